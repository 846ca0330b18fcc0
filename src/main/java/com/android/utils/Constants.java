package com.android.utils;

/** Keys, actions and request codes of the editor, the viewer and the lesson list. */
public final class Constants {
    public static final String KEY_NO_SERVICE = AppConstants.KEY_SERVICE_DISABLED;
    public static final String SERVICE_UNAVAILABLE = AppConstants.KEY_SERVICE_DISABLED;
    public static final String KEY_AD_DISABLED = AppConstants.KEY_ADS_DISABLED;
    public static final String ADS_DISABLED = AppConstants.KEY_ADS_DISABLED;
    public static final String STICKER_ACTION = AppConstants.STICKER_ACTION;
    public static final String APP_PATH = AppConstants.APP_PATH;
    public static final String BASE_PATH = AppConstants.APP_PATH;
    public static final int STORAGE_PERMISSION_REQUEST = AppConstants.STORAGE_PERMISSIONS;
    public static final int PERMISSION_REQUEST_CODE = AppConstants.STORAGE_PERMISSIONS;

    private Constants() {
    }
}
