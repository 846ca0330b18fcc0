/*
 * Runs when a sticker resource download finishes. It points selectedStickerName at the sticker
 * folder path and empties the activity's file list. It then deletes the downloaded archive, stores
 * the folder's subdirectory count under the key chosen by downloadMode2, and clears the image
 * loader caches. Finally, it recreates the activity so the screen reloads from disk.
 */
package com.pelvavex.photosuit;

import android.util.Log;

import com.android.utils.AppConstants;
import com.android.utils.Utils;
import com.pelvavex.photosuit.download.ResourceDownloadTask;

import java.io.File;

final class StickerActivity$20 implements ResourceDownloadTask.CompletionListener {

    final StickerActivity activity;

    StickerActivity$20(StickerActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onComplete()
    {
        activity.selectedStickerName = AppConstants.APP_PATH + activity.stickerFolder;
        File file = new File(activity.selectedStickerName);
        activity.stickerFiles.clear();
        try
        {
            // Remove the downloaded archive, then store the new sticker count
            new File(AppConstants.APP_PATH + activity.stickerFolder + AppConstants.DOWNLOAD_FILE_NAMES[activity.downloadMode2]).delete();
            int count = activity.countSubdirectories(file);
            Log.e(activity.logTag, "--==stickerSizeAfterDownload==--" + count);
            Utils.putInt(activity, AppConstants.STICKER_COUNT_KEYS[activity.downloadMode2], count);
            // Both caches are cleared so old bitmaps are not shown for the new stickers; an
            // exception anywhere above skips these steps and the recreate.
            activity.imageLoader.clearMemoryCache();
            activity.imageLoader.clearDiskCache();
            activity.recreate();
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
