/*
 * Dialog button that dismisses the dialog and then finishes the activity, so the dialog is closed
 * before its activity goes away.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.view.View;

final class DashActivity$2 implements View.OnClickListener {
    final DashActivity activity;
    final Dialog dialog;

    DashActivity$2(DashActivity dashActivity, Dialog dialog) {
        this.activity = dashActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        this.activity.finish();
    }
}
