package com.pelvavex.photosuit.download;

import android.content.Context;

import com.android.utils.AppConstants;

import java.io.File;

/** Downloads the frames archive (valentine_frame.zip) and unpacks it into frames/ of the app folder. */
public class FramesDownloadTask extends ArchiveDownloadTask {
    public interface CompletionListener {
        void onComplete();
    }

    private final CompletionListener listener;

    public FramesDownloadTask(Context context, CompletionListener listener) {
        super(context, "valentine_frame.zip", new File(AppConstants.APP_PATH + "valentine_frame.zip"), new File(AppConstants.APP_PATH + "frames/"));
        this.listener = listener;
    }

    @Override
    void onDownloaded() {
        listener.onComplete();
    }
}
