package com.android.utils;

/** Keys, request codes and ids shared by the photosuit screens. */
public final class AppConstants {
    public static final String TEST_DEVICE_PRIMARY = AdTestDevices.PRIMARY;
    public static final String TEST_DEVICE_SECONDARY = AdTestDevices.SECONDARY;
    public static final String TEST_DEVICE_TERTIARY = AdTestDevices.TERTIARY;

    private AppConstants() {
    }
}
