/*
 * Button handler whose only job is to close the share dialog of the activity it holds.
 */
package com.pelvavex.photosuit;

import android.view.View;

final class DashActivity$13 implements View.OnClickListener {
    final DashActivity activity;

    DashActivity$13(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.dismissShareDialog();
    }
}
