package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.ErrorLogger;
import com.android.utils.AppUtils;
import com.android.utils.Utils;
import com.android.utils.AppConstants;
import com.pelvavex.photosuit.dialog.DialogHelper;
import com.pelvavex.photosuit.frames.FrameImagePaths;
import com.pelvavex.photosuit.download.ResourceDownloadTask;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.listener.ImageLoadListener;
import com.pelvavex.photosuit.model.ModelLoader;
import com.pelvavex.photosuit.request.ImageLoaderRegistry;
import com.pelvavex.photosuit.request.ImageRequestBuilder;
import com.pelvavex.photosuit.request.LoaderContext;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker picker screen. It has a grid of twelve sticker cells paged by currentPage, a row of
 * category tiles that each load a category and reset the page dots, and a download tile that
 * starts a task only when a network is available.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Zero-based page of the twelve-cell sticker grid. The grid click listener multiplies it by 12
     * to find the first index on the page.
     */
    private int currentPage = 0;


    /**
     * The int fields from here to categoryPages48, in declaration order and skipping nextImage, are
     * the dot-count values for categoryFrame11 to categoryFrame43 and then categoryFrame45 to
     * categoryFrame49. categoryFrame44 and categoryFrame50 read categoryPages43 and categoryPages49
     * instead.
     */
    int categoryPages10;


    int categoryPages11;


    int categoryPages12;


    int categoryPages13;


    int categoryPages14;


    int categoryPages15;


    int categoryPages16;


    int categoryPages17;


    int categoryPages18;


    int categoryPages19;


    int categoryPages20;


    int categoryPages21;


    int categoryPages22;


    int categoryPages23;


    int categoryPages24;


    int categoryPages25;


    int categoryPages26;


    int categoryPages27;


    int categoryPages28;


    int categoryPages29;


    int categoryPages30;


    int categoryPages31;


    int categoryPages32;


    int categoryPages33;


    int categoryPages34;


    /**
     * Despite its name, this is the dot-count value for categoryFrame36. The grid page is
     * currentPage.
     */
    int categoryPages35;


    ImageView nextImage;


    int categoryPages36;


    int categoryPages37;


    /**
     * Used only as the dot-count value for categoryFrame39, not as a tab position.
     */
    int categoryPages38;


    int categoryPages39;


    int categoryPages40;


    /**
     * Used as the dot-count value for categoryFrame42.
     */
    int categoryPages41;


    int categoryPages42;


    int categoryPages44;


    int categoryPages45;


    int categoryPages46;


    int categoryPages47;


    int categoryPages48;


    HorizontalScrollView stickerScroll;


    String selectedStickerName;


    ImageLoader imageLoader;


    int stickerCount;

    ResourceDownloadTask downloadTask;


    com.android.progressview.ProgressView progressView;


    FrameLayout downloadMoreFrame;

    /**
     * The twelve grid cells in order. Cell n maps to offset n - 1 within the current page.
     */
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

    private ImageView categoryImage01;

    ImageView closeIcon;

    private ImageView categoryImage28;

    private ImageView categoryImage29;

    private ImageView categoryImage30;

    private ImageView categoryImage31;

    private ImageView categoryImage32;

    private ImageView categoryImage33;

    private ImageView categoryImage34;

    private ImageView categoryImage35;

    private ImageView categoryImage36;

    private ImageView categoryImage37;

    private ImageView categoryImage38;

    private ImageView categoryImage39;

    private ImageView categoryImage40;

    private ImageView categoryImage41;

    private ImageView categoryImage42;

    private ImageView categoryImage43;

    private ImageView categoryImage44;

    private ImageView categoryImage45;

    private ImageView categoryImage46;

    private ImageView categoryImage47;

    private ImageView categoryImage48;

    private ImageView categoryImage49;

    private ImageView categoryImage50;

    private TextView categoryLabel01;

    private TextView categoryLabel02;

    private TextView categoryLabel03;

    private ImageView categoryImage02;

    private ImageView categoryImage03;

    private ImageView categoryImage04;

    private ImageView categoryImage05;

    private ImageView categoryImage06;

    private ImageView categoryImage07;

    private ImageView categoryImage08;

    private ImageView categoryImage09;

    private ImageView categoryImage10;

    private ImageView categoryImage11;

    private ImageView categoryImage12;

    private ImageView categoryImage13;

    private ImageView categoryImage14;

    private ImageView categoryImage15;

    private ImageView categoryImage16;

    private ImageView categoryImage17;

    private ImageView categoryImage18;

    private ImageView categoryImage19;

    private ImageView categoryImage20;

    private ImageView categoryImage21;

    private ImageView categoryImage22;

    private ImageView categoryImage23;

    private ImageView categoryImage24;

    private ImageView categoryImage25;

    private ImageView categoryImage26;

    private ImageView categoryImage27;

    View downloadMoreIndicator;

    private TextView categoryLabel30;

    private TextView categoryLabel31;

    private TextView categoryLabel32;

    private TextView categoryLabel33;

    private TextView categoryLabel34;

    private TextView categoryLabel35;

    private TextView categoryLabel36;

    private TextView categoryLabel37;

    private TextView categoryLabel38;

    private TextView categoryLabel39;

    private TextView categoryLabel40;

    private TextView categoryLabel41;

    private TextView categoryLabel42;

    private TextView categoryLabel43;

    private TextView categoryLabel44;

    private TextView categoryLabel45;

    private TextView categoryLabel46;

    private TextView categoryLabel47;

    private TextView categoryLabel48;

    private TextView categoryLabel49;

    private TextView categoryLabel50;

    private View categoryIndicator01;

    private View categoryIndicator02;

    private View categoryIndicator03;

    private View categoryIndicator04;

    private View categoryIndicator05;

    private TextView categoryLabel04;

    private TextView categoryLabel05;

    private TextView categoryLabel06;

    private TextView categoryLabel07;

    private TextView categoryLabel08;

    private TextView categoryLabel09;

    private TextView categoryLabel10;

    private TextView categoryLabel11;

    private TextView categoryLabel12;

    private TextView categoryLabel13;

    private TextView categoryLabel14;

    private TextView categoryLabel15;

    private TextView categoryLabel16;

    private TextView categoryLabel17;

    private TextView categoryLabel18;

    private TextView categoryLabel19;

    private TextView categoryLabel20;

    private TextView categoryLabel21;

    private TextView categoryLabel22;

    private TextView categoryLabel23;

    private TextView categoryLabel24;

    private TextView categoryLabel25;

    private TextView categoryLabel26;

    private TextView categoryLabel27;

    private TextView categoryLabel28;

    private TextView categoryLabel29;

    FrameLayout stickerFrame1;

    private View categoryIndicator32;

    private View categoryIndicator33;

    private View categoryIndicator34;

    private View categoryIndicator35;

    private View categoryIndicator36;

    private View categoryIndicator37;

    private View categoryIndicator38;

    private View categoryIndicator39;

    private View categoryIndicator40;

    private View categoryIndicator41;

    private View categoryIndicator42;

    private View categoryIndicator43;

    private View categoryIndicator44;

    private View categoryIndicator45;

    private View categoryIndicator46;

    private View categoryIndicator47;

    private View categoryIndicator48;

    private View categoryIndicator49;

    private View categoryIndicator50;

    private FrameLayout categoryFrame01;

    private FrameLayout categoryFrame02;

    private FrameLayout categoryFrame03;

    private FrameLayout categoryFrame04;

    private FrameLayout categoryFrame05;

    private FrameLayout categoryFrame06;

    private FrameLayout categoryFrame07;

    private View categoryIndicator06;

    private View categoryIndicator07;

    private View categoryIndicator08;

    private View categoryIndicator09;

    private View categoryIndicator10;

    private View categoryIndicator11;

    private View categoryIndicator12;

    private View categoryIndicator13;

    private View categoryIndicator14;

    private View categoryIndicator15;

    private View categoryIndicator16;

    private View categoryIndicator17;

    private View categoryIndicator18;

    private View categoryIndicator19;

    private View categoryIndicator20;

    private View categoryIndicator21;

    private View categoryIndicator22;

    private View categoryIndicator23;

    private View categoryIndicator24;

    private View categoryIndicator25;

    private View categoryIndicator26;

    private View categoryIndicator27;

    private View categoryIndicator28;

    private View categoryIndicator29;

    private View categoryIndicator30;

    private View categoryIndicator31;

    FrameLayout stickerFrame2;

    private FrameLayout categoryFrame34;

    private FrameLayout categoryFrame35;

    private FrameLayout categoryFrame36;

    private FrameLayout categoryFrame37;

    private FrameLayout categoryFrame38;

    private FrameLayout categoryFrame39;

    private FrameLayout categoryFrame40;

    private FrameLayout categoryFrame41;

    private FrameLayout categoryFrame42;

    private FrameLayout categoryFrame43;

    private FrameLayout categoryFrame44;

    private FrameLayout categoryFrame45;

    private FrameLayout categoryFrame46;

    private FrameLayout categoryFrame47;

    private FrameLayout categoryFrame48;

    private FrameLayout categoryFrame49;

    private FrameLayout categoryFrame50;

    private ProgressBar progressBar1;

    private ProgressBar progressBar2;

    private ProgressBar progressBar3;

    private ProgressBar progressBar4;

    private ProgressBar progressBar5;

    private ProgressBar progressBar6;

    private FrameLayout categoryFrame08;

    private FrameLayout categoryFrame09;

    private FrameLayout categoryFrame10;

    private FrameLayout categoryFrame11;

    private FrameLayout categoryFrame12;

    private FrameLayout categoryFrame13;

    private FrameLayout categoryFrame14;

    private FrameLayout categoryFrame15;

    private FrameLayout categoryFrame16;

    private FrameLayout categoryFrame17;

    private FrameLayout categoryFrame18;

    private FrameLayout categoryFrame19;

    private FrameLayout categoryFrame20;

    private FrameLayout categoryFrame21;

    private FrameLayout categoryFrame22;

    private FrameLayout categoryFrame23;

    private FrameLayout categoryFrame24;

    private FrameLayout categoryFrame25;

    private FrameLayout categoryFrame26;

    private FrameLayout categoryFrame27;

    private FrameLayout categoryFrame28;

    private FrameLayout categoryFrame29;

    private FrameLayout categoryFrame30;

    private FrameLayout categoryFrame31;

    private FrameLayout categoryFrame32;

    private FrameLayout categoryFrame33;

    FrameLayout stickerFrame3;

    private ProgressBar progressBar7;

    private ProgressBar progressBar8;

    private ProgressBar progressBar9;

    private ProgressBar progressBar10;

    private ProgressBar progressBar11;

    private ProgressBar progressBar12;

    Context appContext;

    private ImageView dot1;

    private ImageView dot2;

    private ImageView dot3;

    private ImageView dot4;

    private ImageView dot5;

    private ImageView dot6;

    private ImageView dot7;

    private ImageView dot8;

    private ImageView dot9;

    private ImageView dot10;

    /**
     * These two break the lettered sequence: categoryFrame44 reads categoryPages43 and categoryFrame50
     * reads categoryPages49.
     */
    private int categoryPages43;

    private int categoryPages49;

    private File stickerDir;

    FrameLayout stickerFrame4;


    FrameLayout stickerFrame5;


    FrameLayout stickerFrame6;


    FrameLayout stickerFrame7;


    FrameLayout stickerFrame8;


    FrameLayout stickerFrame9;


    FrameLayout stickerFrame10;

    FrameLayout stickerFrame11;

    FrameLayout stickerFrame12;

    /**
     * The fields from here to categoryPages9 give the dot counts for categoryFrame01 to
     * categoryFrame10, in this order, with categoryPages8 serving categoryFrame09.
     */
    int categoryPages0;

    int categoryPages1;


    int categoryPages2;

    int categoryPages3;

    int categoryPages4;

    int categoryPages5;

    int categoryPages6;

    int categoryPages7;

    int categoryPages8;

    int categoryPages9;

    private ArrayList<FrameLayout> frameList = new ArrayList<FrameLayout>();

    private ArrayList<TextView> captionList = new ArrayList<TextView>();

    private ArrayList<ImageView> imageList = new ArrayList<ImageView>();

    /**
     * Absolute sticker index across all pages, set by the grid click listener before its follow-up
     * call.
     */
    private int selectedIndex = 0;

    com.pelvavex.photosuit.dialog.DialogHelper alertHelper = new com.pelvavex.photosuit.dialog.DialogHelper();

    private ArrayList<String> stickerNames = new ArrayList<String>();

    /**
     * Starts at 0 and becomes 1 when the download tile is tapped, whether or not a network is
     * available.
     */
    int downloadMode = 0;

    String stickerFolder = "sticker/";

    int downloadMode2 = 0;

    ArrayList<File> stickerFiles = new ArrayList<File>();

    private ArrayList<String> stickerPaths = new ArrayList<String>();

    // Turns a tapped grid cell into its index across pages of twelve stickers.
    View.OnClickListener gridClickListener = new View.OnClickListener() {
        // Kept on the listener but rewritten on every click before it is read, so nothing carries
        // over between taps.
        private int pageOffset;

        @Override
        public final void onClick(View v) {

            // Page zero takes its own branch, but it yields the same value as the multiplication,
            // so the offset always equals currentPage times twelve.
            if (StickerActivity.this.currentPage == 0) {
                pageOffset = 0;
            } else {
                // Twelve must match the number of grid cells. For example, the ninth cell on page
                // 2 gives 2 * 12 + 8 = 32.
                pageOffset = StickerActivity.this.currentPage * 12;
            }
            // Views are matched by reference, so only the exact ImageView instances held in these
            // fields are recognised. A view matching none of them leaves selectedIndex at its
            // earlier value, and the log and the call below still run with that value.
            if (v == StickerActivity.this.stickerImage1) {
                StickerActivity.this.selectedIndex = pageOffset + 0;
            } else if (v == StickerActivity.this.stickerImage2) {
                StickerActivity.this.selectedIndex = pageOffset + 1;
            } else if (v == StickerActivity.this.stickerImage3) {
                StickerActivity.this.selectedIndex = pageOffset + 2;
            } else if (v == StickerActivity.this.stickerImage4) {
                StickerActivity.this.selectedIndex = pageOffset + 3;
            } else if (v == StickerActivity.this.stickerImage5) {
                StickerActivity.this.selectedIndex = pageOffset + 4;
            } else if (v == StickerActivity.this.stickerImage6) {
                StickerActivity.this.selectedIndex = pageOffset + 5;
            } else if (v == StickerActivity.this.stickerImage7) {
                StickerActivity.this.selectedIndex =  pageOffset + 6;
            } else if (v == StickerActivity.this.stickerImage8) {
                StickerActivity.this.selectedIndex =  pageOffset + 7;
            } else if (v == StickerActivity.this.stickerImage9) {
                StickerActivity.this.selectedIndex =  pageOffset + 8;
            } else if (v == StickerActivity.this.stickerImage10) {
                StickerActivity.this.selectedIndex =  pageOffset + 9;
            } else if (v == StickerActivity.this.stickerImage11) {
                StickerActivity.this.selectedIndex =  pageOffset + 10;
            } else if (v == StickerActivity.this.stickerImage12) {
                StickerActivity.this.selectedIndex =  pageOffset + 11;
            }
            Log.v(StickerActivity.this.logTag, "Position==>" + StickerActivity.this.selectedIndex);
            // Runs only after selectedIndex has been updated, so it sees the index of this tap.
            StickerActivity.openStickerEditor(StickerActivity.this);
        }
    };

    // Starts the download task, or loads the tapped category and resets the selection and page dots.
    View.OnClickListener toolClickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View v) {
            // The download tile is checked first. A view matching no branch in this chain is
            // ignored, and no state changes.
            if (v == StickerActivity.this.downloadMoreFrame) {
                // Set before the network check, so downloadMode stays 1 even when the offline
                // branch runs.
                StickerActivity.this.downloadMode = 1;
                if (AppUtils.isNetworkAvailable(StickerActivity.this)) {
                    // Started only when AppUtils reports a network. The task takes no
                    // parameters.
                    new ContentSizeTask().execute(new Void[0]);
                } else {
                    // Reached only when no network is available. Here the task is not started, and
                    // this call receives an empty string.
                    StickerActivity.showDownloadDialog(StickerActivity.this, "");
                }
            } else if (v == StickerActivity.this.categoryFrame01) {
                // Every category branch keeps the same order: load the category, move the
                // highlight to the first dot, then show the dots. The count field is read only
                // after the load call returns, so any value that call stores is the one shown.
                StickerActivity.resetStickerCategory1(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // The field is passed plus one, so a stored value of 2 shows three dots. The same
                // offset applies in every branch below.
                StickerActivity.this.showDots(StickerActivity.this.categoryPages0 + 1);
            } else if (v == StickerActivity.this.categoryFrame02) {
                StickerActivity.resetStickerCategory2(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages1 + 1);
            } else if (v == StickerActivity.this.categoryFrame03) {
                StickerActivity.resetStickerCategory3(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages2 + 1);
            } else if (v == StickerActivity.this.categoryFrame04) {
                StickerActivity.resetStickerCategory4(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages3 + 1);
            } else if (v == StickerActivity.this.categoryFrame05) {
                StickerActivity.resetStickerCategory5(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages4 + 1);
            } else if (v == StickerActivity.this.categoryFrame06) {
                StickerActivity.resetStickerCategory6(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages5 + 1);
            } else if (v == StickerActivity.this.categoryFrame07) {
                StickerActivity.resetStickerCategory7(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages6 + 1);
            } else if (v == StickerActivity.this.categoryFrame08) {
                StickerActivity.resetStickerCategory8(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages7 + 1);
            } else if (v == StickerActivity.this.categoryFrame09) {
                StickerActivity.resetStickerCategory9(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages8 + 1);
            } else if (v == StickerActivity.this.categoryFrame10) {
                StickerActivity.resetStickerCategory10(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages9 + 1);
            } else if (v == StickerActivity.this.categoryFrame11) {
                StickerActivity.resetStickerCategory11(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages10 + 1);
            } else if (v == StickerActivity.this.categoryFrame12) {
                StickerActivity.resetStickerCategory12(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages11 + 1);
            } else if (v == StickerActivity.this.categoryFrame13) {
                StickerActivity.resetStickerCategory13(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages12 + 1);
            } else if (v == StickerActivity.this.categoryFrame14) {
                StickerActivity.resetStickerCategory14(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages13 + 1);
            } else if (v == StickerActivity.this.categoryFrame15) {
                StickerActivity.resetStickerCategory15(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages14 + 1);
            } else if (v == StickerActivity.this.categoryFrame16) {
                StickerActivity.resetStickerCategory16(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages15 + 1);
            } else if (v == StickerActivity.this.categoryFrame17) {
                StickerActivity.resetStickerCategory17(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages16 + 1);
            } else if (v == StickerActivity.this.categoryFrame18) {
                StickerActivity.resetStickerCategory18(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages17 + 1);
            } else if (v == StickerActivity.this.categoryFrame19) {
                StickerActivity.resetStickerCategory19(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages18 + 1);
            } else if (v == StickerActivity.this.categoryFrame20) {
                StickerActivity.resetStickerCategory20(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages19 + 1);
            } else if (v == StickerActivity.this.categoryFrame21) {
                StickerActivity.resetStickerCategory21(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages20 + 1);
            } else if (v == StickerActivity.this.categoryFrame22) {
                StickerActivity.resetStickerCategory22(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages21 + 1);
            } else if (v == StickerActivity.this.categoryFrame23) {
                StickerActivity.resetStickerCategory23(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages22 + 1);
            } else if (v == StickerActivity.this.categoryFrame24) {
                StickerActivity.resetStickerCategory24(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages23 + 1);
            } else if (v == StickerActivity.this.categoryFrame25) {
                StickerActivity.resetStickerCategory25(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages24 + 1);
            } else if (v == StickerActivity.this.categoryFrame26) {
                StickerActivity.resetStickerCategory26(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages25 + 1);
            } else if (v == StickerActivity.this.categoryFrame27) {
                StickerActivity.resetStickerCategory27(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages26 + 1);
            } else if (v == StickerActivity.this.categoryFrame28) {
                StickerActivity.resetStickerCategory28(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages27 + 1);
            } else if (v == StickerActivity.this.categoryFrame29) {
                StickerActivity.resetStickerCategory29(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages28 + 1);
            } else if (v == StickerActivity.this.categoryFrame30) {
                StickerActivity.resetStickerCategory30(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages29 + 1);
            } else if (v == StickerActivity.this.categoryFrame31) {
                StickerActivity.resetStickerCategory31(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages30 + 1);
            } else if (v == StickerActivity.this.categoryFrame32) {
                StickerActivity.resetStickerCategory32(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages31 + 1);
            } else if (v == StickerActivity.this.categoryFrame33) {
                StickerActivity.resetStickerCategory33(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages32 + 1);
            } else if (v == StickerActivity.this.categoryFrame34) {
                StickerActivity.resetStickerCategory34(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages33 + 1);
            } else if (v == StickerActivity.this.categoryFrame35) {
                StickerActivity.resetStickerCategory35(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages34 + 1);
            } else if (v == StickerActivity.this.categoryFrame36) {
                StickerActivity.resetStickerCategory36(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // categoryFrame36 reads categoryPages35 here, which is unrelated to currentPage used by
                // the grid.
                StickerActivity.this.showDots(StickerActivity.this.categoryPages35 + 1);
            } else if (v == StickerActivity.this.categoryFrame37) {
                StickerActivity.resetStickerCategory37(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages36 + 1);
            } else if (v == StickerActivity.this.categoryFrame38) {
                StickerActivity.resetStickerCategory38(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages37 + 1);
            } else if (v == StickerActivity.this.categoryFrame39) {
                StickerActivity.resetStickerCategory39(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // categoryFrame39 takes its count from categoryPages38. The field names do not
                // follow the tile numbers, so a new category must be paired here by tile, not by
                // field name.
                StickerActivity.this.showDots(StickerActivity.this.categoryPages38 + 1);
            } else if (v == StickerActivity.this.categoryFrame40) {
                StickerActivity.resetStickerCategory40(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages39 + 1);
            } else if (v == StickerActivity.this.categoryFrame41) {
                StickerActivity.resetStickerCategory41(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages40 + 1);
            } else if (v == StickerActivity.this.categoryFrame42) {
                StickerActivity.resetStickerCategory42(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // categoryFrame42 takes its count from categoryPages41, another field whose name does not
                // match its use.
                StickerActivity.this.showDots(StickerActivity.this.categoryPages41 + 1);
            } else if (v == StickerActivity.this.categoryFrame43) {
                StickerActivity.resetStickerCategory43(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages42 + 1);
            } else if (v == StickerActivity.this.categoryFrame44) {
                StickerActivity.resetStickerCategory44(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // categoryFrame44 reads categoryPages43 rather than the next lettered field. Moving
                // tiles around must keep this pairing.
                StickerActivity.this.showDots(StickerActivity.this.categoryPages43 + 1);
            } else if (v == StickerActivity.this.categoryFrame45) {
                StickerActivity.resetStickerCategory45(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages44 + 1);
            } else if (v == StickerActivity.this.categoryFrame46) {
                StickerActivity.resetStickerCategory46(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages45 + 1);
            } else if (v == StickerActivity.this.categoryFrame47) {
                StickerActivity.resetStickerCategory47(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages46 + 1);
            } else if (v == StickerActivity.this.categoryFrame48) {
                StickerActivity.resetStickerCategory48(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages47 + 1);
            } else if (v == StickerActivity.this.categoryFrame49) {
                StickerActivity.resetStickerCategory49(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.categoryPages48 + 1);
            } else if (v == StickerActivity.this.categoryFrame50) {
                StickerActivity.resetStickerCategory50(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // The last tile reads categoryPages49, the second field outside the lettered run.
                StickerActivity.this.showDots(StickerActivity.this.categoryPages49 + 1);
            }
        }
    };


    /**
     * This is the number of entries per page, used both for the fill test in changePage and for
     * the page count behind the dots. Changing it changes both together.
     */
    private int pageSize = 12;

    /**
     * This is the size of loadedStickers after the last load. Comparing it with the current size
     * is how changePage decides that loading is finished.
     */
    private int loadedCount = 0;

    /**
     * Entries accumulate here across loads and are only ever appended. Nulls are removed after
     * each append, so the size counts real entries only.
     */
    private ArrayList<String> loadedStickers = new ArrayList<String>();

    /**
     * This starts as "love" and is replaced by directoryNames at index i on each load of category
     * i. If the size guard for the active category fails, it keeps whatever value it had before.
     */
    private String categoryTag = "love";

    /**
     * Only one of these flags should be true at a time. changePage picks the lowest true index in
     * both of its chains.
     */
    boolean categoryActive0 = false;

    boolean categoryActive1 = false;

    boolean categoryActive2 = false;

    boolean categoryActive3 = false;

    boolean categoryActive4 = false;

    boolean categoryActive5 = false;

    boolean categoryActive6 = false;

    boolean categoryActive7 = false;

    boolean categoryActive8 = false;

    boolean categoryActive9 = false;

    boolean categoryActive10 = false;

    boolean categoryActive11 = false;

    boolean categoryActive12 = false;

    boolean categoryActive13 = false;

    boolean categoryActive14 = false;

    boolean categoryActive15 = false;

    boolean categoryActive16 = false;

    boolean categoryActive17 = false;

    boolean categoryActive18 = false;

    boolean categoryActive19 = false;

    boolean categoryActive20 = false;

    boolean categoryActive21 = false;

    boolean categoryActive22 = false;

    boolean categoryActive23 = false;

    boolean categoryActive24 = false;

    boolean categoryActive25 = false;

    boolean categoryActive26 = false;

    boolean categoryActive27 = false;

    boolean categoryActive28 = false;

    boolean categoryActive29 = false;

    boolean categoryActive30 = false;

    boolean categoryActive31 = false;

    boolean categoryActive32 = false;

    boolean categoryActive33 = false;

    boolean categoryActive34 = false;

    boolean categoryActive35 = false;

    boolean categoryActive36 = false;

    boolean categoryActive37 = false;

    boolean categoryActive38 = false;

    boolean categoryActive39 = false;

    boolean categoryActive40 = false;

    boolean categoryActive41 = false;

    boolean categoryActive42 = false;

    boolean categoryActive43 = false;

    boolean categoryActive44 = false;

    boolean categoryActive45 = false;

    boolean categoryActive46 = false;

    boolean categoryActive47 = false;

    private boolean categoryActive48 = false;

    boolean categoryActive49 = false;

    /**
     * Each of these starts as an empty array and is replaced by the filter result the first time
     * its category loads. Only non-empty results are copied into loadedStickers.
     */
    private String[] categoryStickers0 = new String[]{};

    private String[] categoryStickers1 = new String[]{};

    private String[] categoryStickers2 = new String[]{};

    private String[] categoryStickers3 = new String[]{};

    private String[] categoryStickers4 = new String[]{};

    private String[] categoryStickers5 = new String[]{};

    private String[] categoryStickers6 = new String[]{};

    private String[] categoryStickers7 = new String[]{};

    private String[] categoryStickers8 = new String[]{};

    private String[] categoryStickers9 = new String[]{};

    private String[] categoryStickers10 = new String[]{};

    private String[] categoryStickers11 = new String[]{};

    private String[] categoryStickers12 = new String[]{};

    private String[] categoryStickers13 = new String[]{};

    private String[] categoryStickers14 = new String[]{};

    private String[] categoryStickers15 = new String[]{};

    private String[] categoryStickers16 = new String[]{};

    private String[] categoryStickers17 = new String[]{};

    private String[] categoryStickers18 = new String[]{};

    private String[] categoryStickers19 = new String[]{};

    private String[] categoryStickers20 = new String[]{};

    private String[] categoryStickers21 = new String[]{};

    private String[] categoryStickers22 = new String[]{};

    private String[] categoryStickers23 = new String[]{};

    private String[] categoryStickers24 = new String[]{};

    private String[] categoryStickers25 = new String[]{};

    private String[] categoryStickers26 = new String[]{};

    private String[] categoryStickers27 = new String[]{};

    private String[] categoryStickers28 = new String[]{};

    private String[] categoryStickers29 = new String[]{};

    private String[] categoryStickers30 = new String[]{};

    private String[] categoryStickers31 = new String[]{};

    private String[] categoryStickers32 = new String[]{};

    private String[] categoryStickers33 = new String[]{};

    private String[] categoryStickers34 = new String[]{};

    private String[] categoryStickers35 = new String[]{};

    private String[] categoryStickers36 = new String[]{};

    private String[] categoryStickers37 = new String[]{};

    private String[] categoryStickers38 = new String[]{};

    private String[] categoryStickers39 = new String[]{};

    private String[] categoryStickers40 = new String[]{};

    private String[] categoryStickers41 = new String[]{};

    private String[] categoryStickers42 = new String[]{};

    private String[] categoryStickers43 = new String[]{};

    private String[] categoryStickers44 = new String[]{};

    private String[] categoryStickers45 = new String[]{};

    private String[] categoryStickers46 = new String[]{};

    private String[] categoryStickers47 = new String[]{};

    private String[] categoryStickers48 = new String[]{};

    private String[] categoryStickers49 = new String[]{};

    /**
     * Index i gives the filter tag for category i. There must be at least i+1 entries for category
     * i to load anything.
     */
    ArrayList<String> directoryNames = new ArrayList<String>();

    /**
     * This must be at least as long as the highest active category index plus one, because
     * changePage checks its size alongside directoryNames before loading that category.
     */
    ArrayList<String> keyList = new ArrayList<String>();


    /**
     * Moves to the next page (delta 1), the previous page (-1) or the first page (0) of the active
     * category's stickers. The page is refreshed from loadedStickers when enough entries are there
     * or when everything has already been loaded. Otherwise the active category's matches are
     * loaded first and the page dots are recomputed. Must run on a thread where the views can be
     * changed, since it calls recycleViews, refreshPage and showDots.
     */
    public final void changePage(int delta){
        // currentPage is updated before any step that can throw. If a later step fails, the new
        // page index stays in place even though the refresh or dots for it may not have happened.
        try {
            // This runs first on every call, before currentPage or the lists change, and on every
            // branch taken afterwards.
            recycleViews();
            
            // Only 1, -1 and 0 change the page, and any other delta leaves currentPage as it is.
            // The delta is also passed on unchanged to refreshPage and loadCategories, so they see
            // the caller's value and not the new page number.
            if (delta == 1) {
                currentPage++;
            } else if (delta == -1) {
                // The value is used as it stands. From page 0, a delta of -1 gives -1, needed
                // becomes -12+12 = 0, and any list size satisfies the first test.
                currentPage--;
            } else {
                if (delta == 0) {
                    // A delta of 0 always returns to the first page, whatever page was showing.
                    // needed is then exactly pageSize, which is 12.
                    currentPage = 0;
                }
            }
            
            // This is the number of loaded entries the requested page needs to be full. With
            // pageSize 12 and currentPage 2 it is 2*12+12 = 36, meaning entries 24 to 35 must
            // already be in loadedStickers.
            int needed = (currentPage * pageSize) + pageSize;
            // The page is refreshed straight from the list without filtering when enough entries
            // are already loaded. With 40 loaded, pages 0 to 2 (needing 12, 24 and 36) take this
            // branch.
            if (loadedStickers.size() >= needed) {
                refreshPage(delta);

            } else if (loadedCount != 0 && loadedCount == loadedStickers.size()) {  
                // Example: 30 entries loaded, loadedCount 30, and page 2 requested. Then 30 < 36
                // fails the first test, but the counts match, so the page is refreshed from what
                // is loaded instead of loading again.
                refreshPage(delta);

            } else {
                // Only the first true flag in index order is used. If several are true, the lowest
                // index wins, and higher ones are ignored on this call. If none is true, nothing
                // is loaded and no dots are shown.
                if (categoryActive0) {
                    // Both lists must have an entry at index 0. If either is shorter, the branch
                    // does nothing: categoryTag keeps its previous value and loadedStickers is
                    // unchanged. keyList is only checked for size here and is never read.
                    if(directoryNames.size()>0 && keyList.size()>0){
                    categoryTag = directoryNames.get(0);
                    // The tag for category i is always taken from directoryNames at index i, so
                    // the order of directoryNames must match the categoryActive and
                    // categoryStickers numbering. The candidate pool is the full stickerNames
                    // list, copied into an array of exactly its size.
                    categoryStickers0 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    // A non-empty filter result is appended to loadedStickers, and the existing
                    // entries are kept. An empty result adds nothing here and passes the same
                    // delta on to loadCategories.
                    if (categoryStickers0 == null || categoryStickers0.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers0);
                        // This removes every null in the whole list, not only the ones just added.
                        // Afterwards loadedStickers.size() counts only real entries, and
                        // loadedCount, the page tests and the dot count all rely on that size.
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive1) {
                    // Same steps as index 0, with index 1 for the guard, the tag, the result field
                    // and the flag. Each later branch follows this pattern with its own index, and
                    // a changed step must be changed in all fifty.
                    if(directoryNames.size()>1 && keyList.size()>1){
                    categoryTag = directoryNames.get(1);
                    categoryStickers1 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers1 == null || categoryStickers1.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers1);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive2) {
                    if(directoryNames.size()>2 && keyList.size()>2){
                    categoryTag = directoryNames.get(2);
                    categoryStickers2 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers2 == null || categoryStickers2.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers2);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive3) {
                    if(directoryNames.size()>3 && keyList.size()>3){
                    categoryTag = directoryNames.get(3);
                    categoryStickers3 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers3 == null || categoryStickers3.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers3);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive4) {
                    if(directoryNames.size()>4 && keyList.size()>4){
                    categoryTag = directoryNames.get(4);
                    categoryStickers4 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers4 == null || categoryStickers4.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers4);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive5) {
                    if(directoryNames.size()>5 && keyList.size()>5){
                    categoryTag = directoryNames.get(5);
                    categoryStickers5 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers5 == null || categoryStickers5.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers5);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive6) {
                    if(directoryNames.size()>6 && keyList.size()>6){
                    categoryTag = directoryNames.get(6);
                    categoryStickers6 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers6 == null || categoryStickers6.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers6);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive7) {
                    if(directoryNames.size()>7 && keyList.size()>7){
                    categoryTag = directoryNames.get(7);
                    categoryStickers7 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers7 == null || categoryStickers7.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers7);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive8) {
                    if(directoryNames.size()>8 && keyList.size()>8){
                    categoryTag = directoryNames.get(8);
                    categoryStickers8 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers8 == null || categoryStickers8.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers8);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive9) {
                    if(directoryNames.size()>9 && keyList.size()>9){
                    categoryTag = directoryNames.get(9);
                    categoryStickers9 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers9 == null || categoryStickers9.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers9);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive10) {
                    if(directoryNames.size()>10 && keyList.size()>10){
                    categoryTag = directoryNames.get(10);
                    categoryStickers10 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers10 == null || categoryStickers10.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers10);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive11) {
                    if(directoryNames.size()>11 && keyList.size()>11){
                    categoryTag = directoryNames.get(11);
                    categoryStickers11 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers11 == null || categoryStickers11.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers11);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive12) {
                    if(directoryNames.size()>12 && keyList.size()>12){
                    categoryTag = directoryNames.get(12);
                    categoryStickers12 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers12 == null || categoryStickers12.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers12);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive13) {
                    if(directoryNames.size()>13 && keyList.size()>13){
                    categoryTag = directoryNames.get(13);
                    categoryStickers13 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers13 == null || categoryStickers13.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers13);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive14) {
                    if(directoryNames.size()>14 && keyList.size()>14){
                    categoryTag = directoryNames.get(14);
                    categoryStickers14 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers14 == null || categoryStickers14.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers14);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive15) {
                    if(directoryNames.size()>15 && keyList.size()>15){
                    categoryTag = directoryNames.get(15);
                    categoryStickers15 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers15 == null || categoryStickers15.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers15);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive16) {
                    if(directoryNames.size()>16 && keyList.size()>16){
                    categoryTag = directoryNames.get(16);
                    categoryStickers16 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers16 == null || categoryStickers16.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers16);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive17) {
                    if(directoryNames.size()>17 && keyList.size()>17){
                    categoryTag = directoryNames.get(17);
                    categoryStickers17 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers17 == null || categoryStickers17.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers17);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive18) {
                    if(directoryNames.size()>18 && keyList.size()>18){
                    categoryTag = directoryNames.get(18);
                    categoryStickers18 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers18 == null || categoryStickers18.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers18);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive19) {
                    if(directoryNames.size()>19 && keyList.size()>19){
                    categoryTag = directoryNames.get(19);
                    categoryStickers19 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers19 == null || categoryStickers19.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers19);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive20) {
                    if(directoryNames.size()>20 && keyList.size()>20){
                    categoryTag = directoryNames.get(20);
                    categoryStickers20 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers20 == null || categoryStickers20.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers20);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive21) {
                    if(directoryNames.size()>21 && keyList.size()>21){
                    categoryTag = directoryNames.get(21);
                    categoryStickers21 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers21 == null || categoryStickers21.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers21);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive22) {
                    if(directoryNames.size()>22 && keyList.size()>22){
                    categoryTag = directoryNames.get(22);
                    categoryStickers22 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers22 == null || categoryStickers22.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers22);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive23) {
                    if(directoryNames.size()>23 && keyList.size()>23){
                    categoryTag = directoryNames.get(23);
                    categoryStickers23 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers23 == null || categoryStickers23.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers23);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive24) {
                    if(directoryNames.size()>24 && keyList.size()>24){
                    categoryTag = directoryNames.get(24);
                    categoryStickers24 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers24 == null || categoryStickers24.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers24);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive25) {
                    if(directoryNames.size()>25 && keyList.size()>25){
                    categoryTag = directoryNames.get(25);
                    categoryStickers25 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers25 == null || categoryStickers25.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers25);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive26) {
                    if(directoryNames.size()>26 && keyList.size()>26){
                    categoryTag = directoryNames.get(26);
                    categoryStickers26 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers26 == null || categoryStickers26.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers26);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive27) {
                    if(directoryNames.size()>27 && keyList.size()>27){
                    categoryTag = directoryNames.get(27);
                    categoryStickers27 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers27 == null || categoryStickers27.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers27);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive28) {
                    if(directoryNames.size()>28 && keyList.size()>28){
                    categoryTag = directoryNames.get(28);
                    categoryStickers28 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers28 == null || categoryStickers28.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers28);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive29) {
                    if(directoryNames.size()>29 && keyList.size()>29){
                    categoryTag = directoryNames.get(29);
                    categoryStickers29 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers29 == null || categoryStickers29.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers29);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive30) {
                    if(directoryNames.size()>30 && keyList.size()>30){
                    categoryTag = directoryNames.get(30);
                    categoryStickers30 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers30 == null || categoryStickers30.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers30);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive31) {
                    if(directoryNames.size()>31 && keyList.size()>31){
                    categoryTag = directoryNames.get(31);
                    categoryStickers31 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers31 == null || categoryStickers31.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers31);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive32) {
                    if(directoryNames.size()>32 && keyList.size()>32){
                    categoryTag = directoryNames.get(32);
                    categoryStickers32 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers32 == null || categoryStickers32.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers32);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive33) {
                    if(directoryNames.size()>33 && keyList.size()>33){
                    categoryTag = directoryNames.get(33);
                    categoryStickers33 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers33 == null || categoryStickers33.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers33);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive34) {
                    if(directoryNames.size()>34 && keyList.size()>34){
                    categoryTag = directoryNames.get(34);
                    categoryStickers34 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers34 == null || categoryStickers34.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers34);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive35) {
                    if(directoryNames.size()>35 && keyList.size()>35){
                    categoryTag = directoryNames.get(35);
                    categoryStickers35 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers35 == null || categoryStickers35.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers35);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive36) {
                    if(directoryNames.size()>36 && keyList.size()>36){
                    categoryTag = directoryNames.get(36);
                    categoryStickers36 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers36 == null || categoryStickers36.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers36);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive37) {
                    if(directoryNames.size()>37 && keyList.size()>37){
                    categoryTag = directoryNames.get(37);
                    categoryStickers37 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers37 == null || categoryStickers37.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers37);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive38) {
                    if(directoryNames.size()>38 && keyList.size()>38){
                    categoryTag = directoryNames.get(38);
                    categoryStickers38 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers38 == null || categoryStickers38.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers38);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive39) {
                    if(directoryNames.size()>39 && keyList.size()>39){
                    categoryTag = directoryNames.get(39);
                    categoryStickers39 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers39 == null || categoryStickers39.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers39);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive40) {
                    if(directoryNames.size()>40 && keyList.size()>40){
                    categoryTag = directoryNames.get(40);
                    categoryStickers40 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers40 == null || categoryStickers40.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers40);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive41) {
                    if(directoryNames.size()>41 && keyList.size()>41){
                    categoryTag = directoryNames.get(41);
                    categoryStickers41 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers41 == null || categoryStickers41.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers41);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive42) {
                    if(directoryNames.size()>42 && keyList.size()>42){
                    categoryTag = directoryNames.get(42);
                    categoryStickers42 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers42 == null || categoryStickers42.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers42);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive43) {
                    if(directoryNames.size()>43 && keyList.size()>43){
                    categoryTag = directoryNames.get(43);
                    categoryStickers43 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers43 == null || categoryStickers43.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers43);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive44) {
                    if(directoryNames.size()>44 && keyList.size()>44){
                    categoryTag = directoryNames.get(44);
                    categoryStickers44 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers44 == null || categoryStickers44.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers44);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive45) {
                    if(directoryNames.size()>45 && keyList.size()>45){
                    categoryTag = directoryNames.get(45);
                    categoryStickers45 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers45 == null || categoryStickers45.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers45);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive46) {
                    if(directoryNames.size()>46 && keyList.size()>46){
                    categoryTag = directoryNames.get(46);
                    categoryStickers46 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers46 == null || categoryStickers46.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers46);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive47) {
                    if(directoryNames.size()>47 && keyList.size()>47){
                    categoryTag = directoryNames.get(47);
                    categoryStickers47 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers47 == null || categoryStickers47.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers47);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive48) {
                    if(directoryNames.size()>48 && keyList.size()>48){
                    categoryTag = directoryNames.get(48);
                    categoryStickers48 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers48 == null || categoryStickers48.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers48);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        loadCategories(delta);
                    }
                    }
                } else if (categoryActive49) {
                    // The last category, 49, needs at least 50 entries in both directoryNames and
                    // keyList before anything is loaded for it.
                    if(directoryNames.size()>49 && keyList.size()>49){
                    categoryTag = directoryNames.get(49);
                    categoryStickers49 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), categoryTag);
                    if (categoryStickers49 == null || categoryStickers49.length != 0) {
                        Collections.addAll(loadedStickers, categoryStickers49);
                        loadedStickers.removeAll(Collections.singleton(null));
                    } else {
                        // When this runs, loadedStickers is unchanged by this branch. The
                        // loadedCount and dot steps below still follow once loadCategories
                        // returns.
                        loadCategories(delta);
                    }
                    }
                }

                // This is read only after the whole category chain, including any loadCategories
                // call, has returned, so it holds whatever the list contains at that point.
                // Setting it here is what lets the second branch above stop later calls from
                // reloading.
                loadedCount = loadedStickers.size();
                // loadedCount was set from the list size on the line above, so this test reduces
                // to "the list is not empty". After a load that left the list empty, refreshPage
                // is not called from here, but the dot count below is still set.
                if (loadedCount != 0 && loadedCount == loadedStickers.size()) {
                    refreshPage(delta);
                }

                // remember the page count of the active category and show one dot per page
                if (categoryActive0) {
                    // This is the index of the last page, and one dot is shown per page. For
                    // example, 30 loaded gives 29/12 = 2 and showDots(3), 24 loaded gives 1 and
                    // showDots(2). 0 loaded gives 0 and showDots(1).
                    categoryPages0 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages0 + 1);
                } else if (categoryActive1) {
                    categoryPages1 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages1 + 1);
                } else if (categoryActive2) {
                    categoryPages2 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages2 + 1);
                } else if (categoryActive3) {
                    categoryPages3 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages3 + 1);
                } else if (categoryActive4) {
                    categoryPages4 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages4 + 1);
                } else if (categoryActive5) {
                    categoryPages5 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages5 + 1);
                } else if (categoryActive6) {
                    categoryPages6 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages6 + 1);
                } else if (categoryActive7) {
                    categoryPages7 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages7 + 1);
                } else if (categoryActive8) {
                    categoryPages8 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages8 + 1);
                } else if (categoryActive9) {
                    categoryPages9 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages9 + 1);
                } else if (categoryActive10) {
                    categoryPages10 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages10 + 1);
                } else if (categoryActive11) {
                    categoryPages11 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages11 + 1);
                } else if (categoryActive12) {
                    categoryPages12 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages12 + 1);
                } else if (categoryActive13) {
                    categoryPages13 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages13 + 1);
                } else if (categoryActive14) {
                    categoryPages14 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages14 + 1);
                } else if (categoryActive15) {
                    categoryPages15 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages15 + 1);
                } else if (categoryActive16) {
                    categoryPages16 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages16 + 1);
                } else if (categoryActive17) {
                    categoryPages17 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages17 + 1);
                } else if (categoryActive18) {
                    categoryPages18 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages18 + 1);
                } else if (categoryActive19) {
                    categoryPages19 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages19 + 1);
                } else if (categoryActive20) {
                    categoryPages20 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages20 + 1);
                } else if (categoryActive21) {
                    categoryPages21 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages21 + 1);
                } else if (categoryActive22) {
                    categoryPages22 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages22 + 1);
                } else if (categoryActive23) {
                    categoryPages23 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages23 + 1);
                } else if (categoryActive24) {
                    categoryPages24 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages24 + 1);
                } else if (categoryActive25) {
                    categoryPages25 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages25 + 1);
                } else if (categoryActive26) {
                    categoryPages26 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages26 + 1);
                } else if (categoryActive27) {
                    categoryPages27 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages27 + 1);
                } else if (categoryActive28) {
                    categoryPages28 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages28 + 1);
                } else if (categoryActive29) {
                    categoryPages29 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages29 + 1);
                } else if (categoryActive30) {
                    categoryPages30 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages30 + 1);
                } else if (categoryActive31) {
                    categoryPages31 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages31 + 1);
                } else if (categoryActive32) {
                    categoryPages32 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages32 + 1);
                } else if (categoryActive33) {
                    categoryPages33 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages33 + 1);
                } else if (categoryActive34) {
                    categoryPages34 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages34 + 1);
                } else if (categoryActive35) {
                    categoryPages35 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages35 + 1);
                } else if (categoryActive36) {
                    categoryPages36 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages36 + 1);
                } else if (categoryActive37) {
                    categoryPages37 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages37 + 1);
                } else if (categoryActive38) {
                    categoryPages38 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages38 + 1);
                } else if (categoryActive39) {
                    categoryPages39 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages39 + 1);
                } else if (categoryActive40) {
                    categoryPages40 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages40 + 1);
                } else if (categoryActive41) {
                    categoryPages41 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages41 + 1);
                } else if (categoryActive42) {
                    categoryPages42 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages42 + 1);
                } else if (categoryActive43) {
                    categoryPages43 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages43 + 1);
                } else if (categoryActive44) {
                    categoryPages44 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages44 + 1);
                } else if (categoryActive45) {
                    categoryPages45 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages45 + 1);
                } else if (categoryActive46) {
                    categoryPages46 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages46 + 1);
                } else if (categoryActive47) {
                    categoryPages47 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages47 + 1);
                } else if (categoryActive48) {
                    // As with every index, the stored page count and the dots come from the same
                    // loadedCount. The number of dots therefore always matches the list size at
                    // the end of the load.
                    categoryPages48 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages48 + 1);
                } else if (categoryActive49) {
                    categoryPages49 = Math.max(0, loadedCount - 1) / pageSize;
                    showDots(categoryPages49 + 1);
                }
            }
        } catch (Exception ex) {
            // Every exception from the steps above ends here and is logged. The method then
            // returns normally, and no state changed before the failure is rolled back.
            ErrorLogger.log(this, logTag, ex);
        }
    }


	int selectedDotDrawable = com.ais.valentine.day.photo.frame.editor.R.drawable.selected_dots,
			unselectedDotDrawable = com.ais.valentine.day.photo.frame.editor.R.drawable.unselected_dots;

	ArrayList<String> dataFilePaths = new ArrayList<>();

	
	/**
	 * Highlights exactly one of the ten dots for pos 0 to 9. Any other pos leaves every selectedDotDrawable as it
	 * was.
	 */
	private void selectDot(int pos) {
		
		switch (pos) {
		case 0:
			dot1.setImageResource(selectedDotDrawable);
			dot2.setImageResource(unselectedDotDrawable);
			dot3.setImageResource(unselectedDotDrawable);
			dot4.setImageResource(unselectedDotDrawable);
			dot5.setImageResource(unselectedDotDrawable);
			dot6.setImageResource(unselectedDotDrawable);
			dot7.setImageResource(unselectedDotDrawable);
			dot8.setImageResource(unselectedDotDrawable);
			dot9.setImageResource(unselectedDotDrawable);
			dot10.setImageResource(unselectedDotDrawable);
			break;
		case 1:
			dot1.setImageResource(unselectedDotDrawable);
			dot2.setImageResource(selectedDotDrawable);
			dot3.setImageResource(unselectedDotDrawable);
			dot4.setImageResource(unselectedDotDrawable);
			dot5.setImageResource(unselectedDotDrawable);
			dot6.setImageResource(unselectedDotDrawable);
			dot7.setImageResource(unselectedDotDrawable);
			dot8.setImageResource(unselectedDotDrawable);
			dot9.setImageResource(unselectedDotDrawable);
			dot10.setImageResource(unselectedDotDrawable);
			break;
		case 2:
			dot1.setImageResource(unselectedDotDrawable);
			dot2.setImageResource(unselectedDotDrawable);
			dot3.setImageResource(selectedDotDrawable);
			dot4.setImageResource(unselectedDotDrawable);
			dot5.setImageResource(unselectedDotDrawable);
			dot6.setImageResource(unselectedDotDrawable);
			dot7.setImageResource(unselectedDotDrawable);
			dot8.setImageResource(unselectedDotDrawable);
			dot9.setImageResource(unselectedDotDrawable);
			dot10.setImageResource(unselectedDotDrawable);
			break;

		case 3:
			dot1.setImageResource(unselectedDotDrawable);
			dot2.setImageResource(unselectedDotDrawable);
			dot3.setImageResource(unselectedDotDrawable);
			dot4.setImageResource(selectedDotDrawable);
			dot5.setImageResource(unselectedDotDrawable);
			dot6.setImageResource(unselectedDotDrawable);
			dot7.setImageResource(unselectedDotDrawable);
			dot8.setImageResource(unselectedDotDrawable);
			dot9.setImageResource(unselectedDotDrawable);
			dot10.setImageResource(unselectedDotDrawable);
			break;
		case 4:
			dot1.setImageResource(unselectedDotDrawable);
			dot2.setImageResource(unselectedDotDrawable);
			dot3.setImageResource(unselectedDotDrawable);
			dot4.setImageResource(unselectedDotDrawable);
			dot5.setImageResource(selectedDotDrawable);
			dot6.setImageResource(unselectedDotDrawable);
			dot7.setImageResource(unselectedDotDrawable);
			dot8.setImageResource(unselectedDotDrawable);
			dot9.setImageResource(unselectedDotDrawable);
			dot10.setImageResource(unselectedDotDrawable);
			break;
		case 5:
			dot1.setImageResource(unselectedDotDrawable);
			dot2.setImageResource(unselectedDotDrawable);
			dot3.setImageResource(unselectedDotDrawable);
			dot4.setImageResource(unselectedDotDrawable);
			dot5.setImageResource(unselectedDotDrawable);
			dot6.setImageResource(selectedDotDrawable);
			dot7.setImageResource(unselectedDotDrawable);
			dot8.setImageResource(unselectedDotDrawable);
			dot9.setImageResource(unselectedDotDrawable);
			dot10.setImageResource(unselectedDotDrawable);
			break;
		case 6:
			dot1.setImageResource(unselectedDotDrawable);
			dot2.setImageResource(unselectedDotDrawable);
			dot3.setImageResource(unselectedDotDrawable);
			dot4.setImageResource(unselectedDotDrawable);
			dot5.setImageResource(unselectedDotDrawable);
			dot6.setImageResource(unselectedDotDrawable);
			dot7.setImageResource(selectedDotDrawable);
			dot8.setImageResource(unselectedDotDrawable);
			dot9.setImageResource(unselectedDotDrawable);
			dot10.setImageResource(unselectedDotDrawable);
			break;
		case 7:
			dot1.setImageResource(unselectedDotDrawable);
			dot2.setImageResource(unselectedDotDrawable);
			dot3.setImageResource(unselectedDotDrawable);
			dot4.setImageResource(unselectedDotDrawable);
			dot5.setImageResource(unselectedDotDrawable);
			dot6.setImageResource(unselectedDotDrawable);
			dot7.setImageResource(unselectedDotDrawable);
			dot8.setImageResource(selectedDotDrawable);
			dot9.setImageResource(unselectedDotDrawable);
			dot10.setImageResource(unselectedDotDrawable);
			break;
		case 8:
			dot1.setImageResource(unselectedDotDrawable);
			dot2.setImageResource(unselectedDotDrawable);
			dot3.setImageResource(unselectedDotDrawable);
			dot4.setImageResource(unselectedDotDrawable);
			dot5.setImageResource(unselectedDotDrawable);
			dot6.setImageResource(unselectedDotDrawable);
			dot7.setImageResource(unselectedDotDrawable);
			dot8.setImageResource(unselectedDotDrawable);
			dot9.setImageResource(selectedDotDrawable);
			dot10.setImageResource(unselectedDotDrawable);
			break;
		case 9:
			dot1.setImageResource(unselectedDotDrawable);
			dot2.setImageResource(unselectedDotDrawable);
			dot3.setImageResource(unselectedDotDrawable);
			dot4.setImageResource(unselectedDotDrawable);
			dot5.setImageResource(unselectedDotDrawable);
			dot6.setImageResource(unselectedDotDrawable);
			dot7.setImageResource(unselectedDotDrawable);
			dot8.setImageResource(unselectedDotDrawable);
			dot9.setImageResource(unselectedDotDrawable);
			dot10.setImageResource(selectedDotDrawable);
			break;

		default:
			break;
		}
	}

	
	/**
	 * Same result as selectDot(0).
	 */
	final void selectFirstDot() {
		dot1.setImageResource(selectedDotDrawable);
		dot2.setImageResource(unselectedDotDrawable);
		dot3.setImageResource(unselectedDotDrawable);
		dot4.setImageResource(unselectedDotDrawable);
		dot5.setImageResource(unselectedDotDrawable);
		dot6.setImageResource(unselectedDotDrawable);
		dot7.setImageResource(unselectedDotDrawable);
		dot8.setImageResource(unselectedDotDrawable);
		dot9.setImageResource(unselectedDotDrawable);
		dot10.setImageResource(unselectedDotDrawable);
	}

	
	// Shows as many dots as there are pages (up to 10); any other count hides them all.
	final void showDots(int bitmapArraySize) {
		if (bitmapArraySize == 1) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.GONE);
			dot3.setVisibility(View.GONE);
			dot4.setVisibility(View.GONE);
			dot5.setVisibility(View.GONE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);

		} else if (bitmapArraySize == 2) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.GONE);
			dot4.setVisibility(View.GONE);
			dot5.setVisibility(View.GONE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);
		} else if (bitmapArraySize == 3) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.GONE);
			dot5.setVisibility(View.GONE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);
		} else if (bitmapArraySize == 4) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.GONE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);
		}

		else if (bitmapArraySize == 5) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);
		} else if (bitmapArraySize == 6) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.VISIBLE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);
		} else if (bitmapArraySize == 7) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.VISIBLE);
			dot7.setVisibility(View.VISIBLE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);
		} else if (bitmapArraySize == 8) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.VISIBLE);
			dot7.setVisibility(View.VISIBLE);
			dot8.setVisibility(View.VISIBLE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);
		} else if (bitmapArraySize == 9) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.VISIBLE);
			dot7.setVisibility(View.VISIBLE);
			dot8.setVisibility(View.VISIBLE);
			dot9.setVisibility(View.VISIBLE);
			dot10.setVisibility(View.GONE);
		} else if (bitmapArraySize == 10) {
			dot1.setVisibility(View.VISIBLE);
			dot2.setVisibility(View.VISIBLE);
			dot3.setVisibility(View.VISIBLE);
			dot4.setVisibility(View.VISIBLE);
			dot5.setVisibility(View.VISIBLE);
			dot6.setVisibility(View.VISIBLE);
			dot7.setVisibility(View.VISIBLE);
			dot8.setVisibility(View.VISIBLE);
			dot9.setVisibility(View.VISIBLE);
			dot10.setVisibility(View.VISIBLE);
		} else {
			dot1.setVisibility(View.GONE);
			dot2.setVisibility(View.GONE);
			dot3.setVisibility(View.GONE);
			dot4.setVisibility(View.GONE);
			dot5.setVisibility(View.GONE);
			dot6.setVisibility(View.GONE);
			dot7.setVisibility(View.GONE);
			dot8.setVisibility(View.GONE);
			dot9.setVisibility(View.GONE);
			dot10.setVisibility(View.GONE);

		}

	}

	
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
	}

	
	/**
	 * Raw AsyncTask that reads the remote content length off the UI thread. The result is then
	 * handled on the UI thread.
	 */
	final class ContentSizeTask extends AsyncTask {
		
		@Override
		protected final Object doInBackground(Object[] objs) {
			return fetchContentLength();
		}

		@Override
		protected final void onPostExecute(Object obj) {
			// doInBackground always returns the Float from fetchContentLength, so this cast
			// matches it.
			float f = ((Float) obj).floatValue();
			// Converts bytes to MB: 5,242,880 bytes gives 5.0. An unknown length of -1 gives about
			// -0.00000095, which rounds to 0.0.
			float size = f / 1024f / 1024f;
			float fileSizeInMB = roundToTwoDecimals(size);
			Log.e(logTag, "fileSizeInMB ::" + fileSizeInMB);
			// Mode 1 only updates the size label. Any other mode toggles downloadMoreFrame instead.
			if (downloadMode == 1) {
				showDownloadDialog(StickerActivity.this, String.valueOf(fileSizeInMB));
			} else {
				// The match is on text, so the value returned for this index must be spelled
				// exactly as String.valueOf(float) writes it, for example "2.35". "2" or "2.350"
				// for the same size still shows downloadMoreFrame.
				if (!Utils.getString(StickerActivity.this, com.android.utils.AppConstants.DOWNLOAD_FILE_NAMES[downloadMode2], "0").equals(String.valueOf(fileSizeInMB))) {
					Log.e(logTag, "MMMMBBBB" + fileSizeInMB);
					downloadMoreFrame.setVisibility(View.VISIBLE);
				} else {
					downloadMoreFrame.setVisibility(View.GONE);
					Log.e(logTag, "ELSE MMMMBBBB" + fileSizeInMB);
				}
			}
			toggleProgressDialog(false);

		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
			// Set to true before the background work and back to false only in onPostExecute. A
			// cancelled task skips onPostExecute and leaves it true.
			toggleProgressDialog(true);
		}

		private Float fetchContentLength() {
			// A failed check reports -1, the unknown length.
			URLConnection connection = null;
			URL url = null;
			try {
				// The same downloadMode2 index picks the URL here and the array compared in
				// onPostExecute.
				url = new URL(FrameImagePaths.getBaseUrl() + com.android.utils.AppConstants.stickerLinks[downloadMode2]);
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
				return Float.valueOf(-1);
			}

			try {
				connection = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
				return Float.valueOf(-1);
			}
			try {
				connection.connect();
			} catch (IOException e) {
				e.printStackTrace();
				return Float.valueOf(-1);
			}
			// URLConnection reports -1 when the length is unknown or too large for an int. The int
			// is widened to Float for onPostExecute. Only the length is read, so the connection
			// is released at once.
			float length = connection.getContentLength();
			if (connection instanceof HttpURLConnection) {
				((HttpURLConnection) connection).disconnect();
			}
			return Float.valueOf(length);
		}
	}


	// Recursively collects ".data" files; thumbnails go to keyList (kept sorted), the rest to dataFilePaths.
	private ArrayList<String> collectDataFiles(File file) {
		// listFiles returns null for a non-directory or an I/O error. The list is then returned
		// unchanged.
		File[] fl = file.listFiles();
		if (fl != null && fl.length > 0) {
			for (int i = 0; i < fl.length; i++) {
				if (fl[i].isDirectory()) {
					// The lists are fields, so entries accumulate across calls and nothing here
					// clears them. Scanning the same tree twice adds every path twice.
					directoryNames.add(fl[i].getName());
					collectDataFiles(fl[i]);
				} else if (fl[i].getName().endsWith(".data")) {
					// Checked inside the ".data" branch because thumbnail files also end in
					// ".data". Swapping the order would send them to dataFilePaths.
					if (fl[i].getName().endsWith("thumb.data")) {
						keyList.add("file://" + fl[i].getAbsolutePath());
						// Re-sorted after every add, case-insensitively, so the thumbnail list
						// stays ordered after each insertion.
						Collections.sort(keyList, new StickerActivity$1(this));
					} else {
						dataFilePaths.add("file://" + fl[i].getAbsolutePath());
					}
				}
			}
		}
		// Returns the field itself, so every call hands back the same list instance.
		return dataFilePaths;
	}


	/**
	 * Returns an array as long as the input, with matches packed at the front and the remaining
	 * slots null. For example, {"a1","b","a2"} with "a" gives {"a1","a2",null}.
	 */
	public static String[] filterContaining(String[] toFilter,
			String contains) {
		String[] temp = new String[toFilter.length];
		int counter = 0;
		for (int i = 0; i < toFilter.length; i++) {
			if (toFilter[i].contains(contains)) {
				temp[counter] = toFilter[i];
				counter++;
			}
		}
		return temp;
	}


	/**
	 * new BigDecimal(float) takes the exact binary value before rounding. So 1.005f, stored as
	 * 1.00499999..., becomes 1.0, not 1.01. The result is a float again, so it is not exactly two
	 * decimals.
	 */
	public static float roundToTwoDecimals(float d) {
		BigDecimal bd = new BigDecimal(d);
		bd = bd.setScale(2, RoundingMode.HALF_EVEN);
		return bd.floatValue();
	}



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
        categoryImage01 = (ImageView) findViewById(R.id.sticker_img_category_1);
        imageList.add(categoryImage01);
        categoryLabel01 = (TextView) findViewById(R.id.sticker_txt_category_1);
        captionList.add(categoryLabel01);
        categoryIndicator01 = (View) findViewById(R.id.sticker_indicator_category_1);
        categoryFrame01 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        frameList.add(categoryFrame01);
        categoryFrame01.setOnClickListener(toolClickListener);
        categoryImage02 = (ImageView) findViewById(R.id.sticker_img_category_2);
        imageList.add(categoryImage02);
        categoryLabel02 = (TextView) findViewById(R.id.sticker_txt_category_2);
        captionList.add(categoryLabel02);
        categoryIndicator02 = (View) findViewById(R.id.sticker_indicator_category_2);
        categoryFrame02 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        frameList.add(categoryFrame02);
        categoryFrame02.setOnClickListener(toolClickListener);
        categoryImage03 = (ImageView) findViewById(R.id.sticker_img_category_3);
        imageList.add(categoryImage03);
        categoryLabel03 = (TextView) findViewById(R.id.sticker_txt_category_3);
        captionList.add(categoryLabel03);
        categoryIndicator03 = (View) findViewById(R.id.sticker_indicator_category_3);
        categoryFrame03 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        frameList.add(categoryFrame03);
        categoryFrame03.setOnClickListener(toolClickListener);

        categoryImage04 = (ImageView) findViewById(R.id.sticker_img_category_4);
        imageList.add(categoryImage04);
        categoryLabel04 = (TextView) findViewById(R.id.sticker_txt_category_4);
        captionList.add(categoryLabel04);
        categoryIndicator04 = (View) findViewById(R.id.sticker_indicator_category_4);
        categoryFrame04 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        frameList.add(categoryFrame04);

        categoryFrame04.setOnClickListener(toolClickListener);

        categoryImage05 = (ImageView) findViewById(R.id.sticker_img_category_5);
        imageList.add(categoryImage05);
        categoryLabel05 = (TextView) findViewById(R.id.sticker_txt_category_5);
        captionList.add(categoryLabel05);
        categoryIndicator05 = (View) findViewById(R.id.sticker_indicator_category_5);
        categoryFrame05 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        frameList.add(categoryFrame05);

        categoryFrame05.setOnClickListener(toolClickListener);

        categoryImage06 = (ImageView) findViewById(R.id.sticker_img_category_6);
        imageList.add(categoryImage06);
        categoryLabel06 = (TextView) findViewById(R.id.sticker_txt_category_6);
        captionList.add(categoryLabel06);
        categoryIndicator06 = (View) findViewById(R.id.sticker_indicator_category_6);
        categoryFrame06 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        frameList.add(categoryFrame06);

        categoryFrame06.setOnClickListener(toolClickListener);

        categoryImage07 = (ImageView) findViewById(R.id.sticker_img_category_7);
        imageList.add(categoryImage07);
        categoryLabel07 = (TextView) findViewById(R.id.sticker_txt_category_7);
        captionList.add(categoryLabel07);
        categoryIndicator07 = (View) findViewById(R.id.sticker_indicator_category_7);
        categoryFrame07 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        frameList.add(categoryFrame07);

        categoryFrame07.setOnClickListener(toolClickListener);

        categoryImage08 = (ImageView) findViewById(R.id.sticker_img_category_8);
        imageList.add(categoryImage08);
        categoryLabel08 = (TextView) findViewById(R.id.sticker_txt_category_8);
        captionList.add(categoryLabel08);
        categoryIndicator08 = (View) findViewById(R.id.sticker_indicator_category_8);
        categoryFrame08 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        frameList.add(categoryFrame08);

        categoryFrame08.setOnClickListener(toolClickListener);

        categoryImage09 = (ImageView) findViewById(R.id.sticker_img_category_9);
        imageList.add(categoryImage09);
        categoryLabel09 = (TextView) findViewById(R.id.sticker_txt_category_9);
        captionList.add(categoryLabel09);
        categoryIndicator09 = (View) findViewById(R.id.sticker_indicator_category_9);
        categoryFrame09 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        frameList.add(categoryFrame09);

        categoryFrame09.setOnClickListener(toolClickListener);

        categoryImage10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        imageList.add(categoryImage10);
        categoryLabel10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        captionList.add(categoryLabel10);
        categoryIndicator10 = (View) findViewById(R.id.sticker_indicator_category_10);
        categoryFrame10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        frameList.add(categoryFrame10);

        categoryFrame10.setOnClickListener(toolClickListener);

        categoryImage11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        imageList.add(categoryImage11);
        categoryLabel11 = (TextView) findViewById(R.id.sticker_txt_category_11);
        captionList.add(categoryLabel11);
        categoryIndicator11 = (View) findViewById(R.id.sticker_indicator_category_11);
        categoryFrame11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        frameList.add(categoryFrame11);

        categoryFrame11.setOnClickListener(toolClickListener);

        categoryImage12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        imageList.add(categoryImage12);
        categoryLabel12 = (TextView) findViewById(R.id.sticker_txt_category_12);
        captionList.add(categoryLabel12);
        categoryIndicator12 = (View) findViewById(R.id.sticker_indicator_category_12);
        categoryFrame12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        frameList.add(categoryFrame12);

        categoryFrame12.setOnClickListener(toolClickListener);

        categoryImage13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        imageList.add(categoryImage13);
        categoryLabel13 = (TextView) findViewById(R.id.sticker_txt_category_13);
        captionList.add(categoryLabel13);
        categoryIndicator13 = (View) findViewById(R.id.sticker_indicator_category_13);
        categoryFrame13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        frameList.add(categoryFrame13);

        categoryFrame13.setOnClickListener(toolClickListener);

        categoryImage14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        imageList.add(categoryImage14);
        categoryLabel14 = (TextView) findViewById(R.id.sticker_txt_category_14);
        captionList.add(categoryLabel14);
        categoryIndicator14 = (View) findViewById(R.id.sticker_indicator_category_14);
        categoryFrame14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        frameList.add(categoryFrame14);

        categoryFrame14.setOnClickListener(toolClickListener);

        categoryImage15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        imageList.add(categoryImage15);
        categoryLabel15 = (TextView) findViewById(R.id.sticker_txt_category_15);
        captionList.add(categoryLabel15);
        categoryIndicator15 = (View) findViewById(R.id.sticker_indicator_category_15);
        categoryFrame15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        frameList.add(categoryFrame15);

        categoryFrame15.setOnClickListener(toolClickListener);

        categoryImage16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        imageList.add(categoryImage16);
        categoryLabel16 = (TextView) findViewById(R.id.sticker_txt_category_16);
        captionList.add(categoryLabel16);
        categoryIndicator16 = (View) findViewById(R.id.sticker_indicator_category_16);
        categoryFrame16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        frameList.add(categoryFrame16);

        categoryFrame16.setOnClickListener(toolClickListener);

        categoryImage17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        imageList.add(categoryImage17);
        categoryLabel17 = (TextView) findViewById(R.id.sticker_txt_category_17);
        captionList.add(categoryLabel17);
        categoryIndicator17 = (View) findViewById(R.id.sticker_indicator_category_17);
        categoryFrame17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        frameList.add(categoryFrame17);

        categoryFrame17.setOnClickListener(toolClickListener);

        categoryImage18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        imageList.add(categoryImage18);
        categoryLabel18 = (TextView) findViewById(R.id.sticker_txt_category_18);
        captionList.add(categoryLabel18);
        categoryIndicator18 = (View) findViewById(R.id.sticker_indicator_category_18);
        categoryFrame18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        frameList.add(categoryFrame18);

        categoryFrame18.setOnClickListener(toolClickListener);

        categoryImage19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        imageList.add(categoryImage19);
        categoryLabel19 = (TextView) findViewById(R.id.sticker_txt_category_19);
        captionList.add(categoryLabel19);
        categoryIndicator19 = (View) findViewById(R.id.sticker_indicator_category_19);
        categoryFrame19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        frameList.add(categoryFrame19);

        categoryFrame19.setOnClickListener(toolClickListener);

        categoryImage20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        imageList.add(categoryImage20);
        categoryLabel20 = (TextView) findViewById(R.id.sticker_txt_category_20);
        captionList.add(categoryLabel20);
        categoryIndicator20 = (View) findViewById(R.id.sticker_indicator_category_20);
        categoryFrame20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        frameList.add(categoryFrame20);

        categoryFrame20.setOnClickListener(toolClickListener);

        categoryImage21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        imageList.add(categoryImage21);
        categoryLabel21 = (TextView) findViewById(R.id.sticker_txt_category_21);
        captionList.add(categoryLabel21);
        categoryIndicator21 = (View) findViewById(R.id.sticker_indicator_category_21);
        categoryFrame21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        frameList.add(categoryFrame21);

        categoryFrame21.setOnClickListener(toolClickListener);

        categoryImage22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        imageList.add(categoryImage22);
        categoryLabel22 = (TextView) findViewById(R.id.sticker_txt_category_22);
        captionList.add(categoryLabel22);
        categoryIndicator22 = (View) findViewById(R.id.sticker_indicator_category_22);
        categoryFrame22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        frameList.add(categoryFrame22);

        categoryFrame22.setOnClickListener(toolClickListener);

        categoryImage23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        imageList.add(categoryImage23);
        categoryLabel23 = (TextView) findViewById(R.id.sticker_txt_category_23);
        captionList.add(categoryLabel23);
        categoryIndicator23 = (View) findViewById(R.id.sticker_indicator_category_23);
        categoryFrame23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        frameList.add(categoryFrame23);

        categoryFrame23.setOnClickListener(toolClickListener);

        categoryImage24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        imageList.add(categoryImage24);
        categoryLabel24 = (TextView) findViewById(R.id.sticker_txt_category_24);
        captionList.add(categoryLabel24);
        categoryIndicator24 = (View) findViewById(R.id.sticker_indicator_category_24);
        categoryFrame24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        frameList.add(categoryFrame24);

        categoryFrame24.setOnClickListener(toolClickListener);

        categoryImage25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        imageList.add(categoryImage25);
        categoryLabel25 = (TextView) findViewById(R.id.sticker_txt_category_25);
        captionList.add(categoryLabel25);
        categoryIndicator25 = (View) findViewById(R.id.sticker_indicator_category_25);
        categoryFrame25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        frameList.add(categoryFrame25);

        categoryFrame25.setOnClickListener(toolClickListener);

        categoryImage26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        imageList.add(categoryImage26);
        categoryLabel26 = (TextView) findViewById(R.id.sticker_txt_category_26);
        captionList.add(categoryLabel26);
        categoryIndicator26 = (View) findViewById(R.id.sticker_indicator_category_26);
        categoryFrame26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        frameList.add(categoryFrame26);

        categoryFrame26.setOnClickListener(toolClickListener);

        categoryImage27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        imageList.add(categoryImage27);
        categoryLabel27 = (TextView) findViewById(R.id.sticker_txt_category_27);
        captionList.add(categoryLabel27);
        categoryIndicator27 = (View) findViewById(R.id.sticker_indicator_category_27);
        categoryFrame27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        frameList.add(categoryFrame27);

        categoryFrame27.setOnClickListener(toolClickListener);

        categoryImage28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        imageList.add(categoryImage28);
        categoryLabel28 = (TextView) findViewById(R.id.sticker_txt_category_28);
        captionList.add(categoryLabel28);
        categoryIndicator28 = (View) findViewById(R.id.sticker_indicator_category_28);
        categoryFrame28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        frameList.add(categoryFrame28);

        categoryFrame28.setOnClickListener(toolClickListener);

        categoryImage29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        imageList.add(categoryImage29);
        categoryLabel29 = (TextView) findViewById(R.id.sticker_txt_category_29);
        captionList.add(categoryLabel29);
        categoryIndicator29 = (View) findViewById(R.id.sticker_indicator_category_29);
        categoryFrame29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        frameList.add(categoryFrame29);

        categoryFrame29.setOnClickListener(toolClickListener);

        categoryImage30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        imageList.add(categoryImage30);
        categoryLabel30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        captionList.add(categoryLabel30);
        categoryIndicator30 = (View) findViewById(R.id.sticker_indicator_category_30);
        categoryFrame30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        frameList.add(categoryFrame30);

        categoryFrame30.setOnClickListener(toolClickListener);

        categoryImage31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        imageList.add(categoryImage31);
        categoryLabel31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        captionList.add(categoryLabel31);
        categoryIndicator31 = (View) findViewById(R.id.sticker_indicator_category_31);
        categoryFrame31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        frameList.add(categoryFrame31);

        categoryFrame31.setOnClickListener(toolClickListener);

        categoryImage32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        imageList.add(categoryImage32);
        categoryLabel32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        captionList.add(categoryLabel32);
        categoryIndicator32 = (View) findViewById(R.id.sticker_indicator_category_32);
        categoryFrame32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        frameList.add(categoryFrame32);

        categoryFrame32.setOnClickListener(toolClickListener);

        categoryImage33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        imageList.add(categoryImage33);
        categoryLabel33 = (TextView) findViewById(R.id.sticker_txt_category_33);
        captionList.add(categoryLabel33);
        categoryIndicator33 = (View) findViewById(R.id.sticker_indicator_category_33);
        categoryFrame33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        frameList.add(categoryFrame33);

        categoryFrame33.setOnClickListener(toolClickListener);

        categoryImage34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        imageList.add(categoryImage34);
        categoryLabel34 = (TextView) findViewById(R.id.sticker_txt_category_34);
        captionList.add(categoryLabel34);
        categoryIndicator34 = (View) findViewById(R.id.sticker_indicator_category_34);
        categoryFrame34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        frameList.add(categoryFrame34);

        categoryFrame34.setOnClickListener(toolClickListener);

        categoryImage35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        imageList.add(categoryImage35);
        categoryLabel35 = (TextView) findViewById(R.id.sticker_txt_category_35);
        captionList.add(categoryLabel35);
        categoryIndicator35 = (View) findViewById(R.id.sticker_indicator_category_35);
        categoryFrame35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        frameList.add(categoryFrame35);

        categoryFrame35.setOnClickListener(toolClickListener);

        categoryImage36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        imageList.add(categoryImage36);
        categoryLabel36 = (TextView) findViewById(R.id.sticker_txt_category_36);
        captionList.add(categoryLabel36);
        categoryIndicator36 = (View) findViewById(R.id.sticker_indicator_category_36);
        categoryFrame36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        frameList.add(categoryFrame36);

        categoryFrame36.setOnClickListener(toolClickListener);

        categoryImage37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        imageList.add(categoryImage37);
        categoryLabel37 = (TextView) findViewById(R.id.sticker_txt_category_37);
        captionList.add(categoryLabel37);
        categoryIndicator37 = (View) findViewById(R.id.sticker_indicator_category_37);
        categoryFrame37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        frameList.add(categoryFrame37);

        categoryFrame37.setOnClickListener(toolClickListener);

        categoryImage38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        imageList.add(categoryImage38);
        categoryLabel38 = (TextView) findViewById(R.id.sticker_txt_category_38);
        captionList.add(categoryLabel38);
        categoryIndicator38 = (View) findViewById(R.id.sticker_indicator_category_38);
        categoryFrame38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        frameList.add(categoryFrame38);

        categoryFrame38.setOnClickListener(toolClickListener);

        categoryImage39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        imageList.add(categoryImage39);
        categoryLabel39 = (TextView) findViewById(R.id.sticker_txt_category_39);
        captionList.add(categoryLabel39);
        categoryIndicator39 = (View) findViewById(R.id.sticker_indicator_category_39);
        categoryFrame39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        frameList.add(categoryFrame39);

        categoryFrame39.setOnClickListener(toolClickListener);

        categoryImage40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        imageList.add(categoryImage40);
        categoryLabel40 = (TextView) findViewById(R.id.sticker_txt_category_40);
        captionList.add(categoryLabel40);
        categoryIndicator40 = (View) findViewById(R.id.sticker_indicator_category_40);
        categoryFrame40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        frameList.add(categoryFrame40);

        categoryFrame40.setOnClickListener(toolClickListener);

        categoryImage41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        imageList.add(categoryImage41);
        categoryLabel41 = (TextView) findViewById(R.id.sticker_txt_category_41);
        captionList.add(categoryLabel41);
        categoryIndicator41 = (View) findViewById(R.id.sticker_indicator_category_41);
        categoryFrame41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        frameList.add(categoryFrame41);

        categoryFrame41.setOnClickListener(toolClickListener);

        categoryImage42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        imageList.add(categoryImage42);
        categoryLabel42 = (TextView) findViewById(R.id.sticker_txt_category_42);
        captionList.add(categoryLabel42);
        categoryIndicator42 = (View) findViewById(R.id.sticker_indicator_category_42);
        categoryFrame42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        frameList.add(categoryFrame42);

        categoryFrame42.setOnClickListener(toolClickListener);

        categoryImage43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        imageList.add(categoryImage43);
        categoryLabel43 = (TextView) findViewById(R.id.sticker_txt_category_43);
        captionList.add(categoryLabel43);
        categoryIndicator43 = (View) findViewById(R.id.sticker_indicator_category_43);
        categoryFrame43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        frameList.add(categoryFrame43);

        categoryFrame43.setOnClickListener(toolClickListener);

        categoryImage44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        imageList.add(categoryImage44);
        categoryLabel44 = (TextView) findViewById(R.id.sticker_txt_category_44);
        captionList.add(categoryLabel44);
        categoryIndicator44 = (View) findViewById(R.id.sticker_indicator_category_44);
        categoryFrame44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        frameList.add(categoryFrame44);

        categoryFrame44.setOnClickListener(toolClickListener);

        categoryImage45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        imageList.add(categoryImage45);
        categoryLabel45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        captionList.add(categoryLabel45);

        categoryIndicator45 = (View) findViewById(R.id.sticker_indicator_category_45);
        categoryFrame45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        frameList.add(categoryFrame45);

        categoryFrame45.setOnClickListener(toolClickListener);

        categoryImage46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        imageList.add(categoryImage46);
        categoryLabel46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        captionList.add(categoryLabel46);

        categoryIndicator46 = (View) findViewById(R.id.sticker_indicator_category_46);
        categoryFrame46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        frameList.add(categoryFrame46);

        categoryFrame46.setOnClickListener(toolClickListener);


        categoryImage47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        imageList.add(categoryImage47);
        categoryLabel47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        captionList.add(categoryLabel47);

        categoryIndicator47 = (View) findViewById(R.id.sticker_indicator_category_47);
        categoryFrame47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        frameList.add(categoryFrame47);

        categoryFrame47.setOnClickListener(toolClickListener);


        categoryImage48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        imageList.add(categoryImage48);
        categoryLabel48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        captionList.add(categoryLabel48);

        categoryIndicator48 = (View) findViewById(R.id.sticker_indicator_category_48);
        categoryFrame48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        frameList.add(categoryFrame48);

        categoryFrame48.setOnClickListener(toolClickListener);


        categoryImage49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        imageList.add(categoryImage49);
        categoryLabel49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        captionList.add(categoryLabel49);

        categoryIndicator49 = (View) findViewById(R.id.sticker_indicator_category_49);
        categoryFrame49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        frameList.add(categoryFrame49);

        categoryFrame49.setOnClickListener(toolClickListener);


        categoryImage50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        imageList.add(categoryImage50);
        categoryLabel50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        captionList.add(categoryLabel50);

        categoryIndicator50 = (View) findViewById(R.id.sticker_indicator_category_50);
        categoryFrame50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        frameList.add(categoryFrame50);

        categoryFrame50.setOnClickListener(toolClickListener);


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
        stickerFrame1 = (FrameLayout) findViewById(R.id.frmImage01);
        stickerFrame2 = (FrameLayout) findViewById(R.id.frmImage02);
        stickerFrame3 = (FrameLayout) findViewById(R.id.frmImage03);
        stickerFrame4 = (FrameLayout) findViewById(R.id.frmImage04);
        stickerFrame5 = (FrameLayout) findViewById(R.id.frmImage05);
        stickerFrame6 = (FrameLayout) findViewById(R.id.frmImage06);
        stickerFrame7 = (FrameLayout) findViewById(R.id.frmImage07);
        stickerFrame8 = (FrameLayout) findViewById(R.id.frmImage08);
        stickerFrame9 = (FrameLayout) findViewById(R.id.frmImage09);
        stickerFrame10 = (FrameLayout) findViewById(R.id.frmImage10);
        stickerFrame11 = (FrameLayout) findViewById(R.id.frmImage11);
        stickerFrame12 = (FrameLayout) findViewById(R.id.frmImage12);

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
        dot1 = (ImageView) findViewById(R.id.dot1);
        dot2 = (ImageView) findViewById(R.id.dot2);
        dot3 = (ImageView) findViewById(R.id.dot3);
        dot4 = (ImageView) findViewById(R.id.dot4);
        dot5 = (ImageView) findViewById(R.id.dot5);
        dot6 = (ImageView) findViewById(R.id.dot6);
        dot7 = (ImageView) findViewById(R.id.dot7);
        dot8 = (ImageView) findViewById(R.id.dot8);
        dot9 = (ImageView) findViewById(R.id.dot9);
        dot10 = (ImageView) findViewById(R.id.dot10);

        // The path is a plain concatenation with no separator added, so basePath must end with one
        // or stickerFolder must start with one. "a/" + "b" gives "a/b", but "a" + "b" gives "ab".
        selectedStickerName = AppConstants.APP_PATH+stickerFolder;
        stickerDir = new File(selectedStickerName);
        // loadCategories runs before the sort and the two loops, which read directoryNames and
        // keyList.
        stickerNames = collectDataFiles(stickerDir);
        loadCategories(-2);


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
                // image loader, request tracker, lifecycle and options applier are all handed to the
                // builder below.
                LoaderContext loaderContext=ImageLoaderRegistry.forActivity(this);
                String key=keyList.get(i);
                Class modelType=String.class;
                // The primary and secondary loaders for String models may each be null on its own.
                // Only both being null stops the request.
                ModelLoader primaryLoader=ImageLoaderRegistry.primaryModelLoader(modelType, loaderContext.context);
                ModelLoader secondaryLoader=ImageLoaderRegistry.secondaryModelLoader(modelType, loaderContext.context);
                // Without any loader for String models the request cannot be built. onCreate then
                // fails with IllegalArgumentException rather than leaving the thumbnail empty.
                if (primaryLoader == null && secondaryLoader == null) {
                    throw new IllegalArgumentException("Unknown type " + String.valueOf(modelType)
                            + ". You must provide a Model of a type for which there is a registered ModelLoader, if you are using a custom model, you must first call Glide#register with a ModelLoaderFactory for your custom model class");
                }
                new ImageRequestBuilder<>(modelType, primaryLoader,
                        secondaryLoader, loaderContext.context, loaderContext.imageLoader, loaderContext.requestTracker, loaderContext.lifecycle, loaderContext.optionsApplier).load(key).resize(100, 100)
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

        // This builds the same path as the listing above. stickerFiles is emptied first, and
        // stickerCount is then taken from that directory.
        selectedStickerName = AppConstants.APP_PATH+stickerFolder;
        File dirFile = new File(selectedStickerName);
        stickerFiles.clear();
        stickerCount = countSubdirectories(dirFile);

        // This runs only after stickerFiles has been cleared and stickerCount set.
        checkDownloadLinks(0);

        // Ad scheduling and the interstitial are attempted only when AppUtils reports a
        // connection. Offline, onCreate goes straight to the final cache clear.
        if (AppUtils.isNetworkAvailable(this)) {

            scheduleAdLoad();
            maybeShowInterstitial();

        }
        // The second clear also covers anything cached by the steps since the first one.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
    }



    /**
     * Switches the strip to a new tab. It clears the paging state, resets the icon tints, marks
     * and scrolls to the selected category, then loads tabIndex through changePage. All fifty
     * category images and closeIcon must be non-null before this runs.
     */
    private void showSelectedTab(int tabIndex) {
        // Raised for the whole switch and lowered on the last line. If any step in between throws,
        // the method exits early and the flag stays true.
        toggleProgressDialog(true);

        // This must happen before changePage at the end, which then starts from page 0 and an
        // empty list.
        currentPage = 0;
        loadedCount = 0;
        loadedStickers.clear();

        // These run before the fifty-one setColorFilter calls below. Any filter they put on
        // closeIcon or a category image is replaced there.
        tintFirstIcon();
        tintSecondIcon();

        // Opaque white, 0xFFFFFFFF. With MULTIPLY every channel is multiplied by 1.0, so a pixel
        // (200, 40, 40) stays (200, 40, 40). The filters below therefore clear an earlier tint and
        // draw each icon as it is, rather than colouring it.
        int tintColor = Color.parseColor("#FFFFFF");

        // tint 01 to 27
        closeIcon.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        // A null image here throws NullPointerException. The indicator and changePage are then
        // skipped, and the ad flag stays true.
        categoryImage01.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage02.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage03.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage04.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage05.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage06.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage07.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage08.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage09.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage10.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage11.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage12.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage13.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage14.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage15.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage16.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage17.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage18.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage19.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage20.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage21.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage22.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage23.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage24.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage25.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage26.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage27.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        // tint 28 to 50
        categoryImage28.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage29.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage30.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage31.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage32.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage33.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage34.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage35.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage36.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage37.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage38.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage39.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage40.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage41.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage42.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage43.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage44.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage45.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage46.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage47.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage48.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage49.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);
        categoryImage50.setColorFilter(tintColor, PorterDuff.Mode.MULTIPLY);

        // Only the first true flag gets a branch. If no flag is true, no indicator is made
        // visible, hideStickerSlots is not called and the strip is not scrolled, but changePage
        // still runs. Every branch calls hideStickerSlots before showing its own indicator.
        if (categoryActive0) {
            hideStickerSlots();
            categoryIndicator01.setVisibility(View.VISIBLE);
            // HorizontalScrollView scrolls so the given child is on screen. This keeps the
            // selected icon visible even when it sits far along the strip. The same view is passed
            // as child and as focused view.
            stickerScroll.requestChildFocus(categoryImage01, categoryImage01);
        } else if (categoryActive1) {
            hideStickerSlots();
            categoryIndicator02.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage02, categoryImage02);

        } else if (categoryActive2) {
            hideStickerSlots();
            categoryIndicator03.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage03, categoryImage03);

        } else if (categoryActive3) {
            hideStickerSlots();
            categoryIndicator04.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage04, categoryImage04);

        } else if (categoryActive4) {
            hideStickerSlots();
            categoryIndicator05.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage05, categoryImage05);

        } else if (categoryActive5) {
            hideStickerSlots();
            categoryIndicator06.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage06, categoryImage06);

        } else if (categoryActive6) {
            hideStickerSlots();
            categoryIndicator07.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage07, categoryImage07);

        } else if (categoryActive7) {
            hideStickerSlots();
            categoryIndicator08.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage08, categoryImage08);

        } else if (categoryActive8) {
            hideStickerSlots();
            categoryIndicator09.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage09, categoryImage09);

        } else if (categoryActive9) {
            hideStickerSlots();
            categoryIndicator10.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage10, categoryImage10);

        } else if (categoryActive10) {
            hideStickerSlots();
            categoryIndicator11.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage11, categoryImage11);

        } else if (categoryActive11) {
            hideStickerSlots();
            categoryIndicator12.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage12, categoryImage12);

        } else if (categoryActive12) {
            hideStickerSlots();
            categoryIndicator13.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage13, categoryImage13);

        } else if (categoryActive13) {
            hideStickerSlots();
            categoryIndicator14.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage14, categoryImage14);

        } else if (categoryActive14) {
            hideStickerSlots();
            categoryIndicator15.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage15, categoryImage15);

        } else if (categoryActive15) {
            hideStickerSlots();
            categoryIndicator16.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage16, categoryImage16);

        } else if (categoryActive16) {
            hideStickerSlots();
            categoryIndicator17.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage17, categoryImage17);

        } else if (categoryActive17) {
            hideStickerSlots();
            categoryIndicator18.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage18, categoryImage18);

        } else if (categoryActive18) {
            hideStickerSlots();
            categoryIndicator19.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage19, categoryImage19);

        } else if (categoryActive19) {
            hideStickerSlots();
            categoryIndicator20.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage20, categoryImage20);

        } else if (categoryActive20) {
            hideStickerSlots();
            categoryIndicator21.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage21, categoryImage21);

        } else if (categoryActive21) {
            hideStickerSlots();
            categoryIndicator22.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage22, categoryImage22);

        } else if (categoryActive22) {
            hideStickerSlots();
            categoryIndicator23.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage23, categoryImage23);

        } else if (categoryActive23) {
            hideStickerSlots();
            categoryIndicator24.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage24, categoryImage24);

        } else if (categoryActive24) {
            hideStickerSlots();
            categoryIndicator25.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage25, categoryImage25);

        } else if (categoryActive25) {
            hideStickerSlots();
            categoryIndicator26.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage26, categoryImage26);

        } else if (categoryActive26) {
            hideStickerSlots();
            categoryIndicator27.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage27, categoryImage27);

        } else if (categoryActive27) {
            hideStickerSlots();
            categoryIndicator28.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage28, categoryImage28);

        } else if (categoryActive28) {
            hideStickerSlots();
            categoryIndicator29.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage29, categoryImage29);

        } else if (categoryActive29) {
            hideStickerSlots();
            categoryIndicator30.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage30, categoryImage30);

        } else if (categoryActive30) {
            hideStickerSlots();
            categoryIndicator31.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage31, categoryImage31);

        } else if (categoryActive31) {
            hideStickerSlots();
            categoryIndicator32.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage32, categoryImage32);

        } else if (categoryActive32) {
            hideStickerSlots();
            categoryIndicator33.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage33, categoryImage33);

        } else if (categoryActive33) {
            hideStickerSlots();
            categoryIndicator34.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage34, categoryImage34);

        } else if (categoryActive34) {
            hideStickerSlots();
            categoryIndicator35.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage35, categoryImage35);

        } else if (categoryActive35) {
            hideStickerSlots();
            categoryIndicator36.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage36, categoryImage36);

        } else if (categoryActive36) {
            hideStickerSlots();
            categoryIndicator37.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage37, categoryImage37);

        } else if (categoryActive37) {
            hideStickerSlots();
            categoryIndicator38.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage38, categoryImage38);

        } else if (categoryActive38) {
            hideStickerSlots();
            categoryIndicator39.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage39, categoryImage39);

        } else if (categoryActive39) {
            hideStickerSlots();
            categoryIndicator40.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage40, categoryImage40);

        } else if (categoryActive40) {
            hideStickerSlots();
            categoryIndicator41.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage41, categoryImage41);

        } else if (categoryActive41) {
            hideStickerSlots();
            categoryIndicator42.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage42, categoryImage42);

        } else if (categoryActive42) {
            hideStickerSlots();
            categoryIndicator43.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage43, categoryImage43);

        } else if (categoryActive43) {
            hideStickerSlots();
            categoryIndicator44.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage44, categoryImage44);

        } else if (categoryActive44) {
            hideStickerSlots();
            categoryIndicator45.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage45, categoryImage45);

        } else if (categoryActive45) {
            hideStickerSlots();
            categoryIndicator46.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage46, categoryImage46);

        } else if (categoryActive46) {
            hideStickerSlots();
            categoryIndicator47.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage47, categoryImage47);

        } else if (categoryActive47) {
            hideStickerSlots();
            categoryIndicator48.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage48, categoryImage48);

        } else if (categoryActive48) {
            hideStickerSlots();
            categoryIndicator49.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage49, categoryImage49);

        } else if (categoryActive49) {
            hideStickerSlots();
            categoryIndicator50.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage50, categoryImage50);

        }

        // tabIndex is used only here. Which indicator was shown depends on the categorySelected
        // flags, not on tabIndex, so the two can disagree if the flags are not kept in step with
        // it.
        changePage(tabIndex);

        // Lowered only when every step above has finished without throwing.
        toggleProgressDialog(false);

    }


    /**
     * Holds the names found by the last countSubdirectories call only.
     */
    private ArrayList<String> subdirectoryNames = new ArrayList<>();


    // Walks the sticker links from the given index and decides whether the
    // download-more frame is shown and which link is downloaded next.
    private void checkDownloadLinks(int i) {
        // Each pass reads the count stored under stickerLinks[i] with 0 as the default, so a
        // missing key and a stored zero are handled the same way.
        while (i < com.android.utils.AppConstants.stickerLinks.length) {
            Log.e(logTag, "Link Number ==>> " + i);
            Log.e(logTag, "FileCount==>" + i + " - " + Utils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0));
            // A link is finished when its stored count is non-zero and stickerCount has reached
            // it. The frame is hidden and the walk moves on without touching downloadMode2.
            if (stickerCount >= Utils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0) && Utils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0) != 0) {
                Log.e(logTag, "--==stickerSizeINN==--" + stickerCount);
                Log.e(logTag, "--==PrefDirSize==--" + Utils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0));
                downloadMoreFrame.setVisibility(View.GONE);
                i = i + 1;
                continue;
            }
            // Reached only when the stored count is 0 and stickerCount is not negative. A count of
            // 0 is also what a key that was never written reads as. That link becomes the next
            // download target and the frame stays visible.
            if (stickerCount >= Utils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0)) {
                downloadMode2 = i;
                Log.e(logTag, "--==stickerSizeOUT==--" + stickerCount);
                Log.e(logTag, "--==PrefDirSize==--" + Utils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0));
                downloadMoreFrame.setVisibility(View.VISIBLE);
                return;
            }
            Log.e(logTag, "--==PrefDirSize==--" + Utils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0));
            Log.e(logTag, "--==stickerSizeOUT=<<<=--" + stickerCount);
            // Here stickerCount is below the stored count. If it is past half of that count plus
            // one, the link counts as far enough along. With a stored count of 10 the threshold is
            // 10 / 2 + 1 = 6, so 7 stickers hide the frame and 6 do not. Integer division gives 11
            // the same threshold of 6.
            if (stickerCount > Utils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0) / 2 + 1) {
                Log.e(logTag, "--==frm_download_more=<<<  frm_download_more GONE=--");
                downloadMoreFrame.setVisibility(View.GONE);
                // downloadMode2 points at this partly filled link, but the walk carries on, so a
                // later link in the same pass can overwrite it.
                downloadMode2 = i;
                i = i + 1;
                continue;
            }
            Log.e(logTag, "--==frm_download_more=<<<  frm_download_more VISIBLE=--");
            downloadMoreFrame.setVisibility(View.VISIBLE);
            // This branch drops the partial state: the target goes back to the first link and
            // every stored count is zeroed below.
            downloadMode2 = 0;
            // After this reset every link reads 0. The next call then lands in the zero-count
            // branch at the first index it checks, as long as stickerCount is not negative.
            for (int j = 0; j < com.android.utils.AppConstants.stickerLinks.length; j++) {
                Utils.putInt(this, com.android.utils.AppConstants.stickerLinks[j], 0);
            }
            return;
        }
        // When the loop runs out, the frame keeps whatever the last hiding branch set. If i
        // already started at or past the end, neither the frame nor downloadMode2 is changed.
        Log.e(logTag, "Link Number OUT ==>> " + i);
    }


    /**
     * Returns how many direct subdirectories the given directory has and leaves their names in
     * subdirectoryNames.
     */
    public final int countSubdirectories(File file) {
        // The list is rebuilt on every call, so it only ever holds names from the most recent
        // directory scanned.
        subdirectoryNames.clear();
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read. That case and
        // an empty directory both give a count of 0.
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                // Only direct child directories are counted; plain files are skipped and
                // subdirectories are not searched.
                if (files[i].isDirectory()) {
                    subdirectoryNames.add(files[i].getName());
                }
            }
        }
        return subdirectoryNames.size();
    }


    /**
     * Resets the filter on both images, then tints the spinning drawable of all twelve progress
     * bars with the theme colour.
     */
    private void tintProgressBars() {
        try {
            int white = Color.parseColor("#FFFFFF");
            // Multiplying by white leaves every pixel unchanged. This replaces any earlier filter
            // on the image with one that has no visible effect.
            nextImage.setColorFilter(white, PorterDuff.Mode.MULTIPLY);
            previousImage.setColorFilter(white, PorterDuff.Mode.MULTIPLY);
            // The theme comes from the APP_COLOR_THEME preference, with "#AD1457" as the fallback.
            // Color.parseColor throws on a string it cannot read, and the catch below then leaves
            // every progress bar untinted. The two images are set before this parse, so they are
            // still reset even then.
            int themeColor = Color.parseColor(Utils.getString(this, "APP_COLOR_THEME", "#AD1457"));
            // Only the indeterminate drawable is tinted, so a bar drawn in determinate mode does
            // not show the theme colour.
            progressBar1.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar2.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar3.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar4.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar5.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar6.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar7.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar8.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar9.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar10.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar11.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
            progressBar12.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            // Any failure, including a null view, stops the sequence at that point. Bars before it
            // keep the new tint, bars after it keep their old one, and the error is only printed.
            e.printStackTrace();
        }
    }



    /**
     * INVISIBLE keeps each slot's space in the layout, so surrounding views do not move when slots
     * are hidden or shown again. Every slot field must be set before this runs, since a null one
     * throws and leaves the slots after it visible.
     */
    private void hideStickerSlots() {
        categoryIndicator01.setVisibility(View.INVISIBLE);
        categoryIndicator02.setVisibility(View.INVISIBLE);
        categoryIndicator03.setVisibility(View.INVISIBLE);
        categoryIndicator04.setVisibility(View.INVISIBLE);
        categoryIndicator05.setVisibility(View.INVISIBLE);
        categoryIndicator06.setVisibility(View.INVISIBLE);
        categoryIndicator07.setVisibility(View.INVISIBLE);
        categoryIndicator08.setVisibility(View.INVISIBLE);
        categoryIndicator09.setVisibility(View.INVISIBLE);

        categoryIndicator10.setVisibility(View.INVISIBLE);
        categoryIndicator11.setVisibility(View.INVISIBLE);
        categoryIndicator12.setVisibility(View.INVISIBLE);
        categoryIndicator13.setVisibility(View.INVISIBLE);
        categoryIndicator14.setVisibility(View.INVISIBLE);
        categoryIndicator15.setVisibility(View.INVISIBLE);
        categoryIndicator16.setVisibility(View.INVISIBLE);
        categoryIndicator17.setVisibility(View.INVISIBLE);
        categoryIndicator18.setVisibility(View.INVISIBLE);
        categoryIndicator19.setVisibility(View.INVISIBLE);

        categoryIndicator20.setVisibility(View.INVISIBLE);
        categoryIndicator21.setVisibility(View.INVISIBLE);
        categoryIndicator22.setVisibility(View.INVISIBLE);
        categoryIndicator23.setVisibility(View.INVISIBLE);
        categoryIndicator24.setVisibility(View.INVISIBLE);
        categoryIndicator25.setVisibility(View.INVISIBLE);
        categoryIndicator26.setVisibility(View.INVISIBLE);
        categoryIndicator27.setVisibility(View.INVISIBLE);
        categoryIndicator28.setVisibility(View.INVISIBLE);
        categoryIndicator29.setVisibility(View.INVISIBLE);
        categoryIndicator30.setVisibility(View.INVISIBLE);

        categoryIndicator31.setVisibility(View.INVISIBLE);
        categoryIndicator32.setVisibility(View.INVISIBLE);
        categoryIndicator33.setVisibility(View.INVISIBLE);
        categoryIndicator34.setVisibility(View.INVISIBLE);
        categoryIndicator35.setVisibility(View.INVISIBLE);
        categoryIndicator36.setVisibility(View.INVISIBLE);
        categoryIndicator37.setVisibility(View.INVISIBLE);
        categoryIndicator38.setVisibility(View.INVISIBLE);
        categoryIndicator39.setVisibility(View.INVISIBLE);
        categoryIndicator40.setVisibility(View.INVISIBLE);
        categoryIndicator41.setVisibility(View.INVISIBLE);
        categoryIndicator42.setVisibility(View.INVISIBLE);
        categoryIndicator43.setVisibility(View.INVISIBLE);
        categoryIndicator44.setVisibility(View.INVISIBLE);
        categoryIndicator45.setVisibility(View.INVISIBLE);
        categoryIndicator46.setVisibility(View.INVISIBLE);
        categoryIndicator47.setVisibility(View.INVISIBLE);
        categoryIndicator48.setVisibility(View.INVISIBLE);
        categoryIndicator49.setVisibility(View.INVISIBLE);
        categoryIndicator50.setVisibility(View.INVISIBLE);
    }


    /**
     * Same white multiply as in tintProgressBars, applied to nextImage alone.
     */
    private void tintFirstIcon() {
        int white = Color.parseColor("#FFFFFF");
        nextImage.setColorFilter(white, PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Same white multiply as in tintProgressBars, applied to previousImage alone.
     */
    private void tintSecondIcon() {
        int white = Color.parseColor("#FFFFFF");
        previousImage.setColorFilter(white, PorterDuff.Mode.MULTIPLY);
    }


    // Each of these clears every mode flag but its own, sets that one,
    // then shows the tab for the given index.
    final void selectCategory1(int i) {
        // selectCategory1 leaves only categoryActive0 true.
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


        // These two are cleared as well, so after any selectMode call exactly one flag of the
        // whole set is true. categoryActive3 and categoryActive17 are separate fields that differ only in
        // case, and every selectMode method assigns both.
        categoryActive48 = false;
        categoryActive49 = false;

        // All flags are assigned before showSelectedTab runs, so anything it reads already
        // reflects the new choice; the index is passed through unchanged.
        showSelectedTab(i);
    }


    final void selectCategory2(int i) {
        // selectCategory2 leaves only categoryActive1 true.
        categoryActive0 = false;
        categoryActive1 = true;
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
        showSelectedTab(i);
    }


    final void selectCategory3(int i) {
        // selectCategory3 leaves only categoryActive2 true.
        categoryActive0 = false;
        categoryActive1 = false;
        categoryActive2 = true;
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
        showSelectedTab(i);

    }


    final void selectCategory4(int i) {
        // selectCategory4 leaves only categoryActive3 true, not categoryActive17.
        categoryActive0 = false;
        categoryActive1 = false;
        categoryActive2 = false;
        categoryActive3 = true;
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
        showSelectedTab(i);

    }


    final void selectCategory5(int i) {
        // selectCategory5 leaves only categoryActive4 true.
        categoryActive0 = false;
        categoryActive1 = false;
        categoryActive2 = false;
        categoryActive3 = false;
        categoryActive4 = true;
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
        showSelectedTab(i);
    }


    final void selectCategory6(int i) {
        // selectCategory6 leaves only categoryActive5 true.
        categoryActive0 = false;
        categoryActive1 = false;
        categoryActive2 = false;
        categoryActive3 = false;
        categoryActive4 = false;
        categoryActive5 = true;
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
        showSelectedTab(i);
    }


    final void selectCategory7(int i) {
        // selectCategory7 leaves only categoryActive6 true.
        categoryActive0 = false;
        categoryActive1 = false;
        categoryActive2 = false;
        categoryActive3 = false;
        categoryActive4 = false;
        categoryActive5 = false;
        categoryActive6 = true;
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
        showSelectedTab(i);
    }


    final void selectCategory8(int i) {
        // selectCategory8 leaves only categoryActive7 true.
        categoryActive0 = false;
        categoryActive1 = false;
        categoryActive2 = false;
        categoryActive3 = false;
        categoryActive4 = false;
        categoryActive5 = false;
        categoryActive6 = false;
        categoryActive7 = true;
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
        showSelectedTab(i);
    }


    final void selectCategory9(int i) {
        // selectCategory9 leaves only categoryActive8 true.
        categoryActive0 = false;
        categoryActive1 = false;
        categoryActive2 = false;
        categoryActive3 = false;
        categoryActive4 = false;
        categoryActive5 = false;
        categoryActive6 = false;
        categoryActive7 = false;
        categoryActive8 = true;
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
        showSelectedTab(i);
    }


    final void selectCategory10(int i) {
        // selectCategory10 leaves only categoryActive9 true.
        categoryActive0 = false;
        categoryActive1 = false;
        categoryActive2 = false;
        categoryActive3 = false;
        categoryActive4 = false;
        categoryActive5 = false;
        categoryActive6 = false;
        categoryActive7 = false;
        categoryActive8 = false;
        categoryActive9 = true;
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
        showSelectedTab(i);
    }


    final void selectCategory11(int i) {
        // selectCategory11 leaves only categoryActive10 true.
        categoryActive0 = false;
        categoryActive1 = false;
        categoryActive2 = false;
        categoryActive3 = false;
        categoryActive4 = false;
        categoryActive5 = false;
        categoryActive6 = false;
        categoryActive7 = false;
        categoryActive8 = false;
        categoryActive9 = false;
        categoryActive10 = true;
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
        showSelectedTab(i);
    }


    final void selectCategory12(int i) {
        // selectCategory12 leaves only categoryActive11 true.
        categoryActive0 = false;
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
        categoryActive11 = true;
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
        showSelectedTab(i);
    }



    /**
     * Switches to categoryActive12 by writing every flag, not only the new and old ones. That way the
     * previous mode, whichever it was, always ends up false. A flag added to the class has to be
     * cleared in every selectMode method, or it can stay true beside the new one. The method is
     * final, so subclasses cannot change this sequence. Calling it twice with the same mode leaves
     * the flags unchanged, but showSelectedTab still runs again.
     */
    final void selectCategory13(int index) {
        categoryActive0 = false;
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
        // The true write sits among the clears in flag order. Nothing reads the flags between
        // these writes, so its position does not matter as long as it stays inside the method.
        categoryActive12 = true;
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
        // categoryActive48 is private but cleared here like the rest. Dropping this line would let categoryActive48
        // stay true after switching to categoryActive12.
        categoryActive48 = false;
        categoryActive49 = false;
        // Runs only after all fifty flags are written, so anything it reads from them already
        // shows categoryActive12 as the only mode set. Moving this call above the writes would let it see
        // the previous mode. index is passed on unchanged, with no range check in this method.
        showSelectedTab(index);
    }


    /**
     * Same clear-all-then-set sequence as selectCategory13, leaving categoryActive13 as the only flag true
     * before showSelectedTab runs.
     */
    final void selectCategory14(int index) {
        categoryActive0 = false;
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
        categoryActive13 = true;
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
        // Flags are final here before the call, as in selectCategory13. index is not checked.
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive14 as the flag left true.
     */
    final void selectCategory15(int index) {
        categoryActive0 = false;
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
        categoryActive14 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive15 as the flag left true.
     */
    final void selectCategory16(int index) {
        categoryActive0 = false;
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
        categoryActive15 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive16 as the flag left true.
     */
    final void selectCategory17(int index) {
        categoryActive0 = false;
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
        categoryActive16 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive17 as the flag left true.
     */
    final void selectCategory18(int index) {
        categoryActive0 = false;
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
        categoryActive17 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive18 as the flag left true.
     */
    final void selectCategory19(int index) {
        categoryActive0 = false;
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
        categoryActive18 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive19 as the flag left true.
     */
    final void selectCategory20(int index) {
        categoryActive0 = false;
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
        categoryActive19 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive20 as the flag left true.
     */
    final void selectCategory21(int index) {
        categoryActive0 = false;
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
        categoryActive20 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive21 as the flag left true.
     */
    final void selectCategory22(int index) {
        categoryActive0 = false;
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
        categoryActive21 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive22 as the flag left true.
     */
    final void selectCategory23(int index) {
        categoryActive0 = false;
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
        categoryActive22 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive23 as the flag left true.
     */
    final void selectCategory24(int index) {
        categoryActive0 = false;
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
        categoryActive23 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive24 as the flag left true.
     */
    final void selectCategory25(int index) {
        categoryActive0 = false;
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
        categoryActive24 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive25 as the flag left true.
     */
    final void selectCategory26(int index) {
        categoryActive0 = false;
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
        categoryActive25 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive26 as the flag left true.
     */
    final void selectCategory27(int index) {
        categoryActive0 = false;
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
        categoryActive26 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive27 as the flag left true.
     */
    final void selectCategory28(int index) {
        categoryActive0 = false;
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
        categoryActive27 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive28 as the flag left true.
     */
    final void selectCategory29(int index) {
        categoryActive0 = false;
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
        categoryActive28 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive29 as the flag left true.
     */
    final void selectCategory30(int index) {
        categoryActive0 = false;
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
        categoryActive29 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive30 as the flag left true.
     */
    final void selectCategory31(int index) {
        categoryActive0 = false;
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
        categoryActive30 = true;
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
        showSelectedTab(index);
    }


    /**
     * Same sequence as selectCategory13, with categoryActive31 as the flag left true. When editing any of these
     * methods, check that exactly one assignment reads true. A copied method with two true writes,
     * or with none, breaks the one-mode rule without any error.
     */
    final void selectCategory32(int index) {
        categoryActive0 = false;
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
        categoryActive31 = true;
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
        // As in the other selectMode methods, this call must stay after the last flag write.
        showSelectedTab(index);
    }



	// Each enterMode method clears all mode flags, raises the one for its mode
	// (selectCategory46 raises none) and shows the given tab.
	final void selectCategory33(int active) {
		// None of the enterMode methods raises categoryActive0 through categoryActive31; they only clear
		// them.
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
		categoryActive24 = false;
		categoryActive25 = false;
		categoryActive26 = false;
		categoryActive27 = false;
		categoryActive28 = false;
		categoryActive29 = false;
		categoryActive30 = false;
		categoryActive31 = false;
		categoryActive32 = true;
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
		// Must stay last, after every flag has its new value.
		showSelectedTab(active);
	}


	final void selectCategory34(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
		categoryActive24 = false;
		categoryActive25 = false;
		categoryActive26 = false;
		categoryActive27 = false;
		categoryActive28 = false;
		categoryActive29 = false;
		categoryActive30 = false;
		categoryActive31 = false;
		categoryActive32 = false;
		categoryActive33 = true;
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
		showSelectedTab(active);
	}


	/**
	 * Mode J raises categoryActive34.
	 */
	final void selectCategory35(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive34 = true;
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
		showSelectedTab(active);
	}


	/**
	 * Mode K raises categoryActive35.
	 */
	final void selectCategory36(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive35 = true;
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
		showSelectedTab(active);
	}


	/**
	 * Mode L raises categoryActive36.
	 */
	final void selectCategory37(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive36 = true;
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
		showSelectedTab(active);
	}


	/**
	 * Mode M raises categoryActive37.
	 */
	final void selectCategory38(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive37 = true;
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
		showSelectedTab(active);
	}


	/**
	 * Mode N raises categoryActive38.
	 */
	final void selectCategory39(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive38 = true;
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
		showSelectedTab(active);
	}


	/**
	 * Mode O raises categoryActive39.
	 */
	final void selectCategory40(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive39 = true;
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
		showSelectedTab(active);
	}


	/**
	 * Mode P raises categoryActive40.
	 */
	final void selectCategory41(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive40 = true;
		categoryActive41 = false;
		categoryActive42 = false;
		categoryActive43 = false;
		categoryActive44 = false;
		categoryActive45 = false;
		categoryActive46 = false;
		categoryActive47 = false;
		categoryActive48 = false;
		categoryActive49 = false;
		showSelectedTab(active);
	}


	/**
	 * Mode Q raises categoryActive41.
	 */
	final void selectCategory42(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive41 = true;
		categoryActive42 = false;
		categoryActive43 = false;
		categoryActive44 = false;
		categoryActive45 = false;
		categoryActive46 = false;
		categoryActive47 = false;
		categoryActive48 = false;
		categoryActive49 = false;
		showSelectedTab(active);
	}


	/**
	 * Mode R raises categoryActive42.
	 */
	final void selectCategory43(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive42 = true;
		categoryActive43 = false;
		categoryActive44 = false;
		categoryActive45 = false;
		categoryActive46 = false;
		categoryActive47 = false;
		categoryActive48 = false;
		categoryActive49 = false;
		showSelectedTab(active);
	}


	/**
	 * Private, so this mode can only be entered from within this class. It raises categoryActive43.
	 */
	private void selectCategory44(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive43 = true;
		categoryActive44 = false;
		categoryActive45 = false;
		categoryActive46 = false;
		categoryActive47 = false;
		categoryActive48 = false;
		categoryActive49 = false;
		showSelectedTab(active);
	}


	/**
	 * Mode S raises categoryActive44.
	 */
	final void selectCategory45(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive44 = true;
		categoryActive45 = false;
		categoryActive46 = false;
		categoryActive47 = false;
		categoryActive48 = false;
		categoryActive49 = false;
		showSelectedTab(active);
	}


	/**
	 * Raises the flag of tab 46 (categoryActive45) and lowers all the others.
	 */
	final void selectCategory46(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive45 = true;
		categoryActive46 = false;
		categoryActive47 = false;
		categoryActive48 = false;
		categoryActive49 = false;
		showSelectedTab(active);
	}


	/**
	 * Mode U raises categoryActive46.
	 */
	final void selectCategory47(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive46 = true;
		categoryActive47 = false;
		categoryActive48 = false;
		categoryActive49 = false;
		showSelectedTab(active);
	}


	/**
	 * Mode V raises categoryActive47.
	 */
	final void selectCategory48(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive47 = true;
		categoryActive48 = false;
		categoryActive49 = false;
		showSelectedTab(active);
	}


	/**
	 * The only method that raises the private categoryActive48. Like every other enterMode method
	 * it clears categoryActive49 and the rest.
	 */
	final void selectCategory49(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive48 = true;
		categoryActive49 = false;
		showSelectedTab(active);
	}


	/**
	 * Private like selectCategory44, and the only place categoryActive49 is raised.
	 */
	private void selectCategory50(int active) {
		categoryActive0=false; 
		categoryActive1=false; 
		categoryActive2=false; 
		categoryActive3=false; 
		categoryActive4=false; 
		categoryActive5=false; 
		categoryActive6=false; 
		categoryActive7=false; 
		categoryActive8=false; 
		categoryActive9=false; 
		categoryActive10=false; 
		categoryActive11=false; 
		categoryActive12=false; 
		categoryActive13=false; 
		categoryActive14=false; 
		categoryActive15=false; 
		categoryActive16=false; 
		categoryActive17=false; 
		categoryActive18=false; 
		categoryActive19=false; 
		categoryActive20=false; 
		categoryActive21=false; 
		categoryActive22=false; 
		categoryActive23=false; 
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
		categoryActive49 = true;
		showSelectedTab(active);
	}


	/**
	 * Shows the progress view when show is true and dismisses it otherwise. Hiding before any show
	 * does nothing, since no view exists yet. Exceptions reach the caller only if logging fails
	 * twice.
	 */
	public final void toggleProgressDialog(boolean show) {
		// A failure while logging is logged once more.
		try {
			try {
				if (show) {
					// Built once and kept. A later hide then dismisses the same instance that was
					// run, and repeated shows reuse it rather than building another.
					if (progressView == null) {
						progressView = new com.android.progressview.ProgressView(this);
					}
					// The color is read on every show, so a stored theme change takes effect at
					// the next call. Color.parseColor accepts #RRGGBB or #AARRGGBB, and the
					// six-digit form gets full alpha: "#AD1457" becomes 0xFFAD1457. An unparseable
					// stored value throws IllegalArgumentException, caught below. That happens
					// after the view was created but before it runs, so the next show reuses the
					// view.
					int color = Color.parseColor(Utils.getString(this, "APP_COLOR_THEME", "#AD1457"));
					progressView.setColor(color);
					progressView.run();
				} else {
					// Null when no show was ever requested, or when building the view threw.
					if (progressView != null) {
						progressView.dismiss();
					}
				}
			} catch (Exception e) {
				// Covers parse failures and anything thrown by the view calls. The screen then
				// carries on without the progress view.
				ErrorLogger.log(this, logTag, e);
			}
		} catch (Exception loggingError) {
			// If this second log call throws too, that exception propagates to the caller.
			ErrorLogger.log(this, logTag, loggingError);
		}
	}



    // Shows up to pageSize stickers of the current page; a code of -3 jumps to the last page.
    private void refreshPage(int pageCode){
        // With an empty list nothing is touched, so the slots keep whatever the previous call left
        // in them.
        if (loadedStickers.size()>0) {
            if (pageCode==-3){

                // The last page comes from loadedCount, not from the list size. With loadedCount
                // 30 and pageSize 12 this gives page 2 and start 24, so slots 1 to 6 show indices
                // 24 to 29 and slots 7 to 12 are hidden. With loadedCount 24 it gives page 1 and
                // start 12, so all twelve slots are filled.
                currentPage=Math.max(0, loadedCount - 1) / pageSize;
                Log.e(logTag,"page number:"+currentPage);
            }
            // Slot n (1 to 12) shows entry start + n - 1. For page 1 that is indices 12 to 23.
            int start=currentPage*pageSize;
            // When loadedCount is below pageSize, the last page is page 0. This block and the next
            // then both run on the same call, and the ad methods are called twice.
            if (currentPage==Math.max(0, loadedCount - 1) / pageSize){
                showInterstitialAd();
                rotateAd();
                tintFirstIcon();

            }
            if (currentPage==0) {
                showInterstitialAd();
                rotateAd();
                tintSecondIcon();

            }
            // The singleton is kept in the field because recycleViews uses it to cancel pending
            // loads.
            imageLoader = ImageLoader.getInstance();
            // Every slot follows the same pattern. If the list reaches its index, the frame is
            // shown, the tag is set to the URL and the image is loaded. Otherwise the frame is
            // made INVISIBLE, which keeps its space in the layout so the other slots do not shift.
            if (loadedStickers.size()>start) {
                stickerFrame1.setVisibility(View.VISIBLE);
                // The tag records the URL this slot shows; recycleViews sets it back to null.
                stickerImage1.setTag(loadedStickers.get(start));
                imageLoader.displayImage(loadedStickers.get(start), stickerImage1, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress1Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        // Unlike slots 2 to 12, slot 1 does not retry after a failed load; its
                        // spinner is just hidden.
                        setProgress1Visible(false);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress1Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress1Visible(false);
                    }


                });
            }
            else{
                stickerFrame1.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+1) {
                stickerFrame2.setVisibility(View.VISIBLE);

                stickerImage2.setTag(loadedStickers.get(start+1));
                imageLoader.displayImage(loadedStickers.get(start+1), stickerImage2, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress2Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress2Visible(false);
                        // This is a single retry without a listener. The spinner stays hidden
                        // during the second attempt, and a second failure is not retried. The
                        // index is read again when the failure arrives, so if the list changed in
                        // between, the retry loads whatever entry sits there now.
                        imageLoader.displayImage(loadedStickers.get(start+1), stickerImage2);

                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress2Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress2Visible(false);

                    }


                });
            }
            else{
                stickerFrame2.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+2) {
                stickerFrame3.setVisibility(View.VISIBLE);
                stickerImage3.setTag(loadedStickers.get(start+2));
                imageLoader.displayImage(loadedStickers.get(start+2), stickerImage3, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress3Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress3Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+2), stickerImage3);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress3Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress3Visible(false);

                    }


                });
            }else{
                stickerFrame3.setVisibility(View.INVISIBLE);
            }

            if (loadedStickers.size()>start+3) {
                stickerFrame4.setVisibility(View.VISIBLE);
                stickerImage4.setTag(loadedStickers.get(start+3));
                imageLoader.displayImage(loadedStickers.get(start+3), stickerImage4, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress4Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress4Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+3), stickerImage4);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress4Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress4Visible(false);

                    }


                });
            }else{
                stickerFrame4.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+4) {
                stickerFrame5.setVisibility(View.VISIBLE);
                stickerImage5.setTag(loadedStickers.get(start+4));
                imageLoader.displayImage(loadedStickers.get(start+4), stickerImage5, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress5Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress5Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+4), stickerImage5);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress5Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress5Visible(false);

                    }


                });
            }else{
                stickerFrame5.setVisibility(View.INVISIBLE);

            }
            if (loadedStickers.size()>start+5) {
                stickerFrame6.setVisibility(View.VISIBLE);
                stickerImage6.setTag(loadedStickers.get(start+5));
                imageLoader.displayImage(loadedStickers.get(start+5), stickerImage6, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress6Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress6Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+5), stickerImage6);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress6Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress6Visible(false);

                    }


                });
            }else{
                stickerFrame6.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+6) {
                stickerFrame7.setVisibility(View.VISIBLE);
                stickerImage7.setTag(loadedStickers.get(start+6));
                imageLoader.displayImage(loadedStickers.get(start+6), stickerImage7, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress7Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress7Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+6), stickerImage7);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress7Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress7Visible(false);

                    }


                });
            }else{
                stickerFrame7.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+7) {
                stickerFrame8.setVisibility(View.VISIBLE);
                stickerImage8.setTag(loadedStickers.get(start+7));
                imageLoader.displayImage(loadedStickers.get(start+7), stickerImage8, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress8Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress8Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+7), stickerImage8);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress8Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress8Visible(false);

                    }


                });
            }else{
                stickerFrame8.setVisibility(View.INVISIBLE);
            }

            if (loadedStickers.size()>start+8) {
                stickerFrame9.setVisibility(View.VISIBLE);
                stickerImage9.setTag(loadedStickers.get(start+8));
                imageLoader.displayImage(loadedStickers.get(start+8), stickerImage9, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress9Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress9Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+8), stickerImage9);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress9Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress9Visible(false);

                    }


                });
            }else{
                stickerFrame9.setVisibility(View.INVISIBLE);
            }

            if (loadedStickers.size()>start+9) {
                stickerFrame10.setVisibility(View.VISIBLE);
                stickerImage10.setTag(loadedStickers.get(start+9));
                imageLoader.displayImage(loadedStickers.get(start+9), stickerImage10, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress10Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress10Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+9), stickerImage10);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress10Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress10Visible(false);

                    }


                });}else{
                stickerFrame10.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+10) {
                stickerFrame11.setVisibility(View.VISIBLE);
                stickerImage11.setTag(loadedStickers.get(start+10));
                imageLoader.displayImage(loadedStickers.get(start+10), stickerImage11, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress11Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress11Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+10), stickerImage11);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress11Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress11Visible(false);

                    }


                });}else{
                stickerFrame11.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+11) {
                stickerFrame12.setVisibility(View.VISIBLE);
                stickerImage12.setTag(loadedStickers.get(start+11));
                imageLoader.displayImage(loadedStickers.get(start+11), stickerImage12, new ImageLoadListener() {

                    @Override
                    public final void onLoadingStarted() {
                        setProgress12Visible(true);

                    }

                    @Override
                    public final void onLoadingFailed() {
                        setProgress12Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+11), stickerImage12);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap bitmap) {
                        setProgress12Visible(false);

                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setProgress12Visible(false);

                    }


                });
            }else{
                stickerFrame12.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onDestroy() {
        Log.e(logTag,"ONDESTROYYY FRAGMENT");
        // recycleViews runs first, so pending loads for the twelve slots are cancelled before the
        // slots are cleared below.
        recycleViews();
        // The three clearing passes sit in separate try blocks, so an exception in one pass does
        // not skip the others. These calls have no null checks: a null view throws, and the catch
        // skips the rest of that pass.
        try {
            stickerImage1.setImageBitmap(null);
            stickerImage2.setImageBitmap(null);
            stickerImage3.setImageBitmap(null);
            stickerImage4.setImageBitmap(null);
            stickerImage5.setImageBitmap(null);
            stickerImage6.setImageBitmap(null);
            stickerImage7.setImageBitmap(null);
            stickerImage8.setImageBitmap(null);
            stickerImage9.setImageBitmap(null);
            stickerImage10.setImageBitmap(null);
            stickerImage11.setImageBitmap(null);
            stickerImage12.setImageBitmap(null);
        }
        catch (Exception e){
            e.printStackTrace();}
        try {
            stickerImage1.setImageResource(0);
            stickerImage2.setImageResource(0);
            stickerImage3.setImageResource(0);
            stickerImage4.setImageResource(0);
            stickerImage5.setImageResource(0);
            stickerImage6.setImageResource(0);
            stickerImage7.setImageResource(0);
            stickerImage8.setImageResource(0);
            stickerImage9.setImageResource(0);
            stickerImage10.setImageResource(0);
            stickerImage11.setImageResource(0);
            stickerImage12.setImageResource(0);

        }
        catch (Exception e){
            e.printStackTrace();}
        try {
            stickerImage1.setImageDrawable(null);
            stickerImage2.setImageDrawable(null);
            stickerImage3.setImageDrawable(null);
            stickerImage4.setImageDrawable(null);
            stickerImage5.setImageDrawable(null);
            stickerImage6.setImageDrawable(null);
            stickerImage7.setImageDrawable(null);
            stickerImage8.setImageDrawable(null);
            stickerImage9.setImageDrawable(null);
            stickerImage10.setImageDrawable(null);
            stickerImage11.setImageDrawable(null);
            stickerImage12.setImageDrawable(null);

        }
        catch (Exception e){
            e.printStackTrace();}


        // The parent's onDestroy runs last, after all twelve views are cleared.
        super.onDestroy();
    }

    /**
     * Resets all twelve slots to the transparent placeholder, drops their tags, cancels their
     * loads and hides all twelve spinners. Everything sits in one try block. If imageLoader is
     * still null (in this class it is assigned only in refreshPage), the first cancelDisplay
     * throws, and no later slot or spinner is reset.
     */
    private void recycleViews(){
        try {
            if (stickerImage1 != null) {
                stickerImage1.invalidate();
                stickerImage1.setImageBitmap(null);
                // The bitmap is dropped first, then the transparent drawable replaces it, so the
                // slot shows the placeholder instead of the old sticker.
                stickerImage1.setImageResource(R.drawable.transperent_full);
                stickerImage1.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage1);


            }
            if (stickerImage2 != null) {
                stickerImage2.invalidate();
                stickerImage2.setImageBitmap(null);
                stickerImage2.setImageResource(R.drawable.transperent_full);
                stickerImage2.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage2);


            }
            if (stickerImage3 != null) {
                stickerImage3.invalidate();
                stickerImage3.setImageBitmap(null);
                stickerImage3.setImageResource(R.drawable.transperent_full);
                stickerImage3.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage3);


            }
            if (stickerImage4 != null) {
                stickerImage4.invalidate();
                stickerImage4.setImageBitmap(null);
                stickerImage4.setImageResource(R.drawable.transperent_full);
                stickerImage4.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage4);


            }
            if (stickerImage5 != null) {
                stickerImage5.invalidate();
                stickerImage5.setImageBitmap(null);
                stickerImage5.setImageResource(R.drawable.transperent_full);
                stickerImage5.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage5);
            }
            if (stickerImage6 != null) {
                stickerImage6.invalidate();
                stickerImage6.setImageBitmap(null);
                stickerImage6.setImageResource(R.drawable.transperent_full);
                stickerImage6.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage6);


            }
            if (stickerImage7 != null) {
                stickerImage7.invalidate();
                stickerImage7.setImageBitmap(null);
                stickerImage7.setImageResource(R.drawable.transperent_full);
                stickerImage7.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage7);

            }
            if (stickerImage8 != null) {
                stickerImage8.invalidate();

                stickerImage8.setImageBitmap(null);
                stickerImage8.setImageResource(R.drawable.transperent_full);
                stickerImage8.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage8);


            }
            if (stickerImage9 != null) {
                stickerImage9.invalidate();
                stickerImage9.setImageBitmap(null);
                stickerImage9.setImageResource(R.drawable.transperent_full);
                stickerImage9.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage9);


            }
            if (stickerImage10 != null) {
                stickerImage10.invalidate();
                stickerImage10.setImageBitmap(null);
                stickerImage10.setImageResource(R.drawable.transperent_full);
                stickerImage10.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage10);


            }
            if (stickerImage11 != null) {
                stickerImage11.invalidate();
                stickerImage11.setImageBitmap(null);
                stickerImage11.setImageResource(R.drawable.transperent_full);
                stickerImage11.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage11);


            }
            if (stickerImage12 != null) {
                stickerImage12.invalidate();
                stickerImage12.setImageBitmap(null);
                stickerImage12.setImageResource(R.drawable.transperent_full);
                stickerImage12.setTag(null);
                imageLoader.cancelDisplayTask(stickerImage12);

            }
            if (progressBar1 != null) {
                // progressBar1 belongs to slot 1 and is driven by setProgress1Visible, since
                // there is no setProgress1Visible.
                setProgress1Visible(false);
            }

            if (progressBar2 != null) {
                setProgress2Visible(false);


            }
            if (progressBar3 != null) {
                setProgress3Visible(false);


            }
            if (progressBar4 != null) {
                setProgress4Visible(false);


            }
            if (progressBar5 != null) {
                setProgress5Visible(false);
            }
            if (progressBar6 != null) {
                setProgress6Visible(false);


            }
            if (progressBar7 != null) {
                setProgress7Visible(false);

            }
            if (progressBar8 != null) {
                setProgress8Visible(false);


            }
            if (progressBar9 != null) {
                setProgress9Visible(false);


            }
            if (progressBar10 != null) {
                setProgress10Visible(false);


            }
            if (progressBar11 != null) {
                setProgress11Visible(false);


            }
            if (progressBar12 != null) {
                setProgress12Visible(false);


            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides progressBar1, the spinner of slot 1. Hiding uses GONE, so the bar takes no
     * layout space while hidden.
     */
    public final void setProgress1Visible(boolean show) {
        if (show) {
            progressBar1.setVisibility(View.VISIBLE);
        }
        else {
            progressBar1.setVisibility(View.GONE);
        }
    }



    /**
     * Same as setProgress1Visible for slot 2. setProgress3Visible to setProgress12Visible follow
     * the same pattern for their own slots.
     */
    public final void setProgress2Visible(boolean show) {
        if (show) {
            progressBar2.setVisibility(View.VISIBLE);
        }
        else {
            progressBar2.setVisibility(View.GONE);
        }
    }

    public final void setProgress3Visible(boolean show) {
        if (show) {
            progressBar3.setVisibility(View.VISIBLE);
        }
        else {
            progressBar3.setVisibility(View.GONE);
        }
    }

    public final void setProgress4Visible(boolean show) {
        if (show) {
            progressBar4.setVisibility(View.VISIBLE);
        }
        else {
            progressBar4.setVisibility(View.GONE);
        }
    }

    public final void setProgress5Visible(boolean show) {
        if (show) {
            progressBar5.setVisibility(View.VISIBLE);
        }
        else {
            progressBar5.setVisibility(View.GONE);
        }
    }


    public final void setProgress6Visible(boolean show) {
        if (show) {
            progressBar6.setVisibility(View.VISIBLE);
        }
        else {
            progressBar6.setVisibility(View.GONE);
        }
    }


    public final void setProgress7Visible(boolean show) {
        if (show) {
            progressBar7.setVisibility(View.VISIBLE);
        }
        else {
            progressBar7.setVisibility(View.GONE);
        }
    }


    public final void setProgress8Visible(boolean show) {
        if (show) {
            progressBar8.setVisibility(View.VISIBLE);
        }
        else {
            progressBar8.setVisibility(View.GONE);
        }
    }


    public final void setProgress9Visible(boolean show) {
        if (show) {
            progressBar9.setVisibility(View.VISIBLE);
        }
        else {
            progressBar9.setVisibility(View.GONE);
        }
    }


    public final void setProgress10Visible(boolean show) {
        if (show) {
            progressBar10.setVisibility(View.VISIBLE);
        }
        else {
            progressBar10.setVisibility(View.GONE);
        }
    }


    public final void setProgress11Visible(boolean show) {
        if (show) {
            progressBar11.setVisibility(View.VISIBLE);
        }
        else {
            progressBar11.setVisibility(View.GONE);
        }
    }


    public final void setProgress12Visible(boolean show) {
        if (show) {
            progressBar12.setVisibility(View.VISIBLE);
        }
        else {
            progressBar12.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent data)
    {
        // The parent's handler runs first. The ad-request flag is then cleared for every result,
        // whatever the request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        toggleProgressDialog(false);
    }



    // Splits the sticker names into one array per directory in the background, then shows the given page.
    private void loadCategories(final int page) {
        // execute() starts a new task on each call, and each run writes the same category fields.
        // A later call overwrites whatever an earlier one stored.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The flag is set to true before the background work starts. It is set back to
                // false in onPostExecute, so it stays true for as long as the split is running.
                toggleProgressDialog(true);
            }

            // This runs off the UI thread and reads stickerNames and directoryNames without
            // locking. Neither ArrayList is safe to change from another thread while the task
            // runs.
            @Override
            protected Void doInBackground(Void... arg0) {
                // If stickerNames is null or empty, no category array is touched. onPostExecute
                // still runs, though, so changePage(page) is called with whatever the arrays
                // already held.
                if (stickerNames != null && stickerNames.size() > 0) {
                    // Each size check pairs directory index N with one field. Directories past the
                    // list's size leave their field unchanged: empty on the first run, or the
                    // result of an earlier run. Only the first 50 directories (indices 0 to 49)
                    // are read, and any further entries are ignored.
                    if (directoryNames.size() > 0) {
                        // A fresh array is built from stickerNames for every directory, so no two
                        // filterContaining calls receive the same array object. With 3 directories
                        // and 200 names, that builds three separate 200-element arrays.
                        categoryStickers0 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(0));
                    }
                    if (directoryNames.size() > 1) {
                        categoryStickers1 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(1));
                    }
                    if (directoryNames.size() > 2) {
                        categoryStickers2 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(2));
                    }
                    if (directoryNames.size() > 3) {
                        categoryStickers3 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(3));
                    }
                    if (directoryNames.size() > 4) {
                        categoryStickers4 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(4));
                    }
                    if (directoryNames.size() > 5) {
                        categoryStickers5 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(5));
                    }
                    if (directoryNames.size() > 6) {
                        categoryStickers6 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(6));
                    }
                    if (directoryNames.size() > 7) {
                        categoryStickers7 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(7));
                    }
                    if (directoryNames.size() > 8) {
                        categoryStickers8 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(8));
                    }
                    if (directoryNames.size() > 9) {
                        categoryStickers9 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(9));
                    }
                    if (directoryNames.size() > 10) {
                        categoryStickers10 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(10));
                    }
                    if (directoryNames.size() > 11) {
                        categoryStickers11 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(11));
                    }
                    if (directoryNames.size() > 12) {
                        categoryStickers12 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(12));
                    }
                    if (directoryNames.size() > 13) {
                        categoryStickers13 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(13));
                    }
                    if (directoryNames.size() > 14) {
                        categoryStickers14 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(14));
                    }
                    if (directoryNames.size() > 15) {
                        categoryStickers15 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(15));
                    }
                    if (directoryNames.size() > 16) {
                        categoryStickers16 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(16));
                    }
                    if (directoryNames.size() > 17) {
                        categoryStickers17 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(17));
                    }
                    if (directoryNames.size() > 18) {
                        categoryStickers18 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(18));
                    }
                    if (directoryNames.size() > 19) {
                        // Index 19 goes to categoryStickers19, not to a numbered field.
                        categoryStickers19 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(19));
                    }
                    if (directoryNames.size() > 20) {
                        // Index 20 goes to categoryStickers20.
                        categoryStickers20 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(20));
                    }
                    if (directoryNames.size() > 21) {
                        categoryStickers21 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(21));
                    }
                    if (directoryNames.size() > 22) {
                        categoryStickers22 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(22));
                    }
                    if (directoryNames.size() > 23) {
                        categoryStickers23 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(23));
                    }
                    if (directoryNames.size() > 24) {
                        categoryStickers24 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(24));
                    }
                    if (directoryNames.size() > 25) {
                        categoryStickers25 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(25));
                    }
                    if (directoryNames.size() > 26) {
                        categoryStickers26 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(26));
                    }
                    if (directoryNames.size() > 27) {
                        categoryStickers27 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(27));
                    }
                    if (directoryNames.size() > 28) {
                        categoryStickers28 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(28));
                    }
                    if (directoryNames.size() > 29) {
                        categoryStickers29 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(29));
                    }
                    if (directoryNames.size() > 30) {
                        categoryStickers30 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(30));
                    }
                    if (directoryNames.size() > 31) {
                        categoryStickers31 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(31));
                    }
                    if (directoryNames.size() > 32) {
                        categoryStickers32 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(32));
                    }
                    if (directoryNames.size() > 33) {
                        categoryStickers33 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(33));
                    }
                    if (directoryNames.size() > 34) {
                        categoryStickers34 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(34));
                    }
                    if (directoryNames.size() > 35) {
                        categoryStickers35 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(35));
                    }
                    if (directoryNames.size() > 36) {
                        categoryStickers36 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(36));
                    }
                    if (directoryNames.size() > 37) {
                        categoryStickers37 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(37));
                    }
                    if (directoryNames.size() > 38) {
                        categoryStickers38 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(38));
                    }
                    if (directoryNames.size() > 39) {
                        categoryStickers39 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(39));
                    }
                    if (directoryNames.size() > 40) {
                        categoryStickers40 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(40));
                    }
                    if (directoryNames.size() > 41) {
                        // Index 41 goes to categoryStickers41.
                        categoryStickers41 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(41));
                    }
                    if (directoryNames.size() > 42) {
                        categoryStickers42 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(42));
                    }
                    if (directoryNames.size() > 43) {
                        categoryStickers43 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(43));
                    }
                    if (directoryNames.size() > 44) {
                        categoryStickers44 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(44));
                    }
                    if (directoryNames.size() > 45) {
                        categoryStickers45 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(45));
                    }
                    if (directoryNames.size() > 46) {
                        // Index 46 goes to categoryStickers46.
                        categoryStickers46 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(46));
                    }
                    if (directoryNames.size() > 47) {
                        categoryStickers47 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(47));
                    }
                    if (directoryNames.size() > 48) {
                        categoryStickers48 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(48));
                    }
                    if (directoryNames.size() > 49) {
                        // No field takes index 50 or above, so a directory at that position gets
                        // no array here.
                        categoryStickers49 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(49));
                    }
                }
                return null;
            }

            // AsyncTask runs onPostExecute on the UI thread after doInBackground returns. The
            // fields written in the background are visible here. If the task is cancelled,
            // AsyncTask calls onCancelled instead, so neither the flag reset nor the page change
            // happens.
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The flag is reset before changing the page, so it is already false by the time
                // the page is shown.
                toggleProgressDialog(false);
                // page is the value captured when loadCategories was called, not a value read now.
                // Two quick calls can therefore finish with the older call's page if the tasks
                // complete in that order.
                changePage(page);
            }
        }.execute();
    }



    /**
     * Shared click handler for the previous and next frames. It moves between pages inside the
     * current category, and at the last page it switches to another category.
     */
    View.OnClickListener pageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Without this check, paging would run while no stickers are loaded. With zero loaded,
            // both buttons fall through to changePage(0).
            if (loadedCount != 0) {

                // This gives the last page number. For example, 30 loaded stickers give 29 / 12 =
                // 2, so the pages are 0, 1 and 2; 24 give 1.
                Log.e(logTag, "page number:" + Math.max(0, loadedCount - 1) / pageSize);

                // Identity comparison. A view that is neither frame does nothing here, even when
                // stickers are loaded.
                if (v == nextFrame) {

                    // On the last page, "next" switches to the following sticker category
                    if (currentPage == (Math.max(0, loadedCount - 1) / pageSize)) {

                        // The dot for the following page is selected and the arrows are updated
                        // before the new category loads. Each branch below then calls showDots for
                        // the category it loads.
                        selectDot(currentPage + 1);
                        tintFirstIcon();

                        // The first loaded flag that is set chooses the branch. Each branch loads
                        // its category only when directoryNames has more entries than the given
                        // count. Otherwise it loads all emojis and shows the dots for
                        // categoryPages0.
                        if(categoryActive0) {

                            Log.e(logTag, "places_emojis_loaded:");
                            if(directoryNames.size() > 1) {

                                // Every loader in this chain gets -2. selectFirstDot must
                                // follow the load, so the new stickers appear before the dots are
                                // redrawn.
                                selectCategory2(-2);
                                selectFirstDot();
                                showDots(categoryPages1 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive1) {

                            Log.e(logTag, "smiley_emojis_loaded:");
                            if(directoryNames.size() > 2) {

                                selectCategory3(-2);
                                selectFirstDot();
                                showDots(categoryPages2 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive2) {

                            Log.e(logTag, "objects_emojis_loaded:");
                            if(directoryNames.size() > 3) {

                                selectCategory4(-2);
                                selectFirstDot();
                                showDots(categoryPages3 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive3) {

                            Log.e(logTag, "symbols_emojis_loaded:");
                            if(directoryNames.size() > 4) {

                                selectCategory5(-2);
                                selectFirstDot();
                                showDots(categoryPages4 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive4) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 5) {

                                selectCategory6(-2);
                                selectFirstDot();
                                showDots(categoryPages5 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive5) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 6) {

                                selectCategory7(-2);
                                selectFirstDot();
                                showDots(categoryPages6 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive6) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 7) {

                                selectCategory8(-2);
                                selectFirstDot();
                                showDots(categoryPages7 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive7) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 8) {

                                selectCategory9(-2);
                                selectFirstDot();
                                // The page index fields don't always share the loader's number.
                                // Category 8 uses categoryPages8, 13 uses categoryPages13, 15
                                // uses categoryPages15, 16 uses categoryPages16, 23 uses
                                // categoryPages23, 32 uses categoryPages32, 35 uses categoryPages35, 37
                                // uses categoryPages37, 38 uses categoryPages38, 40 uses
                                // categoryPages40 and 41 uses categoryPages41.
                                showDots(categoryPages8 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive8) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 9) {

                                selectCategory10(-2);
                                selectFirstDot();
                                showDots(categoryPages9 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive9) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            // The required directory count for each category is set per branch.
                            // Check the number in each condition before reordering or adding
                            // categories.
                            if(directoryNames.size() > 11) {

                                selectCategory11(-2);
                                selectFirstDot();
                                showDots(categoryPages10 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive10) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 12) {

                                selectCategory12(-2);
                                selectFirstDot();
                                showDots(categoryPages11 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive11) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 13) {

                                selectCategory13(-2);
                                selectFirstDot();
                                showDots(categoryPages12 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive12) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 14) {

                                selectCategory14(-2);
                                selectFirstDot();
                                showDots(categoryPages13 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive13) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 15) {

                                selectCategory15(-2);
                                selectFirstDot();
                                showDots(categoryPages14 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive14) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 16) {

                                selectCategory16(-2);
                                selectFirstDot();
                                showDots(categoryPages15 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive15) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 17) {

                                selectCategory17(-2);
                                selectFirstDot();
                                showDots(categoryPages16 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive16) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 18) {

                                selectCategory18(-2);
                                selectFirstDot();
                                showDots(categoryPages17 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive17) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 19) {

                                selectCategory19(-2);
                                selectFirstDot();
                                showDots(categoryPages18 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive18) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 20) {

                                selectCategory20(-2);
                                selectFirstDot();
                                showDots(categoryPages19 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }

                        } else if(categoryActive19) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 21) {

                                selectCategory21(-2);
                                selectFirstDot();
                                showDots(categoryPages20 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive20) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 22) {

                                selectCategory22(-2);
                                selectFirstDot();
                                showDots(categoryPages21 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive21) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 23) {

                                selectCategory23(-2);
                                selectFirstDot();
                                showDots(categoryPages22 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive22) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 24) {

                                selectCategory24(-2);
                                selectFirstDot();
                                showDots(categoryPages23 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive23) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 25) {

                                selectCategory25(-2);
                                selectFirstDot();
                                showDots(categoryPages24 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive24) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 26) {

                                selectCategory26(-2);
                                selectFirstDot();
                                showDots(categoryPages25 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive25) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 27) {

                                selectCategory27(-2);
                                selectFirstDot();
                                showDots(categoryPages26 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive26) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 28) {

                                selectCategory28(-2);
                                selectFirstDot();
                                showDots(categoryPages27 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive27) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 29) {

                                selectCategory29(-2);
                                selectFirstDot();
                                showDots(categoryPages28 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive28) {
                            if(directoryNames.size() > 30) {

                                selectCategory30(-2);
                                selectFirstDot();
                                showDots(categoryPages29 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive29) {

                            if(directoryNames.size() > 1) {

                                selectCategory31(-2);
                                selectFirstDot();
                                showDots(categoryPages30 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive30) {

                            if(directoryNames.size() > 1) {

                                selectCategory32(-2);
                                selectFirstDot();
                                showDots(categoryPages31 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive31) {

                            if(directoryNames.size() > 1) {

                                selectCategory33(-2);
                                selectFirstDot();
                                showDots(categoryPages32 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive32) {

                            if(directoryNames.size() > 1) {

                                selectCategory34(-2);
                                selectFirstDot();
                                showDots(categoryPages33 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive33) {

                            if(directoryNames.size() > 1) {

                                selectCategory35(-2);
                                selectFirstDot();
                                showDots(categoryPages34 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive34) {

                            if(directoryNames.size() > 1) {

                                selectCategory36(-2);
                                selectFirstDot();
                                showDots(categoryPages35 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive35) {

                            if(directoryNames.size() > 1) {

                                selectCategory37(-2);
                                selectFirstDot();
                                showDots(categoryPages36 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive36) {

                            if(directoryNames.size() > 1) {

                                selectCategory38(-2);
                                selectFirstDot();
                                showDots(categoryPages37 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive37) {

                            if(directoryNames.size() > 1) {

                                selectCategory39(-2);
                                selectFirstDot();
                                showDots(categoryPages38 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive38) {

                            if(directoryNames.size() > 1) {

                                selectCategory40(-2);
                                selectFirstDot();
                                showDots(categoryPages39 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive39) {

                            if(directoryNames.size() > 1) {

                                selectCategory41(-2);
                                selectFirstDot();
                                showDots(categoryPages40 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive40) {

                            if(directoryNames.size() > 1) {

                                selectCategory42(-2);
                                selectFirstDot();
                                showDots(categoryPages41 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive41) {

                            if(directoryNames.size() > 1) {

                                selectCategory43(-2);
                                selectFirstDot();
                                showDots(categoryPages42 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive42) {

                            if(directoryNames.size() > 1) {

                                selectCategory44(-2);
                                selectFirstDot();
                                showDots(categoryPages43 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive43) {

                            if(directoryNames.size() > 1) {

                                selectCategory45(-2);
                                selectFirstDot();
                                showDots(categoryPages44 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive44) {

                            if(directoryNames.size() > 1) {

                                selectCategory46(-2);
                                selectFirstDot();
                                showDots(categoryPages45 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive45) {

                            if(directoryNames.size() > 1) {

                                selectCategory47(-2);
                                selectFirstDot();
                                showDots(categoryPages46 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive46) {

                            if(directoryNames.size() > 1) {

                                selectCategory48(-2);
                                selectFirstDot();
                                showDots(categoryPages47 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive47) {

                            if(directoryNames.size() > 1) {

                                selectCategory49(-2);
                                selectFirstDot();
                                showDots(categoryPages48 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive48) {

                            if(directoryNames.size() > 1) {

                                selectCategory50(-2);
                                selectFirstDot();
                                showDots(categoryPages49 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        } else if(categoryActive49) {

                            // Whether or not there are more than one directory names, this branch
                            // loads all emojis.
                            if(directoryNames.size() > 1) {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }else {

                                selectCategory1(-2);
                                selectFirstDot();
                                showDots(categoryPages0 + 1);
                            }
                        }else {
                            // No loaded flag is set, so nothing new is loaded. The preview is
                            // darkened instead. MULTIPLY with #4D4D4D scales each colour channel
                            // by 0x4D/0xFF, about 0.30, so a channel value of 200 becomes about
                            // 60.
                            int color = Color.parseColor("#4D4D4D");
                            nextImage.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
                        }
                    } else {

                        // Not on the last page yet. The target dot is computed from currentPage
                        // before changePage(+1) moves it, so the dot and the page end up on the
                        // same number.
                        selectDot(currentPage + 1);
                        tintSecondIcon();
                        tintFirstIcon();
                        changePage(+1);
                    }

                } else if (v == previousFrame) {

                    // Page 0 has nothing before it, so "previous" loads an ad view instead of
                    // moving below zero.
                    if (currentPage == 0) {

                        reopenActiveCategory();
                    } else {

                        // Same order rule as moving forward: currentPage - 1 is read before
                        // changePage(-1) changes it. In this direction the arrows are updated
                        // before the reload.
                        selectDot(currentPage - 1);
                        tintFirstIcon();
                        tintSecondIcon();
                        changePage(-1);
                    }
                }

            } else {

                // Nothing loaded. Logs the count, which is 0 here, and resets to the first page.
                Log.e(logTag, "total page is " + loadedCount);
                changePage(0);
            }
        }
    };




	// Reopens the active sticker category; with none active, the previous image is greyed out
	public final void reopenActiveCategory()
	{
		// The size-based branch runs whenever this flag is true, even if a numbered flag is also
		// set.
		if(categoryActive0 == true)
		{
			Log.e(logTag, "smiley_emojis_loaded:");
			// opens the last category that the loaded directories reach
			if(directoryNames.size() > 49)
			{
				// Every branch passes the same -3 to its selectCategoryN call. If this argument
				// changes, change it in all of them together.
				selectCategory50(-3);
				// selectFirstDot runs before selectDot, so the saved page's dot is the last one
				// selected. showDots gets that page index plus one: a saved index of 2 gives 3,
				// then 2.
				selectFirstDot();
				showDots(categoryPages49+1);
				selectDot(categoryPages49);
			}
			else if(directoryNames.size() > 48)
			{
				// Exactly 49 directories lands here, since the check above needs 50 or more. Each
				// step down the chain follows the same rule: a size of n opens category n.
				selectCategory49(-3);
				selectFirstDot();
				showDots(categoryPages48+1);
				selectDot(categoryPages48);
			}
			else if(directoryNames.size() > 47)
			{
				selectCategory48(-3);
				selectFirstDot();
				showDots(categoryPages47+1);
				selectDot(categoryPages47);
			}
			else if(directoryNames.size() > 46)
			{
				selectCategory47(-3);
				selectFirstDot();
				showDots(categoryPages46+1);
				selectDot(categoryPages46);
			}
			else if(directoryNames.size() > 45)
			{
				selectCategory46(-3);
				selectFirstDot();
				showDots(categoryPages45+1);
				selectDot(categoryPages45);
			}
			else if(directoryNames.size() > 44)
			{
				selectCategory45(-3);
				selectFirstDot();
				showDots(categoryPages44+1);
				selectDot(categoryPages44);
			}
			else if(directoryNames.size() > 43)
			{
				selectCategory44(-3);
				selectFirstDot();
				showDots(categoryPages43+1);
				selectDot(categoryPages43);
			}
			else if(directoryNames.size() > 42)
			{
				selectCategory43(-3);
				selectFirstDot();
				showDots(categoryPages42+1);
				selectDot(categoryPages42);
			}
			else if(directoryNames.size() > 41)
			{
				// Category 42 keeps its page in categoryPages41 rather than a numbered field. Use the
				// same field in the categoryActive42 branch so both paths restore the same page.
				selectCategory42(-3);
				selectFirstDot();
				showDots(categoryPages41+1);
				selectDot(categoryPages41);
			}
			else if(directoryNames.size() > 40)
			{
				// Category 41 keeps its page in categoryPages40. The categoryActive41 branch reads
				// the same field.
				selectCategory41(-3);
				selectFirstDot();
				showDots(categoryPages40+1);
				selectDot(categoryPages40);
			}
			else if(directoryNames.size() > 39)
			{
				selectCategory40(-3);
				selectFirstDot();
				showDots(categoryPages39+1);
				selectDot(categoryPages39);
			}
			else if(directoryNames.size() > 38)
			{
				// Category 39 keeps its page in categoryPages38.
				selectCategory39(-3);
				selectFirstDot();
				showDots(categoryPages38+1);
				selectDot(categoryPages38);
			}
			else if(directoryNames.size() > 37)
			{
				selectCategory38(-3);
				selectFirstDot();
				showDots(categoryPages37+1);
				selectDot(categoryPages37);
			}
			else if(directoryNames.size() > 36)
			{
				selectCategory37(-3);
				selectFirstDot();
				showDots(categoryPages36 + 1);
				selectDot(categoryPages36);
			}
			else if(directoryNames.size() > 35)
			{
				// Category 36 keeps its page in categoryPages35.
				selectCategory36(-3);
				selectFirstDot();
				showDots(categoryPages35 + 1);
				selectDot(categoryPages35);
			}
			else if(directoryNames.size() > 34)
			{
				selectCategory35(-3);
				selectFirstDot();
				showDots(categoryPages34 + 1);
				selectDot(categoryPages34);
			}
			else if(directoryNames.size() > 33)
			{
				selectCategory34(-3);
				selectFirstDot();
				showDots(categoryPages33+1);
				selectDot(categoryPages33);
			}
			else if(directoryNames.size() > 32)
			{
				selectCategory33(-3);
				selectFirstDot();
				showDots(categoryPages32+1);
				selectDot(categoryPages32);
			}
			else if(directoryNames.size() > 31)
			{
				selectCategory32(-3);
				selectFirstDot();
				showDots(categoryPages31+1);
				selectDot(categoryPages31);
			}
			else if(directoryNames.size() > 30)
			{
				selectCategory31(-3);
				selectFirstDot();
				showDots(categoryPages30+1);
				selectDot(categoryPages30);
			}
			else if(directoryNames.size() > 29)
			{
				selectCategory30(-3);
				selectFirstDot();
				showDots(categoryPages29+1);
				selectDot(categoryPages29);
			}
			else if(directoryNames.size() > 28)
			{
				selectCategory29(-3);
				selectFirstDot();
				showDots(categoryPages28+1);
				selectDot(categoryPages28);
			}
			else if(directoryNames.size() > 27)
			{
				selectCategory28(-3);
				selectFirstDot();
				showDots(categoryPages27+1);
				selectDot(categoryPages27);
			}
			else if(directoryNames.size() > 26)
			{
				selectCategory27(-3);
				selectFirstDot();
				showDots(categoryPages26+1);
				selectDot(categoryPages26);
			}
			else if(directoryNames.size() > 25)
			{
				selectCategory26(-3);
				selectFirstDot();
				showDots(categoryPages25+1);
				selectDot(categoryPages25);
			}
			else if(directoryNames.size() > 24)
			{
				selectCategory25(-3);
				selectFirstDot();
				showDots(categoryPages24+1);
				selectDot(categoryPages24);
			}
			else if(directoryNames.size() > 23)
			{
				// Category 24 keeps its page in categoryPages23.
				selectCategory24(-3);
				selectFirstDot();
				showDots(categoryPages23 + 1);
				selectDot(categoryPages23);
			}
			else if(directoryNames.size() > 22)
			{
				selectCategory23(-3);
				selectFirstDot();
				showDots(categoryPages22 + 1);
				selectDot(categoryPages22);
			}
			else if(directoryNames.size() > 21)
			{
				selectCategory22(-3);
				selectFirstDot();
				showDots(categoryPages21 + 1);
				selectDot(categoryPages21);
			}
			else if(directoryNames.size() > 20)
			{
				selectCategory21(-3);
				selectFirstDot();
				showDots(categoryPages20 + 1);
				selectDot(categoryPages20);
			}
			else if(directoryNames.size() > 19)
			{
				selectCategory20(-3);
				selectFirstDot();
				showDots(categoryPages19 + 1);
				selectDot(categoryPages19);
			}
			else if(directoryNames.size() > 18)
			{
				selectCategory19(-3);
				selectFirstDot();
				showDots(categoryPages18 + 1);
				selectDot(categoryPages18);
			}
			else if(directoryNames.size() > 17)
			{
				selectCategory18(-3);
				selectFirstDot();
				showDots(categoryPages17 + 1);
				selectDot(categoryPages17);
			}
			else if(directoryNames.size() > 16)
			{
				selectCategory17(-3);
				selectFirstDot();
				showDots(categoryPages16 + 1);
				selectDot(categoryPages16);
			}
			else if(directoryNames.size() > 15)
			{
				selectCategory16(-3);
				selectFirstDot();
				showDots(categoryPages15 + 1);
				selectDot(categoryPages15);
			}
			else if(directoryNames.size() > 14)
			{
				selectCategory15(-3);
				selectFirstDot();
				showDots(categoryPages14 + 1);
				selectDot(categoryPages14);
			}
			else if(directoryNames.size() > 13)
			{
				// Category 14 keeps its page in categoryPages13.
				selectCategory14(-3);
				selectFirstDot();
				showDots(categoryPages13 + 1);
				selectDot(categoryPages13);
			}
			else if(directoryNames.size() > 12)
			{
				selectCategory13(-3);
				selectFirstDot();
				showDots(categoryPages12 + 1);
				selectDot(categoryPages12);
			}
			else if(directoryNames.size() > 11)
			{
				selectCategory12(-3);
				selectFirstDot();
				showDots(categoryPages11 + 1);
				selectDot(categoryPages11);
			}
			else if(directoryNames.size() > 10)
			{
				selectCategory11(-3);
				selectFirstDot();
				showDots(categoryPages10+1);
				selectDot(categoryPages10);
			}
			else if(directoryNames.size() > 9)
			{
				selectCategory10(-3);
				selectFirstDot();
				showDots(categoryPages9+1);
				selectDot(categoryPages9);
			}
			else if(directoryNames.size() > 8)
			{
				// Category 9 keeps its page in categoryPages8.
				selectCategory9(-3);
				selectFirstDot();
				showDots(categoryPages8+1);
				selectDot(categoryPages8);
			}
			else if(directoryNames.size() > 7)
			{
				selectCategory8(-3);
				selectFirstDot();
				showDots(categoryPages7+1);
				selectDot(categoryPages7);
			}
			else if(directoryNames.size() > 6)
			{
				selectCategory7(-3);
				selectFirstDot();
				showDots(categoryPages6+1);
				selectDot(categoryPages6);
			}
			else if(directoryNames.size() > 5)
			{
				selectCategory6(-3);
				selectFirstDot();
				showDots(categoryPages5+1);
				selectDot(categoryPages5);
			}
			else if(directoryNames.size() > 4)
			{
				selectCategory5(-3);
				selectFirstDot();
				showDots(categoryPages4+1);
				selectDot(categoryPages4);
			}
			else if(directoryNames.size() > 3)
			{
				selectCategory4(-3);
				selectFirstDot();
				showDots(categoryPages3+1);
				selectDot(categoryPages3);
			}
			else if(directoryNames.size() > 2)
			{
				selectCategory3(-3);
				selectFirstDot();
				showDots(categoryPages2+1);
				selectDot(categoryPages2);
			}
			else if(directoryNames.size() > 1)
			{
				selectCategory2(-3);
				selectFirstDot();
				showDots(categoryPages1+1);
				selectDot(categoryPages1);
			}
			else
			{
				// Reached with one directory or none, so an empty list still opens category 1
				// rather than skipping the reload.
				selectCategory1(-3);
				selectFirstDot();
				showDots(categoryPages0+1);
				selectDot(categoryPages0);
			}
		}
		else if(categoryActive1 == true)
		{
			// From here on, a single flag decides which category opens, regardless of how many
			// directories are loaded.
			Log.e(logTag, "objects_emojis_loaded:");
			selectCategory1(-3);
			selectFirstDot();
			showDots(categoryPages0+1);
			selectDot(categoryPages0);
		}
		else if(categoryActive2 == true)
		{
			Log.e(logTag, "places_emojis_loaded:");
			selectCategory2(-3);
			selectFirstDot();
			showDots(categoryPages1+1);
			selectDot(categoryPages1);
		}
		else if(categoryActive3 == true)
		{
			Log.e(logTag, "symbols_emojis_loaded:");
			selectCategory3(-3);
			selectFirstDot();
			showDots(categoryPages2+1);
			selectDot(categoryPages2);
		}
		else if(categoryActive4 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory4(-3);
			selectFirstDot();
			showDots(categoryPages3+1);
			selectDot(categoryPages3);
		}
		else if(categoryActive5 == true)
		{
			Log.e(logTag, "objects_emojis_loaded:");
			selectCategory5(-3);
			selectFirstDot();
			showDots(categoryPages4+1);
			selectDot(categoryPages4);
		}
		else if(categoryActive6 == true)
		{
			Log.e(logTag, "places_emojis_loaded:");
			selectCategory6(-3);
			selectFirstDot();
			showDots(categoryPages5+1);
			selectDot(categoryPages5);
		}
		else if(categoryActive7 == true)
		{
			Log.e(logTag, "symbols_emojis_loaded:");
			selectCategory7(-3);
			selectFirstDot();
			showDots(categoryPages6+1);
			selectDot(categoryPages6);
		}
		else if(categoryActive8 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory8(-3);
			selectFirstDot();
			showDots(categoryPages7+1);
			selectDot(categoryPages7);
		}
		else if(categoryActive9 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory9(-3);
			selectFirstDot();
			showDots(categoryPages8+1);
			selectDot(categoryPages8);
		}
		else if(categoryActive10 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory10(-3);
			selectFirstDot();
			showDots(categoryPages9+1);
			selectDot(categoryPages9);
		}
		else if(categoryActive11 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory11(-3);
			selectFirstDot();
			showDots(categoryPages10 + 1);
			selectDot(categoryPages10);
		}
		else if(categoryActive12 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory12(-3);
			selectFirstDot();
			showDots(categoryPages11 + 1);
			selectDot(categoryPages11);
		}
		else if(categoryActive13 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory13(-3);
			selectFirstDot();
			showDots(categoryPages12 + 1);
			selectDot(categoryPages12);
		}
		else if(categoryActive14 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory14(-3);
			selectFirstDot();
			showDots(categoryPages13 + 1);
			selectDot(categoryPages13);
		}
		else if(categoryActive15 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory15(-3);
			selectFirstDot();
			showDots(categoryPages14 + 1);
			selectDot(categoryPages14);
		}
		else if(categoryActive16 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory16(-3);
			selectFirstDot();
			showDots(categoryPages15 + 1);
			selectDot(categoryPages15);
		}
		else if(categoryActive17 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory17(-3);
			selectFirstDot();
			showDots(categoryPages16 + 1);
			selectDot(categoryPages16);
		}
		else if(categoryActive18 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory18(-3);
			selectFirstDot();
			showDots(categoryPages17 + 1);
			selectDot(categoryPages17);
		}
		else if(categoryActive19 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory19(-3);
			selectFirstDot();
			showDots(categoryPages18 + 1);
			selectDot(categoryPages18);
		}
		else if(categoryActive20 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory20(-3);
			selectFirstDot();
			showDots(categoryPages19 + 1);
			selectDot(categoryPages19);
		}
		else if(categoryActive21 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory21(-3);
			selectFirstDot();
			showDots(categoryPages20 + 1);
			selectDot(categoryPages20);
		}
		else if(categoryActive22 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory22(-3);
			selectFirstDot();
			showDots(categoryPages21 + 1);
			selectDot(categoryPages21);
		}
		else if(categoryActive23 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory23(-3);
			selectFirstDot();
			showDots(categoryPages22 + 1);
			selectDot(categoryPages22);
		}
		else if(categoryActive24 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory24(-3);
			selectFirstDot();
			showDots(categoryPages23 + 1);
			selectDot(categoryPages23);
		}
		else if(categoryActive25 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory25(-3);
			selectFirstDot();
			showDots(categoryPages24 + 1);
			selectDot(categoryPages24);
		}
		else if(categoryActive26 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory26(-3);
			selectFirstDot();
			showDots(categoryPages25 + 1);
			selectDot(categoryPages25);
		}
		else if(categoryActive27 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory27(-3);
			selectFirstDot();
			showDots(categoryPages26 + 1);
			selectDot(categoryPages26);
		}
		else if(categoryActive28 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory28(-3);
			selectFirstDot();
			showDots(categoryPages27 + 1);
			selectDot(categoryPages27);
		}
		else if(categoryActive29 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory29(-3);
			selectFirstDot();
			showDots(categoryPages28 + 1);
			selectDot(categoryPages28);
		}
		else if(categoryActive30 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory30(-3);
			selectFirstDot();
			showDots(categoryPages29 + 1);
			selectDot(categoryPages29);
		}
		else if(categoryActive31 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory31(-3);
			selectFirstDot();
			showDots(categoryPages30 + 1);
			selectDot(categoryPages30);
		}
		else if(categoryActive32 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory32(-3);
			selectFirstDot();
			showDots(categoryPages31 + 1);
			selectDot(categoryPages31);
		}
		else if(categoryActive33 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory33(-3);
			selectFirstDot();
			showDots(categoryPages32 + 1);
			selectDot(categoryPages32);
		}
		else if(categoryActive34 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory34(-3);
			selectFirstDot();
			showDots(categoryPages33 + 1);
			selectDot(categoryPages33);
		}
		else if(categoryActive35 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory35(-3);
			selectFirstDot();
			showDots(categoryPages34 + 1);
			selectDot(categoryPages34);
		}
		else if(categoryActive36 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory36(-3);
			selectFirstDot();
			showDots(categoryPages35 + 1);
			selectDot(categoryPages35);
		}
		else if(categoryActive37 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory37(-3);
			selectFirstDot();
			showDots(categoryPages36 + 1);
			selectDot(categoryPages36);
		}
		else if(categoryActive38 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory38(-3);
			selectFirstDot();
			showDots(categoryPages37 + 1);
			selectDot(categoryPages37);
		}
		else if(categoryActive39 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory39(-3);
			selectFirstDot();
			showDots(categoryPages38 + 1);
			selectDot(categoryPages38);
		}
		else if(categoryActive40 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory40(-3);
			selectFirstDot();
			showDots(categoryPages39 + 1);
			selectDot(categoryPages39);
		}
		else if(categoryActive41 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory41(-3);
			selectFirstDot();
			showDots(categoryPages40 + 1);
			selectDot(categoryPages40);
		}
		else if(categoryActive42 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory42(-3);
			selectFirstDot();
			showDots(categoryPages41 + 1);
			selectDot(categoryPages41);
		}
		else if(categoryActive43 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory43(-3);
			selectFirstDot();
			showDots(categoryPages42 + 1);
			selectDot(categoryPages42);
		}
		else if(categoryActive44 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory44(-3);
			selectFirstDot();
			showDots(categoryPages43 + 1);
			selectDot(categoryPages43);
		}
		else if(categoryActive45 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory45(-3);
			selectFirstDot();
			showDots(categoryPages44 + 1);
			selectDot(categoryPages44);
		}
		else if(categoryActive46 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory46(-3);
			selectFirstDot();
			showDots(categoryPages45 + 1);
			selectDot(categoryPages45);
		}
		else if(categoryActive47 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory47(-3);
			selectFirstDot();
			showDots(categoryPages46 + 1);
			selectDot(categoryPages46);
		}
		else if(categoryActive48 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory48(-3);
			selectFirstDot();
			showDots(categoryPages47 + 1);
			selectDot(categoryPages47);
		}
		else if(categoryActive49 == true)
		{
			Log.e(logTag, "nature_emojis_loaded:");
			selectCategory49(-3);
			selectFirstDot();
			showDots(categoryPages48 + 1);
			selectDot(categoryPages48);
		}
		else
		{
			// Reached only when no flag in the chain is true. previousImage must already be
			// assigned here, or this branch throws.
			String hexColor = "#4D4D4D";
			int colortertiaryDeselect = Color.parseColor(hexColor);
			// MULTIPLY scales each channel of the image by this grey, so the image is darkened
			// rather than replaced by a flat colour.
			previousImage.setColorFilter(colortertiaryDeselect, android.graphics.PorterDuff.Mode.MULTIPLY);

		}
	}



    static void resetStickerCategory4(StickerActivity activity) {
        activity.selectCategory4(-2);
    }


    static void resetStickerCategory5(StickerActivity activity) {
        activity.selectCategory5(-2);
    }


    static void resetStickerCategory6(StickerActivity activity) {
        activity.selectCategory6(-2);
    }


    static void resetStickerCategory7(StickerActivity activity) {
        activity.selectCategory7(-2);
    }


    static void resetStickerCategory8(StickerActivity activity) {
        activity.selectCategory8(-2);
    }


    static void resetStickerCategory9(StickerActivity activity) {
        activity.selectCategory9(-2);
    }


    static void resetStickerCategory10(StickerActivity activity) {
        activity.selectCategory10(-2);
    }


    static void resetStickerCategory11(StickerActivity activity) {
        activity.selectCategory11(-2);
    }


    static void resetStickerCategory12(StickerActivity activity) {
        activity.selectCategory12(-2);
    }


    // Asks the user whether to download the sticker pack now or later
    static void showDownloadDialog(StickerActivity activity, String sizeInMb) {
        Dialog dialog = new Dialog(AppUtils.getDialogContext(activity));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If the dialog has no window, nothing is inflated or shown and the call returns without
        // feedback.
        if (dialog.getWindow() != null) {
            // A transparent window background with a MATCH_PARENT layout lets the inflated layout
            // cover the whole screen with its own look.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View view = activity.getLayoutInflater()
                    .inflate(com.ais.valentine.day.photo.frame.editor.R.layout.dialog_download_sticker, null);
            ((TextView) view.findViewById(com.ais.valentine.day.photo.frame.editor.R.id.tvTitleText))
                    .setTypeface(Utils.getTitleTypeface(activity));
            ImageView closeButton = (ImageView) view.findViewById(com.ais.valentine.day.photo.frame.editor.R.id.iv_close_dialog);
            TextView nowButton = (TextView) view.findViewById(com.ais.valentine.day.photo.frame.editor.R.id.txt_now);
            TextView laterButton = (TextView) view.findViewById(com.ais.valentine.day.photo.frame.editor.R.id.txt_later);
            TextView sizeMessage = (TextView) view.findViewById(com.ais.valentine.day.photo.frame.editor.R.id.txt_msg_mb);
            // sizeInMb must be non-null. An empty string hides the size line instead of showing
            // "will be  MB.". For example, "12.5" yields "Total download size will be 12.5 MB."
            if (sizeInMb.isEmpty()) {
                sizeMessage.setVisibility(View.GONE);
            } else {
                sizeMessage.setText("Total download size will be " + sizeInMb + " MB.");
            }
            dialog.setContentView(view);
            dialog.show();
            // Listeners are attached after show(). They only fire on taps, so attaching them
            // afterwards still catches every click.
            closeButton.setOnClickListener(new StickerActivity$17(activity, dialog));
            nowButton.setOnClickListener(new StickerActivity$18(activity, dialog));
            laterButton.setOnClickListener(new StickerActivity$19(activity, dialog));
        }
    }


    static void resetStickerCategory22(StickerActivity activity) {
        activity.selectCategory22(-2);
    }


    static void resetStickerCategory23(StickerActivity activity) {
        activity.selectCategory23(-2);
    }


    static void resetStickerCategory24(StickerActivity activity) {
        activity.selectCategory24(-2);
    }


    static void resetStickerCategory25(StickerActivity activity) {
        activity.selectCategory25(-2);
    }


    static void resetStickerCategory26(StickerActivity activity) {
        activity.selectCategory26(-2);
    }


    static void resetStickerCategory27(StickerActivity activity) {
        activity.selectCategory27(-2);
    }


    static void resetStickerCategory28(StickerActivity activity) {
        activity.selectCategory28(-2);
    }


    static void resetStickerCategory29(StickerActivity activity) {
        activity.selectCategory29(-2);
    }


    static void resetStickerCategory13(StickerActivity activity) {
        activity.selectCategory13(-2);
    }


    static void resetStickerCategory14(StickerActivity activity) {
        activity.selectCategory14(-2);
    }


    static void resetStickerCategory15(StickerActivity activity) {
        activity.selectCategory15(-2);
    }


    static void resetStickerCategory16(StickerActivity activity) {
        activity.selectCategory16(-2);
    }


    static void resetStickerCategory17(StickerActivity activity) {
        activity.selectCategory17(-2);
    }


    static void resetStickerCategory18(StickerActivity activity) {
        activity.selectCategory18(-2);
    }


    static void resetStickerCategory19(StickerActivity activity) {
        activity.selectCategory19(-2);
    }


    static void resetStickerCategory20(StickerActivity activity) {
        activity.selectCategory20(-2);
    }


    static void resetStickerCategory21(StickerActivity activity) {
        activity.selectCategory21(-2);
    }


    static void resetStickerCategory39(StickerActivity activity) {
        activity.selectCategory39(-2);
    }


    static void resetStickerCategory40(StickerActivity activity) {
        activity.selectCategory40(-2);
    }


    static void resetStickerCategory41(StickerActivity activity) {
        activity.selectCategory41(-2);
    }


    static void resetStickerCategory42(StickerActivity activity) {
        activity.selectCategory42(-2);
    }


    static void resetStickerCategory43(StickerActivity activity) {
        activity.selectCategory43(-2);
    }


    static void resetStickerCategory44(StickerActivity activity) {
        activity.selectCategory44(-2);
    }


    static void resetStickerCategory45(StickerActivity activity) {
        activity.selectCategory45(-2);
    }


    static void resetStickerCategory46(StickerActivity activity) {
        activity.selectCategory46(-2);
    }


    static void resetStickerCategory47(StickerActivity activity) {
        activity.selectCategory47(-2);
    }


    static void resetStickerCategory30(StickerActivity activity) {
        activity.selectCategory30(-2);
    }


    static void resetStickerCategory31(StickerActivity activity) {
        activity.selectCategory31(-2);
    }


    static void resetStickerCategory32(StickerActivity activity) {
        activity.selectCategory32(-2);
    }


    static void resetStickerCategory33(StickerActivity activity) {
        activity.selectCategory33(-2);
    }


    static void resetStickerCategory34(StickerActivity activity) {
        activity.selectCategory34(-2);
    }


    static void resetStickerCategory35(StickerActivity activity) {
        activity.selectCategory35(-2);
    }


    static void resetStickerCategory36(StickerActivity activity) {
        activity.selectCategory36(-2);
    }


    static void resetStickerCategory37(StickerActivity activity) {
        activity.selectCategory37(-2);
    }


    static void resetStickerCategory38(StickerActivity activity) {
        activity.selectCategory38(-2);
    }


    static void resetStickerCategory48(StickerActivity activity) {
        activity.selectCategory48(-2);
    }


    static void resetStickerCategory49(StickerActivity activity) {
        activity.selectCategory49(-2);
    }


    static void resetStickerCategory50(StickerActivity activity) {
        activity.selectCategory50(-2);
    }


    // Starts the sticker download when a connection is available, otherwise tells the user
    static void startStickerDownload(StickerActivity activity) {
        // Without a connection no task is created, and downloadTask keeps whatever it held before.
        if (AppUtils.isNetworkAvailable(activity)) {
            // The new task replaces any earlier reference in downloadTask. It receives
            // downloadMode2 and a callback bound to this activity.
            activity.downloadTask = new ResourceDownloadTask(activity.appContext, activity.downloadMode2,
                    new StickerActivity$20(activity));
            // execute takes Void varargs, so the empty array starts the task with no parameters.
            activity.downloadTask.execute(new Void[0]);
        } else {
            activity.alertHelper.showAlertDialog(activity,
                    activity.getString(com.ais.valentine.day.photo.frame.editor.R.string.connection_title),
                    activity.getString(com.ais.valentine.day.photo.frame.editor.R.string.connection_not_available));
        }
    }


    static void openStickerEditor(StickerActivity activity) {
        // selectedIndex must be a valid index into loadedStickers before this runs. This get sits
        // outside the try, so an empty list or an out-of-range index throws here instead of
        // reaching the catch.
        Log.e(activity.logTag, "stickerData.get(position)" + activity.loadedStickers.get(activity.selectedIndex));
        try {
            Intent intent = new Intent(activity, StikerEdit.class);
            // Only the selected sticker's path is handed on, under the key "sticker_path".
            intent.putExtra("sticker_path", activity.loadedStickers.get(activity.selectedIndex));
            activity.startActivity(intent);
            // finish() removes this screen from the back stack, so pressing back in the editor
            // does not return here.
            activity.finish();
        } catch (Exception e) {
            // The catch covers only building and starting the intent. If startActivity throws,
            // finish() is skipped and this screen stays open.
            e.printStackTrace();
        }
    }


    /**
     * Every resetStickerCategoryN helper forwards the same fixed value, -2, to its matching
     * selectStickerCategoryN, taking the activity as an explicit parameter.
     */
    static void resetStickerCategory1(StickerActivity activity) {
        activity.selectCategory1(-2);
    }


    static void resetStickerCategory2(StickerActivity activity) {
        activity.selectCategory2(-2);
    }


    static void resetStickerCategory3(StickerActivity activity) {
        activity.selectCategory3(-2);
    }

}
