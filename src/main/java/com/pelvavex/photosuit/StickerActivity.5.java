package com.pelvavex.photosuit;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.utils.PreferenceUtils;

import java.io.File;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {
    int pageIndex;
    ImageView previewImage;
    int activeTabIndex;
    /**
     * Compared against the count stored under each stickerLinks key in checkDownloadLinks2.
     */
    int stickerCount;
    FrameLayout downloadMoreFrame;
    private ImageView previousImage;
    /**
     * The fifty slots are hidden together by hideStickerSlots.
     */
    private View stickerSlot01;
    private View stickerSlot02;
    private View stickerSlot03;
    private View stickerSlot04;
    private View stickerSlot05;
    private View stickerSlot06;
    private View stickerSlot07;
    private View stickerSlot08;
    private View stickerSlot09;
    private View stickerSlot10;
    private View stickerSlot11;
    private View stickerSlot12;
    private View stickerSlot13;
    private View stickerSlot14;
    private View stickerSlot15;
    private View stickerSlot16;
    private View stickerSlot17;
    private View stickerSlot18;
    private View stickerSlot19;
    private View stickerSlot20;
    private View stickerSlot21;
    private View stickerSlot22;
    private View stickerSlot23;
    private View stickerSlot24;
    private View stickerSlot25;
    private View stickerSlot26;
    private View stickerSlot27;
    private View stickerSlot28;
    private View stickerSlot29;
    private View stickerSlot30;
    private View stickerSlot31;
    private View stickerSlot32;
    private View stickerSlot33;
    private View stickerSlot34;
    private View stickerSlot35;
    private View stickerSlot36;
    private View stickerSlot37;
    private View stickerSlot38;
    private View stickerSlot39;
    private View stickerSlot40;
    private View stickerSlot41;
    private View stickerSlot42;
    private View stickerSlot43;
    private View stickerSlot44;
    private View stickerSlot45;
    private View stickerSlot46;
    private View stickerSlot47;
    private View stickerSlot48;
    private View stickerSlot49;
    private View stickerSlot50;
    /**
     * All twelve bars get the theme colour in tintProgressBars.
     */
    private ProgressBar progressBar1;
    private ProgressBar progressBar2;
    private ProgressBar progressBar3;
    private ProgressBar progressBar4;
    private ProgressBar progressBar5;
    private ProgressBar progressBar6;
    FrameLayout EmojiPanelG;
    private ProgressBar progressBar7;
    private ProgressBar progressBar8;
    private ProgressBar progressBar9;
    private ProgressBar progressBar10;
    private ProgressBar progressBar11;
    private ProgressBar progressBar12;
    FrameLayout EmojiPanelH;
    FrameLayout EmojiPanelJ;
    FrameLayout EmojiPanelK;
    FrameLayout EmojiPanelL;
    FrameLayout EmojiPanelN;
    FrameLayout EmojiPanelO;
    /**
     * Index into stickerLinks of the link checkDownloadLinks2 picked; 0 both by default and after
     * the reset there.
     */
    int downloadMode2 = 0;
    /**
     * Holds the names found by the last countSubdirectories call only.
     */
    private ArrayList<String> directoryNames = new ArrayList<>();
    /**
     * These flags, with categoryActive48, are kept so that at most one is true. Each selectMode
     * method assigns every one of them, so a new flag needs a line in all of them or it can stay
     * true next to another.
     */
    boolean modeFlagAw = false;
    boolean modeFlagAx = false;
    boolean modeFlagAy = false;
    boolean modeFlagAz = false;
    boolean modeFlagAA = false;
    boolean modeFlagAB = false;
    boolean modeFlagAC = false;
    boolean modeFlagAD = false;
    boolean modeFlagAE = false;
    boolean modeFlagAF = false;
    boolean modeFlagAG = false;
    boolean modeFlagAH = false;
    boolean modeFlagAI = false;
    boolean modeFlagAJ = false;
    boolean modeFlagAK = false;
    boolean modeFlagAL = false;
    boolean modeFlagAM = false;
    /**
     * Not the same field as modeFlagAz; the names differ only in case.
     */
    boolean modeFlagAZ = false;
    boolean modeFlagBa = false;
    boolean modeFlagBb = false;
    boolean modeFlagBc = false;
    boolean modeFlagBd = false;
    boolean modeFlagBe = false;
    boolean modeFlagBf = false;
    boolean modeFlagBg = false;
    boolean modeFlagBh = false;
    boolean modeFlagBi = false;
    boolean modeFlagBj = false;
    boolean modeFlagBk = false;
    boolean modeFlagBl = false;
    boolean modeFlagBm = false;
    boolean modeFlagBn = false;
    boolean modeFlagBo = false;
    boolean modeFlagBp = false;
    boolean modeFlagBq = false;
    boolean modeFlagBr = false;
    boolean modeFlagBs = false;
    boolean modeFlagBt = false;
    boolean modeFlagBu = false;
    boolean modeFlagBv = false;
    boolean modeFlagBw = false;
    boolean modeFlagBx = false;
    boolean modeFlagBy = false;
    boolean modeFlagBz = false;
    boolean modeFlagBA = false;
    boolean modeFlagBB = false;
    boolean modeFlagBC = false;
    boolean modeFlagBD = false;
    private boolean categoryActive48 = false;
    boolean modeFlagBE = false;

    // Walks the sticker links from the given index and decides whether the
    // download-more frame is shown and which link is downloaded next.
    private void checkDownloadLinks2(int i) {
        // Each pass reads the count stored under stickerLinks[i] with 0 as the default, so a
        // missing key and a stored zero are handled the same way.
        while (i < com.android.utils.AppConstants.stickerLinks.length) {
            Log.e(logTag, "Link Number ==>> " + i);
            Log.e(logTag, "FileCount==>" + i + " - " + PreferenceUtils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0));
            // A link is finished when its stored count is non-zero and stickerCount has reached
            // it. The frame is hidden and the walk moves on without touching downloadMode2.
            if (stickerCount >= PreferenceUtils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0) && PreferenceUtils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0) != 0) {
                Log.e(logTag, "--==stickerSizeINN==--" + stickerCount);
                Log.e(logTag, "--==PrefDirSize==--" + PreferenceUtils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0));
                downloadMoreFrame.setVisibility(View.GONE);
                i = i + 1;
                continue;
            }
            // Reached only when the stored count is 0 and stickerCount is not negative. A count of
            // 0 is also what a key that was never written reads as. That link becomes the next
            // download target and the frame stays visible.
            if (stickerCount >= PreferenceUtils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0)) {
                downloadMode2 = i;
                Log.e(logTag, "--==stickerSizeOUT==--" + stickerCount);
                Log.e(logTag, "--==PrefDirSize==--" + PreferenceUtils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0));
                downloadMoreFrame.setVisibility(View.VISIBLE);
                return;
            }
            Log.e(logTag, "--==PrefDirSize==--" + PreferenceUtils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0));
            Log.e(logTag, "--==stickerSizeOUT=<<<=--" + stickerCount);
            // Here stickerCount is below the stored count. If it is past half of that count plus
            // one, the link counts as far enough along. With a stored count of 10 the threshold is
            // 10 / 2 + 1 = 6, so 7 stickers hide the frame and 6 do not. Integer division gives 11
            // the same threshold of 6.
            if (stickerCount > PreferenceUtils.getInt(this, com.android.utils.AppConstants.stickerLinks[i], 0) / 2 + 1) {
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
                PreferenceUtils.putInt(this, com.android.utils.AppConstants.stickerLinks[j], 0);
            }
            return;
        }
        // When the loop runs out, the frame keeps whatever the last hiding branch set. If i
        // already started at or past the end, neither the frame nor downloadMode2 is changed.
        Log.e(logTag, "Link Number OUT ==>> " + i);
    }

    /**
     * Returns how many direct subdirectories the given directory has and leaves their names in
     * directoryNames.
     */
    public final int countSubdirectories(File file) {
        // The list is rebuilt on every call, so it only ever holds names from the most recent
        // directory scanned.
        directoryNames.clear();
        File[] files = file.listFiles();
        // listFiles returns null when the path is not a directory or cannot be read. That case and
        // an empty directory both give a count of 0.
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                // Only direct child directories are counted; plain files are skipped and
                // subdirectories are not searched.
                if (files[i].isDirectory()) {
                    directoryNames.add(files[i].getName());
                }
            }
        }
        return directoryNames.size();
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
            previewImage.setColorFilter(white, PorterDuff.Mode.MULTIPLY);
            previousImage.setColorFilter(white, PorterDuff.Mode.MULTIPLY);
            // The theme comes from the APP_COLOR_THEME preference, with "#AD1457" as the fallback.
            // Color.parseColor throws on a string it cannot read, and the catch below then leaves
            // every progress bar untinted. The two images are set before this parse, so they are
            // still reset even then.
            int themeColor = Color.parseColor(PreferenceUtils.getString(this, "APP_COLOR_THEME", "#AD1457"));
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
        stickerSlot01.setVisibility(View.INVISIBLE);
        stickerSlot02.setVisibility(View.INVISIBLE);
        stickerSlot03.setVisibility(View.INVISIBLE);
        stickerSlot04.setVisibility(View.INVISIBLE);
        stickerSlot05.setVisibility(View.INVISIBLE);
        stickerSlot06.setVisibility(View.INVISIBLE);
        stickerSlot07.setVisibility(View.INVISIBLE);
        stickerSlot08.setVisibility(View.INVISIBLE);
        stickerSlot09.setVisibility(View.INVISIBLE);

        stickerSlot10.setVisibility(View.INVISIBLE);
        stickerSlot11.setVisibility(View.INVISIBLE);
        stickerSlot12.setVisibility(View.INVISIBLE);
        stickerSlot13.setVisibility(View.INVISIBLE);
        stickerSlot14.setVisibility(View.INVISIBLE);
        stickerSlot15.setVisibility(View.INVISIBLE);
        stickerSlot16.setVisibility(View.INVISIBLE);
        stickerSlot17.setVisibility(View.INVISIBLE);
        stickerSlot18.setVisibility(View.INVISIBLE);
        stickerSlot19.setVisibility(View.INVISIBLE);

        stickerSlot20.setVisibility(View.INVISIBLE);
        stickerSlot21.setVisibility(View.INVISIBLE);
        stickerSlot22.setVisibility(View.INVISIBLE);
        stickerSlot23.setVisibility(View.INVISIBLE);
        stickerSlot24.setVisibility(View.INVISIBLE);
        stickerSlot25.setVisibility(View.INVISIBLE);
        stickerSlot26.setVisibility(View.INVISIBLE);
        stickerSlot27.setVisibility(View.INVISIBLE);
        stickerSlot28.setVisibility(View.INVISIBLE);
        stickerSlot29.setVisibility(View.INVISIBLE);
        stickerSlot30.setVisibility(View.INVISIBLE);

        stickerSlot31.setVisibility(View.INVISIBLE);
        stickerSlot32.setVisibility(View.INVISIBLE);
        stickerSlot33.setVisibility(View.INVISIBLE);
        stickerSlot34.setVisibility(View.INVISIBLE);
        stickerSlot35.setVisibility(View.INVISIBLE);
        stickerSlot36.setVisibility(View.INVISIBLE);
        stickerSlot37.setVisibility(View.INVISIBLE);
        stickerSlot38.setVisibility(View.INVISIBLE);
        stickerSlot39.setVisibility(View.INVISIBLE);
        stickerSlot40.setVisibility(View.INVISIBLE);
        stickerSlot41.setVisibility(View.INVISIBLE);
        stickerSlot42.setVisibility(View.INVISIBLE);
        stickerSlot43.setVisibility(View.INVISIBLE);
        stickerSlot44.setVisibility(View.INVISIBLE);
        stickerSlot45.setVisibility(View.INVISIBLE);
        stickerSlot46.setVisibility(View.INVISIBLE);
        stickerSlot47.setVisibility(View.INVISIBLE);
        stickerSlot48.setVisibility(View.INVISIBLE);
        stickerSlot49.setVisibility(View.INVISIBLE);
        stickerSlot50.setVisibility(View.INVISIBLE);
    }

    /**
     * Same white multiply as in tintProgressBars, applied to previewImage alone.
     */
    private void tintFirstIcon() {
        int white = Color.parseColor("#FFFFFF");
        previewImage.setColorFilter(white, PorterDuff.Mode.MULTIPLY);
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
    final void selectModeA(int i) {
        // selectModeA leaves only modeFlagAw true.
        modeFlagAw = true;
        modeFlagAx = false;
        modeFlagAy = false;
        modeFlagAz = false;
        modeFlagAA = false;
        modeFlagAB = false;
        modeFlagAC = false;
        modeFlagAD = false;
        modeFlagAE = false;
        modeFlagAF = false;
        modeFlagAG = false;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;


        // These two are cleared as well, so after any selectMode call exactly one flag of the
        // whole set is true. modeFlagAz and modeFlagAZ are separate fields that differ only in
        // case, and every selectMode method assigns both.
        categoryActive48 = false;
        modeFlagBE = false;

        // All flags are assigned before showSelectedTab runs, so anything it reads already
        // reflects the new choice; the index is passed through unchanged.
        showSelectedTab(i);
    }

    final void selectModeB(int i) {
        // selectModeB leaves only modeFlagAx true.
        modeFlagAw = false;
        modeFlagAx = true;
        modeFlagAy = false;
        modeFlagAz = false;
        modeFlagAA = false;
        modeFlagAB = false;
        modeFlagAC = false;
        modeFlagAD = false;
        modeFlagAE = false;
        modeFlagAF = false;
        modeFlagAG = false;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;


        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);
    }

    final void selectModeC(int i) {
        // selectModeC leaves only modeFlagAy true.
        modeFlagAw = false;
        modeFlagAx = false;
        modeFlagAy = true;
        modeFlagAz = false;
        modeFlagAA = false;
        modeFlagAB = false;
        modeFlagAC = false;
        modeFlagAD = false;
        modeFlagAE = false;
        modeFlagAF = false;
        modeFlagAG = false;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;

        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);

    }

    final void selectModeD(int i) {
        // selectModeD leaves only modeFlagAz true, not modeFlagAZ.
        modeFlagAw = false;
        modeFlagAx = false;
        modeFlagAy = false;
        modeFlagAz = true;
        modeFlagAA = false;
        modeFlagAB = false;
        modeFlagAC = false;
        modeFlagAD = false;
        modeFlagAE = false;
        modeFlagAF = false;
        modeFlagAG = false;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;

        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);

    }

    final void selectModeE(int i) {
        // selectModeE leaves only modeFlagAA true.
        modeFlagAw = false;
        modeFlagAx = false;
        modeFlagAy = false;
        modeFlagAz = false;
        modeFlagAA = true;
        modeFlagAB = false;
        modeFlagAC = false;
        modeFlagAD = false;
        modeFlagAE = false;
        modeFlagAF = false;
        modeFlagAG = false;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;

        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);
    }

    final void selectModeF(int i) {
        // selectModeF leaves only modeFlagAB true.
        modeFlagAw = false;
        modeFlagAx = false;
        modeFlagAy = false;
        modeFlagAz = false;
        modeFlagAA = false;
        modeFlagAB = true;
        modeFlagAC = false;
        modeFlagAD = false;
        modeFlagAE = false;
        modeFlagAF = false;
        modeFlagAG = false;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;

        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);
    }

    final void selectModeG(int i) {
        // selectModeG leaves only modeFlagAC true.
        modeFlagAw = false;
        modeFlagAx = false;
        modeFlagAy = false;
        modeFlagAz = false;
        modeFlagAA = false;
        modeFlagAB = false;
        modeFlagAC = true;
        modeFlagAD = false;
        modeFlagAE = false;
        modeFlagAF = false;
        modeFlagAG = false;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;

        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);
    }

    final void selectModeH(int i) {
        // selectModeH leaves only modeFlagAD true.
        modeFlagAw = false;
        modeFlagAx = false;
        modeFlagAy = false;
        modeFlagAz = false;
        modeFlagAA = false;
        modeFlagAB = false;
        modeFlagAC = false;
        modeFlagAD = true;
        modeFlagAE = false;
        modeFlagAF = false;
        modeFlagAG = false;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;

        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);
    }

    final void selectModeI(int i) {
        // selectModeI leaves only modeFlagAE true.
        modeFlagAw = false;
        modeFlagAx = false;
        modeFlagAy = false;
        modeFlagAz = false;
        modeFlagAA = false;
        modeFlagAB = false;
        modeFlagAC = false;
        modeFlagAD = false;
        modeFlagAE = true;
        modeFlagAF = false;
        modeFlagAG = false;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;

        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);
    }

    final void selectModeJ(int i) {
        // selectModeJ leaves only modeFlagAF true.
        modeFlagAw = false;
        modeFlagAx = false;
        modeFlagAy = false;
        modeFlagAz = false;
        modeFlagAA = false;
        modeFlagAB = false;
        modeFlagAC = false;
        modeFlagAD = false;
        modeFlagAE = false;
        modeFlagAF = true;
        modeFlagAG = false;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;

        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);
    }

    final void selectModeK(int i) {
        // selectModeK leaves only modeFlagAG true.
        modeFlagAw = false;
        modeFlagAx = false;
        modeFlagAy = false;
        modeFlagAz = false;
        modeFlagAA = false;
        modeFlagAB = false;
        modeFlagAC = false;
        modeFlagAD = false;
        modeFlagAE = false;
        modeFlagAF = false;
        modeFlagAG = true;
        modeFlagAH = false;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;

        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);
    }

    final void selectModeL(int i) {
        // selectModeL leaves only modeFlagAH true.
        modeFlagAw = false;
        modeFlagAx = false;
        modeFlagAy = false;
        modeFlagAz = false;
        modeFlagAA = false;
        modeFlagAB = false;
        modeFlagAC = false;
        modeFlagAD = false;
        modeFlagAE = false;
        modeFlagAF = false;
        modeFlagAG = false;
        modeFlagAH = true;
        modeFlagAI = false;
        modeFlagAJ = false;
        modeFlagAK = false;
        modeFlagAL = false;
        modeFlagAM = false;
        modeFlagAZ = false;
        modeFlagBa = false;
        modeFlagBb = false;
        modeFlagBc = false;
        modeFlagBd = false;
        modeFlagBe = false;
        modeFlagBf = false;
        modeFlagBg = false;
        modeFlagBh = false;
        modeFlagBi = false;
        modeFlagBj = false;
        modeFlagBk = false;
        modeFlagBl = false;
        modeFlagBm = false;
        modeFlagBn = false;
        modeFlagBo = false;
        modeFlagBp = false;
        modeFlagBq = false;
        modeFlagBr = false;
        modeFlagBs = false;
        modeFlagBt = false;
        modeFlagBu = false;
        modeFlagBv = false;
        modeFlagBw = false;
        modeFlagBx = false;
        modeFlagBy = false;
        modeFlagBz = false;
        modeFlagBA = false;
        modeFlagBB = false;
        modeFlagBC = false;
        modeFlagBD = false;

        categoryActive48 = false;
        modeFlagBE = false;
        showSelectedTab(i);
    }
}
