package com.android.utils;

/** The app folder, under the name the frame picker uses. */
public final class AppPaths {
    public static final String rootPath = AppConstants.APP_PATH;

    private AppPaths() {
    }
}
