package com.pelvavex.photosuit;

import android.graphics.Bitmap;

import com.pelvavex.photosuit.loader.ImageLoadListener;

final class DashActivity$20$1 implements ImageLoadListener {
    final DashActivity$20 task;

    DashActivity$20$1(DashActivity$20 task) {
        this.task = task;
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onLoadCancelled() {
    }

    @Override
    public final void onLoadComplete(Bitmap bitmap) {
        // Puts the loaded bitmap in frameView. Start, cancel and failure leave the view unchanged.
        this.task.activity.frameView.setImageBitmap(bitmap);
    }

    @Override
    public final void onLoadFailed() {
    }
}
