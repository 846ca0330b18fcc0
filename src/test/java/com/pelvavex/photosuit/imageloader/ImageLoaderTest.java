/*
 * Checks that ImageLoader keeps showing the cached picture for a file URI after the file changes,
 * and shows the new contents once that URI is removed from both the disk cache and the memory
 * cache.
 */
package com.pelvavex.photosuit.imageloader;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.pelvavex.photosuit.StickerActivityTest;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoaderTest {
    private static int shownAfterLoad(ImageView view, String uri) throws Exception {
        // Clearing the drawable first lets the wait loop tell the new load from the previous one;
        // if nothing loads within 100 rounds, getBitmap() below is called on null.
        view.setImageDrawable(null);
        ImageLoader.getInstance().displayImage(uri, view);
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            StickerActivityTest.idle();
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void aFileLoadsAndAChangedFileShowsOnceItsUriLeavesTheCaches() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        String uri = "file://" + file.getAbsolutePath();
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        StickerActivityTest.png(file, Color.RED);
        assertEquals(Color.RED, shownAfterLoad(view, uri));
        StickerActivityTest.png(file, Color.GREEN);
        // The result is still red, because the green file is read only after its URI leaves both
        // caches.
        assertEquals(Color.RED, shownAfterLoad(view, uri));
        DiskCacheUtils.removeFromCache(uri, ImageLoader.getInstance().getDiskCache());
        MemoryCacheUtils.removeFromCache(uri, ImageLoader.getInstance().getMemoryCache());
        assertEquals(Color.GREEN, shownAfterLoad(view, uri));
    }
}
