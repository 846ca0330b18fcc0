package com.pelvavex.photosuit.callback;

/** What the crop view reports of loading its picture, on the main thread. */
public interface LoadCallback {
    void onSuccess();

    void onError();
}
