/*
 * Image-load callback for the love-frame task: a completed load sets the bitmap on the activity's
 * frameView, and the other three callbacks are empty.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;

import com.pelvavex.photosuit.listener.ImageLoadListener;

final class DashActivity$20$1 implements ImageLoadListener {
    final DashActivity$20 task;

    DashActivity$20$1(DashActivity$20 task) {
        this.task = task;
    }

    @Override
    public final void onLoadingStarted() {
    }

    @Override
    public final void onLoadingCancelled() {
    }

    @Override
    public final void onLoadingComplete(Bitmap bitmap) {
        this.task.activity.frameView.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadingFailed() {
    }
}
