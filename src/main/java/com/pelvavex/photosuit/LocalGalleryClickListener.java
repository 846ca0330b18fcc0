/*
 * Handles the gallery entry of My works' photo dialog: it closes the dialog and, once storage
 * permission is held, asks a picker app for one image, whose answer comes back under
 * AppConstants.REQUEST_GALLERY. Without permission the click only requests it, and the user taps
 * again afterwards.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.android.utils.AppConstants;

/** The gallery entry of My works' photo dialog: picks a picture for the crop (request 292). */
final class LocalGalleryClickListener implements View.OnClickListener {
    private final MyWorksActivity activity;
    private final Dialog dialog;

    LocalGalleryClickListener(MyWorksActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (!activity.hasStoragePermissions()) {
            activity.requestStoragePermissions(AppConstants.STORAGE_PERMISSIONS);
            return;
        }
        Intent pick = new Intent(Intent.ACTION_PICK).setType("image/*");
        activity.startActivityForResult(pick, AppConstants.REQUEST_GALLERY);
    }
}
