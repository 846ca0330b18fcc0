package com.pelvavex.photosuit.display;

/** How far a decoded image is scaled down to its view. */
public enum ScaleType {
    EXACTLY
}
