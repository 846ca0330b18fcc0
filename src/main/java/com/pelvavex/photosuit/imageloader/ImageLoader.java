/*
 * Extends Universal Image Loader's ImageLoader as a lazily created singleton. Its two overloads
 * take the app's ImageLoadListener and wrap it in an adapter that forwards each of the library's
 * four loading callbacks. Every other method is inherited unchanged, so the library must be
 * configured before loading, as with the library's own singleton.
 */
package com.pelvavex.photosuit.imageloader;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.listener.ImageLoadListener;

/**
 * The app's one image loader: decoding, caching and threading are handed on to Universal Image
 * Loader; this class adds the app's listener type.
 */
public class ImageLoader extends com.nostra13.universalimageloader.core.ImageLoader {
    /**
     * Volatile so that double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile ImageLoader instance;

    public static ImageLoader getInstance() {
        // The outer check skips the lock once the instance exists. The inner one, under the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    /**
     * Protected, so outside code gets the instance through getInstance.
     */
    protected ImageLoader() {
    }

    /**
     * The listener must not be null: the adapter calls it without a check.
     */
    public void displayImage(String uri, ImageView imageView, ImageLoadListener listener) {
        super.displayImage(uri, imageView, adapt(listener));
    }

    public void loadImage(String uri, ImageLoadListener listener) {
        super.loadImage(uri, adapt(listener));
    }

    /**
     * Forwards each library callback and drops the URI and view arguments; only the bitmap of
     * onLoadingComplete is passed on.
     */
    private static ImageLoadingListener adapt(final ImageLoadListener listener) {
        return new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                listener.onLoadingStarted();
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                listener.onLoadingFailed();
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                listener.onLoadingComplete(loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                listener.onLoadingCancelled();
            }
        };
    }
}
