/*
 * Serves lesson images from a temporary folder through a local ContentServer and points the
 * base_url setting at it. The first test drives MainActivity's lesson list, checks an ad cap tap
 * and pages through a DashboardActivity. The second opens a lesson with no ad fill and checks that
 * the banner container ends hidden.
 */
package com.pelvavex.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.Utils;
import com.pelvavex.photosuit.StickerActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ContentServer server;

    @Before
    public void serveLessons() throws Exception {
        // Three lesson folders, each with a thumbnail and two step images. The list is expected to
        // show only the two with numbered names.
        for (String lesson : new String[]{"1-heart", "3-hand_lettering", "no_level"}) {
            StickerActivityTest.png(new File(data.getRoot(), "lessons/" + lesson + "/thumb.png"), Color.RED);
            StickerActivityTest.png(new File(data.getRoot(), "lessons/" + lesson + "/step1.png"), Color.GREEN);
            StickerActivityTest.png(new File(data.getRoot(), "lessons/" + lesson + "/step2.png"), Color.BLUE);
        }
        // Port 0 lets the server pick a free port, which port() then reports.
        server = new ContentServer(data.getRoot(), 0).start();
        // The stored base_url overrides the string resource that FrameImagePaths.getBaseUrl
        // otherwise falls back to.
        Utils.putString(RuntimeEnvironment.getApplication(), "base_url", "http://localhost:" + server.port() + "/");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void theLessonsShowWithTheirLevelsAndATapAtTheAdCapPagesThroughTheSteps() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.lstlist);
        // The list fills from the network, so this idles up to 30 times until at least two rows
        // exist.
        for (int i = 0; i < 30 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
            StickerActivityTest.idle();
        }
        // Measuring and laying out the list creates its child rows, so getChildAt can find them.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Heart", text(list, 0, R.id.txt_category_name));
        // The level comes from the name's prefix: "1-" is expected as Easy and "3-" as Hard, and
        // the rest of the name becomes the title.
        assertEquals("Easy", text(list, 0, R.id.txt_category_level));
        assertEquals("2 Steps", text(list, 0, R.id.txt_category_step));
        assertEquals("Hand Lettering", text(list, 1, R.id.txt_category_name));
        assertEquals("Hard", text(list, 1, R.id.txt_category_level));

        // Four increments are meant to bring the direct-ad count to the cap before the tap.
        for (int i = 0; i < 4; i++) {
            com.android.utils.AppUtils.incrementDirectAdCount(activity);
        }
        // Clears the static preloaded interstitial by reflection, so a non-null value afterwards
        // shows that the tap asked for a new one.
        java.lang.reflect.Field preload = LocalBaseActivity.class.getDeclaredField("preloadedInterstitialAd");
        preload.setAccessible(true);
        preload.set(null, null);
        list.getChildAt(1).findViewById(R.id.lay_category_item).performClick();
        Intent lessonIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashboardActivity.class.getName(), lessonIntent.getComponent().getClassName());
        assertNotNull("with none loaded at the cap, the next interstitial is asked for", preload.get(null));
        // The intent the tap started is replayed to build the lesson screen.
        DashboardActivity lesson = Robolectric.buildActivity(DashboardActivity.class, lessonIntent).setup().get();
        assertEquals("Hand Lettering", ((TextView) lesson.findViewById(R.id.txt_lesson_name)).getText().toString());
        ViewPager pager = lesson.findViewById(R.id.view_pager);
        // Two step images give two pager pages.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void withAdsOnAndNoFillTheBannerContainerEndsHidden() {
        // The lesson is given as JSON in the extras, with a single step image, together with the
        // main category folder name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class)
                .putExtra("categoryInfoClass", "{\"name\":\"1-heart\",\"category\":\"Heart\",\"steps\":{\"images\":[\"step1.png\"]}}")
                .putExtra("main_category_name", "lessons");
        DashboardActivity lesson = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // Advances the main looper by 20 x 500 ms, 10 s of simulated time, so the ad load can fail
        // and the layout react.
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        }
        assertEquals(android.view.View.GONE, lesson.findViewById(R.id.adLayout).getVisibility());
    }
}
