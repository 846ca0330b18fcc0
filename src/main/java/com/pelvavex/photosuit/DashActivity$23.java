/*
 * Extracts the frames zip into the app folder on a background thread. Then, on the main thread, it
 * hides the progress dialog, records how many frame files exist, deletes the zip and opens the
 * snow panel. The failed flag is written in doInBackground and read in onPostExecute, and
 * AsyncTask runs those two steps in that order.
 */
package com.pelvavex.photosuit;

import android.os.AsyncTask;
import android.util.Log;

import com.android.utils.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

final class DashActivity$23 extends AsyncTask<Void, String, Void> {
    final DashActivity activity;
    /**
     * Set when opening or reading the zip throws, which makes onPostExecute record 0 as the file
     * count.
     */
    private boolean failed;

    DashActivity$23(DashActivity dashActivity) {
        this.activity = dashActivity;
    }

    @Override
    protected final void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected final Void doInBackground(Void... params) {
        return extractZip();
    }

    @Override
    protected final void onProgressUpdate(String... values) {
    }

    @Override
    protected final void onPostExecute(Void result) {
        super.onPostExecute(result);
        this.activity.toggleProgressDialog(false);
        // The count is taken after extraction. When extraction stopped early, 0 is recorded
        // instead, which never matches, so the next open installs the frames again.
        // countFiles adds to framesFiles, which still holds the count taken in onCreate.
        this.activity.framesFiles.clear();
        Utils.putInt(this.activity, "frame_file_total_count", failed ? 0 : this.activity.countFiles(this.activity.framesDir));
        File zipFile = new File(this.activity.framesZipPath);
        zipFile.delete();
        // If the plain delete leaves the file, deletion is tried on the canonical path. After that
        // it goes through Context.deleteFile with the bare file name, which only removes a file of
        // that name in the app's private files folder.
        if (zipFile.exists()) {
            try {
                zipFile.getCanonicalFile().delete();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (zipFile.exists()) {
                this.activity.getApplicationContext().deleteFile(zipFile.getName());
            }
        }
        Log.e(this.activity.tag, "Copy Done");
        // Runs on the main thread after every extraction, whether it failed or not.
        this.activity.openSnow();
    }

    private Void extractZip() {
        try {
            DashActivity dashActivity = this.activity;
            String zipPath = this.activity.framesZipPath;
            String outputDir = this.activity.appPath;
            // try-with-resources closes the ZipFile even when an entry throws. An exception
            // anywhere in this block ends the whole extraction, so entries after the failing one
            // are not written.
            try (ZipFile zipFile = new ZipFile(new File(zipPath))) {
                // mkdir creates only the last folder level, and the nested folders for entries
                // come from mkdirs below.
                new File(outputDir).mkdir();
                // The trailing separator matters for the prefix test. With output /data/app, an
                // entry resolving to /data/app2/x fails the check, and "../x", which resolves to
                // /data/x, is skipped as well.
                String outputRoot = new File(outputDir).getCanonicalPath() + File.separator;
                Enumeration<? extends ZipEntry> entries = zipFile.entries();
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String entryName = entry.getName();
                    File destFile = new File(outputDir, entryName);
                    // skip entries that would be written outside the output folder
                    if (!destFile.getCanonicalPath().startsWith(outputRoot)) {
                        continue;
                    }
                    // For a directory entry such as "a/b/", only its parent "a" is created here,
                    // and "b" appears once a file inside it is extracted.
                    destFile.getParentFile().mkdirs();
                    if (!entry.isDirectory()) {
                        // Copies in 2048-byte chunks. read returns -1 at the end of the entry. Both
                        // streams close on every path.
                        byte[] buffer = new byte[2048];
                        try (BufferedInputStream bufferedInputStream = new BufferedInputStream(zipFile.getInputStream(entry));
                             BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(destFile), 2048)) {
                            while (true) {
                                int readBytes = bufferedInputStream.read(buffer, 0, 2048);
                                if (readBytes == -1) {
                                    break;
                                }
                                bufferedOutputStream.write(buffer, 0, readBytes);
                            }
                            bufferedOutputStream.flush();
                        }
                    }
                }
            } catch (Exception e) {
                failed = true;
                Log.e(dashActivity.tag, "ERROR: " + e.getMessage());
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        return null;
    }
}
