/*
 * Shows saved frame images full screen one at a time, with pinch zoom, next/previous arrows, and
 * actions to delete, "set as" and share the current image. The frame to show comes either as JSON
 * in the launching intent or from a position in the list of saved frames, which refreshFrames
 * reloads on the main thread's message queue. currentIndex, totalCount, frameList and frameData
 * are shared by navigation, reloading and the action buttons, and every display goes through
 * displayFrame, whose load listener turns the action buttons back on and dims the arrows at the
 * ends of the list. Deleting a file calls refreshFrames(1), which rereads the list and chooses
 * which neighbouring frame to show, or leaves the screen when none remain.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.objects.FrameData;
import com.android.pinchzoom.ZoomAttacher;
import com.android.progressview.ProgressView;
import com.android.utils.AppUtils;
import com.android.utils.ShareUtils;
import com.android.utils.Utils;
import com.android.utils.AppConstants;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.pelvavex.photosuit.frames.FrameImagePaths;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.listener.ImageLoadListener;
import com.pelvavex.photosuit.dialog.DialogHelper;

import java.io.File;
import java.util.ArrayList;

public class ImageViewsActivity extends LocalBaseActivity {
    /**
     * Log tag taken from the runtime class's simple name.
     */
    String logTag4 = getClass().getSimpleName();
    private DialogHelper dialogHelper = new DialogHelper();
    private FrameLayout shareButton, downloadButton, wallpaperButton;
    private FrameLayout nextButton, previousButton;
    private ImageView shareIcon, downloadIcon, wallpaperIcon;
    private ImageView nextIcon, previousIcon;
    private ImageView fullPhotoView;
    private ZoomAttacher zoomAttacher;
    private boolean photoLoaded = false;
    /**
     * Saved frames rebuilt by the task that refreshFrames posts; it stays empty until that task
     * has run, and also whenever storage permission is missing.
     */
    private ArrayList<FrameData> frameList = new ArrayList<>();
    /**
     * currentIndex is the position in frameList that navigation moves within 0 to totalCount - 1.
     * totalCount holds the intent's "total" value until the first refresh replaces it with the
     * list size.
     */
    private int currentIndex = 0, totalCount = 0;
    /**
     * The frame on screen and the one the action buttons act on: either decoded from the intent or
     * taken as frameList.get(currentIndex).
     */
    FrameData frameData;
    ImageLoader imageLoader;
    /**
     * The share dialog now open, or null; dismissShareDialog clears it so that at most one is
     * kept.
     */
    AlertDialog shareDialog;
    /**
     * Created on first use and then reused for every loading spinner.
     */
    ProgressView progressView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_views);
        Bundle parms = this.getIntent().getExtras();
        if (parms != null) {

            // Both counts arrive as string extras and are parsed with Integer.parseInt, so a
            // non-numeric value throws out of onCreate.
            if (parms.containsKey("start")) {
                currentIndex = Integer.parseInt(parms.getString("start"));
            }

            if (parms.containsKey("total")) {
                totalCount = Integer.parseInt(parms.getString("total"));
            }

            // The whole frame can be passed as JSON and is decoded with Gson into FrameData; the
            // object created on the line before is replaced by Gson's result.
            if (parms.containsKey("FrameCategory")) {
                String FrameCategory = parms.getString("FrameCategory");
                Log.e(logTag4, "FrameCategory Image Deatails::" + FrameCategory);
                frameData = new FrameData();
                Gson gson = new Gson();
                frameData = gson.fromJson(FrameCategory, FrameData.class);
            }
        }

        try {
            // If getting the loader throws, imageLoader stays null and the error is only logged.
            imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With actionType 0, the posted task reloads the list and count and does not move the
        // index. It shows the frame at the index only when none came with the intent.
        refreshFrames(0);

        nextIcon = (ImageView) findViewById(R.id.img_next);
        nextButton = (FrameLayout) findViewById(R.id.frm_next);
        nextButton.setOnClickListener(navClickListener);

        previousIcon = (ImageView) findViewById(R.id.img_previous);
        previousButton = (FrameLayout) findViewById(R.id.frm_previous);
        previousButton.setOnClickListener(navClickListener);

        shareIcon = (ImageView) findViewById(R.id.imgShare);
        shareButton = (FrameLayout) findViewById(R.id.frmShare);
        shareButton.setOnClickListener(actionClickListener);

        downloadIcon = (ImageView) findViewById(R.id.imgDownload);
        // The download slot is given a delete icon; its click handler deletes the current file
        // rather than saving it.
        downloadIcon.setImageResource(R.drawable.ic_delete);
        downloadButton = (FrameLayout) findViewById(R.id.frmDownload);
        downloadButton.setOnClickListener(actionClickListener);

        wallpaperIcon = (ImageView) findViewById(R.id.imgSetAsWallpaper);
        wallpaperButton = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        wallpaperButton.setOnClickListener(actionClickListener);

        fullPhotoView = (ImageView) findViewById(R.id.imgFullPhoto);
        // The zoom helper wraps the photo view; displayFrame's listener calls update and
        // resetScale on it after each new image is in place.
        zoomAttacher = new ZoomAttacher(fullPhotoView);
        zoomAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        try {
            // MULTIPLY by white multiplies each channel by 255/255 = 1, so every icon keeps its
            // own colours; the dim helpers use #4D4D4D instead.
            int buttonColor = Color.parseColor("#FFFFFF");
            nextIcon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
            previousIcon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
            shareIcon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
            downloadIcon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
            wallpaperIcon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A frame passed in the intent takes priority. Otherwise the frame at currentIndex in the
        // saved list is used, once refreshFrames' posted task has loaded that list.
        if (frameData != null) {
            displayFrame();
        } else {
            // frameList is still empty at this point, so this call finds no entry at currentIndex
            // and returns without showing anything.
            loadCurrentFrame();
        }

        // Ad setup runs only when a network connection is reported.
        if (AppUtils.isNetworkAvailable(this)) {
            scheduleAdLoad();
            maybeShowInterstitial();
        }

    }

    @Override
    public void onDestroy() {
        try {
            // Ad teardown errors are caught and logged so that super.onDestroy still runs.
            hideAdView(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * #4D4D4D is 77 per channel, so MULTIPLY scales the arrow's colours to about 77/255, roughly
     * 30 percent, showing there is no next frame.
     */
    private void dimNextArrow() {
        int buttonColor = Color.parseColor("#4D4D4D");
        nextIcon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Undoes dimNextArrow by multiplying with white, which leaves the icon's colours as they are.
     */
    private void enableNextArrow() {
        int buttonColor = Color.parseColor("#FFFFFF");
        nextIcon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Same 77/255 darkening as dimNextArrow, for the first frame.
     */
    private void dimPreviousArrow() {
        int buttonColor = Color.parseColor("#4D4D4D");
        previousIcon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Undoes dimPreviousArrow.
     */
    private void enablePreviousArrow() {
        int buttonColor = Color.parseColor("#FFFFFF");
        previousIcon.setColorFilter(buttonColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Moves forward only while a later frame exists: with totalCount 5 and currentIndex 3 it goes
     * to 4, and at 4 it only dims the arrow. Both branches still show an interstitial and rotate
     * the ad.
     */
    private void showNextFrame() {
        if (currentIndex < (totalCount - 1)) {
            currentIndex++;
            enableNextArrow();
            enablePreviousArrow();
            loadCurrentFrame();
            showInterstitialAd();
            rotateAd();
        } else {
            dimNextArrow();
            showInterstitialAd();
            rotateAd();
        }

    }
    /**
     * Mirror of showNextFrame toward index 0; refreshFrames also calls it to step back after a
     * delete, which brings the interstitial and ad rotation with it.
     */
    private void showPreviousFrame() {
        if (currentIndex > 0) {
            currentIndex--;
            enableNextArrow();
            enablePreviousArrow();
            loadCurrentFrame();
            showInterstitialAd();
            rotateAd();
        } else {
            dimPreviousArrow();
            showInterstitialAd();
            rotateAd();
        }

    }
    /**
     * The no-argument Handler binds to the current thread's looper, which here is the main thread
     * because the activity is created there.
     */
    Handler mainHandler = new Handler();
    /**
     * Posting defers the reload until the current message finishes, such as the rest of onCreate
     * or the click that deleted a file. actionType 1 means "after a delete"; any other value only
     * reloads and, when no frame was passed in, shows the frame at currentIndex.
     */
    public final void refreshFrames(final int actionType) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The list is cleared first, so without storage permission it ends up empty and
                // totalCount becomes 0.
                frameList.clear();
                if (hasStoragePermissions()) {
                    frameList.addAll(AppUtils.getSavedFrames());
                }
                totalCount = frameList.size();
                // After a delete, currentIndex still holds the position of the removed frame.
                // Traces: of 3 frames delete index 2, so totalCount is 2 and the index equals it,
                // and showPreviousFrame moves to 1. Delete the only frame, so both are 0 and the
                // screen closes. Delete index 1 of 3, which falls to the last branch and moves
                // back to 0. Delete index 0 of 3, which keeps index 0 and shows the former second
                // frame.
                if (actionType == 1) {
                    if (currentIndex == totalCount) {
                        if (totalCount == 0) {
                            onBackPressed();
                        } else {
                            showPreviousFrame();
                        }
                    } else {
                        if (totalCount == 1 && currentIndex == 0) {  // only one picture left after delete
                            loadCurrentFrame();
                        } else if (totalCount > 1 && currentIndex == 0) {  //first picture deleted and there are more then 1 picture: the new first one shows
                            loadCurrentFrame();
                        } else {
                            showPreviousFrame();
                        }
                    }
                } else if (frameData == null) {
                    // Only reached on the initial refresh when no frame came with the intent; this
                    // is where the startup frame is actually displayed.
                    loadCurrentFrame();
                }
            }
        });
    }

    /**
     * Does nothing when currentIndex is past the end of the list, including an empty list, and
     * frameData then keeps its previous value.
     */
    private void loadCurrentFrame() {
        try {

            if (frameList.size() > currentIndex) {
                frameData = frameList.get(currentIndex);
                displayFrame();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Needs frameData and imageLoader to be set. The view is cleared first so the previous frame
     * is not shown while the new one loads. The image path comes from
     * FrameImagePaths.getImagePath(frameData).
     */
    private void displayFrame() {

        fullPhotoView.setImageResource(android.R.color.transparent);
        fullPhotoView.setImageBitmap(null);

        imageLoader.displayImage(FrameImagePaths.getImagePath(frameData), fullPhotoView, new ImageLoadListener() {
            @Override
            public void onLoadingStarted() {
                toggleProgressDialog(true);
                // The action buttons stay disabled until a load completes.
                downloadButton.setEnabled(false);
                wallpaperButton.setEnabled(false);
                shareButton.setEnabled(false);
            }

            @Override
            public void onLoadingFailed() {
                // A failed load hides the spinner and shows a message, but the action buttons stay
                // disabled because only onLoadingComplete turns them back on.
                try {
                    toggleProgressDialog(false);
                    DialogHelper.showMessage(ImageViewsActivity.this, getString(R.string.Fail_to_load_image));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                try {
                    toggleProgressDialog(false);
                    // Called once the new bitmap is in the view.
                    zoomAttacher.update();
                    zoomAttacher.resetScale();

                    photoLoaded = true;
                    downloadButton.setEnabled(true);
                    wallpaperButton.setEnabled(true);
                    shareButton.setEnabled(true);

                    // Arrows are only dimmed here and re-enabled by the navigation methods; with a
                    // single frame, index 0 equals totalCount - 1 and both arrows are dimmed.
                    if (currentIndex == (totalCount - 1)) {
                        dimNextArrow();
                    }
                    if (currentIndex == 0) {
                        dimPreviousArrow();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onLoadingCancelled() {
                try {
                    toggleProgressDialog(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Tells the two arrow containers apart by view identity; the icons inside them have no
     * listener of their own.
     */
    View.OnClickListener navClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == nextButton) {
                showNextFrame();
            } else if (v == previousButton) {
                showPreviousFrame();
            }
        }
    };

    /**
     * Shows or hides the single shared spinner. Its colour is read from the stored
     * "APP_COLOR_THEME" string, falling back to #AD1457. A stored value that Color.parseColor
     * rejects throws, and the catch logs it, so no spinner appears.
     */
    private void toggleProgressDialog(boolean show) {

        if (show) {
            try {
                if (progressView == null)
                    progressView = new ProgressView(ImageViewsActivity.this);
                String defaultColor = "#AD1457";
                int color = Color.parseColor(Utils.getString(this, "APP_COLOR_THEME", defaultColor));
                progressView.setColor(color);
                progressView.run();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                if (progressView != null)
                    progressView.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Shared by the delete, set-as and share buttons. Without storage permission it only requests
     * it and does nothing else on this tap, so the user must tap again after granting. All three
     * actions need a non-empty sdcardPath on the current frame.
     */
    View.OnClickListener actionClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            boolean ask_permission = false;

            if (!hasStoragePermissions()) {
                ask_permission = true;
                requestStoragePermissions(AppConstants.STORAGE_PERMISSIONS);
            }

            if (!ask_permission && frameData != null) {
                if (v == downloadButton) {

                    if (frameData.sdcardPath != null && frameData.sdcardPath.length() > 0) {

                        File file = new File(frameData.sdcardPath);

                        // refreshFrames(1) depends on the reread list no longer holding the entry
                        // at currentIndex, so the delete must come before the refresh.
                        AppUtils.deleteImage(ImageViewsActivity.this, file);
                        refreshFrames(1);
                    } else {
                        DialogHelper.showMessage(ImageViewsActivity.this, getString(R.string.Picture_not_exist_in_memory_card));
                    }
                } else if (v == wallpaperButton) {
                    if (frameData.sdcardPath != null && frameData.sdcardPath.length() > 0) {

                        try {
                            final String path = frameData.sdcardPath;
                            File f = new File(path);

                            // When the path is not an existing regular file, nothing happens and
                            // no message is shown.
                            if (f.isFile()) {
                                // The file is scanned first to get a content Uri for it. The scan
                                // callback is not guaranteed to run on the main thread, so its
                                // work is handed to runOnUiThread before it starts an activity.
                                MediaScannerConnection.scanFile(ImageViewsActivity.this, new String[] { f.toString() },
                                        null,
                                        new MediaScannerConnection.OnScanCompletedListener() {
                                            @Override
                                            public void onScanCompleted(String path, final Uri uri) {
                                                try {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            toggleProgressDialog(false);
                                                            Log.e(logTag4, "picUri : " + uri);
                                                            try {
                                                                // Offers a chooser of apps that accept an image
                                                                // through ATTACH_DATA; if starting it throws, a
                                                                // plain ACTION_VIEW of the same Uri is tried, and a
                                                                // second failure is only logged.
                                                                Intent intent = new Intent("android.intent.action.ATTACH_DATA");
                                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                                intent.setDataAndType(uri, "image/*");
                                                                intent.putExtra("mimeType", "image/*");
                                                                startActivity(Intent.createChooser(intent, "Set as:"));
                                                            } catch (Exception e) {
                                                                e.printStackTrace();

                                                                try {
                                                                    Intent intent = new Intent();
                                                                    intent.setAction(Intent.ACTION_VIEW);
                                                                    intent.setDataAndType(uri, "image/*");
                                                                    startActivity(intent);
                                                                } catch (Exception e2) {
                                                                    e2.printStackTrace();
                                                                }
                                                            }
                                                        }
                                                    });
                                                } catch (Exception e) {
                                                    // Only an exception from runOnUiThread itself lands
                                                    // here; errors inside the posted Runnable are
                                                    // handled by its own catches.
                                                    e.printStackTrace();
                                                    toggleProgressDialog(false);
                                                    DialogHelper.showMessage(ImageViewsActivity.this, getString(R.string.Fail_to_load_image));
                                                }
                                            }
                                        });

                            }



                        } catch (Exception e) {
                            e.printStackTrace();
                            toggleProgressDialog(false);
                            DialogHelper.showMessage(ImageViewsActivity.this, getString(R.string.Fail_to_load_image));
                        }
                    } else
                        DialogHelper.showMessage(ImageViewsActivity.this, getString(R.string.Picture_not_exist_in_memory_card));

                } else if (v == shareButton) {
                    if (frameData.sdcardPath != null && frameData.sdcardPath.length() > 0) {
                        try {
                            final String path = frameData.sdcardPath;
                            try {
                                // Any earlier share dialog is closed first, so only one is shown
                                // and tracked in shareDialog.
                                dismissShareDialog();
                                AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getDialogContext(ImageViewsActivity.this));
                                LayoutInflater inflater = getLayoutInflater();
                                View dialogView = inflater.inflate(R.layout.dialog_share_photo_layout, null);
                                builder.setView(dialogView);
                                ImageView imageView = (ImageView) dialogView.findViewById(R.id.crop_photo);

                                MemoryCacheUtils.removeFromCache("file://" + path, imageLoader.getMemoryCache());
                                DiskCacheUtils.removeFromCache("file://" + path, imageLoader.getDiskCache());
                                imageLoader.displayImage("file://" + path, imageView);

                                ImageView share_fb = (ImageView) dialogView.findViewById(R.id.share_facebook);
                                // Each app button follows the same steps: close the dialog, show
                                // the spinner, then call ShareUtils.shareToApp with the file path
                                // and the target app's package name. The spinner is hidden again
                                // by onActivityResult or by the next image load.
                                share_fb.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            dismissShareDialog();
                                            toggleProgressDialog(true);
                                            String title = path;
                                            String msg = getString(R.string.app_name);
                                            ShareUtils.shareToApp(ImageViewsActivity.this, title, "com.facebook.katana");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                ImageView share_whatup = (ImageView) dialogView.findViewById(R.id.share_whatup);
                                // Same steps as the button above, for another package.
                                share_whatup.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            dismissShareDialog();
                                            toggleProgressDialog(true);
                                            String title = path;
                                            String msg = getString(R.string.app_name);
                                            ShareUtils.shareToApp(ImageViewsActivity.this, title, "com.whatsapp");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                ImageView share_instagram = (ImageView) dialogView.findViewById(R.id.share_instagram);
                                // Same steps, for another package.
                                share_instagram.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            dismissShareDialog();
                                            toggleProgressDialog(true);
                                            String title = path;
                                            String msg = getString(R.string.app_name);
                                            ShareUtils.shareToApp(ImageViewsActivity.this, title, "com.instagram.android");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                ImageView share_gplus = (ImageView) dialogView.findViewById(R.id.share_gplus);
                                // Same steps, for another package.
                                share_gplus.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            dismissShareDialog();
                                            toggleProgressDialog(true);
                                            String title = path;
                                            String msg = getString(R.string.app_name);
                                            ShareUtils.shareToApp(ImageViewsActivity.this, title, "com.google.android.apps.plus");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                ImageView share_twitter = (ImageView) dialogView.findViewById(R.id.share_twitter);
                                // Same steps, for another package.
                                share_twitter.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            dismissShareDialog();
                                            toggleProgressDialog(true);
                                            String title = path;
                                            String msg = getString(R.string.app_name);
                                            ShareUtils.shareToApp(ImageViewsActivity.this, title, "com.twitter.android");
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                });

                                ImageView share_other = (ImageView) dialogView.findViewById(R.id.share_other);
                                // The generic share button uses ShareUtils.shareToOther with no
                                // target package. Here only the dismiss is inside the try, so an
                                // exception from the share call propagates.
                                share_other.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            dismissShareDialog();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        toggleProgressDialog(true);
                                        String title = path;
                                        String msg = getString(R.string.app_name);
                                        ShareUtils.shareToOther(ImageViewsActivity.this, title);
                                    }
                                });

                                ImageView iv_close_dialog_ss = (ImageView) dialogView.findViewById(R.id.iv_close_dialog_ss);
                                iv_close_dialog_ss.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        dismissShareDialog();
                                    }
                                });


                                // Buttons for packages that are not installed are set to GONE; the
                                // generic share and close buttons are always left visible.
                                if (AppUtils.isAppInstalled(ImageViewsActivity.this, "com.facebook.katana")) {
                                    share_fb.setVisibility(View.VISIBLE);
                                } else {
                                    share_fb.setVisibility(View.GONE);
                                }

                                if (AppUtils.isAppInstalled(ImageViewsActivity.this, "com.whatsapp")) {
                                    share_whatup.setVisibility(View.VISIBLE);
                                } else {
                                    share_whatup.setVisibility(View.GONE);
                                }

                                if (AppUtils.isAppInstalled(ImageViewsActivity.this, "com.instagram.android")) {
                                    share_instagram.setVisibility(View.VISIBLE);
                                } else {
                                    share_instagram.setVisibility(View.GONE);
                                }

                                if (AppUtils.isAppInstalled(ImageViewsActivity.this, "com.google.android.apps.plus")) {
                                    share_gplus.setVisibility(View.VISIBLE);
                                } else {
                                    share_gplus.setVisibility(View.GONE);
                                }

                                if (AppUtils.isAppInstalled(ImageViewsActivity.this, "com.twitter.android")) {
                                    share_twitter.setVisibility(View.VISIBLE);
                                } else {
                                    share_twitter.setVisibility(View.GONE);
                                }


                                Dialog dialog;
                                dialog = builder.create();
                                shareDialog = (AlertDialog) dialog;
                                // A transparent window background lets the inflated layout's own
                                // background show.
                                shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                                shareDialog.show();

                                // The theme colour is read the same way as in
                                // toggleProgressDialog.
                                String defaultColor = "#AD1457";
                                int color = Color.parseColor(Utils.getString(ImageViewsActivity.this, "APP_COLOR_THEME", defaultColor));
                                shareDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color);
                                shareDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else
                        DialogHelper.showMessage(ImageViewsActivity.this, getString(R.string.Picture_not_exist_in_memory_card));
                }

            }

        }
    };

    /**
     * Dismisses the dialog if it is showing, cancels it, and clears the field so the next share
     * builds a fresh one. With no dialog it does nothing, and errors are logged.
     */
    final void dismissShareDialog() {
        try {
            if (shareDialog != null) {
                if (shareDialog.isShowing()) {
                    shareDialog.dismiss();
                }
                shareDialog.cancel();
                shareDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode,
                                    final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hides the spinner that the share buttons showed before handing off to another activity.
        toggleProgressDialog(false);
    }
}
