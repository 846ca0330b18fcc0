/*
 * Pages through a fixed list of image file names, one page per name, each image loaded by
 * ImageLoader from the base address, folder and sub folder given at construction. The list is
 * copied once in the constructor and not changed afterwards. The view pager calls instantiateItem
 * to build a page and add it to the container, uses that page as its key, and removes it again in
 * destroyItem.
 */
package com.pelvavex.photosuit.frames;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.frames.FrameImagePaths;

import java.util.ArrayList;

public final class ImagePagerAdapter extends PagerAdapter {
	private Activity activity;
	private String folder, subFolder, tag = "MyAdapter";
	private ArrayList<String> images = new ArrayList<>();
	private ImageLoader imageLoader;

	public ImagePagerAdapter(Activity activity, String folder, String subFolder, ImageLoader imageLoader, ArrayList<String> images) {
		this.activity = activity;
		this.folder = folder;
		this.subFolder = subFolder;
		this.imageLoader = imageLoader;
		this.images.clear();
		this.images.addAll(images);
	}

	@Override
	public int getCount() {
		return images.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		LayoutInflater inflater = LayoutInflater.from(activity);
		// Inflated without attaching, then added to the container by hand below.
		ViewGroup layout = (ViewGroup) inflater.inflate(R.layout.item_category_images, container, false);
		ImageView thumbnail = (ImageView) layout.findViewById(R.id.img_category);
		thumbnail.setImageResource(0);
		if (images.get(position) != null && images.get(position).length() != 0) {
			Log.e(tag, "url:" + FrameImagePaths.getBaseUrl(activity) + folder + "/" + subFolder + "/" + images.get(position));
			// Example: folder "cats", sub folder "c1" and name "2.png" give the base address
			// followed by "cats/c1/2.png"; a null or empty name leaves a blank page.
			imageLoader.displayImage(FrameImagePaths.getBaseUrl(activity) + folder + "/" + subFolder + "/" + images.get(position), thumbnail);
		}
		container.addView(layout);
		return layout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Matches because instantiateItem returns the page view itself as its key.
		return view == object;
	}
}
