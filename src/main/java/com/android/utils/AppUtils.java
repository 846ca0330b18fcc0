package com.android.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.android.objects.FrameData;
import com.android.objects.ResponceData;
import com.google.gson.Gson;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.http.MetaRequest;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * Helpers of the photosuit and lesson screens: the network, the gates and counters of the ads, and
 * the saved pictures.
 */
public final class AppUtils {

    // Network.

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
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
    public static boolean isServiceDisabled(Context context) {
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
                Utils.putBoolean(context, AppConstants.KEY_ADS_DISABLED, data.disabled_ad == 1);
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
        Utils.putInt(context, "direct_count", 0);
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

    /** Starts the interstitial count again. */
    public static void refreshCounter(Context context) {
        Utils.putInt(context, "interstitial_count", 0);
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
        Utils.putInt(context, key, Utils.getInt(context, key, 0) + 1);
    }

    /** Ads are wanted: the server has not turned them off and the service is up. */
    public static boolean isAdAllowed(Context context) {
        return isAdEnabled(context) && !isServiceDisabled(context);
    }

    public static boolean isAdDisabled(Context context) {
        return !isAdEnabled(context);
    }

    /** A screen loads ads when they are allowed, wanted after the first days, and a network is up. */
    public static boolean shouldLoadAds(Context context) {
        return isAdAllowed(context) && Utils.canShowAds(context) && isNetworkAvailable(context);
    }

    // Screens.

    /** The context that the dialogs are built with. */
    public static Context getDialogContext(Context context) {
        return context;
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** "hand lettering" becomes "Hand Lettering". */
    public static String capitalize(String text) {
        StringBuilder out = new StringBuilder();
        for (String word : text.split(" ")) {
            if (out.length() > 0) {
                out.append(' ');
            }
            out.append(word.isEmpty() ? word : word.substring(0, 1).toUpperCase(Locale.getDefault()) + word.substring(1));
        }
        return out.toString();
    }

    /** Prepares a request of the app: its defaults and the user agent MyApplication stored. */
    public static void configureRequest(Context context, MetaRequest request) {
        request.prepare();
        request.applyDefaults();
        request.setUserAgent(Utils.getString(context, "User_Agent", ""));
    }

    // Pictures.

    /** The view as drawn on the screen. */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves a finished picture in the app folder as name.format (png or jpg) and has the gallery
     * index it; returns its path, or "" when it could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bitmap, String name, int quality, String format) {
        File file = new File(AppConstants.APP_PATH, name + "." + format);
        if (!write(bitmap, file, quality, format)) {
            return "";
        }
        PrefUtils.refreshMedia(context, file);
        return file.getAbsolutePath();
    }

    /** Saves a working copy in the app's cache folder; returns its file URI for the image loader, or "". */
    public static String saveTempBitmap(Context context, Bitmap bitmap, String name) {
        File file = new File(context.getCacheDir(), name + ".png");
        return write(bitmap, file, 100, "png") ? "file://" + file.getAbsolutePath() : "";
    }

    private static boolean write(Bitmap bitmap, File file, int quality, String format) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format.equalsIgnoreCase("png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, quality, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /** The saved pictures of the app folder, newest first. */
    public static ArrayList<FrameData> getSavedFrames() {
        ArrayList<FrameData> frames = new ArrayList<>();
        File[] files = new File(AppConstants.APP_PATH).listFiles();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                if (file.isFile() && file.getName().startsWith("Valentine_Day_")) {
                    FrameData frame = new FrameData();
                    frame.sdcardPath = file.getAbsolutePath();
                    frames.add(frame);
                }
            }
        }
        return frames;
    }

    /** Deletes a saved picture and has the gallery forget it. */
    public static void deleteImage(Context context, File file) {
        file.delete();
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null,
                new MyApplication.DeleteScanListener((MyApplication) context.getApplicationContext()));
    }

    private AppUtils() {
    }
}
