/*
 * Style name, a drawable name or an address, with selection starting false.
 */
package com.pelvavex.photosuit.model;

public final class StyleItem {
	public boolean selected;
	public String name;

	public StyleItem(String name) {
		this.name = name;
		this.selected = false;
	}
}
