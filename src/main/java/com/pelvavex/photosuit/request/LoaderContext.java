package com.pelvavex.photosuit.request;

import android.content.Context;

import com.pelvavex.photosuit.imageloader.ImageLoader;

/** What a request of one screen is built with: the screen and the app's image loader. */
public class LoaderContext {
    public final Context context;
    public final ImageLoader imageLoader;
    public final Object requestTracker;
    public final Object lifecycle;
    public final Object optionsApplier;

    LoaderContext(Context context) {
        this.context = context;
        this.imageLoader = ImageLoader.getInstance();
        this.requestTracker = null;
        this.lifecycle = null;
        this.optionsApplier = null;
    }
}
