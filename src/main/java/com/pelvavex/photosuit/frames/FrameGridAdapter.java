/*
 * Backs a grid of overlay pictures. setItems copies the given list and redraws, and getView loads
 * each item's value as an image URI through the shared ImageLoader. It shows the selection mark
 * only on items whose selected flag is set.
 */
package com.pelvavex.photosuit.frames;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.model.SelectableItem;

import java.util.ArrayList;

/** The love overlays: each item's picture (a file URI) with a mark on the selected one. */
public final class FrameGridAdapter extends BaseAdapter {
	/**
	 * The adapter keeps its own copy, so later changes to the caller's list only appear after the
	 * next setItems.
	 */
	private final ArrayList<SelectableItem> items = new ArrayList<>();
	private final Activity activity;

	public FrameGridAdapter(Activity activity) {
		this.activity = activity;
	}

	public void setItems(ArrayList<SelectableItem> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		// The id is the position itself, so ids shift whenever the list changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Recycles convertView when the grid offers one, instead of inflating a new row.
		View rowView = convertView != null ? convertView : activity.getLayoutInflater().inflate(R.layout.row_item_frames, parent, false);
		ImageView frameView = (ImageView) rowView.findViewById(R.id.iv_main_gallery);
		// Clears the old bitmap first, so a recycled row does not show the previous item's picture
		// while the new one loads.
		frameView.setImageBitmap(null);
		ImageLoader.getInstance().displayImage(items.get(position).value, frameView);
		// GONE rather than INVISIBLE removes the mark from layout on rows that are not selected.
		rowView.findViewById(R.id.iv_selected).setVisibility(items.get(position).selected ? View.VISIBLE : View.GONE);
		return rowView;
	}
}
