/*
 * Binds a list of category records to recycled RecyclerView rows, each showing a thumbnail loaded
 * by ImageLoader, a name, a step count and a difficulty label with an icon. Callers replace the
 * data through setItems, which copies the list and redraws. onCreateViewHolder inflates a row, and
 * CategoryHolder finds its views and attaches the shared click listener; onBindViewHolder then
 * fills those views for a position. The thumbnail address joins FrameImagePaths' base address, the
 * folder given at construction, the item's name and its thumb file.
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
import com.android.objects.CategoryInfoClass;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.frames.FrameImagePaths;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private View.OnClickListener clickListener;
	private Activity activity;
	private String tag = "CategoryListAdpater";
	private ArrayList<CategoryInfoClass> items = new ArrayList<>();
	private String folder = "";
	private ImageLoader imageLoader;

	public CategoryAdapter(Activity activity, String folder, ImageLoader imageLoader, View.OnClickListener clickListener) {
		this.activity = activity;
		this.folder = folder;
		this.imageLoader = imageLoader;
		this.clickListener = clickListener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemLayoutView = LayoutInflater.from(
				parent.getContext()).inflate(
				R.layout.item_category_list, parent, false);
		CategoryHolder viewHolder = new CategoryHolder(itemLayoutView);
		return viewHolder;
	}

	/**
	 * Copies the entries into the adapter's own list, so later changes to the caller's list are
	 * not seen until setItems is called again; notifyDataSetChanged then rebinds every row.
	 */
	public final void setItems(ArrayList<CategoryInfoClass> items) {
		this.items.clear();
		this.items.addAll(items);
		notifyDataSetChanged();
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
		CategoryHolder holder = (CategoryHolder) viewHolder;
		// The row layout carries its item as tag, and the same listener is set on every row, so
		// the clicked item can be read from the clicked view.
		holder.layout.setTag(items.get(position));
		// Clears any picture left from a recycled row; if the item has no thumb file, the row
		// stays blank instead of showing another item's image.
		holder.thumbnail.setImageResource(0);
		// Example: folder "animals", name "cat" and thumb "t.png" give the base address followed
		// by "animals/cat/t.png".
		if (items.get(position).steps != null && items.get(position).steps.thumb_image != null && items.get(position).steps.thumb_image.length() != 0) {
			Log.e(tag, "url:" + FrameImagePaths.getBaseUrl(activity) + folder + "/" + items.get(position).name + "/" + items.get(position).steps.thumb_image);
			imageLoader.displayImage(FrameImagePaths.getBaseUrl(activity) + folder + "/" + items.get(position).name + "/" + items.get(position).steps.thumb_image, holder.thumbnail);
		}
		if (items.get(position).category != null && items.get(position).category.length() != 0) {
			holder.nameText.setText(items.get(position).category);
		} else {
			holder.nameText.setText("");
		}
		if (items.get(position).steps != null && items.get(position).steps.images != null && !items.get(position).steps.images.isEmpty()) {
			holder.stepsText.setText(items.get(position).steps.images.size() + " Steps");
		} else {
			holder.stepsText.setText("");
		}
		// The level text is shown as given, but the icon is matched ignoring case: "hard" and
		// "HARD" both get btn_hard, "Medium" gets btn_normal, and any other or missing type falls
		// back to btn_easy.
		if (items.get(position).type != null && items.get(position).type.length() != 0) {
			holder.levelText.setText(items.get(position).type);
			if (items.get(position).type.equalsIgnoreCase("Easy")) {
				holder.levelIcon.setImageResource(R.drawable.btn_easy);
			} else if (items.get(position).type.equalsIgnoreCase("Medium")) {
				holder.levelIcon.setImageResource(R.drawable.btn_normal);
			} else if (items.get(position).type.equalsIgnoreCase("Hard")) {
				holder.levelIcon.setImageResource(R.drawable.btn_hard);
			} else {
				holder.levelIcon.setImageResource(R.drawable.btn_easy);
			}
		} else {
			holder.levelText.setText("");
			holder.levelIcon.setImageResource(R.drawable.btn_easy);
		}
	}

	public final class CategoryHolder extends RecyclerView.ViewHolder {
		private LinearLayout layout;
		private ImageView thumbnail;
		private TextView nameText, stepsText, levelText;
		private ImageView levelIcon;

		public CategoryHolder(View view) {
			super(view);
			layout = (LinearLayout) view.findViewById(R.id.lay_category_item);
			thumbnail = (ImageView) view.findViewById(R.id.img_category);
			nameText = (TextView) view.findViewById(R.id.txt_category_name);
			stepsText = (TextView) view.findViewById(R.id.txt_category_step);
			levelIcon = (ImageView) view.findViewById(R.id.img_category_level);
			levelText = (TextView) view.findViewById(R.id.txt_category_level);
			// A null listener leaves rows unclickable; the holder reads the listener from its
			// enclosing adapter instance.
			if (clickListener != null) {
				layout.setOnClickListener(clickListener);
			}
		}
	}
}
