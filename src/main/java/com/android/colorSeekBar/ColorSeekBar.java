/*
 * Draws a three-stop gradient track with a round thumb and maps touches along the width to a
 * position from 0 to 100. setColorBarPosition is the one path that clamps the position, redraws
 * and reports getColor() to the listener, whether the change comes from a touch or from code.
 * getColor() blends the same COLORS the track gradient uses, so the reported colour matches the
 * colour drawn under the thumb.
 */
package com.android.colorSeekBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A colour bar from cool blue through white (the middle) to warm orange; dragging along it picks
 * the colour at that place, which the OnColorChangeListener hears.
 */
public class ColorSeekBar extends View {
    /** Hears the colour picked on the bar. */
    public interface OnColorChangeListener {
        void onColorChange(int color);
    }

    /**
     * The gradient spreads these stops evenly, as getColor() assumes with its equal segments, so
     * position 50 lands exactly on white.
     */
    static final int[] COLORS = {0xFF4FC3F7, Color.WHITE, 0xFFFFB74D};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnColorChangeListener listener;
    private int position = 50;

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    /** Moves the thumb to position (0 to 100) and reports its colour. */
    public void setColorBarPosition(int position) {
        this.position = Math.max(0, Math.min(100, position));
        invalidate();
        if (listener != null) {
            listener.onColorChange(getColor());
        }
    }

    /** The colour at the thumb. */
    public int getColor() {
        float place = position / 100f * (COLORS.length - 1);
        // Caps the segment at the last one, so position 100 (place 2) uses white-to-orange with t
        // = 1 instead of reading past the array. Example: position 75 gives place 1.5, from 1 and
        // t 0.5, so green is 255 + (183 − 255) × 0.5 = 219.
        int from = Math.min((int) place, COLORS.length - 2);
        float t = place - from;
        int a = COLORS[from];
        int b = COLORS[from + 1];
        return Color.rgb(Math.round(Color.red(a) + (Color.red(b) - Color.red(a)) * t),
                Math.round(Color.green(a) + (Color.green(b) - Color.green(a)) * t),
                Math.round(Color.blue(a) + (Color.blue(b) - Color.blue(a)) * t));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (int) (32 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float middle = getHeight() / 2f;
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, middle - 6, getWidth(), middle + 6, paint);
        paint.setShader(null);
        paint.setColor(getColor());
        float x = getWidth() * position / 100f;
        canvas.drawCircle(x, middle, middle - 4, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.DKGRAY);
        canvas.drawCircle(x, middle, middle - 4, paint);
        // The paint is shared across draws, so the style goes back to FILL for the next track and
        // thumb.
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) {
            // Every down, move and up reports a colour. An x of 100 on a 400-pixel bar gives 25,
            // and an x left of the bar goes below 0 and is clamped.
            setColorBarPosition(Math.round(event.getX() * 100 / getWidth()));
        }
        return true;
    }
}
