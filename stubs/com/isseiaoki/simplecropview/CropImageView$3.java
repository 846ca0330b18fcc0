// Part of the CropImageView stand-in: the load that CropActivity submits to the view's executor.
// It decodes the picture at the view's source Uri, takes its EXIF turn as the view's angle, and
// on the main thread shows it and tells the load callback.
package com.isseiaoki.simplecropview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.InputStream;

public final class CropImageView$3 implements Runnable {
    private final CropImageView view;

    public CropImageView$3(CropImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        try {
            final Bitmap bitmap;
            try (InputStream in = view.getContext().getContentResolver().openInputStream(view.f)) {
                bitmap = BitmapFactory.decodeStream(in);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("Not a picture: " + view.f);
            }
            final int angle;
            try (InputStream in = view.getContext().getContentResolver().openInputStream(view.f)) {
                int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                angle = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                        : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                        : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
            }
            view.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    view.a_4 = angle;
                    view.setImageBitmap(bitmap);
                    if (view.d != null) {
                        view.d.onSuccess();
                    }
                }
            });
        } catch (Exception e) {
            view.a(view.d);
        }
    }
}
