/*
 * Feeds a RecyclerView with rows that each show an app entry's name and an image loaded by
 * ImageLoader, cycling through the entries as scrolling goes on. setItems replaces the entries and
 * redraws; onBindViewHolder maps each of the many positions back onto the real list.
 */
package com.pelvavex.photosuit.frames;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.objects.AddData;
import com.android.utils.ErrorLogger;
import com.pelvavex.photosuit.imageloader.ImageLoader;

import java.util.ArrayList;

public final class MoreAppsAdapter extends RecyclerView.Adapter {
	private Context context;
	ImageLoader imageLoader;
	private String tag = getClass().getSimpleName();
	ArrayList<AddData> items = new ArrayList<>();

	public MoreAppsAdapter(Context context, ImageLoader imageLoader) {
		this.context = context;
		this.imageLoader = imageLoader;
	}

	@Override
	public int getItemCount() {
		// Endless list that wraps around the items; nothing to show while empty
		return items.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	/**
	 * A null argument throws after the list was cleared; the error goes to ErrorLogger and nothing
	 * is shown, since the count then drops to zero.
	 */
	public void setItems(ArrayList<AddData> items) {
		try {
			this.items.clear();
			this.items.addAll(items);
		} catch (Exception e) {
			ErrorLogger.log(context, tag, e);
		}
		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		MoreAppsHolder holder = (MoreAppsHolder) viewHolder;
		// Folds the large position onto the list: with 3 entries, position 7 binds entry 1.
		// Binding only happens while the count is above zero, so the list is never empty here.
		position %= items.size();
		holder.title.setText(items.get(position).name);
		imageLoader.displayImage(items.get(position).image, holder.thumbnail);
	}

	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads, null);
		MoreAppsHolder holder = new MoreAppsHolder(view);
		return holder;
	}

	public final class MoreAppsHolder extends RecyclerView.ViewHolder {
		ImageView thumbnail;
		TextView title;
		View.OnClickListener clickListener = new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				int currentPosition = getAdapterPosition();
			}
		};

		public MoreAppsHolder(View view) {
			super(view);
			thumbnail = (ImageView) view.findViewById(R.id.img_moreapps);
			title = (TextView) view.findViewById(R.id.txt_moreapps);
			itemView.setOnClickListener(this.clickListener);
		}
	}
}
