/*
 * Builds one non-cancelable Dialog around an indeterminate ProgressBar when it is first needed,
 * then reuses it. setColor() and run() both call prepare(), so either can come first, and
 * dismiss() and isShowing() cope with a spinner never built.
 */
package com.android.progressview;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/** The busy spinner over a screen while it works. */
public class ProgressView {
    private final Context context;
    private Dialog dialog;
    private ProgressBar spinner;

    public ProgressView(Context context) {
        this.context = context;
    }

    /** Builds the spinner; run() then shows it. */
    public void prepare() {
        if (dialog == null) {
            spinner = new ProgressBar(context);
            spinner.setIndeterminate(true);
            dialog = new Dialog(context);
            dialog.setCancelable(false);
            dialog.setContentView(spinner);
            // A transparent window background leaves only the spinner visible over the screen.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void setColor(int color) {
        prepare();
        // The tint goes on the spinner itself, so it holds whether or not the dialog is showing.
        spinner.setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void run() {
        prepare();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
