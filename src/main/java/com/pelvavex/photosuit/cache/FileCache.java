package com.pelvavex.photosuit.cache;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.pelvavex.photosuit.naming.HashNameGenerator;

import java.io.File;

/** The loader's disk cache: one file a URI in the given folder, named by HashNameGenerator. */
public class FileCache extends UnlimitedDiskCache {
    public FileCache(File cacheDir) {
        super(cacheDir, null, new HashNameGenerator());
    }
}
