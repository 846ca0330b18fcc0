package com.android.utils;

/** Devices that ad requests mark as test devices. */
public final class AdTestDevices {
    public static final String PRIMARY = "TEST_DEVICE_1";
    public static final String SECONDARY = "TEST_DEVICE_2";
    public static final String TERTIARY = "TEST_DEVICE_3";

    private AdTestDevices() {
    }
}
