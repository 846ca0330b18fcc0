package com.pelvavex.photosuit.core;

/** The meta request's path under the server's base URL. It names none: the server answers at its root. */
public final class Constants {
    public static final char[] metaPath = {};

    private Constants() {
    }
}
