/*
 * Sends the user to the store app, or to the store's web pages when no app handles the store
 * address, and shares a text carrying this app's store link. rateApp, openApp and showMoreApps
 * each build a store-scheme address and a web address and pass both to open, which tries the store
 * one first. Every intent starts with request code REQUEST_STORE, so onActivityResult can tell
 * these returns apart.
 */
package com.android.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ais.valentine.day.photo.frame.editor.R;

/** Opens the app store: this app's page, another app's page, the maker's apps; shares this app's link. */
public final class StoreUtils {
    static final int REQUEST_STORE = 1106;
    /**
     * Web prefix of a store page; a package name is appended, and shareApp uses it so the shared
     * link works without the store app.
     */
    static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=";

    public static void rateApp(Activity activity) {
        // Rating is opening this app's own store page.
        openApp(activity, activity.getPackageName());
    }

    /** The store page of packageName, in the store app when there is one, else in the browser. */
    public static void openApp(Activity activity, String packageName) {
        open(activity, "market://details?id=" + packageName, STORE_PAGE + packageName);
    }

    public static void showMoreApps(Activity activity) {
        // Encoded because the name goes into a query string; spaces or symbols in it would
        // otherwise break both addresses.
        String developer = Uri.encode(activity.getString(R.string.developer_name));
        open(activity, "market://search?q=pub:" + developer, "https://play.google.com/store/apps/developer?id=" + developer);
    }

    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
                .putExtra(Intent.EXTRA_TEXT, activity.getString(R.string.app_name) + " " + STORE_PAGE + activity.getPackageName());
        activity.startActivityForResult(Intent.createChooser(share, activity.getString(R.string.share_app)), REQUEST_STORE);
    }

    private static void open(Activity activity, String storeUri, String webUri) {
        try {
            // When no activity takes the market: address, startActivityForResult throws
            // ActivityNotFoundException and the web address is opened instead; a failure there is
            // not caught and reaches the caller.
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUri)), REQUEST_STORE);
        } catch (ActivityNotFoundException e) {
            activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse(webUri)), REQUEST_STORE);
        }
    }

    private StoreUtils() {
    }
}
