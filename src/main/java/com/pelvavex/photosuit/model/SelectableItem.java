/*
 * Pairs any string value with a selected flag, both set at construction.
 */
package com.pelvavex.photosuit.model;

public final class SelectableItem {
	public boolean selected;
	public String value;

	public SelectableItem(String value, boolean selected) {
		this.value = value;
		this.selected = selected;
	}
}
