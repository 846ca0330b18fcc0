/*
 * Robolectric tests of the sticker picker, which lists its categories from folders under
 * AppConstants.APP_PATH + "sticker/". Before each test, grant() wipes that tree and grants storage
 * permissions. Each test then writes its own categories through category() and png(), builds the
 * activity, and calls idle() so that work from other threads reaches the main looper before the
 * asserts. Only the download test starts a ContentServer, and stopServer() shuts it down after
 * that test.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import server.ContentServer;

import com.android.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StickerActivityTest {

    /**
     * Writes a 20×20 PNG in one colour, so any decoded pixel, such as (10, 10), has that colour.
     * The file needs a parent directory, which is created here if it is missing.
     */
    public static void png(File file, int color) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Writes a blue thumbnail plus red stickers numbered with two digits from 00, so
     * category("02_roses", 3) writes 02_roses_00.data to 02_roses_02.data.
     */
    static void category(String name, int stickers) throws Exception {
        File folder = new File(AppConstants.APP_PATH + "sticker/" + name);
        png(new File(folder, name + "_thumb.data"), Color.BLUE);
        for (int i = 0; i < stickers; i++) {
            png(new File(folder, String.format("%s_%02d.data", name, i)), Color.RED);
        }
    }

    /**
     * Runs 50 rounds of idling with a 10 ms sleep after each, about half a second in all, so tasks
     * that other threads post during that time also run; a single idle() runs only what is already
     * queued.
     */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private ContentServer server;

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Deletes depth first, since File.delete() removes only empty directories; listFiles() gives
     * null for a plain or missing file, so such a file goes straight to the delete.
     */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    @Before
    public void grant() {
        // Wiping first keeps categories from an earlier test, such as the downloaded 03_cupids,
        // out of the next one.
        delete(new File(AppConstants.APP_PATH));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void listsCategoriesAndPagesThroughThem() throws Exception {
        // The test expects names without their number prefix and capitalised, no third frame, and
        // twelve slots a page: 14 hearts fill page one (slot 12 shown) and leave 2 for page two,
        // where frmImage02 shows and frmImage03 does not.
        category("01_hearts", 14);
        category("02_roses", 3);
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        idle();
        assertEquals("Hearts", ((TextView) activity.findViewById(R.id.sticker_txt_category_1)).getText().toString());
        assertEquals("Roses", ((TextView) activity.findViewById(R.id.sticker_txt_category_2)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.sticker_frm_category_3).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frmImage12).getVisibility());
        activity.findViewById(R.id.sticker_frm_next).performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frmImage02).getVisibility());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.frmImage03).getVisibility());
        activity.findViewById(R.id.sticker_frm_next).performClick();
        idle();
        assertTrue(activity.categoryActive1);
        activity.findViewById(R.id.image01).performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StikerEdit.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("sticker_path").contains("02_roses"));
    }

    @Test
    public void previousFromTheFirstPageOpensTheLastFullPageOfTwentyFour() throws Exception {
        // 24 roses make exactly two full pages of twelve, so Previous from the first page is
        // expected to wrap to the second roses page, with slot 12 shown and the page dots ending
        // at dot2.
        category("01_hearts", 3);
        category("02_roses", 24);
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        idle();
        activity.findViewById(R.id.sticker_frm_previous).performClick();
        idle();
        assertTrue(activity.categoryActive1);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.frmImage12).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.dot2).getVisibility());
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.dot3).getVisibility());
    }

    @Test
    public void packDownloadFromTheServerAddsItsCategory() throws Exception {
        // Port 0 lets the server take any free port, which port() reads back; "base_url" is set
        // before the activity is built so that the activity talks to this server.
        server = new ContentServer(new File("stubs/server/data"), 0).start();
        Utils.putString(RuntimeEnvironment.getApplication(), "base_url", "http://localhost:" + server.port() + "/");
        category("01_hearts", 2);
        StickerActivity activity = Robolectric.buildActivity(StickerActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, activity.downloadMoreFrame.getVisibility());
        activity.downloadMoreFrame.performClick();
        idle();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(R.id.txt_msg_mb)).getText().toString().startsWith("Total download size will be "));
        dialog.findViewById(R.id.txt_now).performClick();
        // Waits up to 20 idle() rounds, about ten seconds, for the pack's files to land.
        for (int i = 0; i < 20 && !new File(AppConstants.APP_PATH + "sticker/03_cupids/03_cupids_01.data").exists(); i++) {
            idle();
        }
        idle();
        assertTrue(new File(AppConstants.APP_PATH + "sticker/03_cupids/03_cupids_thumb.data").isFile());
        assertEquals(2, Utils.getInt(activity, AppConstants.STICKER_COUNT_KEYS[0], 0));
        StickerActivity reopened = Robolectric.buildActivity(StickerActivity.class).setup().get();
        idle();
        assertEquals("Cupids", ((TextView) reopened.findViewById(R.id.sticker_txt_category_2)).getText().toString());
    }
}
