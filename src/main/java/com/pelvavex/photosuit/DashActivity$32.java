/*
 * Confirms saving: closes the dialog and starts SaveFilesTask on the activity's mainFrame.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

final class DashActivity$32 implements View.OnClickListener {
    final DashActivity activity;
    final Dialog dialog;

    DashActivity$32(DashActivity dashActivity, Dialog dialog) {
        this.activity = dashActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        try {
            // The effects strip is hidden before mainFrame is handed to
            // SaveFilesTask.
            if (this.activity.effectsHorLayout.getVisibility() == View.VISIBLE) {
                this.activity.hideView(this.activity.effectsHorLayout);
            }
            // SaveFilesTask is an inner class of DashActivity, so it is created through the
            // activity instance. Any exception from hiding or starting is printed and the save
            // does not happen.
            this.activity.new SaveFilesTask().execute(new FrameLayout[]{this.activity.mainFrame});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
