package com.android.utils;

/** Devices that the photosuit screens' ad requests mark as test devices. */
public final class AdConstants {
    public static final String TEST_DEVICE_ONE = AdTestDevices.PRIMARY;
    public static final String TEST_DEVICE_TWO = AdTestDevices.SECONDARY;
    public static final String TEST_DEVICE_THREE = AdTestDevices.TERTIARY;

    private AdConstants() {
    }
}
