/*
 * Handles the camera entry of My works' photo dialog: the dialog closes first, then storage
 * permission and a camera are checked before a new file is made and the camera app is asked to
 * write into it. The file is kept in the activity's photoFile so the result under
 * AppConstants.REQUEST_CAMERA can be matched to the picture.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.View;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.AppConstants;
import com.android.utils.Utils;

/** The camera entry of My works' photo dialog: takes a picture into photoFile for the crop (request 191). */
final class LocalCameraClickListener implements View.OnClickListener {
    private final MyWorksActivity activity;
    private final Dialog dialog;

    LocalCameraClickListener(MyWorksActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Without permission the click only asks for it; the user must tap again once it is
        // granted.
        if (!activity.hasStoragePermissions()) {
            activity.requestStoragePermissions(AppConstants.STORAGE_PERMISSIONS);
            return;
        }
        if (!Utils.hasCamera(activity)) {
            Utils.showToast(activity, activity.getString(R.string.camera_not_found));
            return;
        }
        try {
            activity.photoFile = Utils.createImageFile();
            Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", activity.photoFile));
            activity.startActivityForResult(capture, AppConstants.REQUEST_CAMERA);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
