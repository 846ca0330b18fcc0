package com.pelvavex.photosuit;
import android.graphics.Color;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity
{
	/**
	 * Saved page index for each category, read back when the category is reopened. Most follow the
	 * categoryPageIndexN pattern, but some categories use a named field instead: 1 uses
	 * allEmojisPageIndex, 9 activityPageIndex, 14 drinksPageIndex, 24 arrowsPageIndex, 33
	 * borderPageIndex, 36 pageIndex, 38 bannerPageIndex, 39 activeTabIndex, 41 emblemPageIndex and
	 * 42 dotIndex.
	 */
	int categoryPageIndex11;
	int categoryPageIndex12;
	int categoryPageIndex13;
	int drinksPageIndex;
	int categoryPageIndex15;
	int categoryPageIndex16;
	int categoryPageIndex17;
	int categoryPageIndex18;
	int categoryPageIndex19;
	int categoryPageIndex20;
	int categoryPageIndex21;
	int categoryPageIndex22;
	int categoryPageIndex23;
	int arrowsPageIndex;
	int categoryPageIndex25;
	int categoryPageIndex26;
	int categoryPageIndex27;
	int categoryPageIndex28;
	int categoryPageIndex29;
	int categoryPageIndex30;
	int categoryPageIndex31;
	int categoryPageIndex32;
	int borderPageIndex;
	int categoryPageIndex34;
	int categoryPageIndex35;
	int pageIndex;
	ImageView previewImage;
	int categoryPageIndex37;
	int bannerPageIndex;
	int activeTabIndex;
	int categoryPageIndex40;
	int emblemPageIndex;
	int dotIndex;
	int categoryPageIndex43;
	int categoryPageIndex45;
	int categoryPageIndex46;
	int categoryPageIndex47;
	int categoryPageIndex48;
	int categoryPageIndex49;
	private ImageView previousImage;
	FrameLayout bottomFrame;
	private int categoryPageIndex44;
	private int categoryPageIndex50;
	FrameLayout contentLayout;
	FrameLayout panelFrame1;
	FrameLayout panelFrame2;
	FrameLayout panelFrame3;
	FrameLayout panelFrame4;
	FrameLayout panelFrame5;
	FrameLayout panelFrame6;
	FrameLayout panelFrame7;
	int allEmojisPageIndex;
	int categoryPageIndex2;
	int categoryPageIndex3;
	int categoryPageIndex4;
	int categoryPageIndex5;
	int categoryPageIndex6;
	int categoryPageIndex7;
	int categoryPageIndex8;
	int activityPageIndex;
	int categoryPageIndex10;

	/**
	 * Flags naming the category that loadAdView reopens. smileyCategoryActive is tested first,
	 * then the numbered flags down the else-if chain, so when several are true the first one
	 * reached wins.
	 */
	boolean smileyCategoryActive = false;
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
	 * Only the size of this list is read here. In the smiley case it picks which category is
	 * reopened, with anything above 49 treated as category 50.
	 */
	ArrayList<String> directoryNames = new ArrayList<String>();


	// Reopens the active sticker category; with none active, the previous image is greyed out
	public final void loadAdView()
	{
		// The size-based branch runs whenever this flag is true, even if a numbered flag is also
		// set.
		if(smileyCategoryActive == true)
		{
			Log.e(TAG, "smiley_emojis_loaded:");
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
				showDots(categoryPageIndex50+1);
				selectDot(categoryPageIndex50);
			}
			else if(directoryNames.size() > 48)
			{
				// Exactly 49 directories lands here, since the check above needs 50 or more. Each
				// step down the chain follows the same rule: a size of n opens category n.
				selectCategory49(-3);
				selectFirstDot();
				showDots(categoryPageIndex49+1);
				selectDot(categoryPageIndex49);
			}
			else if(directoryNames.size() > 47)
			{
				selectCategory48(-3);
				selectFirstDot();
				showDots(categoryPageIndex48+1);
				selectDot(categoryPageIndex48);
			}
			else if(directoryNames.size() > 46)
			{
				selectCategory47(-3);
				selectFirstDot();
				showDots(categoryPageIndex47+1);
				selectDot(categoryPageIndex47);
			}
			else if(directoryNames.size() > 45)
			{
				selectCategory46(-3);
				selectFirstDot();
				showDots(categoryPageIndex46+1);
				selectDot(categoryPageIndex46);
			}
			else if(directoryNames.size() > 44)
			{
				selectCategory45(-3);
				selectFirstDot();
				showDots(categoryPageIndex45+1);
				selectDot(categoryPageIndex45);
			}
			else if(directoryNames.size() > 43)
			{
				selectCategory44(-3);
				selectFirstDot();
				showDots(categoryPageIndex44+1);
				selectDot(categoryPageIndex44);
			}
			else if(directoryNames.size() > 42)
			{
				selectCategory43(-3);
				selectFirstDot();
				showDots(categoryPageIndex43+1);
				selectDot(categoryPageIndex43);
			}
			else if(directoryNames.size() > 41)
			{
				// Category 42 keeps its page in dotIndex rather than a numbered field. Use the
				// same field in the categoryActive42 branch so both paths restore the same page.
				selectCategory42(-3);
				selectFirstDot();
				showDots(dotIndex+1);
				selectDot(dotIndex);
			}
			else if(directoryNames.size() > 40)
			{
				// Category 41 keeps its page in emblemPageIndex. The categoryActive41 branch reads
				// the same field.
				selectCategory41(-3);
				selectFirstDot();
				showDots(emblemPageIndex+1);
				selectDot(emblemPageIndex);
			}
			else if(directoryNames.size() > 39)
			{
				selectCategory40(-3);
				selectFirstDot();
				showDots(categoryPageIndex40+1);
				selectDot(categoryPageIndex40);
			}
			else if(directoryNames.size() > 38)
			{
				// Category 39 keeps its page in activeTabIndex.
				selectCategory39(-3);
				selectFirstDot();
				showDots(activeTabIndex+1);
				selectDot(activeTabIndex);
			}
			else if(directoryNames.size() > 37)
			{
				selectCategory38(-3);
				selectFirstDot();
				showDots(bannerPageIndex+1);
				selectDot(bannerPageIndex);
			}
			else if(directoryNames.size() > 36)
			{
				selectCategory37(-3);
				selectFirstDot();
				showDots(categoryPageIndex37 + 1);
				selectDot(categoryPageIndex37);
			}
			else if(directoryNames.size() > 35)
			{
				// Category 36 keeps its page in pageIndex.
				selectCategory36(-3);
				selectFirstDot();
				showDots(pageIndex + 1);
				selectDot(pageIndex);
			}
			else if(directoryNames.size() > 34)
			{
				selectCategory35(-3);
				selectFirstDot();
				showDots(categoryPageIndex35 + 1);
				selectDot(categoryPageIndex35);
			}
			else if(directoryNames.size() > 33)
			{
				selectCategory34(-3);
				selectFirstDot();
				showDots(categoryPageIndex34+1);
				selectDot(categoryPageIndex34);
			}
			else if(directoryNames.size() > 32)
			{
				selectCategory33(-3);
				selectFirstDot();
				showDots(borderPageIndex+1);
				selectDot(borderPageIndex);
			}
			else if(directoryNames.size() > 31)
			{
				selectCategory32(-3);
				selectFirstDot();
				showDots(categoryPageIndex32+1);
				selectDot(categoryPageIndex32);
			}
			else if(directoryNames.size() > 30)
			{
				selectCategory31(-3);
				selectFirstDot();
				showDots(categoryPageIndex31+1);
				selectDot(categoryPageIndex31);
			}
			else if(directoryNames.size() > 29)
			{
				selectCategory30(-3);
				selectFirstDot();
				showDots(categoryPageIndex30+1);
				selectDot(categoryPageIndex30);
			}
			else if(directoryNames.size() > 28)
			{
				selectCategory29(-3);
				selectFirstDot();
				showDots(categoryPageIndex29+1);
				selectDot(categoryPageIndex29);
			}
			else if(directoryNames.size() > 27)
			{
				selectCategory28(-3);
				selectFirstDot();
				showDots(categoryPageIndex28+1);
				selectDot(categoryPageIndex28);
			}
			else if(directoryNames.size() > 26)
			{
				selectCategory27(-3);
				selectFirstDot();
				showDots(categoryPageIndex27+1);
				selectDot(categoryPageIndex27);
			}
			else if(directoryNames.size() > 25)
			{
				selectCategory26(-3);
				selectFirstDot();
				showDots(categoryPageIndex26+1);
				selectDot(categoryPageIndex26);
			}
			else if(directoryNames.size() > 24)
			{
				selectCategory25(-3);
				selectFirstDot();
				showDots(categoryPageIndex25+1);
				selectDot(categoryPageIndex25);
			}
			else if(directoryNames.size() > 23)
			{
				// Category 24 keeps its page in arrowsPageIndex.
				selectCategory24(-3);
				selectFirstDot();
				showDots(arrowsPageIndex + 1);
				selectDot(arrowsPageIndex);
			}
			else if(directoryNames.size() > 22)
			{
				selectCategory23(-3);
				selectFirstDot();
				showDots(categoryPageIndex23 + 1);
				selectDot(categoryPageIndex23);
			}
			else if(directoryNames.size() > 21)
			{
				selectCategory22(-3);
				selectFirstDot();
				showDots(categoryPageIndex22 + 1);
				selectDot(categoryPageIndex22);
			}
			else if(directoryNames.size() > 20)
			{
				selectCategory21(-3);
				selectFirstDot();
				showDots(categoryPageIndex21 + 1);
				selectDot(categoryPageIndex21);
			}
			else if(directoryNames.size() > 19)
			{
				selectCategory20(-3);
				selectFirstDot();
				showDots(categoryPageIndex20 + 1);
				selectDot(categoryPageIndex20);
			}
			else if(directoryNames.size() > 18)
			{
				selectCategory19(-3);
				selectFirstDot();
				showDots(categoryPageIndex19 + 1);
				selectDot(categoryPageIndex19);
			}
			else if(directoryNames.size() > 17)
			{
				selectCategory18(-3);
				selectFirstDot();
				showDots(categoryPageIndex18 + 1);
				selectDot(categoryPageIndex18);
			}
			else if(directoryNames.size() > 16)
			{
				selectCategory17(-3);
				selectFirstDot();
				showDots(categoryPageIndex17 + 1);
				selectDot(categoryPageIndex17);
			}
			else if(directoryNames.size() > 15)
			{
				selectCategory16(-3);
				selectFirstDot();
				showDots(categoryPageIndex16 + 1);
				selectDot(categoryPageIndex16);
			}
			else if(directoryNames.size() > 14)
			{
				selectCategory15(-3);
				selectFirstDot();
				showDots(categoryPageIndex15 + 1);
				selectDot(categoryPageIndex15);
			}
			else if(directoryNames.size() > 13)
			{
				// Category 14 keeps its page in drinksPageIndex.
				selectCategory14(-3);
				selectFirstDot();
				showDots(drinksPageIndex + 1);
				selectDot(drinksPageIndex);
			}
			else if(directoryNames.size() > 12)
			{
				selectCategory13(-3);
				selectFirstDot();
				showDots(categoryPageIndex13 + 1);
				selectDot(categoryPageIndex13);
			}
			else if(directoryNames.size() > 11)
			{
				selectCategory12(-3);
				selectFirstDot();
				showDots(categoryPageIndex12 + 1);
				selectDot(categoryPageIndex12);
			}
			else if(directoryNames.size() > 10)
			{
				selectCategory11(-3);
				selectFirstDot();
				showDots(categoryPageIndex11+1);
				selectDot(categoryPageIndex11);
			}
			else if(directoryNames.size() > 9)
			{
				selectCategory10(-3);
				selectFirstDot();
				showDots(categoryPageIndex10+1);
				selectDot(categoryPageIndex10);
			}
			else if(directoryNames.size() > 8)
			{
				// Category 9 keeps its page in activityPageIndex.
				selectCategory9(-3);
				selectFirstDot();
				showDots(activityPageIndex+1);
				selectDot(activityPageIndex);
			}
			else if(directoryNames.size() > 7)
			{
				selectCategory8(-3);
				selectFirstDot();
				showDots(categoryPageIndex8+1);
				selectDot(categoryPageIndex8);
			}
			else if(directoryNames.size() > 6)
			{
				selectCategory7(-3);
				selectFirstDot();
				showDots(categoryPageIndex7+1);
				selectDot(categoryPageIndex7);
			}
			else if(directoryNames.size() > 5)
			{
				selectCategory6(-3);
				selectFirstDot();
				showDots(categoryPageIndex6+1);
				selectDot(categoryPageIndex6);
			}
			else if(directoryNames.size() > 4)
			{
				selectCategory5(-3);
				selectFirstDot();
				showDots(categoryPageIndex5+1);
				selectDot(categoryPageIndex5);
			}
			else if(directoryNames.size() > 3)
			{
				selectCategory4(-3);
				selectFirstDot();
				showDots(categoryPageIndex4+1);
				selectDot(categoryPageIndex4);
			}
			else if(directoryNames.size() > 2)
			{
				selectCategory3(-3);
				selectFirstDot();
				showDots(categoryPageIndex3+1);
				selectDot(categoryPageIndex3);
			}
			else if(directoryNames.size() > 1)
			{
				selectCategory2(-3);
				selectFirstDot();
				showDots(categoryPageIndex2+1);
				selectDot(categoryPageIndex2);
			}
			else
			{
				// Reached with one directory or none, so an empty list still opens category 1
				// rather than skipping the reload.
				selectCategory1(-3);
				selectFirstDot();
				showDots(allEmojisPageIndex+1);
				selectDot(allEmojisPageIndex);
			}
		}
		else if(categoryActive1 == true)
		{
			// From here on, a single flag decides which category opens, regardless of how many
			// directories are loaded.
			Log.e(TAG, "objects_emojis_loaded:");
			selectCategory1(-3);
			selectFirstDot();
			showDots(allEmojisPageIndex+1);
			selectDot(allEmojisPageIndex);
		}
		else if(categoryActive2 == true)
		{
			Log.e(TAG, "places_emojis_loaded:");
			selectCategory2(-3);
			selectFirstDot();
			showDots(categoryPageIndex2+1);
			selectDot(categoryPageIndex2);
		}
		else if(categoryActive3 == true)
		{
			Log.e(TAG, "symbols_emojis_loaded:");
			selectCategory3(-3);
			selectFirstDot();
			showDots(categoryPageIndex3+1);
			selectDot(categoryPageIndex3);
		}
		else if(categoryActive4 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory4(-3);
			selectFirstDot();
			showDots(categoryPageIndex4+1);
			selectDot(categoryPageIndex4);
		}
		else if(categoryActive5 == true)
		{
			Log.e(TAG, "objects_emojis_loaded:");
			selectCategory5(-3);
			selectFirstDot();
			showDots(categoryPageIndex5+1);
			selectDot(categoryPageIndex5);
		}
		else if(categoryActive6 == true)
		{
			Log.e(TAG, "places_emojis_loaded:");
			selectCategory6(-3);
			selectFirstDot();
			showDots(categoryPageIndex6+1);
			selectDot(categoryPageIndex6);
		}
		else if(categoryActive7 == true)
		{
			Log.e(TAG, "symbols_emojis_loaded:");
			selectCategory7(-3);
			selectFirstDot();
			showDots(categoryPageIndex7+1);
			selectDot(categoryPageIndex7);
		}
		else if(categoryActive8 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory8(-3);
			selectFirstDot();
			showDots(categoryPageIndex8+1);
			selectDot(categoryPageIndex8);
		}
		else if(categoryActive9 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory9(-3);
			selectFirstDot();
			showDots(activityPageIndex+1);
			selectDot(activityPageIndex);
		}
		else if(categoryActive10 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory10(-3);
			selectFirstDot();
			showDots(categoryPageIndex10+1);
			selectDot(categoryPageIndex10);
		}
		else if(categoryActive11 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory11(-3);
			selectFirstDot();
			showDots(categoryPageIndex11 + 1);
			selectDot(categoryPageIndex11);
		}
		else if(categoryActive12 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory12(-3);
			selectFirstDot();
			showDots(categoryPageIndex12 + 1);
			selectDot(categoryPageIndex12);
		}
		else if(categoryActive13 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory13(-3);
			selectFirstDot();
			showDots(categoryPageIndex13 + 1);
			selectDot(categoryPageIndex13);
		}
		else if(categoryActive14 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory14(-3);
			selectFirstDot();
			showDots(drinksPageIndex + 1);
			selectDot(drinksPageIndex);
		}
		else if(categoryActive15 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory15(-3);
			selectFirstDot();
			showDots(categoryPageIndex15 + 1);
			selectDot(categoryPageIndex15);
		}
		else if(categoryActive16 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory16(-3);
			selectFirstDot();
			showDots(categoryPageIndex16 + 1);
			selectDot(categoryPageIndex16);
		}
		else if(categoryActive17 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory17(-3);
			selectFirstDot();
			showDots(categoryPageIndex17 + 1);
			selectDot(categoryPageIndex17);
		}
		else if(categoryActive17 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory18(-3);
			selectFirstDot();
			showDots(categoryPageIndex18 + 1);
			selectDot(categoryPageIndex18);
		}
		else if(categoryActive19 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory19(-3);
			selectFirstDot();
			showDots(categoryPageIndex19 + 1);
			selectDot(categoryPageIndex19);
		}
		else if(categoryActive20 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory20(-3);
			selectFirstDot();
			showDots(categoryPageIndex20 + 1);
			selectDot(categoryPageIndex20);
		}
		else if(categoryActive21 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory21(-3);
			selectFirstDot();
			showDots(categoryPageIndex21 + 1);
			selectDot(categoryPageIndex21);
		}
		else if(categoryActive22 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory22(-3);
			selectFirstDot();
			showDots(categoryPageIndex22 + 1);
			selectDot(categoryPageIndex22);
		}
		else if(categoryActive23 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory23(-3);
			selectFirstDot();
			showDots(categoryPageIndex23 + 1);
			selectDot(categoryPageIndex23);
		}
		else if(categoryActive24 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory24(-3);
			selectFirstDot();
			showDots(arrowsPageIndex + 1);
			selectDot(arrowsPageIndex);
		}
		else if(categoryActive25 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory25(-3);
			selectFirstDot();
			showDots(categoryPageIndex25 + 1);
			selectDot(categoryPageIndex25);
		}
		else if(categoryActive26 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory26(-3);
			selectFirstDot();
			showDots(categoryPageIndex26 + 1);
			selectDot(categoryPageIndex26);
		}
		else if(categoryActive27 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory27(-3);
			selectFirstDot();
			showDots(categoryPageIndex27 + 1);
			selectDot(categoryPageIndex27);
		}
		else if(categoryActive28 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory28(-3);
			selectFirstDot();
			showDots(categoryPageIndex28 + 1);
			selectDot(categoryPageIndex28);
		}
		else if(categoryActive29 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory29(-3);
			selectFirstDot();
			showDots(categoryPageIndex29 + 1);
			selectDot(categoryPageIndex29);
		}
		else if(categoryActive30 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory30(-3);
			selectFirstDot();
			showDots(categoryPageIndex30 + 1);
			selectDot(categoryPageIndex30);
		}
		else if(categoryActive31 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory31(-3);
			selectFirstDot();
			showDots(categoryPageIndex31 + 1);
			selectDot(categoryPageIndex31);
		}
		else if(categoryActive32 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory32(-3);
			selectFirstDot();
			showDots(categoryPageIndex32 + 1);
			selectDot(categoryPageIndex32);
		}
		else if(categoryActive33 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory33(-3);
			selectFirstDot();
			showDots(borderPageIndex + 1);
			selectDot(borderPageIndex);
		}
		else if(categoryActive34 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory34(-3);
			selectFirstDot();
			showDots(categoryPageIndex34 + 1);
			selectDot(categoryPageIndex34);
		}
		else if(categoryActive35 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory35(-3);
			selectFirstDot();
			showDots(categoryPageIndex35 + 1);
			selectDot(categoryPageIndex35);
		}
		else if(categoryActive36 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory36(-3);
			selectFirstDot();
			showDots(pageIndex + 1);
			selectDot(pageIndex);
		}
		else if(categoryActive37 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory37(-3);
			selectFirstDot();
			showDots(categoryPageIndex37 + 1);
			selectDot(categoryPageIndex37);
		}
		else if(categoryActive38 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory38(-3);
			selectFirstDot();
			showDots(bannerPageIndex + 1);
			selectDot(bannerPageIndex);
		}
		else if(categoryActive39 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory39(-3);
			selectFirstDot();
			showDots(activeTabIndex + 1);
			selectDot(activeTabIndex);
		}
		else if(categoryActive40 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory40(-3);
			selectFirstDot();
			showDots(categoryPageIndex40 + 1);
			selectDot(categoryPageIndex40);
		}
		else if(categoryActive41 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory41(-3);
			selectFirstDot();
			showDots(emblemPageIndex + 1);
			selectDot(emblemPageIndex);
		}
		else if(categoryActive42 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory42(-3);
			selectFirstDot();
			showDots(dotIndex + 1);
			selectDot(dotIndex);
		}
		else if(categoryActive43 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory43(-3);
			selectFirstDot();
			showDots(categoryPageIndex43 + 1);
			selectDot(categoryPageIndex43);
		}
		else if(categoryActive44 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory44(-3);
			selectFirstDot();
			showDots(categoryPageIndex44 + 1);
			selectDot(categoryPageIndex44);
		}
		else if(categoryActive45 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory45(-3);
			selectFirstDot();
			showDots(categoryPageIndex45 + 1);
			selectDot(categoryPageIndex45);
		}
		else if(categoryActive46 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory46(-3);
			selectFirstDot();
			showDots(categoryPageIndex46 + 1);
			selectDot(categoryPageIndex46);
		}
		else if(categoryActive47 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory47(-3);
			selectFirstDot();
			showDots(categoryPageIndex47 + 1);
			selectDot(categoryPageIndex47);
		}
		else if(categoryActive48 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory48(-3);
			selectFirstDot();
			showDots(categoryPageIndex48 + 1);
			selectDot(categoryPageIndex48);
		}
		else if(categoryActive49 == true)
		{
			Log.e(TAG, "nature_emojis_loaded:");
			selectCategory49(-3);
			selectFirstDot();
			showDots(categoryPageIndex49 + 1);
			selectDot(categoryPageIndex49);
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

}
