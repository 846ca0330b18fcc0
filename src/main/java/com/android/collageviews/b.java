package com.android.collageviews;

import android.view.MotionEvent;

/** Hears the touches that a passes on. */
public abstract class b {
    public void a(MotionEvent event) {
    }
}
