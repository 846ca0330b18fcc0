package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.pelvavex.photosuit.loader.ImageLoadListener;

final class FrameActivity$12 implements ImageLoadListener {
    final FrameActivity activity;
    final int position;

    FrameActivity$12(FrameActivity frameActivity, int i) {
        this.activity = frameActivity;
        this.position = i;
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onLoadCancelled() {
    }

    /**
     * position must still be a valid index in categoryImages when the load completes, or the
     * lookup throws.
     */
    @Override
    public final void onLoadComplete(Bitmap bitmap) {
        ((ImageView) this.activity.categoryImages.get(this.position)).setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadFailed() {
    }
}
