/*
 * Downloads the sticker pack at packIndex, whose server path is in AppConstants.stickerLinks,
 * saving it in sticker/ under the name at the same index of DOWNLOAD_FILE_NAMES, then unpacks it
 * there and deletes the archive. packIndex has to be a valid index of both arrays. The listener is
 * told on the main thread once the pack is unpacked.
 */
package com.pelvavex.photosuit.download;

import android.content.Context;

import com.android.utils.AppConstants;

import java.io.File;

/** Downloads sticker pack packIndex (AppConstants.stickerLinks) and unpacks it into sticker/ of the app folder. */
public class ResourceDownloadTask extends ArchiveDownloadTask {
    public interface CompletionListener {
        void onComplete();
    }

    private final CompletionListener listener;

    public ResourceDownloadTask(Context context, int packIndex, CompletionListener listener) {
        super(context, AppConstants.stickerLinks[packIndex],
                new File(AppConstants.APP_PATH + "sticker/" + AppConstants.DOWNLOAD_FILE_NAMES[packIndex]),
                new File(AppConstants.APP_PATH + "sticker/"));
        this.listener = listener;
    }

    @Override
    void onDownloaded() {
        listener.onComplete();
    }
}
