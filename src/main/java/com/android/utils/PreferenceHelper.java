package com.android.utils;

import android.content.Context;

/** Preferences, in the store Utils keeps. */
public final class PreferenceHelper {
    public static String getString(Context context, String key, String defValue) {
        return Utils.getString(context, key, defValue);
    }

    private PreferenceHelper() {
    }
}
