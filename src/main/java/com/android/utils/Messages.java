package com.android.utils;

/** Request codes of the crop screen. */
public final class Messages {
    public static final int REQUEST_STORAGE = AppConstants.STORAGE_PERMISSIONS;

    private Messages() {
    }
}
