/*
 * Comparator that orders names alphabetically ignoring case, so "apple" sorts before "Banana"; a
 * null name throws.
 */
package com.pelvavex.photosuit;

import java.util.Comparator;

final class StickerActivity$1 implements Comparator<String> {

    final StickerActivity activity;

    StickerActivity$1(StickerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final int compare(String name1, String name2)
    {
        return name1.compareToIgnoreCase(name2);
    }
}
