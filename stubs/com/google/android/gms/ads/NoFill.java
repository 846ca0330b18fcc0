// Part of the Google Mobile Ads stand-in: no ad is ever served here, so every load ends, on the main
// thread, with a no-fill failure reported to the listener set at that time.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class NoFill {
    interface Target {
        AdListener listener();

        void finished();
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void report(final Target target) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                target.finished();
                AdListener listener = target.listener();
                if (listener != null) {
                    listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            }
        });
    }

    private NoFill() {
    }
}
