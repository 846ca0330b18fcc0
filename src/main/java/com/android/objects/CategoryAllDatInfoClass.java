package com.android.objects;

/** A folder of lessons under its name. */
public class CategoryAllDatInfoClass {
    public String name;
    public CategoryDataResponceClass.CategoryMainInfo sub_dir;
}
