package com.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

/** Passes the touches of the view it is set on to its listener b. */
public class a implements View.OnTouchListener {
    private final b listener;

    public a(b listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        listener.a(event);
        return true;
    }
}
