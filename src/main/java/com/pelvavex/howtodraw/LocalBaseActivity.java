/*
 * Shows banner ads in the activity's adLayout container and interstitial ads around navigation,
 * for activities that extend this class. A Google banner that fails retries once at standard size,
 * then gives way to a Facebook banner. If that also fails, the container is emptied and hidden.
 * scheduleAd posts loadAdRunnable, and refreshAd either places the AddUtils view or asks AddUtils
 * to load, polling through reloadAdRunnable every 1.5 s. All runnables share one Handler and the
 * adContainer, adLoaded and adHidden fields, and the lifecycle overrides pause, resume and destroy
 * the views. Interstitials come from a static preloaded ad in startActivityWithAd, or from an
 * on-demand ad behind a progress dialog in showInterstitial.
 */
package com.pelvavex.howtodraw;

import static com.facebook.ads.AdSize.BANNER_320_50;
import static com.facebook.ads.AdSize.BANNER_HEIGHT_50;
import static com.facebook.ads.AdSize.BANNER_HEIGHT_90;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.AdTestDevices;
import com.android.utils.AppUtils;
import com.android.utils.Utils;
import com.android.utils.AddUtils;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest.Builder;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvavex.photosuit.dialog.DialogHelper;

import java.util.Locale;

public class LocalBaseActivity extends AppCompatActivity {
    /**
     * Static, so one preloaded interstitial is shared by every instance of every subclass and
     * outlives the activity that requested it; its own load-failure listener sets it back to null.
     */
    private static InterstitialAd preloadedInterstitialAd;
    public String logTag = "LocalBaseActivity";
    public DialogHelper helper = new DialogHelper();
    /**
     * Created during construction with no Looper argument, so it posts to the Looper of the
     * constructing thread; every ad runnable below runs there.
     */
    public Handler handler = new Handler();
    private AdView adBannerView;
    private com.facebook.ads.AdView facebookBannerAdView;
    /**
     * One flag shared by both banner listeners: the first failure from either network sets it, and
     * later failures take the fallback branch instead of retrying. Trace: a smart banner fails
     * (flag set, standard banner retried), the standard banner fails (container cleared, Facebook
     * loaded), and that Facebook banner fails with the flag already true, so the container is
     * hidden with no Facebook retry.
     */
    private boolean googleAdFailed = false;
    /**
     * Drives the Google-side fallback chain; onAdLoaded only records success, since the view was
     * already added to the container before loading.
     */
    private AdListener googleAdListener = new AdListener() {
        @Override
        @SuppressLint("Range")
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            try {
                // Cleared first so refreshAd, rotateAd and clearAdViews see no loaded banner while
                // the fallback runs.
                LocalBaseActivity.this.adLoaded = false;
                // The failed view is destroyed and dropped before a replacement is built, so only
                // one Google banner is ever held.
                if (LocalBaseActivity.this.adBannerView != null) {
                    LocalBaseActivity.this.adBannerView.destroy();
                    LocalBaseActivity.this.adBannerView = null;
                }
                // First failure: retry once with the fixed BANNER size in place of SMART_BANNER.
                if (!LocalBaseActivity.this.googleAdFailed) {
                    LocalBaseActivity.this.googleAdFailed = true;
                    LocalBaseActivity.this.loadGoogleBannerAd(true);
                } else if (LocalBaseActivity.this.adContainer != null) {
                    LocalBaseActivity.this.adContainer.removeAllViews();
                    LocalBaseActivity.this.loadFacebookBannerAd(false);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                LocalBaseActivity.this.adLoaded = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };
    /**
     * Mirrors the Google listener for the Facebook banner, but the last step hides the container
     * instead of switching to another network.
     */
    com.facebook.ads.AdListener facebookAdListener = new com.facebook.ads.AdListener() {
        @Override
        public void onAdClicked(Ad ad) {
        }

        @Override
        @SuppressLint("Range")
        public void onError(Ad ad, AdError adError) {
            try {
                LocalBaseActivity.this.adLoaded = false;
                if (LocalBaseActivity.this.facebookBannerAdView != null) {
                    LocalBaseActivity.this.facebookBannerAdView.destroy();
                    LocalBaseActivity.this.facebookBannerAdView = null;
                }
                // Reached with the flag still false only when loadFacebookBannerAd was called
                // before any Google failure; it then retries with the standard size.
                if (!LocalBaseActivity.this.googleAdFailed) {
                    LocalBaseActivity.this.googleAdFailed = true;
                    LocalBaseActivity.this.loadFacebookBannerAd(true);
                } else if (LocalBaseActivity.this.adContainer != null) {
                    LocalBaseActivity.this.adContainer.removeAllViews();
                    // Hidden so an empty container takes no space.
                    if (LocalBaseActivity.this.adContainer.getVisibility() == View.VISIBLE) {
                        LocalBaseActivity.this.adContainer.setVisibility(View.GONE);
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            try {
                LocalBaseActivity.this.adLoaded = true;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
        }
    };
    /**
     * Looked up lazily from R.id.adLayout by the banner loaders and scheduleAd; it stays null when
     * the layout has no such view, so every later use checks for null.
     */
    protected LinearLayout adContainer;
    /**
     * Posted by scheduleAd; it checks the network itself before refreshing.
     */
    protected Runnable loadAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isNetworkAvailable(LocalBaseActivity.this)) {
                LocalBaseActivity.this.refreshAd();
            }
        }
    };
    /**
     * Posted by refreshAd to poll while AddUtils loads; refreshAd repeats the network check, so
     * polling stops once the device goes offline.
     */
    protected Runnable reloadAdRunnable = new Runnable() {
        @Override
        public void run() {
            LocalBaseActivity.this.refreshAd();
        }
    };
    /**
     * True only once a banner or AddUtils view is known to be loaded; rotateAd does nothing while
     * it is false.
     */
    protected boolean adLoaded = false;
    protected InterstitialAd interstitialAd;
    /**
     * Starts true, so the first rotateRunnable run with rotation off only shows the container and
     * does not start a hide cycle.
     */
    protected boolean adHidden = true;
    protected boolean rotateEnabled = false;
    /**
     * With rotate_data on, it just shows the container. With it off, each run flips state: from
     * shown, it hides the container, sets adHidden and reposts itself after 3000 ms; that second
     * run shows it again and stops. Trace: rotateAd sets adHidden false, so the banner vanishes
     * for 3 s and then returns.
     */
    protected Runnable rotateRunnable = new Runnable() {
        @Override
        public void run() {
            if (LocalBaseActivity.this.rotateEnabled) {
                LocalBaseActivity.this.adHidden = false;
                if (LocalBaseActivity.this.adContainer != null && LocalBaseActivity.this.adContainer.getVisibility() == View.GONE) {
                    LocalBaseActivity.this.adContainer.setVisibility(View.VISIBLE);
                }
            } else if (!LocalBaseActivity.this.adHidden) {
                LocalBaseActivity.this.adHidden = true;
                if (LocalBaseActivity.this.adContainer != null && LocalBaseActivity.this.adContainer.getVisibility() == View.VISIBLE) {
                    LocalBaseActivity.this.adContainer.setVisibility(View.GONE);
                }
                LocalBaseActivity.this.handler.postDelayed(LocalBaseActivity.this.rotateRunnable, 3000);
            } else {
                LocalBaseActivity.this.adHidden = false;
                if (LocalBaseActivity.this.adContainer != null && LocalBaseActivity.this.adContainer.getVisibility() == View.GONE) {
                    LocalBaseActivity.this.adContainer.setVisibility(View.VISIBLE);
                }
            }
        }
    };
    private ProgressDialog progressDialog;

    /**
     * With reload_ad_view set, this manages the activity's own Google banner and loads one only
     * when none exists or the last one did not load. Otherwise it replaces the container's
     * contents with the view from AddUtils.getAdView and makes the container visible.
     */
    private void reloadAdView() {
        if (AppUtils.isNetworkAvailable(this) && this.adContainer != null) {
            try {
                if (Utils.getBoolean(this, "reload_ad_view", false)) {
                    if (this.adBannerView == null || !this.adLoaded) {
                        loadGoogleBannerAd(false);
                        return;
                    }
                    return;
                }
                Log.e(this.logTag, "AddUtils.getAdView Call");
                this.adContainer.removeAllViews();
                this.adContainer.setVisibility(View.VISIBLE);
                this.adContainer.addView(com.android.utils.AddUtils.getAdView(this));
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Builds a new Google banner and adds it to the container before the request completes;
     * googleAdListener then decides on a retry or fallback. The standardBanner argument picks the
     * fixed BANNER size over SMART_BANNER.
     */
    private void loadGoogleBannerAd(boolean standardBanner) {
        Log.e(this.logTag, "loadGoogleBannerAdd Call");
        this.adLoaded = false;
        if (this.adContainer == null) {
            // Runs only on the first load; later calls reuse the same container.
            this.adContainer = (LinearLayout) findViewById(R.id.adLayout);
            try {
                boolean isNexus = false;
                boolean isLollipop = Build.VERSION.SDK_INT == 21;
                if (Build.MODEL.toLowerCase(Locale.getDefault()).contains("nexus")) {
                    isNexus = true;
                }
                // Software rendering on Android 5.0 and Nexus devices
                if (isLollipop || isNexus) {
                    this.adContainer.setLayerType(1, null);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // The previous banner is destroyed before the field is overwritten, so its pending request
        // and resources are released.
        if (this.adBannerView != null) {
            this.adBannerView.destroy();
        }
        this.adBannerView = new AdView(this);
        this.adBannerView.setAdUnitId("ADMOB_BANNER_AD_UNIT_ID");
        if (standardBanner) {
            this.adBannerView.setAdSize(AdSize.BANNER);
        } else {
            this.adBannerView.setAdSize(AdSize.SMART_BANNER);
        }
        this.adBannerView.setAdListener(this.googleAdListener);
        // The request registers the three AdTestDevices entries as test devices.
        this.adBannerView.loadAd(new Builder().addTestDevice(AdTestDevices.PRIMARY).addTestDevice(AdTestDevices.SECONDARY).addTestDevice(AdTestDevices.TERTIARY).build());
        if (this.adContainer != null) {
            this.adContainer.removeAllViews();
            this.adContainer.addView(this.adBannerView);
            // The container is made visible here because an earlier fallback may have hidden it.
            if (this.adContainer.getVisibility() == View.GONE) {
                this.adContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The Facebook counterpart of loadGoogleBannerAd, with the same lazy container lookup and the
     * same swap into the container before loading completes.
     */
    public final void loadFacebookBannerAd(boolean standardBanner) {
        Log.e(this.logTag, "loadFacebookBannerAdd Call");
        this.adLoaded = false;
        if (this.adContainer == null) {
            this.adContainer = (LinearLayout) findViewById(R.id.adLayout);
            try {
                boolean isNexus = false;
                boolean isLollipop = Build.VERSION.SDK_INT == 21;
                if (Build.MODEL.toLowerCase(Locale.getDefault()).contains("nexus")) {
                    isNexus = true;
                }
                if (isLollipop || isNexus) {
                    this.adContainer.setLayerType(1, null);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // On tablets, per the is_tablet resource, BANNER_HEIGHT_90 is used either way; phones get
        // BANNER_320_50 for the standard banner and BANNER_HEIGHT_50 otherwise.
        boolean isTablet = getResources().getBoolean(R.bool.is_tablet);
        if (standardBanner) {
            this.facebookBannerAdView = new com.facebook.ads.AdView(this, "FACEBOOK_BANNER_PLACEMENT_ID", isTablet ? BANNER_HEIGHT_90 : BANNER_320_50);
        } else {
            this.facebookBannerAdView = new com.facebook.ads.AdView(this, "FACEBOOK_BANNER_PLACEMENT_ID", isTablet ? BANNER_HEIGHT_90 : BANNER_HEIGHT_50);
        }
        this.facebookBannerAdView.setAdListener(this.facebookAdListener);
        this.facebookBannerAdView.loadAd();
        if (this.adContainer != null) {
            this.adContainer.removeAllViews();
            this.adContainer.addView(this.facebookBannerAdView);
            if (this.adContainer.getVisibility() == View.GONE) {
                this.adContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Entry point for subclasses. It rereads rotate_data, finds the container, and then either
     * schedules a load or tears ads down. Any exception is printed and swallowed.
     */
    public final void scheduleAd() {
        this.rotateEnabled = Utils.getBoolean(this, "rotate_data", false);
        if (this.adContainer == null) {
            this.adContainer = (LinearLayout) findViewById(R.id.adLayout);
            try {
                boolean isNexus = false;
                boolean isLollipop = Build.VERSION.SDK_INT == 21;
                if (Build.MODEL.toLowerCase(Locale.getDefault()).contains("nexus")) {
                    isNexus = true;
                }
                // As in the banner loaders, software rendering on Android 5.0 and Nexus devices.
                // Layer type 1 is View.LAYER_TYPE_SOFTWARE.
                if (isLollipop || isNexus) {
                    this.adContainer.setLayerType(1, null);
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        try {
            if (AppUtils.isAdEnabled(this)) {
                if (!AppUtils.isPurchased(this) && !AppUtils.isSubscribed(this) && AppUtils.isNetworkAvailable(this)) {
                    // Removing before posting leaves at most one pending load, so repeated calls
                    // push the single load 1500 ms past the latest call.
                    this.handler.removeCallbacks(this.loadAdRunnable);
                    this.handler.postDelayed(this.loadAdRunnable, 1500);
                } else {
                    // Purchased, subscribed or offline users get the same teardown as ads being
                    // disabled.
                    destroyAds();
                }
            } else {
                destroyAds();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Has three outcomes. With reload_ad_view set, it delegates to reloadAdView. If AddUtils
     * already has an ad, it places that ad, marks adLoaded and schedules rotateRunnable after 3 s.
     * Otherwise it hides the container, asks AddUtils to load and checks again in 1.5 s. Nothing
     * happens offline, which also ends the polling loop.
     */
    protected final void refreshAd() {
        if (AppUtils.isNetworkAvailable(this)) {
            // Drops any queued poll so the branches below never leave two reloadAdRunnable posts
            // pending.
            this.handler.removeCallbacks(this.reloadAdRunnable);
            if (Utils.getBoolean(this, "reload_ad_view", false)) {
                reloadAdView();
            } else if (com.android.utils.AddUtils.isAdLoaded(this)) {
                reloadAdView();
                this.adLoaded = true;
                this.handler.removeCallbacks(this.rotateRunnable);
                // The 3 s post with adHidden left at its value means, on first use, rotateRunnable
                // only ensures the container is shown.
                this.handler.postDelayed(this.rotateRunnable, 3000);
            } else {
                this.adLoaded = false;
                if (this.adContainer != null && this.adContainer.getVisibility() == View.VISIBLE) {
                    this.adContainer.setVisibility(View.GONE);
                }
                com.android.utils.AddUtils.loadAd(this);
                this.handler.postDelayed(this.reloadAdRunnable, 1500);
            }
        }
    }

    /**
     * Counts every call made while a banner is loaded; only when AppUtils.canShowRotateAd allows
     * does it rerun rotateRunnable at once, with adHidden false, so a non-rotating banner
     * disappears for 3 s.
     */
    public final void rotateAd() {
        try {
            Log.e(this.logTag, "rotateAd Call");
            if (this.adContainer != null && this.adLoaded) {
                Log.e(this.logTag, "rotateAd Call with add loaded");
                AppUtils.incrementRotateCount(this);
                if (AppUtils.canShowRotateAd(this)) {
                    this.rotateEnabled = Utils.getBoolean(this, "rotate_data", false);
                    Log.e(this.logTag, "canShowRotateAd Now");
                    this.adHidden = false;
                    // Removed first so a pending 3 s repost cannot run after this immediate one
                    // and toggle visibility out of sequence.
                    this.handler.removeCallbacks(this.rotateRunnable);
                    this.handler.post(this.rotateRunnable);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Stops all pending ad runnables. The container is emptied and hidden only when reload_ad_view
     * is off; banner views are not destroyed.
     */
    public final void clearAdViews() {
        try {
            this.handler.removeCallbacks(this.loadAdRunnable);
            this.handler.removeCallbacks(this.reloadAdRunnable);
            this.handler.removeCallbacks(this.rotateRunnable);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        try {
            // With reload_ad_view on, the container's contents and visibility are left as they
            // are.
            if (!Utils.getBoolean(this, "reload_ad_view", false) && this.adContainer != null) {
                this.adContainer.removeAllViews();
                if (this.adContainer.getVisibility() == View.VISIBLE) {
                    this.adContainer.setVisibility(View.GONE);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Full teardown for ad-free states: it cancels the runnables, empties and hides the container,
     * destroys the AddUtils ad and the Google banner, and clears adLoaded. The Facebook banner is
     * released only in onDestroy.
     */
    public final void destroyAds() {
        try {
            this.handler.removeCallbacks(this.loadAdRunnable);
            this.handler.removeCallbacks(this.reloadAdRunnable);
            this.handler.removeCallbacks(this.rotateRunnable);
            if (this.adContainer != null) {
                this.adContainer.removeAllViews();
                if (this.adContainer.getVisibility() == View.VISIBLE) {
                    this.adContainer.setVisibility(View.GONE);
                }
            }
            try {
                // Both checks guard destroyAd, so it runs only when AddUtils is initialized and
                // holds a loaded ad.
                if (com.android.utils.AddUtils.isInitialized(this) && com.android.utils.AddUtils.isAdLoaded(this)) {
                    com.android.utils.AddUtils.destroyAd(this);
                }
                this.adLoaded = false;
                if (this.adBannerView != null) {
                    this.adBannerView.destroy();
                    this.adBannerView = null;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * super runs first; the AddUtils ad and the Google banner resume only when they exist.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            if (com.android.utils.AddUtils.isInitialized(this) && com.android.utils.AddUtils.isAdLoaded(this)) {
                com.android.utils.AddUtils.resumeAd(this);
            }
            if (this.adBannerView != null) {
                this.adBannerView.resume();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The ads are paused before super.onPause, the reverse of the order in onResume.
     */
    @Override
    protected void onPause() {
        try {
            if (com.android.utils.AddUtils.isInitialized(this) && com.android.utils.AddUtils.isAdLoaded(this)) {
                com.android.utils.AddUtils.pauseAd(this);
            }
            if (this.adBannerView != null) {
                this.adBannerView.pause();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onPause();
    }

    /**
     * Cancelling the runnables first keeps posted work from touching views after destruction. The
     * dialog is dismissed and both banners are destroyed before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        try {
            this.handler.removeCallbacks(this.loadAdRunnable);
            this.handler.removeCallbacks(this.reloadAdRunnable);
            this.handler.removeCallbacks(this.rotateRunnable);
            showProgressDialog(false);
            if (this.adBannerView != null) {
                this.adBannerView.destroy();
                this.adBannerView = null;
            }
            if (this.facebookBannerAdView != null) {
                this.facebookBannerAdView.destroy();
                this.facebookBannerAdView = null;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * With show_progress set, this goes straight to showInterstitial, which still applies its own
     * gates. Otherwise it shows one only when direct_position is 0; with the default of 5 it does
     * nothing, and startActivityWithAd handles those ads.
     */
    public final void tryShowInterstitial() {
        if (Utils.getBoolean(this, "show_progress", false)) {
            showInterstitial();
        } else if (AppUtils.isAdEnabled(this)) {
            if (!AppUtils.isPurchased(this) && !AppUtils.isSubscribed(this) && AppUtils.isNetworkAvailable(this) && Utils.getInt(this, "direct_position", 5) == 0) {
                showInterstitial();
            }
        }
    }

    /**
     * Starts the target activity on every path unless an exception is thrown. The only path that
     * delays it is a ready preloaded ad, where the start waits until the ad closes.
     */
    @SuppressLint("Range")
    public final void startActivityWithAd(final Activity activity, final Intent intent, final int requestCode) {
        try {
            if (Utils.getBoolean(this, "show_progress", false)) {
                activity.startActivityForResult(intent, requestCode);
            } else if (AppUtils.isAdEnabled(this)) {
                if (!AppUtils.isPurchased(this) && !AppUtils.isSubscribed(this) && AppUtils.isNetworkAvailable(this)) {
                    if (Utils.getInt(this, "direct_position", 5) != 0) {
                        // Counted on every gated navigation; AppUtils.canShowDirectAd decides
                        // whether this one may show an ad.
                        AppUtils.incrementDirectAdCount(this);
                        if (AppUtils.canShowDirectAd(this)) {
                            if (preloadedInterstitialAd != null && preloadedInterstitialAd.isLoaded()) {
                                Log.e(this.logTag, "interstitialAd Already Loaded");
                                // The counter is reset only when an ad is actually shown.
                                AppUtils.resetDirectAdCount(this);
                                preloadedInterstitialAd.show();
                                // Set after show(); this replaces the preload listener, and on
                                // close it starts the next preload and then the deferred activity.
                                preloadedInterstitialAd.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        LocalBaseActivity.this.preloadInterstitialAd();
                                        if (intent != null) {
                                            activity.startActivityForResult(intent, requestCode);
                                        }
                                    }
                                });
                            } else {
                                // None loaded: a new request starts unless one is loading, so
                                // the next gated navigation can find one ready.
                                if (preloadedInterstitialAd == null || !preloadedInterstitialAd.isLoading()) {
                                    preloadInterstitialAd();
                                }
                                activity.startActivityForResult(intent, requestCode);
                            }
                        } else if (preloadedInterstitialAd != null && !preloadedInterstitialAd.isLoaded() && !preloadedInterstitialAd.isLoading()) {
                            preloadInterstitialAd();
                            activity.startActivityForResult(intent, requestCode);
                        } else if (preloadedInterstitialAd == null) {
                            preloadInterstitialAd();
                            activity.startActivityForResult(intent, requestCode);
                        } else {
                            activity.startActivityForResult(intent, requestCode);
                        }
                    } else {
                        activity.startActivityForResult(intent, requestCode);
                    }
                } else {
                    activity.startActivityForResult(intent, requestCode);
                }
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Each call replaces the shared static ad with a fresh request. Failure nulls the field, so
     * the next gated navigation takes the null branch and requests again. Nothing here shows the
     * ad.
     */
    final void preloadInterstitialAd() {
        Log.e(this.logTag, "preloadGoogleInterstitialAd  Call");
        preloadedInterstitialAd = new InterstitialAd(this);
        preloadedInterstitialAd.setAdUnitId("ADMOB_INTERSTITIAL_AD_UNIT_ID");
        preloadedInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    Log.e(LocalBaseActivity.this.logTag, "preloadGoogleInterstitialAd New onAdLoaded");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            @SuppressLint("Range")
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                try {
                    LocalBaseActivity.preloadedInterstitialAd = null;
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
        });
        Log.e(this.logTag, "preloadGoogleInterstitialAd  New Request");
        preloadedInterstitialAd.loadAd(new Builder().addTestDevice(AdTestDevices.PRIMARY).addTestDevice(AdTestDevices.SECONDARY).addTestDevice(AdTestDevices.TERTIARY).build());
    }

    /**
     * Uses the per-instance interstitialAd, separate from the static preloaded one. The request is
     * recorded and counted on every online call, and AppUtils.canShowInterstitial then gates the
     * display.
     */
    public final void showInterstitial() {
        try {
            if (!AppUtils.isAdEnabled(this) || AppUtils.isPurchased(this) || AppUtils.isSubscribed(this)) {
                return;
            }
            if (AppUtils.isNetworkAvailable(this)) {
                AppUtils.recordInterstitialRequest(this);
                AppUtils.incrementInterstitialCount(this);
                if (AppUtils.canShowInterstitial(this)) {
                    try {
                        // No loaded ad: a fresh one is requested and shown from onAdLoaded once
                        // ready, with the progress dialog covering the wait.
                        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
                            Log.e(this.logTag, "interstitialAd Load");
                            showProgressDialog(true);
                            this.interstitialAd = new InterstitialAd(this);
                            this.interstitialAd.setAdUnitId("ADMOB_INTERSTITIAL_AD_UNIT_ID");
                            this.interstitialAd.loadAd(new Builder().addTestDevice(AdTestDevices.PRIMARY).addTestDevice(AdTestDevices.SECONDARY).addTestDevice(AdTestDevices.TERTIARY).build());
                            this.interstitialAd.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    try {
                                        LocalBaseActivity.this.showProgressDialog(false);
                                        // Checked again before show() as a guard on the loaded
                                        // state.
                                        if (LocalBaseActivity.this.interstitialAd.isLoaded()) {
                                            LocalBaseActivity.this.interstitialAd.show();
                                        }
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdOpened() {
                                    super.onAdOpened();
                                    try {
                                        LocalBaseActivity.this.showProgressDialog(false);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    super.onAdFailedToLoad(errorCode);
                                    try {
                                        LocalBaseActivity.this.showProgressDialog(false);
                                    } catch (Exception exception) {
                                        exception.printStackTrace();
                                    }
                                }
                            });
                            // Returns so the immediate show below runs only for an ad that was
                            // already loaded.
                            return;
                        }
                        Log.e(this.logTag, "interstitialAd Loaded");
                        this.interstitialAd.show();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Shows the dialog only when show_progress is set. It is built once and reused while showing,
     * and made non-cancelable when rotate_data is on.
     */
    final void showProgressDialog(boolean show) {
        if (show) {
            try {
                if (Utils.getBoolean(this, "show_progress", false)) {
                    if (this.progressDialog == null) {
                        // Built on the context returned by AppUtils.getDialogContext, not directly
                        // on this activity.
                        this.progressDialog = new ProgressDialog(AppUtils.getDialogContext(this));
                        this.progressDialog.setMessage(getString(R.string.please_wait));
                        this.progressDialog.setTitle("");
                        this.progressDialog.setIndeterminate(true);
                        if (Utils.getBoolean(this, "rotate_data", false)) {
                            this.progressDialog.setCancelable(false);
                        } else {
                            this.progressDialog.setCancelable(true);
                        }
                    }
                    this.progressDialog.show();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            try {
                if (this.progressDialog != null && this.progressDialog.isShowing()) {
                    this.progressDialog.dismiss();
                    // Nulled after dismissal so the next show builds a dialog that reads the flags
                    // again.
                    this.progressDialog = null;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
