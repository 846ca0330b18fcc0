package com.pelvavex.photosuit.storage;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

/** Drops one URI from a loader cache, so that a changed file is read again. */
public final class DiskCacheUtils {
    public static void removeFromCache(String uri, DiskCache diskCache) {
        com.nostra13.universalimageloader.utils.DiskCacheUtils.removeFromCache(uri, diskCache);
    }

    public static void removeFromCache(String uri, MemoryCache memoryCache) {
        MemoryCacheUtils.removeFromCache(uri, memoryCache);
    }

    private DiskCacheUtils() {
    }
}
