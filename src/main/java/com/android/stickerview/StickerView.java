/*
 * Draws one bitmap through a Matrix that maps bitmap pixels to view pixels, and posts every move,
 * scale and turn onto that matrix. The sticker is centred on the first draw after the view has a
 * width. corners() maps the bitmap's corners through the matrix, both for the edit outline and for
 * the handle hit tests. onTouchEvent picks a mode on the down (delete handle, turn handle or
 * drag), or a pinch once a second finger lands. Each move then applies the change since the
 * previous event.
 */
package com.android.stickerview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker over the picture. A drag moves it, two fingers or the corner handle scale and turn
 * it, and in edit mode the other corner's handle deletes it. The OperationListener hears a delete and a
 * touch that makes this the sticker in edit.
 */
public class StickerView extends View {
    /** Hears what happens to the sticker. */
    public interface OperationListener {
        /** The delete handle was tapped. */
        void onDeleteClick();

        /** The sticker was touched, so it becomes the one in edit. */
        void onEdit(StickerView stickerView);
    }

    /**
     * The gesture in progress, set on ACTION_DOWN or ACTION_POINTER_DOWN and cleared on up or
     * cancel; in NONE a move changes nothing.
     */
    private static final int NONE = 0, DRAG = 1, HANDLE = 2, PINCH = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix matrix = new Matrix();
    private final float handleRadius;
    private Bitmap bitmap;
    private boolean inEdit = true;
    /**
     * False until onDraw can fit the bitmap to a measured view. setBitmap clears it, so a new
     * bitmap is placed again and earlier moves are dropped.
     */
    private boolean placed;
    private OperationListener listener;
    private int mode = NONE;
    private float lastX, lastY, lastDistance, lastAngle;

    public StickerView(Context context) {
        super(context);
        handleRadius = 14 * getResources().getDisplayMetrics().density;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        placed = false;
        invalidate();
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    /** The sticker's corners on the view: left-top, right-top, right-bottom, left-bottom. */
    float[] corners() {
        // Point pairs in order: 0–1 left-top, 2–3 right-top, 4–5 right-bottom, 6–7 left-bottom.
        // Pair 0–1 carries the delete handle and pair 4–5 the turn handle.
        float[] points = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        matrix.mapPoints(points);
        return points;
    }

    private void place() {
        // At most half the view wide and never enlarged: an 800-pixel bitmap in a 1080-pixel view
        // scales by 540/800 = 0.675, while a 300-pixel one stays at 1.
        float scale = Math.min(1f, getWidth() / 2f / bitmap.getWidth());
        matrix.setScale(scale, scale);
        matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        placed = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        if (!placed && getWidth() > 0) {
            place();
        }
        canvas.drawBitmap(bitmap, matrix, paint);
        if (inEdit) {
            float[] c = corners();
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(2);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], paint);
            }
            paint.setColor(0xFFE53935);
            canvas.drawCircle(c[0], c[1], handleRadius, paint);
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(c[4], c[5], handleRadius, paint);
        }
    }

    private boolean inside(float x, float y) {
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        // Mapping the touch back into bitmap pixels makes the hit test follow the sticker's
        // rotation and scale rather than an upright box.
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float angle(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        float[] c = corners();
        // The midpoint of a diagonal is the sticker's centre under any rotation, and scaling and
        // turning happen around it.
        float centerX = (c[0] + c[4]) / 2;
        float centerY = (c[1] + c[5]) / 2;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (inEdit && distance(x, y, c[0], c[1]) <= handleRadius) {
                    if (listener != null) {
                        listener.onDeleteClick();
                    }
                    return true;
                }
                if (inEdit && distance(x, y, c[4], c[5]) <= handleRadius) {
                    mode = HANDLE;
                    lastDistance = distance(centerX, centerY, x, y);
                    lastAngle = angle(centerX, centerY, x, y);
                } else if (inside(x, y)) {
                    mode = DRAG;
                    if (listener != null) {
                        listener.onEdit(this);
                    }
                } else {
                    // Returning false on the down leaves the rest of this gesture to the views
                    // beneath.
                    return false;
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                mode = PINCH;
                // A second finger switches to a pinch measured between pointers 0 and 1, whatever
                // the mode was before.
                lastDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                lastAngle = angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == DRAG) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == HANDLE || (mode == PINCH && event.getPointerCount() > 1)) {
                    float d = mode == HANDLE ? distance(centerX, centerY, x, y) : distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    float a = mode == HANDLE ? angle(centerX, centerY, x, y) : angle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    if (lastDistance > 0) {
                        // The scale is the ratio of distances: a finger going from 100 to 150
                        // pixels from the centre scales by 1.5. The check avoids dividing by zero
                        // when the start point was the centre.
                        matrix.postScale(d / lastDistance, d / lastDistance, centerX, centerY);
                    }
                    // Angles come from atan2 in degrees, so a swing from 170 to −170 gives a −340
                    // step, which postRotate turns the same as +20.
                    matrix.postRotate(a - lastAngle, centerX, centerY);
                    lastDistance = d;
                    lastAngle = a;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }
}
