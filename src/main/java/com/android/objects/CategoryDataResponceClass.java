package com.android.objects;

import java.util.ArrayList;

/** The content server's answer to the lesson request: the lessons of the lesson folder. */
public class CategoryDataResponceClass {
    public int statuscode;
    public CategoryMainInfo categoryMainInfoClass;

    /** A folder of lessons: its thumbnail and its lessons. */
    public static class CategoryMainInfo {
        public String thumb_image;
        public ArrayList<CategoryInfoClass> categoryInfoClasses;
    }
}
