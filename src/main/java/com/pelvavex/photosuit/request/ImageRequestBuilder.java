/*
 * Builds one image request fluently: load sets the model, resize the decode size, and into
 * converts the model to a URI with the chosen ModelLoader and hands it to the image loader.
 * transform and animate return the builder unchanged. The tracker, lifecycle and options arguments
 * are accepted but never stored.
 */
package com.pelvavex.photosuit.request;

import android.content.Context;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.model.ModelLoader;

/** One picture request: its model, the size it is decoded to, and the view it goes into. */
public class ImageRequestBuilder<T> {
    private final ModelLoader modelLoader;
    private final ImageLoader imageLoader;
    private Object model;
    private ImageSize size;

    public ImageRequestBuilder(Class<T> modelType, ModelLoader primary, ModelLoader secondary, Context context,
                               ImageLoader imageLoader, Object requestTracker, Object lifecycle, Object optionsApplier) {
        // The secondary loader is only used when there is no primary one.
        this.modelLoader = primary != null ? primary : secondary;
        this.imageLoader = imageLoader;
    }

    public ImageRequestBuilder<T> load(Object model) {
        this.model = model;
        return this;
    }

    public ImageRequestBuilder<T> resize(int width, int height) {
        // Without resize, size stays null and is passed to the loader as null.
        size = new ImageSize(width, height);
        return this;
    }

    public ImageRequestBuilder<T> transform() {
        return this;
    }

    public ImageRequestBuilder<T> animate() {
        return this;
    }

    public void into(ImageView view) {
        // Calls the library's six-argument displayImage with null display options, loading
        // listener and progress listener. load must have been called first, or the loader is given
        // a null model.
        imageLoader.displayImage(modelLoader.toUri(model), new ImageViewAware(view), null, size, null, null);
    }
}
