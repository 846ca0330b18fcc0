/*
 * Robolectric tests of CropActivity. They write a solid red PNG, open the crop screen on it, and
 * check the result code and the "cropp_path" extra after choosing 16:9 and tapping done. They also
 * check the outcome when the output cannot be written, after back, and when the intent carries no
 * path.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import com.ais.valentine.day.photo.frame.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

    /**
     * Each call overwrites the same cache file, picture.png.
     */
    static File picture(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /**
     * Idles the main looper and sleeps 10 ms, up to 300 times (about 3 s), so background work can
     * finish. It does not fail on a timeout; the assertions that follow do.
     */
    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Grants storage permissions and passes the path as the "image_path" extra. setup runs the
     * activity through create, start and resume.
     */
    private static ActivityController<CropActivity> start(String path) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class).putExtra("image_path", path);
        return Robolectric.buildActivity(CropActivity.class, intent).setup();
    }

    @Test
    public void doneAfterARatioSavesACropOfThatRatio() throws Exception {
        CropActivity activity = start(picture(800, 400).getAbsolutePath()).get();
        // Waits for the picture to be decoded into the crop view before any button is pressed.
        waitFor(() -> activity.cropImageView.getBitmap() != null);
        // On an 800x400 picture, 16:9 is expected at full height, 400, and a width of about 711.
        activity.findViewById(R.id.ll_Crop16_9).performClick();
        activity.findViewById(R.id.btn_done).performClick();
        ShadowActivity shadow = shadowOf(activity);
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String path = shadow.getResultIntent().getStringExtra("cropp_path");
        Bitmap cropped = BitmapFactory.decodeFile(path);
        assertEquals(16f / 9f, cropped.getWidth() / (float) cropped.getHeight(), 0.02f);
        assertEquals(400, cropped.getHeight(), 2);
        assertEquals(Color.RED, cropped.getPixel(cropped.getWidth() / 2, cropped.getHeight() / 2));

        // Turns the saved crop's path into a directory, so the next crop, expected at that same
        // path, cannot be written and must end cancelled.
        File copy = new File(path);
        assertTrue(copy.delete() && copy.mkdir());
        CropActivity blocked = start(picture(100, 100).getAbsolutePath()).get();
        waitFor(() -> blocked.cropImageView.getBitmap() != null);
        blocked.findViewById(R.id.btn_done).performClick();
        waitFor(blocked::isFinishing);
        assertEquals("a crop that could not be copied is not reported as done", Activity.RESULT_CANCELED, shadowOf(blocked).getResultCode());
    }

    @Test
    public void backReturnsFinish() throws Exception {
        CropActivity activity = start(picture(100, 100).getAbsolutePath()).get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        // Back finishes with the word "finish" in "cropp_path" instead of a file path.
        assertEquals("finish", shadowOf(activity).getResultIntent().getStringExtra("cropp_path"));
    }

    @Test
    public void withoutAPathTheScreenCloses() {
        // Only create is run; with no "image_path" extra, the activity finishes at once.
        CropActivity activity = Robolectric.buildActivity(CropActivity.class).create().get();
        assertTrue(activity.isFinishing());
    }
}
