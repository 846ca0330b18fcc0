package com.android.utils;

import android.content.Context;

/** Preferences, in the store Utils keeps. */
public final class PreferenceUtils {
    public static int getInt(Context context, String key, int defValue) {
        return Utils.getInt(context, key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        Utils.setInt(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return Utils.getString(context, key, defValue);
    }

    private PreferenceUtils() {
    }
}
