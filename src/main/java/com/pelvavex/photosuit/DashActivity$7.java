/*
 * Share button for a single target app: it closes the share dialog, turns on the progress dialog
 * and passes imagePath and that app's package name to ShareUtils.shareToApp.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.view.View;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.ShareUtils;

final class DashActivity$7 implements View.OnClickListener {
    final Activity activity;
    final DashActivity dashActivity;
    final String imagePath;

    DashActivity$7(DashActivity dashActivity, Activity activity, String imagePath) {
        this.dashActivity = dashActivity;
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View v) {
        // If any step throws, the later steps are skipped and the stack trace is printed, and the
        // progress dialog may stay shown.
        try {
            this.dashActivity.dismissShareDialog();
            this.dashActivity.toggleProgressDialog(true);
            this.dashActivity.getString(R.string.app_name);
            ShareUtils.shareToApp(this.activity, this.imagePath, "com.instagram.android");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
