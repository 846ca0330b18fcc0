/*
 * Fills loveItems in the background, then on the main thread hands them to loveAdapter and loads
 * one item's value as an image into frameView.
 */
package com.pelvavex.photosuit;

import android.os.AsyncTask;
import android.util.Log;


final class DashActivity$20 extends AsyncTask<Object, Object, Object> {
    final DashActivity activity;

    DashActivity$20(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return loadFrames();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Log.e("b", "clickedpost");
        super.onPostExecute(result);
        this.activity.loveAdapter.setItems(this.activity.loveItems);
        // The size check makes sure index 1 exists: with two items loveItems.get(1).value is
        // loaded, and with one item nothing is.
        if (!this.activity.loveItems.isEmpty() && this.activity.loveItems.size() > 1) {
            this.activity.imageLoader.loadImage(this.activity.loveItems.get(1).value, new DashActivity$20$1(this));
        }
    }

    private Void loadFrames() {
        try {
            // Exceptions are printed only, so the adapter is still updated even if loading stopped
            // part way.
            this.activity.loadLoveItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
