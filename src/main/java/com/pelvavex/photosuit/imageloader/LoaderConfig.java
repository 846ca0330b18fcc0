package com.pelvavex.photosuit.imageloader;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pelvavex.photosuit.cache.FileCache;
import com.pelvavex.photosuit.naming.HashNameGenerator;

/** The loader's setup: its disk cache, the names of its files, the default display options. */
public final class LoaderConfig {
    final ImageLoaderConfiguration configuration;

    LoaderConfig(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    public static class Builder {
        public boolean loggingEnabled;
        public DisplayOptions defaultOptions;
        private final ImageLoaderConfiguration.Builder builder;

        public Builder(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        public Builder defaults() {
            return this;
        }

        public Builder diskCacheFileNameGenerator(HashNameGenerator generator) {
            builder.diskCacheFileNameGenerator(generator);
            return this;
        }

        public Builder diskCache(FileCache cache) {
            builder.diskCache(cache);
            return this;
        }

        public LoaderConfig build() {
            if (loggingEnabled) {
                builder.writeDebugLogs();
            }
            if (defaultOptions != null) {
                builder.defaultDisplayImageOptions(defaultOptions.options);
            }
            return new LoaderConfig(builder.build());
        }
    }
}
