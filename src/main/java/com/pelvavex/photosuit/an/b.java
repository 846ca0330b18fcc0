package com.pelvavex.photosuit.an;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;

/**
 * Builds the colour picker dialog: a colour wheel (a_4), and with e_3 a field showing the colour
 * as hex. The flags b_3 (lightness slider), c_3 (alpha slider) and d_3 (border) ask for parts
 * this dialog does not have.
 */
public class b {
    public final ColorPickerView a_4;
    public boolean b_3;
    public boolean c_3;
    public boolean d_3;
    public boolean e_3;
    private final AlertDialog.Builder builder;
    private final Context context;

    private b(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
        a_4 = new ColorPickerView(context);
    }

    public static b a(Context context) {
        return new b(context);
    }

    /** The title. */
    public b a(String title) {
        builder.setTitle(title);
        return this;
    }

    /** The colour the wheel starts with. */
    public b a(int initialColor) {
        a_4.setSelectedColor(initialColor);
        return this;
    }

    /** The wheel type. */
    public b b(ColorPickerView.a wheelType) {
        return this;
    }

    /** The wheel's density. */
    public b c(int density) {
        return this;
    }

    /** The positive button, which hands the chosen colour on. */
    public b a(String text, final a listener) {
        builder.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.a(a_4.getSelectedColor(), new Integer[]{a_4.getSelectedColor()});
            }
        });
        return this;
    }

    /** The negative button. */
    public b a(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog a() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(a_4);
        if (e_3) {
            EditText colorEdit = new EditText(context);
            colorEdit.setEnabled(false);
            a_4.setColorEdit(colorEdit);
            layout.addView(colorEdit);
        }
        builder.setView(layout);
        return builder.create();
    }
}
