package com.pelvavex.photosuit;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Scan callback that only logs the path and Uri it receives. A null path or Uri is simply not
 * logged.
 */
public final class MyApplication$3 implements MediaScannerConnection.OnScanCompletedListener {

    final MyApplication application;

    public MyApplication$3(MyApplication application) {
        this.application = application;
    }

    @Override
    public final void onScanCompleted(String s, Uri uri)
    {
        Log.e(application.tag, "Gallery Refreshed Successfully");
        try
        {
            if(uri != null)
            {
                Log.e(application.tag, "Gallery Refreshed uri:" + uri);
            }
            if(s != null)
            {
                Log.e(application.tag, "Gallery Refreshed path:" + s);
            }
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
    }
}
