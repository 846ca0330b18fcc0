package com.android.utils;

import android.os.Environment;

/** Keys, request codes and ids shared by the photosuit screens. */
public final class AppConstants {
    public static final String KEY_SERVICE_DISABLED = "service_disabled";
    public static final String KEY_ADS_DISABLED = "ads_disabled";
    public static final String STICKER_ACTION = "com.ais.valentine.day.photo.frame.editor.STICKER_ACTION";

    /** The app folder on external storage: frames/, snow/, love/, sticker/ and the saved pictures. */
    public static final String APP_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Valentine_Day/";

    /**
     * The sticker packs, each a path under the content server's base URL (the base_url setting).
     * A pack's path is also the key of the number of sticker folders there were once it was
     * unpacked.
     */
    public static final String[] stickerLinks = {"stickers/pack_1.zip", "stickers/pack_2.zip"};
    public static final String[] STICKER_COUNT_KEYS = stickerLinks;
    /** The name each pack's archive is saved under in sticker/; also the key of its size in MB. */
    public static final String[] DOWNLOAD_FILE_NAMES = {"pack_1.zip", "pack_2.zip"};

    public static final int REQUEST_CAMERA = 191;
    public static final int REQUEST_GALLERY = 292;
    public static final int REQUEST_MY_WORKS = 1101;
    public static final int REQUEST_DASHBOARD = 1102;
    public static final int STORAGE_PERMISSIONS = 1103;

    private AppConstants() {
    }
}
