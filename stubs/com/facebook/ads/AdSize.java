// Stand-in for the Audience Network SDK's AdSize: the banner sizes the app asks for.
package com.facebook.ads;

public enum AdSize {
    BANNER_320_50, BANNER_HEIGHT_50, BANNER_HEIGHT_90
}
