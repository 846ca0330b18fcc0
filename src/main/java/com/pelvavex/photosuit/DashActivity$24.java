/*
 * Loads the border items in the background while the progress dialog shows, then marks the first
 * one selected, hands the list to borderAdapter and hides the dialog.
 */
package com.pelvavex.photosuit;

import android.os.AsyncTask;
import android.util.Log;


final class DashActivity$24 extends AsyncTask<Object, Object, Object> {
    final DashActivity activity;

    DashActivity$24(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
        this.activity.toggleProgressDialog(true);
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return loadSavedItems();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Log.e("b", "clickedpost");
        super.onPostExecute(result);
        // An empty list gets no selection and is passed to the adapter as it is.
        if (this.activity.borderItems.size() > 0) {
            this.activity.borderItems.get(0).selected = true;
        }
        this.activity.borderAdapter.setStyles(this.activity.borderItems);
        this.activity.toggleProgressDialog(false);
    }

    private Void loadSavedItems() {
        try {
            // A failure is printed only, so onPostExecute still runs and the dialog is still
            // hidden.
            this.activity.loadBorderItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
