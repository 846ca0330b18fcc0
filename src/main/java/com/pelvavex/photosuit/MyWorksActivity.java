/*
 * Shows the user's saved frames nine to a page with arrow navigation, and starts the pick, crop
 * and edit flow for a new photo. reloadFrames posts a refill of frameDataList to the main handler
 * and then calls changePage, which clears every slot, moves currentPage and binds up to nine list
 * entries to the image views, storing each FrameData as its view's tag. Tapping a filled slot
 * sends that entry and its list position to ImageViewsActivity, and on return the list is reloaded
 * and the page re-checked. The start button's dialog leads to camera or gallery results in
 * onActivityResult, which pass a file path to CropActivity and then pass the cropped path to
 * DashActivity. frameDataList, currentPage, totalCount and photoFile are shared by all of these
 * steps.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.objects.FrameData;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.ErrorLogger;
import com.android.utils.FilePathUtils;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.pelvavex.photosuit.frames.FrameImagePaths;
import com.pelvavex.photosuit.dialog.DialogHelper;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.io.File;
import java.util.ArrayList;

public class MyWorksActivity extends LocalBaseActivity 
{
/**
 * Tag for every Log and ErrorLogger call in this activity.
 */
String logTag5 = getClass().getSimpleName();
	
	private TextView pageText;
	private ImageView previousImage,nextImage;
	private FrameLayout nextFrame,previousFrame;

	/**
	 * File whose path is sent to CropActivity; in the camera branch an existing file on disk is
	 * used as is, and the result URI is consulted only when this is null or missing.
	 */
	File photoFile;
	private TextView   noMediaText;
	private FrameLayout noMediaLayout ;
	private Button   startButton;

	/**
	 * The nine slots of one page in list order: slot k shows frameDataList entry currentPage*9 +
	 * (k-1) and holds it as its tag.
	 */
	ImageView photoView1,photoView2,photoView3,photoView4,photoView5;
	ImageView photoView6,photoView7,photoView8,photoView9;
	/**
	 * Per-slot spinners, shown while that slot's image loads and hidden on completion or when the
	 * page is cleared.
	 */
	private ProgressBar progressBar01,progressBar02,progressBar03,progressBar04,progressBar05;
	private ProgressBar progressBar06,progressBar07,progressBar08,progressBar09;
	
	private DialogHelper toastHelper=new DialogHelper();
    ImageLoader imageLoader;
    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread, so
     * the runnables posted by reloadFrames can update views.
     */
    private Handler mainHandler=new Handler();
	/**
	 * Created lazily by toggleProgress and reused on later calls.
	 */
	com.android.progressview.ProgressView progressView;
	/**
	 * Saved frames in display order; refilled by every reloadFrames run and indexed by page
	 * arithmetic in changePage and both click listeners.
	 */
	ArrayList<FrameData> frameDataList=new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gallary);
		// Restores the path stored by onSaveInstanceState; without it a camera result arriving
		// after a recreate would see photoFile as null.
		if (savedInstanceState != null && savedInstanceState.containsKey("photo_file")) {
			photoFile = new File(savedInstanceState.getString("photo_file"));
		}
		// The shared loader draws every slot's image and cancels pending loads in clearImages.
		try {
			imageLoader=ImageLoader.getInstance();
		} catch (Exception e) {
			e.printStackTrace();
		}
		noMediaText  = (TextView)    findViewById(R.id.imgNoMedia);
		noMediaText.setTextColor(getResources().getColor(R.color.colorAccent));
		noMediaLayout  = (FrameLayout)    findViewById(R.id.ll_imgNoMedia);
		noMediaLayout.setBackgroundResource(R.drawable.bg_white);
		// The empty-state panel starts hidden; reloadFrames shows it when the list comes back
		// empty.
		noMediaLayout.setVisibility(View.GONE);
		startButton  = (Button)    findViewById(R.id.btn_letsStart);
		startButton.setOnClickListener(startClickListener);
		pageText  = (TextView)    findViewById(R.id.txt_page);
		// changePage still writes the page number here, but the view stays hidden.
		pageText.setVisibility(View.INVISIBLE);
		nextImage = (ImageView)    findViewById(R.id.img_next);
		nextFrame = (FrameLayout)  findViewById(R.id.frm_next);
		nextFrame.setOnClickListener(navigationListener); 
		previousImage = (ImageView)  findViewById(R.id.img_previous);
		previousFrame = (FrameLayout)  findViewById(R.id.frm_previous);
		previousFrame.setOnClickListener(navigationListener); 
			
		
		// All nine slots share one listener, which tells them apart by identity to compute the
		// list position.
		photoView1 =(ImageView) findViewById(R.id.image01);
		photoView1 .setOnClickListener(photoClickListener);
		photoView2 =(ImageView) findViewById(R.id.image02);
		photoView2 .setOnClickListener(photoClickListener);
		photoView3 =(ImageView) findViewById(R.id.image03);
		photoView3 .setOnClickListener(photoClickListener);
		photoView4 =(ImageView) findViewById(R.id.image04);
		photoView4 .setOnClickListener(photoClickListener);
		photoView5 =(ImageView) findViewById(R.id.image05);
		photoView5 .setOnClickListener(photoClickListener);
		photoView6 =(ImageView) findViewById(R.id.image06);
		photoView6 .setOnClickListener(photoClickListener);
		photoView7 =(ImageView) findViewById(R.id.image07);
		photoView7 .setOnClickListener(photoClickListener);
		photoView8 =(ImageView) findViewById(R.id.image08);
		photoView8 .setOnClickListener(photoClickListener);
		photoView9 =(ImageView) findViewById(R.id.image09);
		photoView9 .setOnClickListener(photoClickListener);
        
		
		// Spinners start hidden; each one appears only while its slot is loading.
		progressBar01 =(ProgressBar) findViewById(R.id.progressBar01);
		progressBar01.setVisibility(View.GONE);
		progressBar02 =(ProgressBar) findViewById(R.id.progressBar02);
		progressBar02.setVisibility(View.GONE);
		progressBar03 =(ProgressBar) findViewById(R.id.progressBar03);
		progressBar03.setVisibility(View.GONE);
		progressBar04 =(ProgressBar) findViewById(R.id.progressBar04);
		progressBar04.setVisibility(View.GONE);
		progressBar05 =(ProgressBar) findViewById(R.id.progressBar05);
		progressBar05.setVisibility(View.GONE);
		progressBar06 =(ProgressBar) findViewById(R.id.progressBar06);
		progressBar06.setVisibility(View.GONE);
		progressBar07 =(ProgressBar) findViewById(R.id.progressBar07);
		progressBar07.setVisibility(View.GONE);
		progressBar08 =(ProgressBar) findViewById(R.id.progressBar08);
		progressBar08.setVisibility(View.GONE);
		progressBar09 =(ProgressBar) findViewById(R.id.progressBar09);
		progressBar09.setVisibility(View.GONE);
		
		
		
		// Color.parseColor throws on a malformed string, so a bad stored theme colour stops the
		// remaining tints without ending onCreate.
		try 
		{
			int color=Color.parseColor("#AD1457");
			nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			// Theme colour is read from preferences under APP_COLOR_THEME, falling back to the
			// same value as the arrow tint.
			int progressColor=Color.parseColor(Utils.getString(this,"APP_COLOR_THEME", "#AD1457"));
			progressBar01.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY);
			progressBar02.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY);
			progressBar03.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY);
			progressBar04.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY);
			progressBar05.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY);
			progressBar06.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY);
			progressBar07.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY);
			progressBar08.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY);
			progressBar09.getIndeterminateDrawable().setColorFilter(progressColor, PorterDuff.Mode.MULTIPLY);

		} catch (Exception e) {
			e.printStackTrace();
		}
		// -2 matches none of changePage's page codes, so currentPage stays 0 and the first page is
		// drawn once the list loads.
		reloadFrames(-2);
		// Ad setup runs only when AppUtils.shouldLoadAds allows it.
		if (AppUtils.shouldLoadAds(this)) 
		{
			scheduleAdLoad();
			maybeShowInterstitial();
		}
	}

	/**
	 * Rebuilds frameDataList from AppUtils.getSavedFrames and redraws using the given page code
	 * (see changePage). The work is posted to mainHandler, so it runs after the caller returns
	 * rather than inline, and callers cannot rely on the list being filled when this method
	 * returns.
	 */
	private void reloadFrames(final int page) 
	{
		mainHandler.post(new Runnable ()
        {

            public void run ()
            {
				frameDataList.clear();
				// Without storage permission the list stays empty and changePage is not called, so
				// the empty-state branch below runs.
				if (hasStoragePermissions()) {
					frameDataList.addAll(AppUtils.getSavedFrames());
					changePage(page);
				}
				// An empty list shows the no-media panel and greys both arrows, since there is
				// nowhere to navigate.
				if(null!=frameDataList && frameDataList.isEmpty()){
					if (noMediaLayout.getVisibility()==View.GONE)
					{
						noMediaLayout.setVisibility(View.VISIBLE);

					}
					dimPreviousArrow();
					dimNextArrow();
				}
				else {
					// A non-empty list hides the panel if an earlier run had shown it.
					if (noMediaLayout.getVisibility()==View.VISIBLE)
					{
						noMediaLayout.setVisibility(View.GONE);

					}

				}
            }
        });
		

	}

	/**
	 * Opens the source picker only for the start button; the dialog is handed to both option
	 * listeners so they can dismiss it.
	 */
	OnClickListener startClickListener= new  OnClickListener() 
	{
		@Override
		public void onClick(View v) 
		{
			if(v==startButton)
			{
				MyWorksActivity context=MyWorksActivity.this;
				// The dialog fills the screen over a transparent background; if its window is
				// unavailable, nothing is shown.
				final Dialog mDialog=new Dialog(AppUtils.getDialogContext(context));
				mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		        if (mDialog.getWindow() != null)
		        {
		        	mDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		        	mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		        	LayoutInflater inflater = context.getLayoutInflater();
		        	 View dialogView = inflater.inflate(R.layout.dialog_upload_photo, null);
		        	 TextView tvTitleText=(TextView)dialogView.findViewById(R.id.tvTitleText);
		        	 tvTitleText.setTypeface(Utils.getTitleTypeface(context));
		        	 ImageView bt_cancel = (ImageView) dialogView.findViewById(R.id.iv_close_dialog);
		        	 LinearLayout ll_select_from_camera = (LinearLayout) dialogView.findViewById(R.id.ll_select_from_camera);
		        	 LinearLayout ll_select_from_gallery = (LinearLayout) dialogView.findViewById(R.id.ll_select_from_gallery);
		        	 TextView tvcamera=(TextView)dialogView.findViewById(R.id.tvcamera);
		        	 tvcamera.setTypeface(Utils.getTextTypeface(context));
		        	 TextView tvgallery=(TextView)dialogView.findViewById(R.id.tvgallery);
		        	 tvgallery.setTypeface(Utils.getTextTypeface(context));
		        	 ((Dialog) mDialog).setContentView(dialogView);
		             // Listeners are attached after show, which still comes before any tap because
		             // both happen on the main thread within this same call.
		             mDialog.show();
		             bt_cancel.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View view) {
							mDialog.dismiss();
						}
					});
		             // Gallery and camera choices are handled by their own listener classes, which
		             // receive this activity and the dialog; their results come back through
		             // onActivityResult.
		             ll_select_from_gallery.setOnClickListener(new LocalGalleryClickListener(context, mDialog));
		             ll_select_from_camera.setOnClickListener(new LocalCameraClickListener(context, mDialog));
				}
			}// for click upload photo button finish			
		} // public void onClick finish here
	}; // Main click listener finish

	/**
	 * Handles both arrows. While totalCount is 0, that is before the first non-empty render, a tap
	 * only logs. Otherwise every tap on either arrow calls showInterstitialAd and rotateAd,
	 * whether or not the page changes.
	 */
	OnClickListener navigationListener= new  OnClickListener() 
	{
		@Override
		public void onClick(View v) 
		{
			
			if(totalCount!=0)
			{
				if(v==nextFrame)
				{
					Log.e(logTag5,"page number:"+(totalCount/itemsPerPage));
					// totalCount/itemsPerPage is the last page index by integer division: 20 items
					// give 20/9 = 2, so pages 0, 1 and 2, with the last holding items 18 and 19.
					if (currentPage==(totalCount/itemsPerPage))
					{
						dimNextArrow();
						showInterstitialAd();
						rotateAd();
					}
					else
					{
						// When the count is an exact multiple of nine, the division above names a
						// page with no items. With 18 items on page 1, start = 2*9 = 18 equals the
						// size, so the arrow is dimmed instead of moving to an empty page.
						int start=(currentPage+1)*itemsPerPage;
						if(frameDataList.size()==start)
						{
							dimNextArrow();
							showInterstitialAd();
							rotateAd();
						}
						else
						{
							// Moving first restores both arrows to the accent tint; changePage
							// then re-dims whichever end the new page reaches.
							int color=Color.parseColor("#AD1457");
							nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
							previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
							changePage(1);	
							showInterstitialAd();
							rotateAd();
						}
					}
				}
				else if(v==previousFrame)
				{
					// Page 0 has no previous page, so the arrow is only dimmed.
					if (currentPage==0)
					{
						dimPreviousArrow();
						showInterstitialAd();
						rotateAd();
					}
					else	
					{
						int color=Color.parseColor("#AD1457");
						nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
						previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
						// Decrements and redraws; the page-0 case above keeps currentPage from
						// going negative.
						changePage(-1);
						showInterstitialAd();
						rotateAd();
					}
						
				}
			} //  if(totalCount!=0) Finish hear
			else
				Log.e(logTag5, "total page is "+totalCount);
			
		} // public void onClick finish here
		
	}; // Main click listener finish
	
	/**
	 * Must stay 9 to match the nine slots bound in changePage and the offsets in
	 * photoClickListener.
	 */
	private int	itemsPerPage			= 9;
	/**
	 * Zero-based page index, changed only inside changePage.
	 */
	private int	currentPage				= 0;
	/**
	 * Copied from the list size on each non-empty render in changePage, and sent to the viewer as
	 * the total.
	 */
	private int	totalCount				= 0;
	/**
	 * Greys the arrow to signal that it leads nowhere; navigationListener restores the tint when a
	 * move is made.
	 */
	private void dimNextArrow()
	{
			int color=Color.parseColor("#4D4D4D");
			nextImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}
	private void dimPreviousArrow()
	{
			int color=Color.parseColor("#4D4D4D");
			previousImage.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}
	/**
	 * Redraws the grid after adjusting currentPage by a code: 1 is next, -1 previous, 0 the first
	 * page, 2 a re-check after the list changed, and any other value keeps the page. Every
	 * exception inside is printed and swallowed.
	 */
	public final void changePage(int page) 
	{
		try
		{
		// Clearing first leaves slots past the end of a short page blank with null tags, instead
		// of showing the previous page's images.
		clearImages();
		if (page  == 1)
			currentPage++;
		else
		if (page  == -1)
			currentPage--;

		else
			if (page  == 0)
				currentPage = 0;
			else 
				if (page==2) 
				{
				  int start=currentPage*itemsPerPage;
				  if(frameDataList.size()>0)
				  {
					  Log.e(logTag5,"frameData.size():"+frameDataList.size());
					  Log.e(logTag5,"start:"+start);
					  if(frameDataList.size()>start)
					  {
						  Log.e(logTag5,"No Need previous click");
					  }     
					  else
					  {
					 	 Log.e(logTag5,"Need previous click");
						 previousFrame.performClick();
					  }
				  }					
				}
		
		// Nothing below runs for an empty list, so totalCount keeps its last value in that case.
		int size=frameDataList.size();
		if (size>0)
		{	
			totalCount=size;
			Log.e(logTag5, "total images :"+totalCount);
			// The displayed page number is one-based.
			pageText.setText((currentPage + 1)+"");
			int start=currentPage*itemsPerPage;
			// Both end checks can fire together: a single page of 5 items has last index 5/9 = 0
			// while currentPage is 0, so both arrows are dimmed.
			if (currentPage==(totalCount/itemsPerPage))
			{
				dimNextArrow();
			}
			if (currentPage==0)	
				dimPreviousArrow();
			// Each slot k from 0 to 8 is filled only when index start+k exists. For example, 12
			// items on page 1 give start 9, so slots one to three show items 9, 10 and 11.
			if (frameDataList.size()>start) 
			{
				// The tag carries the FrameData to photoClickListener; an untagged slot is treated
				// as empty.
				photoView1.setTag(frameDataList.get(start));
				imageLoader.displayImage(FrameImagePaths.getImagePath(frameDataList.get(start)), photoView1, new SimpleImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						((ImageView)view).setImageResource(R.drawable.transperent_full);
						// A transparent placeholder and the slot's spinner cover the wait.
						setProgressBar01Visible(true);
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						// The entry is read again from the list at completion time using the
						// captured start. Portrait frames fill the slot and are cropped, while
						// other frames fit inside it.
						if (frameDataList.get(start).isPortrait()){
							((ImageView)view).setScaleType(ScaleType.CENTER_CROP);

						}else {
							((ImageView)view).setScaleType(ScaleType.CENTER_INSIDE);

						}
						setProgressBar01Visible(false);
					}

				});
			}
			if (frameDataList.size()>start+1)   
			{	
				photoView2.setTag(frameDataList.get(start+1));
				imageLoader.displayImage(FrameImagePaths.getImagePath(frameDataList.get(start+1)), photoView2, new SimpleImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						((ImageView)view).setImageResource(R.drawable.transperent_full);
						setProgressBar02Visible(true);
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if (frameDataList.get(start + 1).isPortrait()){
							((ImageView)view).setScaleType(ScaleType.CENTER_CROP);

						}else {
							((ImageView)view).setScaleType(ScaleType.CENTER_INSIDE);

						}
						setProgressBar02Visible(false);
					}

				});
			}

			if (frameDataList.size()>start+2)  
			{
				photoView3.setTag(frameDataList.get(start+2));
				imageLoader.displayImage(FrameImagePaths.getImagePath(frameDataList.get(start + 2)), photoView3, new SimpleImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						((ImageView)view).setImageResource(R.drawable.transperent_full);
						setProgressBar03Visible(true);
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if (frameDataList.get(start + 2).isPortrait()){
							((ImageView)view).setScaleType(ScaleType.CENTER_CROP);

						}else {
							((ImageView)view).setScaleType(ScaleType.CENTER_INSIDE);

						}
						setProgressBar03Visible(false);
					}

				});
			}
			if (frameDataList.size()>start+3)  
			{
				photoView4.setTag(frameDataList.get(start+3));
				imageLoader.displayImage(FrameImagePaths.getImagePath(frameDataList.get(start + 3)), photoView4, new SimpleImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						((ImageView)view).setImageResource(R.drawable.transperent_full);
						setProgressBar04Visible(true);
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if (frameDataList.get(start + 3).isPortrait()){
							((ImageView)view).setScaleType(ScaleType.CENTER_CROP);

						}else {
							((ImageView)view).setScaleType(ScaleType.CENTER_INSIDE);

						}
						setProgressBar04Visible(false);
					}

				});
			}
			if (frameDataList.size()>start+4) 
			{
				photoView5.setTag(frameDataList.get(start+4));
				imageLoader.displayImage(FrameImagePaths.getImagePath(frameDataList.get(start+4)), photoView5, new SimpleImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						((ImageView)view).setImageResource(R.drawable.transperent_full);
						setProgressBar05Visible(true);
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if (frameDataList.get(start + 4).isPortrait()){
							((ImageView)view).setScaleType(ScaleType.CENTER_CROP);

						}else {
							((ImageView)view).setScaleType(ScaleType.CENTER_INSIDE);

						}
						setProgressBar05Visible(false);
					}

				});
			}

			if (frameDataList.size()>start+5)  
			{
				photoView6.setTag(frameDataList.get(start+5));
				imageLoader.displayImage(FrameImagePaths.getImagePath(frameDataList.get(start+5)), photoView6, new SimpleImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						((ImageView)view).setImageResource(R.drawable.transperent_full);
						setProgressBar06Visible(true);
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if (frameDataList.get(start + 5).isPortrait()){
							((ImageView)view).setScaleType(ScaleType.CENTER_CROP);

						}else {
							((ImageView)view).setScaleType(ScaleType.CENTER_INSIDE);

						}
						setProgressBar06Visible(false);
					}

				});
			}

			if (frameDataList.size()>start+6)  
			{
				photoView7.setTag(frameDataList.get(start+6));
				imageLoader.displayImage(FrameImagePaths.getImagePath(frameDataList.get(start+6)), photoView7, new SimpleImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						((ImageView)view).setImageResource(R.drawable.transperent_full);
						setProgressBar07Visible(true);
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if (frameDataList.get(start + 6).isPortrait()){
							((ImageView)view).setScaleType(ScaleType.CENTER_CROP);

						}else {
							((ImageView)view).setScaleType(ScaleType.CENTER_INSIDE);

						}
						setProgressBar07Visible(false);
					}

				});
			}

			if (frameDataList.size()>start+7)  
			{
				photoView8.setTag(frameDataList.get(start+7));
				imageLoader.displayImage(FrameImagePaths.getImagePath(frameDataList.get(start+7)), photoView8, new SimpleImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						((ImageView)view).setImageResource(R.drawable.transperent_full);
						setProgressBar08Visible(true);
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if (frameDataList.get(start + 7).isPortrait()){
							((ImageView)view).setScaleType(ScaleType.CENTER_CROP);

						}else {
							((ImageView)view).setScaleType(ScaleType.CENTER_INSIDE);

						}
						setProgressBar08Visible(false);
					}

				});
			}
			// Index start+8 is the ninth and last item of the page, matching itemsPerPage.
			if (frameDataList.size()>start+8) 
			{
				photoView9.setTag(frameDataList.get(start+8));
				imageLoader.displayImage(FrameImagePaths.getImagePath(frameDataList.get(start+8)), photoView9, new SimpleImageLoadingListener(){
					@Override
					public void onLoadingStarted(String imageUri, View view)
					{
						((ImageView)view).setImageResource(R.drawable.transperent_full);
						setProgressBar09Visible(true);
					}
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
					{
						if (frameDataList.get(start + 8).isPortrait()){
							((ImageView)view).setScaleType(ScaleType.CENTER_CROP);

						}else {
							((ImageView)view).setScaleType(ScaleType.CENTER_INSIDE);

						}
						setProgressBar09Visible(false);
					}

				});
			}
		} //if (size>0) finish here
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	} // public void changePage(int page) finish here	
	/**
	 * Opens the viewer for a tapped slot. Without storage permission it only requests the
	 * permissions, so the tap has to be made again after they are granted.
	 */
	OnClickListener photoClickListener=new OnClickListener()
	{
		@Override
		public void onClick(View view) 
		{		
			boolean permissionNeeded=false;
			if (!hasStoragePermissions())
			{
				permissionNeeded=true;
				requestStoragePermissions(AppConstants.STORAGE_PERMISSIONS);
			}
			if (!permissionNeeded) {
				FrameData frameData = (FrameData) view.getTag();
				// A null tag means clearImages emptied this slot and changePage left it unfilled.
				if (frameData!=null) {
					// position of the clicked photo in the whole list
					int pos = currentPage * itemsPerPage;
					// Adds the slot's offset within the page: page 1, slot 3 gives 9 + 2 = 11, the
					// index of the tapped entry in frameDataList.
					if (view == photoView1) {
						pos = pos ;
					} else if (view == photoView2) {
						pos = pos + 1;
					} else if (view == photoView3) {
						pos = pos + 2;
					} else if (view == photoView4) {
						pos = pos + 3;
					} else if (view == photoView5) {
						pos = pos + 4;
					} else if (view == photoView6) {
						pos = pos + 5;
					} else if (view == photoView7) {
						pos = pos + 6;
					} else if (view == photoView8) {
						pos = pos + 7;
					} else if (view == photoView9) {
						pos = pos + 8;
					}

					try {
						// The entry travels as Gson JSON under FrameCategory, with start and total
						// as strings; request code 555 makes onActivityResult reload the list on
						// return.
						Gson gson = new Gson();
						String FrameCategory = gson.toJson(frameData);
						Log.e(logTag5, "FrameCategory::" + FrameCategory);
						Intent intentt = new Intent(MyWorksActivity.this, ImageViewsActivity.class);
						intentt.putExtra("start", String.valueOf(pos));
						intentt.putExtra("total", "" + totalCount);
						intentt.putExtra("FrameCategory", FrameCategory);
						startActivityForResult(intentt, 555);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}else{
					Log.e(logTag5, "No photo");

				}
			}
		}

	};	
	/**
	 * Keeps the camera's file across a recreate while the camera app is open.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The path is stored only when set, so onCreate's containsKey check separates the two
		// cases.
		if (photoFile != null) {
			outState.putString("photo_file", photoFile.getAbsolutePath());
		}
	}
	/**
	 * Dispatches by request code: 9824 closes on success, 555 reloads after the viewer, the camera
	 * and gallery codes turn a result into a file path for CropActivity, and 393 passes the
	 * cropped path on to DashActivity. Any spinner is dismissed first, and any exception during
	 * handling is printed and dropped.
	 */
	@Override
	 protected void  onActivityResult (int requestCode, int resultCode, Intent data)
	{
		super .onActivityResult(requestCode, resultCode, data);
		toggleProgress( false);
		try
		{
			if (requestCode == 9824)
			{
				// A successful 9824 result finishes this activity; any other result calls
				// showInterstitialAd.
				if(resultCode == Activity.RESULT_OK)
				{
					finish();
				}
				else
				{
					showInterstitialAd();
				}
			}
			else if(requestCode == 555)
			{
				// Code 2 keeps the current page unless the list changes leave that page empty (see
				// changePage).
				reloadFrames(2);
			}else if (requestCode == AppConstants.REQUEST_CAMERA)
			{
				if (resultCode == Activity.RESULT_OK)
				{
					// A file that is already set and present on disk is used as is; only otherwise
					// is the result URI resolved through FilePathUtils to a local path.
					if (photoFile==null || (photoFile!=null && !photoFile.exists() )) 
					{
						if(data!=null && data.getData() != null)
						{
							Uri selectedImageUri = data.getData();

						 String tmp_fileUri = selectedImageUri.getPath();
						 Log.e(logTag5, "fileUri Temp : "+tmp_fileUri);
						String selectedImagePath = FilePathUtils.getPath(this, selectedImageUri);
						// A null or empty resolved path leaves photoFile unchanged.
						if(selectedImagePath !=null && selectedImagePath.length()!=0)
						{	
							photoFile=new File(selectedImagePath);
							Log.e(logTag5, "fileUri : "+photoFile.getAbsolutePath());
						}
						}
					}
					String selectedImagePath =photoFile.getAbsolutePath();
					startCrop(selectedImagePath);
				}
			}
			else if (requestCode == AppConstants.REQUEST_GALLERY) {
				// For 292 the returned URI sets photoFile when it resolves to a non-empty path;
				// without one, no earlier picture is cropped in its place.
				if (resultCode == Activity.RESULT_OK){
					photoFile = null;
					if(data!=null && data.getData() != null)
					 {
						 Uri selectedImageUri = data.getData();
						 String tmp_fileUri = selectedImageUri.getPath();
						Log.e(logTag5, "tmp_fileUri : "+tmp_fileUri);
						String selectedImagePath = FilePathUtils.getPath(this, selectedImageUri);
						if(selectedImagePath !=null && selectedImagePath.length()!=0)
						{	
							Log.e(logTag5, "selectedImagePath : "+selectedImagePath);
							photoFile=new File(selectedImagePath);
							Log.e(logTag5, "fileUri : "+photoFile.getAbsolutePath());
						}
					 }
					// Without a usable path, the missing-picture message is shown instead of
					// cropping.
					if (photoFile != null) {
						String selectedImagePath =photoFile.getAbsolutePath();
						startCrop(selectedImagePath);
					} else {
						DialogHelper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
					}
				}
			}
			else if (requestCode == 393)
			{
				toggleProgress(false);
				if (resultCode == Activity.RESULT_OK){
					// The crop screen returns its path under cropp_path; the value finish means
					// there is no image to pass on, and nothing more is done.
					if(data!=null && data.getExtras()!=null && data.getExtras().containsKey("cropp_path"))
					{
						String cropp_path = data.getStringExtra("cropp_path");
						Log.e(logTag5, "cropp_path-->"+cropp_path);
						if (!cropp_path.equals("finish")) {
							toggleProgress(true);
							if(cropp_path !=null && cropp_path.length()!=0)
							{
								Log.e(logTag5, "cropp_path::"+cropp_path);

								// Marks the crop as handed off; DashActivity then starts with the
								// path as image_uri and counter set, and this screen closes.
								cropDone = true;
								Intent intent=new Intent(getApplicationContext(),DashActivity.class);
								intent.putExtra("counter",true);
								intent.putExtra("image_uri",cropp_path);startActivity(intent);
								finish();
							}
							else
							{						
								DialogHelper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
							}
						}
					}
				}
				
			} // Edit photo Finish hear
		}
		catch (Exception exception)
		{
			exception.printStackTrace();
		} 
	}

	/**
	 * Sends the chosen file's absolute path to CropActivity as image_path; the result comes back
	 * as request 393.
	 */
	private void startCrop(String selectedImagePath) {
		Intent cropIntent = new Intent(this, CropActivity.class);
		cropIntent.putExtra("image_path", selectedImagePath);
		startActivityForResult(cropIntent, 393);
	}

	/**
	 * Set to true only when a cropped path is passed to DashActivity.
	 */
	boolean cropDone = false;

	/**
	 * Hides the ad view and runs clearImages to cancel pending loads, then empties every slot in
	 * three passes. Each pass has its own try, so a failure in one does not skip the next;
	 * super.onDestroy runs last.
	 */
	@Override
	public void onDestroy() 
	{	
		hideAdView(true);
		clearImages();
		try
		{
			photoView1.setImageBitmap(null);
			photoView2.setImageBitmap(null);
			photoView3.setImageBitmap(null);
			photoView4.setImageBitmap(null);
			photoView5.setImageBitmap(null);
			photoView6.setImageBitmap(null);
			photoView7.setImageBitmap(null);
			photoView8.setImageBitmap(null);
			photoView9.setImageBitmap(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try
		{
			photoView1.setImageResource(0);
			photoView2.setImageResource(0);
			photoView3.setImageResource(0);
			photoView4.setImageResource(0);
			photoView5.setImageResource(0);
			photoView6.setImageResource(0);
			photoView7.setImageResource(0);
			photoView8.setImageResource(0);
			photoView9.setImageResource(0);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try
		{
			photoView1.setImageDrawable(null);
			photoView2.setImageDrawable(null);
			photoView3.setImageDrawable(null);
			photoView4.setImageDrawable(null);
			photoView5.setImageDrawable(null);
			photoView6.setImageDrawable(null);
			photoView7.setImageDrawable(null);
			photoView8.setImageDrawable(null);
			photoView9.setImageDrawable(null);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		super .onDestroy();
	}
	/**
	 * Resets all nine slots to the transparent placeholder with null tags and cancels each slot's
	 * pending load, so an image from the previous page is not left in a reused view. It then hides
	 * every spinner. The null checks let it run before the views are bound.
	 */
	private void clearImages()
	{
		
		try
		{
			if (photoView1!=null)
			{	
				photoView1.invalidate();
				photoView1.setImageBitmap(null);
				photoView1.setImageResource(R.drawable.transperent_full);
				photoView1.setTag(null);
				imageLoader.cancelDisplayTask(photoView1);
			}
			if (photoView2!=null)
			{	
				photoView2.invalidate();
				photoView2.setImageBitmap(null);
				photoView2.setImageResource(R.drawable.transperent_full);
				photoView2.setTag(null);
				imageLoader.cancelDisplayTask(photoView2);

			}
			if (photoView3!=null)
			{	
				photoView3.invalidate();
				photoView3.setImageBitmap(null);
				photoView3.setImageResource(R.drawable.transperent_full);
				photoView3.setTag(null);
				imageLoader.cancelDisplayTask(photoView3);

			}
			if (photoView4!=null)
			{	
				photoView4.invalidate();
				photoView4.setImageBitmap(null);
				photoView4.setImageResource(R.drawable.transperent_full);
				photoView4.setTag(null);
				imageLoader.cancelDisplayTask(photoView4);

			}
			if (photoView5!=null)
			{	
				photoView5.invalidate();
				photoView5.setImageBitmap(null);
				photoView5.setImageResource(R.drawable.transperent_full);
				photoView5.setTag(null);

				imageLoader.cancelDisplayTask(photoView5);

			}
			if (photoView6!=null)
			{	
				photoView6.invalidate();
				photoView6.setImageBitmap(null);
				photoView6.setImageResource(R.drawable.transperent_full);
				photoView6.setTag(null);
				imageLoader.cancelDisplayTask(photoView6);

			}
			if (photoView7!=null)
			{	
				photoView7.invalidate();
				photoView7.setImageBitmap(null);
				photoView7.setImageResource(R.drawable.transperent_full);
				photoView7.setTag(null);
				imageLoader.cancelDisplayTask(photoView7);

			}
			if (photoView8!=null)
			{	
				photoView8.invalidate();
				photoView8.setImageBitmap(null);
				photoView8.setImageResource(R.drawable.transperent_full);
				photoView8.setTag(null);

				imageLoader.cancelDisplayTask(photoView8);

			}
			if (photoView9!=null)
			{	
				photoView9.invalidate();
				photoView9.setImageBitmap(null);
				photoView9.setImageResource(R.drawable.transperent_full);
				photoView9.setTag(null);

				imageLoader.cancelDisplayTask(photoView9);

			}
			if (progressBar01!=null)
			{	
				setProgressBar01Visible(false);
			}
			if (progressBar02!=null)
			{	
				setProgressBar02Visible(false);
			}
			if (progressBar03!=null)
			{	
				setProgressBar03Visible(false);
			}
			if (progressBar04!=null)
			{	
				setProgressBar04Visible(false);
				
			}
			if (progressBar05!=null)
			{	
				setProgressBar05Visible(false);
				
			}
			if (progressBar06!=null)
			{	
				setProgressBar06Visible(false);
				
			}
			if (progressBar07!=null)
			{	
				setProgressBar07Visible(false);
				
			}
			if (progressBar08!=null)
			{	
				setProgressBar08Visible(false);
				
			}
			if (progressBar09!=null)
			{	
				setProgressBar09Visible(false);
				
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		
	}


	

	/**
	 * true shows the spinner and false removes it from layout with GONE; the other eight setters
	 * follow the same rule, whatever their parameter is named.
	 */
	public final void  setProgressBar01Visible (boolean show)
	{	
		if (show)
			progressBar01.setVisibility(View.VISIBLE);
		else
			progressBar01.setVisibility(View.GONE);	
	}

	public final void  setProgressBar02Visible (boolean show)
	{
		if (show)
			progressBar02.setVisibility(View.VISIBLE);
		else
			progressBar02.setVisibility(View.GONE);	
	}
	/**
	 * Despite the parameter name, true makes the bar visible.
	 */
	public final void  setProgressBar03Visible (boolean invisible)
	{	
		if (invisible)
			progressBar03.setVisibility(View.VISIBLE);
		else
			progressBar03.setVisibility(View.GONE);	
	}
	public final void  setProgressBar04Visible (boolean invisible)
	{	
		if (invisible)
			progressBar04.setVisibility(View.VISIBLE);
		else
			progressBar04.setVisibility(View.GONE);	
	}
	public final void  setProgressBar05Visible (boolean show)
	{	
		if (show)
			progressBar05.setVisibility(View.VISIBLE);
		else
			progressBar05.setVisibility(View.GONE);	
	}
	public final void  setProgressBar06Visible (boolean invisible)
	{	
		if (invisible)
			progressBar06.setVisibility(View.VISIBLE);
		else
			progressBar06.setVisibility(View.GONE);	
	}
	public final void  setProgressBar07Visible (boolean show)
	{	
		if (show)
			progressBar07.setVisibility(View.VISIBLE);
		else
			progressBar07.setVisibility(View.GONE);	
	}
	public final void  setProgressBar08Visible (boolean invisible)
	{	
		if (invisible)
			progressBar08.setVisibility(View.VISIBLE);
		else
			progressBar08.setVisibility(View.GONE);	
	}
	public final void  setProgressBar09Visible (boolean show)
	{	
		if (show)
			progressBar09.setVisibility(View.VISIBLE);
		else
			progressBar09.setVisibility(View.GONE);	
	}
	

	/**
	 * true creates the ProgressView on first use, recolours it from the stored theme colour and
	 * runs it; false dismisses it if one exists. Failures go to ErrorLogger, and if that call
	 * throws, the second exception is logged the same way.
	 */
	public final void toggleProgress (boolean progress) 
	{
		try 
		{
			if (progress) 
			{
				if(progressView==null)
					progressView=new com.android.progressview.ProgressView(this);
				int color=Color.parseColor(Utils.getString(this, "APP_COLOR_THEME", "#AD1457"));
				progressView.setColor(color);
		    	progressView.run();
			}
			else
			{
				if(progressView!=null)
					progressView .dismiss();
			}
		} catch (Exception e) {
			try {
				ErrorLogger.log(this, logTag5, e);
			} catch (Exception logException) {
				// logging itself failed, report that error instead
				ErrorLogger.log(this, logTag5, logException);
			}
		}
	}
	
}// Main Classs Finish
