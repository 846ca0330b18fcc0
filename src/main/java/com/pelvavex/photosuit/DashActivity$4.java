package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.util.Log;

import com.pelvavex.photosuit.loader.ImageLoadListener;

final class DashActivity$4 implements ImageLoadListener {
    final DashActivity activity;

    DashActivity$4(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    /**
     * Every ending callback hides the progress shown here, so it never stays on after cancel,
     * failure or completion.
     */
    @Override
    public final void onLoadStarted() {
        DashActivity.toggleProgress(this.activity, true);
    }

    @Override
    public final void onLoadCancelled() {
        DashActivity.toggleProgress(this.activity, false);
    }

    @Override
    public final void onLoadComplete(Bitmap imgBitmap) {
        DashActivity.toggleProgress(this.activity, false);
        // A null bitmap is skipped, so no sticker is added and only the progress is cleared.
        if (imgBitmap != null) {
            Log.e(this.activity.tag, " photoImg.getHeight():" + imgBitmap.getHeight());
            Log.e(this.activity.tag, "photoImg.getWidth():" + imgBitmap.getWidth());
            this.activity.addSticker(imgBitmap);
        }
    }

    @Override
    public final void onLoadFailed() {
        DashActivity.toggleProgress(this.activity, false);
    }
}
