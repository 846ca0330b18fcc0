package com.android.utils;

import android.app.Activity;

/** The app-wide banner over a screen's life: loaded when a screen starts online, released with it. */
public final class AppLifecycle {
    public static void onActivityCreated(Activity activity) {
        if (!AddUtils.isInitialized(activity)) {
            AddUtils.loadAd(activity.getApplicationContext());
        }
    }

    public static void onActivityDestroyed(Activity activity) {
        AdManager.release(activity);
    }

    private AppLifecycle() {
    }
}
