package com.pelvavex.photosuit;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import java.util.ArrayList;

/**
 * Sticker picker screen with fifty numbered categories. Each number N links three fields:
 * categoryImageN is the tab icon inside stickerScroll, categoryIndicatorN is the view made visible
 * when that category is selected, and categorySelectedN is the flag showSelectedTab reads to
 * decide which category that is.
 */
public class StickerActivity extends LocalBaseActivity {

    FrameLayout contentLayout;
    ImageView previewImage;

    ImageView closeIcon;

    FrameLayout bottomFrame;

    int emojiSlotX;

    HorizontalScrollView stickerScroll;

    /**
     * These fields are not declared in numeric order. They pair up by the number in the name, so
     * adding a category means adding an image, an indicator and a flag with the same number, then
     * adding its line to the tint block and its branch to showSelectedTab.
     */
    private ImageView categoryImage01, categoryImage28, categoryImage29, categoryImage30;
    private ImageView categoryImage31, categoryImage32, categoryImage33, categoryImage34;
    private ImageView categoryImage35, categoryImage36, categoryImage37, categoryImage38;
    private ImageView categoryImage39, categoryImage40, categoryImage41, categoryImage42;
    private ImageView categoryImage43, categoryImage44, categoryImage45, categoryImage46;
    private ImageView categoryImage47, categoryImage48, categoryImage49, categoryImage50;

    private ImageView categoryImage02, categoryImage03, categoryImage04, categoryImage05;
    private ImageView categoryImage06, categoryImage07, categoryImage08, categoryImage09;
    private ImageView categoryImage10, categoryImage11, categoryImage12, categoryImage13;
    private ImageView categoryImage14, categoryImage15, categoryImage16, categoryImage17;
    private ImageView categoryImage18, categoryImage19, categoryImage20, categoryImage21;
    private ImageView categoryImage22, categoryImage23, categoryImage24, categoryImage25;
    private ImageView categoryImage26, categoryImage27;

    /**
     * showSelectedTab only ever sets one of these to VISIBLE, the one for the selected category.
     * It never hides the others itself.
     */
    private View categoryIndicator01, categoryIndicator02, categoryIndicator03, categoryIndicator04;
    private View categoryIndicator05, categoryIndicator32, categoryIndicator33, categoryIndicator34;
    private View categoryIndicator35, categoryIndicator36, categoryIndicator37, categoryIndicator38;
    private View categoryIndicator39, categoryIndicator40, categoryIndicator41, categoryIndicator42;
    private View categoryIndicator43, categoryIndicator44, categoryIndicator45, categoryIndicator46;
    private View categoryIndicator47, categoryIndicator48, categoryIndicator49, categoryIndicator50;

    private View categoryIndicator06, categoryIndicator07, categoryIndicator08, categoryIndicator09;
    private View categoryIndicator10, categoryIndicator11, categoryIndicator12, categoryIndicator13;
    private View categoryIndicator14, categoryIndicator15, categoryIndicator16, categoryIndicator17;
    private View categoryIndicator18, categoryIndicator19, categoryIndicator20, categoryIndicator21;
    private View categoryIndicator22, categoryIndicator23, categoryIndicator24, categoryIndicator25;
    private View categoryIndicator26, categoryIndicator27, categoryIndicator28, categoryIndicator29;
    private View categoryIndicator30, categoryIndicator31;

    /**
     * Paging state for the sticker list of the current tab. showSelectedTab resets all three
     * before changePage, so a new tab starts at page 0 with an empty list instead of adding to the
     * previous tab's stickers.
     */
    private int currentPage = 0;
    private int loadedCount = 0;
    int activeTabIndex;

    private ArrayList<String> loadedStickers = new ArrayList<>();

    /**
     * Read in order 01 to 50 by the if/else chain in showSelectedTab. When more than one flag is
     * true, the lowest number wins and the rest are ignored.
     */
    boolean categorySelected01 = false;
    boolean categorySelected02 = false;
    boolean categorySelected03 = false;
    boolean categorySelected04 = false;
    boolean categorySelected05 = false;
    boolean categorySelected06 = false;
    boolean categorySelected07 = false;
    boolean categorySelected08 = false;
    boolean categorySelected09 = false;
    boolean categorySelected10 = false;
    boolean categorySelected11 = false;
    boolean categorySelected12 = false;
    boolean categorySelected13 = false;
    boolean categorySelected14 = false;
    boolean categorySelected15 = false;
    boolean categorySelected16 = false;
    boolean categorySelected17 = false;
    boolean categorySelected18 = false;
    boolean categorySelected19 = false;
    boolean categorySelected20 = false;
    boolean categorySelected21 = false;
    boolean categorySelected22 = false;
    boolean categorySelected23 = false;
    boolean categorySelected24 = false;
    boolean categorySelected25 = false;
    boolean categorySelected26 = false;
    boolean categorySelected27 = false;
    boolean categorySelected28 = false;
    boolean categorySelected29 = false;
    boolean categorySelected30 = false;
    boolean categorySelected31 = false;
    boolean categorySelected32 = false;
    boolean categorySelected33 = false;
    boolean categorySelected34 = false;
    boolean categorySelected35 = false;
    boolean categorySelected36 = false;
    boolean categorySelected37 = false;
    boolean categorySelected38 = false;
    boolean categorySelected39 = false;
    boolean categorySelected40 = false;
    boolean categorySelected41 = false;
    boolean categorySelected42 = false;
    boolean categorySelected43 = false;
    boolean categorySelected44 = false;
    boolean categorySelected45 = false;
    boolean categorySelected46 = false;
    boolean categorySelected47 = false;
    boolean categorySelected48 = false;
    private boolean categorySelected49 = false;
    boolean categorySelected50 = false;

    /**
     * Switches the strip to a new tab. It clears the paging state, resets the icon tints, marks
     * and scrolls to the selected category, then loads tabIndex through changePage. All fifty
     * category images and closeIcon must be non-null before this runs.
     */
    private void showSelectedTab(int tabIndex) {
        // Raised for the whole switch and lowered on the last line. If any step in between throws,
        // the method exits early and the flag stays true.
        setShowAdRequested(true);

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
        if (categorySelected01) {
            hideStickerSlots();
            categoryIndicator01.setVisibility(View.VISIBLE);
            // HorizontalScrollView scrolls so the given child is on screen. This keeps the
            // selected icon visible even when it sits far along the strip. The same view is passed
            // as child and as focused view.
            stickerScroll.requestChildFocus(categoryImage01, categoryImage01);
        } else if (categorySelected02) {
            hideStickerSlots();
            categoryIndicator02.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage02, categoryImage02);

        } else if (categorySelected03) {
            hideStickerSlots();
            categoryIndicator03.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage03, categoryImage03);

        } else if (categorySelected04) {
            hideStickerSlots();
            categoryIndicator04.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage04, categoryImage04);

        } else if (categorySelected05) {
            hideStickerSlots();
            categoryIndicator05.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage05, categoryImage05);

        } else if (categorySelected06) {
            hideStickerSlots();
            categoryIndicator06.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage06, categoryImage06);

        } else if (categorySelected07) {
            hideStickerSlots();
            categoryIndicator07.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage07, categoryImage07);

        } else if (categorySelected08) {
            hideStickerSlots();
            categoryIndicator08.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage08, categoryImage08);

        } else if (categorySelected09) {
            hideStickerSlots();
            categoryIndicator09.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage09, categoryImage09);

        } else if (categorySelected10) {
            hideStickerSlots();
            categoryIndicator10.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage10, categoryImage10);

        } else if (categorySelected11) {
            hideStickerSlots();
            categoryIndicator11.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage11, categoryImage11);

        } else if (categorySelected12) {
            hideStickerSlots();
            categoryIndicator12.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage12, categoryImage12);

        } else if (categorySelected13) {
            hideStickerSlots();
            categoryIndicator13.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage13, categoryImage13);

        } else if (categorySelected14) {
            hideStickerSlots();
            categoryIndicator14.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage14, categoryImage14);

        } else if (categorySelected15) {
            hideStickerSlots();
            categoryIndicator15.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage15, categoryImage15);

        } else if (categorySelected16) {
            hideStickerSlots();
            categoryIndicator16.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage16, categoryImage16);

        } else if (categorySelected17) {
            hideStickerSlots();
            categoryIndicator17.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage17, categoryImage17);

        } else if (categorySelected18) {
            hideStickerSlots();
            categoryIndicator18.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage18, categoryImage18);

        } else if (categorySelected19) {
            hideStickerSlots();
            categoryIndicator19.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage19, categoryImage19);

        } else if (categorySelected20) {
            hideStickerSlots();
            categoryIndicator20.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage20, categoryImage20);

        } else if (categorySelected21) {
            hideStickerSlots();
            categoryIndicator21.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage21, categoryImage21);

        } else if (categorySelected22) {
            hideStickerSlots();
            categoryIndicator22.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage22, categoryImage22);

        } else if (categorySelected23) {
            hideStickerSlots();
            categoryIndicator23.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage23, categoryImage23);

        } else if (categorySelected24) {
            hideStickerSlots();
            categoryIndicator24.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage24, categoryImage24);

        } else if (categorySelected25) {
            hideStickerSlots();
            categoryIndicator25.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage25, categoryImage25);

        } else if (categorySelected26) {
            hideStickerSlots();
            categoryIndicator26.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage26, categoryImage26);

        } else if (categorySelected27) {
            hideStickerSlots();
            categoryIndicator27.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage27, categoryImage27);

        } else if (categorySelected28) {
            hideStickerSlots();
            categoryIndicator28.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage28, categoryImage28);

        } else if (categorySelected29) {
            hideStickerSlots();
            categoryIndicator29.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage29, categoryImage29);

        } else if (categorySelected30) {
            hideStickerSlots();
            categoryIndicator30.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage30, categoryImage30);

        } else if (categorySelected31) {
            hideStickerSlots();
            categoryIndicator31.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage31, categoryImage31);

        } else if (categorySelected32) {
            hideStickerSlots();
            categoryIndicator32.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage32, categoryImage32);

        } else if (categorySelected33) {
            hideStickerSlots();
            categoryIndicator33.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage33, categoryImage33);

        } else if (categorySelected34) {
            hideStickerSlots();
            categoryIndicator34.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage34, categoryImage34);

        } else if (categorySelected35) {
            hideStickerSlots();
            categoryIndicator35.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage35, categoryImage35);

        } else if (categorySelected36) {
            hideStickerSlots();
            categoryIndicator36.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage36, categoryImage36);

        } else if (categorySelected37) {
            hideStickerSlots();
            categoryIndicator37.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage37, categoryImage37);

        } else if (categorySelected38) {
            hideStickerSlots();
            categoryIndicator38.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage38, categoryImage38);

        } else if (categorySelected39) {
            hideStickerSlots();
            categoryIndicator39.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage39, categoryImage39);

        } else if (categorySelected40) {
            hideStickerSlots();
            categoryIndicator40.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage40, categoryImage40);

        } else if (categorySelected41) {
            hideStickerSlots();
            categoryIndicator41.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage41, categoryImage41);

        } else if (categorySelected42) {
            hideStickerSlots();
            categoryIndicator42.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage42, categoryImage42);

        } else if (categorySelected43) {
            hideStickerSlots();
            categoryIndicator43.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage43, categoryImage43);

        } else if (categorySelected44) {
            hideStickerSlots();
            categoryIndicator44.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage44, categoryImage44);

        } else if (categorySelected45) {
            hideStickerSlots();
            categoryIndicator45.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage45, categoryImage45);

        } else if (categorySelected46) {
            hideStickerSlots();
            categoryIndicator46.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage46, categoryImage46);

        } else if (categorySelected47) {
            hideStickerSlots();
            categoryIndicator47.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage47, categoryImage47);

        } else if (categorySelected48) {
            hideStickerSlots();
            categoryIndicator48.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage48, categoryImage48);

        } else if (categorySelected49) {
            hideStickerSlots();
            categoryIndicator49.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage49, categoryImage49);

        } else if (categorySelected50) {
            hideStickerSlots();
            categoryIndicator50.setVisibility(View.VISIBLE);

            stickerScroll.requestChildFocus(categoryImage50, categoryImage50);

        }

        // tabIndex is used only here. Which indicator was shown depends on the categorySelected
        // flags, not on tabIndex, so the two can disagree if the flags are not kept in step with
        // it.
        changePage(tabIndex);

        // Lowered only when every step above has finished without throwing.
        setShowAdRequested(false);

    }

}
