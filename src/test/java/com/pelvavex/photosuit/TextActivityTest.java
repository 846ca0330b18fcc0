/*
 * Tests of TextActivity. Text typed with swatch 2 picked must come back as RESULT_OK, with a
 * picture file under "text_path" that holds that swatch's colour. Done with no text must cancel
 * and give no result intent.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.ais.valentine.day.photo.frame.editor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {

    @Test
    public void typedTextInAChosenColourComesBackAsAPicture() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_text)).setText("Love");
        GridView colors = activity.findViewById(R.id.gv_colors);
        // Clicks position 2, with id 2 and no view; the idle after it lets the grid lay out its
        // swatches.
        colors.performItemClick(null, 2, 2);
        shadowOf(Looper.getMainLooper()).idle();
        View swatch = colors.getChildAt(2).findViewById(R.id.iv_color);
        // The swatch must be at least 24 dp tall, converted to pixels by the display density; at
        // density 2 that is 48 pixels.
        assertTrue(swatch.getHeight() >= 24 * activity.getResources().getDisplayMetrics().density);
        Bitmap drawn = Bitmap.createBitmap(swatch.getWidth(), swatch.getHeight(), Bitmap.Config.ARGB_8888);
        swatch.draw(new Canvas(drawn));
        assertEquals(Color.parseColor("#E53935"), drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2));
        activity.findViewById(R.id.btn_done).performClick();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Bitmap text = BitmapFactory.decodeFile(shadow.getResultIntent().getStringExtra("text_path"));
        boolean found = false;
        // Stops at the first pixel exactly equal to the swatch colour, so blended pixels do not
        // count and the picture needs at least one pixel in the pure colour.
        for (int x = 0; x < text.getWidth() && !found; x++) {
            for (int y = 0; y < text.getHeight() && !found; y++) {
                found = text.getPixel(x, y) == Color.parseColor("#E53935");
            }
        }
        assertEquals(true, found);
    }

    @Test
    public void emptyTextReturnsNoPath() {
        TextActivity activity = Robolectric.buildActivity(TextActivity.class).setup().get();
        activity.findViewById(R.id.btn_done).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
