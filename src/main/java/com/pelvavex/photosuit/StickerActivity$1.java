package com.pelvavex.photosuit;

import java.util.Comparator;

/**
 * Orders strings alphabetically ignoring case. Any non-String element throws ClassCastException.
 */
final class StickerActivity$1 implements Comparator {

    final StickerActivity activity;

    StickerActivity$1(StickerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final int compare(Object obj, Object obj1)
    {
        return ((String)obj).compareToIgnoreCase((String)obj1);
    }
}
