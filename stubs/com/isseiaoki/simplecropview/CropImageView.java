// Stand-in for SimpleCropView's CropImageView, written from CropActivity's calls: its public
// setters and the inner members that CropActivity reaches into under their short names (load
// callback d, source Uri f, executor e, error post a(LoadCallback), bitmap a(), angle a_4, image
// rectangle c_3, frame rectangle b_3, crop mode g, rotated sizes a(..) and b(..)). It shows the
// picture fitted in the view and a frame of the chosen ratio inside it, which a drag moves.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.pelvavex.photosuit.callback.LoadCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends ImageView {
    public enum ShowMode {SHOW_ALWAYS, SHOW_ON_TOUCH, NOT_SHOW}

    public enum CropMode {
        FIT_IMAGE(0, 0), RATIO_4_3(4, 3), RATIO_3_4(3, 4), SQUARE(1, 1), RATIO_16_9(16, 9), RATIO_9_16(9, 16),
        FREE(0, 0), CIRCLE(1, 1);

        final int width;
        final int height;

        CropMode(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    public LoadCallback d;
    public Uri f;
    public ExecutorService e = Executors.newSingleThreadExecutor();
    public float a_4;
    public RectF c_3 = new RectF();
    public RectF b_3 = new RectF();
    public CropMode g = CropMode.SQUARE;

    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Bitmap bitmap;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;
    private boolean touching;
    private float lastX;
    private float lastY;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int frameColor = Color.WHITE;
    private int handleColor = Color.WHITE;
    private int guideColor = Color.WHITE;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setHandleShowMode(ShowMode mode) {
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        g = mode;
        layoutRects();
    }

    public void setFrameColor(int color) {
        frameColor = color;
        invalidate();
    }

    public void setHandleColor(int color) {
        handleColor = color;
        invalidate();
    }

    public void setGuideColor(int color) {
        guideColor = color;
        invalidate();
    }

    /** Reports a failed load to the callback on the main thread. */
    public void a(final LoadCallback callback) {
        mainHandler.post(new ErrorReport(callback));
    }

    /** The loaded picture. */
    public Bitmap a() {
        return bitmap;
    }

    /** The width of a w x h picture turned by angle degrees. */
    public static float a(float angle, float w, float h) {
        return angle % 180 == 0 ? w : h;
    }

    /** The height of a w x h picture turned by angle degrees. */
    public static float b(float angle, float w, float h) {
        return angle % 180 == 0 ? h : w;
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        layoutRects();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutRects();
    }

    /** Fits the turned picture in the view (c_3) and puts the largest frame of the mode's ratio in its middle (b_3). */
    private void layoutRects() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float w = a(a_4, bitmap.getWidth(), bitmap.getHeight());
        float h = b(a_4, bitmap.getWidth(), bitmap.getHeight());
        float scale = Math.min(getWidth() / w, getHeight() / h);
        float left = (getWidth() - w * scale) / 2;
        float top = (getHeight() - h * scale) / 2;
        c_3.set(left, top, left + w * scale, top + h * scale);
        Matrix matrix = new Matrix();
        matrix.postRotate(a_4, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.postTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate(left, top);
        setImageMatrix(matrix);
        if (g.width == 0) {
            b_3.set(c_3);
        } else {
            float frameW = c_3.width();
            float frameH = frameW * g.height / g.width;
            if (frameH > c_3.height()) {
                frameH = c_3.height();
                frameW = frameH * g.width / g.height;
            }
            b_3.set(c_3.centerX() - frameW / 2, c_3.centerY() - frameH / 2, c_3.centerX() + frameW / 2, c_3.centerY() + frameH / 2);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.max(c_3.left - b_3.left, Math.min(c_3.right - b_3.right, event.getX() - lastX));
                float dy = Math.max(c_3.top - b_3.top, Math.min(c_3.bottom - b_3.bottom, event.getY() - lastY));
                b_3.offset(dx, dy);
                break;
            default:
                touching = false;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawRect(c_3.left, c_3.top, c_3.right, b_3.top, paint);
        canvas.drawRect(c_3.left, b_3.bottom, c_3.right, c_3.bottom, paint);
        canvas.drawRect(c_3.left, b_3.top, b_3.left, b_3.bottom, paint);
        canvas.drawRect(b_3.right, b_3.top, c_3.right, b_3.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(frameColor);
        if (g == CropMode.CIRCLE) {
            canvas.drawOval(b_3, paint);
        }
        canvas.drawRect(b_3, paint);
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setStrokeWidth(1);
            paint.setColor(guideColor);
            for (int i = 1; i < 3; i++) {
                float x = b_3.left + b_3.width() * i / 3;
                float y = b_3.top + b_3.height() * i / 3;
                canvas.drawLine(x, b_3.top, x, b_3.bottom, paint);
                canvas.drawLine(b_3.left, y, b_3.right, y, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(handleColor);
        float r = 8 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(b_3.left, b_3.top, r, paint);
        canvas.drawCircle(b_3.right, b_3.top, r, paint);
        canvas.drawCircle(b_3.left, b_3.bottom, r, paint);
        canvas.drawCircle(b_3.right, b_3.bottom, r, paint);
    }

    static final class ErrorReport implements Runnable {
        private final LoadCallback callback;

        ErrorReport(LoadCallback callback) {
            this.callback = callback;
        }

        @Override
        public void run() {
            if (callback != null) {
                callback.onError();
            }
        }
    }
}
