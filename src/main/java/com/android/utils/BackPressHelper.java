package com.android.utils;

import android.os.SystemClock;

/** A back press is the second one when it comes within two seconds of the one registered before. */
public final class BackPressHelper {
    static final long WINDOW_MILLIS = 2000;
    private static long lastPress = -WINDOW_MILLIS;

    public static boolean isSecondPress() {
        return SystemClock.elapsedRealtime() - lastPress < WINDOW_MILLIS;
    }

    public static void registerPress() {
        lastPress = SystemClock.elapsedRealtime();
    }

    private BackPressHelper() {
    }
}
