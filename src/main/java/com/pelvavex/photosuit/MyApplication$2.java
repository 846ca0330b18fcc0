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
                // and then broadcast with its own Uri. Below 19, the broadcast covers the whole
                // external storage root.
                if(Build.VERSION.SDK_INT >= 19)
                {
                    application.getApplicationContext().getContentResolver().delete(uri, null, null);
                    application.getApplicationContext().sendBroadcast(new Intent("android.intent.action.MEDIA_MOUNTED", uri));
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
