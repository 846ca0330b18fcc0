package com.pelvavex.photosuit.download;

import android.content.Context;

import com.android.utils.AppConstants;

import java.io.File;

/** Downloads the snow overlay pack (snow.zip) and unpacks it into snow/ of the app folder. */
public class SnowDownloadTask extends ArchiveDownloadTask {
    public interface CompletionListener {
        void onComplete();
    }

    private final CompletionListener listener;

    public SnowDownloadTask(Context context, CompletionListener listener) {
        super(context, "snow.zip", new File(AppConstants.APP_PATH + "snow.zip"), new File(AppConstants.APP_PATH + "snow/"));
        this.listener = listener;
    }

    @Override
    void onDownloaded() {
        listener.onComplete();
    }
}
