/*
 * Tests the saved-works grid and the full-screen viewer over pictures written straight into the
 * app folder by save(). The works are listed newest first by last-modified time, so save() gives
 * each file a rising timestamp and a colour that makes index 0 COLORS[0]. The viewer checks then
 * tell pictures apart by their centre pixel through DashActivityTest.shown. The last test follows
 * the empty-folder start through picking and cropping to the editor, feeding each result back by
 * hand.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.AppConstants;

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
public class MyWorksActivityTest {
    static final int[] COLORS = {Color.RED, Color.GREEN, Color.BLUE};

    @Before
    public void cleanAppFolder() {
        StickerActivityTest.delete(new File(AppConstants.APP_PATH));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Saves count pictures, the newest (index 0 of the works) in COLORS[0]. */
    static void save(int count) throws Exception {
        // File i gets a timestamp i seconds after the base, so the last file is newest, and its
        // colour index (count-1-i) % 3 is 0. For count 3: 1002 is red, 1001 green and 1000 blue.
        for (int i = 0; i < count; i++) {
            File file = new File(AppConstants.APP_PATH, "Valentine_Day_" + (1000 + i) + ".png");
            StickerActivityTest.png(file, COLORS[(count - 1 - i) % COLORS.length]);
            file.setLastModified(1_000_000_000_000L + i * 1000L);
        }
    }

    @Test
    public void theGridListsNinePicturesAPageAndPagesOn() throws Exception {
        save(11);
        // Overwrites the second newest picture with a 40x20 landscape image. The grid must show it
        // with CENTER_INSIDE, while the newest, square picture stays CENTER_CROP.
        File landscape = new File(AppConstants.APP_PATH, "Valentine_Day_1009.png");
        android.graphics.Bitmap wide = android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(landscape)) {
            wide.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        // Rewriting the file changed its modified time, so it is set back to keep its place in the
        // order.
        landscape.setLastModified(1_000_000_009_000L);
        MyWorksActivity activity = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        StickerActivityTest.idle();
        assertEquals(ImageView.ScaleType.CENTER_CROP, ((ImageView) activity.findViewById(R.id.image01)).getScaleType());
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, ((ImageView) activity.findViewById(R.id.image02)).getScaleType());
        // Nine tiles fit on a page, so image09 is filled on the first page. The second page holds
        // the two remaining pictures, which leaves image03 without a tag.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.image09).getVisibility());
        assertTrue(((ImageView) activity.findViewById(R.id.image09)).getTag() != null);
        activity.findViewById(R.id.frm_next).performClick();
        StickerActivityTest.idle();
        assertTrue(((ImageView) activity.findViewById(R.id.image02)).getTag() != null);
        assertEquals(null, ((ImageView) activity.findViewById(R.id.image03)).getTag());
    }

    @Test
    public void theViewerStepsOnAndDeletingTheFirstShowsTheNewFirst() throws Exception {
        save(3);
        MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        StickerActivityTest.idle();
        works.findViewById(R.id.image01).performClick();
        Intent viewerIntent = shadowOf(works).getNextStartedActivity();
        assertEquals(ImageViewsActivity.class.getName(), viewerIntent.getComponent().getClassName());
        ImageViewsActivity viewer = Robolectric.buildActivity(ImageViewsActivity.class, viewerIntent).setup().get();
        StickerActivityTest.idle();
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        // Opened from the first tile, the viewer shows the newest picture (red), and next moves to
        // green. After stepping back, deleting removes Valentine_Day_1002.png and the viewer shows
        // the new first picture, green.
        assertEquals(COLORS[0], DashActivityTest.shown(photo));
        viewer.findViewById(R.id.frm_next).performClick();
        StickerActivityTest.idle();
        assertEquals(COLORS[1], DashActivityTest.shown(photo));
        viewer.findViewById(R.id.frm_previous).performClick();
        StickerActivityTest.idle();
        viewer.findViewById(R.id.frmDownload).performClick();
        StickerActivityTest.idle();
        assertFalse(new File(AppConstants.APP_PATH, "Valentine_Day_1002.png").exists());
        assertEquals(COLORS[1], DashActivityTest.shown(photo));

        // The "start" extra is a string index. After the deletion, index 1 is the oldest picture,
        // blue.
        Intent byIndex = new Intent(RuntimeEnvironment.getApplication(), ImageViewsActivity.class).putExtra("start", "1");
        ImageViewsActivity indexed = Robolectric.buildActivity(ImageViewsActivity.class, byIndex).setup().get();
        StickerActivityTest.idle();
        assertEquals(COLORS[2], DashActivityTest.shown(indexed.findViewById(R.id.imgFullPhoto)));
    }

    @Test
    public void anEmptyFolderOffersToStartAndTheStartGoesThroughTheCropToTheEditor() throws Exception {
        MyWorksActivity works = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        StickerActivityTest.idle();
        assertEquals(View.VISIBLE, works.findViewById(R.id.ll_imgNoMedia).getVisibility());
        works.findViewById(R.id.btn_letsStart).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.ll_select_from_gallery).performClick();
        Intent pick = shadowOf(works).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        StickerActivityTest.png(picked, Color.RED);
        shadowOf(works).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(works).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals(picked.getAbsolutePath(), crop.getStringExtra("image_path"));
        // A pick whose URI cannot be read starts nothing; in particular, it must not send the
        // earlier picked file to the crop again.
        shadowOf(works).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/1")));
        assertEquals("an unreadable pick crops no earlier picture", null, shadowOf(works).getNextStartedActivity());
        // The crop returns its file under "cropp_path", and the editor receives the same path as
        // "image_uri".
        shadowOf(works).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("cropp_path", picked.getAbsolutePath()));
        Intent editor = shadowOf(works).getNextStartedActivity();
        assertEquals(DashActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picked.getAbsolutePath(), editor.getStringExtra("image_uri"));
    }
}
