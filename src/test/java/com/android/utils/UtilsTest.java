/*
 * Robolectric tests of Utils, AppUtils and FilePathUtils. Each writes settings into the
 * application's stored preferences and checks how date helpers, ad flags and counters, URI-to-file
 * conversion and the endless-list start position read them back.
 */
package com.android.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void datesAreConvertedAndCountedInWholeDays() {
        // Reparses a dd-MM-yyyy string into the yyyy-MM-dd form.
        assertEquals("2020-03-01", Utils.convertDate("01-03-2020", "dd-MM-yyyy", "yyyy-MM-dd"));
        // 2020 is a leap year, so 28 Feb to 1 Mar passes 29 Feb and counts 2 days.
        assertEquals(2, Utils.daysBetween("2020-02-28", "2020-03-01"));
        // The count is negative when the second date is earlier: 9 Jan back to 1 Jan is -8.
        assertEquals(-8, Utils.daysBetween("2024-01-09", "2024-01-01"));
        // Empty or unparsable input yields 0 days and an empty string, not an exception.
        assertEquals(0, Utils.daysBetween("", "2024-01-01"));
        assertEquals("", Utils.convertDate("soon", "dd-MM-yyyy", "yyyy-MM-dd"));
    }

    @Test
    public void adsFollowTheServerFlagsAndNothingIsPaidFor() {
        // Ads are enabled on fresh preferences.
        assertTrue(AppUtils.isAdEnabled(context));
        Utils.putBoolean(context, AppConstants.KEY_ADS_DISABLED, true);
        assertFalse(AppUtils.isAdEnabled(context));
        assertFalse(AppUtils.isAdAllowed(context));
        Utils.putBoolean(context, AppConstants.KEY_ADS_DISABLED, false);
        // With the ads flag cleared again, the service flag alone is enough to make isAdAllowed
        // false.
        Utils.putBoolean(context, AppConstants.KEY_SERVICE_DISABLED, true);
        assertTrue(AppUtils.isServiceDisabled(context));
        assertFalse(AppUtils.isAdAllowed(context));
        assertFalse(AppUtils.isPurchased(context) || AppUtils.isSubscribed(context) || AppUtils.isAdsRemoved(context));
    }

    @Test
    public void theAdCapsFollowTheStoredPositions() {
        // With position 3, the direct ad is not shown after two increments, is shown after the
        // third, and is not shown again after a reset.
        Utils.putInt(context, "direct_position", 3);
        AppUtils.incrementDirectAdCount(context);
        AppUtils.incrementDirectAdCount(context);
        assertFalse(AppUtils.canShowDirectAd(context));
        AppUtils.incrementDirectAdCount(context);
        assertTrue(AppUtils.canShowDirectAd(context));
        AppUtils.resetDirectAdCount(context);
        assertFalse(AppUtils.canShowDirectAd(context));

        // With position 2 and counts 1 to 4, the interstitial is allowed at 2 and 4, every second
        // count.
        Utils.putInt(context, "interstitial_position", 2);
        boolean[] shown = new boolean[4];
        for (int i = 0; i < 4; i++) {
            AppUtils.incrementInterstitialCount(context);
            shown[i] = AppUtils.canShowInterstitial(context);
        }
        assertArrayEquals(new boolean[]{false, true, false, true}, shown);
        // After refreshCounter, one increment is not enough again, so the counter restarted.
        AppUtils.refreshCounter(context);
        AppUtils.incrementInterstitialCount(context);
        assertFalse(AppUtils.canShowInterstitial(context));

        // Position 0 does not allow the rotate ad after an increment.
        Utils.putInt(context, "rotate_position", 0);
        AppUtils.incrementRotateCount(context);
        assertFalse(AppUtils.canShowRotateAd(context));
    }

    @Test
    public void adsWaitTheDaysAfterTheFirstLaunch() {
        // The last update date is stored as three days ago. A five-day wait blocks ads, and a
        // three-day wait allows them, so reaching the limit exactly is enough.
        Utils.putString(context, "last_user_ad_update_date", Utils.formatDate(System.currentTimeMillis() - 3 * 86_400_000L, "dd-MM-yyyy"));
        Utils.putInt(context, "show_ad_after_days", 5);
        assertFalse(Utils.canShowAds(context));
        Utils.putInt(context, "show_ad_after_days", 3);
        assertTrue(Utils.canShowAds(context));
    }

    @Test
    public void aPickedUriBecomesAFile() throws Exception {
        // A file URI maps to its own path, while a content URI is copied out to a file whose bytes
        // match the resolver's stream.
        File file = new File(context.getCacheDir(), "a.jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        assertEquals(file.getAbsolutePath(), FilePathUtils.getPath(context, Uri.fromFile(file)));
        Uri content = Uri.parse("content://media/external/images/media/7");
        Shadows.shadowOf(context.getContentResolver()).registerInputStream(content, new ByteArrayInputStream(new byte[]{4, 5}));
        assertArrayEquals(new byte[]{4, 5}, Files.readAllBytes(new File(FilePathUtils.getPath(context, content)).toPath()));
    }

    @Test
    public void theEndlessListStartsNearItsMiddleOnAnEntry() {
        // The start index lands on an entry boundary (a multiple of 7) and past a quarter of the
        // int range. An empty list starts at 0.
        int start = Utils.getStartPosition(7);
        assertEquals(0, start % 7);
        assertTrue(start > Integer.MAX_VALUE / 4);
        assertEquals(0, Utils.getStartPosition(0));
    }
}
