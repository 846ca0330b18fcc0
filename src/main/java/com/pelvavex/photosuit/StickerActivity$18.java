/*
 * Click listener that first dismisses its dialog and then starts the sticker download through
 * StickerActivity.startStickerDownload for the stored activity.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.view.View;

final class StickerActivity$18 implements View.OnClickListener {

    final StickerActivity activity;
    final Dialog dialog;

    StickerActivity$18(StickerActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
        StickerActivity.startStickerDownload(activity);
    }
}
