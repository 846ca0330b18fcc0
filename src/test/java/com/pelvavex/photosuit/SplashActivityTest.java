/*
 * Tests the launcher screen: its first-run settings, the meta-data answer fetched from a local
 * ContentServer, the rate prompt, the menu intents, the start flow through camera or gallery to
 * the crop and editor, and back handling. serve() copies settings.json into a temporary folder
 * with text replacements, serves that folder on a free port and points "base_url" at it, so each
 * test controls single fields of the answer. pass() advances the main looper with short real
 * sleeps so network threads can deliver, and stopServer() shuts any server down after each test.
 */
package com.pelvavex.photosuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.AppConstants;
import com.android.utils.CrashHandler;
import com.android.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {
    /**
     * A fresh folder for each test, holding the edited settings.json.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ContentServer server;

    @Before
    public void permissions() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    /** Serves settings.json with the given replacements in the stand-in's own settings. */
    private void serve(String... replacements) throws Exception {
        String settings = new String(Files.readAllBytes(new File("stubs/server/data/settings.json").toPath()), StandardCharsets.UTF_8);
        // Replacements come as (old, new) pairs, and each pair replaces every occurrence of the
        // old text.
        for (int i = 0; i < replacements.length; i += 2) {
            settings = settings.replace(replacements[i], replacements[i + 1]);
        }
        Files.write(new File(data.getRoot(), "settings.json").toPath(), settings.getBytes(StandardCharsets.UTF_8));
        server = new ContentServer(data.getRoot(), 0).start();
        Utils.putString(RuntimeEnvironment.getApplication(), "base_url", "http://localhost:" + server.port() + "/");
    }

    /**
     * Runs in whole 250 ms steps, rounding up: pass(3500) runs 14 steps and pass(100) runs one.
     */
    static void pass(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            Thread.sleep(30);
        }
    }

    private static SplashActivity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    @Test
    public void theLauncherSeedsItsSettingsAndShowsItsThreeTiles() throws Exception {
        // An old last-update date lets the check below see the launch overwrite it with today's
        // date.
        Utils.putString(RuntimeEnvironment.getApplication(), "last_user_update", "01-01-2020");
        SplashActivity activity = launch();
        for (int id : new int[]{R.id.lyStart, R.id.lyIdeas, R.id.lymywork}) {
            assertEquals(View.VISIBLE, activity.findViewById(id).getVisibility());
        }
        // A first launch seeds the theme colour, a rate counter of 5, an open count of 1 and
        // screen information containing an X. It also installs CrashHandler as the default
        // uncaught-exception handler.
        assertEquals("#AD1457", Utils.getString(activity, "APP_COLOR_THEME", ""));
        assertEquals(5, Utils.getInt(activity, "rate_us_count", 0));
        assertEquals(1, Utils.getInt(activity, "app_open_count", 0));
        assertTrue(Utils.getString(activity, "screen_information", "").contains("X"));
        assertEquals(Utils.formatDate(System.currentTimeMillis(), "dd-MM-yyyy"), Utils.getString(activity, "last_user_update", ""));
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        assertNotNull(((ImageView) activity.findViewById(R.id.imgcamera)).getColorFilter());
        // A second launch raises the stored open count to 2.
        launch();
        assertEquals(2, Utils.getInt(activity, "app_open_count", 0));
    }

    @Test
    public void theMetaAnswerIsStoredAndFillsTheMoreAppsAndItsCarousel() throws Exception {
        // Changes the answer's direct_position from 5 to 4, so the stored value can only have come
        // from this fetch.
        serve("\"direct_position\": \"5\"", "\"direct_position\": \"4\"");
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        pass(3000);
        assertTrue(Utils.getString(activity, "updateappdata", "").contains("Cupid Camera"));
        assertEquals(4, Utils.getInt(activity, "direct_position", 0));
        assertEquals("Love Frames", ((TextView) activity.findViewById(R.id.txt_moreapps_1)).getText().toString());
        assertEquals("com.example.rosecards", activity.findViewById(R.id.img_moreapps_3).getTag());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_ads).getVisibility());
        // The carousel list holds the four apps of the answer.
        assertEquals(4, activity.adDataList.size());

        activity.findViewById(R.id.img_moreapps_2).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=com.example.heartstickers"), store.getData());

        // After destroy, the carousel position must stop advancing for the next three seconds.
        controller.pause().stop().destroy();
        int position = activity.adPosition;
        pass(3000);
        assertEquals(position, activity.adPosition);
    }

    @Test
    public void aServiceDisabledAnswerShowsItsNotice() throws Exception {
        // A statuscode of 3 must set the service-disabled flag and show the no-service message.
        serve("\"statuscode\": 1", "\"statuscode\": 3");
        SplashActivity activity = launch();
        pass(3000);
        assertTrue(Utils.getBoolean(activity, AppConstants.KEY_SERVICE_DISABLED, false));
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()
                .contains(activity.getString(R.string.no_service_available)));
    }

    @Test
    public void anUpdateShowsItsDialogOrGoesToTheOpenEditor() throws Exception {
        // Sets update_app and raises current_version_code to 9, which must bring up the update
        // dialog.
        serve("\"update_app\": 0", "\"update_app\": 1", "\"current_version_code\": 1", "\"current_version_code\": 9");
        SplashActivity activity = launch();
        pass(3000);
        assertTrue(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString()
                .contains(activity.getString(R.string.update_message)));

        final String[] received = new String[1];
        LocalBroadcastManager.getInstance(activity).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                received[0] = intent.getStringExtra(activity.getPackageName() + ".SPLASH_DATA");
            }
        }, new android.content.IntentFilter(activity.getPackageName() + ".UPDATE_ACTION"));
        // With cropReturned set, running the meta task again must send the answer by local
        // broadcast to the open editor. The receiver registered above captures its SPLASH_DATA
        // extra.
        activity.cropReturned = true;
        activity.metaDataTask.run();
        pass(6000);
        assertTrue(received[0].contains("\"update_app\": 1"));
    }

    @Test
    public void theRatePromptComesAfterTheLaunchesItWaitsFor() throws Exception {
        // With the rate counter at 2, one earlier open and a past meta date, this launch is the
        // one the prompt waits for.
        Utils.putString(RuntimeEnvironment.getApplication(), "LAST_META_DATE", "01-01-2020");
        Utils.putInt(RuntimeEnvironment.getApplication(), "rate_us_count", 2);
        Utils.putInt(RuntimeEnvironment.getApplication(), "app_open_count", 1);
        SplashActivity activity = launch();
        pass(3500);
        android.support.v7.app.AlertDialog prompt = activity.rateUsDialog;
        assertNotNull(prompt);
        assertEquals(Color.parseColor("#AD1457"), prompt.getButton(AlertDialog.BUTTON_POSITIVE).getCurrentTextColor());
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting stores -1 as the open count and opens the app's own store page.
        assertEquals(-1, Utils.getInt(activity, "app_open_count", 0));
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void theMenuActionsOpenTheStoreShareAndMail() {
        SplashActivity activity = launch();
        // The menu handlers take a View, but null is passed here. Each handler starts one intent,
        // read back in turn.
        activity.onClickMoreApps(null);
        assertTrue(shadowOf(activity).getNextStartedActivity().getData().toString().startsWith("market://search?q=pub:"));
        activity.onClickRateUs(null);
        assertEquals("market", shadowOf(activity).getNextStartedActivity().getData().getScheme());
        activity.onClickShareApp(null);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        activity.onClickFeedback(null);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(activity.getString(R.string.support_address), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    @Test
    public void startTakesACameraOrGalleryPictureThroughTheCropToTheEditor() throws Exception {
        // A camera feature must be reported, or the camera option has nothing to start.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        SplashActivity activity = controller.get();
        activity.findViewById(R.id.lyStart).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.ll_select_from_camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertNotNull(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The camera's output path is read before recreate. The recreated activity must still hand
        // that same path to the crop, so it is kept across recreation.
        String taken = activity.imageFile.getAbsolutePath();
        activity = controller.recreate().get();
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        assertEquals("the camera's file outlives a recreate", taken, crop.getStringExtra("image_path"));

        activity.findViewById(R.id.lyStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_gallery).performClick();
        Intent gallery = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // An unreadable gallery URI must start no crop, in particular not one for an earlier
        // picture.
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/1")));
        assertEquals("an unreadable pick crops no earlier picture", null, shadowOf(activity).getNextStartedActivity());
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        StickerActivityTest.png(picked, Color.RED);
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(picked.getAbsolutePath(), crop.getStringExtra("image_path"));
        shadowOf(activity).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("cropp_path", picked.getAbsolutePath()));
        Intent editor = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(picked.getAbsolutePath(), editor.getStringExtra("image_uri"));
    }

    @Test
    public void theSecondBackLeavesAndAnOfflineTapSaysThereIsNoConnection() {
        SplashActivity activity = launch();
        // The first back only keeps the activity open; the second back finishes it.
        activity.onBackPressed();
        assertTrue(!activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        SplashActivity offline = launch();
        // With no active network, tapping a more-apps tile that carries a package tag shows the
        // no-connection toast instead of opening the store.
        shadowOf((android.net.ConnectivityManager) offline.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        offline.findViewById(R.id.img_moreapps_1).setTag("com.example.loveframes");
        offline.findViewById(R.id.img_moreapps_1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(offline.getString(R.string.connection_not_available), ShadowToast.getTextOfLatestToast());
    }
}
