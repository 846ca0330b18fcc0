package com.android.collageviews;

import android.view.MotionEvent;

/** Hears the touches that TouchListener passes on. */
public abstract class TouchCallback {
    public void onTouch(MotionEvent event) {
    }
}
