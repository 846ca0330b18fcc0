/*
 * Supplies effect preview cells to an AdapterView from the public effects list, showing each
 * item's drawable by resource name and a mark on the selected ones. There is no setter, so code
 * that changes the list also has to call notifyDataSetChanged. getView recycles cells through a
 * holder stored in the view's tag.
 */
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
import com.pelvavex.photosuit.model.EffectItem;

import java.util.ArrayList;

public final class EffectAdapter extends BaseAdapter {
	private String tag = getClass().getSimpleName();
	/**
	 * Public and changed from outside; getCount, getItem and getView all read it directly.
	 */
	public ArrayList<EffectItem> effects = new ArrayList<>();

	class EffectHolder {
		ImageView effectView, selectedView;
	}

	private Activity activity;
	private LayoutInflater inflater = null;

	public int getCount() {
		return effects.size();
	}

	public EffectItem getItem(int position) {
		return effects.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public EffectAdapter(Activity activity) {
		this.activity = activity;
		// Get a LayoutInflater
		inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@SuppressLint("InflateParams")
	public View getView(int position, View convertView, ViewGroup parent) {
		View rowView = convertView;
		final EffectHolder holder;
		if (convertView == null) {
			rowView = inflater.inflate(R.layout.row_item_effect, null);
			// Get the views from the inflated layout
			holder = new EffectHolder();
			holder.effectView = (ImageView) rowView.findViewById(R.id.iv_main_gallery);
			holder.selectedView = (ImageView) rowView.findViewById(R.id.iv_selected);
			rowView.setTag(holder);
		} else {
			// The view was already inflated, so we can cast the tag back into
			// a ViewHolder object
			holder = (EffectHolder) rowView.getTag();
		}
		try {
			// Clears both the resource and any bitmap left from a recycled cell before the new
			// image is set.
			holder.effectView.setImageResource(0);
			holder.effectView.setImageBitmap(null);
			// getIdentifier looks the name up among this package's drawables and returns 0 when
			// none matches, which leaves the cell without an image rather than failing.
			holder.effectView.setImageResource(activity.getResources().getIdentifier(effects.get(position).name, "drawable", activity.getPackageName()));
			if (effects.get(position).selected == true) {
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
