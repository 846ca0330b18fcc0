/*
 * Runs HTTP GET and form POST requests on a shared thread pool and reports them to a
 * BaseMetaCallback through a shared main-thread Handler. send and get go through start, which
 * records a Call, runs execute on a worker and posts each callback through Call.post.
 * cancelRequests flags the calls of one Context so their pending reports are dropped.
 * applyDefaults must be called before requests: until then timeoutMillis is 0, which
 * HttpURLConnection takes as no timeout.
 */
package com.pelvavex.photosuit.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The app's HTTP client: each request runs on a background thread and its callback hears of it on
 * the main thread.
 */
public class MetaRequest {
    /**
     * Shared by every instance. A cached pool creates threads as needed and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    /**
     * Every callback is delivered on the main thread through this Handler.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Guarded by synchronized (calls). Entries are only removed by prepare, so the list grows by
     * one per request until then.
     */
    private final List<Call> calls = new ArrayList<>();
    private int timeoutMillis;
    private String userAgent;

    /** Forgets the requests of an earlier use. */
    public void prepare() {
        synchronized (calls) {
            calls.clear();
        }
    }

    public void applyDefaults() {
        timeoutMillis = 20000;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /** Posts the params as a form to url. */
    public void send(Context context, String url, RequestParams params, BaseMetaCallback callback) throws IOException {
        // The non-null form body is what makes execute issue a POST.
        start(context, url, params.encode().getBytes("UTF-8"), callback);
    }

    public void get(Context context, String url, BaseMetaCallback callback) {
        // A null form means a plain GET.
        start(context, url, null, callback);
    }

    /** Cancels what the given screen started and has not finished: its callbacks hear no more. */
    public void cancelRequests(Context context) {
        synchronized (calls) {
            for (Call call : calls) {
                // Uses an identity comparison, so only calls started with this same Context object
                // are cancelled.
                if (call.context == context) {
                    // The flag is set before the future is cancelled, so reports already posted
                    // but not yet run are dropped by Call.post's check.
                    call.cancelled = true;
                    call.future.cancel(true);
                }
            }
        }
    }

    private void start(Context context, final String url, final byte[] form, final BaseMetaCallback callback) {
        final Call call = new Call(context);
        // Adding the call and assigning future under the same lock means cancelRequests, which
        // takes that lock, never sees a Call whose future is still null.
        synchronized (calls) {
            calls.add(call);
            call.future = EXECUTOR.submit(new Runnable() {
                @Override
                public void run() {
                    // Posted from the worker before the request runs. The Handler runs posts in
                    // order, so onStart always comes before the success or failure report.
                    call.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onStart();
                        }
                    });
                    try {
                        // Any exception, including the IOException thrown for an error status,
                        // goes to onFailure.
                        final byte[] body = execute(url, form);
                        call.post(new Runnable() {
                            @Override
                            public void run() {
                                // onFinish runs in the same Runnable, straight after the result,
                                // so a cancel can never separate the two.
                                callback.onSuccess(body);
                                callback.onFinish();
                            }
                        });
                    } catch (final Exception e) {
                        call.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onFailure(e);
                                callback.onFinish();
                            }
                        });
                    }
                }
            });
        }
    }

    private byte[] execute(String url, byte[] form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // The same limit applies to connecting and to each read.
            connection.setConnectTimeout(timeoutMillis);
            connection.setReadTimeout(timeoutMillis);
            // The User-Agent header is only set when it is non-empty; otherwise the connection's
            // default is used.
            if (userAgent != null && userAgent.length() > 0) {
                connection.setRequestProperty("User-Agent", userAgent);
            }
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form);
                }
            }
            int status = connection.getResponseCode();
            // Statuses of 300 and above, such as 404 or 500, become an IOException like "HTTP 404
            // for <url>", which reaches onFailure.
            if (status >= 300) {
                throw new IOException("HTTP " + status + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Reads in 8 KB chunks until read returns -1, collecting the whole body in memory.
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toByteArray();
            }
        } finally {
            // Runs on success and on every exception path.
            connection.disconnect();
        }
    }

    /**
     * One request: the Context it belongs to for cancelRequests, its cancel flag and its Future.
     */
    private static final class Call {
        final Context context;
        /**
         * Volatile because it is written by the thread calling cancelRequests and read in the
         * Runnable on the main thread.
         */
        volatile boolean cancelled;
        Future<?> future;

        Call(Context context) {
            this.context = context;
        }

        void post(final Runnable report) {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    // Checked when the report runs, not when it is posted, so a cancel between the
                    // two still silences it.
                    if (!cancelled) {
                        report.run();
                    }
                }
            });
        }
    }
}
