/*
 * Supplies font sample cells to an AdapterView: each shows "Aa" in the typeface loaded from an
 * asset path, plus a mark when that font is selected. setFonts copies a new list in and redraws,
 * and getView recycles cells through a holder kept in the view's tag.
 */
package com.pelvavex.photosuit.frames;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.pelvavex.photosuit.model.FontItem;

import java.util.ArrayList;

public final class FontAdapter extends BaseAdapter {
	private String tag = getClass().getSimpleName();
	private ArrayList<FontItem> fonts = new ArrayList<>();

	class FontHolder {
		TextView sampleText;
		ImageView selectedView;
	}

	private Activity activity;
	private LayoutInflater inflater = null;

	public Object getItem(int position) {
		return getFont(position);
	}

	public int getCount() {
		return fonts.size();
	}

	public long getItemId(int position) {
		return position;
	}

	public FontAdapter(Activity activity) {
		this.activity = activity;
		// Get a LayoutInflater
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public FontItem getFont(int position) {
		return fonts.get(position);
	}

	/**
	 * A null argument throws after the list was cleared; the exception is printed and the list is
	 * shown empty.
	 */
	public void setFonts(ArrayList<FontItem> fonts) {
		try {
			this.fonts.clear();
			this.fonts.addAll(fonts);
		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyDataSetChanged();
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		final FontHolder holder;
		if (convertView == null) {
			rowView = inflater.inflate(R.layout.row_item_text, null);
			// Get the views from the inflated layout
			holder = new FontHolder();
			holder.sampleText = (TextView) rowView.findViewById(R.id.txt_font_style);
			holder.selectedView = (ImageView) rowView.findViewById(R.id.iv_selected);
			Log.e("adad","position"+position);
			Log.e("adad","position"+getItemId(position));
			// Shows the mark on a newly inflated cell for position 0; the selected check below
			// then replaces this visibility unless binding throws first.
			if (position == 0) {
				Log.e("adad","position"+position);
				holder.selectedView.setVisibility(View.VISIBLE);
			}
			rowView.setTag(holder);
		} else {
			// The view was already inflated, so we can cast the tag back into
			// a ViewHolder object
			holder = (FontHolder) rowView.getTag();
		}
		try {
			holder.sampleText.setText("Aa");
			// The path is relative to the app's assets; a missing or unreadable file throws, and
			// the catch leaves the cell's mark as it was. A new Typeface is created on every bind.
			holder.sampleText.setTypeface(Typeface.createFromAsset(activity.getAssets(), fonts.get(position).fontPath));
			if (fonts.get(position).selected == true) {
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
