/*
 * Drives the photo editor activity under Robolectric with native graphics. Each test starts from
 * an empty app folder with storage permissions granted, and open() starts the editor on a
 * generated picture of a single colour. The tests then click views and check pixels, files under
 * AppConstants.APP_PATH and stored preferences. shown() reads the centre pixel of an ImageView's
 * bitmap, so with a one-colour picture any effect's result can be compared with PHOTO channel by
 * channel. open() and shown() are static and are reused by the frame and works tests.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.stickerview.StickerView;
import com.android.utils.AppConstants;
import com.android.utils.Utils;
import com.android.hlistview.widget.HListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashActivityTest {
    /**
     * Colour of every pixel of the generated test picture. Its channels (60, 140, 200) sit far
     * enough from 0 and 255 that both inversion and brightening move them visibly.
     */
    static final int PHOTO = Color.rgb(60, 140, 200);

    @Before
    public void cleanAppFolder() {
        // Deleting the whole app folder makes each test look like a first install, so the bundled
        // frames are unpacked again and no saved pictures from an earlier test are counted.
        StickerActivityTest.delete(new File(AppConstants.APP_PATH));
        // Both storage permissions are granted before any activity starts, because the flows under
        // test write and read files under the app folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Writes a PNG filled with PHOTO to the cache folder and starts the editor with its absolute
     * path in the "image_uri" extra. Calling it again inside a test reuses the same file name, so
     * it overwrites the earlier picture. The second idle lets tasks posted while the first round
     * runs also finish.
     */
    static DashActivity open() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        StickerActivityTest.png(picture, PHOTO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashActivity.class).putExtra("image_uri", picture.getAbsolutePath());
        DashActivity activity = Robolectric.buildActivity(DashActivity.class, intent).setup().get();
        StickerActivityTest.idle();
        StickerActivityTest.idle();
        return activity;
    }

    /**
     * Casts the drawable to BitmapDrawable, so any other drawable type throws ClassCastException.
     * For a 100x60 bitmap it reads pixel (50, 30).
     */
    static int shown(ImageView view) {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }

    @Test
    public void opensThePictureFittedAndInstallsTheBundledFramesOnce() throws Exception {
        DashActivity activity = open();
        assertEquals(PHOTO, shown(activity.findViewById(R.id.img_main_background)));
        View frame = activity.findViewById(R.id.layout_main_frame);
        // The frame layout is made square: its width and height are set to the same value.
        assertEquals(frame.getLayoutParams().width, frame.getLayoutParams().height);
        assertTrue(new File(AppConstants.APP_PATH + "frames/01_hearts/hearts_1.data").isFile());
        assertTrue(new File(AppConstants.APP_PATH + "snow/snow01.data").isFile());
        // The install records 8 files under "frame_file_total_count", and the next check shows the
        // archive itself is removed after unpacking.
        assertEquals(8, Utils.getInt(activity, "frame_file_total_count", 0));
        assertTrue(!new File(AppConstants.APP_PATH + "frames.zip").exists());
        // With the count stored, a second open must not reinstall: a deleted unpacked file stays
        // missing after reopening.
        new File(AppConstants.APP_PATH + "snow/snow01.data").delete();
        open();
        assertTrue(!new File(AppConstants.APP_PATH + "snow/snow01.data").exists());
    }

    @Test
    public void aFramesInstallThatStopsPartWayIsDoneAgainOnTheNextOpen() throws Exception {
        // A directory at the path of a file the install must write makes that write fail part way
        // through.
        File blocked = new File(AppConstants.APP_PATH + "snow/snow01.data");
        assertTrue(blocked.mkdirs());
        open();
        // A failed install stores 0 rather than 8, so the next open treats the install as
        // unfinished. Once the blocking directory is gone, reopening unpacks the file and stores
        // 8.
        assertEquals(0, Utils.getInt(RuntimeEnvironment.getApplication(), "frame_file_total_count", -1));
        assertTrue(blocked.delete());
        open();
        assertTrue(blocked.isFile());
        assertEquals(8, Utils.getInt(RuntimeEnvironment.getApplication(), "frame_file_total_count", 0));
    }

    @Test
    public void withoutAPictureTheEditorCloses() {
        // Without the "image_uri" extra the activity finishes during create.
        DashActivity activity = Robolectric.buildActivity(DashActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEffectRunsItsLookupTable() throws Exception {
        DashActivity activity = open();
        HListView effects = activity.findViewById(R.id.effects_layout);
        // The first row of the effects list must hold five entries; a missing row counts as zero,
        // so the assertion fails instead of throwing. The fifth entry is the one clicked next.
        assertEquals(5, effects.getChildAt(0) == null ? 0 : ((android.view.ViewGroup) effects.getChildAt(0)).getChildCount());
        ((android.view.ViewGroup) effects.getChildAt(0)).getChildAt(4).performClick();
        StickerActivityTest.idle();
        int inverted = shown(activity.findViewById(R.id.img_main_background));
        // The fifth effect inverts colours: red 60 should become 195 and blue 200 should become
        // 55, within 3 to allow for rounding in the lookup table.
        assertEquals(255 - Color.red(PHOTO), Color.red(inverted), 3);
        assertEquals(255 - Color.blue(PHOTO), Color.blue(inverted), 3);
    }

    @Test
    public void brightnessIsBakedByTheTick() throws Exception {
        DashActivity activity = open();
        // Opens the adjustment panel, picks brightness and moves its seek bar to 150. The tick
        // (img_saveEffect) then applies that value to the picture.
        activity.findViewById(R.id.action_adjustment).performClick();
        StickerActivityTest.idle();
        activity.findViewById(R.id.ll_img_brightness).performClick();
        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(150);
        activity.findViewById(R.id.img_saveEffect).performClick();
        StickerActivityTest.idle();
        ImageView main = activity.findViewById(R.id.img_main_background);
        // Brightening must raise the red channel by more than 30 above its starting 60.
        assertTrue(Color.red(shown(main)) > Color.red(PHOTO) + 30);

        // The bake writes a temp file "File_0.png" in the cache. Replacing that file with a
        // directory makes the next bake's write fail, and the picture must then stay as it was
        // after the first bake.
        File temp = new File(activity.getCacheDir(), "File_0.png");
        assertTrue(temp.delete() && temp.mkdir());
        activity.findViewById(R.id.ll_img_brightness).performClick();
        ((SeekBar) activity.findViewById(R.id.seekbar_adjust)).setProgress(120);
        activity.findViewById(R.id.img_saveEffect).performClick();
        StickerActivityTest.idle();
        assertTrue("a bake whose temp file could not be written keeps the picture", Color.red(shown(main)) > Color.red(PHOTO) + 30);
    }

    @Test
    public void textFromTextActivityBecomesAStickerAndTheTabOpensItAgain() throws Exception {
        DashActivity activity = open();
        File sticker = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sticker.png");
        StickerActivityTest.png(sticker, Color.MAGENTA);
        RelativeLayout canvas = activity.findViewById(R.id.canvasView);
        activity.findViewById(R.id.action_text).performClick();
        Intent textIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextActivity.class.getName(), textIntent.getComponent().getClassName());
        // The text screen's result is fed back by hand with a sticker PNG path in "text_path", and
        // exactly one StickerView must then appear on the canvas.
        shadowOf(activity).receiveResult(textIntent, Activity.RESULT_OK, new Intent().putExtra("text_path", sticker.getAbsolutePath()));
        assertEquals(1, canvas.getChildCount());
        assertTrue(canvas.getChildAt(0) instanceof StickerView);

        // Sets "direct_position" to 1 and clears the static preloadedInterstitial through
        // reflection, so the tab is tapped with no interstitial loaded. The text screen must still
        // open, and a new interstitial must be requested, leaving the field non-null.
        Utils.putInt(activity, "direct_position", 1);
        java.lang.reflect.Field preload = LocalBaseActivity.class.getDeclaredField("preloadedInterstitial");
        preload.setAccessible(true);
        preload.set(null, null);
        activity.findViewById(R.id.action_text).performClick();
        assertEquals(TextActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNotNull("with none loaded at the cap, the next interstitial is asked for", preload.get(null));
    }

    @Test
    public void saveWritesThePictureAndOffersToShareIt() throws Exception {
        DashActivity activity = open();
        activity.findViewById(R.id.img_save).performClick();
        StickerActivityTest.idle();
        // Saved pictures are named Valentine_Day_*.png in the app folder, and exactly one must
        // exist after one save.
        File[] saved = new File(AppConstants.APP_PATH).listFiles((dir, name) -> name.startsWith("Valentine_Day_") && name.endsWith(".png"));
        assertEquals(1, saved.length);
        Dialog share = ShadowDialog.getLatestDialog();
        assertNotNull(share.findViewById(R.id.share_other));
        // The share dialog's share_other option starts a chooser intent.
        share.findViewById(R.id.share_other).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    }

    @Test
    public void backWithEditsAsksAndExitLeaves() throws Exception {
        DashActivity activity = open();
        // The first back only hides the effects strip, checked after one second of looper time.
        // The second back shows an exit dialog whose txt_exit button finishes the activity.
        activity.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(View.GONE, activity.findViewById(R.id.effects_hor).getVisibility());
        activity.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertNotNull(ask.findViewById(R.id.txt_exit));
        ask.findViewById(R.id.txt_exit).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void serviceDisabledNoticeFromTheHomeScreenIsStored() throws Exception {
        DashActivity activity = open();
        // Mimics the home screen's update broadcast: both the action and the extra key are
        // prefixed with the package name. The JSON carries statuscode 3, which the editor must
        // store as the service-disabled flag and answer with a dialog.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(activity.getPackageName() + ".UPDATE_ACTION")
                .putExtra(activity.getPackageName() + ".SPLASH_DATA", "{\"statuscode\":3}"));
        StickerActivityTest.idle();
        assertTrue(Utils.getBoolean(activity, AppConstants.KEY_SERVICE_DISABLED, false));
        assertNotEquals(null, ShadowDialog.getLatestDialog());
    }
}
