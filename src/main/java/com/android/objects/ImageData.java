package com.android.objects;

/** One image of a content category, as the content server lists it. */
public class ImageData {
    public String name;
    public String image;
}
