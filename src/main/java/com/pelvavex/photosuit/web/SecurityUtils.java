package com.pelvavex.photosuit.web;

import com.pelvavex.photosuit.frames.FrameImagePaths;

/** The parts of the server URLs: its base (the base_url setting) and the lesson list's path. */
public class SecurityUtils {

    public static String getBaseUrl() {
        return FrameImagePaths.getBaseUrl();
    }

    /** Hands its input back unchanged: the paths it is given are plain. */
    public static String decode(String value) {
        return value;
    }

    public static String getApiPath() {
        return FrameImagePaths.getMainCategoryName() + "/";
    }

    public static String getApiFile() {
        return "index.json";
    }

    public static String getApiParams() {
        return "";
    }
}
