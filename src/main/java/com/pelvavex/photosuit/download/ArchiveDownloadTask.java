/*
 * Runs in three steps: onPreExecute shows a ProgressView when the context is an Activity,
 * doInBackground downloads the base URL plus path into the archive file and unzips it into folder,
 * and onPostExecute closes the spinner and either calls onDownloaded or shows a failure toast.
 * Only an IOException counts as failure, and the archive is deleted only after a full unpack, so a
 * failed run can leave it and partly written files on disk. Subclasses give the path, archive and
 * folder and react in onDownloaded.
 */
package com.pelvavex.photosuit.download;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.progressview.ProgressView;
import com.android.utils.Utils;
import com.pelvavex.photosuit.frames.FrameImagePaths;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads a pack archive from the content server (a path under the base_url setting) and
 * unpacks it into a folder of the app, behind a spinner; then the archive is deleted and the
 * subclass hears of it on the main thread.
 */
abstract class ArchiveDownloadTask extends AsyncTask<Void, Void, Boolean> {
    private final Context context;
    private final String path;
    private final File archive;
    private final File folder;
    private ProgressView progressView;

    ArchiveDownloadTask(Context context, String path, File archive, File folder) {
        this.context = context;
        this.path = path;
        this.archive = archive;
        this.folder = folder;
    }

    /** Called on the main thread once the pack is unpacked. */
    abstract void onDownloaded();

    @Override
    protected void onPreExecute() {
        // A spinner needs an Activity window; with any other context the download runs without one
        // and progressView stays null.
        if (context instanceof Activity) {
            progressView = new ProgressView(context);
            progressView.run();
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            archive.getParentFile().mkdirs();
            try (InputStream in = new URL(FrameImagePaths.getBaseUrl() + path).openStream();
                 OutputStream out = new FileOutputStream(archive)) {
                copy(in, out);
            }
            // The archive is reopened from disk after the download stream is closed, so unzipping
            // reads only a finished file.
            try (ZipInputStream zip = new ZipInputStream(new java.io.FileInputStream(archive))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    // Entry names are resolved under folder, so the archive's own subfolders are
                    // kept.
                    File file = new File(folder, entry.getName());
                    if (entry.isDirectory()) {
                        file.mkdirs();
                    } else {
                        file.getParentFile().mkdirs();
                        try (OutputStream out = new FileOutputStream(file)) {
                            // copy stops at the end of the current entry, where the
                            // ZipInputStream's read returns -1; getNextEntry then moves to the
                            // next one.
                            copy(zip, out);
                        }
                    }
                }
            }
            archive.delete();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (progressView != null) {
            progressView.dismiss();
        }
        // done is doInBackground's result, true only when download and unpack both finished.
        if (done) {
            onDownloaded();
        } else {
            Utils.showToast(context, context.getString(R.string.download_failed));
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
