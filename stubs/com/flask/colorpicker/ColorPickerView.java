// Stand-in for the colour picker library's ColorPickerView, written from StikerEdit's calls: a
// colour wheel (hue around, saturation outwards) where a touch picks the colour. StikerEdit reaches
// the wheel types, the colour-changed and colour-selected listener lists, and the text colour of
// the colour's hex field.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;

public class ColorPickerView extends View {
    /** The wheel's look; the flower wheel is the one there is. */
    public enum WHEEL_TYPE {
        FLOWER
    }

    public final ArrayList<OnColorChangedListener> colorChangedListeners = new ArrayList<>();
    /**
     * This stub never calls these listeners, while the library's view tells its colour-selected
     * listeners the colour that a touch picks.
     */
    public final ArrayList<Object> colorSelectedListeners = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap wheel;
    private int selectedColor = Color.WHITE;
    private float selectedX = -1;
    private float selectedY = -1;
    private EditText colorEdit;
    private Integer colorEditTextColor;

    public ColorPickerView(Context context) {
        super(context);
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        if (colorEdit != null) {
            colorEdit.setText(String.format("#%08X", color));
        }
        invalidate();
    }

    public void setColorEdit(EditText colorEdit) {
        this.colorEdit = colorEdit;
        setSelectedColor(selectedColor);
        if (colorEditTextColor != null) {
            colorEdit.setTextColor(colorEditTextColor);
        }
    }

    public void setColorEditTextColor(int color) {
        colorEditTextColor = color;
        if (colorEdit != null) {
            colorEdit.setTextColor(color);
        }
    }

    /** The colour at (x, y) of a wheel of the given radius centred at (r, r): hue by angle, saturation by distance. */
    static int colorAt(float x, float y, float radius) {
        float dx = x - radius;
        float dy = y - radius;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float hue = (float) ((Math.toDegrees(Math.atan2(dy, dx)) + 360) % 360);
        return Color.HSVToColor(new float[]{hue, Math.min(1f, distance / radius), 1f});
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), (int) (240 * getResources().getDisplayMetrics().density));
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int size = Math.min(w, h);
        if (size <= 0) {
            return;
        }
        float radius = size / 2f;
        wheel = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                float dx = x - radius;
                float dy = y - radius;
                if (dx * dx + dy * dy <= radius * radius) {
                    wheel.setPixel(x, y, colorAt(x, y, radius));
                }
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (wheel != null) {
            canvas.drawBitmap(wheel, 0, 0, null);
        }
        if (selectedX >= 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(3);
            paint.setColor(Color.BLACK);
            canvas.drawCircle(selectedX, selectedY, 10, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float dx = event.getX() - radius;
        float dy = event.getY() - radius;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float scale = distance > radius ? radius / distance : 1f;
        selectedX = radius + dx * scale;
        selectedY = radius + dy * scale;
        setSelectedColor(colorAt(selectedX, selectedY, radius));
        for (OnColorChangedListener listener : colorChangedListeners) {
            listener.onColorChanged(selectedColor);
        }
        return true;
    }
}
