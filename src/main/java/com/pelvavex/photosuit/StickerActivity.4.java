package com.pelvavex.photosuit;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.NetworkUtils;
import com.android.utils.PathConstants;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.model.ModelLoader;
import com.pelvavex.photosuit.request.ImageLoaderRegistry;
import com.pelvavex.photosuit.request.ImageRequestBuilder;
import com.pelvavex.photosuit.request.LoaderContext;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker picker screen. Up to fifty category tabs, each with a thumbnail, a caption and a
 * selection indicator, are filled from directoryNames and keyList. Below them is a twelve-slot
 * grid with previous/next paging, ten page dots and a download-more tab.
 */
public class StickerActivity extends LocalBaseActivity {
    int pageIndex;
    ImageView nextImage;
    int activeTabIndex;
    HorizontalScrollView stickerScroll;
    String selectedStickerName;
    ImageLoader imageLoader;
    int stickerCount;
    FrameLayout downloadMoreFrame;
    private ImageView stickerImage1;
    private ImageView stickerImage2;
    private ImageView stickerImage3;
    private ImageView stickerImage4;
    private ImageView stickerImage5;
    private ImageView stickerImage6;
    private ImageView stickerImage7;
    private ImageView stickerImage8;
    private ImageView stickerImage9;
    private ImageView stickerImage10;
    private ImageView stickerImage11;
    private ImageView stickerImage12;
    private ImageView previousImage;
    private FrameLayout previousFrame;
    private FrameLayout nextFrame;
    private ImageView stickerThumb01;
    ImageView closeIcon;
    private ImageView stickerThumb02;
    private ImageView stickerThumb03;
    private ImageView stickerThumb04;
    private ImageView stickerThumb05;
    private ImageView stickerThumb06;
    private ImageView stickerThumb07;
    private ImageView stickerThumb08;
    private ImageView stickerThumb09;
    private ImageView stickerThumb10;
    private ImageView stickerThumb11;
    private ImageView stickerThumb12;
    private ImageView stickerThumb13;
    private ImageView stickerThumb14;
    private ImageView stickerThumb15;
    private ImageView stickerThumb16;
    private ImageView stickerThumb17;
    private ImageView stickerThumb18;
    private ImageView stickerThumb19;
    private ImageView stickerThumb20;
    private ImageView stickerThumb21;
    private ImageView stickerThumb22;
    private ImageView stickerThumb23;
    private ImageView stickerThumb24;
    private ImageView stickerThumb25;
    private ImageView stickerThumb26;
    private ImageView stickerThumb27;
    private ImageView stickerThumb28;
    private ImageView stickerThumb29;
    private ImageView stickerThumb30;
    private ImageView stickerThumb31;
    private ImageView stickerThumb32;
    private ImageView stickerThumb33;
    private ImageView stickerThumb34;
    private ImageView stickerThumb35;
    private ImageView stickerThumb36;
    private ImageView stickerThumb37;
    private ImageView stickerThumb38;
    private ImageView stickerThumb39;
    private ImageView stickerThumb40;
    private ImageView stickerThumb41;
    private ImageView stickerThumb42;
    private ImageView stickerThumb43;
    private ImageView stickerThumb44;
    private ImageView stickerThumb45;
    private ImageView stickerThumb46;
    private ImageView stickerThumb47;
    private ImageView stickerThumb48;
    private ImageView stickerThumb49;
    private ImageView stickerThumb50;
    View downloadMoreIndicator;
    private TextView labelOne;
    private TextView labelTwo;
    private TextView labelThree;
    private TextView labelFour;
    private TextView labelFive;
    private TextView labelSix;
    private TextView labelSeven;
    private TextView labelEight;
    private TextView labelNine;
    private TextView labelTen;
    private TextView labelEleven;
    private TextView labelTwelve;
    private TextView labelThirteen;
    private TextView labelFourteen;
    private TextView labelFifteen;
    private TextView labelSixteen;
    private TextView labelSeventeen;
    private TextView labelEighteen;
    private TextView labelNineteen;
    private TextView labelTwenty;
    private TextView labelTwentyOne;
    private TextView labelTwentyTwo;
    private TextView labelTwentyThree;
    private TextView labelTwentyFour;
    private TextView labelTwentyFive;
    private TextView labelTwentySix;
    private TextView labelTwentySeven;
    private TextView labelTwentyEight;
    private TextView labelTwentyNine;
    private TextView labelThirty;
    private TextView labelThirtyOne;
    private TextView labelThirtyTwo;
    private TextView labelThirtyThree;
    private TextView labelThirtyFour;
    private TextView labelThirtyFive;
    private TextView labelThirtySix;
    private TextView labelThirtySeven;
    private TextView labelThirtyEight;
    private TextView labelThirtyNine;
    private TextView labelForty;
    private TextView labelFortyOne;
    private TextView labelFortyTwo;
    private TextView labelFortyThree;
    private TextView labelFortyFour;
    private TextView labelFortyFive;
    private TextView labelFortySix;
    private TextView labelFortySeven;
    private TextView labelFortyEight;
    private TextView labelFortyNine;
    private TextView labelFifty;
    FrameLayout frameLayout1;
    FrameLayout frameLayout2;
    private View selectionIndicator1;
    private View selectionIndicator2;
    private View selectionIndicator3;
    private View selectionIndicator4;
    private View selectionIndicator5;
    private View selectionIndicator6;
    private View selectionIndicator7;
    private View selectionIndicator8;
    private View selectionIndicator9;
    private View selectionIndicator10;
    private View selectionIndicator11;
    private View selectionIndicator12;
    private View selectionIndicator13;
    private View selectionIndicator14;
    private View selectionIndicator15;
    private View selectionIndicator16;
    private View selectionIndicator17;
    private View selectionIndicator18;
    private View selectionIndicator19;
    private View selectionIndicator20;
    private View selectionIndicator21;
    private View selectionIndicator22;
    private View selectionIndicator23;
    private View selectionIndicator24;
    private View selectionIndicator25;
    private View selectionIndicator26;
    private View selectionIndicator27;
    private View selectionIndicator28;
    private View selectionIndicator29;
    private View selectionIndicator30;
    private View selectionIndicator31;
    private View selectionIndicator32;
    private View selectionIndicator33;
    private View selectionIndicator34;
    private View selectionIndicator35;
    private View selectionIndicator36;
    private View selectionIndicator37;
    private View selectionIndicator38;
    private View selectionIndicator39;
    private View selectionIndicator40;
    private View selectionIndicator41;
    private View selectionIndicator42;
    private View selectionIndicator43;
    private View selectionIndicator44;
    private View selectionIndicator45;
    private View selectionIndicator46;
    private View selectionIndicator47;
    private View selectionIndicator48;
    private View selectionIndicator49;
    private View selectionIndicator50;
    private FrameLayout categoryTab1;
    private FrameLayout categoryTab2;
    private FrameLayout categoryTab3;
    private FrameLayout categoryTab4;
    private FrameLayout categoryTab5;
    private FrameLayout categoryTab6;
    private FrameLayout categoryTab7;
    private FrameLayout categoryTab8;
    private FrameLayout categoryTab9;
    private FrameLayout categoryTab10;
    private FrameLayout categoryTab11;
    private FrameLayout categoryTab12;
    private FrameLayout categoryTab13;
    private FrameLayout categoryTab34;
    private FrameLayout categoryTab35;
    private FrameLayout categoryTab36;
    private FrameLayout categoryTab37;
    private FrameLayout categoryTab38;
    private FrameLayout categoryTab39;
    private FrameLayout categoryTab40;
    private FrameLayout categoryTab41;
    private FrameLayout categoryTab42;
    private FrameLayout categoryTab43;
    private FrameLayout categoryTab44;
    private FrameLayout categoryTab45;
    private FrameLayout categoryTab46;
    private FrameLayout categoryTab47;
    private FrameLayout categoryTab48;
    private FrameLayout categoryTab49;
    private FrameLayout categoryTab50;
    private ProgressBar progressBar1;
    private ProgressBar progressBar2;
    private ProgressBar progressBar3;
    private ProgressBar progressBar4;
    private ProgressBar progressBar5;
    private ProgressBar progressBar6;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call. Otherwise every lookup returns null
        // and the first setOnClickListener throws NullPointerException.
        setContentView(R.layout.activity_sticker);
        appContext=this;

        try {
            // A failure here is only printed, and onCreate carries on with the remaining setup.
            imageLoader= ImageLoader.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        stickerScroll = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
        downloadMoreFrame = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        // The download-more tab shares toolClickListener with all fifty category tabs, so that
        // listener has to tell them apart by the clicked view.
        downloadMoreFrame.setOnClickListener(toolClickListener);
        closeIcon = (ImageView) findViewById(R.id.sticker_img_download_more);
        downloadMoreIndicator = (View) findViewById(R.id.sticker_indicator_download_more);
        // Each category block adds its thumbnail, caption and tab to imageList, captionList and
        // frameList in step. Index 0 of all three lists is category 1 and index 49 is category 50.
        // Inserting, dropping or reordering a block shifts every later index that the loops
        // further down depend on.
        stickerThumb01 = (ImageView) findViewById(R.id.sticker_img_category_1);
        imageList.add(stickerThumb01);
        labelOne = (TextView) findViewById(R.id.sticker_txt_category_1);
        captionList.add(labelOne);
        selectionIndicator1 = (View) findViewById(R.id.sticker_indicator_category_1);
        categoryTab1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        frameList.add(categoryTab1);
        categoryTab1.setOnClickListener(toolClickListener);
        stickerThumb02 = (ImageView) findViewById(R.id.sticker_img_category_2);
        imageList.add(stickerThumb02);
        labelTwo = (TextView) findViewById(R.id.sticker_txt_category_2);
        captionList.add(labelTwo);
        selectionIndicator2 = (View) findViewById(R.id.sticker_indicator_category_2);
        categoryTab2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        frameList.add(categoryTab2);
        categoryTab2.setOnClickListener(toolClickListener);
        stickerThumb03 = (ImageView) findViewById(R.id.sticker_img_category_3);
        imageList.add(stickerThumb03);
        labelThree = (TextView) findViewById(R.id.sticker_txt_category_3);
        captionList.add(labelThree);
        selectionIndicator3 = (View) findViewById(R.id.sticker_indicator_category_3);
        categoryTab3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        frameList.add(categoryTab3);
        categoryTab3.setOnClickListener(toolClickListener);

        stickerThumb04 = (ImageView) findViewById(R.id.sticker_img_category_4);
        imageList.add(stickerThumb04);
        labelFour = (TextView) findViewById(R.id.sticker_txt_category_4);
        captionList.add(labelFour);
        selectionIndicator4 = (View) findViewById(R.id.sticker_indicator_category_4);
        categoryTab4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        frameList.add(categoryTab4);

        categoryTab4.setOnClickListener(toolClickListener);

        stickerThumb05 = (ImageView) findViewById(R.id.sticker_img_category_5);
        imageList.add(stickerThumb05);
        labelFive = (TextView) findViewById(R.id.sticker_txt_category_5);
        captionList.add(labelFive);
        selectionIndicator5 = (View) findViewById(R.id.sticker_indicator_category_5);
        categoryTab5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        frameList.add(categoryTab5);

        categoryTab5.setOnClickListener(toolClickListener);

        stickerThumb06 = (ImageView) findViewById(R.id.sticker_img_category_6);
        imageList.add(stickerThumb06);
        labelSix = (TextView) findViewById(R.id.sticker_txt_category_6);
        captionList.add(labelSix);
        selectionIndicator6 = (View) findViewById(R.id.sticker_indicator_category_6);
        categoryTab6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        frameList.add(categoryTab6);

        categoryTab6.setOnClickListener(toolClickListener);

        stickerThumb07 = (ImageView) findViewById(R.id.sticker_img_category_7);
        imageList.add(stickerThumb07);
        labelSeven = (TextView) findViewById(R.id.sticker_txt_category_7);
        captionList.add(labelSeven);
        selectionIndicator7 = (View) findViewById(R.id.sticker_indicator_category_7);
        categoryTab7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        frameList.add(categoryTab7);

        categoryTab7.setOnClickListener(toolClickListener);

        stickerThumb08 = (ImageView) findViewById(R.id.sticker_img_category_8);
        imageList.add(stickerThumb08);
        labelEight = (TextView) findViewById(R.id.sticker_txt_category_8);
        captionList.add(labelEight);
        selectionIndicator8 = (View) findViewById(R.id.sticker_indicator_category_8);
        categoryTab8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        frameList.add(categoryTab8);

        categoryTab8.setOnClickListener(toolClickListener);

        stickerThumb09 = (ImageView) findViewById(R.id.sticker_img_category_9);
        imageList.add(stickerThumb09);
        labelNine = (TextView) findViewById(R.id.sticker_txt_category_9);
        captionList.add(labelNine);
        selectionIndicator9 = (View) findViewById(R.id.sticker_indicator_category_9);
        categoryTab9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        frameList.add(categoryTab9);

        categoryTab9.setOnClickListener(toolClickListener);

        stickerThumb10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        imageList.add(stickerThumb10);
        labelTen = (TextView) findViewById(R.id.sticker_txt_category_10);
        captionList.add(labelTen);
        selectionIndicator10 = (View) findViewById(R.id.sticker_indicator_category_10);
        categoryTab10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        frameList.add(categoryTab10);

        categoryTab10.setOnClickListener(toolClickListener);

        stickerThumb11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        imageList.add(stickerThumb11);
        labelEleven = (TextView) findViewById(R.id.sticker_txt_category_11);
        captionList.add(labelEleven);
        selectionIndicator11 = (View) findViewById(R.id.sticker_indicator_category_11);
        categoryTab11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        frameList.add(categoryTab11);

        categoryTab11.setOnClickListener(toolClickListener);

        stickerThumb12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        imageList.add(stickerThumb12);
        labelTwelve = (TextView) findViewById(R.id.sticker_txt_category_12);
        captionList.add(labelTwelve);
        selectionIndicator12 = (View) findViewById(R.id.sticker_indicator_category_12);
        categoryTab12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        frameList.add(categoryTab12);

        categoryTab12.setOnClickListener(toolClickListener);

        stickerThumb13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        imageList.add(stickerThumb13);
        labelThirteen = (TextView) findViewById(R.id.sticker_txt_category_13);
        captionList.add(labelThirteen);
        selectionIndicator13 = (View) findViewById(R.id.sticker_indicator_category_13);
        categoryTab13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        frameList.add(categoryTab13);

        categoryTab13.setOnClickListener(toolClickListener);

        stickerThumb14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        imageList.add(stickerThumb14);
        labelFourteen = (TextView) findViewById(R.id.sticker_txt_category_14);
        captionList.add(labelFourteen);
        selectionIndicator14 = (View) findViewById(R.id.sticker_indicator_category_14);
        categoryTab14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        frameList.add(categoryTab14);

        categoryTab14.setOnClickListener(toolClickListener);

        stickerThumb15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        imageList.add(stickerThumb15);
        labelFifteen = (TextView) findViewById(R.id.sticker_txt_category_15);
        captionList.add(labelFifteen);
        selectionIndicator15 = (View) findViewById(R.id.sticker_indicator_category_15);
        categoryTab15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        frameList.add(categoryTab15);

        categoryTab15.setOnClickListener(toolClickListener);

        stickerThumb16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        imageList.add(stickerThumb16);
        labelSixteen = (TextView) findViewById(R.id.sticker_txt_category_16);
        captionList.add(labelSixteen);
        selectionIndicator16 = (View) findViewById(R.id.sticker_indicator_category_16);
        categoryTab16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        frameList.add(categoryTab16);

        categoryTab16.setOnClickListener(toolClickListener);

        stickerThumb17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        imageList.add(stickerThumb17);
        labelSeventeen = (TextView) findViewById(R.id.sticker_txt_category_17);
        captionList.add(labelSeventeen);
        selectionIndicator17 = (View) findViewById(R.id.sticker_indicator_category_17);
        categoryTab17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        frameList.add(categoryTab17);

        categoryTab17.setOnClickListener(toolClickListener);

        stickerThumb18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        imageList.add(stickerThumb18);
        labelEighteen = (TextView) findViewById(R.id.sticker_txt_category_18);
        captionList.add(labelEighteen);
        selectionIndicator18 = (View) findViewById(R.id.sticker_indicator_category_18);
        categoryTab18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        frameList.add(categoryTab18);

        categoryTab18.setOnClickListener(toolClickListener);

        stickerThumb19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        imageList.add(stickerThumb19);
        labelNineteen = (TextView) findViewById(R.id.sticker_txt_category_19);
        captionList.add(labelNineteen);
        selectionIndicator19 = (View) findViewById(R.id.sticker_indicator_category_19);
        categoryTab19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        frameList.add(categoryTab19);

        categoryTab19.setOnClickListener(toolClickListener);

        stickerThumb20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        imageList.add(stickerThumb20);
        labelTwenty = (TextView) findViewById(R.id.sticker_txt_category_20);
        captionList.add(labelTwenty);
        selectionIndicator20 = (View) findViewById(R.id.sticker_indicator_category_20);
        categoryTab20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        frameList.add(categoryTab20);

        categoryTab20.setOnClickListener(toolClickListener);

        stickerThumb21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        imageList.add(stickerThumb21);
        labelTwentyOne = (TextView) findViewById(R.id.sticker_txt_category_21);
        captionList.add(labelTwentyOne);
        selectionIndicator21 = (View) findViewById(R.id.sticker_indicator_category_21);
        categoryTab21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        frameList.add(categoryTab21);

        categoryTab21.setOnClickListener(toolClickListener);

        stickerThumb22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        imageList.add(stickerThumb22);
        labelTwentyTwo = (TextView) findViewById(R.id.sticker_txt_category_22);
        captionList.add(labelTwentyTwo);
        selectionIndicator22 = (View) findViewById(R.id.sticker_indicator_category_22);
        categoryTab22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        frameList.add(categoryTab22);

        categoryTab22.setOnClickListener(toolClickListener);

        stickerThumb23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        imageList.add(stickerThumb23);
        labelTwentyThree = (TextView) findViewById(R.id.sticker_txt_category_23);
        captionList.add(labelTwentyThree);
        selectionIndicator23 = (View) findViewById(R.id.sticker_indicator_category_23);
        categoryTab23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        frameList.add(categoryTab23);

        categoryTab23.setOnClickListener(toolClickListener);

        stickerThumb24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        imageList.add(stickerThumb24);
        labelTwentyFour = (TextView) findViewById(R.id.sticker_txt_category_24);
        captionList.add(labelTwentyFour);
        selectionIndicator24 = (View) findViewById(R.id.sticker_indicator_category_24);
        categoryTab24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        frameList.add(categoryTab24);

        categoryTab24.setOnClickListener(toolClickListener);

        stickerThumb25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        imageList.add(stickerThumb25);
        labelTwentyFive = (TextView) findViewById(R.id.sticker_txt_category_25);
        captionList.add(labelTwentyFive);
        selectionIndicator25 = (View) findViewById(R.id.sticker_indicator_category_25);
        categoryTab25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        frameList.add(categoryTab25);

        categoryTab25.setOnClickListener(toolClickListener);

        stickerThumb26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        imageList.add(stickerThumb26);
        labelTwentySix = (TextView) findViewById(R.id.sticker_txt_category_26);
        captionList.add(labelTwentySix);
        selectionIndicator26 = (View) findViewById(R.id.sticker_indicator_category_26);
        categoryTab26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        frameList.add(categoryTab26);

        categoryTab26.setOnClickListener(toolClickListener);

        stickerThumb27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        imageList.add(stickerThumb27);
        labelTwentySeven = (TextView) findViewById(R.id.sticker_txt_category_27);
        captionList.add(labelTwentySeven);
        selectionIndicator27 = (View) findViewById(R.id.sticker_indicator_category_27);
        categoryTab27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        frameList.add(categoryTab27);

        categoryTab27.setOnClickListener(toolClickListener);

        stickerThumb28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        imageList.add(stickerThumb28);
        labelTwentyEight = (TextView) findViewById(R.id.sticker_txt_category_28);
        captionList.add(labelTwentyEight);
        selectionIndicator28 = (View) findViewById(R.id.sticker_indicator_category_28);
        categoryTab28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        frameList.add(categoryTab28);

        categoryTab28.setOnClickListener(toolClickListener);

        stickerThumb29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        imageList.add(stickerThumb29);
        labelTwentyNine = (TextView) findViewById(R.id.sticker_txt_category_29);
        captionList.add(labelTwentyNine);
        selectionIndicator29 = (View) findViewById(R.id.sticker_indicator_category_29);
        categoryTab29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        frameList.add(categoryTab29);

        categoryTab29.setOnClickListener(toolClickListener);

        stickerThumb30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        imageList.add(stickerThumb30);
        labelThirty = (TextView) findViewById(R.id.sticker_txt_category_30);
        captionList.add(labelThirty);
        selectionIndicator30 = (View) findViewById(R.id.sticker_indicator_category_30);
        categoryTab30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        frameList.add(categoryTab30);

        categoryTab30.setOnClickListener(toolClickListener);

        stickerThumb31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        imageList.add(stickerThumb31);
        labelThirtyOne = (TextView) findViewById(R.id.sticker_txt_category_31);
        captionList.add(labelThirtyOne);
        selectionIndicator31 = (View) findViewById(R.id.sticker_indicator_category_31);
        categoryTab31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        frameList.add(categoryTab31);

        categoryTab31.setOnClickListener(toolClickListener);

        stickerThumb32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        imageList.add(stickerThumb32);
        labelThirtyTwo = (TextView) findViewById(R.id.sticker_txt_category_32);
        captionList.add(labelThirtyTwo);
        selectionIndicator32 = (View) findViewById(R.id.sticker_indicator_category_32);
        categoryTab32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        frameList.add(categoryTab32);

        categoryTab32.setOnClickListener(toolClickListener);

        stickerThumb33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        imageList.add(stickerThumb33);
        labelThirtyThree = (TextView) findViewById(R.id.sticker_txt_category_33);
        captionList.add(labelThirtyThree);
        selectionIndicator33 = (View) findViewById(R.id.sticker_indicator_category_33);
        categoryTab33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        frameList.add(categoryTab33);

        categoryTab33.setOnClickListener(toolClickListener);

        stickerThumb34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        imageList.add(stickerThumb34);
        labelThirtyFour = (TextView) findViewById(R.id.sticker_txt_category_34);
        captionList.add(labelThirtyFour);
        selectionIndicator34 = (View) findViewById(R.id.sticker_indicator_category_34);
        categoryTab34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        frameList.add(categoryTab34);

        categoryTab34.setOnClickListener(toolClickListener);

        stickerThumb35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        imageList.add(stickerThumb35);
        labelThirtyFive = (TextView) findViewById(R.id.sticker_txt_category_35);
        captionList.add(labelThirtyFive);
        selectionIndicator35 = (View) findViewById(R.id.sticker_indicator_category_35);
        categoryTab35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        frameList.add(categoryTab35);

        categoryTab35.setOnClickListener(toolClickListener);

        stickerThumb36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        imageList.add(stickerThumb36);
        labelThirtySix = (TextView) findViewById(R.id.sticker_txt_category_36);
        captionList.add(labelThirtySix);
        selectionIndicator36 = (View) findViewById(R.id.sticker_indicator_category_36);
        categoryTab36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        frameList.add(categoryTab36);

        categoryTab36.setOnClickListener(toolClickListener);

        stickerThumb37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        imageList.add(stickerThumb37);
        labelThirtySeven = (TextView) findViewById(R.id.sticker_txt_category_37);
        captionList.add(labelThirtySeven);
        selectionIndicator37 = (View) findViewById(R.id.sticker_indicator_category_37);
        categoryTab37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        frameList.add(categoryTab37);

        categoryTab37.setOnClickListener(toolClickListener);

        stickerThumb38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        imageList.add(stickerThumb38);
        labelThirtyEight = (TextView) findViewById(R.id.sticker_txt_category_38);
        captionList.add(labelThirtyEight);
        selectionIndicator38 = (View) findViewById(R.id.sticker_indicator_category_38);
        categoryTab38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        frameList.add(categoryTab38);

        categoryTab38.setOnClickListener(toolClickListener);

        stickerThumb39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        imageList.add(stickerThumb39);
        labelThirtyNine = (TextView) findViewById(R.id.sticker_txt_category_39);
        captionList.add(labelThirtyNine);
        selectionIndicator39 = (View) findViewById(R.id.sticker_indicator_category_39);
        categoryTab39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        frameList.add(categoryTab39);

        categoryTab39.setOnClickListener(toolClickListener);

        stickerThumb40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        imageList.add(stickerThumb40);
        labelForty = (TextView) findViewById(R.id.sticker_txt_category_40);
        captionList.add(labelForty);
        selectionIndicator40 = (View) findViewById(R.id.sticker_indicator_category_40);
        categoryTab40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        frameList.add(categoryTab40);

        categoryTab40.setOnClickListener(toolClickListener);

        stickerThumb41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        imageList.add(stickerThumb41);
        labelFortyOne = (TextView) findViewById(R.id.sticker_txt_category_41);
        captionList.add(labelFortyOne);
        selectionIndicator41 = (View) findViewById(R.id.sticker_indicator_category_41);
        categoryTab41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        frameList.add(categoryTab41);

        categoryTab41.setOnClickListener(toolClickListener);

        stickerThumb42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        imageList.add(stickerThumb42);
        labelFortyTwo = (TextView) findViewById(R.id.sticker_txt_category_42);
        captionList.add(labelFortyTwo);
        selectionIndicator42 = (View) findViewById(R.id.sticker_indicator_category_42);
        categoryTab42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        frameList.add(categoryTab42);

        categoryTab42.setOnClickListener(toolClickListener);

        stickerThumb43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        imageList.add(stickerThumb43);
        labelFortyThree = (TextView) findViewById(R.id.sticker_txt_category_43);
        captionList.add(labelFortyThree);
        selectionIndicator43 = (View) findViewById(R.id.sticker_indicator_category_43);
        categoryTab43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        frameList.add(categoryTab43);

        categoryTab43.setOnClickListener(toolClickListener);

        stickerThumb44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        imageList.add(stickerThumb44);
        labelFortyFour = (TextView) findViewById(R.id.sticker_txt_category_44);
        captionList.add(labelFortyFour);
        selectionIndicator44 = (View) findViewById(R.id.sticker_indicator_category_44);
        categoryTab44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        frameList.add(categoryTab44);

        categoryTab44.setOnClickListener(toolClickListener);

        stickerThumb45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        imageList.add(stickerThumb45);
        labelFortyFive = (TextView) findViewById(R.id.sticker_txt_category_45);
        captionList.add(labelFortyFive);

        selectionIndicator45 = (View) findViewById(R.id.sticker_indicator_category_45);
        categoryTab45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        frameList.add(categoryTab45);

        categoryTab45.setOnClickListener(toolClickListener);

        stickerThumb46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        imageList.add(stickerThumb46);
        labelFortySix = (TextView) findViewById(R.id.sticker_txt_category_46);
        captionList.add(labelFortySix);

        selectionIndicator46 = (View) findViewById(R.id.sticker_indicator_category_46);
        categoryTab46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        frameList.add(categoryTab46);

        categoryTab46.setOnClickListener(toolClickListener);


        stickerThumb47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        imageList.add(stickerThumb47);
        labelFortySeven = (TextView) findViewById(R.id.sticker_txt_category_47);
        captionList.add(labelFortySeven);

        selectionIndicator47 = (View) findViewById(R.id.sticker_indicator_category_47);
        categoryTab47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        frameList.add(categoryTab47);

        categoryTab47.setOnClickListener(toolClickListener);


        stickerThumb48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        imageList.add(stickerThumb48);
        labelFortyEight = (TextView) findViewById(R.id.sticker_txt_category_48);
        captionList.add(labelFortyEight);

        selectionIndicator48 = (View) findViewById(R.id.sticker_indicator_category_48);
        categoryTab48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        frameList.add(categoryTab48);

        categoryTab48.setOnClickListener(toolClickListener);


        stickerThumb49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        imageList.add(stickerThumb49);
        labelFortyNine = (TextView) findViewById(R.id.sticker_txt_category_49);
        captionList.add(labelFortyNine);

        selectionIndicator49 = (View) findViewById(R.id.sticker_indicator_category_49);
        categoryTab49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        frameList.add(categoryTab49);

        categoryTab49.setOnClickListener(toolClickListener);


        stickerThumb50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        imageList.add(stickerThumb50);
        labelFifty = (TextView) findViewById(R.id.sticker_txt_category_50);
        captionList.add(labelFifty);

        selectionIndicator50 = (View) findViewById(R.id.sticker_indicator_category_50);
        categoryTab50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        frameList.add(categoryTab50);

        categoryTab50.setOnClickListener(toolClickListener);


        nextImage = (ImageView) findViewById(R.id.sticker_img_next);
        nextFrame = (FrameLayout) findViewById(R.id.sticker_frm_next);
        // Next and previous share pageClickListener, which in the same way has to tell them apart
        // by the clicked view.
        nextFrame.setOnClickListener(pageClickListener);

        previousImage = (ImageView) findViewById(R.id.sticker_img_previous);
        previousFrame = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        previousFrame.setOnClickListener(pageClickListener);

        // The twelve grid slots frmImage01..frmImage12 pair by number with image01..image12 and
        // progressBar01..progressBar12 below.
        frameLayout1 = (FrameLayout) findViewById(R.id.frmImage01);
        frameLayout2 = (FrameLayout) findViewById(R.id.frmImage02);
        frameLayout3 = (FrameLayout) findViewById(R.id.frmImage03);
        frameLayout4 = (FrameLayout) findViewById(R.id.frmImage04);
        frameLayout5 = (FrameLayout) findViewById(R.id.frmImage05);
        frameLayout6 = (FrameLayout) findViewById(R.id.frmImage06);
        frameLayout7 = (FrameLayout) findViewById(R.id.frmImage07);
        frameLayout8 = (FrameLayout) findViewById(R.id.frmImage08);
        frameLayout9 = (FrameLayout) findViewById(R.id.frmImage09);
        frameLayout10 = (FrameLayout) findViewById(R.id.frmImage10);
        frameLayout11 = (FrameLayout) findViewById(R.id.frmImage11);
        frameLayout12 = (FrameLayout) findViewById(R.id.frmImage12);

        stickerImage1 = (ImageView) findViewById(R.id.image01);
        // All twelve grid images share gridClickListener, so it has to tell the slots apart by the
        // clicked view.
        stickerImage1.setOnClickListener(gridClickListener);

        stickerImage2 = (ImageView) findViewById(R.id.image02);
        stickerImage2.setOnClickListener(gridClickListener);

        stickerImage3 = (ImageView) findViewById(R.id.image03);
        stickerImage3.setOnClickListener(gridClickListener);

        stickerImage4 = (ImageView) findViewById(R.id.image04);
        stickerImage4.setOnClickListener(gridClickListener);

        stickerImage5 = (ImageView) findViewById(R.id.image05);
        stickerImage5.setOnClickListener(gridClickListener);

        stickerImage6 = (ImageView) findViewById(R.id.image06);
        stickerImage6.setOnClickListener(gridClickListener);

        stickerImage7 = (ImageView) findViewById(R.id.image07);
        stickerImage7.setOnClickListener(gridClickListener);

        stickerImage8 = (ImageView) findViewById(R.id.image08);
        stickerImage8.setOnClickListener(gridClickListener);

        stickerImage9 = (ImageView) findViewById(R.id.image09);
        stickerImage9.setOnClickListener(gridClickListener);

        stickerImage10 = (ImageView) findViewById(R.id.image10);
        stickerImage10.setOnClickListener(gridClickListener);

        stickerImage11 = (ImageView) findViewById(R.id.image11);
        stickerImage11.setOnClickListener(gridClickListener);

        stickerImage12 = (ImageView) findViewById(R.id.image12);
        stickerImage12.setOnClickListener(gridClickListener);

        progressBar1 = (ProgressBar) findViewById(R.id.progressBar01);
        // Every grid spinner starts hidden, so none shows before a slot has something to load.
        progressBar1.setVisibility(View.GONE);

        progressBar2 = (ProgressBar) findViewById(R.id.progressBar02);
        progressBar2.setVisibility(View.GONE);

        progressBar3 = (ProgressBar) findViewById(R.id.progressBar03);
        progressBar3.setVisibility(View.GONE);

        progressBar4 = (ProgressBar) findViewById(R.id.progressBar04);
        progressBar4.setVisibility(View.GONE);

        progressBar5 = (ProgressBar) findViewById(R.id.progressBar05);
        progressBar5.setVisibility(View.GONE);

        progressBar6 = (ProgressBar) findViewById(R.id.progressBar06);
        progressBar6.setVisibility(View.GONE);

        progressBar7 = (ProgressBar) findViewById(R.id.progressBar07);
        progressBar7.setVisibility(View.GONE);

        progressBar8 = (ProgressBar) findViewById(R.id.progressBar08);
        progressBar8.setVisibility(View.GONE);

        progressBar9 = (ProgressBar) findViewById(R.id.progressBar09);
        progressBar9.setVisibility(View.GONE);

        progressBar10 = (ProgressBar) findViewById(R.id.progressBar10);
        progressBar10.setVisibility(View.GONE);

        progressBar11 = (ProgressBar) findViewById(R.id.progressBar11);
        progressBar11.setVisibility(View.GONE);

        progressBar12 = (ProgressBar) findViewById(R.id.progressBar12);
        progressBar12.setVisibility(View.GONE);


        // There are ten page dots. selectFirstDot further down runs only after all of them have
        // been looked up.
        dotOne = (ImageView) findViewById(R.id.dot1);
        dotTwo = (ImageView) findViewById(R.id.dot2);
        dotThree = (ImageView) findViewById(R.id.dot3);
        dotFour = (ImageView) findViewById(R.id.dot4);
        dotFive = (ImageView) findViewById(R.id.dot5);
        dotSix = (ImageView) findViewById(R.id.dot6);
        dotSeven = (ImageView) findViewById(R.id.dot7);
        dotEight = (ImageView) findViewById(R.id.dot8);
        dotNine = (ImageView) findViewById(R.id.dot9);
        dotTen = (ImageView) findViewById(R.id.dot10);

        // The path is a plain concatenation with no separator added, so basePath must end with one
        // or stickerFolder must start with one. "a/" + "b" gives "a/b", but "a" + "b" gives "ab".
        selectedStickerName = PathConstants.basePath+stickerFolder;
        stickerDir = new File(selectedStickerName);
        // loadCategories runs before the sort and the two loops, which read directoryNames and
        // keyList.
        stickerFilenames = listStickerFiles(stickerDir);
        loadCategories();


        if (directoryNames != null) {
            // String.compareTo orders by character code, not by number and not ignoring case. So
            // "10_x" sorts before "2_x", and "Zoo" sorts before "apple". Position i in the sorted
            // list decides which caption and tab slot i gets below.
            Collections.sort(directoryNames, new Comparator<String>() {
                @Override
                public int compare(String o1, String o2) {

                    /* For ascending order */
                    return o1.compareTo(o2);
                }
            });
        }
        // With more than two category names the download-more tab is hidden. With zero, one or two
        // names it stays as the layout set it.
        if (directoryNames.size() > 2) {

            downloadMoreFrame.setVisibility(View.GONE);
        }



        // The bound of 50 matches the fifty category blocks wired above. frameList and captionList
        // are read with the same i, so both must hold at least 50 entries in that order.
        // Directories past the fiftieth get no tab.
        for (int i = 0; i < 50; i++) {
            if (directoryNames.size() > i) {
                // A caption is set only for a name containing "_". It becomes the text after the
                // first "_" with its first letter upper-cased, so "07_love_hearts" becomes
                // "Love_hearts". A name without "_" keeps the caption from the layout. If nothing
                // follows the first "_", str is empty and substring(0, 1) throws
                // StringIndexOutOfBoundsException, which ends onCreate.
                if (directoryNames.get(i).contains("_")) {
                    String str = directoryNames.get(i).substring(directoryNames.get(i).indexOf("_") + 1);
                    // toUpperCase() with no argument uses the device's default locale, so the same
                    // directory name can be capitalised differently on devices with different
                    // locale settings.
                    String upStr = str.substring(0, 1).toUpperCase() + str.substring(1);
                    captionList.get(i).setText(upStr);

                }
                // A tab is shown only while a directory exists at its index. Tabs beyond the
                // directory count are hidden, so no empty category is offered.
                frameList.get(i).setVisibility(View.VISIBLE);
            } else {
                frameList.get(i).setVisibility(View.GONE);
            }
        }
        // Thumbnail key i is loaded into imageList entry i, which is the image of tab i + 1. Keys
        // past the fiftieth are never loaded, and a tab with no key keeps the image from its
        // layout.
        for (int i = 0; i < 50; i++) {
            if (keyList.size() > i) {
                // A loader context is looked up for this activity on every pass. Its context,
                // registry, request tracker, lifecycle and options applier are all handed to the
                // builder below.
                LoaderContext changea=ImageLoaderRegistry.forActivity(this);
                String changeb=keyList.get(i);
                Class changec=String.class;
                // The primary and secondary loaders for String models may each be null on its own.
                // Only both being null stops the request.
                ModelLoader modelLoadera=ImageLoaderRegistry.primaryModelLoader(changec, changea.context);
                ModelLoader modelLoaderb=ImageLoaderRegistry.secondaryModelLoader(changec, changea.context);
                // Without any loader for String models the request cannot be built. onCreate then
                // fails with IllegalArgumentException rather than leaving the thumbnail empty.
                if (modelLoadera == null && modelLoaderb == null) {
                    throw new IllegalArgumentException("Unknown type " + String.valueOf(changec)
                            + ". You must provide a Model of a type for which there is a registered ModelLoader, if you are using a custom model, you must first call Glide#register with a ModelLoaderFactory for your custom model class");
                }
                ((ImageRequestBuilder) ((ImageRequestBuilder) new ImageRequestBuilder<>(changec, modelLoadera,
                        modelLoaderb, changea.context, changea.imageRegistry, changea.requestTracker, changea.lifecycle, changea.optionsApplier)).load(
                        changeb)).resize(100, 100)
                        .transform()
                        .animate()
                        .into(imageList.get(i));
            }
        }

        // first category starts active, all others inactive
        categoryActive0 = true;
        categoryActive1 = false;
        categoryActive2 = false;
        categoryActive3 = false;
        categoryActive4 = false;

        categoryActive5 = false;
        categoryActive6 = false;
        categoryActive7 = false;
        categoryActive8 = false;
        categoryActive9 = false;

        categoryActive10 = false;
        categoryActive11 = false;
        categoryActive12 = false;
        categoryActive13 = false;
        categoryActive14 = false;

        categoryActive15 = false;
        categoryActive16 = false;
        categoryActive17 = false;
        categoryActive18 = false;
        categoryActive19 = false;

        categoryActive20 = false;
        categoryActive21 = false;
        categoryActive22 = false;
        categoryActive23 = false;
        categoryActive24 = false;

        categoryActive25 = false;
        categoryActive26 = false;
        categoryActive27 = false;
        categoryActive28 = false;
        categoryActive29 = false;

        categoryActive30 = false;
        categoryActive31 = false;
        categoryActive32 = false;
        categoryActive33 = false;
        categoryActive34 = false;

        categoryActive35 = false;
        categoryActive36 = false;
        categoryActive37 = false;
        categoryActive38 = false;
        categoryActive39 = false;

        categoryActive40 = false;
        categoryActive41 = false;
        categoryActive42 = false;
        categoryActive43 = false;
        categoryActive44 = false;

        categoryActive45 = false;
        categoryActive46 = false;
        categoryActive47 = false;
        categoryActive48 = false;
        categoryActive49 = false;

        // Memory and disk caches are cleared here, before the first tab and dot are selected, and
        // again as the last step of onCreate.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();

        // The argument is negative, so it matches none of the tab indices 0 to 49 used for
        // frameList.
        showSelectedTab(-2);
        selectFirstDot();

        // This builds the same path as the listing above. stickerList is emptied first, and
        // stickerCount is then taken from that directory.
        selectedStickerName = PathConstants.basePath+stickerFolder;
        File dirFile = new File(selectedStickerName);
        stickerList.clear();
        stickerCount = countSubdirectories(dirFile);

        // This runs only after stickerList has been cleared and stickerCount set.
        checkDownloadLinks(0);

        // Ad scheduling and the interstitial are attempted only when NetworkUtils reports a
        // connection. Offline, onCreate goes straight to the final cache clear.
        if (NetworkUtils.isOnline(this)) {

            scheduleAdLoad();
            maybeShowInterstitial();

        }
        // The second clear also covers anything cached by the steps since the first one.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
    }


}
