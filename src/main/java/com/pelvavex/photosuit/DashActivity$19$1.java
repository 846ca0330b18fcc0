/*
 * Image-load callback for the snow loading task. Only a completed load has an effect, putting the
 * bitmap into the activity's snowPreview, while start, cancel and failure do nothing.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;

import com.pelvavex.photosuit.listener.ImageLoadListener;

final class DashActivity$19$1 implements ImageLoadListener {
    final DashActivity$19 task;

    DashActivity$19$1(DashActivity$19 task) {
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
        this.task.activity.snowPreview.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadingFailed() {
    }
}
