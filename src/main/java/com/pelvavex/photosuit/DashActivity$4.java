/*
 * Image-load callback that turns a loaded bitmap into a sticker. The progress dialog is shown when
 * loading starts and hidden on completion, cancellation and failure alike, so it does not stay up
 * after a load ends.
 */
package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.util.Log;

import com.pelvavex.photosuit.listener.ImageLoadListener;

final class DashActivity$4 implements ImageLoadListener {
    final DashActivity activity;

    DashActivity$4(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    @Override
    public final void onLoadingStarted() {
        this.activity.toggleProgressDialog(true);
    }

    @Override
    public final void onLoadingCancelled() {
        this.activity.toggleProgressDialog(false);
    }

    @Override
    public final void onLoadingComplete(Bitmap imgBitmap) {
        this.activity.toggleProgressDialog(false);
        // A null bitmap ends the load with the dialog hidden and no sticker added.
        if (imgBitmap != null) {
            Log.e(this.activity.tag, " photoImg.getHeight():" + imgBitmap.getHeight());
            Log.e(this.activity.tag, "photoImg.getWidth():" + imgBitmap.getWidth());
            this.activity.addSticker(imgBitmap);
        }
    }

    @Override
    public final void onLoadingFailed() {
        this.activity.toggleProgressDialog(false);
    }
}
