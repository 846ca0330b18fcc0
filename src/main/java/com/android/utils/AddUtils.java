/*
 * Static access to the banner that MyApplication keeps in its adView and adLoaded fields. Each
 * call reaches it through the application context, which must be a MyApplication or the cast
 * fails.
 */
package com.android.utils;

import android.content.Context;
import android.view.View;

import com.pelvavex.photosuit.MyApplication;

/** The app-wide banner that MyApplication holds, as the screens reach it. */
public final class AddUtils {
    private static MyApplication app(Context context) {
        return (MyApplication) context.getApplicationContext();
    }

    public static View getAdView(Context context) {
        return app(context).getAdView(context);
    }

    public static boolean isAdLoaded(Context context) {
        return app(context).adLoaded;
    }

    public static void loadAd(Context context) {
        app(context).loadAd(context);
    }

    public static boolean isInitialized(Context context) {
        return app(context).adView != null;
    }

    public static void pauseAd(Context context) {
        // adView must be non-null here, as in resumeAd and destroyAd; AdManager checks
        // isInitialized before destroyAd.
        app(context).adView.pause();
    }

    public static void resumeAd(Context context) {
        app(context).adView.resume();
    }

    public static void destroyAd(Context context) {
        MyApplication app = app(context);
        app.adView.destroy();
        // Clearing both fields makes isInitialized false, so the next screen's start loads a new
        // banner.
        app.adView = null;
        app.adLoaded = false;
    }

    private AddUtils() {
    }
}
