/*
 * Drawable name of an effect for EffectAdapter, plus a selection flag.
 */
package com.pelvavex.photosuit.model;

public final class EffectItem {
	public boolean selected;
	public String name;
}
