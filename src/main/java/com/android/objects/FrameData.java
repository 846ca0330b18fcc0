package com.android.objects;

import android.graphics.BitmapFactory;

/** One saved picture of the app folder. */
public class FrameData {
    public String sdcardPath;

    /** True when the picture is at least as tall as it is wide. */
    public boolean isPortrait() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sdcardPath, options);
        return options.outHeight >= options.outWidth;
    }
}
