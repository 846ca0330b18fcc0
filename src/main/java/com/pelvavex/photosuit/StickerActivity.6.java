package com.pelvavex.photosuit;
import android.widget.FrameLayout;

/**
 * Activity that keeps a set of int state values, four FrameLayout containers and fifty mode flags.
 * The selectMode methods switch which flag is set and then pass their index to showSelectedTab.
 * Every flag starts false, so no mode is set until the first selectMode call. Code that reads the
 * flags before then must handle the all-false case.
 */
public class StickerActivity extends LocalBaseActivity {
    /**
     * Java int fields start at 0, so each of these reads 0 until something assigns it.
     */
    int stateValue1;
    int stateValue2;
    int stateValue3;
    int stateValue4;
    int stateValue5;
    int stateValue6;
    int stateValue7;
    /**
     * These views stay null until assigned. Any use of them has to come after that assignment.
     */
    FrameLayout contentLayout;
    FrameLayout emojiPanelLayout;
    FrameLayout emojiPanelHolder;
    FrameLayout bottomFrame;
    int stateValue8;
    int stateValue9;
    int stateValue10;
    int stateValue11;
    int stateValue12;
    int stateValue13;
    int stateValue14;
    int stateValue15;
    int stateValue16;
    int stateValue17;

    // Mutually exclusive mode flags; each selectMode method sets exactly one of them.
    boolean mode1 = false;
    boolean mode2 = false;
    boolean mode3 = false;
    boolean mode4 = false;
    boolean mode5 = false;
    boolean mode6 = false;
    boolean mode7 = false;
    boolean mode8 = false;
    boolean mode9 = false;
    boolean mode10 = false;
    boolean mode11 = false;
    boolean mode12 = false;
    boolean mode13 = false;
    boolean mode14 = false;
    boolean mode15 = false;
    boolean mode16 = false;
    boolean mode17 = false;
    boolean mode18 = false;
    boolean mode19 = false;
    boolean mode20 = false;
    boolean mode21 = false;
    boolean mode22 = false;
    boolean mode23 = false;
    boolean mode24 = false;
    boolean mode25 = false;
    boolean mode26 = false;
    boolean mode27 = false;
    boolean mode28 = false;
    boolean mode29 = false;
    boolean mode30 = false;
    boolean mode31 = false;
    boolean mode32 = false;
    boolean mode33 = false;
    boolean mode34 = false;
    boolean mode35 = false;
    boolean mode36 = false;
    boolean mode37 = false;
    boolean mode38 = false;
    boolean mode39 = false;
    boolean mode40 = false;
    boolean mode41 = false;
    boolean mode42 = false;
    boolean mode43 = false;
    boolean mode44 = false;
    boolean mode45 = false;
    boolean mode46 = false;
    boolean mode47 = false;
    boolean mode48 = false;
    /**
     * Unlike the other flags, mode49 is private, so only this class can write it. Every selectMode
     * method still clears it, which keeps the one-flag rule for it too.
     */
    private boolean mode49 = false;
    /**
     * The other flags are package-private and not final, so any class in this package can write
     * them directly. That bypasses the selectMode methods and can leave several flags true at
     * once.
     */
    boolean mode50 = false;

    /**
     * Switches to mode13 by writing every flag, not only the new and old ones. That way the
     * previous mode, whichever it was, always ends up false. A flag added to the class has to be
     * cleared in every selectMode method, or it can stay true beside the new one. The method is
     * final, so subclasses cannot change this sequence. Calling it twice with the same mode leaves
     * the flags unchanged, but showSelectedTab still runs again.
     */
    final void selectMode13(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        // The true write sits among the clears in flag order. Nothing reads the flags between
        // these writes, so its position does not matter as long as it stays inside the method.
        mode13 = true;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        // mode49 is private but cleared here like the rest. Dropping this line would let mode49
        // stay true after switching to mode13.
        mode49 = false;
        mode50 = false;
        // Runs only after all fifty flags are written, so anything it reads from them already
        // shows mode13 as the only mode set. Moving this call above the writes would let it see
        // the previous mode. index is passed on unchanged, with no range check in this method.
        showSelectedTab(index);
    }

    /**
     * Same clear-all-then-set sequence as selectMode13, leaving mode14 as the only flag true
     * before showSelectedTab runs.
     */
    final void selectMode14(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = true;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        // Flags are final here before the call, as in selectMode13. index is not checked.
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode15 as the flag left true.
     */
    final void selectMode15(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = true;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode16 as the flag left true.
     */
    final void selectMode16(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = true;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode17 as the flag left true.
     */
    final void selectMode17(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = true;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode18 as the flag left true.
     */
    final void selectMode18(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = true;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode19 as the flag left true.
     */
    final void selectMode19(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = true;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode20 as the flag left true.
     */
    final void selectMode20(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = true;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode21 as the flag left true.
     */
    final void selectMode21(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = true;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode22 as the flag left true.
     */
    final void selectMode22(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = true;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode23 as the flag left true.
     */
    final void selectMode23(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = true;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode24 as the flag left true.
     */
    final void selectMode24(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = true;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode25 as the flag left true.
     */
    final void selectMode25(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = true;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode26 as the flag left true.
     */
    final void selectMode26(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = true;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode27 as the flag left true.
     */
    final void selectMode27(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = true;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode28 as the flag left true.
     */
    final void selectMode28(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = true;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode29 as the flag left true.
     */
    final void selectMode29(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = true;
        mode30 = false;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode30 as the flag left true.
     */
    final void selectMode30(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = true;
        mode31 = false;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode31 as the flag left true.
     */
    final void selectMode31(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = true;
        mode32 = false;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        showSelectedTab(index);
    }

    /**
     * Same sequence as selectMode13, with mode32 as the flag left true. When editing any of these
     * methods, check that exactly one assignment reads true. A copied method with two true writes,
     * or with none, breaks the one-mode rule without any error.
     */
    final void selectMode32(int index) {
        mode1 = false;
        mode2 = false;
        mode3 = false;
        mode4 = false;
        mode5 = false;
        mode6 = false;
        mode7 = false;
        mode8 = false;
        mode9 = false;
        mode10 = false;
        mode11 = false;
        mode12 = false;
        mode13 = false;
        mode14 = false;
        mode15 = false;
        mode16 = false;
        mode17 = false;
        mode18 = false;
        mode19 = false;
        mode20 = false;
        mode21 = false;
        mode22 = false;
        mode23 = false;
        mode24 = false;
        mode25 = false;
        mode26 = false;
        mode27 = false;
        mode28 = false;
        mode29 = false;
        mode30 = false;
        mode31 = false;
        mode32 = true;
        mode33 = false;
        mode34 = false;
        mode35 = false;
        mode36 = false;
        mode37 = false;
        mode38 = false;
        mode39 = false;
        mode40 = false;
        mode41 = false;
        mode42 = false;
        mode43 = false;
        mode44 = false;
        mode45 = false;
        mode46 = false;
        mode47 = false;
        mode48 = false;
        mode49 = false;
        mode50 = false;
        // As in the other selectMode methods, this call must stay after the last flag write.
        showSelectedTab(index);
    }
}
