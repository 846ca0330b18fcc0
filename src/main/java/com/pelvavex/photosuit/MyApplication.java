package com.pelvavex.photosuit;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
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

/**
 * Process-wide state: one reusable toast, one shared banner AdView, and the image list of the
 * current category.
 */
public class MyApplication extends MultiDexApplication {
    Toast toast;
    public AdView adView;
    public String tag = getClass().getSimpleName();
    public ArrayList<ImageData> imageList = new ArrayList<>();
    public int adRetryCount = 0;
    public boolean adLoaded = false;

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);

        // Utils is initialized first because the user-agent step below reads and writes its value
        // through Utils.
        Utils.initialize(getApplicationContext());
        try {
            // Appends the version code and name to the system http.agent. For example, versionCode
            // 12 and versionName "1.3" append "(12;1.3)". If the package lookup fails, the error
            // is only logged and User_Agent keeps its previous value.
            String version = "(" + getApplicationContext().getPackageManager().getPackageInfo(this.getApplicationContext().getPackageName(), 0).versionCode + ";" + this.getApplicationContext().getPackageManager().getPackageInfo(this.getApplicationContext().getPackageName(), 0).versionName + ")";
            String userAgent = System.getProperty("http.agent") + version;
            Utils.putString(getApplicationContext(), "User_Agent", userAgent);
            Log.e("onCreate", "http.agent:" + Utils.getString(getApplicationContext(), "User_Agent", ""));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // Any failure in this loader setup is logged and swallowed, so ImageLoader stays
            // uninitialized while onCreate continues.
            File cacheDir = StorageUtils.getCacheDirectory(getApplicationContext(), true);
            Log.e(tag, "cacheDir:" + cacheDir.getAbsolutePath());
            DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
            optionsBuilder.cacheInMemory(true);
            optionsBuilder.cacheOnDisk(true);
            optionsBuilder.considerExifParams(true);
            // bitmapConfig returns the builder, and the remaining options are set on that
            // returned instance.
            DisplayImageOptions.Builder configuredOptionsBuilder = optionsBuilder.bitmapConfig(Bitmap.Config.ARGB_8888);
            configuredOptionsBuilder.imageScaleType(ImageScaleType.EXACTLY);
            DisplayImageOptions defaultOptions = configuredOptionsBuilder.build();
            ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(this.getApplicationContext());
            configBuilder.writeDebugLogs();
            // Files in the disk cache under cacheDir are named by HashCodeFileNameGenerator.
            ImageLoaderConfiguration.Builder cacheConfigBuilder = configBuilder.diskCacheFileNameGenerator(new HashCodeFileNameGenerator()).diskCache(new UnlimitedDiskCache(cacheDir));
            cacheConfigBuilder.defaultDisplayImageOptions(defaultOptions);
            ImageLoaderConfiguration config = cacheConfigBuilder.build();
            ImageLoader.getInstance().init(config);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Created once with empty text. MyApplication$1 reuses this instance, so a new message
        // replaces the shown text instead of queueing another toast.
        toast = Toast.makeText(getApplicationContext(), "", Toast.LENGTH_SHORT);
    }

    /**
     * Replaces the held list with the given items. With two or more items, one picked through
     * Utils.randomInt is saved as JSON under APP_NOTIFY_DATA. With zero or one item, the saved
     * value is left unchanged.
     */
    public final void storeCategoryData(final ArrayList<ImageData> imageList) {
        this.imageList.clear();
        this.imageList.addAll(imageList);

        try {
            if (imageList.size() > 1) {
                ImageData data = imageList.get(Utils.randomInt(0, imageList.size() - 1));

                String jsonCache = new Gson().toJson(data);
                Log.e(tag, "Category::" + jsonCache);
                Utils.putString(getApplicationContext(), "APP_NOTIFY_DATA", jsonCache);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every call builds a new banner and replaces the previous adView. adLoaded stays false until
     * onAdLoaded fires.
     */
    public final void loadAd(final Context context) {
        try {
            adLoaded = false;
            final AdView banner = adView = new AdView(context);
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adView.setAdSize(AdSize.SMART_BANNER);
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
     * Returns the shared banner with any parent removed, so the caller can add it. If no banner
     * exists yet, a new one is built and returned before its ad has loaded.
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
}
