/*
 * A single test drives StikerEdit three times against a DashActivity editor, which is opened first
 * so it is alive when the sticker broadcast arrives. The first instance gets a path with no file
 * behind it. The second finds a directory occupying .TEMP/img.png in external storage, which is
 * expected to make the save fail. The third recolours a red PNG, saves it, and sends it on to the
 * editor.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.SeekBar;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.AppConstants;
import com.android.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StikerEditTest {

    @Test
    public void okAfterAFadeBackToFullAndASwatchPutsTheSwatchColouredStickerOnTheEditorsPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        DashActivity editor = DashActivityTest.open();
        Utils.putBoolean(RuntimeEnvironment.getApplication(), "sticker_edit_color_show", true);
        File sticker = new File(RuntimeEnvironment.getApplication().getCacheDir(), "heart.data");
        StickerActivityTest.png(sticker, Color.RED);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StikerEdit.class).putExtra("sticker_path", "file://" + sticker);
        // A copy of the intent carries the bad path, so intent itself keeps the real sticker for
        // the two later instances; this instance only has to survive a seek and a default click.
        StikerEdit unloaded = Robolectric.buildActivity(StikerEdit.class, new Intent(intent).putExtra("sticker_path", "file:///nowhere.data")).setup().get();
        StickerActivityTest.idle();
        ((SeekBar) unloaded.findViewById(R.id.seekbar_color)).setProgress(50);
        unloaded.findViewById(R.id.img_default).performClick();
        File blocked = new File(android.os.Environment.getExternalStorageDirectory(), ".TEMP/img.png");
        // assertTrue stops the test if the blocking directory could not be made.
        assertTrue(blocked.mkdirs());
        StikerEdit unsaved = Robolectric.buildActivity(StikerEdit.class, intent).setup().get();
        StickerActivityTest.idle();
        unsaved.findViewById(R.id.btn_ok).performClick();
        StickerActivityTest.idle();
        // With the save blocked, OK is expected to leave the activity open and show the
        // failed_to_save toast.
        assertFalse("a sticker that could not be saved is not sent", unsaved.isFinishing());
        assertEquals(unsaved.getString(R.string.failed_to_save), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(blocked.delete());
        StikerEdit activity = Robolectric.buildActivity(StikerEdit.class, intent).setup().get();
        StickerActivityTest.idle();
        SeekBar fade = activity.findViewById(R.id.seekbar_color);
        // Moving to 100 and then back to 255 checks that the fade returns to full before swatch c2
        // is picked.
        fade.setProgress(100);
        fade.setProgress(255);
        activity.findViewById(R.id.c2).performClick();
        activity.findViewById(R.id.btn_ok).performClick();
        assertTrue(activity.isFinishing());
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        Intent broadcast = sent.get(sent.size() - 1);
        assertEquals(AppConstants.STICKER_ACTION, broadcast.getAction());
        // (10, 10) is the centre of the 20×20 sticker, and the last broadcast carries the saved
        // file's path.
        int pixel = BitmapFactory.decodeFile(broadcast.getStringExtra("sticker_path")).getPixel(10, 10);
        assertEquals(Color.parseColor("#4B2A2E"), pixel);
        // Idling lets the editor handle the broadcast and add exactly one StickerView to its
        // canvas.
        StickerActivityTest.idle();
        android.widget.RelativeLayout canvas = editor.findViewById(R.id.canvasView);
        assertEquals(1, canvas.getChildCount());
        assertTrue(canvas.getChildAt(0) instanceof com.android.stickerview.StickerView);
    }
}
