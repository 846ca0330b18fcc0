package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;

final class DashActivity$15 implements View.OnClickListener {
    final DashActivity activity;
    final String imagePath;

    DashActivity$15(DashActivity dashActivity, String imagePath) {
        this.activity = dashActivity;
        this.imagePath = imagePath;
    }

    @Override
    public final void onClick(View v) {
        Log.d(this.activity.tag, "file://" + this.imagePath);
        this.activity.shareImage(this.imagePath);
    }
}
