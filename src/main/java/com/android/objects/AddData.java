package com.android.objects;

/** One entry of the "more apps" list: its name, icon URL and store package. */
public class AddData {
    public String name;
    public String image;
    public String package_name;
}
