/*
 * Closes the share dialog, finishes the current screen and starts SplashActivity.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

final class DashActivity$11 implements View.OnClickListener {
    final DashActivity dashActivity;
    final Activity activity;

    DashActivity$11(DashActivity dashActivity, Activity activity) {
        this.dashActivity = dashActivity;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.dashActivity.dismissShareDialog();
        this.activity.finish();
        Intent i = new Intent(this.dashActivity, SplashActivity.class);
        // The two flags are combined with bitwise OR, and CLEAR_TOP removes activities above an
        // existing SplashActivity in the task.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        this.dashActivity.startActivity(i);
    }
}
