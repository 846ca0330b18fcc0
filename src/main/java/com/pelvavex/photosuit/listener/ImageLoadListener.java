package com.pelvavex.photosuit.listener;

import android.graphics.Bitmap;

/** What a caller of ImageLoader.loadImage or displayImage hears of one load, on the main thread. */
public interface ImageLoadListener {
    void onLoadingStarted();

    void onLoadingFailed();

    void onLoadingComplete(Bitmap loadedImage);

    void onLoadingCancelled();
}
