package com.pelvavex.photosuit;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.android.utils.NetworkUtils;
import com.pelvavex.photosuit.download.ResourceDownloadTask;
import com.pelvavex.photosuit.imageloader.ImageLoader;

import java.io.File;
import java.util.ArrayList;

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
     * The int fields from here to emojiSlotAl, in declaration order and skipping previewImage, are
     * the dot-count values for categoryFrame11 to categoryFrame43 and then categoryFrame45 to
     * categoryFrame49. categoryFrame44 and categoryFrame50 read emojiSlotGr and emojiSlotGs
     * instead.
     */
    int emojiSlotA;

    int emojiSlotB;

    int emojiSlotC;

    int drinksPageIndex;

    int emojiSlotE;

    int clothingPageIndex;

    int animalsPageIndex;

    int emojiSlotH;

    int emojiSlotI;

    int emojiSlotJ;

    int emojiSlotK;

    int emojiSlotL;

    int emojiSlotM;

    int arrowsPageIndex;

    int emojiSlotO;

    int emojiSlotP;

    int emojiSlotQ;

    int emojiSlotR;

    int emojiSlotS;

    int emojiSlotT;

    int emojiSlotU;

    int emojiSlotV;

    int borderPageIndex;

    int emojiSlotX;

    int emojiSlotY;

    /**
     * Despite its name, this is the dot-count value for categoryFrame36. The grid page is
     * currentPage.
     */
    int pageIndex;

    ImageView previewImage;

    int emojiSlotAa;

    int bannerPageIndex;

    /**
     * Used only as the dot-count value for categoryFrame39, not as a tab position.
     */
    int activeTabIndex;

    int emojiSlotAd;

    int emblemPageIndex;

    /**
     * Used as the dot-count value for categoryFrame42.
     */
    int dotIndex;

    int emojiSlotAg;

    int emojiSlotAh;

    int emojiSlotAi;

    int emojiSlotAj;

    int emojiSlotAk;

    int emojiSlotAl;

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
    private TextView captionOne;
    private TextView captionTwo;
    private TextView captionThree;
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
    FrameLayout bottomBar;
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
    FrameLayout emojiPanelG;
    private ProgressBar progressBar7;
    private ProgressBar progressBar8;
    private ProgressBar progressBar9;
    private ProgressBar progressBar10;
    private ProgressBar progressBar11;
    private ProgressBar progressBar12;
    Context appContext;
    private ImageView dotOne;
    private ImageView dotTwo;
    private ImageView dotThree;
    private ImageView dotFour;
    private ImageView dotFive;
    private ImageView dotSix;
    private ImageView dotSeven;
    private ImageView dotEight;
    private ImageView dotNine;
    private ImageView dotTen;
    /**
     * These two break the lettered sequence: categoryFrame44 reads emojiSlotGr and categoryFrame50
     * reads emojiSlotGs.
     */
    private int emojiSlotGr;
    private int emojiSlotGs;
    private File stickerDir;
    FrameLayout emojiPanelH;

    FrameLayout stickerFrame5;

    FrameLayout emojiPanelJ;

    FrameLayout emojiPanelK;

    FrameLayout emojiPanelL;

    FrameLayout emojiPanelM;

    FrameLayout bottomFrame;
    FrameLayout contentLayout;
    FrameLayout emojiPanelP;
    /**
     * The fields from here to emojiIndexZ give the dot counts for categoryFrame01 to
     * categoryFrame10, in this order, with activityPageIndex serving categoryFrame09.
     */
    int allEmojisPageIndex;
    int emojiIndexR;

    int emojiIndexS;
    int emojiIndexT;
    int emojiIndexU;
    int emojiIndexV;
    int emojiIndexW;
    int emojiIndexX;
    int activityPageIndex;
    int emojiIndexZ;
    private ArrayList<FrameLayout> frameList = new ArrayList<FrameLayout>();
    private ArrayList<TextView> captionList = new ArrayList<TextView>();
    private ArrayList<ImageView> imageList = new ArrayList<ImageView>();
    /**
     * Absolute sticker index across all pages, set by the grid click listener before its follow-up
     * call.
     */
    private int selectedIndex = 0;
    com.pelvavex.photosuit.helper.DialogHelper alertHelper = new com.pelvavex.photosuit.helper.DialogHelper();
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
            StickerActivity.access$22300(StickerActivity.this);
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
                if (NetworkUtils.isNetworkAvailable(StickerActivity.this)) {
                    // Started only when NetworkUtils reports a network. The task takes no
                    // parameters.
                    new ContentSizeTask().execute(new Void[0]);
                } else {
                    // Reached only when no network is available. Here the task is not started, and
                    // this call receives an empty string.
                    StickerActivity.access$6700(StickerActivity.this, "");
                }
            } else if (v == StickerActivity.this.categoryFrame01) {
                // Every category branch keeps the same order: load the category, move the
                // highlight to the first dot, then show the dots. The count field is read only
                // after the load call returns, so any value that call stores is the one shown.
                StickerActivity.access$22700(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // The field is passed plus one, so a stored value of 2 shows three dots. The same
                // offset applies in every branch below.
                StickerActivity.this.showDots(StickerActivity.this.allEmojisPageIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame02) {
                StickerActivity.access$23500(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiIndexR + 1);
            } else if (v == StickerActivity.this.categoryFrame03) {
                StickerActivity.access$24100(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiIndexS + 1);
            } else if (v == StickerActivity.this.categoryFrame04) {
                StickerActivity.access$1000(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiIndexT + 1);
            } else if (v == StickerActivity.this.categoryFrame05) {
                StickerActivity.access$2100(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiIndexU + 1);
            } else if (v == StickerActivity.this.categoryFrame06) {
                StickerActivity.access$2700(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiIndexV + 1);
            } else if (v == StickerActivity.this.categoryFrame07) {
                StickerActivity.access$3300(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiIndexW + 1);
            } else if (v == StickerActivity.this.categoryFrame08) {
                StickerActivity.access$3900(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiIndexX + 1);
            } else if (v == StickerActivity.this.categoryFrame09) {
                StickerActivity.access$4500(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.activityPageIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame10) {
                StickerActivity.access$5100(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiIndexZ + 1);
            } else if (v == StickerActivity.this.categoryFrame11) {
                StickerActivity.access$5700(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotA + 1);
            } else if (v == StickerActivity.this.categoryFrame12) {
                StickerActivity.access$6300(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotB + 1);
            } else if (v == StickerActivity.this.categoryFrame13) {
                StickerActivity.access$9600(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotC + 1);
            } else if (v == StickerActivity.this.categoryFrame14) {
                StickerActivity.access$9900(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.drinksPageIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame15) {
                StickerActivity.access$10200(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotE + 1);
            } else if (v == StickerActivity.this.categoryFrame16) {
                StickerActivity.access$10500(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.clothingPageIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame17) {
                StickerActivity.access$10800(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.animalsPageIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame18) {
                StickerActivity.access$11100(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotH + 1);
            } else if (v == StickerActivity.this.categoryFrame19) {
                StickerActivity.access$11400(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotI + 1);
            } else if (v == StickerActivity.this.categoryFrame20) {
                StickerActivity.access$11700(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotJ + 1);
            } else if (v == StickerActivity.this.categoryFrame21) {
                StickerActivity.access$12000(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotK + 1);
            } else if (v == StickerActivity.this.categoryFrame22) {
                StickerActivity.access$7100(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotL + 1);
            } else if (v == StickerActivity.this.categoryFrame23) {
                StickerActivity.access$7400(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotM + 1);
            } else if (v == StickerActivity.this.categoryFrame24) {
                StickerActivity.access$7700(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.arrowsPageIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame25) {
                StickerActivity.access$8000(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotO + 1);
            } else if (v == StickerActivity.this.categoryFrame26) {
                StickerActivity.access$8300(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotP + 1);
            } else if (v == StickerActivity.this.categoryFrame27) {
                StickerActivity.access$8600(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotQ + 1);
            } else if (v == StickerActivity.this.categoryFrame28) {
                StickerActivity.access$8900(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotR + 1);
            } else if (v == StickerActivity.this.categoryFrame29) {
                StickerActivity.access$9200(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotS + 1);
            } else if (v == StickerActivity.this.categoryFrame30) {
                StickerActivity.access$15000(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotT + 1);
            } else if (v == StickerActivity.this.categoryFrame31) {
                StickerActivity.access$15300(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotU + 1);
            } else if (v == StickerActivity.this.categoryFrame32) {
                StickerActivity.access$15600(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotV + 1);
            } else if (v == StickerActivity.this.categoryFrame33) {
                StickerActivity.access$15900(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.borderPageIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame34) {
                StickerActivity.access$16200(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotX + 1);
            } else if (v == StickerActivity.this.categoryFrame35) {
                StickerActivity.access$16500(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotY + 1);
            } else if (v == StickerActivity.this.categoryFrame36) {
                StickerActivity.access$16800(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // categoryFrame36 reads pageIndex here, which is unrelated to currentPage used by
                // the grid.
                StickerActivity.this.showDots(StickerActivity.this.pageIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame37) {
                StickerActivity.access$17100(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotAa + 1);
            } else if (v == StickerActivity.this.categoryFrame38) {
                StickerActivity.access$17400(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.bannerPageIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame39) {
                StickerActivity.access$12500(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // categoryFrame39 takes its count from activeTabIndex. The field names do not
                // follow the tile numbers, so a new category must be paired here by tile, not by
                // field name.
                StickerActivity.this.showDots(StickerActivity.this.activeTabIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame40) {
                StickerActivity.access$12800(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotAd + 1);
            } else if (v == StickerActivity.this.categoryFrame41) {
                StickerActivity.access$13100(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emblemPageIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame42) {
                StickerActivity.access$13400(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // categoryFrame42 takes its count from dotIndex, another field whose name does not
                // match its use.
                StickerActivity.this.showDots(StickerActivity.this.dotIndex + 1);
            } else if (v == StickerActivity.this.categoryFrame43) {
                StickerActivity.access$13700(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotAg + 1);
            } else if (v == StickerActivity.this.categoryFrame44) {
                StickerActivity.access$14000(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // categoryFrame44 reads emojiSlotGr rather than the next lettered field. Moving
                // tiles around must keep this pairing.
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotGr + 1);
            } else if (v == StickerActivity.this.categoryFrame45) {
                StickerActivity.access$14300(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotAh + 1);
            } else if (v == StickerActivity.this.categoryFrame46) {
                StickerActivity.access$14600(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotAi + 1);
            } else if (v == StickerActivity.this.categoryFrame47) {
                StickerActivity.access$14900(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotAj + 1);
            } else if (v == StickerActivity.this.categoryFrame48) {
                StickerActivity.access$18100(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotAk + 1);
            } else if (v == StickerActivity.this.categoryFrame49) {
                StickerActivity.access$18400(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotAl + 1);
            } else if (v == StickerActivity.this.categoryFrame50) {
                StickerActivity.access$18700(StickerActivity.this);
                StickerActivity.this.selectFirstDot();
                // The last tile reads emojiSlotGs, the second field outside the lettered run.
                StickerActivity.this.showDots(StickerActivity.this.emojiSlotGs + 1);
            }
        }
    };

}
