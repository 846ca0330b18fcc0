package com.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.MyApplication$1;

import java.util.Random;

/**
 * The app's preference store, which every preference helper reads and writes, and small helpers of
 * the home screen.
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

    public static void setString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        setString(context, key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static void setInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void putInt(Context context, String key, int value) {
        setInt(context, key, value);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        setBoolean(context, key, value);
    }

    /** Shows the message on the app's one toast, from any thread. */
    public static void showToast(Context context, String message) {
        new Handler(Looper.getMainLooper()).post(new MyApplication$1((MyApplication) context.getApplicationContext(), message));
    }

    /** The typeface of dialog titles: the system's bold sans. */
    public static Typeface getTitleTypeface(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    /** The typeface of dialog texts: the system's sans. */
    public static Typeface getTextTypeface(Context context) {
        return Typeface.DEFAULT;
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max) {
        return min + RANDOM.nextInt(max - min + 1);
    }

    private Utils() {
    }
}
