/*
 * Shows top-level category directories in a RecyclerView, each row with a thumbnail loaded through
 * ImageLoader, a display name built from the directory name, and a count of the sketches under it.
 * There is no setter, so whoever fills the public items list also has to call notifyDataSetChanged
 * for rows to update. onCreateViewHolder inflates a row and its holder attaches the shared click
 * listener; onBindViewHolder fills the views for each position.
 */
package com.pelvavex.photosuit.frames;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.objects.CategoryAllDatInfoClass;
import com.android.utils.AppUtils;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.frames.FrameImagePaths;

import java.util.ArrayList;

public final class CategoryAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private View.OnClickListener clickListener;
	private Activity activity;
	private String tag = "CategoryListAdpater";
	/**
	 * Public and filled from outside; the item count and binding both read it directly.
	 */
	public ArrayList<CategoryAllDatInfoClass> items = new ArrayList<>();
	private ImageLoader imageLoader;

	public CategoryAllAdapter(Activity activity, ImageLoader imageLoader, View.OnClickListener clickListener) {
		this.activity = activity;
		this.imageLoader = imageLoader;
		this.clickListener = clickListener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemLayoutView = LayoutInflater.from(
				parent.getContext()).inflate(
				R.layout.item_all_category_list, parent, false);
		CategoryAllHolder viewHolder = new CategoryAllHolder(itemLayoutView);
		return viewHolder;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		CategoryAllHolder holder = (CategoryAllHolder) viewHolder;
		// Each row's layout holds its record as tag for the click listener shared by all rows.
		holder.layout.setTag(items.get(position));
		holder.thumbnail.setImageResource(0);
		// This address has no folder part: base address, then name, "/" and thumb file, so name
		// "birds" and thumb "b.png" give the base address followed by "birds/b.png". Without a
		// thumb the cleared image stays empty.
		if (items.get(position).sub_dir != null && items.get(position).sub_dir.thumb_image != null && items.get(position).sub_dir.thumb_image.length() != 0) {
			Log.e(tag, "url:" + FrameImagePaths.getBaseUrl(activity) + items.get(position).name + "/" + items.get(position).sub_dir.thumb_image);
			imageLoader.displayImage(FrameImagePaths.getBaseUrl(activity) + items.get(position).name + "/" + items.get(position).sub_dir.thumb_image, holder.thumbnail);
		}
		if (items.get(position).name != null && items.get(position).name.length() != 0) {
			// Underscores become spaces before capitalizing, so "wild_animals" is passed on as
			// "wild animals".
			holder.nameText.setText(AppUtils.capitalize(items.get(position).name.replaceAll("_", " ")));
		} else {
			holder.nameText.setText("");
		}
		if (items.get(position).sub_dir != null && items.get(position).sub_dir.categoryInfoClasses != null && !items.get(position).sub_dir.categoryInfoClasses.isEmpty()) {
			// Counts the category records under the directory, so 12 records give "12 Sketches";
			// with none the text is empty.
			holder.stepsText.setText(items.get(position).sub_dir.categoryInfoClasses.size() + " Sketches");
		} else {
			holder.stepsText.setText("");
		}
	}

	public final class CategoryAllHolder extends RecyclerView.ViewHolder {
		private LinearLayout layout;
		private ImageView thumbnail;
		private TextView nameText;
		private TextView stepsText;

		public CategoryAllHolder(View view) {
			super(view);
			layout = (LinearLayout) view.findViewById(R.id.lay_category_item);
			thumbnail = (ImageView) view.findViewById(R.id.img_category);
			nameText = (TextView) view.findViewById(R.id.txt_category_name);
			stepsText = (TextView) view.findViewById(R.id.txt_category_step);
			if (clickListener != null) {
				layout.setOnClickListener(clickListener);
			}
		}
	}
}
