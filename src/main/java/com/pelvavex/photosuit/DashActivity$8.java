/*
 * Closes the share dialog, shows progress, then asks ShareUtils.shareToApp to deliver the image
 * file at imagePath to the app whose package is given below.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.view.View;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.ShareUtils;

final class DashActivity$8 implements View.OnClickListener {
    final Activity activity;
    final DashActivity dashActivity;
    final String imagePath;

    DashActivity$8(DashActivity dashActivity, Activity activity, String imagePath) {
        this.dashActivity = dashActivity;
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View v) {
        // All steps share one try block, so a failure while dismissing also prevents the share,
        // and the exception is only printed.
        try {
            this.dashActivity.dismissShareDialog();
            this.dashActivity.toggleProgressDialog(true);
            this.dashActivity.getString(R.string.app_name);
            ShareUtils.shareToApp(this.activity, this.imagePath, "com.google.android.apps.plus");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
