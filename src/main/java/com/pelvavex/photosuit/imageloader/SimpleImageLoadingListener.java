package com.pelvavex.photosuit.imageloader;

/** A load listener whose callbacks do nothing until overridden. */
public class SimpleImageLoadingListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
}
