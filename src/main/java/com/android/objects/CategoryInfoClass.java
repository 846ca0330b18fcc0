package com.android.objects;

import java.util.ArrayList;

/** One lesson: its server name "<level>-<name>", the level and name shown, and its step pictures. */
public class CategoryInfoClass {
    public String name;
    public String type;
    public String category;
    public Steps steps;

    public static class Steps {
        public String thumb_image;
        public ArrayList<String> images;
    }
}
