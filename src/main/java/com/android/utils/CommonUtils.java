package com.android.utils;

import android.content.Context;
import android.graphics.Typeface;

/** Helpers of the sticker download dialog. */
public final class CommonUtils {
    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static Typeface getTitleTypeface(Context context) {
        return Utils.getTitleTypeface(context);
    }

    public static Context getDialogContext(Context context) {
        return AppUtils.getDialogContext(context);
    }

    private CommonUtils() {
    }
}
