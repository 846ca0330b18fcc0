package com.pelvavex.photosuit;

import android.support.annotation.IdRes;

import com.ais.valentine.day.photo.frame.editor.R;
import com.roughike.bottombar.f;

final class DashActivity$1 implements f {
    final DashActivity activity;

    DashActivity$1(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    /**
     * Picks the tab content for the selected item id. Ids that match none of the five tabs are
     * ignored.
     */
    @Override
    public final void a(@IdRes int itemId) {
        if (itemId == R.id.tab_snow) {
            // When fromCounter is set, the snow tab is resumed rather than built again.
            if (this.activity.fromCounter) {
                DashActivity.resumeSnowTab(this.activity);
            } else {
                DashActivity.showSnowTab(this.activity);
            }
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
