package com.pelvavex.photosuit;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

/**
 * Scan callback that logs the result and, when a Uri is given, follows up according to API level.
 */
public final class MyApplication$2 implements MediaScannerConnection.OnScanCompletedListener {

    final MyApplication application;

    public MyApplication$2(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onScanCompleted(String s, Uri uri)
    {
        Log.e(application.tag, "Gallery Refreshed Successfully");
        try
        {
            if(s != null)
            {
                Log.e(application.tag, "Gallery Refreshed path:" + s);
            }
            if(uri != null)
            {
                Log.e(application.tag, "Gallery Refreshed uri:" + uri);
                // On API 19 and above, the scanned entry is deleted through the content resolver
                // and its Uri is handed to the scanner, since MEDIA_MOUNTED is a protected
                // broadcast there. Below 19, the broadcast covers the whole external storage root.
                if(Build.VERSION.SDK_INT >= 19)
                {
                    application.getApplicationContext().getContentResolver().delete(uri, null, null);
                    application.getApplicationContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                } else
                {
                    Intent intent = new Intent("android.intent.action.MEDIA_MOUNTED", Uri.parse("file://" + Environment.getExternalStorageDirectory()));
                    application.sendBroadcast(intent);
                }
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
