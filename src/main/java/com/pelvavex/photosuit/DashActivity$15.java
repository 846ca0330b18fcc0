package com.pelvavex.photosuit;

import android.util.Log;
import android.view.View;

final class DashActivity$15 implements View.OnClickListener {
    final DashActivity activity;
    final String imagePath;

    DashActivity$15(DashActivity dashActivity, String str) {
        this.activity = dashActivity;
        this.imagePath = str;
    }

    @Override
    public final void onClick(View v) {
        Log.d(this.activity.tag, "file://" + this.imagePath);
        this.activity.shareImage(this.imagePath);
    }
}
