// Stand-in for the colour picker library's dialog builder, written from StikerEdit's calls: a
// colour wheel (colorPickerView), and with isColorEditEnabled a field showing the colour as hex.
// The flags isLightnessSliderEnabled, isAlphaSliderEnabled and isBorderEnabled ask for parts this
// dialog does not have.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;

public class ColorPickerDialogBuilder {
    public final ColorPickerView colorPickerView;
    public boolean isLightnessSliderEnabled;
    public boolean isAlphaSliderEnabled;
    public boolean isBorderEnabled;
    public boolean isColorEditEnabled;
    private final AlertDialog.Builder builder;
    private final Context context;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        colorPickerView = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        colorPickerView.setSelectedColor(initialColor);
        return this;
    }

    /**
     * In this stub, wheelType and the density method below ignore their arguments, while the
     * library's builder uses them to set the wheel's renderer and density.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        return this;
    }

    /** The positive button, which hands the chosen colour on. */
    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onClick(colorPickerView.getSelectedColor(), new Integer[]{colorPickerView.getSelectedColor()});
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(colorPickerView);
        if (isColorEditEnabled) {
            EditText colorEdit = new EditText(context);
            colorEdit.setEnabled(false);
            colorPickerView.setColorEdit(colorEdit);
            layout.addView(colorEdit);
        }
        builder.setView(layout);
        return builder.create();
    }
}
