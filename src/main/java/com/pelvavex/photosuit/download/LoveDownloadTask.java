package com.pelvavex.photosuit.download;

import android.content.Context;

import com.android.utils.AppConstants;

import java.io.File;

/** Downloads the love overlay pack (love.zip) and unpacks it into love/ of the app folder. */
public class LoveDownloadTask extends ArchiveDownloadTask {
    public interface CompletionListener {
        void onComplete();
    }

    private final CompletionListener listener;

    public LoveDownloadTask(Context context, CompletionListener listener) {
        super(context, "love.zip", new File(AppConstants.APP_PATH + "love.zip"), new File(AppConstants.APP_PATH + "love/"));
        this.listener = listener;
    }

    @Override
    void onDownloaded() {
        listener.onComplete();
    }
}
