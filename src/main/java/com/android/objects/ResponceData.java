/*
 * Gson fills these public fields from the server's JSON by their names, so renaming a field breaks
 * its mapping. AppUtils takes statuscode 1 or 2 as a usable answer and disabled_ad 1 as ads turned
 * off.
 */
package com.android.objects;

import java.util.ArrayList;

/** The content server's answer to the meta request: status, ads flags, settings and "more apps". */
public class ResponceData {
    public int statuscode;
    public int disabled_ad;
    public MetaValues meta_values;

    public static class MetaValues {
        public AdRatio ad_ratio;
        public int rate_us_count;
        public int rotate_data;
        public int show_progress;
        public int reload_ad_view;
        public String interstitial_position;
        public String direct_position;
        public String rotate_position;
        public String show_ad_after_days;
        public int update_app;
        public int current_version_code;
        public String update_url;
        public ArrayList<AddData> addDatas;
    }

    public static class AdRatio {
        public int google_ad_ratio;
        public int facebook_ad_ratio;
    }
}
