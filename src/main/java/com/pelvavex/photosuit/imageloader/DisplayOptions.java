package com.pelvavex.photosuit.imageloader;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.pelvavex.photosuit.display.ScaleType;

/** How a loaded image is cached and decoded. */
public final class DisplayOptions {
    final DisplayImageOptions options;

    DisplayOptions(DisplayImageOptions options) {
        this.options = options;
    }

    public static class Builder {
        public boolean cacheInMemory;
        public boolean cacheOnDisk;
        public boolean considerExif;
        public ScaleType scaleType = ScaleType.EXACTLY;
        private Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;

        public Builder setBitmapConfig(Bitmap.Config bitmapConfig) {
            this.bitmapConfig = bitmapConfig;
            return this;
        }

        public DisplayOptions build() {
            return new DisplayOptions(new DisplayImageOptions.Builder()
                    .cacheInMemory(cacheInMemory)
                    .cacheOnDisk(cacheOnDisk)
                    .considerExifParams(considerExif)
                    .bitmapConfig(bitmapConfig)
                    .imageScaleType(ImageScaleType.valueOf(scaleType.name()))
                    .build());
        }
    }
}
