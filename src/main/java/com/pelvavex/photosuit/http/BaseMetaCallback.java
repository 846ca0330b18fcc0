package com.pelvavex.photosuit.http;

import android.app.Activity;

/**
 * What a MetaRequest reports of one request, on the main thread: onStart, then onSuccess with the
 * body or onFailure, then onFinish. A cancelled request reports nothing more.
 */
public abstract class BaseMetaCallback {
    protected BaseMetaCallback() {
    }

    protected BaseMetaCallback(Activity activity) {
    }

    public void onStart() {
    }

    public abstract void onSuccess(byte[] responseBody);

    public void onFailure(Throwable error) {
    }

    public void onFinish() {
    }
}
