/*
 * First step of installing the frames again: shows the progress dialog, removes the old frames
 * folder in the background, then starts the zip extraction task, which later hides the dialog.
 */
package com.pelvavex.photosuit;

import android.os.AsyncTask;

final class DashActivity$21 extends AsyncTask<Void, String, Void> {
    final DashActivity activity;

    DashActivity$21(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.activity.toggleProgressDialog(true);
        // File.delete removes a directory only when it is empty, so a folder that still holds
        // files is left for deleteOldFramesDir in the background step.
        this.activity.framesDir.delete();
    }

    @Override
    protected final Void doInBackground(Void... voids) {
        return removeOldFiles();
    }

    @Override
    protected final void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    @Override
    protected final void onPostExecute(Void result) {
        super.onPostExecute(result);
        // Extraction starts only after removal has finished, so new files are not written while
        // the old folder is still being cleared.
        new DashActivity$23(this.activity).execute(new Void[0]);
    }

    private Void removeOldFiles() {
        try {
            DashActivity.deleteOldFramesDir(this.activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
