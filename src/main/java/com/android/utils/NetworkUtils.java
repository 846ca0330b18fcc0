package com.android.utils;

import android.content.Context;

/** Network checks of the sticker screen. */
public final class NetworkUtils {
    public static boolean isNetworkAvailable(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    public static boolean isOnline(Context context) {
        return AppUtils.isNetworkAvailable(context);
    }

    private NetworkUtils() {
    }
}
