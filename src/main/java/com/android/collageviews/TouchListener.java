package com.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

/** Passes the touches of the view it is set on to its TouchCallback. */
public class TouchListener implements View.OnTouchListener {
    private final TouchCallback callback;

    public TouchListener(TouchCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        callback.onTouch(event);
        return true;
    }
}
