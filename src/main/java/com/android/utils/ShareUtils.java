package com.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

/** Sends a saved picture to another app, through the app's FileProvider. */
public final class ShareUtils {
    static final int REQUEST_SHARE = 1105;

    /** Sends the picture to the app of packageName. */
    public static void shareToApp(Activity activity, String imagePath, String packageName) {
        activity.startActivityForResult(intent(activity, imagePath).setPackage(packageName), REQUEST_SHARE);
    }

    /** Offers the picture to any app that takes pictures. */
    public static void shareToOther(Activity activity, String imagePath) {
        activity.startActivityForResult(Intent.createChooser(intent(activity, imagePath), "Share via"), REQUEST_SHARE);
    }

    private static Intent intent(Activity activity, String imagePath) {
        File file = new File(imagePath.replaceFirst("^file://", ""));
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        return new Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    private ShareUtils() {
    }
}
