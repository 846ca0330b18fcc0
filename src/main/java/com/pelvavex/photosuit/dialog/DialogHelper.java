/*
 * Shows the app's notices: short messages go through Utils.showToast, the rest as AlertDialogs
 * built on the given activity. The permission dialog takes the user to this app's page in the
 * system settings, and the update dialog opens the given url in whatever app views it. Only
 * showMessage is static; the other methods need an instance.
 */
package com.pelvavex.photosuit.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.Utils;

/** The app's notices: messages, the permission explanation and the update notice. */
public class DialogHelper {

    public static void showMessage(Context context, String message) {
        Utils.showToast(context, message);
    }

    public void showAlertDialog(Activity activity, String title, String message) {
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public void showMessageDialog(Activity activity, String message) {
        // A null title gives a dialog with the message alone.
        showAlertDialog(activity, null, message);
    }

    /** Explains why storage is needed and opens the app's settings page to grant it. */
    public void showPermissionDialog(final Activity activity) {
        new AlertDialog.Builder(activity).setMessage(R.string.permission_message)
                .setPositiveButton(R.string.settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Uri.fromParts builds "package:<name>", which selects this app's details
                        // page.
                        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", activity.getPackageName(), null)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    /** Offers the update at url; an update of type 2 is required, so it cannot be put off. */
    public void showUpdateDialog(final Activity activity, int updateType, final String url) {
        // Type 2 makes the dialog non-cancelable, so back and outside taps do not close it, and
        // below it gets no Later button, leaving Update as its only way out; any other type is
        // cancelable and has Later.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(R.string.update_message)
                .setCancelable(updateType != 2)
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The url must parse to something an activity can view, such as a web
                        // address; otherwise startActivity throws ActivityNotFoundException.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    }
                });
        if (updateType != 2) {
            builder.setNegativeButton(R.string.later, null);
        }
        builder.show();
    }
}
