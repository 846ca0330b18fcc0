/*
 * Share button that targets one app by package name: the dialog is dismissed, progress is shown,
 * and ShareUtils.shareToApp receives the Activity, the image path and the package.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.view.View;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.ShareUtils;

final class DashActivity$9 implements View.OnClickListener {
    final Activity activity;
    final DashActivity dashActivity;
    final String imagePath;

    DashActivity$9(DashActivity dashActivity, Activity activity, String imagePath) {
        this.dashActivity = dashActivity;
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View v) {
        // Any exception ends the remaining steps and is only printed, so nothing is reported back
        // to the user here.
        try {
            this.dashActivity.dismissShareDialog();
            this.dashActivity.toggleProgressDialog(true);
            this.dashActivity.getString(R.string.app_name);
            ShareUtils.shareToApp(this.activity, this.imagePath, "com.twitter.android");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
