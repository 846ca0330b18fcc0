/*
 * Supplies color swatch cells to an AdapterView, one per ColorItem, each filled with the item's
 * color and showing a check mark when it is selected. setColors copies a new list in and triggers
 * a redraw; getView reuses recycled cells through a holder kept in the view's tag.
 */
package com.pelvavex.photosuit.frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.pelvavex.photosuit.model.ColorItem;

import java.util.ArrayList;

public final class ColorAdapter extends BaseAdapter {
	private String tag = getClass().getSimpleName();
	private ArrayList<ColorItem> colors = new ArrayList<>();

	class ColorHolder {
		ImageView colorView, selectedView;
	}

	private Activity activity;
	private LayoutInflater inflater = null;

	public Object getItem(int position) {
		return getColor(position);
	}

	public int getCount() {
		return colors.size();
	}

	public long getItemId(int position) {
		return position;
	}

	public ColorAdapter(Activity activity) {
		this.activity = activity;
		// Get a LayoutInflater
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public ColorItem getColor(int position) {
		return colors.get(position);
	}

	/**
	 * If the argument is null, addAll throws after the list was already cleared; the exception is
	 * printed and the grid is redrawn empty.
	 */
	public void setColors(ArrayList<ColorItem> colors) {
		try {
			this.colors.clear();
			this.colors.addAll(colors);
		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyDataSetChanged();
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		final ColorHolder holder;
		// A new cell is inflated only when there is nothing to recycle; its holder is stored as
		// tag so later binds skip the view lookups.
		if (convertView == null) {
			rowView = inflater.inflate(R.layout.row_item_color, null);
			// Get the views from the inflated layout
			holder = new ColorHolder();
			holder.colorView = (ImageView) rowView.findViewById(R.id.iv_color);
			holder.selectedView = (ImageView) rowView.findViewById(R.id.iv_selected);
			rowView.setTag(holder);
		} else {
			// The view was already inflated, so we can cast the tag back into
			// a ViewHolder object
			holder = (ColorHolder) rowView.getTag();
		}
		try {
			// Color.parseColor takes strings such as "#FF0000" or "#80FF0000"; a string it cannot
			// read throws, the catch then skips the selection update, and a recycled cell keeps
			// what it showed before.
			holder.colorView.setBackgroundColor(Color.parseColor(colors.get(position).color));
			if (colors.get(position).selected == true) {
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
