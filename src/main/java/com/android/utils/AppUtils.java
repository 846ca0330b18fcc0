package com.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.objects.ResponceData;
import com.google.gson.Gson;

/**
 * Helpers of the photosuit and lesson screens: preferences (the store Utils keeps), the network,
 * and the gates and counters of the ads.
 */
public final class AppUtils {

    // Preferences, under the names the screens use: one store, Utils'.

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return Utils.getBoolean(context, key, defValue);
    }

    public static boolean getBooleanPref(Context context, String key, boolean defValue) {
        return Utils.getBoolean(context, key, defValue);
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return Utils.getBoolean(context, key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        Utils.setBoolean(context, key, value);
    }

    public static void putBooleanPref(Context context, String key, boolean value) {
        Utils.setBoolean(context, key, value);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        Utils.setBoolean(context, key, value);
    }

    public static int getInt(Context context, String key, int defValue) {
        return Utils.getInt(context, key, defValue);
    }

    public static int getIntPref(Context context, String key, int defValue) {
        return Utils.getInt(context, key, defValue);
    }

    public static int getPrefInt(Context context, String key, int defValue) {
        return Utils.getInt(context, key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        Utils.setInt(context, key, value);
    }

    public static String getString(Context context, String key, String defValue) {
        return Utils.getString(context, key, defValue);
    }

    public static String getStringPref(Context context, String key, String defValue) {
        return Utils.getString(context, key, defValue);
    }

    public static String getPrefString(Context context, String key, String defValue) {
        return Utils.getString(context, key, defValue);
    }

    public static String getPreference(Context context, String key, String defValue) {
        return Utils.getString(context, key, defValue);
    }

    // Network.

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isOnline(Context context) {
        return isNetworkAvailable(context);
    }

    // Ad gates: the server's flags. There is no billing, so nothing is ever paid for.

    /** False once the server has turned the ads off (disabled_ad). */
    public static boolean isAdEnabled(Context context) {
        return !Utils.getBoolean(context, AppConstants.KEY_ADS_DISABLED, false);
    }

    public static boolean isAdsRemoved(Context context) {
        return isPurchased(context);
    }

    /** True while the server reports the service disabled (status 3). */
    public static boolean isAdsSuspended(Context context) {
        return Utils.getBoolean(context, AppConstants.KEY_SERVICE_DISABLED, false);
    }

    public static boolean isPurchased(Context context) {
        return false;
    }

    public static boolean isSubscribed(Context context) {
        return false;
    }

    /** Takes the server's ads flag again from the last stored answer. */
    public static void refreshAdSettings(Context context) {
        try {
            ResponceData data = new Gson().fromJson(Utils.getString(context, "updateappdata", ""), ResponceData.class);
            if (data != null && (data.statuscode == 1 || data.statuscode == 2)) {
                Utils.setBoolean(context, AppConstants.KEY_ADS_DISABLED, data.disabled_ad == 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Ad caps: each counter against the position the server set.

    /** Navigation ads: one after every direct_position navigations, until the count is reset. */
    public static void incrementDirectAdCount(Context context) {
        increment(context, "direct_count");
    }

    public static boolean canShowDirectAd(Context context) {
        return Utils.getInt(context, "direct_count", 0) >= Utils.getInt(context, "direct_position", 5);
    }

    public static void resetDirectAdCount(Context context) {
        Utils.setInt(context, "direct_count", 0);
    }

    public static void incrementNavigationCount(Context context) {
        incrementDirectAdCount(context);
    }

    public static boolean canShowNavigationAd(Context context) {
        return canShowDirectAd(context);
    }

    public static void resetNavigationCount(Context context) {
        resetDirectAdCount(context);
    }

    /** Interstitials on actions: every interstitial_position-th request. */
    public static void incrementInterstitialCount(Context context) {
        increment(context, "interstitial_count");
    }

    public static boolean canShowInterstitial(Context context) {
        return everyNth(Utils.getInt(context, "interstitial_count", 0), Utils.getInt(context, "interstitial_position", 3));
    }

    /** Counts the interstitial requests since the last menu tap (Common_Counter). */
    public static void recordInterstitialRequest(Context context) {
        increment(context, "Common_Counter");
    }

    public static void recordAdRequest(Context context) {
        recordInterstitialRequest(context);
    }

    /** Starts the interstitial count again. */
    public static void refreshCounter(Context context) {
        Utils.setInt(context, "interstitial_count", 0);
    }

    /** Banner rotation: every rotate_position-th call. */
    public static void incrementRotateCount(Context context) {
        increment(context, "rotate_count");
    }

    public static boolean canShowRotateAd(Context context) {
        return everyNth(Utils.getInt(context, "rotate_count", 0), Utils.getInt(context, "rotate_position", 3));
    }

    static boolean everyNth(int count, int position) {
        return position > 0 && count > 0 && count % position == 0;
    }

    private static void increment(Context context, String key) {
        Utils.setInt(context, key, Utils.getInt(context, key, 0) + 1);
    }

    // Screens.

    /** The context that the wait dialogs are built with. */
    public static Context getDialogContext(Context context) {
        return context;
    }

    private AppUtils() {
    }
}
