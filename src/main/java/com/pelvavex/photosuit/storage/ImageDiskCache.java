package com.pelvavex.photosuit.storage;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;

/** Drops one URI from a loader cache, under the names the editor and the viewer call. */
public final class ImageDiskCache {
    public static void removeFromCache(String uri, MemoryCache memoryCache) {
        DiskCacheUtils.removeFromCache(uri, memoryCache);
    }

    public static void removeImage(String uri, DiskCache diskCache) {
        DiskCacheUtils.removeFromCache(uri, diskCache);
    }

    private ImageDiskCache() {
    }
}
