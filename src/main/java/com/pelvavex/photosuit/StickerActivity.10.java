package com.pelvavex.photosuit;

import android.widget.FrameLayout;
import android.widget.ImageView;
import com.android.utils.f;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Pages through stickers of one category at a time, pageSize entries per page. Category i is
 * chosen by the flag categoryActive i, its tag comes from directoryNames at index i, its matches
 * go into categoryStickers i, and its page count goes into categoryPages i. These four numbered
 * sets of fields must stay aligned for indexes 0 to 49.
 */
public class StickerActivity extends LocalBaseActivity {
    // page counts per category, indexed like the category flags below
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
    int categoryPages35;
    ImageView previewImage;
    int categoryPages36;
    int categoryPages37;
    int categoryPages38;
    int categoryPages39;
    int categoryPages40;
    int categoryPages41;
    int categoryPages42;
    int categoryPages44;
    int categoryPages45;
    int categoryPages46;
    int categoryPages47;
    int categoryPages48;
    private int categoryPages43;
    private int categoryPages49;
    FrameLayout emojiPanel;
    /**
     * The value is written only on the loading path in changePage, as loadedCount / pageSize. It
     * is the number of full pages, so the dot count shown is one more than this.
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
    /**
     * This is the full pool of names that each category is filtered from. Every load converts it
     * to an array again, so changes made to it before a load are picked up by that load.
     */
    private ArrayList<String> stickerNames = new ArrayList<String>();
    /**
     * This is the number of entries per page, used both for the fill test in changePage and for
     * the page count behind the dots. Changing it changes both together.
     */
    private int pageSize = 12;
    /**
     * This is the zero-based page index. It is reset only by a delta of 0 and is never recomputed
     * from the list size.
     */
    private int currentPage = 0;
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
                    // Integer division gives the number of full pages, and one more dot is shown
                    // for the page that holds the rest. For example, 30 loaded gives 30/12 = 2 and
                    // showDots(3). 0 loaded gives 0 and showDots(1).
                    categoryPages0 = loadedCount / pageSize;
                    showDots(categoryPages0 + 1);
                } else if (categoryActive1) {
                    categoryPages1 = loadedCount / pageSize;
                    showDots(categoryPages1 + 1);
                } else if (categoryActive2) {
                    categoryPages2 = loadedCount / pageSize;
                    showDots(categoryPages2 + 1);
                } else if (categoryActive3) {
                    categoryPages3 = loadedCount / pageSize;
                    showDots(categoryPages3 + 1);
                } else if (categoryActive4) {
                    categoryPages4 = loadedCount / pageSize;
                    showDots(categoryPages4 + 1);
                } else if (categoryActive5) {
                    categoryPages5 = loadedCount / pageSize;
                    showDots(categoryPages5 + 1);
                } else if (categoryActive6) {
                    categoryPages6 = loadedCount / pageSize;
                    showDots(categoryPages6 + 1);
                } else if (categoryActive7) {
                    categoryPages7 = loadedCount / pageSize;
                    showDots(categoryPages7 + 1);
                } else if (categoryActive8) {
                    categoryPages8 = loadedCount / pageSize;
                    showDots(categoryPages8 + 1);
                } else if (categoryActive9) {
                    categoryPages9 = loadedCount / pageSize;
                    showDots(categoryPages9 + 1);
                } else if (categoryActive10) {
                    categoryPages10 = loadedCount / pageSize;
                    showDots(categoryPages10 + 1);
                } else if (categoryActive11) {
                    categoryPages11 = loadedCount / pageSize;
                    showDots(categoryPages11 + 1);
                } else if (categoryActive12) {
                    categoryPages12 = loadedCount / pageSize;
                    showDots(categoryPages12 + 1);
                } else if (categoryActive13) {
                    categoryPages13 = loadedCount / pageSize;
                    showDots(categoryPages13 + 1);
                } else if (categoryActive14) {
                    categoryPages14 = loadedCount / pageSize;
                    showDots(categoryPages14 + 1);
                } else if (categoryActive15) {
                    categoryPages15 = loadedCount / pageSize;
                    showDots(categoryPages15 + 1);
                } else if (categoryActive16) {
                    categoryPages16 = loadedCount / pageSize;
                    showDots(categoryPages16 + 1);
                } else if (categoryActive17) {
                    categoryPages17 = loadedCount / pageSize;
                    showDots(categoryPages17 + 1);
                } else if (categoryActive18) {
                    categoryPages18 = loadedCount / pageSize;
                    showDots(categoryPages18 + 1);
                } else if (categoryActive19) {
                    categoryPages19 = loadedCount / pageSize;
                    showDots(categoryPages19 + 1);
                } else if (categoryActive20) {
                    categoryPages20 = loadedCount / pageSize;
                    showDots(categoryPages20 + 1);
                } else if (categoryActive21) {
                    categoryPages21 = loadedCount / pageSize;
                    showDots(categoryPages21 + 1);
                } else if (categoryActive22) {
                    categoryPages22 = loadedCount / pageSize;
                    showDots(categoryPages22 + 1);
                } else if (categoryActive23) {
                    categoryPages23 = loadedCount / pageSize;
                    showDots(categoryPages23 + 1);
                } else if (categoryActive24) {
                    categoryPages24 = loadedCount / pageSize;
                    showDots(categoryPages24 + 1);
                } else if (categoryActive25) {
                    categoryPages25 = loadedCount / pageSize;
                    showDots(categoryPages25 + 1);
                } else if (categoryActive26) {
                    categoryPages26 = loadedCount / pageSize;
                    showDots(categoryPages26 + 1);
                } else if (categoryActive27) {
                    categoryPages27 = loadedCount / pageSize;
                    showDots(categoryPages27 + 1);
                } else if (categoryActive28) {
                    categoryPages28 = loadedCount / pageSize;
                    showDots(categoryPages28 + 1);
                } else if (categoryActive29) {
                    categoryPages29 = loadedCount / pageSize;
                    showDots(categoryPages29 + 1);
                } else if (categoryActive30) {
                    categoryPages30 = loadedCount / pageSize;
                    showDots(categoryPages30 + 1);
                } else if (categoryActive31) {
                    categoryPages31 = loadedCount / pageSize;
                    showDots(categoryPages31 + 1);
                } else if (categoryActive32) {
                    categoryPages32 = loadedCount / pageSize;
                    showDots(categoryPages32 + 1);
                } else if (categoryActive33) {
                    categoryPages33 = loadedCount / pageSize;
                    showDots(categoryPages33 + 1);
                } else if (categoryActive34) {
                    categoryPages34 = loadedCount / pageSize;
                    showDots(categoryPages34 + 1);
                } else if (categoryActive35) {
                    categoryPages35 = loadedCount / pageSize;
                    showDots(categoryPages35 + 1);
                } else if (categoryActive36) {
                    categoryPages36 = loadedCount / pageSize;
                    showDots(categoryPages36 + 1);
                } else if (categoryActive37) {
                    categoryPages37 = loadedCount / pageSize;
                    showDots(categoryPages37 + 1);
                } else if (categoryActive38) {
                    categoryPages38 = loadedCount / pageSize;
                    showDots(categoryPages38 + 1);
                } else if (categoryActive39) {
                    categoryPages39 = loadedCount / pageSize;
                    showDots(categoryPages39 + 1);
                } else if (categoryActive40) {
                    categoryPages40 = loadedCount / pageSize;
                    showDots(categoryPages40 + 1);
                } else if (categoryActive41) {
                    categoryPages41 = loadedCount / pageSize;
                    showDots(categoryPages41 + 1);
                } else if (categoryActive42) {
                    categoryPages42 = loadedCount / pageSize;
                    showDots(categoryPages42 + 1);
                } else if (categoryActive43) {
                    categoryPages43 = loadedCount / pageSize;
                    showDots(categoryPages43 + 1);
                } else if (categoryActive44) {
                    categoryPages44 = loadedCount / pageSize;
                    showDots(categoryPages44 + 1);
                } else if (categoryActive45) {
                    categoryPages45 = loadedCount / pageSize;
                    showDots(categoryPages45 + 1);
                } else if (categoryActive46) {
                    categoryPages46 = loadedCount / pageSize;
                    showDots(categoryPages46 + 1);
                } else if (categoryActive47) {
                    categoryPages47 = loadedCount / pageSize;
                    showDots(categoryPages47 + 1);
                } else if (categoryActive48) {
                    // As with every index, the stored page count and the dots come from the same
                    // loadedCount. The number of dots therefore always matches the list size at
                    // the end of the load.
                    categoryPages48 = loadedCount / pageSize;
                    showDots(categoryPages48 + 1);
                } else if (categoryActive49) {
                    categoryPages49 = loadedCount / pageSize;
                    showDots(categoryPages49 + 1);
                }
            }
        } catch (Exception ex) {
            // Every exception from the steps above ends here and is passed to f.a. The method then
            // returns normally, and no state changed before the failure is rolled back.
            f.a(ex);
        }
    }

}
