/*
 * Image-load callback for one category thumbnail. On completion the bitmap goes into the ImageView
 * at the position captured when the listener was made, and the other callbacks do nothing.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;

import com.pelvavex.photosuit.listener.ImageLoadListener;

final class FrameActivity$12 implements ImageLoadListener {
    final FrameActivity activity;
    final int position;

    FrameActivity$12(FrameActivity frameActivity, int position) {
        this.activity = frameActivity;
        this.position = position;
    }

    @Override
    public final void onLoadingStarted() {
    }

    @Override
    public final void onLoadingCancelled() {
    }

    @Override
    public final void onLoadingComplete(Bitmap bitmap) {
        // position must still be a valid index of categoryImages when the load finishes.
        this.activity.categoryImages.get(this.position).setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadingFailed() {
    }
}
