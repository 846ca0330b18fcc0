/*
 * Share-dialog button that closes the dialog, shows the progress dialog and hands the saved image
 * path to ShareUtils.shareToOther, with the captured Activity as context.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.view.View;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.ShareUtils;

final class DashActivity$10 implements View.OnClickListener {
    final Activity activity;
    final DashActivity dashActivity;
    final String imagePath;

    DashActivity$10(DashActivity dashActivity, Activity activity, String imagePath) {
        this.dashActivity = dashActivity;
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View v) {
        // A failure while dismissing is only printed, so the share still goes ahead.
        try {
            this.dashActivity.dismissShareDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.dashActivity.toggleProgressDialog(true);
        this.dashActivity.getString(R.string.app_name);
        ShareUtils.shareToOther(this.activity, this.imagePath);
    }
}
