/*
 * Routes a bottom-bar tab selection to the matching editing panel of the activity, and an id that
 * matches none of the five tabs does nothing.
 */
package com.pelvavex.photosuit;

import android.support.annotation.IdRes;

import com.ais.valentine.day.photo.frame.editor.R;
import com.roughike.bottombar.OnTabSelectListener;

final class DashActivity$1 implements OnTabSelectListener {
    final DashActivity activity;

    DashActivity$1(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    @Override
    public final void onTabSelected(@IdRes int itemId) {
        if (itemId == R.id.action_snow) {
            // When fromCounter is set, the existing snow strip is only made visible again rather
            // than going through openSnow.
            if (this.activity.fromCounter) {
                this.activity.showView(this.activity.snowHorLayout);
            } else {
                this.activity.openSnow();
            }
        } else if (itemId == R.id.action_adjustment) {
            this.activity.openAdjustment();
        } else if (itemId == R.id.action_text) {
            this.activity.openText();
        } else if (itemId == R.id.action_stickers) {
            this.activity.openStickers();
        } else if (itemId == R.id.action_frames) {
            this.activity.openFrames();
        }
    }
}
