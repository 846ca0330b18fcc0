package com.android.utils;

import android.app.Activity;
import android.content.Context;

/** Drops the app-wide banner, so that the next screen builds a new one. */
public final class AdManager {
    public static void resetAdView(Context context) {
        if (AddUtils.isInitialized(context)) {
            AddUtils.destroyAd(context);
        }
    }

    /** Releases the app-wide banner when it was built for the given screen. */
    public static void release(Activity activity) {
        if (AddUtils.isInitialized(activity) && AddUtils.getAdView(activity).getContext() == activity) {
            AddUtils.destroyAd(activity);
        }
    }

    private AdManager() {
    }
}
