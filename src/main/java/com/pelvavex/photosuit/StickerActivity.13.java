package com.pelvavex.photosuit;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class StickerActivity extends LocalBaseActivity
{
	int downloadMode = 0;	
	FrameLayout download_more;
	/**
	 * Index into the arrays read in ContentSizeTask. It must stay within their bounds.
	 */
	int downloadMode2 = 0;
	private ImageView dot1, dot2, dot3, dot4, dot5, dot6,
			dot7, dot8, dot9, dot10;
	int dot = com.ais.valentine.day.photo.frame.editor.R.drawable.selected_dots,
			dot_unselect = com.ais.valentine.day.photo.frame.editor.R.drawable.unselected_dots;
	
	ArrayList<String> directoryNames = new ArrayList<>();
	ArrayList<String> listOfData = new ArrayList<>();
	ArrayList<String> listOfData2 = new ArrayList<>();
	
	/**
	 * Highlights exactly one of the ten dots for pos 0 to 9. Any other pos leaves every dot as it
	 * was.
	 */
	private void selectDot(int pos) {
		
		switch (pos) {
		case 0:
			dot1.setImageResource(dot);
			dot2.setImageResource(dot_unselect);
			dot3.setImageResource(dot_unselect);
			dot4.setImageResource(dot_unselect);
			dot5.setImageResource(dot_unselect);
			dot6.setImageResource(dot_unselect);
			dot7.setImageResource(dot_unselect);
			dot8.setImageResource(dot_unselect);
			dot9.setImageResource(dot_unselect);
			dot10.setImageResource(dot_unselect);
			break;
		case 1:
			dot1.setImageResource(dot_unselect);
			dot2.setImageResource(dot);
			dot3.setImageResource(dot_unselect);
			dot4.setImageResource(dot_unselect);
			dot5.setImageResource(dot_unselect);
			dot6.setImageResource(dot_unselect);
			dot7.setImageResource(dot_unselect);
			dot8.setImageResource(dot_unselect);
			dot9.setImageResource(dot_unselect);
			dot10.setImageResource(dot_unselect);
			break;
		case 2:
			dot1.setImageResource(dot_unselect);
			dot2.setImageResource(dot_unselect);
			dot3.setImageResource(dot);
			dot4.setImageResource(dot_unselect);
			dot5.setImageResource(dot_unselect);
			dot6.setImageResource(dot_unselect);
			dot7.setImageResource(dot_unselect);
			dot8.setImageResource(dot_unselect);
			dot9.setImageResource(dot_unselect);
			dot10.setImageResource(dot_unselect);
			break;

		case 3:
			dot1.setImageResource(dot_unselect);
			dot2.setImageResource(dot_unselect);
			dot3.setImageResource(dot_unselect);
			dot4.setImageResource(dot);
			dot5.setImageResource(dot_unselect);
			dot6.setImageResource(dot_unselect);
			dot7.setImageResource(dot_unselect);
			dot8.setImageResource(dot_unselect);
			dot9.setImageResource(dot_unselect);
			dot10.setImageResource(dot_unselect);
			break;
		case 4:
			dot1.setImageResource(dot_unselect);
			dot2.setImageResource(dot_unselect);
			dot3.setImageResource(dot_unselect);
			dot4.setImageResource(dot_unselect);
			dot5.setImageResource(dot);
			dot6.setImageResource(dot_unselect);
			dot7.setImageResource(dot_unselect);
			dot8.setImageResource(dot_unselect);
			dot9.setImageResource(dot_unselect);
			dot10.setImageResource(dot_unselect);
			break;
		case 5:
			dot1.setImageResource(dot_unselect);
			dot2.setImageResource(dot_unselect);
			dot3.setImageResource(dot_unselect);
			dot4.setImageResource(dot_unselect);
			dot5.setImageResource(dot_unselect);
			dot6.setImageResource(dot);
			dot7.setImageResource(dot_unselect);
			dot8.setImageResource(dot_unselect);
			dot9.setImageResource(dot_unselect);
			dot10.setImageResource(dot_unselect);
			break;
		case 6:
			dot1.setImageResource(dot_unselect);
			dot2.setImageResource(dot_unselect);
			dot3.setImageResource(dot_unselect);
			dot4.setImageResource(dot_unselect);
			dot5.setImageResource(dot_unselect);
			dot6.setImageResource(dot_unselect);
			dot7.setImageResource(dot);
			dot8.setImageResource(dot_unselect);
			dot9.setImageResource(dot_unselect);
			dot10.setImageResource(dot_unselect);
			break;
		case 7:
			dot1.setImageResource(dot_unselect);
			dot2.setImageResource(dot_unselect);
			dot3.setImageResource(dot_unselect);
			dot4.setImageResource(dot_unselect);
			dot5.setImageResource(dot_unselect);
			dot6.setImageResource(dot_unselect);
			dot7.setImageResource(dot_unselect);
			dot8.setImageResource(dot);
			dot9.setImageResource(dot_unselect);
			dot10.setImageResource(dot_unselect);
			break;
		case 8:
			dot1.setImageResource(dot_unselect);
			dot2.setImageResource(dot_unselect);
			dot3.setImageResource(dot_unselect);
			dot4.setImageResource(dot_unselect);
			dot5.setImageResource(dot_unselect);
			dot6.setImageResource(dot_unselect);
			dot7.setImageResource(dot_unselect);
			dot8.setImageResource(dot_unselect);
			dot9.setImageResource(dot);
			dot10.setImageResource(dot_unselect);
			break;
		case 9:
			dot1.setImageResource(dot_unselect);
			dot2.setImageResource(dot_unselect);
			dot3.setImageResource(dot_unselect);
			dot4.setImageResource(dot_unselect);
			dot5.setImageResource(dot_unselect);
			dot6.setImageResource(dot_unselect);
			dot7.setImageResource(dot_unselect);
			dot8.setImageResource(dot_unselect);
			dot9.setImageResource(dot_unselect);
			dot10.setImageResource(dot);
			break;

		default:
			break;
		}
	}
	
	/**
	 * Same result as selectDot(0).
	 */
	final void selectFirstDot() {
		dot1.setImageResource(dot);
		dot2.setImageResource(dot_unselect);
		dot3.setImageResource(dot_unselect);
		dot4.setImageResource(dot_unselect);
		dot5.setImageResource(dot_unselect);
		dot6.setImageResource(dot_unselect);
		dot7.setImageResource(dot_unselect);
		dot8.setImageResource(dot_unselect);
		dot9.setImageResource(dot_unselect);
		dot10.setImageResource(dot_unselect);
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
			// Mode 1 only updates the size label. Any other mode toggles download_more instead.
			if (downloadMode == 1) {
				updateSizeLabel(String.valueOf(fileSizeInMB));
			} else {
				// The match is on text, so the value returned for this index must be spelled
				// exactly as String.valueOf(float) writes it, for example "2.35". "2" or "2.350"
				// for the same size still shows download_more.
				if (!com.android.utils.i.b(StickerActivity.this, com.android.utils.b.g[downloadMode2], "0").equals(String.valueOf(fileSizeInMB))) {
					Log.e(logTag, "MMMMBBBB" + fileSizeInMB);
					download_more.setVisibility(View.VISIBLE);
				} else {
					download_more.setVisibility(View.GONE);
					Log.e(logTag, "ELSE MMMMBBBB" + fileSizeInMB);
				}
			}
			setShowAdRequested(false);

		}

		@Override
		protected final void onPreExecute() {
			super.onPreExecute();
			// Set to true before the background work and back to false only in onPostExecute. A
			// cancelled task skips onPostExecute and leaves it true.
			setShowAdRequested(true);
		}

		private Float fetchContentLength() {
			URLConnection connection = null;
			URL url = null;
			try {
				// The same downloadMode2 index picks the URL here and the array compared in
				// onPostExecute.
				url = new URL(com.android.utils.b.e[downloadMode2]);
			} catch (MalformedURLException e1) {
				e1.printStackTrace();
			}

			try {
				connection = url.openConnection();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				connection.connect();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// URLConnection reports -1 when the length is unknown or too large for an int. The int
			// is widened to Float for onPostExecute.
			return Float.valueOf(connection.getContentLength());
		}
	}


	int dotIndex;
	ImageView previewImage;
	FrameLayout contentLayout;
	FrameLayout emojiPanelG;
	int emojiSlotY;

	// Recursively collects ".data" files; thumbnails go to listOfData2 (kept sorted), the rest to listOfData.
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
					// ".data". Swapping the order would send them to listOfData.
					if (fl[i].getName().endsWith("thumb.data")) {
						listOfData2.add("file://" + fl[i].getAbsolutePath());
						// Re-sorted after every add, case-insensitively, so the thumbnail list
						// stays ordered after each insertion.
						Collections.sort(listOfData2, new Comparator<String>() {
							public int compare(String obj1, String obj2) {
								return obj1.compareToIgnoreCase(obj2);
							}
						});
					} else {
						listOfData.add("file://" + fl[i].getAbsolutePath());
					}
				}
			}
		}
		// Returns the field itself, so every call hands back the same list instance.
		return listOfData;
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
}
