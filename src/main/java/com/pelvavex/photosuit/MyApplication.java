/*
 * Application object that sets up shared services at startup and holds state that several screens
 * share. onCreate stores a user-agent string in Utils preferences, configures the ImageLoader
 * singleton with memory and unlimited disk caching, and creates one reusable Toast. getAdView
 * hands out a single banner AdView, creating it through loadAd only when none exists; the listener
 * in loadAd keeps adLoaded in step and records a reload flag when loading fails. storeCategoryData
 * keeps the latest category list and saves one random entry as JSON. The nested ToastTask shows
 * messages on the shared toast, and the two scan listeners handle media scanner results, one of
 * them deleting the scanned entry.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import com.android.objects.ImageData;
import com.android.utils.Utils;
import com.android.utils.AdTestDevices;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.pelvavex.photosuit.imageloader.ImageLoader;

import java.io.File;
import java.util.ArrayList;

public class MyApplication extends MultiDexApplication {
    Toast toast;
    /**
     * The one banner shared by all screens; loadAd replaces it with a new instance each time it
     * runs, and getAdView returns whatever it currently holds.
     */
    public AdView adView;
    public String tag = getClass().getSimpleName();
    /**
     * The list object itself is kept; storeCategoryData only empties and refills it, so code
     * holding a reference to this list sees the new contents.
     */
    public ArrayList<ImageData> imageList = new ArrayList<>();
    public int adRetryCount = 0;
    /**
     * Set to false at the start of loadAd and on a failed load, and to true only from onAdLoaded
     * of the current banner's listener.
     */
    public boolean adLoaded = false;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        Utils.initialize(getApplicationContext());
        try {
            // Builds "(versionCode;versionName)"; for example versionCode 12 and versionName "1.3"
            // give "(12;1.3)", which is appended directly to the system http.agent with no
            // separator. If the package lookup throws, nothing is stored and any earlier
            // User_Agent value stays.
            String version = "(" + getApplicationContext().getPackageManager().getPackageInfo(this.getApplicationContext().getPackageName(), 0).versionCode + ";" + this.getApplicationContext().getPackageManager().getPackageInfo(this.getApplicationContext().getPackageName(), 0).versionName + ")";
            String userAgent = System.getProperty("http.agent") + version;
            Utils.putString(getApplicationContext(), "User_Agent", userAgent);
            Log.e("onCreate", "http.agent:" + Utils.getString(getApplicationContext(), "User_Agent", ""));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // Passing true prefers external storage; StorageUtils falls back to the app's internal
            // cache directory when external storage can't be used.
            File cacheDir = StorageUtils.getCacheDirectory(getApplicationContext(), true);
            Log.e(tag, "cacheDir:" + cacheDir.getAbsolutePath());
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            optionsBuilder.cacheInMemory(true);
            optionsBuilder.cacheOnDisk(true);
            optionsBuilder.considerExifParams(true);
            // ARGB_8888 uses 4 bytes per pixel, so a decoded 1000 x 1000 image takes 4,000,000
            // bytes in the memory cache.
            optionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
            // EXACTLY decodes images scaled down to the exact target view size rather than a
            // power-of-two reduction, and EXIF orientation from the line above is applied while
            // decoding.
            optionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
            DisplayImageOptions defaultOptions = optionsBuilder.build();
            ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this.getApplicationContext());
            configBuilder.writeDebugLogs();
            // Files in the disk cache under cacheDir are named by HashCodeFileNameGenerator.
            configBuilder.diskCacheFileNameGenerator(new HashCodeFileNameGenerator()).diskCache(new UnlimitedDiskCache(cacheDir));
            // These options are the defaults for every display call that doesn't pass its own
            // options.
            configBuilder.defaultDisplayImageOptions(defaultOptions);
            ImageLoaderConfiguration config = configBuilder.build();
            // Any exception thrown while building the configuration skips this init; it is only
            // printed, and startup continues.
            ImageLoader.getInstance().init(config);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created once with empty text. ToastTask reuses this instance, so a new message
        // replaces the shown text instead of queueing another toast.
        toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
    }

    public final void storeCategoryData(final ArrayList<ImageData> imageList) {
        this.imageList.clear();
        this.imageList.addAll(imageList);

        try {
            // A random entry is saved only when there are at least two items; with zero or one
            // item, any earlier APP_NOTIFY_DATA value is left unchanged.
            if (imageList.size() > 1) {
                ImageData data = imageList.get(Utils.randomInt(0, imageList.size() - 1));

                // Gson serialises the chosen ImageData's fields to JSON, which is what gets stored
                // under APP_NOTIFY_DATA.
                String jsonCache = new Gson().toJson(data);
                Log.e(tag, "Category::" + jsonCache);
                Utils.putString(getApplicationContext(), "APP_NOTIFY_DATA", jsonCache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh banner bound to the given context and starts its request; the previous banner
     * held in adView is replaced without being destroyed here.
     */
    public final void loadAd(final Context context) {
        try {
            adLoaded = false;
            // The local copy ties the listener to this exact instance, even after a later call has
            // reassigned adView.
            final AdView banner = adView = new AdView(context);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adView.setAdSize(AdSize.SMART_BANNER);
            // Requests from the listed devices get test ads instead of live ones.
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdTestDevices.PRIMARY).addTestDevice(AdTestDevices.SECONDARY).addTestDevice(AdTestDevices.TERTIARY).build();
            adView.loadAd(adRequest);
            adView.setAdListener(new AdListener() {
                @Override
                public final void onAdFailedToLoad(final int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    try {
                        adLoaded = false;
                        try {
                            // The banner that failed, not a newer one loadAd has put in its place.
                            if (banner != null) {
                                banner.destroy();
                            }
                            // adView is not cleared here, so getAdView keeps returning this
                            // destroyed banner until loadAd runs again; the stored flag is how the
                            // failure is recorded for later.
                            Utils.putBoolean(context, "reload_ad_view", true);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public final void onAdLoaded() {
                    super.onAdLoaded();
                    adLoaded = true;
                }

                @Override
                public final void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public final void onAdClosed() {
                    super.onAdClosed();
                }

                @Override
                public final void onAdLeftApplication() {
                    super.onAdLeftApplication();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The context is used only when no banner exists yet. If loadAd throws before assigning
     * adView, the caught exception leaves it null and null is returned.
     */
    public final AdView getAdView(Context context) {
        if (adView != null) {
            Log.e(tag, "getAdView:!null");
            // Detach the shared banner from its previous parent so it can be re-added
            try {
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.e(tag, "getAdView:null");
            loadAd(context);
        }
        return adView;
    }

    /**
     * Runnable so a message can be posted to the main thread. It works on the application's shared
     * toast, so a newer message overwrites the text of the one showing.
     */
    public static final class ToastTask implements Runnable {
        final MyApplication application;
        final String message;

        public ToastTask(MyApplication application, String message) {
            this.application = application;
            this.message = message;
        }

        @Override
        public final void run() {
            try {
                // Rebuilds the toast if it is missing, so the task still works when onCreate's
                // instance is absent.
                if (application.toast == null)
                    application.toast = Toast.makeText(application.getApplicationContext(), "", Toast.LENGTH_SHORT);

                application.toast.setText(message);
                // Messages over 40 characters get LENGTH_LONG; for example, a 45-character message
                // shows long and a 40-character one shows short.
                application.toast.setDuration(message.length() > 40 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
                application.toast.show();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scanner callback for a removed file. When the scanner returns a Uri for the path, the
     * media-store entry is removed and a rescan is requested so the gallery drops the item.
     */
    public static final class DeleteScanListener implements MediaScannerConnection.OnScanCompletedListener {

        final MyApplication application;

        public DeleteScanListener(MyApplication application) {
            this.application = application;
        }

        @Override
        public final void onScanCompleted(String path, Uri uri)
        {
            Log.e(application.tag, "Gallery Refreshed Successfully");
            try
            {
                if(path != null)
                {
                    Log.e(application.tag, "Gallery Refreshed path:" + path);
                }
                // The scanner passes a null Uri when the scan failed, so there is no entry to
                // delete in that case.
                if(uri != null)
                {
                    Log.e(application.tag, "Gallery Refreshed uri:" + uri);
                    // On API 19 and above, the scanned entry is deleted through the content
                    // resolver and its Uri is handed to the scanner, since MEDIA_MOUNTED is a
                    // protected broadcast there. Below 19, the broadcast covers the whole external
                    // storage root.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    {
                        // A null selection with a row Uri removes just the row that Uri
                        // identifies.
                        application.getApplicationContext().getContentResolver().delete(uri, null, null);
                        application.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                    } else
                    {
                        Intent intent = new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory()));
                        application.sendBroadcast(intent);
                    }
                }
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Scanner callback after saving a file; it only logs the reported path and Uri and changes
     * nothing.
     */
    public static final class SaveScanListener implements MediaScannerConnection.OnScanCompletedListener {

        final MyApplication application;

        public SaveScanListener(MyApplication application) {
            this.application = application;
        }

        @Override
        public final void onScanCompleted(String path, Uri uri)
        {
            Log.e(application.tag, "Gallery Refreshed Successfully");
            try
            {
                if(uri != null)
                {
                    Log.e(application.tag, "Gallery Refreshed uri:" + uri);
                }
                if(path != null)
                {
                    Log.e(application.tag, "Gallery Refreshed path:" + path);
                }
            }
            catch(Exception exception)
            {
                exception.printStackTrace();
            }
        }
    }
}
