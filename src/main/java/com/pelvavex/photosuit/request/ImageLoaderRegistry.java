package com.pelvavex.photosuit.request;

import android.app.Activity;
import android.content.Context;

import com.pelvavex.photosuit.model.ModelLoader;

/** Finds the request context of a screen and the loaders of a model type. */
public final class ImageLoaderRegistry {
    private static final ModelLoader STRING_LOADER = new ModelLoader() {
        @Override
        public String toUri(Object model) {
            return (String) model;
        }
    };

    public static LoaderContext forActivity(Activity activity) {
        return new LoaderContext(activity);
    }

    /** The loader of the model type's pictures: strings are read as they are. */
    public static ModelLoader primaryModelLoader(Class<?> modelType, Context context) {
        return modelType == String.class ? STRING_LOADER : null;
    }

    /** A second loader, for pictures read through file descriptors: there is none. */
    public static ModelLoader secondaryModelLoader(Class<?> modelType, Context context) {
        return null;
    }

    private ImageLoaderRegistry() {
    }
}
