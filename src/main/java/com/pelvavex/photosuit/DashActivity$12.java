/*
 * Handles a tap on the tab that is already selected by opening its panel again. Unlike the
 * selection handler, the snow tab here always calls openSnow and ignores fromCounter.
 */
package com.pelvavex.photosuit;

import android.support.annotation.IdRes;

import com.ais.valentine.day.photo.frame.editor.R;
import com.roughike.bottombar.OnTabReselectListener;

final class DashActivity$12 implements OnTabReselectListener {
    final DashActivity activity;

    DashActivity$12(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    @Override
    public final void onTabReSelected(@IdRes int itemId) {
        if (itemId == R.id.action_snow) {
            this.activity.openSnow();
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
