/*
 * Tests the frame picker and the downloadable packs. frames() lays out a category folder of PNGs
 * under APP_PATH/frames. The picker is built either directly or from the intent the editor starts,
 * and its result is handed back to the editor with receiveResult. Tests that need network content
 * start a ContentServer on a free port over a data folder and point the "base_url" preference at
 * it, and stopServer() shuts it down after each test.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.AppConstants;
import com.android.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FrameActivityTest {
    /**
     * Stays null unless a test starts a server; stopServer checks for that.
     */
    private ContentServer server;

    @Before
    public void cleanAppFolder() {
        StickerActivityTest.delete(new File(AppConstants.APP_PATH));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Writes a blue "<category>_thumb.data" plus count yellow frames named with a two-digit index.
     * For example, frames("01_kisses", 2) writes 01_kisses_00.data and 01_kisses_01.data, each a
     * plain PNG.
     */
    static void frames(String category, int count) throws Exception {
        File folder = new File(AppConstants.APP_PATH + "frames/" + category);
        StickerActivityTest.png(new File(folder, category + "_thumb.data"), Color.BLUE);
        for (int i = 0; i < count; i++) {
            StickerActivityTest.png(new File(folder, String.format("%s_%02d.data", category, i)), Color.YELLOW);
        }
    }

    @Test
    public void aPickedFrameIsShownInTheEditor() throws Exception {
        DashActivity editor = DashActivityTest.open();
        editor.findViewById(R.id.action_frames).performClick();
        Intent pickerIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals(FrameActivity.class.getName(), pickerIntent.getComponent().getClassName());
        FrameActivity picker = Robolectric.buildActivity(FrameActivity.class, pickerIntent).setup().get();
        StickerActivityTest.idle();
        // The first category title comes from the bundled frames the editor unpacked when it
        // opened.
        assertEquals("Hearts", ((TextView) picker.findViewById(R.id.frame_txt_category_1)).getText().toString());
        picker.findViewById(R.id.image02).performClick();
        assertTrue(picker.isFinishing());
        // The picker's own result code and intent are passed back to the editor as if the system
        // had returned them.
        shadowOf(editor).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        StickerActivityTest.idle();
        assertEquals(View.VISIBLE, editor.findViewById(R.id.frame_hor).getVisibility());
        int edge = DashActivityTest.shown(editor.findViewById(R.id.frame));
        // The centre of the frame bitmap is transparent, so the photo shows through. Its pixel at
        // (2, 2), forced to full alpha, must be the frame's red border colour.
        assertEquals(Color.TRANSPARENT, edge);
        android.graphics.Bitmap frame = ((android.graphics.drawable.BitmapDrawable) ((ImageView) editor.findViewById(R.id.frame)).getDrawable()).getBitmap();
        assertEquals(Color.rgb(229, 57, 53), frame.getPixel(2, 2) | 0xFF000000);
    }

    @Test
    public void twelveFramesMakeOnePage() throws Exception {
        // Twelve frames fill exactly one page, so only the first page dot is shown.
        frames("01_kisses", 12);
        FrameActivity picker = Robolectric.buildActivity(FrameActivity.class).setup().get();
        StickerActivityTest.idle();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.dot1).getVisibility());
        assertEquals(View.GONE, picker.findViewById(R.id.dot2).getVisibility());
    }

    @Test
    public void categoriesWithoutFramesDoNotReloadWithoutEnd() throws Exception {
        // Creates two categories with no frames. After idling, the main looper must have nothing
        // left queued, which would not hold if loading an empty category kept reposting itself.
        frames("01_empty", 0);
        frames("02_empty", 0);
        Robolectric.buildActivity(FrameActivity.class).setup();
        StickerActivityTest.idle();
        assertTrue(shadowOf(android.os.Looper.getMainLooper()).isIdle());
    }

    @Test
    public void aSizeCheckThatCannotReachTheArchiveStillOffersTheDownload() throws Exception {
        // A base URL with no scheme cannot be fetched, yet the download button must still be
        // visible.
        Utils.putString(RuntimeEnvironment.getApplication(), "base_url", "nowhere/");
        FrameActivity picker = Robolectric.buildActivity(FrameActivity.class).setup().get();
        StickerActivityTest.idle();
        assertEquals(View.VISIBLE, picker.findViewById(R.id.frame_frm_download_more).getVisibility());
    }

    @Test
    public void packDownloadsFromTheServerAddTheirFiles() throws Exception {
        // Port 0 lets the server pick a free port, which port() reads back.
        server = new ContentServer(new File("stubs/server/data"), 0).start();
        Utils.putString(RuntimeEnvironment.getApplication(), "base_url", "http://localhost:" + server.port() + "/");
        DashActivity editor = DashActivityTest.open();
        editor.findViewById(R.id.action_snow).performClick();
        StickerActivityTest.idle();
        com.android.hlistview.widget.HListView snow = editor.findViewById(R.id.pixel_layout);
        android.view.ViewGroup row = (android.view.ViewGroup) snow.getChildAt(0);
        // The snow row starts with four entries, and the last one starts the pack download; two
        // more entries must appear after it finishes.
        assertEquals(4, row.getChildCount());
        row.getChildAt(row.getChildCount() - 1).performClick();
        // The download runs off the main thread. The loop idles up to 20 times until the last pack
        // file appears, then once more so the list can refresh.
        for (int i = 0; i < 20 && !new File(AppConstants.APP_PATH + "snow/snow04.data").exists(); i++) {
            StickerActivityTest.idle();
        }
        StickerActivityTest.idle();
        assertTrue(new File(AppConstants.APP_PATH + "snow/snow03.data").isFile());
        assertEquals(6, ((android.view.ViewGroup) snow.getChildAt(0)).getChildCount());

        FrameActivity picker = Robolectric.buildActivity(FrameActivity.class).setup().get();
        StickerActivityTest.idle();
        picker.findViewById(R.id.frame_frm_download_more).performClick();
        // Same bounded wait as for snow: idle until the pack's first frame file exists or 20
        // rounds pass.
        for (int i = 0; i < 20 && !new File(AppConstants.APP_PATH + "frames/03_stars/stars_1.data").exists(); i++) {
            StickerActivityTest.idle();
        }
        assertTrue(new File(AppConstants.APP_PATH + "frames/03_stars/stars_thumb.data").isFile());
    }
}
