// Stand-in for SimpleCropView's CropImageView, written from CropActivity's calls: its public
// setters and the inner members that CropActivity reaches into (load callback, source Uri,
// executor and its LoadTask, error post, bitmap, angle, image and frame rectangles, crop mode,
// rotated sizes). It shows the picture fitted in the view and a frame of the chosen ratio inside
// it, which a drag moves.
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.isseiaoki.simplecropview.callback.LoadCallback;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The frame keeps the mode's ratio and can only be moved. A drag shifts it by the finger's step,
 * clamped to the picture, and each new bitmap, mode or view size puts it back to the largest
 * centred fit. SimpleCropView also lets a drag on the frame's corners resize it.
 */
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

    public LoadCallback loadCallback;
    public Uri sourceUri;
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public float angle;
    public RectF imageRect = new RectF();
    public RectF frameRect = new RectF();
    public CropMode cropMode = CropMode.SQUARE;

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

    /**
     * Ignores the mode, so the four corner handles are always drawn, unlike SimpleCropView, which
     * shows or hides them by it.
     */
    public void setHandleShowMode(ShowMode mode) {
    }

    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        cropMode = mode;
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
    public void postErrorOnMainThread(final LoadCallback callback) {
        mainHandler.post(new ErrorReport(callback));
    }

    /** The loaded picture. */
    public Bitmap getBitmap() {
        return bitmap;
    }

    /** The width of a w x h picture turned by angle degrees. */
    public static float getRotatedWidth(float angle, float w, float h) {
        return angle % 180 == 0 ? w : h;
    }

    /** The height of a w x h picture turned by angle degrees. */
    public static float getRotatedHeight(float angle, float w, float h) {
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

    /** Fits the turned picture in the view (imageRect) and puts the largest frame of the mode's ratio in its middle (frameRect). */
    private void layoutRects() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float w = getRotatedWidth(angle, bitmap.getWidth(), bitmap.getHeight());
        float h = getRotatedHeight(angle, bitmap.getWidth(), bitmap.getHeight());
        float scale = Math.min(getWidth() / w, getHeight() / h);
        float left = (getWidth() - w * scale) / 2;
        float top = (getHeight() - h * scale) / 2;
        imageRect.set(left, top, left + w * scale, top + h * scale);
        Matrix matrix = new Matrix();
        matrix.postRotate(angle, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        matrix.postTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
        matrix.postScale(scale, scale);
        matrix.postTranslate(left, top);
        setImageMatrix(matrix);
        // FIT_IMAGE and FREE both make the frame the whole picture, and FREE's frame then keeps
        // that shape, though in SimpleCropView FREE allows a frame of any ratio.
        if (cropMode.width == 0) {
            frameRect.set(imageRect);
        } else {
            float frameW = imageRect.width();
            float frameH = frameW * cropMode.height / cropMode.width;
            if (frameH > imageRect.height()) {
                frameH = imageRect.height();
                frameW = frameH * cropMode.width / cropMode.height;
            }
            frameRect.set(imageRect.centerX() - frameW / 2, imageRect.centerY() - frameH / 2, imageRect.centerX() + frameW / 2, imageRect.centerY() + frameH / 2);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            // A press anywhere starts a move, and no handle is hit-tested, so no gesture resizes
            // the frame.
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, event.getX() - lastX));
                float dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, event.getY() - lastY));
                frameRect.offset(dx, dy);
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
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, frameRect.top, paint);
        canvas.drawRect(imageRect.left, frameRect.bottom, imageRect.right, imageRect.bottom, paint);
        canvas.drawRect(imageRect.left, frameRect.top, frameRect.left, frameRect.bottom, paint);
        canvas.drawRect(frameRect.right, frameRect.top, imageRect.right, frameRect.bottom, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        paint.setColor(frameColor);
        if (cropMode == CropMode.CIRCLE) {
            canvas.drawOval(frameRect, paint);
        }
        canvas.drawRect(frameRect, paint);
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            paint.setStrokeWidth(1);
            paint.setColor(guideColor);
            for (int i = 1; i < 3; i++) {
                float x = frameRect.left + frameRect.width() * i / 3;
                float y = frameRect.top + frameRect.height() * i / 3;
                canvas.drawLine(x, frameRect.top, x, frameRect.bottom, paint);
                canvas.drawLine(frameRect.left, y, frameRect.right, y, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(handleColor);
        float r = 8 * getResources().getDisplayMetrics().density;
        canvas.drawCircle(frameRect.left, frameRect.top, r, paint);
        canvas.drawCircle(frameRect.right, frameRect.top, r, paint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, r, paint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, r, paint);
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

    /**
     * The load that CropActivity submits to the view's executor. It decodes the picture at the
     * view's source Uri, takes its EXIF turn as the view's angle, and on the main thread shows it
     * and tells the load callback.
     */
    public static final class LoadTask implements Runnable {
        private final CropImageView view;

        public LoadTask(CropImageView view) {
            this.view = view;
        }

        @Override
        public void run() {
            try {
                final Bitmap bitmap;
                try (InputStream in = view.getContext().getContentResolver().openInputStream(view.sourceUri)) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                if (bitmap == null) {
                    throw new IllegalArgumentException("Not a picture: " + view.sourceUri);
                }
                final int angle;
                try (InputStream in = view.getContext().getContentResolver().openInputStream(view.sourceUri)) {
                    int orientation = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                    angle = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                            : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                            : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
                }
                view.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        view.angle = angle;
                        view.setImageBitmap(bitmap);
                        if (view.loadCallback != null) {
                            view.loadCallback.onSuccess();
                        }
                    }
                });
            } catch (Exception e) {
                view.postErrorOnMainThread(view.loadCallback);
            }
        }
    }
}
