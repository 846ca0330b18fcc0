/*
 * Dialog button that only dismisses the dialog it was built with, leaving the activity as it is.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.view.View;

final class DashActivity$31 implements View.OnClickListener {
    final DashActivity activity;
    final Dialog dialog;

    DashActivity$31(DashActivity dashActivity, Dialog dialog) {
        this.activity = dashActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
