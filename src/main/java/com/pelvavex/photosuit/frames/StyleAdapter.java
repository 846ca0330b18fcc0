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
import com.pelvavex.photosuit.model.StyleItem;

import java.util.ArrayList;

/**
 * Style thumbnails are resolved by drawable name; this adapter reuses the effect row layout and
 * its view ids.
 */
public final class StyleAdapter extends BaseAdapter {
	private String tag = getClass().getSimpleName();
	private ArrayList<StyleItem> styles = new ArrayList<>();

	class StyleHolder {
		ImageView styleView, selectedView;
	}

	private Activity activity;
	private LayoutInflater inflater = null;

	public int getCount() {
		return styles.size();
	}

	public StyleItem getItem(int position) {
		return styles.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public StyleAdapter(Activity activity) {
		this.activity = activity;
		// Get a LayoutInflater
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/**
	 * Replaces the list. A failing copy leaves it empty, and notify still runs.
	 */
	public void setStyles(ArrayList<StyleItem> styles) {
		try {
			this.styles.clear();
			this.styles.addAll(styles);
		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyDataSetChanged();
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		final StyleHolder holder;
		if (convertView == null) {
			rowView = inflater.inflate(R.layout.row_item_effect, null);
			// Get the views from the inflated layout
			holder = new StyleHolder();
			holder.styleView = (ImageView) rowView.findViewById(R.id.iv_main_gallery);
			holder.selectedView = (ImageView) rowView.findViewById(R.id.iv_selected);
			rowView.setTag(holder);
		} else {
			// The view was already inflated, so we can cast the tag back into
			// a ViewHolder object
			holder = (StyleHolder) rowView.getTag();
		}
		try {
			// Clears the old image first so a recycled row cannot show the previous style.
			holder.styleView.setImageResource(0);
			holder.styleView.setImageBitmap(null);
			// A frame from the frame picker is a picture file; any other name is a drawable, and an
			// unknown name gives id 0, so the row is left without an image.
			if (styles.get(position).name.contains("://")) {
				ImageLoader.getInstance().displayImage(styles.get(position).name, holder.styleView);
			} else {
				holder.styleView.setImageResource(activity.getResources().getIdentifier(styles.get(position).name, "drawable", activity.getPackageName()));
			}
			// Set in both branches since rows are recycled between items.
			if (styles.get(position).selected == true) {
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
