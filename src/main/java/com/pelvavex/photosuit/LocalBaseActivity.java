/*
 * Base activity that shows a banner in the adLayout container, shows interstitials and checks
 * storage permissions for its subclasses. Banner loading starts with scheduleAdLoad, which after
 * 1.5 s runs loadAdIfConnectedRunnable, then loadBannerAd, then loadAdView. Depending on the
 * "reload_ad_view" preference, the banner comes either from AddUtils or from a Facebook banner
 * that can fall back to a Google banner on error. The listeners, runnables and lifecycle methods
 * share adLoaded, isRetry, isAdHidden and showAdRequested, and all delayed work runs on the one
 * handler, so hideAdView, releaseAds and onDestroy cancel the same three runnables. Interstitials
 * come from a static preloaded instance when navigating (startActivityWithAds) or from a
 * per-activity instance loaded on demand behind a progress dialog (showInterstitialAd).
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.AddUtils;
import com.android.utils.AppUtils;
import com.android.utils.Utils;
import com.android.utils.AdTestDevices;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pelvavex.photosuit.dialog.DialogHelper;

/**
 * Subclasses are expected to call scheduleAdLoad after their layout is set, because the banner
 * container is found with findViewById(R.id.adLayout).
 */
public class LocalBaseActivity extends AppCompatActivity {

    /**
     * Static, so every instance of this class and its subclasses shares one preloaded interstitial
     * across activity changes; it is set back to null when its load fails, so the next eligible
     * navigation requests a new one.
     */
    private static InterstitialAd preloadedInterstitial = null;
    public String logTag = "LocalBaseActivity";
    protected LinearLayout adLayout;
    public DialogHelper permissionHelper = new DialogHelper();
    public Handler handler = new Handler();
    protected InterstitialAd interstitialAd;
    private AdView googleBannerView;
    private com.facebook.ads.AdView facebookBannerView;
    private ProgressDialog progressDialog;
    /**
     * Set by loadFacebookBanner from its argument and cleared by whichever listener handles the
     * next failure, so a failing banner triggers at most one switch to the other network per
     * loadFacebookBanner(true) call.
     */
    private boolean isRetry = false;
    /**
     * Handles the Google banner that facebookAdListener builds as a fallback.
     */
    private AdListener googleAdListener = new AdListener() {
        @SuppressLint("Range")
        @Override
        public void onAdFailedToLoad(int errorCode) {
            super.onAdFailedToLoad(errorCode);
            try {
                // Resetting adLoaded lets loadAdView's check (no Google view or nothing loaded)
                // request a banner again on a later call, and keeps rotateAd from acting on a dead
                // banner.
                adLoaded = false;
                if (googleBannerView != null) {
                    googleBannerView.destroy();
                    googleBannerView = null;
                }
                Log.e("LocalBaseActivity", "isRetry: " + isRetry);
                // Only when isRetry is still set does a Google failure hand over to Facebook, and
                // it passes false so that a second failure stops the chain.
                if (isRetry) {
                    isRetry = false;
                    loadFacebookBanner(false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
            try {
                // A loaded banner enables rotateAd and stops loadAdView from requesting a
                // replacement.
                adLoaded = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }

    };
    /**
     * On error this listener destroys the failed Facebook view and, if isRetry is set, builds a
     * Google SMART_BANNER in its place using the same container lookup as loadFacebookBanner.
     */
    com.facebook.ads.AdListener facebookAdListener = new com.facebook.ads.AdListener() {

        @SuppressLint("Range")
        @Override
        public void onError(Ad ad, AdError adError) {
            try {
                Log.e(logTag, "FB:onError: " + adError.getErrorMessage());
                adLoaded = false;
                if (facebookBannerView != null) {
                    facebookBannerView.destroy();
                    facebookBannerView = null;
                }
                // isRetry is cleared before the Google request so that, if the Google banner then
                // fails, googleAdListener does not send control back to Facebook.
                if (isRetry) {
                    isRetry = false;
                    Log.e(logTag, "loadGoogleBannerAdd Call");
                    adLoaded = false;
                    isRetry = false;
                    // Same lookup as loadFacebookBanner: software layers are forced on API 21
                    // (LOLLIPOP) or on any model whose name contains "nexus"; if the view is
                    // missing, the null dereference is caught and the null check below skips
                    // attaching.
                    if (adLayout == null) {
                        adLayout = (LinearLayout) findViewById(R.id.adLayout);
                        try {
                            boolean softFix = Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP;
                            boolean isNexus = Build.MODEL.toLowerCase().contains("nexus");
                            if (softFix || isNexus) {
                                adLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    googleBannerView = new AdView(LocalBaseActivity.this);
                    googleBannerView.setAdUnitId("YOUR_ADMOB_BANNER_ID");
                    googleBannerView.setAdSize(AdSize.SMART_BANNER);
                    googleBannerView.setAdListener(googleAdListener);
                    // Devices added with addTestDevice receive test ads rather than live ones for
                    // this request.
                    googleBannerView.loadAd(new AdRequest.Builder().addTestDevice(AdTestDevices.PRIMARY).addTestDevice(AdTestDevices.SECONDARY).addTestDevice(AdTestDevices.TERTIARY).build());
                    if (adLayout != null) {
                        adLayout.removeAllViews();
                        adLayout.addView(googleBannerView);
                        if (adLayout.getVisibility() == View.GONE) {
                            adLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdLoaded(Ad ad) {
            try {
                Log.e(logTag, "FB:onAdLoaded: ");
                // Same effect as the Google onAdLoaded: rotateAd may now proceed.
                adLoaded = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClicked(Ad ad) {
            try {
                Log.e(logTag, "FB:onAdClicked: ");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onLoggingImpression(Ad ad) {
            Log.e(logTag, "FB:onLoggingImpression: ");
        }
    };
    /**
     * The network is checked again at run time because 1.5 s pass between scheduleAdLoad posting
     * this and it running.
     */
    protected Runnable loadAdIfConnectedRunnable = new Runnable() {
        @Override
        public void run() {
            if (AppUtils.isNetworkAvailable(LocalBaseActivity.this)) {
                loadBannerAd();
            }
        }
    };
    /**
     * A polling step: loadBannerAd reposts it every 1.5 s while AddUtils has no ad ready.
     */
    protected Runnable loadAdRunnable = new Runnable() {
        @Override
        public void run() {
            loadBannerAd();
        }
    };
    /**
     * True once the current banner reports a load; checked by rotateAd and loadAdView and cleared
     * on every new request or failure.
     */
    protected boolean adLoaded = false;
    /**
     * Tracks whether rotateAdRunnable last hid the banner, so each run flips the state.
     */
    protected boolean isAdHidden = true;
    /**
     * Mirrors the "rotate_data" preference; when true, rotation keeps the banner visible instead
     * of hiding it.
     */
    protected boolean showAdRequested = false;
    /**
     * With showAdRequested false, one rotation is hide-then-show: rotateAd sets isAdHidden false
     * and posts this; the first run hides the layout and reposts after 3 s; the second run finds
     * isAdHidden true, shows the layout and does not repost. With showAdRequested true, the layout
     * is simply made visible.
     */
    protected Runnable rotateAdRunnable = new Runnable() {
        @Override
        public void run() {
            if (showAdRequested) {
                isAdHidden = false;
                if (adLayout != null && adLayout.getVisibility() == View.GONE) {
                    adLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (!isAdHidden) {
                    isAdHidden = true;
                    if (adLayout != null && adLayout.getVisibility() == View.VISIBLE) {
                        adLayout.setVisibility(View.GONE);
                    }
                    handler.postDelayed(rotateAdRunnable, 3 * 1000);
                } else {
                    isAdHidden = false;
                    if (adLayout != null && adLayout.getVisibility() == View.GONE) {
                        adLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Does nothing offline or without a container, so scheduleAdLoad (which looks up adLayout)
     * must run first. With "reload_ad_view" true, a Facebook banner with Google fallback is
     * requested only when no Google view exists or nothing has loaded yet; otherwise the view
     * supplied by AddUtils replaces whatever the container held.
     */
    private void loadAdView() {
        if (AppUtils.isNetworkAvailable(this) && adLayout != null) {
            try {
                if (Utils.getBoolean(this, "reload_ad_view", false)) {
                    if (googleBannerView == null || !adLoaded) {
                        AppUtils.refreshAdSettings(getApplicationContext());
                        AppUtils.refreshAdSettings(getApplicationContext());
                        loadFacebookBanner(true);
                    }
                } else {
                    Log.e(logTag, "AddUtils.getAdView Call");
                    adLayout.removeAllViews();
                    adLayout.setVisibility(View.VISIBLE);
                    adLayout.addView(AddUtils.getAdView(this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * isRetry chooses both the fallback behaviour and the phone size: true gives BANNER_320_50 and
     * false gives BANNER_HEIGHT_50; tablets (R.bool.is_tablet) get BANNER_HEIGHT_90 either way.
     * The previous Facebook view is destroyed before it is replaced.
     */
    public final void loadFacebookBanner(boolean isRetry) {
        Log.e(logTag, "loadFacebookBannerAdd Call");
        adLoaded = false;
        this.isRetry = isRetry;
        // If the layout has no adLayout view, findViewById returns null; the catch absorbs the
        // setLayerType failure on the software-layer devices, and the null check further down
        // skips attaching.
        if (adLayout == null) {
            adLayout = (LinearLayout) findViewById(R.id.adLayout);
            try {
                boolean softFix = Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP;
                boolean isNexus = Build.MODEL.toLowerCase().contains("nexus");
                if (softFix || isNexus) {
                    adLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        boolean isTablet = this.getResources().getBoolean(R.bool.is_tablet);
        Log.e("LocalBaseActivity","isRetry: "+isRetry);
        if (facebookBannerView != null) {
            facebookBannerView.destroy();
        }
        if (isRetry) {
            facebookBannerView = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_320_50);
        } else {
            facebookBannerView = new com.facebook.ads.AdView(this, "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", isTablet ? com.facebook.ads.AdSize.BANNER_HEIGHT_90 : com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        }
        facebookBannerView.setAdListener(facebookAdListener);
        facebookBannerView.loadAd();
        // The view is attached before it finishes loading; the container is made visible at once,
        // not on onAdLoaded.
        if (adLayout != null) {
            adLayout.removeAllViews();
            adLayout.addView(facebookBannerView);
            if (adLayout.getVisibility() == View.GONE) {
                adLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reads "rotate_data" into showAdRequested, then either releases ads or schedules one load. If
     * ads are enabled, not removed, the service is not disabled and the device is online, any
     * pending loadAdIfConnectedRunnable is removed and a new one is posted for 1500 ms, so
     * repeated calls within that window produce a single load. In every other case releaseAds
     * clears the container.
     */
    public final void scheduleAdLoad() {

        setShowAdRequested(Utils.getBoolean(this, "rotate_data", false));
        if (adLayout == null) {
            adLayout = (LinearLayout) findViewById(R.id.adLayout);
            try {
                boolean softFix = Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP;
                boolean isNexus = Build.MODEL.toLowerCase().contains("nexus");
                if (softFix || isNexus) {
                    adLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            if(AppUtils.isAdEnabled(this))
            {
                if (AppUtils.isAdsRemoved(this) || AppUtils.isServiceDisabled(this) || !AppUtils.isNetworkAvailable(this)) {
                    releaseAds();
                } else {
                    handler.removeCallbacks(loadAdIfConnectedRunnable);
                    handler.postDelayed(loadAdIfConnectedRunnable, 1500);
                }
            }
            else {
                releaseAds();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * With "reload_ad_view" true, loading goes straight to loadAdView. Otherwise, if AddUtils
     * already has an ad, it is shown and rotation starts 3 s later; if not, the container is
     * hidden, AddUtils is asked to load, and this method runs again in 1.5 s. For example, an ad
     * that becomes ready 2 s after the first call is shown on the run at 3 s. Polling stops once
     * the device is offline, because the check at the top then skips everything, including the
     * repost.
     */
    protected final void loadBannerAd() {
        if (AppUtils.isNetworkAvailable(this)) {
            // Removing any pending poll first keeps direct calls and the runnable from starting
            // two polling chains.
            handler.removeCallbacks(loadAdRunnable);
            if (Utils.getBoolean(this, "reload_ad_view", false)) {
                loadAdView();
            }
            else {
                if (AddUtils.isAdLoaded(this)) {
                    loadAdView();
                    adLoaded = true;
                    // Removing before posting leaves only one rotation pending, even if a loaded
                    // ad is found on several polls.
                    handler.removeCallbacks(rotateAdRunnable);
                    handler.postDelayed(rotateAdRunnable, 3 * 1000);
                } else {
                    adLoaded = false;
                    if (adLayout != null && adLayout.getVisibility() == View.VISIBLE) {
                        adLayout.setVisibility(View.GONE);
                    }
                    AddUtils.loadAd(this);
                    handler.postDelayed(loadAdRunnable, 1500);
                }
            }
        }
    }

    private void setShowAdRequested(boolean showAdRequested) {
        this.showAdRequested = showAdRequested;
        Log.d(logTag, "isHideUnhideStop" + showAdRequested);
    }

    /**
     * Only a loaded banner counts toward the rotation cap kept in AppUtils. When canShowRotateAd
     * allows it, "rotate_data" is read again and rotateAdRunnable runs on the next loop turn with
     * isAdHidden false. The banner then hides for 3 s and reappears, or just stays visible if
     * "rotate_data" is true.
     */
    public final void rotateAd() {
        try {
            Log.e(logTag, "rotateAd Call");
            if (adLayout != null && adLoaded) {
                Log.e(logTag, "rotateAd Call with add loaded");
                AppUtils.incrementRotateCount(this);
                if (AppUtils.canShowRotateAd(this)) {
                    setShowAdRequested(Utils.getBoolean(this, "rotate_data", false));
                    Log.e(logTag, "canShowRotateAd Now");
                    isAdHidden = false;
                    handler.removeCallbacks(rotateAdRunnable);
                    handler.post(rotateAdRunnable);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * gone true sets GONE, which releases the space. False sets INVISIBLE, which keeps it.
     * Queued runnables are cancelled even when "reload_ad_view" skips the layout change.
     */
    public final void hideAdView(boolean gone) {
        try {
            handler.removeCallbacks(loadAdIfConnectedRunnable);
            handler.removeCallbacks(loadAdRunnable);
            handler.removeCallbacks(rotateAdRunnable);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!Utils.getBoolean(this, "reload_ad_view", false)) {
                if (adLayout != null) {
                    adLayout.removeAllViews();
                    if (gone) {
                        if (adLayout.getVisibility() == View.VISIBLE) {
                            adLayout.setVisibility(View.GONE);
                        }
                    } else {
                        if (adLayout.getVisibility() == View.VISIBLE) {
                            adLayout.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops all pending ad work, empties and hides the container, and destroys the AddUtils ad and
     * the Google banner. The Facebook banner view is left for onDestroy.
     */
    public final void releaseAds() {
        try {
            handler.removeCallbacks(loadAdIfConnectedRunnable);
            handler.removeCallbacks(loadAdRunnable);
            handler.removeCallbacks(rotateAdRunnable);

            if (adLayout != null) {
                adLayout.removeAllViews();
                if (adLayout.getVisibility() == View.VISIBLE) {
                    adLayout.setVisibility(View.GONE);
                }
            }
            try {
                // isInitialized is checked first, so destroyAd is only reached once AddUtils has
                // been set up for this context.
                if (AddUtils.isInitialized(this) && AddUtils.isAdLoaded(this)) {
                    AddUtils.destroyAd(this);
                }
                adLoaded = false;
                if (googleBannerView != null) {
                    googleBannerView.destroy();
                    googleBannerView = null;
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Resumes the AddUtils ad only when one is loaded, and resumes the Google banner if one
     * exists; onPause mirrors this.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            if (AddUtils.isInitialized(this) && AddUtils.isAdLoaded(this)) {
                AddUtils.resumeAd(this);
            }
            if (googleBannerView != null) {
                googleBannerView.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        // The ads are paused before super.onPause, the reverse of onResume, which resumes after
        // super.
        try {
            if (AddUtils.isInitialized(this) && AddUtils.isAdLoaded(this)) {
                AddUtils.pauseAd(this);
            }
            if (googleBannerView != null) {
                googleBannerView.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();

    }

    /**
     * Runnables are cancelled first so that no queued load or rotation touches the container after
     * destruction; the progress dialog is dismissed and both banner views are destroyed. The
     * static preloadedInterstitial is not touched here.
     */
    @Override
    public void onDestroy() {
        try {
            handler.removeCallbacks(loadAdIfConnectedRunnable);
            handler.removeCallbacks(loadAdRunnable);
            handler.removeCallbacks(rotateAdRunnable);
            toggleProgressDialog(false);
            if (googleBannerView != null) {
                googleBannerView.destroy();
                googleBannerView = null;
            }
            if (facebookBannerView != null) {
                facebookBannerView.destroy();
                facebookBannerView = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * With "show_progress" true, showInterstitialAd runs at once and applies its own checks.
     * Otherwise an interstitial is shown only when "direct_position" is 0 (the default is 5), the
     * same value that makes startActivityWithAds skip its own counting.
     */
    public final void maybeShowInterstitial() {
        if (Utils.getBoolean(this, "show_progress", false)) {
            showInterstitialAd();
        } else if (AppUtils.isAdEnabled(this)) {
            if (!AppUtils.isAdsRemoved(this) && !AppUtils.isServiceDisabled(this) && AppUtils.isNetworkAvailable(this)) {
                int directPosition = Utils.getInt(this, "direct_position", 5);
                if (directPosition == 0) {
                    showInterstitialAd();
                }
            }
        }
    }

    @SuppressLint("Range")
    public final void startActivityWithAds(final Activity activity, final Intent intent, final int code) {
        try {

            if (Utils.getBoolean(this, "show_progress", false)) {
                if (intent != null)
                    activity.startActivityForResult(intent, code);
            } else if (AppUtils.isAdEnabled(this)) {

                if (AppUtils.isAdsRemoved(this) || AppUtils.isServiceDisabled(this) || !AppUtils.isNetworkAvailable(this))  {
                    if (intent != null)
                        activity.startActivityForResult(intent, code);
                } else
                {
                    int directPosition = Utils.getInt(this, "direct_position", 5);
                    if (directPosition != 0) {

                        // The count rises on every eligible navigation and is reset only when an
                        // ad is actually shown. If the cap allows but none is loaded, a new one
                        // is requested unless one is loading, and the next call is still eligible.
                        AppUtils.incrementDirectAdCount(this);
                        if (AppUtils.canShowDirectAd(this)) {
                            if(preloadedInterstitial!=null && preloadedInterstitial.isLoaded()) {
                                Log.e(logTag, "interstitialAd Already Loaded");
                                AppUtils.resetDirectAdCount(this);
                                preloadedInterstitial.show();
                                // This listener replaces the preload listener, so when the user
                                // closes the ad a fresh preload begins and only then is the target
                                // started; navigation waits for the ad to be dismissed.
                                preloadedInterstitial.setAdListener(new AdListener() {
                                    @Override
                                    public void onAdClosed() {
                                        super.onAdClosed();
                                        preloadInterstitialAd();
                                        if (intent != null) {
                                            activity.startActivityForResult(intent, code);
                                        }
                                    }
                                });
                            } else {
                                // A request still in flight is not replaced; preloadInterstitialAd
                                // always creates a new instance, which would drop the pending
                                // load.
                                if (preloadedInterstitial == null || !preloadedInterstitial.isLoading()) {
                                    preloadInterstitialAd();
                                }
                                if (intent != null)
                                    activity.startActivityForResult(intent, code);
                            }
                        }
                        else {
                            // Below the cap, a preload is kept ready: one is started if none
                            // exists or the last one ended without loading and is not loading now.
                            // A failed load already set the field to null, which the second branch
                            // covers.
                            if (preloadedInterstitial != null && !preloadedInterstitial.isLoaded() && !preloadedInterstitial.isLoading()) {
                                preloadInterstitialAd();
                            } else if (preloadedInterstitial == null) {
                                preloadInterstitialAd();
                            }
                            if (intent != null)
                                activity.startActivityForResult(intent, code);
                        }
                    } else {
                        if (intent != null)
                            activity.startActivityForResult(intent, code);
                    }
                }
            } else {
                if (intent != null)
                    activity.startActivityForResult(intent, code);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unconditionally replaces the shared static instance, so callers check isLoading to avoid
     * discarding a load in progress. The instance is built with this activity as its context. On
     * failure the field is nulled so that the next eligible call starts over.
     */
    final void preloadInterstitialAd() {
        Log.e(logTag, "preloadGoogleInterstitialAd  Call");
        preloadedInterstitial = new InterstitialAd(this);
        preloadedInterstitial.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
        preloadedInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                try {
                    Log.e(logTag, "preloadGoogleInterstitialAd New onAdLoaded");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @SuppressLint("Range")
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                try {
                    // Clearing the field is what lets startActivityWithAds see null and request
                    // again.
                    preloadedInterstitial =null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        Log.e(logTag, "preloadGoogleInterstitialAd  New Request");
        preloadedInterstitial.loadAd(new AdRequest.Builder().addTestDevice(AdTestDevices.PRIMARY).addTestDevice(AdTestDevices.SECONDARY).addTestDevice(AdTestDevices.TERTIARY).build());
    }

    /**
     * Each eligible call is recorded and counted before the cap is checked. Within the cap, an
     * already loaded per-activity interstitial is shown at once. Otherwise a new one is requested
     * behind a progress dialog and shown as soon as it loads. A failed load just dismisses the
     * dialog; the next call builds a new instance because isLoaded is false.
     */
    public final void showInterstitialAd() {
        try {
            if (AppUtils.isAdEnabled(this)) {
                if (!AppUtils.isAdsRemoved(this) && !AppUtils.isServiceDisabled(this) && AppUtils.isNetworkAvailable(this)) {

                    AppUtils.recordInterstitialRequest(this);
                    AppUtils.incrementInterstitialCount(this);
                    if (AppUtils.canShowInterstitial(this)) {

                        try {
                            if (interstitialAd != null && interstitialAd.isLoaded()) {
                                Log.e(logTag, "interstitialAd Loaded");
                                interstitialAd.show();

                            } else {
                                Log.e(logTag, "interstitialAd Load");
                                toggleProgressDialog(true);
                                // A new instance replaces any earlier one that has not loaded, so
                                // only the latest request can reach show().
                                interstitialAd = new InterstitialAd(this);
                                interstitialAd.setAdUnitId("YOUR_ADMOB_INTERSTITIAL_ID");
                                AdRequest.Builder adRequest = new AdRequest.Builder();
                                adRequest.addTestDevice(AdTestDevices.PRIMARY);
                                adRequest.addTestDevice(AdTestDevices.SECONDARY);
                                adRequest.addTestDevice(AdTestDevices.TERTIARY);
                                interstitialAd.loadAd(adRequest.build());
                                interstitialAd.setAdListener(new AdListener() {

                                    @Override
                                    public void onAdLoaded() {
                                        super.onAdLoaded();
                                        try {
                                            toggleProgressDialog(false);
                                            // Checks isLoaded before showing; show() is only
                                            // called on a loaded ad.
                                            if (interstitialAd.isLoaded()) {
                                                interstitialAd.show();
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onAdOpened() {
                                        super.onAdOpened();
                                        try {
                                            // The dialog is dismissed here too, which covers an ad
                                            // that opens without onAdLoaded dismissing it first.
                                            toggleProgressDialog(false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onAdFailedToLoad(int errorCode) {
                                        super.onAdFailedToLoad(errorCode);
                                        try {
                                            toggleProgressDialog(false);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A dialog is shown only when "show_progress" is true; it is created lazily and is
     * non-cancelable when "rotate_data" is true. Hiding dismisses only a showing dialog and then
     * drops it, so the next show rebuilds it with the current "rotate_data" value. A dialog that
     * exists but is not showing is kept and reused.
     */
    private void toggleProgressDialog(boolean show) {
        if (show) {
            try {
                if (Utils.getBoolean(this, "show_progress", false)) {
                    if (progressDialog == null) {
                        progressDialog = new ProgressDialog(AppUtils.getDialogContext(this));
                        progressDialog.setMessage(getString(R.string.please_wait));
                        progressDialog.setTitle("");
                        progressDialog.setIndeterminate(true);
                        if (Utils.getBoolean(this, "rotate_data", false)) {
                            progressDialog.setCancelable(false);
                        } else {
                            progressDialog.setCancelable(true);
                        }

                    }
                    progressDialog.show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * When Android asks for a rationale, the permission it names is requested alone, write before
     * read. On the first call ever, both permissions are requested and "firstTimePermission" is
     * stored as false. Later calls with no rationale pending show permissionHelper's dialog
     * instead of the system prompt. Results arrive through onRequestPermissionsResult with
     * retCode.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public final void requestStoragePermissions(int retCode) {
        boolean first;
        first = Utils.getBoolean(this, "firstTimePermission", true);
        boolean shouldProvideRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (shouldProvideRationale) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    retCode);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    retCode);
        } else {
            if (first) {
                Utils.putBoolean(this, "firstTimePermission", false);
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                        retCode);
            } else
                permissionHelper.showPermissionDialog(this);
        }
    }

    /**
     * Before API 23 (M), storage permissions are granted at install, so true is returned; from M
     * onward, both write and read must be granted.
     */
    public final boolean hasStoragePermissions() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean hasWrite = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            boolean hasRead = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            if (hasWrite && hasRead) {
                return true;
            } else {
                return false;
            }
        } else
            return true;
    }
}
