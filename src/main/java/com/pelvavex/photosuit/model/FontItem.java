/*
 * Asset path of a font for FontAdapter, with selection starting false.
 */
package com.pelvavex.photosuit.model;

public final class FontItem {
	public boolean selected;
	public String fontPath;

	public FontItem(String fontPath) {
		this.fontPath = fontPath;
		this.selected = false;
	}
}
