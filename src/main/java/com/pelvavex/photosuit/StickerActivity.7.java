package com.pelvavex.photosuit;
import android.graphics.Color;
import android.widget.ImageView;
import com.android.utils.ErrorLogger;
import com.android.utils.PreferenceHelper;

/**
 * Activity holding a row of boolean mode flags, of which every enterMode method leaves at most one
 * raised, and a progress view that is built on first use and kept.
 */
public class StickerActivity extends LocalBaseActivity {
	int bannerPageIndex;
	int emojiSlotI;
	int emojiSlotJ;
	int emojiSlotK;
	int emojiSlotL;
	int emojiSlotM;
	int borderPageIndex;
	int emojiSlotO;
	int emojiSlotP;
	int emojiSlotQ;
	int emojiSlotR;
	int emojiSlotS;
	int emojiSlotT;
	int emojiSlotU;
	int emojiSlotV;
	int arrowsPageIndex;
	ImageView previewImage;
	int emojiSlotAa;
	int animalsPageIndex;
	int activeTabIndex;
	com.android.progressview.LoadingView progressView;

	/**
	 * Every flag from here through modeFlagBE is reset by each enterMode method. A flag added to
	 * this block must be reset in all of them too, or it will stay raised next to whichever mode
	 * is entered later.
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
	/**
	 * Private, unlike the other flags, so code outside this class cannot read it directly. Within
	 * this class only enterModeW raises it.
	 */
	private boolean categoryActive48 = false;
	boolean modeFlagBE = false;

	// Each enterMode method clears all mode flags, raises the one for its mode
	// (enterModeT raises none) and shows the given tab.
	final void enterModeG(int active) {
		// None of the enterMode methods raises modeFlagAw through modeFlagBn; they only clear
		// them.
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
		modeFlagBg = false;
		modeFlagBh = false;
		modeFlagBi = false;
		modeFlagBj = false;
		modeFlagBk = false;
		modeFlagBl = false;
		modeFlagBm = false;
		modeFlagBn = false;
		modeFlagBo = true;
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
		// Must stay last, after every flag has its new value.
		showSelectedTab(active);
	}

	final void enterModeI(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
		modeFlagBg = false;
		modeFlagBh = false;
		modeFlagBi = false;
		modeFlagBj = false;
		modeFlagBk = false;
		modeFlagBl = false;
		modeFlagBm = false;
		modeFlagBn = false;
		modeFlagBo = false;
		modeFlagBp = true;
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
		showSelectedTab(active);
	}

	/**
	 * Mode J raises modeFlagBq.
	 */
	final void enterModeJ(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBq = true;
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
		showSelectedTab(active);
	}

	/**
	 * Mode K raises modeFlagBr.
	 */
	final void enterModeK(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBr = true;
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
		showSelectedTab(active);
	}

	/**
	 * Mode L raises modeFlagBs.
	 */
	final void enterModeL(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBs = true;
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
		showSelectedTab(active);
	}

	/**
	 * Mode M raises modeFlagBt.
	 */
	final void enterModeM(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBt = true;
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
		showSelectedTab(active);
	}

	/**
	 * Mode N raises modeFlagBu.
	 */
	final void enterModeN(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBu = true;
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
		showSelectedTab(active);
	}

	/**
	 * Mode O raises modeFlagBv.
	 */
	final void enterModeO(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBv = true;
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
		showSelectedTab(active);
	}

	/**
	 * Mode P raises modeFlagBw.
	 */
	final void enterModeP(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBw = true;
		modeFlagBx = false;
		modeFlagBy = false;
		modeFlagBz = false;
		modeFlagBA = false;
		modeFlagBB = false;
		modeFlagBC = false;
		modeFlagBD = false;
		categoryActive48 = false;
		modeFlagBE = false;
		showSelectedTab(active);
	}

	/**
	 * Mode Q raises modeFlagBx.
	 */
	final void enterModeQ(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBx = true;
		modeFlagBy = false;
		modeFlagBz = false;
		modeFlagBA = false;
		modeFlagBB = false;
		modeFlagBC = false;
		modeFlagBD = false;
		categoryActive48 = false;
		modeFlagBE = false;
		showSelectedTab(active);
	}

	/**
	 * Mode R raises modeFlagBy.
	 */
	final void enterModeR(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBy = true;
		modeFlagBz = false;
		modeFlagBA = false;
		modeFlagBB = false;
		modeFlagBC = false;
		modeFlagBD = false;
		categoryActive48 = false;
		modeFlagBE = false;
		showSelectedTab(active);
	}

	/**
	 * Private, so this mode can only be entered from within this class. It raises modeFlagBz.
	 */
	private void enterModeZ(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBz = true;
		modeFlagBA = false;
		modeFlagBB = false;
		modeFlagBC = false;
		modeFlagBD = false;
		categoryActive48 = false;
		modeFlagBE = false;
		showSelectedTab(active);
	}

	/**
	 * Mode S raises modeFlagBA.
	 */
	final void enterModeS(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBA = true;
		modeFlagBB = false;
		modeFlagBC = false;
		modeFlagBD = false;
		categoryActive48 = false;
		modeFlagBE = false;
		showSelectedTab(active);
	}

	/**
	 * After this call no mode flag is raised, whatever was raised before, so later checks of any
	 * single flag all come out false.
	 */
	final void enterModeT(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		showSelectedTab(active);
	}

	/**
	 * Mode U raises modeFlagBC.
	 */
	final void enterModeU(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBC = true;
		modeFlagBD = false;
		categoryActive48 = false;
		modeFlagBE = false;
		showSelectedTab(active);
	}

	/**
	 * Mode V raises modeFlagBD.
	 */
	final void enterModeV(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBD = true;
		categoryActive48 = false;
		modeFlagBE = false;
		showSelectedTab(active);
	}

	/**
	 * The only method that raises the private categoryActive48. Like every other enterMode method
	 * it clears modeFlagBE and the rest.
	 */
	final void enterModeW(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		categoryActive48 = true;
		modeFlagBE = false;
		showSelectedTab(active);
	}

	/**
	 * Private like enterModeZ, and the only place modeFlagBE is raised.
	 */
	private void enterModeAb(int active) {
		modeFlagAw=false; 
		modeFlagAx=false; 
		modeFlagAy=false; 
		modeFlagAz=false; 
		modeFlagAA=false; 
		modeFlagAB=false; 
		modeFlagAC=false; 
		modeFlagAD=false; 
		modeFlagAE=false; 
		modeFlagAF=false; 
		modeFlagAG=false; 
		modeFlagAH=false; 
		modeFlagAI=false; 
		modeFlagAJ=false; 
		modeFlagAK=false; 
		modeFlagAL=false; 
		modeFlagAM=false; 
		modeFlagAZ=false; 
		modeFlagBa=false; 
		modeFlagBb=false; 
		modeFlagBc=false; 
		modeFlagBd=false; 
		modeFlagBe=false; 
		modeFlagBf=false; 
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
		modeFlagBE = true;
		showSelectedTab(active);
	}

	/**
	 * Shows the progress view when show is true and dismisses it otherwise. Hiding before any show
	 * does nothing, since no view exists yet. Exceptions reach the caller only if logging fails
	 * twice.
	 */
	public final void setShowAdRequested(boolean show) {
		// A failure while logging is logged once more.
		try {
			try {
				if (show) {
					// Built once and kept. A later hide then dismisses the same instance that was
					// run, and repeated shows reuse it rather than building another.
					if (progressView == null) {
						progressView = new com.android.progressview.LoadingView(this);
					}
					// The color is read on every show, so a stored theme change takes effect at
					// the next call. Color.parseColor accepts #RRGGBB or #AARRGGBB, and the
					// six-digit form gets full alpha: "#AD1457" becomes 0xFFAD1457. An unparseable
					// stored value throws IllegalArgumentException, caught below. That happens
					// after the view was created but before it runs, so the next show reuses the
					// view.
					int color = Color.parseColor(PreferenceHelper.getString(this, "APP_COLOR_THEME", "#AD1457"));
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

}
