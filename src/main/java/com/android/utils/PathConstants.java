package com.android.utils;

/** The app folder, under the names the sticker screen uses. */
public final class PathConstants {
    public static final String basePath = AppConstants.APP_PATH;
    public static final String APP_DIR = AppConstants.APP_PATH;

    private PathConstants() {
    }
}
