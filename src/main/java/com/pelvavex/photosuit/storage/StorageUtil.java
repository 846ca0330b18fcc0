package com.pelvavex.photosuit.storage;

import android.content.Context;

import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

/** Where the image loader keeps its files. */
public final class StorageUtil {
    public static File getCacheDirectory(Context context, boolean preferExternal) {
        return StorageUtils.getCacheDirectory(context, preferExternal);
    }

    private StorageUtil() {
    }
}
