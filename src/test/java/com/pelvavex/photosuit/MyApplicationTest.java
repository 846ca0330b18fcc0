/*
 * Checks that creating the application initialises the ImageLoader singleton and stores a
 * "User_Agent" preference built from the http.agent system property followed by "(1;1.0)".
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.android.utils.Utils;
import com.pelvavex.photosuit.imageloader.ImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    @Test
    public void startsWithImageLoaderAndUserAgent() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertTrue(ImageLoader.getInstance().isInited());
        assertEquals(System.getProperty("http.agent") + "(1;1.0)", Utils.getString(app, "User_Agent", ""));
    }
}
