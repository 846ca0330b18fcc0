package com.pelvavex.photosuit;

import android.support.annotation.IdRes;

import com.ais.valentine.day.photo.frame.editor.R;
import com.roughike.bottombar.e;

final class DashActivity$12 implements e {
    final DashActivity activity;

    DashActivity$12(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    /**
     * Same tab dispatch as the other listener, except the snow tab is always shown fresh and
     * fromCounter is never checked.
     */
    @Override
    public final void a(@IdRes int itemId) {
        if (itemId == R.id.tab_snow) {
            DashActivity.showSnowTab(this.activity);
        } else if (itemId == R.id.tab_adj) {
            DashActivity.showAdjustTab(this.activity);
        } else if (itemId == R.id.tab_text) {
            DashActivity.showTextTab(this.activity);
        } else if (itemId == R.id.tab_sticker) {
            DashActivity.showStickerTab(this.activity);
        } else if (itemId == R.id.tab_frames) {
            DashActivity.showFramesTab(this.activity);
        }
    }
}
