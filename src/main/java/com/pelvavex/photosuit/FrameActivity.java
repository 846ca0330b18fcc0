/*
 * Shows the picture frames stored on the device, grouped by category, and hands the one the user
 * taps back to the activity that started this screen. At creation it walks the frames folder under
 * AppConstants.APP_PATH. Subfolder names become up to 30 category buttons, thumb.data files become
 * the button images, and the other .data files become frame paths. A tap on a category sets one of
 * 30 flags, and applyCategory and showPage then filter the frame paths by that name into
 * frameList. loadPageThumbnails shows frameList twelve at a time, with up to ten page dots, and
 * Next and Previous roll into the neighbouring category at either end. A frame count saved in
 * preferences and a background size check of a remote archive decide whether the download button
 * appears.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.progressview.ProgressView;
import com.android.utils.AppUtils;
import com.android.utils.Utils;
import com.android.utils.AppConstants;
import com.pelvavex.photosuit.dialog.DialogHelper;
import com.pelvavex.photosuit.frames.FrameImagePaths;
import com.pelvavex.photosuit.download.FramesDownloadTask;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.listener.ImageLoadListener;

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
 * View and paging fields are read and written on the main thread by the listeners and lifecycle
 * methods. The two AsyncTasks do only the per-category filtering and the remote length read in the
 * background, and they touch the views again only in their main-thread callbacks.
 */
public class FrameActivity extends LocalBaseActivity {
	/**
	 * Log tag passed to every Log call in this class.
	 */
	public String TAG = "FrameActivity";
	/**
	 * The twelve grid cells, one per slot on a page. When the page has no frame for a slot,
	 * loadPageThumbnails makes its cell INVISIBLE rather than GONE, so the cells that remain keep
	 * their grid positions.
	 */
	FrameLayout frameContainer1, frameContainer2, frameContainer3, frameContainer4, frameContainer5, frameContainer6,
            frameContainer7, frameContainer8, frameContainer9, frameContainer10, frameContainer11, frameContainer12;
	/**
	 * Category thumbnail views in button order. onCreate appends categoryImage1 to categoryImage30
	 * in sequence, so index i belongs to category i + 1, and the thumbnail loop writes
	 * thumbUrls.get(i) into the view at index i.
	 */
	ArrayList<ImageView> categoryImages = new ArrayList<>();
	/**
	 * The twelve frame slots. Each one carries frameImageClickListener, which maps the tapped view
	 * to its slot number. While a frame is displayed, the slot's tag holds that frame's path, and
	 * clearFrameImages sets the tag back to null.
	 */
	private ImageView frameImage1, frameImage2, frameImage3, frameImage4, frameImage5, frameImage6, frameImage7, frameImage8,
            frameImage9, frameImage10, frameImage11, frameImage12;
    /**
     * Absolute index into frameList of the tapped frame, across all pages: the page offset plus
     * the slot index. It is returned to the caller as the frame_position extra.
     */
    private int selectedPosition = 0;
    /**
     * One thumbnail per category button. applyCategory resets all of them to the neutral white
     * multiply tint on each category change.
     */
    private ImageView categoryImage1, categoryImage2, categoryImage3, categoryImage4, categoryImage5, categoryImage6,
            categoryImage7, categoryImage8, categoryImage9, categoryImage10, categoryImage11, categoryImage12, categoryImage13,
            categoryImage14, categoryImage15, categoryImage16, categoryImage17, categoryImage18, categoryImage19, categoryImage20,
            categoryImage21, categoryImage22, categoryImage23, categoryImage24, categoryImage25, categoryImage26, categoryImage27,
            categoryImage28, categoryImage29, categoryImage30;
    /**
     * Category name labels. onCreate sets their text from the folder name but then hides every
     * label whose button is shown.
     */
    private TextView categoryLabel1, categoryLabel2, categoryLabel3, categoryLabel4, categoryLabel5, categoryLabel6,
            categoryLabel7, categoryLabel8, categoryLabel9, categoryLabel10, categoryLabel11, categoryLabel12, categoryLabel13,
            categoryLabel14, categoryLabel15, categoryLabel16, categoryLabel17, categoryLabel18, categoryLabel19, categoryLabel20,
            categoryLabel21, categoryLabel22, categoryLabel23, categoryLabel24, categoryLabel25, categoryLabel26, categoryLabel27,
            categoryLabel28, categoryLabel29, categoryLabel30;
    /**
     * Selection markers under the category buttons. hideCategoryIndicators hides all of them, and
     * applyCategory then shows the one that belongs to the first true flag.
     */
    private View categoryIndicator1, categoryIndicator2, categoryIndicator3, categoryIndicator4, categoryIndicator5,
            categoryIndicator6, categoryIndicator7, categoryIndicator8, categoryIndicator9, categoryIndicator10,
            categoryIndicator11, categoryIndicator12, categoryIndicator13, categoryIndicator14, categoryIndicator15,
            categoryIndicator16, categoryIndicator17, categoryIndicator18, categoryIndicator19, categoryIndicator20,
            categoryIndicator21, categoryIndicator22, categoryIndicator23, categoryIndicator24, categoryIndicator25,
            categoryIndicator26, categoryIndicator27, categoryIndicator28, categoryIndicator29, categoryIndicator30;
    /**
     * One spinner per slot. Each starts GONE in onCreate and is switched by its
     * setFrameProgressNVisible method from the image loader callbacks and from clearFrameImages.
     */
    private ProgressBar frameProgress1, frameProgress2, frameProgress3, frameProgress4, frameProgress5, frameProgress6,
            frameProgress7, frameProgress8, frameProgress9, frameProgress10, frameProgress11, frameProgress12;
    /**
     * Progress view created on first use by setProgressVisible and reused afterwards. It stays
     * null until then, which is why the hide path checks for null before dismissing.
     */
    ProgressView progressDialog3;
	ImageLoader imageLoader;
	/**
	 * Shows the connection alert when the download button is pressed without a network.
	 */
	private DialogHelper dialogHelper = new DialogHelper();

	/**
	 * Download button. categoryClickListener starts the frames download from it, and onCreate
	 * together with FileSizeTask decides whether it is visible.
	 */
	FrameLayout downloadMoreButton;
	ImageView downloadMoreImage;
	View downloadMoreIndicator;
	/**
	 * Horizontal strip of category buttons. applyCategory scrolls it to the selected category by
	 * requesting focus for that category's image view.
	 */
	HorizontalScrollView categoryScroll;
	/**
	 * Arrow images. Their tint is reset to the neutral white multiply on page and category
	 * changes, and it is set to a different color only when no category flag is true.
	 */
	ImageView nextImage, previousImage;
    /**
     * pageSize 12 matches the twelve slots. currentPage is the zero-based page within the selected
     * category; applyCategory resets it to 0, and showPage and loadPageThumbnails move it.
     */
    private int pageSize = 12, currentPage = 0;
    /**
     * Number of frames in frameList for the selected category once showPage has filled the list. A
     * value of 0 means nothing is loaded, and in that state both arrows only retry showPage(0).
     */
    private int totalFrames = 0;

	/**
	 * Root of the local frames folder, APP_PATH followed by frames/, which collectFrameFiles walks
	 * once in onCreate.
	 */
	private File framesDir;
	String framesPath;
	private ArrayList<String> frameFileNames = new ArrayList<>();
	/**
	 * Directories and .data files collected by countFrames. Its size is compared with the stored
	 * frame_shared_size count to decide whether the download button is shown.
	 */
	ArrayList<File> frameFiles = new ArrayList<>();

	/**
	 * Each value is the last-page index, (totalFrames - 1) / pageSize, stored when that category was
	 * last shown. It is used for dot counts and for jumping to the last page.
	 */
	int categoryPage1, categoryPage2, categoryPage3, categoryPage4, categoryPage5, categoryPage6, categoryPage7, categoryPage8, categoryPage9,
			categoryPage10, categoryPage11, categoryPage12, categoryPage13, categoryPage14, categoryPage15,
			categoryPage16, categoryPage17, categoryPage18, categoryPage19, categoryPage20, categoryPage21, categoryPage22, categoryPage23,
			categoryPage24, categoryPage25, categoryPage26, categoryPage27, categoryPage28, categoryPage29, categoryPage30;

	/**
	 * Drawables for the selected and unselected page dots, applied through setDotImage.
	 */
	int selectedDotRes = R.drawable.selected_dots, unselectedDotRes = R.drawable.unselected_dots;
	/**
	 * This activity used as a Context. It is assigned first thing in onCreate because setDotImage
	 * and the download task both read it.
	 */
	private Context context;
	/**
	 * The running frames download, kept so that onDestroy can cancel it. It stays null until the
	 * download button starts one.
	 */
	FramesDownloadTask downloadTask;

    /**
     * Builds the screen in a fixed order. First come the views and listeners, then the folder scan
     * that fills categoryNames, thumbUrls and frameUrls, then sorting and button setup, then
     * category 1, and last the download-button and ad checks. applyCategory needs the views, the
     * flags and the scanned lists, so it must stay after all of them.
     */
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_frame);
		context = FrameActivity.this;
		// Clearing both caches makes the loader decode images from the files again instead of
		// serving earlier cache entries. A failure is only printed, and imageLoader then keeps
		// whatever value it had.
		try {
        	imageLoader = ImageLoader.getInstance();
			imageLoader.clearMemoryCache();
			imageLoader.clearDiskCache();
			
        } catch (Exception e) {
            e.printStackTrace();
        }
		categoryScroll = (HorizontalScrollView) findViewById(R.id.frame_horizontal);
		downloadMoreButton = (FrameLayout) findViewById(R.id.frame_frm_download_more);
		// The download button shares categoryClickListener with the 30 category buttons, and the
		// listener tells them apart by comparing view references.
		downloadMoreButton.setOnClickListener(categoryClickListener);
		downloadMoreImage = (ImageView) findViewById(R.id.frame_img_download_more);
		downloadMoreIndicator = findViewById(R.id.frame_indicator_download_more);

		// Each of the 30 blocks below appends to categoryImages, categoryLabels and
		// categoryButtons in the same order, so index i in all three lists means category i + 1.
		// The label loop and the thumbnail loop rely on this, so adding or reordering a block
		// would shift that mapping.
		categoryImage1 = (ImageView) findViewById(R.id.frame_img_category_1);
        categoryImages.add(categoryImage1);
		categoryLabel1 = (TextView) findViewById(R.id.frame_txt_category_1);
		categoryLabels.add(categoryLabel1);
		// Indicators live only in fields, not in a list, which is why hideCategoryIndicators and
		// applyCategory name all 30 of them one by one.
		categoryIndicator1 = findViewById(R.id.frame_indicator_category_1);
		categoryButton1 = (FrameLayout) findViewById(R.id.frame_frm_category_1);
		categoryButtons.add(categoryButton1);
		// Every category button gets the same listener, and its chain of reference checks picks
		// the matching selectCategoryN.
		categoryButton1.setOnClickListener(categoryClickListener);

		categoryImage2 = (ImageView) findViewById(R.id.frame_img_category_2);
        categoryImages.add(categoryImage2);
		categoryLabel2 = (TextView) findViewById(R.id.frame_txt_category_2);
        categoryLabels.add(categoryLabel2);
		categoryIndicator2 = findViewById(R.id.frame_indicator_category_2);
		categoryButton2 = (FrameLayout) findViewById(R.id.frame_frm_category_2);
        categoryButtons.add(categoryButton2);
		categoryButton2.setOnClickListener(categoryClickListener);

		categoryImage3 = (ImageView) findViewById(R.id.frame_img_category_3);
        categoryImages.add(categoryImage3);
		categoryLabel3 = (TextView) findViewById(R.id.frame_txt_category_3);
        categoryLabels.add(categoryLabel3);
		categoryIndicator3 = findViewById(R.id.frame_indicator_category_3);
		categoryButton3 = (FrameLayout) findViewById(R.id.frame_frm_category_3);
        categoryButtons.add(categoryButton3);
		categoryButton3.setOnClickListener(categoryClickListener);

		categoryImage4 = (ImageView) findViewById(R.id.frame_img_category_4);
        categoryImages.add(categoryImage4);
		categoryLabel4 = (TextView) findViewById(R.id.frame_txt_category_4);
        categoryLabels.add(categoryLabel4);
		categoryIndicator4 = findViewById(R.id.frame_indicator_category_4);
		categoryButton4 = (FrameLayout) findViewById(R.id.frame_frm_category_4);
        categoryButtons.add(categoryButton4);
		categoryButton4.setOnClickListener(categoryClickListener);

		categoryImage5 = (ImageView) findViewById(R.id.frame_img_category_5);
        categoryImages.add(categoryImage5);
		categoryLabel5 = (TextView) findViewById(R.id.frame_txt_category_5);
        categoryLabels.add(categoryLabel5);
		categoryIndicator5 = findViewById(R.id.frame_indicator_category_5);
		categoryButton5 = (FrameLayout) findViewById(R.id.frame_frm_category_5);
        categoryButtons.add(categoryButton5);
		categoryButton5.setOnClickListener(categoryClickListener);

		categoryImage6 = (ImageView) findViewById(R.id.frame_img_category_6);
        categoryImages.add(categoryImage6);
		categoryLabel6 = (TextView) findViewById(R.id.frame_txt_category_6);
        categoryLabels.add(categoryLabel6);
		categoryIndicator6 = findViewById(R.id.frame_indicator_category_6);
		categoryButton6 = (FrameLayout) findViewById(R.id.frame_frm_category_6);
        categoryButtons.add(categoryButton6);
		categoryButton6.setOnClickListener(categoryClickListener);

		categoryImage7 = (ImageView) findViewById(R.id.frame_img_category_7);
        categoryImages.add(categoryImage7);
		categoryLabel7 = (TextView) findViewById(R.id.frame_txt_category_7);
        categoryLabels.add(categoryLabel7);
		categoryIndicator7 = findViewById(R.id.frame_indicator_category_7);
		categoryButton7 = (FrameLayout) findViewById(R.id.frame_frm_category_7);
        categoryButtons.add(categoryButton7);
		categoryButton7.setOnClickListener(categoryClickListener);

		categoryImage8 = (ImageView) findViewById(R.id.frame_img_category_8);
        categoryImages.add(categoryImage8);
		categoryLabel8 = (TextView) findViewById(R.id.frame_txt_category_8);
        categoryLabels.add(categoryLabel8);
		categoryIndicator8 = findViewById(R.id.frame_indicator_category_8);
		categoryButton8 = (FrameLayout) findViewById(R.id.frame_frm_category_8);
        categoryButtons.add(categoryButton8);
		categoryButton8.setOnClickListener(categoryClickListener);

		categoryImage9 = (ImageView) findViewById(R.id.frame_img_category_9);
        categoryImages.add(categoryImage9);
		categoryLabel9 = (TextView) findViewById(R.id.frame_txt_category_9);
        categoryLabels.add(categoryLabel9);
		categoryIndicator9 = findViewById(R.id.frame_indicator_category_9);
		categoryButton9 = (FrameLayout) findViewById(R.id.frame_frm_category_9);
        categoryButtons.add(categoryButton9);
		categoryButton9.setOnClickListener(categoryClickListener);

		categoryImage10 = (ImageView) findViewById(R.id.frame_img_category_10);
        categoryImages.add(categoryImage10);
		categoryLabel10 = (TextView) findViewById(R.id.frame_txt_category_10);
        categoryLabels.add(categoryLabel10);
		categoryIndicator10 = findViewById(R.id.frame_indicator_category_10);
		categoryButton10 = (FrameLayout) findViewById(R.id.frame_frm_category_10);
        categoryButtons.add(categoryButton10);
		categoryButton10.setOnClickListener(categoryClickListener);

		categoryImage11 = (ImageView) findViewById(R.id.frame_img_category_11);
        categoryImages.add(categoryImage11);
		categoryLabel11 = (TextView) findViewById(R.id.frame_txt_category_11);
        categoryLabels.add(categoryLabel11);
		categoryIndicator11 = findViewById(R.id.frame_indicator_category_11);
		categoryButton11 = (FrameLayout) findViewById(R.id.frame_frm_category_11);
        categoryButtons.add(categoryButton11);
		categoryButton11.setOnClickListener(categoryClickListener);

		categoryImage12 = (ImageView) findViewById(R.id.frame_img_category_12);
        categoryImages.add(categoryImage12);
		categoryLabel12 = (TextView) findViewById(R.id.frame_txt_category_12);
        categoryLabels.add(categoryLabel12);
		categoryIndicator12 = findViewById(R.id.frame_indicator_category_12);
		categoryButton12 = (FrameLayout) findViewById(R.id.frame_frm_category_12);
        categoryButtons.add(categoryButton12);
		categoryButton12.setOnClickListener(categoryClickListener);

		categoryImage13 = (ImageView) findViewById(R.id.frame_img_category_13);
        categoryImages.add(categoryImage13);
		categoryLabel13 = (TextView) findViewById(R.id.frame_txt_category_13);
        categoryLabels.add(categoryLabel13);
		categoryIndicator13 = findViewById(R.id.frame_indicator_category_13);
		categoryButton13 = (FrameLayout) findViewById(R.id.frame_frm_category_13);
        categoryButtons.add(categoryButton13);
		categoryButton13.setOnClickListener(categoryClickListener);

        categoryImage14 = (ImageView) findViewById(R.id.frame_img_category_14);
        categoryImages.add(categoryImage14);
        categoryLabel14 = (TextView) findViewById(R.id.frame_txt_category_14);
        categoryLabels.add(categoryLabel14);
        categoryIndicator14 = findViewById(R.id.frame_indicator_category_14);
        categoryButton14 = (FrameLayout) findViewById(R.id.frame_frm_category_14);
        categoryButtons.add(categoryButton14);
        categoryButton14.setOnClickListener(categoryClickListener);

        categoryImage15 = (ImageView) findViewById(R.id.frame_img_category_15);
        categoryImages.add(categoryImage15);
        categoryLabel15 = (TextView) findViewById(R.id.frame_txt_category_15);
        categoryLabels.add(categoryLabel15);
        categoryIndicator15 = findViewById(R.id.frame_indicator_category_15);
        categoryButton15 = (FrameLayout) findViewById(R.id.frame_frm_category_15);
        categoryButtons.add(categoryButton15);
        categoryButton15.setOnClickListener(categoryClickListener);

        categoryImage16 = (ImageView) findViewById(R.id.frame_img_category_16);
        categoryImages.add(categoryImage16);
        categoryLabel16 = (TextView) findViewById(R.id.frame_txt_category_16);
        categoryLabels.add(categoryLabel16);
        categoryIndicator16 = findViewById(R.id.frame_indicator_category_16);
        categoryButton16 = (FrameLayout) findViewById(R.id.frame_frm_category_16);
        categoryButtons.add(categoryButton16);
        categoryButton16.setOnClickListener(categoryClickListener);

        categoryImage17 = (ImageView) findViewById(R.id.frame_img_category_17);
        categoryImages.add(categoryImage17);
        categoryLabel17 = (TextView) findViewById(R.id.frame_txt_category_17);
        categoryLabels.add(categoryLabel17);
        categoryIndicator17 = findViewById(R.id.frame_indicator_category_17);
        categoryButton17 = (FrameLayout) findViewById(R.id.frame_frm_category_17);
        categoryButtons.add(categoryButton17);
        categoryButton17.setOnClickListener(categoryClickListener);

        categoryImage18 = (ImageView) findViewById(R.id.frame_img_category_18);
        categoryImages.add(categoryImage18);
        categoryLabel18 = (TextView) findViewById(R.id.frame_txt_category_18);
        categoryLabels.add(categoryLabel18);
        categoryIndicator18 = findViewById(R.id.frame_indicator_category_18);
        categoryButton18 = (FrameLayout) findViewById(R.id.frame_frm_category_18);
        categoryButtons.add(categoryButton18);
        categoryButton18.setOnClickListener(categoryClickListener);

        categoryImage19 = (ImageView) findViewById(R.id.frame_img_category_19);
        categoryImages.add(categoryImage19);
        categoryLabel19 = (TextView) findViewById(R.id.frame_txt_category_19);
        categoryLabels.add(categoryLabel19);
        categoryIndicator19 = findViewById(R.id.frame_indicator_category_19);
        categoryButton19 = (FrameLayout) findViewById(R.id.frame_frm_category_19);
        categoryButtons.add(categoryButton19);
        categoryButton19.setOnClickListener(categoryClickListener);

        categoryImage20 = (ImageView) findViewById(R.id.frame_img_category_20);
        categoryImages.add(categoryImage20);
        categoryLabel20 = (TextView) findViewById(R.id.frame_txt_category_20);
        categoryLabels.add(categoryLabel20);
        categoryIndicator20 = findViewById(R.id.frame_indicator_category_20);
        categoryButton20 = (FrameLayout) findViewById(R.id.frame_frm_category_20);
        categoryButtons.add(categoryButton20);
        categoryButton20.setOnClickListener(categoryClickListener);

        categoryImage21 = (ImageView) findViewById(R.id.frame_img_category_21);
        categoryImages.add(categoryImage21);
        categoryLabel21 = (TextView) findViewById(R.id.frame_txt_category_21);
        categoryLabels.add(categoryLabel21);
        categoryIndicator21 = findViewById(R.id.frame_indicator_category_21);
        categoryButton21 = (FrameLayout) findViewById(R.id.frame_frm_category_21);
        categoryButtons.add(categoryButton21);
        categoryButton21.setOnClickListener(categoryClickListener);

        categoryImage22 = (ImageView) findViewById(R.id.frame_img_category_22);
        categoryImages.add(categoryImage22);
        categoryLabel22 = (TextView) findViewById(R.id.frame_txt_category_22);
        categoryLabels.add(categoryLabel22);
        categoryIndicator22 = findViewById(R.id.frame_indicator_category_22);
        categoryButton22 = (FrameLayout) findViewById(R.id.frame_frm_category_22);
        categoryButtons.add(categoryButton22);
        categoryButton22.setOnClickListener(categoryClickListener);

        categoryImage23 = (ImageView) findViewById(R.id.frame_img_category_23);
        categoryImages.add(categoryImage23);
        categoryLabel23 = (TextView) findViewById(R.id.frame_txt_category_23);
        categoryLabels.add(categoryLabel23);
        categoryIndicator23 = findViewById(R.id.frame_indicator_category_23);
        categoryButton23 = (FrameLayout) findViewById(R.id.frame_frm_category_23);
        categoryButtons.add(categoryButton23);
        categoryButton23.setOnClickListener(categoryClickListener);

        categoryImage24 = (ImageView) findViewById(R.id.frame_img_category_24);
        categoryImages.add(categoryImage24);
        categoryLabel24 = (TextView) findViewById(R.id.frame_txt_category_24);
        categoryLabels.add(categoryLabel24);
        categoryIndicator24 = findViewById(R.id.frame_indicator_category_24);
        categoryButton24 = (FrameLayout) findViewById(R.id.frame_frm_category_24);
        categoryButtons.add(categoryButton24);
        categoryButton24.setOnClickListener(categoryClickListener);

        categoryImage25 = (ImageView) findViewById(R.id.frame_img_category_25);
        categoryImages.add(categoryImage25);
        categoryLabel25 = (TextView) findViewById(R.id.frame_txt_category_25);
        categoryLabels.add(categoryLabel25);
        categoryIndicator25 = findViewById(R.id.frame_indicator_category_25);
        categoryButton25 = (FrameLayout) findViewById(R.id.frame_frm_category_25);
        categoryButtons.add(categoryButton25);
        categoryButton25.setOnClickListener(categoryClickListener);

        categoryImage26 = (ImageView) findViewById(R.id.frame_img_category_26);
        categoryImages.add(categoryImage26);
        categoryLabel26 = (TextView) findViewById(R.id.frame_txt_category_26);
        categoryLabels.add(categoryLabel26);
        categoryIndicator26 = findViewById(R.id.frame_indicator_category_26);
        categoryButton26 = (FrameLayout) findViewById(R.id.frame_frm_category_26);
        categoryButtons.add(categoryButton26);
        categoryButton26.setOnClickListener(categoryClickListener);

        categoryImage27 = (ImageView) findViewById(R.id.frame_img_category_27);
        categoryImages.add(categoryImage27);
        categoryLabel27 = (TextView) findViewById(R.id.frame_txt_category_27);
        categoryLabels.add(categoryLabel27);
        categoryIndicator27 = findViewById(R.id.frame_indicator_category_27);
        categoryButton27 = (FrameLayout) findViewById(R.id.frame_frm_category_27);
        categoryButtons.add(categoryButton27);
        categoryButton27.setOnClickListener(categoryClickListener);

        categoryImage28 = (ImageView) findViewById(R.id.frame_img_category_28);
        categoryImages.add(categoryImage28);
        categoryLabel28 = (TextView) findViewById(R.id.frame_txt_category_28);
        categoryLabels.add(categoryLabel28);
        categoryIndicator28 = findViewById(R.id.frame_indicator_category_28);
        categoryButton28 = (FrameLayout) findViewById(R.id.frame_frm_category_28);
        categoryButtons.add(categoryButton28);
        categoryButton28.setOnClickListener(categoryClickListener);

        categoryImage29 = (ImageView) findViewById(R.id.frame_img_category_29);
        categoryImages.add(categoryImage29);
        categoryLabel29 = (TextView) findViewById(R.id.frame_txt_category_29);
        categoryLabels.add(categoryLabel29);
        categoryIndicator29 = findViewById(R.id.frame_indicator_category_29);
        categoryButton29 = (FrameLayout) findViewById(R.id.frame_frm_category_29);
        categoryButtons.add(categoryButton29);
        categoryButton29.setOnClickListener(categoryClickListener);

        // Block 30 is the last one. Any categoryNames entries past the 30th get no button, since
        // the setup loops stop at index 29.
        categoryImage30 = (ImageView) findViewById(R.id.frame_img_category_30);
        categoryImages.add(categoryImage30);
        categoryLabel30 = (TextView) findViewById(R.id.frame_txt_category_30);
        categoryLabels.add(categoryLabel30);
        categoryIndicator30 = findViewById(R.id.frame_indicator_category_30);
        categoryButton30 = (FrameLayout) findViewById(R.id.frame_frm_category_30);
        categoryButtons.add(categoryButton30);
        categoryButton30.setOnClickListener(categoryClickListener);
		// Next and Previous share pageNavClickListener, which compares the clicked view with
		// nextButton and previousButton.
		nextImage = (ImageView) findViewById(R.id.frame_img_next);
        nextButton = (FrameLayout) findViewById(R.id.frame_frm_next);
		nextButton.setOnClickListener(pageNavClickListener);

        previousImage = (ImageView) findViewById(R.id.frame_img_previous);
        previousButton = (FrameLayout) findViewById(R.id.frame_frm_previous);
        previousButton.setOnClickListener(pageNavClickListener);

        // Grid cells for slots 1 to 12, in slot order. loadPageThumbnails hides a cell whenever
        // its slot has no frame on the current page.
        frameContainer1 = (FrameLayout) findViewById(R.id.frmImage01);
        frameContainer2 = (FrameLayout) findViewById(R.id.frmImage02);
        frameContainer3 = (FrameLayout) findViewById(R.id.frmImage03);
        frameContainer4 = (FrameLayout) findViewById(R.id.frmImage04);
        frameContainer5 = (FrameLayout) findViewById(R.id.frmImage05);
        frameContainer6 = (FrameLayout) findViewById(R.id.frmImage06);
        frameContainer7 = (FrameLayout) findViewById(R.id.frmImage07);
        frameContainer8 = (FrameLayout) findViewById(R.id.frmImage08);
        frameContainer9 = (FrameLayout) findViewById(R.id.frmImage09);
        frameContainer10 = (FrameLayout) findViewById(R.id.frmImage10);
        frameContainer11 = (FrameLayout) findViewById(R.id.frmImage11);
        frameContainer12 = (FrameLayout) findViewById(R.id.frmImage12);

        // All twelve images share frameImageClickListener, which derives the slot from the field
        // that the clicked view equals.
        frameImage1 = (ImageView) findViewById(R.id.image01);
        frameImage1.setOnClickListener(frameImageClickListener);
        frameImage2 = (ImageView) findViewById(R.id.image02);
        frameImage2.setOnClickListener(frameImageClickListener);
        frameImage3 = (ImageView) findViewById(R.id.image03);
        frameImage3.setOnClickListener(frameImageClickListener);
        frameImage4 = (ImageView) findViewById(R.id.image04);
        frameImage4.setOnClickListener(frameImageClickListener);
        frameImage5 = (ImageView) findViewById(R.id.image05);
        frameImage5.setOnClickListener(frameImageClickListener);
        frameImage6 = (ImageView) findViewById(R.id.image06);
        frameImage6.setOnClickListener(frameImageClickListener);
        frameImage7 = (ImageView) findViewById(R.id.image07);
        frameImage7.setOnClickListener(frameImageClickListener);
        frameImage8 = (ImageView) findViewById(R.id.image08);
        frameImage8.setOnClickListener(frameImageClickListener);
        frameImage9 = (ImageView) findViewById(R.id.image09);
        frameImage9.setOnClickListener(frameImageClickListener);
        frameImage10 = (ImageView) findViewById(R.id.image10);
        frameImage10.setOnClickListener(frameImageClickListener);
        frameImage11 = (ImageView) findViewById(R.id.image11);
        frameImage11.setOnClickListener(frameImageClickListener);
        frameImage12 = (ImageView) findViewById(R.id.image12);
        frameImage12.setOnClickListener(frameImageClickListener);

		// Spinners start hidden, and each one appears only while its slot's image is loading.
		frameProgress1 = (ProgressBar) findViewById(R.id.progressBar01);
		frameProgress1.setVisibility(View.GONE);
		frameProgress2 = (ProgressBar) findViewById(R.id.progressBar02);
		frameProgress2.setVisibility(View.GONE);
		frameProgress3 = (ProgressBar) findViewById(R.id.progressBar03);
		frameProgress3.setVisibility(View.GONE);
		frameProgress4 = (ProgressBar) findViewById(R.id.progressBar04);
		frameProgress4.setVisibility(View.GONE);
		frameProgress5 = (ProgressBar) findViewById(R.id.progressBar05);
		frameProgress5.setVisibility(View.GONE);
		frameProgress6 = (ProgressBar) findViewById(R.id.progressBar06);
		frameProgress6.setVisibility(View.GONE);
		frameProgress7 = (ProgressBar) findViewById(R.id.progressBar07);
		frameProgress7.setVisibility(View.GONE);
		frameProgress8 = (ProgressBar) findViewById(R.id.progressBar08);
		frameProgress8.setVisibility(View.GONE);
		frameProgress9 = (ProgressBar) findViewById(R.id.progressBar09);
		frameProgress9.setVisibility(View.GONE);
		frameProgress10 = (ProgressBar) findViewById(R.id.progressBar10);
		frameProgress10.setVisibility(View.GONE);
		frameProgress11 = (ProgressBar) findViewById(R.id.progressBar11);
		frameProgress11.setVisibility(View.GONE);
		frameProgress12 = (ProgressBar) findViewById(R.id.progressBar12);
		frameProgress12.setVisibility(View.GONE);

        // Ten dots are the most this screen can show. setDotVisibility hides all of them when a
        // category needs more than ten pages.
        dotIndicator1 = (ImageView) findViewById(R.id.dot1);
        dotIndicator2 = (ImageView) findViewById(R.id.dot2);
		dotIndicator3 = (ImageView) findViewById(R.id.dot3);
        dotIndicator4 = (ImageView) findViewById(R.id.dot4);
        dotIndicator5 = (ImageView) findViewById(R.id.dot5);
        dotIndicator6 = (ImageView) findViewById(R.id.dot6);
        dotIndicator7 = (ImageView) findViewById(R.id.dot7);
        dotIndicator8 = (ImageView) findViewById(R.id.dot8);
        dotIndicator9 = (ImageView) findViewById(R.id.dot9);
        dotIndicator10 = (ImageView) findViewById(R.id.dot10);
        // The scan must run before the sort and the button loops below, because it is what fills
        // categoryNames, thumbUrls and frameUrls.
        framesPath = AppConstants.APP_PATH + "frames/";
        framesDir = new File(framesPath);
		// frameFileNames ends up referring to frameUrls itself. If the folder is missing or
		// unreadable, listFiles returns null and all three lists stay empty.
		frameFileNames = collectFrameFiles(framesDir);
		
		try {
        	// Multiplying by white leaves the arrow images as drawn. This is the neutral tint that
        	// resetNextTint and resetPreviousTint restore.
        	int color = Color.parseColor("#FFFFFF");
        	nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        	previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        	
        	// The spinners take the theme color stored under APP_COLOR_THEME, with a built-in
        	// fallback string. parseColor throws for a stored value it cannot parse, and the catch
        	// then skips every spinner tint after the throw.
        	int backColor = Color.parseColor(Utils.getString(FrameActivity.this, "APP_COLOR_THEME", "#AD1457"));
			frameProgress1.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress2.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress3.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress4.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress5.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress6.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress7.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress8.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress9.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress10.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress11.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
			frameProgress12.getIndeterminateDrawable().setColorFilter(backColor, PorterDuff.Mode.MULTIPLY);
        	
		} catch (Exception e) {
			e.printStackTrace();
        }
				
		if (categoryNames != null) {
			// Case-insensitive sort, so button order follows the folder names regardless of case;
			// for example "b_x" and "A_y" end up as "A_y", "b_x". From here on, index i of
			// categoryNames is category i + 1 for the buttons, showPage and the arrows.
			Collections.sort(categoryNames, new Comparator<String>() {
	            @Override
	            public int compare(String s1, String s2) {
	                return s1.compareToIgnoreCase(s2);
	            }
			});
		}
		// More than two categories hides the download button here. Every branch of the frame-count
		// check further down sets the visibility again, so that later setting is the one that
		// remains.
		if(categoryNames.size()>2){
			downloadMoreButton.setVisibility(View.GONE);
		}
		// Sets up the 30 buttons. Button i is shown when a category name exists at index i and set
		// to GONE otherwise.
		for (int i = 0; i < 30; i++) {
			if (categoryNames.size() > i) {
				// The label text is the part after the first underscore, with its first letter
				// upper-cased; for example "03_hearts" becomes "Hearts". A name with no underscore
				// leaves the label's text as it was. A name whose first underscore is its last
				// character makes substring(0, 1) throw, and nothing here catches it.
				if (categoryNames.get(i).contains("_")) {
                    String catName = categoryNames.get(i).substring(categoryNames.get(i).indexOf("_") + 1);
                    String capitalizedCatName = catName.substring(0, 1).toUpperCase() + catName.substring(1);
                    categoryLabels.get(i).setText(capitalizedCatName);
                }
				categoryButtons.get(i).setVisibility(View.VISIBLE);
				// The label is hidden for every shown button, so the computed text is set but not
				// displayed.
				categoryLabels.get(i).setVisibility(View.GONE);
			} else {
				categoryButtons.get(i).setVisibility(View.GONE);
			}
		}
		// Thumbnail i goes to button i, so a category and its thumbnail are paired only through
		// their two separately sorted lists. Loading is asynchronous.
		for (int i = 0; i < 30; i++) {
			if (thumbUrls.size() > i) {
				// A final copy of i for the callback, which runs after the loop has moved on.
				final int imagePosition = i;
				imageLoader.loadImage(thumbUrls.get(i), new ImageLoadListener() {
	                // Start, failure and cancel need no handling for category thumbnails, since
	                // these have no spinner. A failed load leaves the button's image as it was.
	                @Override
	                public final void onLoadingStarted() {}

	                @Override
	                public final void onLoadingFailed() {}

	                @Override
	                public final void onLoadingComplete(Bitmap loadedImage) {
	                    // Only a completed load reaches the view, using the index captured for
	                    // this request.
	                    categoryImages.get(imagePosition).setImageBitmap(loadedImage);
	                }

	                @Override
	                public final void onLoadingCancelled() {}
	            });
	        }
		}

		// Category 1 starts selected. Exactly one flag must be true, because every if-chain in
		// this class acts on the first true flag it finds.
		category1Selected = true;
		category2Selected = false;
		category3Selected = false;
		category4Selected = false;
		category5Selected = false;
		category6Selected = false;
		category7Selected = false;
		category8Selected = false;
		category9Selected = false;
		category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;

		// -2 matches no case in showPage, so the page stays at the 0 that applyCategory sets.
		// selectFirstDot then marks dot 1.
		applyCategory(-2);
		selectFirstDot();

		// Same path as framesDir above, rebuilt for the count.
		framesPath = AppConstants.APP_PATH + "frames/";
		File rootDir = new File(framesPath);
		// countFrames appends to frameFiles, so the list is cleared first. Without this, a second
		// count would be added on top of the first.
		frameFiles.clear();
		// The count includes subfolders as well as .data files, thumbnails among them. For
		// example, one folder holding two frames and one thumbnail counts as 4.
		int frameSize = countFrames(rootDir);
 		Log.e(TAG, "--==FrameSize==--" + frameSize);
		Log.e(TAG, "--==FrameSSSize==--" + Utils.getInt(FrameActivity.this, "frame_shared_size", 0));
		// Compares the local count with the stored frame_shared_size, which is 0 when absent.
		// Equal counts hide the button and, when online, let FileSizeTask compare the remote
		// archive size. A smaller or larger count shows the button at once. With no frames on disk
		// and nothing stored, both values are 0, so the equal branch runs.
		if (frameSize == Utils.getInt(FrameActivity.this, "frame_shared_size", 0)) {
			Log.e(TAG, "--==frameSizeINN==--" + frameSize);
			downloadMoreButton.setVisibility(View.GONE);
			if (AppUtils.isNetworkAvailable(FrameActivity.this)) {
				FileSizeTask fileSizeTask = new FileSizeTask();
				fileSizeTask.execute();
			}
		} else if (frameSize < Utils.getInt(FrameActivity.this, "frame_shared_size", 0)) {
			Log.e(TAG, "--==frameSizeOUT=<<<=--" + frameSize);
			downloadMoreButton.setVisibility(View.VISIBLE);
		} else {
			Log.e(TAG, "--==frameSizeOUT==--" + frameSize);
			downloadMoreButton.setVisibility(View.VISIBLE);
		}
		// The ad calls run only when a network is available.
		if (AppUtils.isNetworkAvailable(this)) {
			scheduleAdLoad();
			maybeShowInterstitial();
		}
	}
	
	/**
	 * Walks dir depth first, appending each subfolder and each .data file to frameFiles, and
	 * returns the size of that list. Recursive calls share the same list, so the top-level return
	 * is the total and the inner returns are ignored. Files that do not end in .data are skipped,
	 * and a null from listFiles (missing or unreadable folder) adds nothing.
	 */
	public final int countFrames(File dir) {
		final File[] files = dir.listFiles();
		if (files != null && files.length > 0) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					frameFiles.add(files[i]);
					countFrames(files[i]);
				} else if (files[i].getName().endsWith(".data")) {
					frameFiles.add(files[i]);
				}
			}
		}
		return frameFiles.size();
	}

	/**
	 * Uses INVISIBLE rather than GONE, so the markers keep their space and the buttons do not
	 * shift when the selection moves.
	 */
	private void hideCategoryIndicators() {
		categoryIndicator1.setVisibility(View.INVISIBLE);
		categoryIndicator2.setVisibility(View.INVISIBLE);
		categoryIndicator3.setVisibility(View.INVISIBLE);
		categoryIndicator4.setVisibility(View.INVISIBLE);
		categoryIndicator5.setVisibility(View.INVISIBLE);
		categoryIndicator6.setVisibility(View.INVISIBLE);
		categoryIndicator7.setVisibility(View.INVISIBLE);
		categoryIndicator8.setVisibility(View.INVISIBLE);
		categoryIndicator9.setVisibility(View.INVISIBLE);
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
	}

	/**
	 * Neutral white multiply tint for the Next arrow, restored on each category change and page
	 * move.
	 */
	private void resetNextTint() {
		int imageTint = Color.parseColor("#FFFFFF");
		nextImage.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Same neutral tint for the Previous arrow, restored together with the Next arrow.
	 */
	private void resetPreviousTint() {
		int imageTint = Color.parseColor("#FFFFFF");
		previousImage.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Resets paging for a new category and then requests a page of it. Order matters: frameList
	 * and totalFrames must be empty before showPage runs, or its early returns would page through
	 * the previous category's list. param goes straight to showPage; callers pass -2 for page 0
	 * and -3 for the last page.
	 */
	private void applyCategory(int param) {
		// The progress view covers the whole call. showPage usually finishes synchronously, so the
		// view is dismissed again at the end of this method.
		setProgressVisible(true);
		// currentPage 0 is what showPage(-2) keeps, and where showPage(-3) starts before
		// loadPageThumbnails jumps to the last page.
		this.currentPage = 0;
		this.totalFrames = 0;
		frameList.clear();
		resetPreviousTint();
		resetNextTint();
		// All 30 thumbnails go back to the neutral white tint before the selected category is
		// marked.
		int imageTint = Color.parseColor("#FFFFFF");
		categoryImage1.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage2.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage3.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage4.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage5.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage6.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage7.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage8.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage9.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage10.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage11.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage12.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage13.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage14.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage15.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage16.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage17.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage18.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage19.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage20.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage21.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage22.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage23.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage24.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage25.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
        categoryImage26.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage27.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage28.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage29.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		categoryImage30.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
		
		// The first true flag wins, and its indicator is the only one left visible after
		// hideCategoryIndicators. If no flag is true, no indicator changes and showPage loads
		// nothing.
		if (category1Selected) {
			hideCategoryIndicators();
			categoryIndicator1.setVisibility(View.VISIBLE);
			// requestChildFocus asks the scroll view to bring this category's image into view, so
			// a category reached through the arrows is scrolled to as well.
			categoryScroll.requestChildFocus(categoryImage1, categoryImage1);
		} else if (category2Selected) {
			hideCategoryIndicators();
			categoryIndicator2.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage2, categoryImage2);
		} else if (category3Selected) {
			hideCategoryIndicators();
			categoryIndicator3.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage3, categoryImage3);
		} else if (category4Selected) {
			hideCategoryIndicators();
			categoryIndicator4.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage4, categoryImage4);
		} else if (category5Selected) {
			hideCategoryIndicators();
			categoryIndicator5.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage5, categoryImage5);
		} else if (category6Selected) {
			hideCategoryIndicators();
			categoryIndicator6.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage6, categoryImage6);
		} else if (category7Selected) {
			hideCategoryIndicators();
			categoryIndicator7.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage7, categoryImage7);
		} else if (category8Selected) {
			hideCategoryIndicators();
			categoryIndicator8.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage8, categoryImage8);
		} else if (category9Selected) {
			hideCategoryIndicators();
			categoryIndicator9.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage9, categoryImage9);
		} else if (category10Selected) {
            hideCategoryIndicators();
            categoryIndicator10.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage10, categoryImage10);
        } else if (category11Selected) {
            hideCategoryIndicators();
            categoryIndicator11.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage11, categoryImage11);
        } else if (category12Selected) {
            hideCategoryIndicators();
            categoryIndicator12.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage12, categoryImage12);
        } else if (category13Selected) {
            hideCategoryIndicators();
            categoryIndicator13.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage13, categoryImage13);
        } else if (category14Selected) {
            hideCategoryIndicators();
            categoryIndicator14.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage14, categoryImage14);
        } else if (category15Selected) {
            hideCategoryIndicators();
            categoryIndicator15.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage15, categoryImage15);
        } else if (category16Selected) {
            hideCategoryIndicators();
            categoryIndicator16.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage16, categoryImage16);
        } else if (category17Selected) {
            hideCategoryIndicators();
            categoryIndicator17.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage17, categoryImage17);
        } else if (category18Selected) {
            hideCategoryIndicators();
            categoryIndicator18.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage18, categoryImage18);
        } else if (category19Selected) {
            hideCategoryIndicators();
            categoryIndicator19.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage19, categoryImage19);
        } else if (category20Selected) {
            hideCategoryIndicators();
            categoryIndicator20.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage20, categoryImage20);
        } else if (category21Selected) {
            hideCategoryIndicators();
            categoryIndicator21.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage21, categoryImage21);
        } else if (category22Selected) {
            hideCategoryIndicators();
            categoryIndicator22.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage22, categoryImage22);
        } else if (category23Selected) {
            hideCategoryIndicators();
            categoryIndicator23.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage23, categoryImage23);
        } else if (category24Selected) {
            hideCategoryIndicators();
            categoryIndicator24.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage24, categoryImage24);
        } else if (category25Selected) {
            hideCategoryIndicators();
            categoryIndicator25.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage25, categoryImage25);
        } else if (category26Selected) {
            hideCategoryIndicators();
            categoryIndicator26.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage26, categoryImage26);
        } else if (category27Selected) {
			hideCategoryIndicators();
			categoryIndicator27.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage27, categoryImage27);
		} else if (category28Selected) {
			hideCategoryIndicators();
			categoryIndicator28.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage28, categoryImage28);
		} else if (category29Selected) {
			hideCategoryIndicators();
			categoryIndicator29.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage29, categoryImage29);
		} else if (category30Selected) {
			hideCategoryIndicators();
			categoryIndicator30.setVisibility(View.VISIBLE);
			categoryScroll.requestChildFocus(categoryImage30, categoryImage30);
		} 
		// Paging starts only after the UI reset, because showPage reads the selected flag and
		// expects the cleared frameList.
		showPage(param);
		setProgressVisible(false);
	}
	
    /**
     * Makes category 1 the only selected category and hands li to applyCategory. Besides button 1,
     * it is reached by Next at the end of any category N when no more than N names exist, by Next
     * at the end of category 30, by Previous at the start of category 2, and by Previous at the
     * start of category 1 when there is a single name.
     */
    final void selectCategory1(int li) {
        category1Selected = true;
		category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }
    
    /**
     * Selects category 2 alone; showPage reads it as categoryNames index 1. Reached by button 2,
     * by Next at the end of category 1 when at least two names exist, by Previous at the start of
     * category 3, and by Previous at the start of category 1 when exactly two names exist.
     */
    final void selectCategory2(int li) {
        category1Selected = false;
		category2Selected = true;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 3 alone, read by showPage as index 2. Reached by button 3, by Next after
     * the last page of category 2 when three or more names exist, by Previous from the first page
     * of category 4, and by Previous from the first page of category 1 when there are exactly
     * three names.
     */
    final void selectCategory3(int li) {
        category1Selected = false;
		category2Selected = false;
        category3Selected = true;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 4 alone, index 2 + 1 = 3 in showPage. Reached by button 4, by Next at the
     * end of category 3 given at least four names, by Previous at the start of category 5, and by
     * Previous at the start of category 1 with exactly four names.
     */
    final void selectCategory4(int li) {
        category1Selected = false;
		category2Selected = false;
        category3Selected = false;
        category4Selected = true;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 5 alone, read at index 4. Reached by button 5, by Next leaving category 4
     * when five or more names exist, by Previous leaving category 6, and by the wrap from category
     * 1's first page when exactly five names exist.
     */
    final void selectCategory5(int li) {
        category1Selected = false;
		category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = true;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 6 alone, read at index 5. Reached by button 6, by Next after category 5
     * when at least six names exist, by Previous before category 7, and by Previous at the start
     * of category 1 when there are exactly six names.
     */
    final void selectCategory6(int li) {
        category1Selected = false;
		category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = true;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }
    
    /**
     * Selects category 7 alone, read at index 6. Reached by button 7, by Next from category 5's
     * successor (category 6) once seven names exist, by Previous from category 8, and by the
     * backward wrap from category 1 when exactly seven names exist.
     */
    final void selectCategory7(int li) {
        category1Selected = false;
		category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = true;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 8 alone, read at index 7. Reached by button 8, by Next at the end of
     * category 7 when at least eight names exist, by Previous at the start of category 9, and by
     * Previous at the start of category 1 with exactly eight names.
     */
    final void selectCategory8(int li) {
        category1Selected = false;
		category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = true;
        category9Selected = false;
        category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 9 alone, read at index 8. Reached by button 9, by Next leaving category 8
     * given nine or more names, by Previous leaving category 10, and by the wrap from category 1
     * when there are exactly nine names.
     */
    final void selectCategory9(int li) {
        category1Selected = false;
		category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = true;
        category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }
    
    /**
     * Selects category 10 alone, read at index 9. Reached by button 10, by Next at the end of
     * category 9 when ten or more names exist, by Previous at the start of category 11, and by
     * Previous at the start of category 1 with exactly ten names.
     */
    final void selectCategory10(int li) {
        category1Selected = false;
		category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = true;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }
    
    /**
     * Selects category 11 alone, read at index 10. Reached by button 11, by Next after category 10
     * once eleven names exist, by Previous from category 12, and by the backward wrap from
     * category 1 when the name count is exactly eleven.
     */
    final void selectCategory11(int li) {
        category1Selected = false;
		category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
		category11Selected = true;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }
    
    /**
     * Selects category 12 alone, read at index 11. Reached by button 12, by Next at the end of
     * category 11 with at least twelve names, by Previous at the start of category 13, and by
     * Previous at the start of category 1 with exactly twelve names.
     */
    final void selectCategory12(int li) {
        category1Selected = false;
		category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
		category11Selected = false;
		category12Selected = true;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 13 alone, read at index 12. Reached by button 13, by Next leaving category
     * 12 when thirteen or more names exist, by Previous leaving category 14, and by the wrap from
     * category 1 when exactly thirteen names exist.
     */
    final void selectCategory13(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = true;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 14 alone, read at index 13. Reached by button 14, by Next after category 13
     * given fourteen names, by Previous from category 15, and by Previous at the start of category
     * 1 when the count is exactly fourteen.
     */
    final void selectCategory14(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = true;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 15 alone, read at index 14. Reached by button 15, by Next at the end of
     * category 14 with fifteen or more names, by Previous at the start of category 16, and by the
     * backward wrap from category 1 with exactly fifteen names.
     */
    final void selectCategory15(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = true;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 16 alone, read at index 15. Reached by button 16, by Next leaving category
     * 15 once sixteen names exist, by Previous leaving category 17, and by Previous from category
     * 1 when there are exactly sixteen names.
     */
    final void selectCategory16(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = true;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 17 alone, read at index 16. Reached by button 17, by Next after category 16
     * with at least seventeen names, by Previous from category 18, and by the wrap from category
     * 1's first page with exactly seventeen names.
     */
    final void selectCategory17(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = true;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 18 alone, read at index 17. Reached by button 18, by Next at the end of
     * category 17 given eighteen or more names, by Previous at the start of category 19, and by
     * Previous at the start of category 1 when exactly eighteen exist.
     */
    final void selectCategory18(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = true;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 19 alone, read at index 18. Reached by button 19, by Next leaving category
     * 18 with nineteen names or more, by Previous leaving category 20, and by the backward wrap
     * from category 1 with exactly nineteen names.
     */
    final void selectCategory19(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = true;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 20 alone, read at index 19. Reached by button 20, by Next after category 19
     * once twenty names exist, by Previous from category 21, and by Previous from category 1 when
     * the count is exactly twenty.
     */
    final void selectCategory20(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = true;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 21 alone, read at index 20. Reached by button 21, by Next at the end of
     * category 20 with twenty-one or more names, by Previous at the start of category 22, and by
     * the wrap from category 1 with exactly twenty-one names.
     */
    final void selectCategory21(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = true;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 22 alone, read at index 21. Reached by button 22, by Next leaving category
     * 21 given twenty-two names, by Previous leaving category 23, and by Previous at the start of
     * category 1 when exactly twenty-two names exist.
     */
    final void selectCategory22(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = true;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 23 alone, read at index 22. Reached by button 23, by Next after category 22
     * with at least twenty-three names, by Previous from category 24, and by the backward wrap
     * from category 1 with exactly twenty-three names.
     */
    final void selectCategory23(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = true;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 24 alone, read at index 23. Reached by button 24, by Next at the end of
     * category 23 once twenty-four names exist, by Previous at the start of category 25, and by
     * Previous from category 1 when exactly twenty-four exist.
     */
    final void selectCategory24(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = true;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 25 alone, read at index 24. Reached by button 25, by Next leaving category
     * 24 with twenty-five or more names, by Previous leaving category 26, and by the wrap from
     * category 1 with exactly twenty-five names.
     */
    final void selectCategory25(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = true;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 26 alone, read at index 25. Reached by button 26, by Next after category 25
     * given twenty-six names, by Previous from category 27, and by Previous at the start of
     * category 1 when the count is exactly twenty-six.
     */
    final void selectCategory26(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = true;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
        applyCategory(li);
    }

    /**
     * Selects category 27 alone, read at index 26. Reached by button 27, by Next at the end of
     * category 26 with at least twenty-seven names, by Previous at the start of category 28, and
     * by the backward wrap from category 1 with exactly twenty-seven names.
     */
    final void selectCategory27(int li) {
        category1Selected = false;
        category2Selected = false;
        category3Selected = false;
        category4Selected = false;
        category5Selected = false;
        category6Selected = false;
        category7Selected = false;
        category8Selected = false;
        category9Selected = false;
        category10Selected = false;
        category11Selected = false;
        category12Selected = false;
        category13Selected = false;
        category14Selected = false;
        category15Selected = false;
        category16Selected = false;
        category17Selected = false;
        category18Selected = false;
        category19Selected = false;
        category20Selected = false;
        category21Selected = false;
        category22Selected = false;
        category23Selected = false;
        category24Selected = false;
        category25Selected = false;
        category26Selected = false;
        category27Selected = true;
		category28Selected = false;
		category29Selected = false;
		category30Selected = false;
		applyCategory(li);
	}

    /**
     * Selects category 28 alone, read at index 27. Reached by button 28, by Next leaving category
     * 27 once twenty-eight names exist, by Previous leaving category 29, and by Previous from
     * category 1 with exactly twenty-eight names.
     */
    final void selectCategory28(int li) {
		category1Selected = false;
		category2Selected = false;
		category3Selected = false;
		category4Selected = false;
		category5Selected = false;
		category6Selected = false;
		category7Selected = false;
		category8Selected = false;
		category9Selected = false;
		category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = true;
		category29Selected = false;
		category30Selected = false;
		applyCategory(li);
	}

    /**
     * Selects category 29 alone, read at index 28. Reached by button 29, by Next after category 28
     * with twenty-nine or more names, by Previous from category 30, and by the wrap from category
     * 1 when exactly twenty-nine names exist.
     */
    final void selectCategory29(int li) {
		category1Selected = false;
		category2Selected = false;
		category3Selected = false;
		category4Selected = false;
		category5Selected = false;
		category6Selected = false;
		category7Selected = false;
		category8Selected = false;
		category9Selected = false;
		category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = true;
		category30Selected = false;
		applyCategory(li);
	}

    /**
     * Selects category 30 alone, read at index 29, the last index that any button or flag covers.
     * Reached by button 30, by Next at the end of category 29 when 30 or more names exist, and by
     * Previous at the start of category 1 when 30 or more names exist.
     */
    final void selectCategory30(int li) {
		category1Selected = false;
		category2Selected = false;
		category3Selected = false;
		category4Selected = false;
		category5Selected = false;
		category6Selected = false;
		category7Selected = false;
		category8Selected = false;
		category9Selected = false;
		category10Selected = false;
		category11Selected = false;
		category12Selected = false;
		category13Selected = false;
		category14Selected = false;
		category15Selected = false;
		category16Selected = false;
		category17Selected = false;
		category18Selected = false;
		category19Selected = false;
		category20Selected = false;
		category21Selected = false;
		category22Selected = false;
		category23Selected = false;
		category24Selected = false;
		category25Selected = false;
		category26Selected = false;
		category27Selected = false;
		category28Selected = false;
		category29Selected = false;
		category30Selected = true;
		applyCategory(li);
	}

    /**
     * @param pos 0 : first page, 1 : next, -1 : previous, -3 : last, other : page unchanged
     */
	public final void showPage(int pos) {
		// Works out which frames make up the selected category and draws currentPage of them. The
		// list is built once per category: the first call after applyCategory filters
		// frameFileNames into frameList, and later page moves take one of the two early returns.
		// Any exception is printed and swallowed.
		try {
			// Clears and cancels all twelve slots first, so nothing from the previous page stays
			// visible while the new one loads.
			clearFrameImages();
			// Worked example: on page 1, pos 1 moves to page 2 and pos -1 to page 0. The values -2
			// and -3 leave the page unchanged.
			if (pos == 1) {
				currentPage++;
			} else if (pos == -1) {
				currentPage--;
			} else if (pos == 0) {
				currentPage = 0;
			}
			// Early return when frameList already covers the whole page, that is size >=
			// (currentPage + 1) * 12. With 30 frames, page 1 needs 24 and passes, while page 2
			// needs 36 and falls through to the next check.
			if (frameList.size() >= currentPage * pageSize + pageSize) {
				loadPageThumbnails(pos);
				return;
			}
			// Second early return, for a partial last page once the category has been filled: for
			// page 2 of 30 frames, totalFrames and the list size are both 30. Right after
			// applyCategory both are 0, so neither return is taken and the list is built below.
			if (totalFrames != 0 && totalFrames == frameList.size()) {
				loadPageThumbnails(pos);
				return;
			}
			// One branch per flag, in flag order. Each reads categoryNames at its category number
			// minus one and needs both categoryNames and thumbUrls to be that long. If either is
			// too short, frameList stays empty, totalFrames becomes 0 and no slot is filled.
			if (category1Selected) {
				if (categoryNames.size() > 0 && thumbUrls.size() > 0) {
					// The category name becomes the filter. Index 0 is the first name in
					// case-insensitive order.
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[0];
					categoryFrames1 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					// The filtered array always has the length of frameFileNames, with matches
					// packed at the front and nulls after them. A length of 0 therefore means
					// there are no frame files at all, and only that case goes to
					// loadAllCategoryFrames.
					if (categoryFrames1 != null && categoryFrames1.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						// Copies the matches together with the null padding, then strips the
						// nulls. For example, a 40-entry array holding 15 matches leaves 15
						// entries in frameList.
						Collections.addAll(frameList, categoryFrames1);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category2Selected) {
				// Category 2 reads index 1, so both lists must hold at least two entries.
				if (categoryNames.size() > 1 && thumbUrls.size() > 1) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[1];
					categoryFrames2 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames2 != null && categoryFrames2.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames2);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category3Selected) {
				// Category 3 needs three names and three thumbnails before anything is filtered.
				if (categoryNames.size() > 2 && thumbUrls.size() > 2) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[2];
					categoryFrames3 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames3 != null && categoryFrames3.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames3);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category4Selected) {
				if (categoryNames.size() > 3 && thumbUrls.size() > 3) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[3];
					categoryFrames4 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames4 != null && categoryFrames4.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames4);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category5Selected) {
				if (categoryNames.size() > 4 && thumbUrls.size() > 4) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[4];
					categoryFrames5 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames5 != null && categoryFrames5.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames5);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category6Selected) {
				if (categoryNames.size() > 5 && thumbUrls.size() > 5) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[5];
					categoryFrames6 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames6 != null && categoryFrames6.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames6);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category7Selected) {
				if (categoryNames.size() > 6 && thumbUrls.size() > 6) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[6];
					categoryFrames7 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames7 != null && categoryFrames7.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames7);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category8Selected) {
				if (categoryNames.size() > 7 && thumbUrls.size() > 7) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[7];
					categoryFrames8 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames8 != null && categoryFrames8.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames8);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category9Selected) {
				if (categoryNames.size() > 8 && thumbUrls.size() > 8) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[8];
					categoryFrames9 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames9 != null && categoryFrames9.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames9);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category10Selected) {
                // Category 10 reads index 9. With nine or fewer names this branch leaves frameList
                // empty.
                if (categoryNames.size() > 9 && thumbUrls.size() > 9) {
                    currentCategory = categoryNames.toArray(new String[categoryNames.size()])[9];
					categoryFrames10 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames10 != null && categoryFrames10.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames10);
                        frameList.removeAll(Collections.singleton(null));
                    }
                }
            } else if (category11Selected) {
                if (categoryNames.size() > 10 && thumbUrls.size() > 10) {
                    currentCategory = categoryNames.toArray(new String[categoryNames.size()])[10];
					categoryFrames11 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames11 != null && categoryFrames11.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames11);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category12Selected) {
				if (categoryNames.size() > 11 && thumbUrls.size() > 11) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[11];
					categoryFrames12 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames12 != null && categoryFrames12.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames12);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category13Selected) {
				if (categoryNames.size() > 12 && thumbUrls.size() > 12) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[12];
					categoryFrames13 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames13 != null && categoryFrames13.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames13);
						frameList.removeAll(Collections.singleton(null));
					}
				}
            } else if (category14Selected) {
                if (categoryNames.size() > 13 && thumbUrls.size() > 13) {
                    currentCategory = categoryNames.toArray(new String[categoryNames.size()])[13];
					categoryFrames14 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames14 != null && categoryFrames14.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames14);
						frameList.removeAll(Collections.singleton(null));
					}
				}
            } else if (category15Selected) {
                if (categoryNames.size() > 14 && thumbUrls.size() > 14) {
                    currentCategory = categoryNames.toArray(new String[categoryNames.size()])[14];
					categoryFrames15 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames15 != null && categoryFrames15.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames15);
						frameList.removeAll(Collections.singleton(null));
					}
				}
            } else if (category16Selected) {
                if (categoryNames.size() > 15 && thumbUrls.size() > 15) {
                    currentCategory = categoryNames.toArray(new String[categoryNames.size()])[15];
					categoryFrames16 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames16 != null && categoryFrames16.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames16);
                        frameList.removeAll(Collections.singleton(null));
                    }
                }
            } else if (category17Selected) {
                if (categoryNames.size() > 16 && thumbUrls.size() > 16) {
                    currentCategory = categoryNames.toArray(new String[categoryNames.size()])[16];
					categoryFrames17 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames17 != null && categoryFrames17.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames17);
                        frameList.removeAll(Collections.singleton(null));
                    }
                }
            } else if (category18Selected) {
                if (categoryNames.size() > 17 && thumbUrls.size() > 17) {
                    currentCategory = categoryNames.toArray(new String[categoryNames.size()])[17];
					categoryFrames18 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames18 != null && categoryFrames18.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames18);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category19Selected) {
				if (categoryNames.size() > 18 && thumbUrls.size() > 18) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[18];
					categoryFrames19 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames19 != null && categoryFrames19.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames19);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category20Selected) {
				// Category 20 reads index 19, and both lists must reach twenty entries.
				if (categoryNames.size() > 19 && thumbUrls.size() > 19) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[19];
					categoryFrames20 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames20 != null && categoryFrames20.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames20);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category21Selected) {
				if (categoryNames.size() > 20 && thumbUrls.size() > 20) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[20];
					categoryFrames21 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames21 != null && categoryFrames21.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames21);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category22Selected) {
				if (categoryNames.size() > 21 && thumbUrls.size() > 21) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[21];
					categoryFrames22 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames22 != null && categoryFrames22.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames22);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category23Selected) {
				if (categoryNames.size() > 22 && thumbUrls.size() > 22) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[22];
					categoryFrames23 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames23 != null && categoryFrames23.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames23);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category24Selected) {
				if (categoryNames.size() > 23 && thumbUrls.size() > 23) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[23];
					categoryFrames24 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames24 != null && categoryFrames24.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames24);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category25Selected) {
				if (categoryNames.size() > 24 && thumbUrls.size() > 24) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[24];
					categoryFrames25 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames25 != null && categoryFrames25.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames25);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category26Selected) {
				if (categoryNames.size() > 25 && thumbUrls.size() > 25) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[25];
					categoryFrames26 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames26 != null && categoryFrames26.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames26);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category27Selected) {
				if (categoryNames.size() > 26 && thumbUrls.size() > 26) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[26];
					categoryFrames27 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames27 != null && categoryFrames27.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames27);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category28Selected) {
				if (categoryNames.size() > 27 && thumbUrls.size() > 27) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[27];
					categoryFrames28 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames28 != null && categoryFrames28.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames28);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category29Selected) {
				if (categoryNames.size() > 28 && thumbUrls.size() > 28) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[28];
					categoryFrames29 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames29 != null && categoryFrames29.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames29);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			} else if (category30Selected) {
				// Category 30 reads index 29, the highest index used anywhere in this class.
				if (categoryNames.size() > 29 && thumbUrls.size() > 29) {
					currentCategory = categoryNames.toArray(new String[categoryNames.size()])[29];
					categoryFrames30 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), currentCategory);
					if (categoryFrames30 != null && categoryFrames30.length == 0) {
						loadAllCategoryFrames(pos);
					} else {
						Collections.addAll(frameList, categoryFrames30);
						frameList.removeAll(Collections.singleton(null));
					}
				}
			
			}

			// totalFrames now fixes the page count for the arrows and dots until the next
			// applyCategory.
			totalFrames = frameList.size();

			// Directly after the assignment the two sizes agree, so this binds the page whenever
			// any frame matched.
			if (totalFrames != 0 && totalFrames == frameList.size()) {
				loadPageThumbnails(pos);
			}
			// This stores the index of the category's last page. For example, 30 frames give
			// 29 / 12 = 2, so pages 0 to 2 exist and 3 dots are requested; 24 frames give 1.
			if (category1Selected) {
				categoryPage1 = Math.max(0, totalFrames - 1) / pageSize;
				// setDotVisibility takes a page count, so it receives the stored index plus one.
				// Zero frames still give one page through Math.max.
				setDotVisibility(categoryPage1 + 1);
			} else if (category2Selected) {
				categoryPage2 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage2 + 1);
			} else if (category3Selected) {
				categoryPage3 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage3 + 1);
			} else if (category4Selected) {
				categoryPage4 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage4 + 1);
			} else if (category5Selected) {
				categoryPage5 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage5 + 1);
			} else if (category6Selected) {
				categoryPage6 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage6 + 1);
			} else if (category7Selected) {
				categoryPage7 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage7 + 1);
			} else if (category8Selected) {
				categoryPage8 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage8 + 1);
			} else if (category9Selected) {
				categoryPage9 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage9 + 1);
			} else if (category10Selected) {
                categoryPage10 = Math.max(0, totalFrames - 1) / pageSize;
                setDotVisibility(categoryPage10 + 1);
            } else if (category11Selected) {
                categoryPage11 = Math.max(0, totalFrames - 1) / pageSize;
                setDotVisibility(categoryPage11 + 1);
            } else if (category12Selected) {
                categoryPage12 = Math.max(0, totalFrames - 1) / pageSize;
                setDotVisibility(categoryPage12 + 1);
            } else if (category13Selected) {
                categoryPage13 = Math.max(0, totalFrames - 1) / pageSize;
                setDotVisibility(categoryPage13 + 1);
            } else if (category14Selected) {
                categoryPage14 = Math.max(0, totalFrames - 1) / pageSize;
                setDotVisibility(categoryPage14 + 1);
            } else if (category15Selected) {
                categoryPage15 = Math.max(0, totalFrames - 1) / pageSize;
                setDotVisibility(categoryPage15 + 1);
            } else if (category16Selected) {
                categoryPage16 = Math.max(0, totalFrames - 1) / pageSize;
                setDotVisibility(categoryPage16 + 1);
            } else if (category17Selected) {
                categoryPage17 = Math.max(0, totalFrames - 1) / pageSize;
                setDotVisibility(categoryPage17 + 1);
            } else if (category18Selected) {
                categoryPage18 = Math.max(0, totalFrames - 1) / pageSize;
                setDotVisibility(categoryPage18 + 1);
            } else if (category19Selected) {
				categoryPage19 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage19 + 1);
			} else if (category20Selected) {
				categoryPage20 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage20 + 1);
			} else if (category21Selected) {
				categoryPage21 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage21 + 1);
			} else if (category22Selected) {
				categoryPage22 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage22 + 1);
			} else if (category23Selected) {
				categoryPage23 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage23 + 1);
			} else if (category24Selected) {
				categoryPage24 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage24 + 1);
			} else if (category25Selected) {
				categoryPage25 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage25 + 1);
			} else if (category26Selected) {
				categoryPage26 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage26 + 1);
			} else if (category27Selected) {
				categoryPage27 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage27 + 1);
			} else if (category28Selected) {
				categoryPage28 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage28 + 1);
			} else if (category29Selected) {
				categoryPage29 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage29 + 1);
			} else if (category30Selected) {
				categoryPage30 = Math.max(0, totalFrames - 1) / pageSize;
				setDotVisibility(categoryPage30 + 1);
			}
    		
		} catch (Exception e) {
			// A failure anywhere is printed, and frameList keeps whatever had already been added
			// to it.
			e.printStackTrace();
		}
	}
	
	/**
	 * Refilters every category's array from frameFileNames on a background thread, then calls
	 * showPage again with the same pos. It writes only the categoryFramesN fields and leaves
	 * frameList alone.
	 */
	private void loadAllCategoryFrames(final int pos) {
		AsyncTask<Void, Void, Void> asyncTask = new AsyncTask<Void, Void, Void>() {
			@Override
			protected final void onPreExecute() {
				super.onPreExecute();
				// onPreExecute runs on the main thread before the background work starts, so the
				// progress view can be shown from here.
				setProgressVisible(true);
			}

			@Override
			protected final Void doInBackground(final Void... p0) {
				// Runs off the main thread. Each category index below the size of categoryNames
				// gets its own filtered array, up to index 29. Nothing runs when there are no
				// frame files.
				if (frameFileNames != null && frameFileNames.size() > 0) {
					if (categoryNames.size() > 0) {
						// Index 0 feeds categoryFrames1, and each following block moves one index
						// and one field further.
						categoryFrames1 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[0]);
					}
					if (categoryNames.size() > 1) {
						categoryFrames2 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[1]);
					}
					if (categoryNames.size() > 2) {
						categoryFrames3 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[2]);
					}
					if (categoryNames.size() > 3) {
						categoryFrames4 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[3]);
					}
					if (categoryNames.size() > 4) {
						categoryFrames5 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[4]);
					}
					if (categoryNames.size() > 5) {
						categoryFrames6 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[5]);
					}
					if (categoryNames.size() > 6) {
						categoryFrames7 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[6]);
					}
					if (categoryNames.size() > 7) {
						categoryFrames8 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[7]);
					}
					if (categoryNames.size() > 8) {
						categoryFrames9 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[8]);
					}
					if (categoryNames.size() > 9) {
						categoryFrames10 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[9]);
					}
					if (categoryNames.size() > 10) {
						categoryFrames11 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[10]);
					}
					if (categoryNames.size() > 11) {
						categoryFrames12 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[11]);
					}
					if (categoryNames.size() > 12) {
						categoryFrames13 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[12]);
					}
					if (categoryNames.size() > 13) {
						categoryFrames14 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[13]);
					}
					if (categoryNames.size() > 14) {
						categoryFrames15 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[14]);
					}
					if (categoryNames.size() > 15) {
						categoryFrames16 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[15]);
					}
					if (categoryNames.size() > 16) {
						categoryFrames17 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[16]);
					}
					if (categoryNames.size() > 17) {
						categoryFrames18 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
                                new String[categoryNames.size()])[17]);
					}
					if (categoryNames.size() > 18) {
						categoryFrames19 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[18]);
					}
					if (categoryNames.size() > 19) {
						categoryFrames20 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[19]);
					}
					if (categoryNames.size() > 20) {
						categoryFrames21 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[20]);
					}
					if (categoryNames.size() > 21) {
						categoryFrames22 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[21]);
					}
					if (categoryNames.size() > 22) {
						categoryFrames23 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[22]);
					}
					if (categoryNames.size() > 23) {
						categoryFrames24 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[23]);
					}
					if (categoryNames.size() > 24) {
						categoryFrames25 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[24]);
					}
					if (categoryNames.size() > 25) {
						categoryFrames26 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[25]);
					}
					if (categoryNames.size() > 26) {
						categoryFrames27 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[26]);
					}
					if (categoryNames.size() > 27) {
						categoryFrames28 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[27]);
					}
					if (categoryNames.size() > 28) {
						categoryFrames29 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[28]);
					}
					// Index 29 is the last to be filtered, so names past the thirtieth get no
					// array.
					if (categoryNames.size() > 29) {
						categoryFrames30 = filterFramesByName(frameFileNames.toArray(new String[frameFileNames.size()]), categoryNames.toArray(
								new String[categoryNames.size()])[29]);
					}
					
				}
				// The result type is Void; all output goes into the fields.
				return null;
			}

			@Override
			protected final void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
		    	// Back on the main thread, the progress view is dismissed before any repeat of
		    	// showPage.
		    	setProgressVisible(false);
				// Without any frame file the split gives empty lists again, and showing the page
				// would only start it anew.
				if (!frameFileNames.isEmpty()) {
					showPage(pos);
				}
			}
		};
		// Starts the task from the main thread; onPreExecute runs right away, before the
		// background step.
		asyncTask.execute();
	}

	/**
	 * Shows or hides the shared ProgressView. Showing creates it on first use, recolors it from
	 * the stored theme color each time and calls run(). Hiding dismisses it only if it was ever
	 * created. Any exception, such as parseColor rejecting a stored value, is printed.
	 */
	private void setProgressVisible(boolean b) {
		try {
			if (b) {
				if (progressDialog3 == null) {
					progressDialog3 = new ProgressView(FrameActivity.this);
				}
				// The theme color is read on every show, so a changed preference applies without
				// recreating the view.
				int backColor = Color.parseColor(Utils.getString(FrameActivity.this, "APP_COLOR_THEME", "#AD1457"));
				progressDialog3.setColor(backColor);
				progressDialog3.run();
			} else {
				if (progressDialog3 != null) {
					progressDialog3.dismiss();
				}
			}
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
	}
	
	/**
	 * Binds up to twelve frames of currentPage to the slots, starting at frameList index
	 * currentPage * 12. A slot whose index lies past the end of the list gets an INVISIBLE cell.
	 * pos only matters for -3. With an empty frameList nothing happens, and the slots stay as
	 * clearFrameImages left them.
	 */
	private void loadPageThumbnails(int pos) {
		if (frameList.size() > 0) {
			// pos -3 jumps to the last page index, (totalFrames - 1) / pageSize. For example, 30 frames
			// give page 2.
			if (pos == -3) {
				currentPage = Math.max(0, totalFrames - 1) / pageSize;
				Log.e(TAG, "page number:" + currentPage);
			}
			// curPage is the list offset of slot 1, not the page number; page 2 gives 24.
			final int curPage = currentPage * pageSize;
			// Compares with totalFrames / pageSize. For 30 frames that is 2, the index of the last
			// page, and the Next arrow then gets the neutral tint.
			if (currentPage == totalFrames / pageSize) {
				resetNextTint();
			}
			// On page 0 the Previous arrow gets the neutral tint.
			if (currentPage == 0) {
				resetPreviousTint();
			}
			// Reads the singleton into the field again just before the slots use it.
			imageLoader = ImageLoader.getInstance();
			// Slot 1 shows frameList[curPage]. With 30 frames it is filled on every page, since 30
			// is larger than 0, 12 and 24.
			if (frameList.size() > curPage) {
				frameContainer1.setVisibility(View.VISIBLE);
                // The tag records which path the view shows; clearFrameImages resets it to null.
                frameImage1.setTag(frameList.get(curPage));
                // Slot 1's spinner is frameProgress1, driven through setFrameProgress1Visible. Unlike
                // slots 2 to 12, a failed load here only hides the spinner and does not retry
                // through displayImage.
                imageLoader.displayImage(frameList.get(curPage), frameImage1, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        // Start shows the spinner, and each of the three ending callbacks hides it
                        // again.
                        setFrameProgress1Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress1Visible(false);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress1Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress1Visible(false);
                    }
                });
			} else {
                // INVISIBLE keeps the cell's space, so the cells after it do not move.
                frameContainer1.setVisibility(View.INVISIBLE);
            }
			// Slot 2 shows index curPage + 1, for example 13 on page 1.
			if (frameList.size() > curPage + 1) {
                frameContainer2.setVisibility(View.VISIBLE);
                frameImage2.setTag(frameList.get(curPage + 1));
                // The listener captures curPage, so the retry in onLoadingFailed uses the index of
                // the page that started this load.
                imageLoader.displayImage(frameList.get(curPage + 1), frameImage2, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        // Slot 2's spinner is frameProgress2, driven through setFrameProgress2Visible.
                        setFrameProgress2Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress2Visible(false);
                        // A failed load for slots 2 to 12 retries the same path through displayImage
                        // after hiding the spinner.
                        imageLoader.displayImage(frameList.get(curPage + 1), frameImage2);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress2Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        // A cancelled load also hides the spinner, so it cannot stay shown after
                        // the slot is cleared.
                        setFrameProgress2Visible(false);
                    }
                });
            } else {
                frameContainer2.setVisibility(View.INVISIBLE);
            }
			// Slot 3 shows index curPage + 2. On page 2 of 30 frames that is 26, which still
			// exists.
			if (frameList.size() > curPage + 2) {
                frameContainer3.setVisibility(View.VISIBLE);
                frameImage3.setTag(frameList.get(curPage + 2));
                imageLoader.displayImage(frameList.get(curPage + 2), frameImage3, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        setFrameProgress3Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress3Visible(false);
                        // Retry for slot 3 with the same captured index and no listener, so its
                        // spinner stays hidden during the second attempt.
                        imageLoader.displayImage(frameList.get(curPage + 2), frameImage3);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress3Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress3Visible(false);
                    }
                });
			} else {
                frameContainer3.setVisibility(View.INVISIBLE);
            }
			// Slot 4 shows index curPage + 3, which is 27 on page 2 of 30 frames.
			if (frameList.size() > curPage + 3) {
                frameContainer4.setVisibility(View.VISIBLE);
                frameImage4.setTag(frameList.get(curPage + 3));
                imageLoader.displayImage(frameList.get(curPage + 3), frameImage4, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        setFrameProgress4Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress4Visible(false);
                        imageLoader.displayImage(frameList.get(curPage + 3), frameImage4);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress4Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress4Visible(false);
                    }
                });
			} else {
                frameContainer4.setVisibility(View.INVISIBLE);
            }
			// Slot 5 shows index curPage + 4, which is 28 on page 2 of 30 frames.
			if (frameList.size() > curPage + 4) {
                frameContainer5.setVisibility(View.VISIBLE);
                frameImage5.setTag(frameList.get(curPage + 4));
                imageLoader.displayImage(frameList.get(curPage + 4), frameImage5, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        setFrameProgress5Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress5Visible(false);
                        imageLoader.displayImage(frameList.get(curPage + 4), frameImage5);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress5Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress5Visible(false);
                    }
                });
			} else {
                frameContainer5.setVisibility(View.INVISIBLE);
            }
			// Slot 6 shows index curPage + 5. On page 2 of 30 frames that is 29, the last frame.
			if (frameList.size() > curPage + 5) {
                frameContainer6.setVisibility(View.VISIBLE);
                frameImage6.setTag(frameList.get(curPage + 5));
                imageLoader.displayImage(frameList.get(curPage + 5), frameImage6, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        setFrameProgress6Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress6Visible(false);
                        imageLoader.displayImage(frameList.get(curPage + 5), frameImage6);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress6Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress6Visible(false);
                    }
                });
			} else {
                frameContainer6.setVisibility(View.INVISIBLE);
            }
			// Slot 7 shows index curPage + 6. On page 2 of 30 frames that would be 30, and since
			// 30 > 30 is false the cell is hidden.
			if (frameList.size() > curPage + 6) {
                frameContainer7.setVisibility(View.VISIBLE);
                frameImage7.setTag(frameList.get(curPage + 6));
                imageLoader.displayImage(frameList.get(curPage + 6), frameImage7, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        setFrameProgress7Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress7Visible(false);
                        imageLoader.displayImage(frameList.get(curPage + 6), frameImage7);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress7Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress7Visible(false);
                    }
                });
			} else {
                frameContainer7.setVisibility(View.INVISIBLE);
            }
			// Slot 8 shows index curPage + 7. With 20 frames, page 1 fills it with index 19, the
			// last frame.
			if (frameList.size() > curPage + 7) {
                frameContainer8.setVisibility(View.VISIBLE);
                frameImage8.setTag(frameList.get(curPage + 7));
                imageLoader.displayImage(frameList.get(curPage + 7), frameImage8, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        setFrameProgress8Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress8Visible(false);
                        imageLoader.displayImage(frameList.get(curPage + 7), frameImage8);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress8Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress8Visible(false);
                    }
                });
			} else {
                frameContainer8.setVisibility(View.INVISIBLE);
            }
			// Slot 9 shows index curPage + 8. With 20 frames, page 1 would need index 20, so this
			// cell is hidden.
			if (frameList.size() > curPage + 8) {
                frameContainer9.setVisibility(View.VISIBLE);
                frameImage9.setTag(frameList.get(curPage + 8));
                imageLoader.displayImage(frameList.get(curPage + 8), frameImage9, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        setFrameProgress9Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress9Visible(false);
                        imageLoader.displayImage(frameList.get(curPage + 8), frameImage9);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress9Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress9Visible(false);
                    }
                });
			} else {
                frameContainer9.setVisibility(View.INVISIBLE);
            }
			// Slot 10 shows index curPage + 9, which is 9 on page 0 and 21 on page 1.
			if (frameList.size() > curPage + 9) {
                frameContainer10.setVisibility(View.VISIBLE);
                frameImage10.setTag(frameList.get(curPage + 9));
                imageLoader.displayImage(frameList.get(curPage + 9), frameImage10, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        setFrameProgress10Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress10Visible(false);
                        imageLoader.displayImage(frameList.get(curPage + 9), frameImage10);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress10Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress10Visible(false);
                    }
                });
			} else {
                frameContainer10.setVisibility(View.INVISIBLE);
            }
			// Slot 11 shows index curPage + 10, which is 10 on page 0 and 22 on page 1.
			if (frameList.size() > curPage + 10) {
                frameContainer11.setVisibility(View.VISIBLE);
                frameImage11.setTag(frameList.get(curPage + 10));
                imageLoader.displayImage(frameList.get(curPage + 10), frameImage11, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        setFrameProgress11Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress11Visible(false);
                        imageLoader.displayImage(frameList.get(curPage + 10), frameImage11);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress11Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress11Visible(false);
                    }
                });
			} else {
                frameContainer11.setVisibility(View.INVISIBLE);
            }
			// Slot 12 shows index curPage + 11, the last slot of the page: 11 on page 0 and 23 on
			// page 1.
			if (frameList.size() > curPage + 11) {
                frameContainer12.setVisibility(View.VISIBLE);
                frameImage12.setTag(frameList.get(curPage + 11));
                imageLoader.displayImage(frameList.get(curPage + 11), frameImage12, new ImageLoadListener() {
                    @Override
                    public final void onLoadingStarted() {
                        setFrameProgress12Visible(true);
                    }

                    @Override
                    public final void onLoadingFailed() {
                        setFrameProgress12Visible(false);
                        imageLoader.displayImage(frameList.get(curPage + 11), frameImage12);
                    }

                    @Override
                    public final void onLoadingComplete(Bitmap loadedImage) {
                        setFrameProgress12Visible(false);
                    }

                    @Override
                    public final void onLoadingCancelled() {
                        setFrameProgress12Visible(false);
                    }
                });
			} else {
                frameContainer12.setVisibility(View.INVISIBLE);
            }
			
		}
	}

	/**
	 * Turns a tap on one of the twelve slots into this activity's result: the absolute index of
	 * the frame plus the whole frameList. The activity then finishes.
	 */
	View.OnClickListener frameImageClickListener = new View.OnClickListener() {
	    // Scratch value that belongs to this listener alone and is recomputed on every click.
	    private int pageOffset;

	    @Override
		public final void onClick(final View v) {
			// Both branches give pageSize * currentPage, and page 0 gives 0 either way.
			if (currentPage == 0) {
				pageOffset = 0;
			} else {
				pageOffset = pageSize * currentPage;
			}
	        // Slot k adds k - 1: on page 1, the third slot gives 12 + 2 = 14. A view that is none
	        // of the twelve leaves selectedPosition at its previous value.
	        if (v == frameImage1) {
				selectedPosition = pageOffset + 0;
	        } else if (v == frameImage2) {
				selectedPosition = pageOffset + 1;
	        } else if (v == frameImage3) {
				selectedPosition = pageOffset + 2;
	        } else if (v == frameImage4) {
				selectedPosition = pageOffset + 3;
	        } else if (v == frameImage5) {
				selectedPosition = pageOffset + 4;
	        } else if (v == frameImage6) {
				selectedPosition = pageOffset + 5;
	        } else if (v == frameImage7) {
				selectedPosition = pageOffset + 6;
	        } else if (v == frameImage8) {
				selectedPosition = pageOffset + 7;
	        } else if (v == frameImage9) {
				selectedPosition = pageOffset + 8;
	        } else if (v == frameImage10) {
				selectedPosition = pageOffset + 9;
	        } else if (v == frameImage11) {
				selectedPosition = pageOffset + 10;
	        } else if (v == frameImage12) {
				selectedPosition = pageOffset + 11;
	        }
			Log.v(TAG, "Position==>" + selectedPosition);
			try {
	            // The Intent is only handed back through setResult. DashActivity merely fills in
	            // the Intent's component, and nothing here starts it.
	            Intent resultIntent = new Intent(FrameActivity.this, DashActivity.class);
				resultIntent.putExtra("frame_position", selectedPosition);
				Log.e(TAG, "position ==> " + selectedPosition);
	            // The caller receives every frame path of this category, so frame_position indexes
	            // into frame_array.
	            resultIntent.putStringArrayListExtra("frame_array", frameList);
				Log.e(TAG, "frameData size==> " + frameList.size());
				setResult(RESULT_OK, resultIntent);
				// finish() closes this screen and delivers RESULT_OK with the Intent to the
				// activity that started it for a result.
				finish();
	        } catch (Exception e) {
	            e.printStackTrace();
	        }
			
		}
	};

	/**
	 * Handles the download button and all 30 category buttons. Every click first calls
	 * showInterstitialAd, and the rest depends on which view was clicked.
	 */
	View.OnClickListener categoryClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
            showInterstitialAd();
            if (v == downloadMoreButton) {
				// The network check runs twice in a row, and a failure at either check shows the
				// same connection alert.
				if (AppUtils.isNetworkAvailable(FrameActivity.this)) {
					if (AppUtils.isNetworkAvailable(FrameActivity.this)) {
                        // The task is stored so that onDestroy can cancel it. It receives this
                        // activity as its context and a listener built from this activity.
                        downloadTask = (FramesDownloadTask) new FramesDownloadTask(context, new FrameActivity$16(FrameActivity.this)).execute();
					} else {
						dialogHelper.showAlertDialog(FrameActivity.this, getString(R.string.connection_title), getString(R.string.connection_not_available));
					}
				} else {
					dialogHelper.showAlertDialog(FrameActivity.this, getString(R.string.connection_title), getString(R.string.connection_not_available));
				}
			} else if(v == categoryButton1) {
				// -2 opens page 0 of the category, and selectFirstDot marks the first dot. The dot
				// count uses categoryPage1, which showPage has just stored whenever it found the
				// frames synchronously.
				selectCategory1(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage1 + 1);
			} else if (v == categoryButton2) {
				// Same sequence for category 2: page 0, first dot, and a dot count from
				// categoryPage2.
				selectCategory2(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage2 + 1);
			} else if (v == categoryButton3) {
				selectCategory3(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage3 + 1);
			} else if (v == categoryButton4) {
				selectCategory4(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage4 + 1);
			} else if (v == categoryButton5) {
				selectCategory5(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage5 + 1);
			} else if (v == categoryButton6) {
				selectCategory6(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage6 + 1);
			} else if (v == categoryButton7) {
				selectCategory7(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage7 + 1);
			} else if (v == categoryButton8) {
				selectCategory8(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage8 + 1);
			} else if (v == categoryButton9) {
				selectCategory9(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage9 + 1);
			} else if (v == categoryButton10) {
                // Category 10's button opens its first page; the dot count comes from the
                // categoryPage10 value that showPage just stored.
                selectCategory10(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage10 + 1);
			} else if (v == categoryButton11) {
                selectCategory11(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage11 + 1);
			} else if (v == categoryButton12) {
                selectCategory12(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage12 + 1);
			} else if (v == categoryButton13) {
                selectCategory13(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage13 + 1);
			} else if (v == categoryButton14) {
                selectCategory14(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage14 + 1);
			} else if (v == categoryButton15) {
                selectCategory15(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage15 + 1);
			} else if (v == categoryButton16) {
                selectCategory16(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage16 + 1);
			} else if (v == categoryButton17) {
                selectCategory17(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage17 + 1);
			} else if (v == categoryButton18) {
                selectCategory18(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage18 + 1);
			} else if (v == categoryButton19) {
				selectCategory19(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage19 + 1);
			} else if (v == categoryButton20) {
				selectCategory20(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage20 + 1);
			} else if (v == categoryButton21) {
				selectCategory21(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage21 + 1);
			} else if (v == categoryButton22) {
				selectCategory22(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage22 + 1);
			} else if (v == categoryButton23) {
				selectCategory23(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage23 + 1);
			} else if (v == categoryButton24) {
				selectCategory24(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage24 + 1);
			} else if (v == categoryButton25) {
				selectCategory25(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage25 + 1);
			} else if (v == categoryButton26) {
				selectCategory26(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage26 + 1);
			} else if (v == categoryButton27) {
				selectCategory27(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage27 + 1);
			} else if (v == categoryButton28) {
				selectCategory28(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage28 + 1);
			} else if (v == categoryButton29) {
				selectCategory29(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage29 + 1);
			} else if (v == categoryButton30) {
				// The last button, category 30, follows the same three steps.
				selectCategory30(-2);
		    	selectFirstDot();
				setDotVisibility(categoryPage30 + 1);
			}
	        
		}
	};


	/**
	 * Moves through the pages of the selected category and, at either end, into the neighbouring
	 * category. It acts only once totalFrames is non-zero; until then it retries showPage(0).
	 */
	View.OnClickListener pageNavClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			if (totalFrames != 0) {
				// Logs totalFrames / pageSize, the value that currentPage is compared with below.
				Log.e(TAG, "page number:" + totalFrames / pageSize);
				if (v == nextButton) {
					// On the page equal to totalFrames / 12, Next leaves the category; with 30
					// frames that happens on page 2.
					if (currentPage == totalFrames / pageSize) {
						// When a category is chosen below, its selectFirstDot call resets the dot
						// marked here.
						updateDots(currentPage + 1);
						resetNextTint();
						// On the last page, move on to the next category (or wrap to the first)
						if (category1Selected) {
							Log.e(TAG, "places_emojis_loaded:");
							// Moving on needs at least two names. With only one, category 1 is
							// reloaded from its first page.
							if (categoryNames.size() > 1) {
								selectCategory2(-2);
								selectFirstDot();
								setDotVisibility(categoryPage2 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category2Selected) {
							Log.e(TAG, "smiley_emojis_loaded:");
							// From category 2, Next opens category 3 only when three or more names
							// exist, and wraps to category 1 otherwise.
							if (categoryNames.size() > 2) {
								selectCategory3(-2);
								selectFirstDot();
								setDotVisibility(categoryPage3 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category3Selected) {
							Log.e(TAG, "objects_emojis_loaded:");
							// From category 3 the step to category 4 needs four names, with a wrap
							// to category 1 as the fallback.
							if (categoryNames.size() > 3) {
								selectCategory4(-2);
								selectFirstDot();
								setDotVisibility(categoryPage4 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category4Selected) {
							Log.e(TAG, "symbols_emojis_loaded:");
							if (categoryNames.size() > 4) {
								selectCategory5(-2);
								selectFirstDot();
								setDotVisibility(categoryPage5 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category5Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 5) {
								selectCategory6(-2);
								selectFirstDot();
								setDotVisibility(categoryPage6 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category6Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 6) {
								selectCategory7(-2);
								selectFirstDot();
								setDotVisibility(categoryPage7 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category7Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 7) {
								selectCategory8(-2);
								selectFirstDot();
								setDotVisibility(categoryPage8 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category8Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 8) {
								selectCategory9(-2);
								selectFirstDot();
								setDotVisibility(categoryPage9 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category9Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 9) {
								selectCategory10(-2);
								selectFirstDot();
								setDotVisibility(categoryPage10 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category10Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							// From category 10, Next reaches category 11 only with at least eleven
							// names.
							if (categoryNames.size() > 10) {
								selectCategory11(-2);
								selectFirstDot();
								setDotVisibility(categoryPage11 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category11Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 11) {
								selectCategory12(-2);
								selectFirstDot();
								setDotVisibility(categoryPage12 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category12Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 12) {
								selectCategory13(-2);
								selectFirstDot();
								setDotVisibility(categoryPage13 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category13Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 13) {
								selectCategory14(-2);
								selectFirstDot();
								setDotVisibility(categoryPage14 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category14Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 14) {
								selectCategory15(-2);
								selectFirstDot();
								setDotVisibility(categoryPage15 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category15Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 15) {
								selectCategory16(-2);
								selectFirstDot();
								setDotVisibility(categoryPage16 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category16Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 16) {
								selectCategory17(-2);
								selectFirstDot();
								setDotVisibility(categoryPage17 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category17Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 17) {
								selectCategory18(-2);
								selectFirstDot();
								setDotVisibility(categoryPage18 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category18Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 18) {
								selectCategory19(-2);
								selectFirstDot();
								setDotVisibility(categoryPage19 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category19Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							// From category 19, Next needs twenty names to reach category 20, and
							// wraps to category 1 otherwise.
							if (categoryNames.size() > 19) {
								selectCategory20(-2);
								selectFirstDot();
								setDotVisibility(categoryPage20 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category20Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 20) {
								selectCategory21(-2);
								selectFirstDot();
								setDotVisibility(categoryPage21 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category21Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 21) {
								selectCategory22(-2);
								selectFirstDot();
								setDotVisibility(categoryPage22 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category22Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 22) {
								selectCategory23(-2);
								selectFirstDot();
								setDotVisibility(categoryPage23 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category23Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 23) {
								selectCategory24(-2);
								selectFirstDot();
								setDotVisibility(categoryPage24 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category24Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 24) {
								selectCategory25(-2);
								selectFirstDot();
								setDotVisibility(categoryPage25 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category25Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 25) {
								selectCategory26(-2);
								selectFirstDot();
								setDotVisibility(categoryPage26 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category26Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 26) {
								selectCategory27(-2);
								selectFirstDot();
								setDotVisibility(categoryPage27 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category27Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 27) {
								selectCategory28(-2);
								selectFirstDot();
								setDotVisibility(categoryPage28 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category28Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							if (categoryNames.size() > 28) {
								selectCategory29(-2);
								selectFirstDot();
								setDotVisibility(categoryPage29 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category29Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							// From category 29, Next reaches category 30 only when there are 30 or
							// more names.
							if (categoryNames.size() > 29) {
								selectCategory30(-2);
								selectFirstDot();
								setDotVisibility(categoryPage30 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else if (category30Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							// Both branches select category 1, so Next at the end of category 30
							// always wraps to the start.
							if (categoryNames.size() > 1) {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							} else {
								selectCategory1(-2);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
							}
						} else {
							// Reached only when no flag is true. The arrow gets a different tint
							// and nothing else changes.
							int imageTint = Color.parseColor("#4D4D4D");
							nextImage.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
						}
						// Each Next click that leaves the category is followed by the two ad
						// calls.
						showInterstitialAd();
						rotateAd();
					} else {
						// Within a category, the next dot is marked first, then showPage(1)
						// advances currentPage and binds the new slots. For example, from page 0
						// updateDots(1) marks dot 2.
						updateDots(currentPage + 1);
						resetPreviousTint();
						resetNextTint();
						showPage(1);
						showInterstitialAd();
						rotateAd();
					}
				} else if (v == previousButton) {
					// On page 0, Previous leaves the category; on any other page it steps back one
					// page.
					if (currentPage == 0) {
						// On the first page, go to the last page of the previous category (the first wraps to the last)
						if (category1Selected) {
							Log.e(TAG, "smiley_emojis_loaded:");
							// From category 1 the wrap goes to the highest category that exists:
							// its number equals the name count, capped at 30. With 5 names the
							// chain reaches size > 4 and opens category 5.
							if (categoryNames.size() > 29) {
								// -3 opens the last page of category 30. categoryPage30, set
								// during that call, then drives the dot count and the marked dot.
								selectCategory30(-3);
								selectFirstDot();
								setDotVisibility(categoryPage30 + 1);
								// updateDots receives the last page index, for example 2 for 30
								// frames, which marks dot 3.
								updateDots(categoryPage30);
							} else if (categoryNames.size() > 28) {
								selectCategory29(-3);
								selectFirstDot();
								setDotVisibility(categoryPage29 + 1);
								updateDots(categoryPage29);
							} else if (categoryNames.size() > 27) {
								selectCategory28(-3);
								selectFirstDot();
								setDotVisibility(categoryPage28 + 1);
								updateDots(categoryPage28);
							} else if (categoryNames.size() > 26) {
								selectCategory27(-3);
								selectFirstDot();
								setDotVisibility(categoryPage27 + 1);
								updateDots(categoryPage27);
							} else if (categoryNames.size() > 25) {
								selectCategory26(-3);
								selectFirstDot();
								setDotVisibility(categoryPage26 + 1);
								updateDots(categoryPage26);
							} else if (categoryNames.size() > 24) {
								selectCategory25(-3);
								selectFirstDot();
								setDotVisibility(categoryPage25 + 1);
								updateDots(categoryPage25);
							} else if (categoryNames.size() > 23) {
								selectCategory24(-3);
								selectFirstDot();
								setDotVisibility(categoryPage24 + 1);
								updateDots(categoryPage24);
							} else if (categoryNames.size() > 22) {
								selectCategory23(-3);
								selectFirstDot();
								setDotVisibility(categoryPage23 + 1);
								updateDots(categoryPage23);
							} else if (categoryNames.size() > 21) {
								selectCategory22(-3);
								selectFirstDot();
								setDotVisibility(categoryPage22 + 1);
								updateDots(categoryPage22);
							} else if (categoryNames.size() > 20) {
								selectCategory21(-3);
								selectFirstDot();
								setDotVisibility(categoryPage21 + 1);
								updateDots(categoryPage21);
							} else if (categoryNames.size() > 19) {
								selectCategory20(-3);
								selectFirstDot();
								setDotVisibility(categoryPage20 + 1);
								updateDots(categoryPage20);
							} else if (categoryNames.size() > 18) {
								selectCategory19(-3);
								selectFirstDot();
								setDotVisibility(categoryPage19 + 1);
								updateDots(categoryPage19);
							} else if (categoryNames.size() > 17) {
								selectCategory18(-3);
								selectFirstDot();
								setDotVisibility(categoryPage18 + 1);
								updateDots(categoryPage18);
							} else if (categoryNames.size() > 16) {
								selectCategory17(-3);
								selectFirstDot();
								setDotVisibility(categoryPage17 + 1);
								updateDots(categoryPage17);
							} else if (categoryNames.size() > 15) {
								selectCategory16(-3);
								selectFirstDot();
								setDotVisibility(categoryPage16 + 1);
								updateDots(categoryPage16);
							} else if (categoryNames.size() > 14) {
								selectCategory15(-3);
								selectFirstDot();
								setDotVisibility(categoryPage15 + 1);
								updateDots(categoryPage15);
							} else if (categoryNames.size() > 13) {
								selectCategory14(-3);
								selectFirstDot();
								setDotVisibility(categoryPage14 + 1);
								updateDots(categoryPage14);
							} else if (categoryNames.size() > 12) {
								selectCategory13(-3);
								selectFirstDot();
								setDotVisibility(categoryPage13 + 1);
								updateDots(categoryPage13);
							} else if (categoryNames.size() > 11) {
								selectCategory12(-3);
								selectFirstDot();
								setDotVisibility(categoryPage12 + 1);
								updateDots(categoryPage12);
							} else if (categoryNames.size() > 10) {
								selectCategory11(-3);
								selectFirstDot();
								setDotVisibility(categoryPage11 + 1);
								updateDots(categoryPage11);
							} else if (categoryNames.size() > 9) {
								selectCategory10(-3);
								selectFirstDot();
								setDotVisibility(categoryPage10 + 1);
								updateDots(categoryPage10);
							} else if (categoryNames.size() > 8) {
								selectCategory9(-3);
								selectFirstDot();
								setDotVisibility(categoryPage9 + 1);
								updateDots(categoryPage9);
							} else if (categoryNames.size() > 7) {
								selectCategory8(-3);
								selectFirstDot();
								setDotVisibility(categoryPage8 + 1);
								updateDots(categoryPage8);
							} else if (categoryNames.size() > 6) {
								selectCategory7(-3);
								selectFirstDot();
								setDotVisibility(categoryPage7 + 1);
								updateDots(categoryPage7);
							} else if (categoryNames.size() > 5) {
								selectCategory6(-3);
								selectFirstDot();
								setDotVisibility(categoryPage6 + 1);
								updateDots(categoryPage6);
							} else if (categoryNames.size() > 4) {
								selectCategory5(-3);
								selectFirstDot();
								setDotVisibility(categoryPage5 + 1);
								updateDots(categoryPage5);
							} else if (categoryNames.size() > 3) {
								selectCategory4(-3);
								selectFirstDot();
								setDotVisibility(categoryPage4 + 1);
								updateDots(categoryPage4);
							} else if (categoryNames.size() > 2) {
								selectCategory3(-3);
								selectFirstDot();
								setDotVisibility(categoryPage3 + 1);
								updateDots(categoryPage3);
							} else if (categoryNames.size() > 1) {
								selectCategory2(-3);
								selectFirstDot();
								setDotVisibility(categoryPage2 + 1);
								updateDots(categoryPage2);
							} else {
								// With a single category, Previous on page 0 reloads category 1 at
								// its own last page.
								selectCategory1(-3);
								selectFirstDot();
								setDotVisibility(categoryPage1 + 1);
								updateDots(categoryPage1);
							}
						} else if (category2Selected) {
							Log.e(TAG, "objects_emojis_loaded:");
							// Category 2 steps back to category 1 and opens its last page.
							selectCategory1(-3);
							selectFirstDot();
							setDotVisibility(categoryPage1 + 1);
							updateDots(categoryPage1);
						} else if (category3Selected) {
							Log.e(TAG, "places_emojis_loaded:");
							// Category 3 steps back to the last page of category 2, and its dots
							// mark that last page.
							selectCategory2(-3);
							selectFirstDot();
							setDotVisibility(categoryPage2 + 1);
							updateDots(categoryPage2);
						} else if (category4Selected) {
							Log.e(TAG, "symbols_emojis_loaded:");
							selectCategory3(-3);
							selectFirstDot();
							setDotVisibility(categoryPage3 + 1);
							updateDots(categoryPage3);
						} else if (category5Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory4(-3);
							selectFirstDot();
							setDotVisibility(categoryPage4 + 1);
							updateDots(categoryPage4);
						} else if (category6Selected) {
							Log.e(TAG, "objects_emojis_loaded:");
							selectCategory5(-3);
							selectFirstDot();
							setDotVisibility(categoryPage5 + 1);
							updateDots(categoryPage5);
						} else if (category7Selected) {
							Log.e(TAG, "places_emojis_loaded:");
							selectCategory6(-3);
							selectFirstDot();
							setDotVisibility(categoryPage6 + 1);
							updateDots(categoryPage6);
						} else if (category8Selected) {
							Log.e(TAG, "symbols_emojis_loaded:");
							selectCategory7(-3);
							selectFirstDot();
							setDotVisibility(categoryPage7 + 1);
							updateDots(categoryPage7);
						} else if (category9Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory8(-3);
							selectFirstDot();
							setDotVisibility(categoryPage8 + 1);
							updateDots(categoryPage8);
						} else if (category10Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory9(-3);
							selectFirstDot();
							setDotVisibility(categoryPage9 + 1);
							updateDots(categoryPage9);
						} else if (category11Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							// Category 11 steps back to category 10's last page, using the
							// categoryPage10 value that showPage stored during the switch.
							selectCategory10(-3);
							selectFirstDot();
							setDotVisibility(categoryPage10 + 1);
							updateDots(categoryPage10);
						} else if (category12Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory11(-3);
							selectFirstDot();
							setDotVisibility(categoryPage11 + 1);
							updateDots(categoryPage11);
						} else if (category13Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory12(-3);
							selectFirstDot();
							setDotVisibility(categoryPage12 + 1);
							updateDots(categoryPage12);
						} else if (category14Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory13(-3);
							selectFirstDot();
							setDotVisibility(categoryPage13 + 1);
							updateDots(categoryPage13);
						} else if (category15Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory14(-3);
							selectFirstDot();
							setDotVisibility(categoryPage14 + 1);
							updateDots(categoryPage14);
						} else if (category16Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory15(-3);
							selectFirstDot();
							setDotVisibility(categoryPage15 + 1);
							updateDots(categoryPage15);
						} else if (category17Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory16(-3);
							selectFirstDot();
							setDotVisibility(categoryPage16 + 1);
							updateDots(categoryPage16);
						} else if (category18Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory17(-3);
							selectFirstDot();
							setDotVisibility(categoryPage17 + 1);
							updateDots(categoryPage17);
						} else if (category19Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory18(-3);
							selectFirstDot();
							setDotVisibility(categoryPage18 + 1);
							updateDots(categoryPage18);
						} else if (category20Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory19(-3);
							selectFirstDot();
							setDotVisibility(categoryPage19 + 1);
							updateDots(categoryPage19);
						} else if (category21Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory20(-3);
							selectFirstDot();
							setDotVisibility(categoryPage20 + 1);
							updateDots(categoryPage20);
						} else if (category22Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory21(-3);
							selectFirstDot();
							setDotVisibility(categoryPage21 + 1);
							updateDots(categoryPage21);
						} else if (category23Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory22(-3);
							selectFirstDot();
							setDotVisibility(categoryPage22 + 1);
							updateDots(categoryPage22);
						} else if (category24Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory23(-3);
							selectFirstDot();
							setDotVisibility(categoryPage23 + 1);
							updateDots(categoryPage23);
						} else if (category25Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory24(-3);
							selectFirstDot();
							setDotVisibility(categoryPage24 + 1);
							updateDots(categoryPage24);
						} else if (category26Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory25(-3);
							selectFirstDot();
							setDotVisibility(categoryPage25 + 1);
							updateDots(categoryPage25);
						} else if (category27Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory26(-3);
							selectFirstDot();
							setDotVisibility(categoryPage26 + 1);
							updateDots(categoryPage26);
						} else if (category28Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory27(-3);
							selectFirstDot();
							setDotVisibility(categoryPage27 + 1);
							updateDots(categoryPage27);
						} else if (category29Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							selectCategory28(-3);
							selectFirstDot();
							setDotVisibility(categoryPage28 + 1);
							updateDots(categoryPage28);
						} else if (category30Selected) {
							Log.e(TAG, "nature_emojis_loaded:");
							// Category 30 steps back to the last page of category 29.
							selectCategory29(-3);
							selectFirstDot();
							setDotVisibility(categoryPage29 + 1);
							updateDots(categoryPage29);
						} else {
							// Reached only when no flag is true; the Previous arrow gets a
							// different tint as the only change.
							int imageTint = Color.parseColor("#4D4D4D");
							previousImage.setColorFilter(imageTint, PorterDuff.Mode.MULTIPLY);
						}
						showInterstitialAd();
						rotateAd();
					} else {
						// Marks the dot for the page being entered, so going from page 2 to page 1
						// marks dot 2; showPage(-1) then decrements currentPage.
						updateDots(currentPage - 1);
						resetNextTint();
						resetPreviousTint();
						showPage(-1);
						showInterstitialAd();
						rotateAd();
					}
				}
			} else {
				Log.e(TAG, "total page is " + totalFrames);
				// With no frames loaded yet, either arrow retries loading page 0 of the current
				// category.
				showPage(0);
			}
		}
	};

	/**
	 * Category folder names, one for every subfolder found by collectFrameFiles, nested ones
	 * included, sorted case-insensitively in onCreate. Index i is category i + 1 for the buttons,
	 * showPage and the arrows.
	 */
	ArrayList<String> categoryNames = new ArrayList<>();
	ArrayList<String> frameUrls = new ArrayList<>();
	/**
	 * Thumbnail paths, the files ending in thumb.data, kept sorted case-insensitively. Index i
	 * supplies button i's image and must exist for showPage to load category i + 1.
	 */
	ArrayList<String> thumbUrls = new ArrayList<>();
	/**
	 * Arrow buttons that pageNavClickListener tells apart by reference.
	 */
	private FrameLayout previousButton, nextButton;
	private FrameLayout categoryButton1, categoryButton2, categoryButton3, categoryButton4, categoryButton5, categoryButton6,
            categoryButton7, categoryButton8, categoryButton9, categoryButton10,categoryButton11, categoryButton12, categoryButton13,
            categoryButton14, categoryButton15, categoryButton16, categoryButton17, categoryButton18,categoryButton19, categoryButton20, categoryButton21,
            categoryButton22, categoryButton23, categoryButton24,categoryButton25, categoryButton26, categoryButton27,categoryButton28, categoryButton29, categoryButton30;
	/**
	 * Buttons in category order, shown or hidden by index in the setup loop.
	 */
	private ArrayList<FrameLayout> categoryButtons = new ArrayList<>();
	private ArrayList<TextView> categoryLabels = new ArrayList<>();
	/**
	 * Page dots 1 to 10, in order; updateDots and setDotVisibility address them by position.
	 */
	private ImageView dotIndicator1, dotIndicator2, dotIndicator3, dotIndicator4, dotIndicator5, dotIndicator6,
            dotIndicator7, dotIndicator8, dotIndicator9, dotIndicator10;
	/**
	 * Frame paths of the selected category. showPage fills it, loadPageThumbnails pages it twelve
	 * at a time, and the frame click returns it as frame_array. applyCategory empties it on each
	 * category change.
	 */
	private ArrayList<String> frameList = new ArrayList<>();
	/**
	 * Name of the category being filtered. Each showPage branch assigns it before use, so the
	 * initial value does not reach the filter.
	 */
	private String currentCategory = "love";

	
	/**
	 * Selection flags for categories 1 to 30. selectCategoryN and onCreate set exactly one of them
	 * to true. Every if-chain takes the first true flag, so if two were true the lower number
	 * would win.
	 */
	boolean category1Selected = false;
	boolean category2Selected = false;
	boolean category3Selected = false;
	boolean category4Selected = false;
	boolean category5Selected = false;
	boolean category6Selected = false;
	boolean category7Selected = false;
	boolean category8Selected = false;
	boolean category9Selected = false;
	boolean category10Selected = false;
    boolean category11Selected = false;
    boolean category12Selected = false;
    boolean category13Selected = false;
    boolean category14Selected = false;
    boolean category15Selected = false;
    boolean category16Selected = false;
    boolean category17Selected = false;
    boolean category18Selected = false;
    boolean category19Selected = false;
    boolean category20Selected = false;
    boolean category21Selected = false;
    boolean category22Selected = false;
    boolean category23Selected = false;
    boolean category24Selected = false;
    boolean category25Selected = false;
	boolean category26Selected = false;
	boolean category27Selected = false;
	boolean category28Selected = false;
	boolean category29Selected = false;
	boolean category30Selected = false;

	/**
	 * Per-category filter results. Each has the length of frameFileNames, with matches first and
	 * null padding after them, and stays empty until its category is filtered.
	 */
	private String[] categoryFrames1 = new String[0];
	private String[] categoryFrames2 = new String[0];
	private String[] categoryFrames3 = new String[0];
	private String[] categoryFrames4 = new String[0];
	private String[] categoryFrames5 = new String[0];
	private String[] categoryFrames6 = new String[0];
	private String[] categoryFrames7 = new String[0];
	private String[] categoryFrames8 = new String[0];
	private String[] categoryFrames9 = new String[0];
	private String[] categoryFrames10 = new String[0];
	private String[] categoryFrames11 = new String[0];
    private String[] categoryFrames12 = new String[0];
    private String[] categoryFrames13 = new String[0];
    private String[] categoryFrames14 = new String[0];
    private String[] categoryFrames15 = new String[0];
    private String[] categoryFrames16 = new String[0];
    private String[] categoryFrames17 = new String[0];
    private String[] categoryFrames18 = new String[0];
    private String[] categoryFrames19 = new String[0];
    private String[] categoryFrames20 = new String[0];
	private String[] categoryFrames21 = new String[0];
	private String[] categoryFrames22 = new String[0];
	private String[] categoryFrames23 = new String[0];
	private String[] categoryFrames24 = new String[0];
	private String[] categoryFrames25 = new String[0];
	private String[] categoryFrames26 = new String[0];
	private String[] categoryFrames27 = new String[0];
	private String[] categoryFrames28 = new String[0];
	private String[] categoryFrames29 = new String[0];
	private String[] categoryFrames30 = new String[0];

	/**
	 * Only defers to the default. No setResult call happens on this path, so the caller gets
	 * RESULT_CANCELED.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	private ArrayList<String> collectFrameFiles(File dir) {
		final File[] files = dir.listFiles();
		if (files != null && files.length > 0) {
			for (int i = 0; i < files.length; i++) {
				if (files[i].isDirectory()) {
					categoryNames.add(files[i].getName());
					collectFrameFiles(files[i]);
				} else if (files[i].getName().endsWith(".data")) {
				    // thumb.data also ends with .data, so the thumbnail test sits inside the .data
				    // branch; "a_thumb.data" goes to thumbUrls and "a.data" to frameUrls.
				    if (files[i].getName().endsWith("thumb.data")) {
                        thumbUrls.add("file://" + files[i].getAbsolutePath());
                        // Sorting after each add keeps thumbUrls ordered whatever order listFiles
                        // returns the files in.
                        Collections.sort(thumbUrls, new Comparator<String>() {
                            @Override
                            public int compare(String str1, String str2) {
                                return str1.compareToIgnoreCase(str2);
                            }
                        });
                    } else {
						frameUrls.add("file://" + files[i].getAbsolutePath());
					}
				}
			}
		}
		return frameUrls;
	}

	/**
	 * Keeps the entries of frameNames that contain filter, packed at the front of an array of the
	 * same length, with nulls after. For example, ["x/love/1", "x/kids/2", "x/love/3"] filtered by
	 * "love" gives ["x/love/1", "x/love/3", null]. A null entry or a null filter throws
	 * NullPointerException from contains.
	 */
	public static String[] filterFramesByName(String[] frameNames, String filter) {
		String[] filteredFrames = new String[frameNames.length];
		int count = 0;
		for (int i = 0; i < frameNames.length; i++) {
			if (frameNames[i].contains(filter)) {
				filteredFrames[count] = frameNames[i];
				count++;
			}
		}
		return filteredFrames;
	}

	/**
	 * Rounds to two decimals with half-even rounding through BigDecimal, which receives the float
	 * widened exactly to double. For example, 3.14159f gives 3.14, and the -1 from a failed check,
	 * divided down to about -0.00000095 MB, gives 0.0.
	 */
	public static float roundToTwoDecimals(float d) {
        return new BigDecimal(d).setScale(2, RoundingMode.HALF_EVEN).floatValue();
    }

	/**
	 * Reads the remote archive's length in the background. Back on the main thread, it shows the
	 * download button when the size in MB differs from the stored sticker_url_size string.
	 * onCreate starts it only when the local count equals the stored count and a network is
	 * available.
	 */
	final class FileSizeTask extends AsyncTask<Void, Void, Float> {
		/**
		 * Runs the network read off the main thread, where Android does not allow it.
		 */
		@Override
		protected final Float doInBackground(Void... params) {
			return fetchRemoteSize();
		}

		@Override
		protected final void onPostExecute(Float fileSize) {
			// Converts bytes to MB by dividing by 1024 twice, then rounds to two decimals;
			// 5,242,880 bytes gives 5.0.
			float fileSizeInMB = roundToTwoDecimals(fileSize.floatValue() / 1024.0f / 1024.0f);
			Log.e(TAG, "fileSizeInMB ::" + fileSizeInMB);
			// The comparison is between strings, so the stored value must use
			// String.valueOf(float) form: "5.0" matches 5.0, but "5" does not. The default "0"
			// never matches, because a formatted float always contains a decimal point.
			if (!Utils.getString(FrameActivity.this, "sticker_url_size", "0").equals(String.valueOf(fileSizeInMB))) {
				// When the sizes differ, the download button is shown; otherwise it is hidden.
				downloadMoreButton.setVisibility(View.VISIBLE);
				Log.e(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
			} else {
				Log.e(TAG, "MMMMBBBB" + fileSizeInMB);
				// Matching sizes hide the button, leaving the frames on disk as they are.
				downloadMoreButton.setVisibility(View.GONE);
			}
			// Dismisses the progress view if one is showing.
			setProgressVisible(false);
		}

		/**
		 * Opens a connection to the archive URL built from FrameImagePaths.getBaseUrl() and reads
		 * only its content length, returned as a float.
		 */
		private Float fetchRemoteSize() {
			// A failed check reports -1, the unknown length.
			URL url = null;
			try {
				url = new URL(FrameImagePaths.getBaseUrl() + "valentine_frame.zip");
			} catch (MalformedURLException e) {
				e.printStackTrace();
				return Float.valueOf(-1);
			}
			URLConnection ucon = null;
			try {
				// openConnection only builds the connection object; no network traffic happens
				// until connect().
				ucon = url.openConnection();
			} catch (IOException e2) {
				e2.printStackTrace();
				return Float.valueOf(-1);
			}
			try {
				// For an HTTP URL, connect() sends the request, and the response headers then
				// supply the length.
				ucon.connect();
			} catch (IOException e3) {
				e3.printStackTrace();
				return Float.valueOf(-1);
			}
			// getContentLength returns an int: the header value, or -1 when the length is unknown
			// or too large for an int.
			float length = ucon.getContentLength();
			// Only the length is read, so the connection is released at once.
			if (ucon instanceof HttpURLConnection) {
				((HttpURLConnection) ucon).disconnect();
			}
			return Float.valueOf(length);
		}
	}

	/**
	 * Cancels a running download with interruption, clears the twelve slots, then drops their
	 * images in three ways. Each way has its own try, so a failure in one does not skip the later
	 * ones. super.onDestroy runs last.
	 */
	@Override
	public void onDestroy() {
		if (downloadTask != null) {
			// cancel(true) asks AsyncTask to interrupt the thread running the download.
			downloadTask.cancel(true);
		}
		Log.e(TAG, "ONDESTROYYY FRAGMENT");
		// This also cancels any pending loader work for the slots before the images are dropped.
		clearFrameImages();
		try {
			frameImage1.setImageBitmap(null);
			frameImage2.setImageBitmap(null);
			frameImage3.setImageBitmap(null);
			frameImage4.setImageBitmap(null);
			frameImage5.setImageBitmap(null);
			frameImage6.setImageBitmap(null);
			frameImage7.setImageBitmap(null);
			frameImage8.setImageBitmap(null);
			frameImage9.setImageBitmap(null);
			frameImage10.setImageBitmap(null);
			frameImage11.setImageBitmap(null);
			frameImage12.setImageBitmap(null);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			frameImage1.setImageResource(0);
			frameImage2.setImageResource(0);
			frameImage3.setImageResource(0);
			frameImage4.setImageResource(0);
			frameImage5.setImageResource(0);
			frameImage6.setImageResource(0);
			frameImage7.setImageResource(0);
			frameImage8.setImageResource(0);
			frameImage9.setImageResource(0);
			frameImage10.setImageResource(0);
			frameImage11.setImageResource(0);
			frameImage12.setImageResource(0);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		try {
			frameImage1.setImageDrawable(null);
			frameImage2.setImageDrawable(null);
			frameImage3.setImageDrawable(null);
			frameImage4.setImageDrawable(null);
			frameImage5.setImageDrawable(null);
			frameImage6.setImageDrawable(null);
			frameImage7.setImageDrawable(null);
			frameImage8.setImageDrawable(null);
			frameImage9.setImageDrawable(null);
			frameImage10.setImageDrawable(null);
			frameImage11.setImageDrawable(null);
			frameImage12.setImageDrawable(null);
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		super.onDestroy();
	}
	
	/**
	 * Empties all twelve slots and hides their spinners; showPage calls it before each page, and
	 * onDestroy calls it at the end. For each slot it drops the bitmap, shows the transperent_full
	 * drawable, clears the path tag and cancels the loader's pending display for that view. One
	 * try surrounds everything, so an exception stops the remaining slots.
	 */
	private void clearFrameImages() {
		try {
			if (frameImage1 != null) {
				frameImage1.invalidate();
				frameImage1.setImageBitmap(null);
				frameImage1.setImageResource(R.drawable.transperent_full);
				frameImage1.setTag(null);
				// Cancelling the loader's work for this view is the last step for the slot.
				imageLoader.cancelDisplayTask(frameImage1);
			}
			if (frameImage2 != null) {
				frameImage2.invalidate();
				frameImage2.setImageBitmap(null);
				frameImage2.setImageResource(R.drawable.transperent_full);
				frameImage2.setTag(null);
				imageLoader.cancelDisplayTask(frameImage2);
			}
			if (frameImage3 != null) {
				frameImage3.invalidate();
				frameImage3.setImageBitmap(null);
				frameImage3.setImageResource(R.drawable.transperent_full);
				frameImage3.setTag(null);
				imageLoader.cancelDisplayTask(frameImage3);
			}
			if (frameImage4 != null) {
				frameImage4.invalidate();
				frameImage4.setImageBitmap(null);
				frameImage4.setImageResource(R.drawable.transperent_full);
				frameImage4.setTag(null);
				imageLoader.cancelDisplayTask(frameImage4);
			}
			if (frameImage5 != null) {
				frameImage5.invalidate();
				frameImage5.setImageBitmap(null);
				frameImage5.setImageResource(R.drawable.transperent_full);
				frameImage5.setTag(null);
				imageLoader.cancelDisplayTask(frameImage5);
			}
			if (frameImage6 != null) {
				frameImage6.invalidate();
				frameImage6.setImageBitmap(null);
				frameImage6.setImageResource(R.drawable.transperent_full);
				frameImage6.setTag(null);
				imageLoader.cancelDisplayTask(frameImage6);
			}
			if (frameImage7 != null) {
				frameImage7.invalidate();
				frameImage7.setImageBitmap(null);
				frameImage7.setImageResource(R.drawable.transperent_full);
				frameImage7.setTag(null);
				imageLoader.cancelDisplayTask(frameImage7);
			}
			if (frameImage8 != null) {
				frameImage8.invalidate();
				frameImage8.setImageBitmap(null);
				frameImage8.setImageResource(R.drawable.transperent_full);
				frameImage8.setTag(null);
				imageLoader.cancelDisplayTask(frameImage8);
			}
			if (frameImage9 != null) {
				frameImage9.invalidate();
				frameImage9.setImageBitmap(null);
				frameImage9.setImageResource(R.drawable.transperent_full);
				frameImage9.setTag(null);
				imageLoader.cancelDisplayTask(frameImage9);
			}
			if (frameImage10 != null) {
				frameImage10.invalidate();
				frameImage10.setImageBitmap(null);
				frameImage10.setImageResource(R.drawable.transperent_full);
				frameImage10.setTag(null);
				imageLoader.cancelDisplayTask(frameImage10);
			}
			if (frameImage11 != null) {
				frameImage11.invalidate();
				frameImage11.setImageBitmap(null);
				frameImage11.setImageResource(R.drawable.transperent_full);
				frameImage11.setTag(null);
				imageLoader.cancelDisplayTask(frameImage11);
			}
			if (frameImage12 != null) {
				frameImage12.invalidate();
				frameImage12.setImageBitmap(null);
				frameImage12.setImageResource(R.drawable.transperent_full);
				frameImage12.setTag(null);
				imageLoader.cancelDisplayTask(frameImage12);
			}
			// frameProgress1 and frameProgress2 are hidden through setFrameProgress1Visible and
			// setFrameProgress2Visible, the same methods slots 1 and 2 use while loading.
			if (frameProgress1 != null) {
				setFrameProgress1Visible(false);
			}
			if (frameProgress2 != null) {
				setFrameProgress2Visible(false);
			}
			// The remaining spinners are hidden the same way, each only when its field is set.
			if (frameProgress3 != null) {
				setFrameProgress3Visible(false);
			}
			if (frameProgress4 != null) {
				setFrameProgress4Visible(false);
			}
			if (frameProgress5 != null) {
				setFrameProgress5Visible(false);
			}
			if (frameProgress6 != null) {
				setFrameProgress6Visible(false);
			}
			if (frameProgress7 != null) {
				setFrameProgress7Visible(false);
			}
			if (frameProgress8 != null) {
				setFrameProgress8Visible(false);
			}
			if (frameProgress9 != null) {
				setFrameProgress9Visible(false);
			}
			if (frameProgress10 != null) {
				setFrameProgress10Visible(false);
			}
			if (frameProgress11 != null) {
				setFrameProgress11Visible(false);
			}
			if (frameProgress12 != null) {
				setFrameProgress12Visible(false);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * VISIBLE while loading and GONE otherwise, so a hidden spinner takes no space in its cell.
	 * Used by slot 1's callbacks and by clearFrameImages.
	 */
	public final void setFrameProgress1Visible(boolean request){
		if (request) {
			frameProgress1.setVisibility(View.VISIBLE);
		} else {
			frameProgress1.setVisibility(View.GONE);
		}
	}

	/**
	 * Slot 2's spinner, switched the same way from slot 2's callbacks and from clearFrameImages.
	 */
	public final void setFrameProgress2Visible(boolean visible){
        if (visible) {
            frameProgress2.setVisibility(View.VISIBLE);
        } else {
            frameProgress2.setVisibility(View.GONE);
        }
	}

	/**
	 * Slot 3's spinner, shown on load start and hidden on failure, completion, cancel and
	 * clearing.
	 */
	public final void setFrameProgress3Visible(boolean visible){
		if (visible) {
			frameProgress3.setVisibility(View.VISIBLE);
		} else {
			frameProgress3.setVisibility(View.GONE);
		}
   	}

    /**
     * Slot 4's spinner, switched by slot 4's loader callbacks.
     */
    public final void setFrameProgress4Visible(boolean visible){
        if (visible) {
            frameProgress4.setVisibility(View.VISIBLE);
        } else {
            frameProgress4.setVisibility(View.GONE);
        }
    }

    /**
     * Slot 5's spinner, switched by slot 5's loader callbacks.
     */
    public final void setFrameProgress5Visible(boolean visible){
        if (visible) {
			frameProgress5.setVisibility(View.VISIBLE);
        } else {
			frameProgress5.setVisibility(View.GONE);
        }
    }

    /**
     * Slot 6's spinner, switched by slot 6's loader callbacks.
     */
    public final void setFrameProgress6Visible(boolean visible){
        if (visible) {
			frameProgress6.setVisibility(View.VISIBLE);
        } else {
			frameProgress6.setVisibility(View.GONE);
        }
    }

    /**
     * Slot 7's spinner, switched by slot 7's loader callbacks.
     */
    public final void setFrameProgress7Visible(boolean visible){
        if (visible) {
			frameProgress7.setVisibility(View.VISIBLE);
        } else {
			frameProgress7.setVisibility(View.GONE);
        }
    }

    /**
     * Slot 8's spinner, switched by slot 8's loader callbacks.
     */
    public final void setFrameProgress8Visible(boolean visible){
        if (visible) {
			frameProgress8.setVisibility(View.VISIBLE);
        } else {
			frameProgress8.setVisibility(View.GONE);
        }
    }

    /**
     * Slot 9's spinner, switched by slot 9's loader callbacks.
     */
    public final void setFrameProgress9Visible(boolean visible){
        if (visible) {
			frameProgress9.setVisibility(View.VISIBLE);
        } else {
			frameProgress9.setVisibility(View.GONE);
        }
    }

    /**
     * Slot 10's spinner, switched by slot 10's loader callbacks.
     */
    public final void setFrameProgress10Visible(boolean visible){
        if (visible) {
			frameProgress10.setVisibility(View.VISIBLE);
        } else {
			frameProgress10.setVisibility(View.GONE);
        }
    }

    /**
     * Slot 11's spinner, switched by slot 11's loader callbacks.
     */
    public final void setFrameProgress11Visible(boolean visible){
        if (visible) {
			frameProgress11.setVisibility(View.VISIBLE);
        } else {
			frameProgress11.setVisibility(View.GONE);
        }
    }

    /**
     * Slot 12's spinner, the last slot on a page, switched by slot 12's loader callbacks.
     */
    public final void setFrameProgress12Visible(boolean visible){
        if (visible) {
			frameProgress12.setVisibility(View.VISIBLE);
        } else {
			frameProgress12.setVisibility(View.GONE);
        }
    }

	/**
	 * Whenever a started activity returns, the progress view is dismissed, whatever the request or
	 * result code.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setProgressVisible(false);
	}

	/**
	 * Marks dot position + 1 as selected and all the others as unselected, where position is the
	 * zero-based page. Values outside 0 to 9, such as 10 or -1, fall to default and leave the dots
	 * unchanged.
	 */
	final void updateDots(final int position) {
		switch (position) {
        // Page 0 marks only the first dot, the same state that selectFirstDot sets.
        case 0:
        	setDotImage(dotIndicator1, selectedDotRes);
        	setDotImage(dotIndicator2, unselectedDotRes);
        	setDotImage(dotIndicator3, unselectedDotRes);
        	setDotImage(dotIndicator4, unselectedDotRes);
        	setDotImage(dotIndicator5, unselectedDotRes);
        	setDotImage(dotIndicator6, unselectedDotRes);
        	setDotImage(dotIndicator7, unselectedDotRes);
        	setDotImage(dotIndicator8, unselectedDotRes);
        	setDotImage(dotIndicator9, unselectedDotRes);
            setDotImage(dotIndicator10, unselectedDotRes);
            break;
        case 1:
        	setDotImage(dotIndicator1, unselectedDotRes);
        	setDotImage(dotIndicator2, selectedDotRes);
        	setDotImage(dotIndicator3, unselectedDotRes);
        	setDotImage(dotIndicator4, unselectedDotRes);
        	setDotImage(dotIndicator5, unselectedDotRes);
        	setDotImage(dotIndicator6, unselectedDotRes);
        	setDotImage(dotIndicator7, unselectedDotRes);
        	setDotImage(dotIndicator8, unselectedDotRes);
        	setDotImage(dotIndicator9, unselectedDotRes);
            setDotImage(dotIndicator10, unselectedDotRes);
            break;

        case 2:
        	setDotImage(dotIndicator1, unselectedDotRes);
        	setDotImage(dotIndicator2, unselectedDotRes);
        	setDotImage(dotIndicator3, selectedDotRes);
        	setDotImage(dotIndicator4, unselectedDotRes);
        	setDotImage(dotIndicator5, unselectedDotRes);
        	setDotImage(dotIndicator6, unselectedDotRes);
        	setDotImage(dotIndicator7, unselectedDotRes);
        	setDotImage(dotIndicator8, unselectedDotRes);
        	setDotImage(dotIndicator9, unselectedDotRes);
            setDotImage(dotIndicator10, unselectedDotRes);
            break;
        case 3:
        	setDotImage(dotIndicator1, unselectedDotRes);
        	setDotImage(dotIndicator2, unselectedDotRes);
        	setDotImage(dotIndicator3, unselectedDotRes);
        	setDotImage(dotIndicator4, selectedDotRes);
        	setDotImage(dotIndicator5, unselectedDotRes);
        	setDotImage(dotIndicator6, unselectedDotRes);
        	setDotImage(dotIndicator7, unselectedDotRes);
        	setDotImage(dotIndicator8, unselectedDotRes);
        	setDotImage(dotIndicator9, unselectedDotRes);
            setDotImage(dotIndicator10, unselectedDotRes);
            break;
        case 4:
        	setDotImage(dotIndicator1, unselectedDotRes);
        	setDotImage(dotIndicator2, unselectedDotRes);
        	setDotImage(dotIndicator3, unselectedDotRes);
        	setDotImage(dotIndicator4, unselectedDotRes);
        	setDotImage(dotIndicator5, selectedDotRes);
        	setDotImage(dotIndicator6, unselectedDotRes);
        	setDotImage(dotIndicator7, unselectedDotRes);
        	setDotImage(dotIndicator8, unselectedDotRes);
        	setDotImage(dotIndicator9, unselectedDotRes);
            setDotImage(dotIndicator10, unselectedDotRes);
            break;
        case 5:
        	setDotImage(dotIndicator1, unselectedDotRes);
        	setDotImage(dotIndicator2, unselectedDotRes);
        	setDotImage(dotIndicator3, unselectedDotRes);
        	setDotImage(dotIndicator4, unselectedDotRes);
        	setDotImage(dotIndicator5, unselectedDotRes);
        	setDotImage(dotIndicator6, selectedDotRes);
        	setDotImage(dotIndicator7, unselectedDotRes);
        	setDotImage(dotIndicator8, unselectedDotRes);
        	setDotImage(dotIndicator9, unselectedDotRes);
            setDotImage(dotIndicator10, unselectedDotRes);
            break;
        case 6:
        	setDotImage(dotIndicator1, unselectedDotRes);
        	setDotImage(dotIndicator2, unselectedDotRes);
        	setDotImage(dotIndicator3, unselectedDotRes);
        	setDotImage(dotIndicator4, unselectedDotRes);
        	setDotImage(dotIndicator5, unselectedDotRes);
        	setDotImage(dotIndicator6, unselectedDotRes);
        	setDotImage(dotIndicator7, selectedDotRes);
        	setDotImage(dotIndicator8, unselectedDotRes);
        	setDotImage(dotIndicator9, unselectedDotRes);
            setDotImage(dotIndicator10, unselectedDotRes);
            break;
        case 7:
        	setDotImage(dotIndicator1, unselectedDotRes);
        	setDotImage(dotIndicator2, unselectedDotRes);
        	setDotImage(dotIndicator3, unselectedDotRes);
        	setDotImage(dotIndicator4, unselectedDotRes);
        	setDotImage(dotIndicator5, unselectedDotRes);
        	setDotImage(dotIndicator6, unselectedDotRes);
        	setDotImage(dotIndicator7, unselectedDotRes);
        	setDotImage(dotIndicator8, selectedDotRes);
        	setDotImage(dotIndicator9, unselectedDotRes);
            setDotImage(dotIndicator10, unselectedDotRes);
            break;
        case 8:
        	setDotImage(dotIndicator1, unselectedDotRes);
        	setDotImage(dotIndicator2, unselectedDotRes);
        	setDotImage(dotIndicator3, unselectedDotRes);
        	setDotImage(dotIndicator4, unselectedDotRes);
        	setDotImage(dotIndicator5, unselectedDotRes);
        	setDotImage(dotIndicator6, unselectedDotRes);
        	setDotImage(dotIndicator7, unselectedDotRes);
        	setDotImage(dotIndicator8, unselectedDotRes);
        	setDotImage(dotIndicator9, selectedDotRes);
            setDotImage(dotIndicator10, unselectedDotRes);
            break;
        // Page 9 marks dot 10, the highest page the dots can show.
        case 9:
        	setDotImage(dotIndicator1, unselectedDotRes);
        	setDotImage(dotIndicator2, unselectedDotRes);
        	setDotImage(dotIndicator3, unselectedDotRes);
        	setDotImage(dotIndicator4, unselectedDotRes);
        	setDotImage(dotIndicator5, unselectedDotRes);
        	setDotImage(dotIndicator6, unselectedDotRes);
        	setDotImage(dotIndicator7, unselectedDotRes);
        	setDotImage(dotIndicator8, unselectedDotRes);
        	setDotImage(dotIndicator9, unselectedDotRes);
            setDotImage(dotIndicator10, selectedDotRes);
            break;

        // Out-of-range pages change nothing, and the dots keep their previous images.
        default:
            break;
    }
	}
	
	/**
	 * Selects dot 1 and unselects dots 2 to 10, whatever their visibility. Callers invoke it after
	 * each category switch.
	 */
	final void selectFirstDot() {
		setDotImage(dotIndicator1, selectedDotRes);
    	setDotImage(dotIndicator2, unselectedDotRes);
    	setDotImage(dotIndicator3, unselectedDotRes);
    	setDotImage(dotIndicator4, unselectedDotRes);
    	setDotImage(dotIndicator5, unselectedDotRes);
    	setDotImage(dotIndicator6, unselectedDotRes);
    	setDotImage(dotIndicator7, unselectedDotRes);
    	setDotImage(dotIndicator8, unselectedDotRes);
    	setDotImage(dotIndicator9, unselectedDotRes);
        setDotImage(dotIndicator10, unselectedDotRes);
    	}
	
	/**
	 * Sets the dot drawable and a multiply tint from the white color resource. It reads context,
	 * so it must not run before onCreate assigns it.
	 */
	private void setDotImage(ImageView imageView, int resource) {
    	imageView.setImageResource(resource);
    	imageView.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.MULTIPLY);
    }

	/**
	 * Shows the first totalPages dots and hides the rest with GONE. Counts from 1 to 10 are
	 * handled; 0, negative values and anything above 10 hide all ten. For example, 130 frames give
	 * 129 / 12 + 1 = 11 pages and no dots.
	 */
	final void setDotVisibility(int totalPages) {
		// One page shows a single dot, which selectFirstDot marks.
		if (totalPages == 1) {
			dotIndicator1.setVisibility(View.VISIBLE);
			dotIndicator2.setVisibility(View.GONE);
			dotIndicator3.setVisibility(View.GONE);
			dotIndicator4.setVisibility(View.GONE);
			dotIndicator5.setVisibility(View.GONE);
			dotIndicator6.setVisibility(View.GONE);
			dotIndicator7.setVisibility(View.GONE);
			dotIndicator8.setVisibility(View.GONE);
			dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (totalPages == 2) {
			dotIndicator1.setVisibility(View.VISIBLE);
			dotIndicator2.setVisibility(View.VISIBLE);
			dotIndicator3.setVisibility(View.GONE);
			dotIndicator4.setVisibility(View.GONE);
			dotIndicator5.setVisibility(View.GONE);
			dotIndicator6.setVisibility(View.GONE);
			dotIndicator7.setVisibility(View.GONE);
			dotIndicator8.setVisibility(View.GONE);
			dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (totalPages == 3) {
			dotIndicator1.setVisibility(View.VISIBLE);
			dotIndicator2.setVisibility(View.VISIBLE);
			dotIndicator3.setVisibility(View.VISIBLE);
			dotIndicator4.setVisibility(View.GONE);
			dotIndicator5.setVisibility(View.GONE);
			dotIndicator6.setVisibility(View.GONE);
			dotIndicator7.setVisibility(View.GONE);
			dotIndicator8.setVisibility(View.GONE);
			dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (totalPages == 4) {
			dotIndicator1.setVisibility(View.VISIBLE);
			dotIndicator2.setVisibility(View.VISIBLE);
			dotIndicator3.setVisibility(View.VISIBLE);
			dotIndicator4.setVisibility(View.VISIBLE);
			dotIndicator5.setVisibility(View.GONE);
			dotIndicator6.setVisibility(View.GONE);
			dotIndicator7.setVisibility(View.GONE);
			dotIndicator8.setVisibility(View.GONE);
			dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (totalPages == 5) {
			dotIndicator1.setVisibility(View.VISIBLE);
			dotIndicator2.setVisibility(View.VISIBLE);
			dotIndicator3.setVisibility(View.VISIBLE);
			dotIndicator4.setVisibility(View.VISIBLE);
			dotIndicator5.setVisibility(View.VISIBLE);
			dotIndicator6.setVisibility(View.GONE);
			dotIndicator7.setVisibility(View.GONE);
			dotIndicator8.setVisibility(View.GONE);
			dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (totalPages == 6) {
			dotIndicator1.setVisibility(View.VISIBLE);
			dotIndicator2.setVisibility(View.VISIBLE);
			dotIndicator3.setVisibility(View.VISIBLE);
			dotIndicator4.setVisibility(View.VISIBLE);
			dotIndicator5.setVisibility(View.VISIBLE);
			dotIndicator6.setVisibility(View.VISIBLE);
			dotIndicator7.setVisibility(View.GONE);
			dotIndicator8.setVisibility(View.GONE);
			dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (totalPages == 7) {
			dotIndicator1.setVisibility(View.VISIBLE);
			dotIndicator2.setVisibility(View.VISIBLE);
			dotIndicator3.setVisibility(View.VISIBLE);
			dotIndicator4.setVisibility(View.VISIBLE);
			dotIndicator5.setVisibility(View.VISIBLE);
			dotIndicator6.setVisibility(View.VISIBLE);
			dotIndicator7.setVisibility(View.VISIBLE);
			dotIndicator8.setVisibility(View.GONE);
			dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (totalPages == 8) {
			dotIndicator1.setVisibility(View.VISIBLE);
			dotIndicator2.setVisibility(View.VISIBLE);
			dotIndicator3.setVisibility(View.VISIBLE);
			dotIndicator4.setVisibility(View.VISIBLE);
			dotIndicator5.setVisibility(View.VISIBLE);
			dotIndicator6.setVisibility(View.VISIBLE);
			dotIndicator7.setVisibility(View.VISIBLE);
			dotIndicator8.setVisibility(View.VISIBLE);
			dotIndicator9.setVisibility(View.GONE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (totalPages == 9) {
			dotIndicator1.setVisibility(View.VISIBLE);
			dotIndicator2.setVisibility(View.VISIBLE);
			dotIndicator3.setVisibility(View.VISIBLE);
			dotIndicator4.setVisibility(View.VISIBLE);
			dotIndicator5.setVisibility(View.VISIBLE);
			dotIndicator6.setVisibility(View.VISIBLE);
			dotIndicator7.setVisibility(View.VISIBLE);
			dotIndicator8.setVisibility(View.VISIBLE);
			dotIndicator9.setVisibility(View.VISIBLE);
            dotIndicator10.setVisibility(View.GONE);
        } else if (totalPages == 10) {
			dotIndicator1.setVisibility(View.VISIBLE);
			dotIndicator2.setVisibility(View.VISIBLE);
			dotIndicator3.setVisibility(View.VISIBLE);
			dotIndicator4.setVisibility(View.VISIBLE);
			dotIndicator5.setVisibility(View.VISIBLE);
			dotIndicator6.setVisibility(View.VISIBLE);
			dotIndicator7.setVisibility(View.VISIBLE);
			dotIndicator8.setVisibility(View.VISIBLE);
			dotIndicator9.setVisibility(View.VISIBLE);
            dotIndicator10.setVisibility(View.VISIBLE);
        } else {
			dotIndicator1.setVisibility(View.GONE);
			dotIndicator2.setVisibility(View.GONE);
			dotIndicator3.setVisibility(View.GONE);
			dotIndicator4.setVisibility(View.GONE);
			dotIndicator5.setVisibility(View.GONE);
			dotIndicator6.setVisibility(View.GONE);
			dotIndicator7.setVisibility(View.GONE);
			dotIndicator8.setVisibility(View.GONE);
			dotIndicator9.setVisibility(View.GONE);
			dotIndicator10.setVisibility(View.GONE);
		}
	}
}
