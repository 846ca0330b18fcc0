/*
 * Click listener that only dismisses the dialog it was created with, closing it without any other
 * action.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.view.View;

final class StickerActivity$17 implements View.OnClickListener {

    final StickerActivity activity;
    final Dialog dialog;

    StickerActivity$17(StickerActivity activity, Dialog dialog)
    {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {
        dialog.dismiss();
    }
}
