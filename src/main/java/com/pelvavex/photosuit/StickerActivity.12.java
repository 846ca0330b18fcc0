package com.pelvavex.photosuit;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.ais.valentine.day.photo.frame.editor.R;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.listener.ImageLoadListener;
import java.util.ArrayList;

/**
 * Shows stickers twelve at a time in fixed slots. Slot n pairs stickerImageN with its own frame
 * and progressBarN.
 */
public class StickerActivity extends LocalBaseActivity {
    ImageView imageView;
    int selectedIndex;
    ImageLoader imageLoader;
    /**
     * These are the frames for slots 1 to 12, in order: bottomBar, stickerFrame2, emojiPanelG,
     * emojiPanelH, stickerFrame5, emojiPanelJ, emojiPanelK, emojiPanelL, emojiPanelM, bottomFrame,
     * contentLayout, emojiPanelP.
     */
    FrameLayout bottomBar;
    FrameLayout stickerFrame2;
    FrameLayout emojiPanelG;
    FrameLayout emojiPanelH;
    FrameLayout stickerFrame5;
    FrameLayout emojiPanelJ;
    FrameLayout emojiPanelK;
    FrameLayout emojiPanelL;
    FrameLayout emojiPanelM;
    FrameLayout bottomFrame;
    FrameLayout contentLayout;
    FrameLayout emojiPanelP;
    private ImageView stickerImage1, stickerImage2,
            stickerImage3, stickerImage4,
            stickerImage5, stickerImage6,
            stickerImage7, stickerImage8,
            stickerImage9, stickerImage10,
            stickerImage11, stickerImage12;
    private ImageView categoryImage15;

    private ProgressBar progressBar1,progressBar2,progressBar3,progressBar4,progressBar5,progressBar6,progressBar7,progressBar8,progressBar9,progressBar10,progressBar11,
            progressBar12;
    /**
     * This matches the twelve image slots. refreshPage fills at most twelve entries per call, so
     * raising it without adding slots leaves every entry past the twelfth of a page unreachable.
     */
    private int pageSize=12;
    /**
     * Zero-based. refreshPage sets it only for code -3; for any other code it uses the value
     * already stored.
     */
    private int currentPage=0;
    /**
     * Used only to work out the last page, and kept apart from loadedStickers.size().
     */
    private int loadedCount=0;
    /**
     * Sticker URLs in display order; index start + n - 1 goes to slot n.
     */
    private ArrayList<String> loadedStickers=new ArrayList<>();

    // Shows up to pageSize stickers of the current page; a code of -3 jumps to the last page.
    private void refreshPage(int pageCode){
        // With an empty list nothing is touched, so the slots keep whatever the previous call left
        // in them.
        if (loadedStickers.size()>0) {
            if (pageCode==-3){

                // The last page comes from loadedCount, not from the list size. With loadedCount
                // 30 and pageSize 12 this gives page 2 and start 24, so slots 1 to 6 show indices
                // 24 to 29 and slots 7 to 12 are hidden. With loadedCount 24 it also gives page 2
                // and start 24, and every slot is hidden unless the list holds more than 24
                // entries.
                currentPage=loadedCount/pageSize;
                Log.e(logTag,"page number:"+currentPage);
            }
            // Slot n (1 to 12) shows entry start + n - 1. For page 1 that is indices 12 to 23.
            int start=currentPage*pageSize;
            // When loadedCount is below pageSize, the last page is page 0. This block and the next
            // then both run on the same call, and the ad methods are called twice.
            if (currentPage==loadedCount/pageSize){
                showInterstitialAd();
                rotateAd();
                tintFirstIcon();

            }
            if (currentPage==0) {
                showInterstitialAd();
                rotateAd();
                tintSecondIcon();

            }
            // The singleton is kept in the field because recycleViews uses it to cancel pending
            // loads.
            imageLoader = ImageLoader.getInstance();
            // Every slot follows the same pattern. If the list reaches its index, the frame is
            // shown, the tag is set to the URL and the image is loaded. Otherwise the frame is
            // made INVISIBLE, which keeps its space in the layout so the other slots do not shift.
            if (loadedStickers.size()>start) {
                bottomBar.setVisibility(View.VISIBLE);
                // The tag records the URL this slot shows; recycleViews sets it back to null.
                stickerImage1.setTag(loadedStickers.get(start));
                imageLoader.displayImage(loadedStickers.get(start), stickerImage1, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        toggleProgressDialog(true);
                    }

                    @Override
                    public final void onLoadFailed() {
                        // Unlike slots 2 to 12, slot 1 does not retry after a failed load; its
                        // spinner is just hidden.
                        toggleProgressDialog(false);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        toggleProgressDialog(false);
                    }

                    @Override
                    public final void onLoadCancelled() {
                        toggleProgressDialog(false);
                    }


                });
            }
            else{
                bottomBar.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+1) {
                stickerFrame2.setVisibility(View.VISIBLE);

                stickerImage2.setTag(loadedStickers.get(start+1));
                imageLoader.displayImage(loadedStickers.get(start+1), stickerImage2, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress2Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress2Visible(false);
                        // This is a single retry without a listener. The spinner stays hidden
                        // during the second attempt, and a second failure is not retried. The
                        // index is read again when the failure arrives, so if the list changed in
                        // between, the retry loads whatever entry sits there now.
                        imageLoader.displayImage(loadedStickers.get(start+1), stickerImage2);

                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress2Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress2Visible(false);

                    }


                });
            }
            else{
                stickerFrame2.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+2) {
                emojiPanelG.setVisibility(View.VISIBLE);
                stickerImage3.setTag(loadedStickers.get(start+2));
                imageLoader.displayImage(loadedStickers.get(start+2), stickerImage3, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress3Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress3Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+2), stickerImage3);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress3Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress3Visible(false);

                    }


                });
            }else{
                emojiPanelG.setVisibility(View.INVISIBLE);
            }

            if (loadedStickers.size()>start+3) {
                emojiPanelH.setVisibility(View.VISIBLE);
                stickerImage4.setTag(loadedStickers.get(start+3));
                imageLoader.displayImage(loadedStickers.get(start+3), stickerImage4, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress4Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress4Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+3), stickerImage4);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress4Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress4Visible(false);

                    }


                });
            }else{
                emojiPanelH.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+4) {
                stickerFrame5.setVisibility(View.VISIBLE);
                stickerImage5.setTag(loadedStickers.get(start+4));
                imageLoader.displayImage(loadedStickers.get(start+4), stickerImage5, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress5Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress5Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+4), stickerImage5);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress5Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress5Visible(false);

                    }


                });
            }else{
                stickerFrame5.setVisibility(View.INVISIBLE);

            }
            if (loadedStickers.size()>start+5) {
                emojiPanelJ.setVisibility(View.VISIBLE);
                stickerImage6.setTag(loadedStickers.get(start+5));
                imageLoader.displayImage(loadedStickers.get(start+5), stickerImage6, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress6Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress6Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+5), stickerImage6);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress6Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress6Visible(false);

                    }


                });
            }else{
                emojiPanelJ.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+6) {
                emojiPanelK.setVisibility(View.VISIBLE);
                stickerImage7.setTag(loadedStickers.get(start+6));
                imageLoader.displayImage(loadedStickers.get(start+6), stickerImage7, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress7Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress7Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+6), stickerImage7);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress7Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress7Visible(false);

                    }


                });
            }else{
                emojiPanelK.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+7) {
                emojiPanelL.setVisibility(View.VISIBLE);
                stickerImage8.setTag(loadedStickers.get(start+7));
                imageLoader.displayImage(loadedStickers.get(start+7), stickerImage8, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress8Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress8Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+7), stickerImage8);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress8Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress8Visible(false);

                    }


                });
            }else{
                emojiPanelL.setVisibility(View.INVISIBLE);
            }

            if (loadedStickers.size()>start+8) {
                emojiPanelM.setVisibility(View.VISIBLE);
                stickerImage9.setTag(loadedStickers.get(start+8));
                imageLoader.displayImage(loadedStickers.get(start+8), stickerImage9, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress9Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress9Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+8), stickerImage9);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress9Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress9Visible(false);

                    }


                });
            }else{
                emojiPanelM.setVisibility(View.INVISIBLE);
            }

            if (loadedStickers.size()>start+9) {
                bottomFrame.setVisibility(View.VISIBLE);
                stickerImage10.setTag(loadedStickers.get(start+9));
                imageLoader.displayImage(loadedStickers.get(start+9), stickerImage10, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress10Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress10Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+9), stickerImage10);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress10Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress10Visible(false);

                    }


                });}else{
                bottomFrame.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+10) {
                contentLayout.setVisibility(View.VISIBLE);
                stickerImage11.setTag(loadedStickers.get(start+10));
                imageLoader.displayImage(loadedStickers.get(start+10), stickerImage11, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress11Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress11Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+10), stickerImage11);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress11Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress11Visible(false);

                    }


                });}else{
                contentLayout.setVisibility(View.INVISIBLE);
            }
            if (loadedStickers.size()>start+11) {
                emojiPanelP.setVisibility(View.VISIBLE);
                stickerImage12.setTag(loadedStickers.get(start+11));
                imageLoader.displayImage(loadedStickers.get(start+11), stickerImage12, new ImageLoadListener() {

                    @Override
                    public final void onLoadStarted() {
                        setProgress12Visible(true);

                    }

                    @Override
                    public final void onLoadFailed() {
                        setProgress12Visible(false);
                        imageLoader.displayImage(loadedStickers.get(start+11), stickerImage12);
                    }

                    @Override
                    public final void onLoadComplete(Bitmap bitmap) {
                        setProgress12Visible(false);

                    }

                    @Override
                    public final void onLoadCancelled() {
                        setProgress12Visible(false);

                    }


                });
            }else{
                emojiPanelP.setVisibility(View.INVISIBLE);
            }
        }
    }
    @Override
    public void onDestroy() {
        Log.e(logTag,"ONDESTROYYY FRAGMENT");
        // recycleViews runs first, so pending loads for the twelve slots are cancelled before the
        // slots are cleared below.
        recycleViews();
        // The three clearing passes sit in separate try blocks, so an exception in one pass does
        // not skip the others. These calls have no null checks: a null view throws, and the catch
        // skips the rest of that pass.
        try {
            stickerImage1.setImageBitmap(null);
            stickerImage2.setImageBitmap(null);
            stickerImage3.setImageBitmap(null);
            stickerImage4.setImageBitmap(null);
            stickerImage5.setImageBitmap(null);
            stickerImage6.setImageBitmap(null);
            stickerImage7.setImageBitmap(null);
            stickerImage8.setImageBitmap(null);
            stickerImage9.setImageBitmap(null);
            stickerImage10.setImageBitmap(null);
            stickerImage11.setImageBitmap(null);
            stickerImage12.setImageBitmap(null);
        }
        catch (Exception e){
            e.printStackTrace();}
        try {
            stickerImage1.setImageResource(0);
            stickerImage2.setImageResource(0);
            stickerImage3.setImageResource(0);
            stickerImage4.setImageResource(0);
            stickerImage5.setImageResource(0);
            stickerImage6.setImageResource(0);
            stickerImage7.setImageResource(0);
            stickerImage8.setImageResource(0);
            stickerImage9.setImageResource(0);
            stickerImage10.setImageResource(0);
            stickerImage11.setImageResource(0);
            stickerImage12.setImageResource(0);

        }
        catch (Exception e){
            e.printStackTrace();}
        try {
            stickerImage1.setImageDrawable(null);
            stickerImage2.setImageDrawable(null);
            stickerImage3.setImageDrawable(null);
            stickerImage4.setImageDrawable(null);
            stickerImage5.setImageDrawable(null);
            stickerImage6.setImageDrawable(null);
            stickerImage7.setImageDrawable(null);
            stickerImage8.setImageDrawable(null);
            stickerImage9.setImageDrawable(null);
            stickerImage10.setImageDrawable(null);
            stickerImage11.setImageDrawable(null);
            stickerImage12.setImageDrawable(null);

        }
        catch (Exception e){
            e.printStackTrace();}


        // The parent's onDestroy runs last, after all twelve views are cleared.
        super.onDestroy();
    }
    /**
     * Resets all twelve slots to the transparent placeholder, drops their tags, cancels their
     * loads and hides all twelve spinners. Everything sits in one try block. If imageLoader is
     * still null (in this class it is assigned only in refreshPage), the first cancelDisplay
     * throws, and no later slot or spinner is reset.
     */
    private void recycleViews(){
        try {
            if (stickerImage1 != null) {
                stickerImage1.invalidate();
                stickerImage1.setImageBitmap(null);
                // The bitmap is dropped first, then the transparent drawable replaces it, so the
                // slot shows the placeholder instead of the old sticker.
                stickerImage1.setImageResource(R.drawable.transperent_full);
                stickerImage1.setTag(null);
                imageLoader.cancelDisplay(stickerImage1);


            }
            if (stickerImage2 != null) {
                stickerImage2.invalidate();
                stickerImage2.setImageBitmap(null);
                stickerImage2.setImageResource(R.drawable.transperent_full);
                stickerImage2.setTag(null);
                imageLoader.cancelDisplay(stickerImage2);


            }
            if (stickerImage3 != null) {
                stickerImage3.invalidate();
                stickerImage3.setImageBitmap(null);
                stickerImage3.setImageResource(R.drawable.transperent_full);
                stickerImage3.setTag(null);
                imageLoader.cancelDisplay(stickerImage3);


            }
            if (stickerImage4 != null) {
                stickerImage4.invalidate();
                stickerImage4.setImageBitmap(null);
                stickerImage4.setImageResource(R.drawable.transperent_full);
                stickerImage4.setTag(null);
                imageLoader.cancelDisplay(stickerImage4);


            }
            if (stickerImage5 != null) {
                stickerImage5.invalidate();
                stickerImage5.setImageBitmap(null);
                stickerImage5.setImageResource(R.drawable.transperent_full);
                stickerImage5.setTag(null);
                imageLoader.cancelDisplay(stickerImage5);
            }
            if (stickerImage6 != null) {
                stickerImage6.invalidate();
                stickerImage6.setImageBitmap(null);
                stickerImage6.setImageResource(R.drawable.transperent_full);
                stickerImage6.setTag(null);
                imageLoader.cancelDisplay(stickerImage6);


            }
            if (stickerImage7 != null) {
                stickerImage7.invalidate();
                stickerImage7.setImageBitmap(null);
                stickerImage7.setImageResource(R.drawable.transperent_full);
                stickerImage7.setTag(null);
                imageLoader.cancelDisplay(stickerImage7);

            }
            if (stickerImage8 != null) {
                stickerImage8.invalidate();

                stickerImage8.setImageBitmap(null);
                stickerImage8.setImageResource(R.drawable.transperent_full);
                stickerImage8.setTag(null);
                imageLoader.cancelDisplay(stickerImage8);


            }
            if (stickerImage9 != null) {
                stickerImage9.invalidate();
                stickerImage9.setImageBitmap(null);
                stickerImage9.setImageResource(R.drawable.transperent_full);
                stickerImage9.setTag(null);
                imageLoader.cancelDisplay(stickerImage9);


            }
            if (stickerImage10 != null) {
                stickerImage10.invalidate();
                stickerImage10.setImageBitmap(null);
                stickerImage10.setImageResource(R.drawable.transperent_full);
                stickerImage10.setTag(null);
                imageLoader.cancelDisplay(stickerImage10);


            }
            if (stickerImage11 != null) {
                stickerImage11.invalidate();
                stickerImage11.setImageBitmap(null);
                stickerImage11.setImageResource(R.drawable.transperent_full);
                stickerImage11.setTag(null);
                imageLoader.cancelDisplay(stickerImage11);


            }
            if (stickerImage12 != null) {
                stickerImage12.invalidate();
                stickerImage12.setImageBitmap(null);
                stickerImage12.setImageResource(R.drawable.transperent_full);
                stickerImage12.setTag(null);
                imageLoader.cancelDisplay(stickerImage12);

            }
            if (progressBar1 != null) {
                // progressBar1 belongs to slot 1 and is driven by toggleProgressDialog, since
                // there is no setProgress1Visible.
                toggleProgressDialog(false);
            }

            if (progressBar2 != null) {
                setProgress2Visible(false);


            }
            if (progressBar3 != null) {
                setProgress3Visible(false);


            }
            if (progressBar4 != null) {
                setProgress4Visible(false);


            }
            if (progressBar5 != null) {
                setProgress5Visible(false);
            }
            if (progressBar6 != null) {
                setProgress6Visible(false);


            }
            if (progressBar7 != null) {
                setProgress7Visible(false);

            }
            if (progressBar8 != null) {
                setProgress8Visible(false);


            }
            if (progressBar9 != null) {
                setProgress9Visible(false);


            }
            if (progressBar10 != null) {
                setProgress10Visible(false);


            }
            if (progressBar11 != null) {
                setProgress11Visible(false);


            }
            if (progressBar12 != null) {
                setProgress12Visible(false);


            }
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Shows or hides progressBar1, the spinner of slot 1. Hiding uses GONE, so the bar takes no
     * layout space while hidden.
     */
    public final void toggleProgressDialog(boolean show) {
        if (show) {
            progressBar1.setVisibility(View.VISIBLE);
        }
        else {
            progressBar1.setVisibility(View.GONE);
        }
    }


    /**
     * Same as toggleProgressDialog for slot 2. setProgress3Visible to setProgress12Visible follow
     * the same pattern for their own slots.
     */
    public final void setProgress2Visible(boolean show) {
        if (show) {
            progressBar2.setVisibility(View.VISIBLE);
        }
        else {
            progressBar2.setVisibility(View.GONE);
        }
    }
    public final void setProgress3Visible(boolean show) {
        if (show) {
            progressBar3.setVisibility(View.VISIBLE);
        }
        else {
            progressBar3.setVisibility(View.GONE);
        }
    }
    public final void setProgress4Visible(boolean show) {
        if (show) {
            progressBar4.setVisibility(View.VISIBLE);
        }
        else {
            progressBar4.setVisibility(View.GONE);
        }
    }
    public final void setProgress5Visible(boolean show) {
        if (show) {
            progressBar5.setVisibility(View.VISIBLE);
        }
        else {
            progressBar5.setVisibility(View.GONE);
        }
    }

    public final void setProgress6Visible(boolean show) {
        if (show) {
            progressBar6.setVisibility(View.VISIBLE);
        }
        else {
            progressBar6.setVisibility(View.GONE);
        }
    }

    public final void setProgress7Visible(boolean show) {
        if (show) {
            progressBar7.setVisibility(View.VISIBLE);
        }
        else {
            progressBar7.setVisibility(View.GONE);
        }
    }

    public final void setProgress8Visible(boolean show) {
        if (show) {
            progressBar8.setVisibility(View.VISIBLE);
        }
        else {
            progressBar8.setVisibility(View.GONE);
        }
    }

    public final void setProgress9Visible(boolean show) {
        if (show) {
            progressBar9.setVisibility(View.VISIBLE);
        }
        else {
            progressBar9.setVisibility(View.GONE);
        }
    }

    public final void setProgress10Visible(boolean show) {
        if (show) {
            progressBar10.setVisibility(View.VISIBLE);
        }
        else {
            progressBar10.setVisibility(View.GONE);
        }
    }

    public final void setProgress11Visible(boolean show) {
        if (show) {
            progressBar11.setVisibility(View.VISIBLE);
        }
        else {
            progressBar11.setVisibility(View.GONE);
        }
    }

    public final void setProgress12Visible(boolean show) {
        if (show) {
            progressBar12.setVisibility(View.VISIBLE);
        }
        else {
            progressBar12.setVisibility(View.GONE);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode,
            Intent data)
    {
        // The parent's handler runs first. The ad-request flag is then cleared for every result,
        // whatever the request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        setShowAdRequested(false);
    }



}
