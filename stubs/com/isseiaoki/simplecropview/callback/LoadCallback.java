// Stand-in for SimpleCropView's load callback: what the crop view reports of loading its picture,
// on the main thread.
package com.isseiaoki.simplecropview.callback;

public interface LoadCallback {
    void onSuccess();

    void onError();
}
