package com.android.utils;

import android.content.Context;
import android.media.MediaScannerConnection;

import com.pelvavex.photosuit.MyApplication;

import java.io.File;

/** Preferences (the store Utils keeps) and the media scan of a saved file. */
public final class PrefUtils {
    /** Has the gallery index the saved file. */
    public static void refreshMedia(Context context, File file) {
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                new MyApplication.SaveScanListener((MyApplication) context.getApplicationContext()));
    }

    private PrefUtils() {
    }
}
