/*
 * Runs after the frames download finishes. It counts the frames in the frames folder, stores that
 * count as "frame_shared_size", deletes the downloaded zip and recreates the activity so its setup
 * runs again with the new files.
 */
package com.pelvavex.photosuit;

import android.util.Log;

import com.android.utils.Utils;
import com.android.utils.AppConstants;
import com.pelvavex.photosuit.download.FramesDownloadTask;

import java.io.File;

final class FrameActivity$16 implements FramesDownloadTask.CompletionListener {
    final FrameActivity activity;

    FrameActivity$16(FrameActivity frameActivity) {
        this.activity = frameActivity;
    }

    @Override
    public final void onComplete() {
        this.activity.framesPath = AppConstants.APP_PATH + "frames/";
        File folder = new File(this.activity.framesPath);
        this.activity.frameFiles.clear();
        int frameSize = this.activity.countFrames(folder);
        Log.e(this.activity.TAG, "--==frameSize==--" + frameSize);
        Utils.putInt(this.activity, "frame_shared_size", frameSize);
        try {
            new File(AppConstants.APP_PATH + "valentine_frame.zip").delete();
            // recreate is skipped only if deleting throws, since File.delete normally reports
            // failure by returning false rather than by throwing.
            this.activity.recreate();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
