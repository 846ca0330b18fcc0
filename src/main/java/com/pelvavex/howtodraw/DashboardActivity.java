/*
 * Shows one lesson whose data comes as JSON in the "categoryInfoClass" extra: its category as the
 * title and its step images as pages of a ViewPager, loaded through the shared ImageLoader. An ad
 * is scheduled only when the network is available, and ad views are cleared when the screen is
 * destroyed.
 */
package com.pelvavex.howtodraw;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.objects.CategoryInfoClass;
import com.android.utils.AppUtils;
import com.google.gson.Gson;
import com.pelvavex.photosuit.frames.ImagePagerAdapter;
import com.pelvavex.photosuit.imageloader.ImageLoader;

/** One lesson: its name and its step pictures, one page each. */
public class DashboardActivity extends LocalBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        // Gson rebuilds the lesson from the extra; its name, the "main_category_name" extra and
        // the step images all go to the pager's adapter.
        CategoryInfoClass lesson = new Gson().fromJson(getIntent().getStringExtra("categoryInfoClass"), CategoryInfoClass.class);
        ((TextView) findViewById(R.id.txt_lesson_name)).setText(lesson.category);
        ViewPager pager = (ViewPager) findViewById(R.id.view_pager);
        pager.setAdapter(new ImagePagerAdapter(this, getIntent().getStringExtra("main_category_name"), lesson.name,
                ImageLoader.getInstance(), lesson.steps.images));
        if (AppUtils.isNetworkAvailable(this)) {
            scheduleAd();
        }
    }

    @Override
    protected void onDestroy() {
        // Ad views are cleared before the base class runs its own teardown.
        clearAdViews();
        super.onDestroy();
    }
}
