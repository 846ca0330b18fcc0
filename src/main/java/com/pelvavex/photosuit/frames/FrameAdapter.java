package com.pelvavex.photosuit.frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.model.FrameItem;

import java.util.ArrayList;

/**
 * Frame grid. Unlike the other adapters, each bind passes the image string to ImageLoader.getInstance() rather than to
 * an instance held by the adapter.
 */
public final class FrameAdapter extends BaseAdapter {
	private String tag = getClass().getSimpleName();
	private ArrayList<FrameItem> frames = new ArrayList<>();

	class FrameHolder {
		ImageView frameView, selectedView;
	}

	private Activity activity;
	private LayoutInflater inflater = null;

	public int getCount() {
		return frames.size();
	}

	public FrameItem getItem(int position) {
		return frames.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public FrameAdapter(Activity activity) {
		this.activity = activity;
		// Get a LayoutInflater
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Replaces the list. If copying fails, the list stays empty and notify still runs.
	 */
	public void setFrames(ArrayList<FrameItem> frames) {
		try {
			this.frames.clear();
			this.frames.addAll(frames);
		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyDataSetChanged();
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		final FrameHolder holder;
		if (convertView == null) {
			rowView = inflater.inflate(R.layout.row_item_frames, null);
			// Get the views from the inflated layout
			holder = new FrameHolder();
			holder.frameView = (ImageView) rowView.findViewById(R.id.iv_main_gallery);
			holder.selectedView = (ImageView) rowView.findViewById(R.id.iv_selected);
			rowView.setTag(holder);
		} else {
			// The view was already inflated, so we can cast the tag back into
			// a ViewHolder object
			holder = (FrameHolder) rowView.getTag();
		}
		try {
			// Clears the recycled row's previous frame before the new one is requested.
			holder.frameView.setImageResource(0);
			holder.frameView.setImageBitmap(null);
			ImageLoader.getInstance().displayImage(frames.get(position).image, holder.frameView);
			// Both branches set visibility because rows are reused.
			if (frames.get(position).selected == true) {
				holder.selectedView.setVisibility(View.VISIBLE);
			} else {
				holder.selectedView.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return rowView;
	}
}
