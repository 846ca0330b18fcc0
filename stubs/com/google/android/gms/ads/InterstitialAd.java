// Stand-in for the Google Mobile Ads SDK's InterstitialAd: loads never fill, so it is never loaded or shown.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Unlike the SDK, a load only posts a no-fill failure, isLoaded is always false and show does
 * nothing.
 */
public final class InterstitialAd implements NoFill.Target {
    private final Context context;
    private AdListener adListener;
    private String adUnitId;
    private boolean loading;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        loading = true;
        NoFill.report(this);
    }

    public boolean isLoaded() {
        return false;
    }

    public boolean isLoading() {
        return loading;
    }

    public void show() {
    }

    @Override
    public AdListener listener() {
        return adListener;
    }

    @Override
    public void finished() {
        loading = false;
    }
}
