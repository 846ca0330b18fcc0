/*
 * Sends the saved image straight to one app, named by its package, through ShareUtils.shareToApp,
 * after closing the share dialog and showing progress.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.view.View;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.ShareUtils;

final class DashActivity$6 implements View.OnClickListener {
    final Activity activity;
    final DashActivity dashActivity;
    final String imagePath;

    DashActivity$6(DashActivity dashActivity, Activity activity, String imagePath) {
        this.dashActivity = dashActivity;
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View v) {
        // One try covers all three steps, so an exception at any step stops the ones after it and
        // is printed without further handling.
        try {
            this.dashActivity.dismissShareDialog();
            this.dashActivity.toggleProgressDialog(true);
            this.dashActivity.getString(R.string.app_name);
            ShareUtils.shareToApp(this.activity, this.imagePath, "com.whatsapp");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
