package com.pelvavex.photosuit.model;

/** Turns a model (here a picture's path or URI) into the URI the image loader reads. */
public interface ModelLoader {
    String toUri(Object model);
}
