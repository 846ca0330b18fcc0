/*
 * Loads the snow items off the main thread, then on the main thread gives them to the snow adapter
 * and loads one preview image.
 */
package com.pelvavex.photosuit;

import android.os.AsyncTask;
import android.util.Log;


final class DashActivity$19 extends AsyncTask<Object, Object, Object> {
    final DashActivity activity;

    DashActivity$19(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final Object doInBackground(Object... params) {
        return loadPhotos();
    }

    @Override
    protected final void onPostExecute(Object result) {
        Log.e("b", "clickedpost");
        super.onPostExecute(result);
        this.activity.snowAdapter.setFrames(this.activity.snowItems);
        // size() > 1 guards index 1: with one item no preview loads, and with three items the
        // image of the second goes into snowPreview.
        if (!this.activity.snowItems.isEmpty() && this.activity.snowItems.size() > 1) {
            this.activity.imageLoader.loadImage(this.activity.snowItems.get(1).image, new DashActivity$19$1(this));
        }
    }

    private Void loadPhotos() {
        try {
            // Any exception from loadSnowItems is printed and swallowed, so onPostExecute still
            // runs with whatever snowItems holds.
            this.activity.loadSnowItems();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
