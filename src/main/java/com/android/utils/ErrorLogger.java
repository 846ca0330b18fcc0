package com.android.utils;

import android.content.Context;
import android.util.Log;

/** Writes a caught error to the log under the screen's tag. */
public final class ErrorLogger {
    public static void log(Context context, String tag, Exception e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }

    private ErrorLogger() {
    }
}
