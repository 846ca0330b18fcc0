/*
 * Keeps two matrices: baseMatrix fits the drawable to the view, and zoomMatrix holds the user's
 * zoom and pan in view pixels. apply() sets the image matrix to base followed by zoom, so update()
 * can refit the picture after a layout or scale-type change while the zoom stays. Every touch
 * reaches the ScaleGestureDetector first, and a one-finger move pans only while the zoom is past
 * 1x.
 */
package com.android.pinchzoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Pinch zoom on an image view: two fingers zoom (1x to 4x) around their middle, one finger moves
 * the zoomed picture. At 1x the picture sits as the scale type places it.
 */
public class ZoomAttacher implements View.OnTouchListener, View.OnLayoutChangeListener {
    static final float MAX_ZOOM = 4f;
    private final ImageView imageView;
    private final ScaleGestureDetector scaleDetector;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private float lastX, lastY;

    public ZoomAttacher(ImageView imageView) {
        this.imageView = imageView;
        // The view uses the image matrix only in MATRIX mode; the scaleType field keeps the fit
        // that update() imitates.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setOnTouchListener(this);
        imageView.addOnLayoutChangeListener(this);
        scaleDetector = new ScaleGestureDetector(imageView.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float zoom = getScale();
                // Limits each step so the total zoom stays within 1 to 4. At zoom 3, a gesture
                // factor of 1.5 is cut to 4/3, giving exactly 4.
                float factor = Math.max(1f / zoom, Math.min(MAX_ZOOM / zoom, detector.getScaleFactor()));
                zoomMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                apply();
                return true;
            }
        });
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
        update();
    }

    /** The zoom, 1 when the picture is as the scale type places it. */
    public float getScale() {
        float[] values = new float[9];
        zoomMatrix.getValues(values);
        // Only uniform scales and translations are posted to zoomMatrix, so its x scale is the
        // whole zoom.
        return values[Matrix.MSCALE_X];
    }

    /** Places the picture anew, after it or the view changed. */
    public void update() {
        Drawable drawable = imageView.getDrawable();
        int width = imageView.getWidth();
        int height = imageView.getHeight();
        baseMatrix.reset();
        if (drawable != null && width > 0 && height > 0 && drawable.getIntrinsicWidth() > 0) {
            float dw = drawable.getIntrinsicWidth();
            float dh = drawable.getIntrinsicHeight();
            // Fits the picture inside the view: a 500×500 picture in a 1000×800 view gets min(2,
            // 1.6) = 1.6 and is offset 100 pixels to centre it. CENTER_INSIDE caps the scale at 1
            // so that small pictures keep their size, and any other scale type fits like
            // FIT_CENTER.
            float scale = Math.min(width / dw, height / dh);
            if (scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                scale = Math.min(1f, scale);
            }
            baseMatrix.postScale(scale, scale);
            baseMatrix.postTranslate((width - dw * scale) / 2, (height - dh * scale) / 2);
        }
        apply();
    }

    public void resetScale() {
        zoomMatrix.reset();
        apply();
    }

    private void apply() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(zoomMatrix);
        imageView.setImageMatrix(matrix);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && event.getPointerCount() == 1 && getScale() > 1f) {
            // lastX and lastY are stored after every event, the down included, so this is the
            // finger's move since the previous event.
            zoomMatrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
            apply();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        update();
    }
}
