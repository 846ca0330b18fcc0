package com.pelvavex.photosuit;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Screen that pages through stickers in groups of pageSize and, once the last page of a category
 * is passed, moves on to another category. Each category has its own page index field and its own
 * loaded flag.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Page index fields, one per category. The next-page handler passes each one to showDots after
     * adding one.
     */
    int category10PageIndex;
    int category11PageIndex;
    int category12PageIndex;
    int drinksPageIndex;
    int category14PageIndex;
    int clothingPageIndex;
    int animalsPageIndex;
    int category17PageIndex;
    int category18PageIndex;
    int category19PageIndex;
    int category20PageIndex;
    int category21PageIndex;
    int category22PageIndex;
    int arrowsPageIndex;
    int category24PageIndex;
    int category25PageIndex;
    int category26PageIndex;
    int category27PageIndex;
    int category28PageIndex;
    int category29PageIndex;
    int category30PageIndex;
    int category31PageIndex;
    int borderPageIndex;
    int category33PageIndex;
    int category34PageIndex;
    int pageIndex;
    ImageView previewImage;
    int category36PageIndex;
    int bannerPageIndex;
    int activeTabIndex;
    int category39PageIndex;
    int emblemPageIndex;
    int dotIndex;
    int category42PageIndex;
    int category44PageIndex;
    int category45PageIndex;
    int category46PageIndex;
    int category47PageIndex;
    int category48PageIndex;

    /**
     * The click listener matches these two frames by reference, so it must be given these exact
     * instances to page forward or back.
     */
    private FrameLayout previousFrame, nextFrame;
    FrameLayout panelFrame1;
    FrameLayout panelFrame2;
    FrameLayout panelFrame3;
    FrameLayout panelFrame4;
    FrameLayout panelFrame5;
    FrameLayout panelFrame6;
    FrameLayout panelFrame7;
    FrameLayout panelFrame8;
    FrameLayout panelFrame9;
    int allEmojisPageIndex;
    int placesPageIndex;
    int smileyPageIndex;
    int objectsPageIndex;
    int symbolsPageIndex;
    int naturePageIndex;
    int category6PageIndex;
    int category7PageIndex;
    int activityPageIndex;
    int category9PageIndex;
    /**
     * How many directory names are listed decides which categories the next-page handler may load.
     * If there are too few, the handler loads all emojis instead.
     */
    ArrayList<String> directoryNames = new ArrayList<>();

    /**
     * Number of stickers per page. The page count is loadedCount / pageSize using integer
     * division.
     */
    private int pageSize = 12;
    private int currentPage = 0;
    /**
     * Zero means nothing is loaded. In that case every click only resets to page 0.
     */
    private int loadedCount = 0;
    private ArrayList<String> loadedStickerNames = new ArrayList<>();
    private String currentCategory = "love";
    /**
     * Loaded flags. The next-page handler tests them in the order they are declared and acts only
     * on the first one that is set, so setting more than one at a time means the earlier one wins.
     */
    boolean placesEmojisLoaded = false;
    boolean smileyEmojisLoaded = false;
    boolean objectsEmojisLoaded = false;
    boolean symbolsEmojisLoaded = false;
    boolean natureEmojisLoaded = false;
    boolean category6Loaded = false;
    boolean category7Loaded = false;
    boolean category8Loaded = false;
    boolean category9Loaded = false;
    boolean category10Loaded = false;
    boolean category11Loaded = false;
    boolean category12Loaded = false;
    boolean category13Loaded = false;
    boolean category14Loaded = false;
    boolean category15Loaded = false;
    boolean category16Loaded = false;
    boolean category17Loaded = false;
    boolean category18Loaded = false;
    boolean category19Loaded = false;
    boolean category20Loaded = false;
    boolean category21Loaded = false;
    boolean category22Loaded = false;
    boolean category23Loaded = false;
    boolean category24Loaded = false;
    boolean category25Loaded = false;
    boolean category26Loaded = false;
    boolean category27Loaded = false;
    boolean category28Loaded = false;
    boolean category29Loaded = false;
    boolean category30Loaded = false;
    boolean category31Loaded = false;
    boolean category32Loaded = false;
    boolean category33Loaded = false;
    boolean category34Loaded = false;
    boolean category35Loaded = false;
    boolean category36Loaded = false;
    boolean category37Loaded = false;
    boolean category38Loaded = false;
    boolean category39Loaded = false;
    boolean category40Loaded = false;
    boolean category41Loaded = false;
    boolean category42Loaded = false;
    boolean category43Loaded = false;
    boolean category44Loaded = false;
    boolean category45Loaded = false;
    boolean category46Loaded = false;
    boolean category47Loaded = false;
    boolean category48Loaded = false;
    private boolean categoryActive48 = false;
    boolean category49Loaded = false;

    /**
     * These start as empty arrays, not null, so their length is 0 until something fills them.
     */
    private String[] categoryStickers0 = new String[0];
    private String[] categoryStickers1 = new String[0];
    private String[] categoryStickers2 = new String[0];
    private String[] categoryStickers3 = new String[0];
    private String[] categoryStickers4 = new String[0];
    private String[] categoryStickers5 = new String[0];
    private String[] categoryStickers6 = new String[0];
    private String[] categoryStickers7 = new String[0];
    private String[] categoryStickers8 = new String[0];
    private String[] categoryStickers9 = new String[0];
    private String[] categoryStickers10 = new String[0];
    private String[] categoryStickers11 = new String[0];
    private String[] categoryStickers12 = new String[0];
    private String[] categoryStickers13 = new String[0];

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

                // Integer division gives the last page number. For example, 30 loaded stickers /
                // 12 = 2, so the pages are 0, 1 and 2.
                Log.e(logTag, "page number:" + loadedCount / pageSize);

                // Identity comparison. A view that is neither frame does nothing here, even when
                // stickers are loaded.
                if (v == nextFrame) {

                    // On the last page, "next" switches to the following sticker category
                    if (currentPage == (loadedCount / pageSize)) {

                        // The dot for the following page is selected and the arrows are updated
                        // before the new category loads. Each branch below then calls showDots for
                        // the category it loads.
                        selectDot(currentPage + 1);
                        updateNavigationArrows();

                        // The first loaded flag that is set chooses the branch. Each branch loads
                        // its category only when directoryNames has more entries than the given
                        // count. Otherwise it loads all emojis and shows the dots for
                        // allEmojisPageIndex.
                        if(placesEmojisLoaded) {

                            Log.e(logTag, "places_emojis_loaded:");
                            if(directoryNames.size() > 1) {

                                // Every loader in this chain gets -2. refreshStickerPage must
                                // follow the load, so the new stickers appear before the dots are
                                // redrawn.
                                loadPlacesEmojis(-2);
                                refreshStickerPage();
                                showDots(placesPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(smileyEmojisLoaded) {

                            Log.e(logTag, "smiley_emojis_loaded:");
                            if(directoryNames.size() > 2) {

                                loadSmileyEmojis(-2);
                                refreshStickerPage();
                                showDots(smileyPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(objectsEmojisLoaded) {

                            Log.e(logTag, "objects_emojis_loaded:");
                            if(directoryNames.size() > 3) {

                                loadObjectsEmojis(-2);
                                refreshStickerPage();
                                showDots(objectsPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(symbolsEmojisLoaded) {

                            Log.e(logTag, "symbols_emojis_loaded:");
                            if(directoryNames.size() > 4) {

                                loadSymbolsEmojis(-2);
                                refreshStickerPage();
                                showDots(symbolsPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(natureEmojisLoaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 5) {

                                loadNatureEmojis(-2);
                                refreshStickerPage();
                                showDots(naturePageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category6Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 6) {

                                loadCategory6(-2);
                                refreshStickerPage();
                                showDots(category6PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category7Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 7) {

                                loadCategory7(-2);
                                refreshStickerPage();
                                showDots(category7PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category8Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 8) {

                                loadCategory8(-2);
                                refreshStickerPage();
                                // The page index fields don't always share the loader's number.
                                // Category 8 uses activityPageIndex, 13 uses drinksPageIndex, 15
                                // uses clothingPageIndex, 16 uses animalsPageIndex, 23 uses
                                // arrowsPageIndex, 32 uses borderPageIndex, 35 uses pageIndex, 37
                                // uses bannerPageIndex, 38 uses activeTabIndex, 40 uses
                                // emblemPageIndex and 41 uses dotIndex.
                                showDots(activityPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category9Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 9) {

                                loadCategory9(-2);
                                refreshStickerPage();
                                showDots(category9PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category10Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            // The required directory count for each category is set per branch.
                            // Check the number in each condition before reordering or adding
                            // categories.
                            if(directoryNames.size() > 11) {

                                loadCategory10(-2);
                                refreshStickerPage();
                                showDots(category10PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category11Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 12) {

                                loadCategory11(-2);
                                refreshStickerPage();
                                showDots(category11PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category12Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 13) {

                                loadCategory12(-2);
                                refreshStickerPage();
                                showDots(category12PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category13Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 14) {

                                loadCategory13(-2);
                                refreshStickerPage();
                                showDots(drinksPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category14Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 15) {

                                loadCategory14(-2);
                                refreshStickerPage();
                                showDots(category14PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category15Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 16) {

                                loadCategory15(-2);
                                refreshStickerPage();
                                showDots(clothingPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category16Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 17) {

                                loadCategory16(-2);
                                refreshStickerPage();
                                showDots(animalsPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category17Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 18) {

                                loadCategory17(-2);
                                refreshStickerPage();
                                showDots(category17PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category18Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 19) {

                                loadCategory18(-2);
                                refreshStickerPage();
                                showDots(category18PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category19Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 20) {

                                loadCategory19(-2);
                                refreshStickerPage();
                                showDots(category19PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }

                        } else if(category20Loaded) {

                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 21) {

                                loadCategory20(-2);
                                refreshStickerPage();
                                showDots(category20PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category21Loaded) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 22) {

                                loadCategory21(-2);
                                refreshStickerPage();
                                showDots(category21PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category22Loaded) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 23) {

                                loadCategory22(-2);
                                refreshStickerPage();
                                showDots(category22PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category23Loaded) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 24) {

                                loadCategory23(-2);
                                refreshStickerPage();
                                showDots(arrowsPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category24Loaded) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 25) {

                                loadCategory24(-2);
                                refreshStickerPage();
                                showDots(category24PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category25Loaded) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 26) {

                                loadCategory25(-2);
                                refreshStickerPage();
                                showDots(category25PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category26Loaded) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 27) {

                                loadCategory26(-2);
                                refreshStickerPage();
                                showDots(category26PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category27Loaded) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 28) {

                                loadCategory27(-2);
                                refreshStickerPage();
                                showDots(category27PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category28Loaded) {
                            Log.e(logTag, "nature_emojis_loaded:");
                            if(directoryNames.size() > 29) {

                                loadCategory28(-2);
                                refreshStickerPage();
                                showDots(category28PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category29Loaded) {
                            if(directoryNames.size() > 30) {

                                loadCategory29(-2);
                                refreshStickerPage();
                                showDots(category29PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category30Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory30(-2);
                                refreshStickerPage();
                                showDots(category30PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category31Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory31(-2);
                                refreshStickerPage();
                                showDots(category31PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category32Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory32(-2);
                                refreshStickerPage();
                                showDots(borderPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category33Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory33(-2);
                                refreshStickerPage();
                                showDots(category33PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category34Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory34(-2);
                                refreshStickerPage();
                                showDots(category34PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category35Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory35(-2);
                                refreshStickerPage();
                                showDots(pageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category36Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory36(-2);
                                refreshStickerPage();
                                showDots(category36PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category37Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory37(-2);
                                refreshStickerPage();
                                showDots(bannerPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category38Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory38(-2);
                                refreshStickerPage();
                                showDots(activeTabIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category39Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory39(-2);
                                refreshStickerPage();
                                showDots(category39PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category40Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory40(-2);
                                refreshStickerPage();
                                showDots(emblemPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category41Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory41(-2);
                                refreshStickerPage();
                                showDots(dotIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category42Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory42(-2);
                                refreshStickerPage();
                                showDots(category42PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category43Loaded) {

                            if(directoryNames.size() > 1) {

                                // This branch runs when category43Loaded is the first flag set. It
                                // calls loadCategory42 and shows the dots for category42PageIndex.
                                loadCategory42(-2);
                                refreshStickerPage();
                                showDots(category42PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category44Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory44(-2);
                                refreshStickerPage();
                                showDots(category44PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category45Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory45(-2);
                                refreshStickerPage();
                                showDots(category45PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category46Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory46(-2);
                                refreshStickerPage();
                                showDots(category46PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category47Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory47(-2);
                                refreshStickerPage();
                                showDots(category47PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category48Loaded) {

                            if(directoryNames.size() > 1) {

                                loadCategory48(-2);
                                refreshStickerPage();
                                showDots(category48PageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        } else if(category49Loaded) {

                            // Whether or not there are more than one directory names, this branch
                            // loads all emojis.
                            if(directoryNames.size() > 1) {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }else {

                                loadAllEmojis(-2);
                                refreshStickerPage();
                                showDots(allEmojisPageIndex + 1);
                            }
                        }else {
                            // No loaded flag is set, so nothing new is loaded. The preview is
                            // darkened instead. MULTIPLY with #4D4D4D scales each colour channel
                            // by 0x4D/0xFF, about 0.30, so a channel value of 200 becomes about
                            // 60.
                            int color = Color.parseColor("#4D4D4D");
                            previewImage.setColorFilter(color, android.graphics.PorterDuff.Mode.MULTIPLY);
                        }
                    } else {

                        // Not on the last page yet. The target dot is computed from currentPage
                        // before changePage(+1) moves it, so the dot and the page end up on the
                        // same number.
                        selectDot(currentPage + 1);
                        reloadStickerPage();
                        updateNavigationArrows();
                        changePage(+1);
                    }

                } else if (v == previousFrame) {

                    // Page 0 has nothing before it, so "previous" loads an ad view instead of
                    // moving below zero.
                    if (currentPage == 0) {

                        loadAdView();
                    } else {

                        // Same order rule as moving forward: currentPage - 1 is read before
                        // changePage(-1) changes it. In this direction the arrows are updated
                        // before the reload.
                        selectDot(currentPage - 1);
                        updateNavigationArrows();
                        reloadStickerPage();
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

}
