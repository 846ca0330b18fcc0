/*
 * Image string for ImageLoader, with a selection flag given by the caller.
 */
package com.pelvavex.photosuit.model;

public final class FrameItem {
	public boolean selected;
	public String image;

	public FrameItem(String image, boolean selected) {
		this.image = image;
		this.selected = selected;
	}
}
