/*
 * Share button that closes the share dialog, shows the progress dialog and asks
 * ShareUtils.shareToApp to send the image at imagePath to the app with the fixed package name
 * below.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.view.View;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.ShareUtils;

final class DashActivity$5 implements View.OnClickListener {
    final Activity activity;
    final DashActivity dashActivity;
    final String imagePath;

    DashActivity$5(DashActivity dashActivity, Activity activity, String imagePath) {
        this.dashActivity = dashActivity;
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View v) {
        // Dismissing, the progress dialog and sharing sit in one try, so if dismissing throws, the
        // share is skipped and the error is only printed.
        try {
            this.dashActivity.dismissShareDialog();
            this.dashActivity.toggleProgressDialog(true);
            this.dashActivity.getString(R.string.app_name);
            ShareUtils.shareToApp(this.activity, this.imagePath, "com.facebook.katana");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
