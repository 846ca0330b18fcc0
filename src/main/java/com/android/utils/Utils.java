package com.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pelvavex.photosuit.MyApplication;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

/**
 * The app's preference store, which every screen reads and writes, and small helpers of the home
 * screen.
 */
public final class Utils {
    private static final Random RANDOM = new Random();
    private static Context appContext;

    /** Keeps the application, for the helpers that are called without a context. */
    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }

    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());
    }

    public static String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /** Shows the message on the app's one toast, from any thread. */
    public static void showToast(Context context, String message) {
        new Handler(Looper.getMainLooper()).post(new MyApplication.ToastTask((MyApplication) context.getApplicationContext(), message));
    }

    /** The typeface of dialog titles: the system's bold sans. */
    public static Typeface getTitleTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    /** The typeface of dialog texts: the system's sans. */
    public static Typeface getTextTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    // Dates.

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(millis));
    }

    /** The date, written in one pattern, written in another; an unreadable date gives "". */
    public static String convertDate(String date, String fromPattern, String toPattern) {
        try {
            return new SimpleDateFormat(toPattern, Locale.US).format(new SimpleDateFormat(fromPattern, Locale.US).parse(date));
        } catch (ParseException e) {
            return "";
        }
    }

    /** Whole days from the first yyyy-MM-dd date to the second; 0 when either is unreadable. */
    public static int daysBetween(String first, String second) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
            return (int) TimeUnit.MILLISECONDS.toDays(format.parse(second).getTime() - format.parse(first).getTime());
        } catch (ParseException e) {
            return 0;
        }
    }

    // Ads.

    /** Ads wait show_ad_after_days days from the first launch (last_user_ad_update_date). */
    public static boolean canShowAds(Context context) {
        String firstLaunch = getString(context, "last_user_ad_update_date", "");
        if (firstLaunch.isEmpty()) {
            return true;
        }
        int days = daysBetween(convertDate(firstLaunch, "dd-MM-yyyy", "yyyy-MM-dd"),
                convertDate(formatDate(System.currentTimeMillis(), "dd-MM-yyyy"), "dd-MM-yyyy", "yyyy-MM-dd"));
        return days >= getInt(context, "show_ad_after_days", 0);
    }

    /** The first position of an endless list of size items: a multiple of size near the middle. */
    public static int getStartPosition(int size) {
        int middle = Integer.MAX_VALUE / 2;
        return size == 0 ? 0 : middle - middle % size;
    }

    // Files.

    public static boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    /** A new file for a camera picture, in the app folder (which the FileProvider serves). */
    public static File createImageFile() throws IOException {
        File folder = new File(AppConstants.APP_PATH);
        folder.mkdirs();
        return File.createTempFile("IMG_" + formatDate(System.currentTimeMillis(), "yyyyMMdd_HHmmss") + "_", ".jpg", folder);
    }

    /** Makes the app folder and, with withPacks, the folders of its packs. */
    public static void createAppFolders(Context context, boolean withPacks) {
        new File(AppConstants.APP_PATH).mkdirs();
        for (String folder : withPacks ? new String[]{"frames", "snow", "love", "sticker"} : new String[0]) {
            new File(AppConstants.APP_PATH + folder).mkdirs();
        }
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    private Utils() {
    }
}
