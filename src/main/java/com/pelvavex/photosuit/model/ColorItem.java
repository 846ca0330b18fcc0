/*
 * One color string for ColorAdapter, with a selection flag starting false.
 */
package com.pelvavex.photosuit.model;

public final class ColorItem {
	public boolean selected;
	public String color;

	public ColorItem(String color) {
		this.color = color;
		this.selected = false;
	}
}
