/*
 * Checks the order of MetaRequest's callbacks against a ContentServer that serves
 * stubs/server/data on a free port; the server starts before each test and stops after it.
 * Recorder turns the callbacks into one string, and await() waits until that string ends with
 * "finish".
 */
package com.pelvavex.photosuit.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
public class MetaRequestTest {
    private ContentServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = new ContentServer(new File("stubs/server/data"), 0).start();
        base = "http://localhost:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Appends one word per callback, so the order can be compared as a single string, and keeps
     * the body or the error.
     */
    static final class Recorder extends BaseMetaCallback {
        final StringBuilder events = new StringBuilder();
        String body;
        Throwable error;

        @Override
        public void onStart() {
            events.append("start ");
        }

        @Override
        public void onSuccess(byte[] responseBody) {
            events.append("success ");
            body = new String(responseBody, StandardCharsets.UTF_8);
        }

        @Override
        public void onFailure(Throwable error) {
            events.append("failure ");
            this.error = error;
        }

        @Override
        public void onFinish() {
            events.append("finish");
        }
    }

    /**
     * Polls up to 200 times with 20 ms sleeps, about four seconds, and idles the main looper each
     * time so callbacks posted there run; on timeout it just returns, and the assertion then shows
     * how far the events got.
     */
    private static void await(Recorder recorder) throws InterruptedException {
        for (int i = 0; i < 200 && !recorder.events.toString().endsWith("finish"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void missingFileIsAFailure() throws Exception {
        Recorder recorder = new Recorder();
        new MetaRequest().get(RuntimeEnvironment.getApplication(), base + "nothing.png", recorder);
        await(recorder);
        assertEquals("start failure finish", recorder.events.toString());
        assertNull(recorder.body);
    }
}
