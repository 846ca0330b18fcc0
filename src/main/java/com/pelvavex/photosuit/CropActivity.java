/*
 * Lets the user crop the image file named in the "image_path" extra and hands the result back to
 * the calling activity. onCreate checks the path, binds the ratio tabs and loads the file into a
 * CropImageView, showing a shared progress view until the load callback fires. Tab clicks change
 * the crop mode and move the visible indicator. The done button runs CropInBackground, whose
 * worker step calls cropInBackground and then saveCroppedImage to rotate, cut and optionally
 * circle-mask the bitmap, write it as PNG to app storage and copy it to a fixed public Pictures
 * path. A completed save sets RESULT_OK with "cropp_path" holding that public path, and Back sets
 * RESULT_OK with "finish" in the same extra.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.progressview.ProgressView;
import com.android.utils.ErrorLogger;
import com.android.utils.PrefUtils;
import com.android.utils.Utils;
import com.android.utils.AppConstants;
import com.isseiaoki.simplecropview.CropImageView;
import com.isseiaoki.simplecropview.callback.LoadCallback;
import com.pelvavex.photosuit.dialog.DialogHelper;
import com.pelvavex.photosuit.imageloader.ImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * hasStoragePermissions, requestStoragePermissions and hideAdView are not defined here, so they
 * come from LocalBaseActivity.
 */
public class CropActivity extends LocalBaseActivity {
    /**
     * The click handler hides all five indicators through hideIndicators and then shows only the
     * one under the tapped tab.
     */
    private View indicatorOriginal;
    private View indicatorCropFree;
    private View indicatorCrop1_1;
    private View indicatorCrop4_3;
    private View indicatorCrop16_9;
    LinearLayout cropFreeLayout;
    LinearLayout crop1_1Layout;
    LinearLayout crop4_3Layout;
    LinearLayout originalLayout;
    LinearLayout crop16_9Layout;
    ImageView cropFreeImage;
    ImageView crop1_1Image;
    ImageView crop4_3Image;
    ImageView originalImage;
    ImageView crop16_9Image;
    TextView ratio4_3Text;
    TextView ratio16_9Text;
    TextView cropTypeText;
    ImageView doneButton;
    ImageView cropTypeImage;
    String croppedFilePath;
    LinearLayout bottomNav;
    LinearLayout cropTypeLayout;
    File tempFile;
    ProgressView progressView;
    CropImageView cropImageView;
    private ImageLoader cropConfig;
    /**
     * Set only from the "image_path" extra; onCreate finishes the activity when it is null or
     * empty.
     */
    private String imagePath;
    /**
     * True means the next tap on the 4:3 tab selects 4:3 and sets this to false; false means it
     * selects 3:4 and sets it back to true.
     */
    private boolean ratio3_4Mode = true;
    String logTag = getClass().getSimpleName();
    int selectedIndex = 1;
    /**
     * Works the same way for the 16:9 tab: true means the next tap selects 16:9, false means it
     * selects 9:16.
     */
    private boolean ratio9_16Mode = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        try {
            // A failure here is only printed, and onCreate carries on.
            this.cropConfig = ImageLoader.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Bundle extras = getIntent().getExtras();
        if ((extras != null) && (extras.containsKey("image_path"))) {
            this.imagePath = extras.getString("image_path");
            Log.e(logTag, "image_path:" + this.imagePath);
        }
        // Returning right after finish() keeps the rest of onCreate from running, so no views are
        // bound and no load starts without a path.
        if ((this.imagePath == null) || (this.imagePath.length() == 0)) {
            Log.e(logTag, "finish!!!");
            finish();
            return;
        }

        doneButton = ((ImageView) findViewById(R.id.btn_done));
        doneButton.setOnClickListener(clickListener);
        cropTypeText = ((TextView) findViewById(R.id.cropping_type));
        cropTypeText.setOnClickListener(clickListener);
        bottomNav = ((LinearLayout) findViewById(R.id.bottom_nav));
        cropTypeImage = ((ImageView) findViewById(R.id.img_cropping_type));
        cropTypeLayout = ((LinearLayout) findViewById(R.id.ll_cropping_type));
        cropFreeLayout = ((LinearLayout) findViewById(R.id.ll_CropFree));
        crop1_1Layout = ((LinearLayout) findViewById(R.id.ll_Crop1_1));
        crop4_3Layout = ((LinearLayout) findViewById(R.id.ll_Crop4_3));
        originalLayout = ((LinearLayout) findViewById(R.id.ll_Original));
        crop16_9Layout = ((LinearLayout) findViewById(R.id.ll_Crop16_9));
        cropFreeImage = ((ImageView) findViewById(R.id.img_CropFree));
        crop1_1Image = ((ImageView) findViewById(R.id.img_Crop1_1));
        crop4_3Image = ((ImageView) findViewById(R.id.img_Crop4_3));
        originalImage = ((ImageView) findViewById(R.id.img_Original));
        crop16_9Image = ((ImageView) findViewById(R.id.img_Crop16_9));
        indicatorOriginal = findViewById(R.id.indicator_img_Original);
        indicatorCropFree = findViewById(R.id.indicator_img_CropFree);
        indicatorCrop1_1 = findViewById(R.id.indicator_img_Crop1_1);
        indicatorCrop4_3 = findViewById(R.id.indicator_img_Crop4_3);
        indicatorCrop16_9 = findViewById(R.id.indicator_img_Crop16_9);
        ratio4_3Text = ((TextView) findViewById(R.id.txt_Crop4_3));
        ratio16_9Text = ((TextView) findViewById(R.id.txt_Crop16_9));
        cropImageView = ((CropImageView) findViewById(R.id.cropimageview));
        // The crop view starts in SQUARE mode, with handles always drawn and guide lines only
        // while touched.
        cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
        cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
        cropImageView.setFrameColor(ContextCompat.getColor(this, R.color.frame));
        cropImageView.setHandleColor(ContextCompat.getColor(this, R.color.handle));
        cropImageView.setGuideColor(ContextCompat.getColor(this, R.color.guide));
        cropFreeLayout.setOnClickListener(clickListener);
        crop1_1Layout.setOnClickListener(clickListener);
        crop4_3Layout.setOnClickListener(clickListener);
        originalLayout.setOnClickListener(clickListener);
        crop16_9Layout.setOnClickListener(clickListener);
        Log.e(logTag, "file_path:" + this.imagePath);
        try {
            // Each later branch hides this progress view again: the success or error callback, the
            // missing-file branch and the outer catch.
            toggleProgressDialog(true);
            File imageFile = new File(this.imagePath);
            // isFile is false for a missing path and for a directory; both show the load-failure
            // message.
            if (imageFile.isFile()) {
                // The load result is reported through this callback: success only hides the
                // progress view, while error also shows the failure message.
                final LoadCallback loadCallback = new LoadCallback() {
                    @Override
                    public final void onSuccess() {
                        toggleProgressDialog(false);
                    }

                    @Override
                    public final void onError() {
                        toggleProgressDialog(false);
                        DialogHelper.showMessage(CropActivity.this, getString(R.string.Fail_to_load_image));
                    }
                };
                // the file is handed to the media scanner, and its file Uri is loaded into the crop view on the UI thread
                MediaScannerConnection.OnScanCompletedListener loadListener = new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public final void onScanCompleted(String path, final Uri picUri) {
                        if (picUri != null) {
                            try {
                                // This is reached from onCreate on the UI thread, so runOnUiThread
                                // runs the block at once rather than posting it.
                                CropActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public final void run() {
                                        Log.e(logTag, "picUri : " + String.valueOf(picUri));
                                        try {
                                            CropImageView view = cropImageView;
                                            // The callback and source Uri are stored on the view
                                            // before the load task is built from that view.
                                            view.loadCallback = loadCallback;
                                            view.sourceUri = picUri;
                                            if (picUri == null) {
                                                view.postErrorOnMainThread(view.loadCallback);
                                                throw new IllegalStateException("Source Uri must not be null.");
                                            }
                                            // The load is handed to the view's executor, and
                                            // loadCallback later reports success or error, which
                                            // hides the progress view.
                                            view.executor.submit(new CropImageView.LoadTask(view));
                                        } catch (Exception e) {
                                            // An exception here is only logged.
                                            ErrorLogger.log(CropActivity.this, logTag, e);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                ErrorLogger.log(CropActivity.this, logTag, e);
                                toggleProgressDialog(false);
                                DialogHelper.showMessage(CropActivity.this, getString(R.string.Fail_to_load_image));
                            }
                        }
                    }
                };
                // scanFile gets no callback, and the listener is called directly on the next line,
                // so loading does not wait for the scan to finish.
                MediaScannerConnection.scanFile(this, new String[]{imageFile.toString()}, null, null);
                loadListener.onScanCompleted(imageFile.toString(), Uri.fromFile(imageFile));
            } else {
                toggleProgressDialog(false);
                DialogHelper.showMessage(this, getString(R.string.Fail_to_load_image));
            }
        } catch (Exception e) {
            ErrorLogger.log(this, logTag, e);
            toggleProgressDialog(false);
            DialogHelper.showMessage(this, getString(R.string.Fail_to_load_image));
        }
        indicatorOriginal.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        try {
            // A failure here is only printed, so super.onDestroy still runs.
            hideAdView(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * The listener is created as a field initializer, so it already exists when onCreate assigns
     * it to the views.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
            // Without storage permission any tap, including done, only asks for permission and
            // does nothing else, so the user has to tap again after granting it.
            if (!CropActivity.this.hasStoragePermissions()) {
                requestStoragePermissions(AppConstants.STORAGE_PERMISSIONS);
            } else {
                if (view == doneButton) {
                    try {
                        // An AsyncTask instance can be executed only once, so each tap on done
                        // builds a new task.
                        new CropInBackground().execute(new Void[0]);
                    } catch (Exception e) {
                        ErrorLogger.log(CropActivity.this, "cropped_", e);
                    }
                } else if (view == originalLayout) {
                    hideIndicators();
                    indicatorOriginal.setVisibility(View.VISIBLE);
                    try {
                        cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view == cropFreeLayout) {
                    hideIndicators();
                    indicatorCropFree.setVisibility(View.VISIBLE);
                    try {
                        cropImageView.setCropMode(CropImageView.CropMode.FREE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view == crop1_1Layout) {
                    hideIndicators();
                    indicatorCrop1_1.setVisibility(View.VISIBLE);
                    try {
                        cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view == crop4_3Layout) {
                    hideIndicators();
                    indicatorCrop4_3.setVisibility(View.VISIBLE);
                    try {
                        // The first tap on this tab gives 4:3 with a 4x3 icon, the second gives
                        // 3:4 with a 3x4 icon, the third gives 4:3 again, and so on.
                        if (ratio3_4Mode) {
                            ratio3_4Mode = false;
                            crop4_3Image.setImageResource(R.drawable.img_crop_4x3);
                            ratio4_3Text.setText("4 : 3");
                            cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                        } else {
                            ratio3_4Mode = true;
                            crop4_3Image.setImageResource(R.drawable.img_crop_3x4);
                            ratio4_3Text.setText("3 : 4");
                            cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (view == crop16_9Layout) {
                    hideIndicators();
                    indicatorCrop16_9.setVisibility(View.VISIBLE);
                    try {
                        // The first tap gives 16:9, the second 9:16, alternating on each later
                        // tap, with the icon and label changed to match.
                        if (ratio9_16Mode) {
                            ratio9_16Mode = false;
                            crop16_9Image.setImageResource(R.drawable.img_crop_16x9);
                            ratio16_9Text.setText("16 : 9");
                            cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                        } else {
                            ratio9_16Mode = true;
                            crop16_9Image.setImageResource(R.drawable.img_crop_9x16);
                            ratio16_9Text.setText("9 : 16");
                            cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };



    /**
     * onPreExecute and onPostExecute run on the UI thread, and only doInBackground runs on a
     * worker thread, where the bitmap work and file I/O happen.
     */
    private class CropInBackground extends AsyncTask {

        private CropInBackground() {
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            toggleProgressDialog(true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The result is always null; success or failure is seen only through the activity
            // result set inside cropInBackground.
            return cropInBackground();
        }

        @Override
        protected void onPostExecute(Object aVoid) {
            super.onPostExecute((Void) aVoid);
            toggleProgressDialog(false);
            // The activity finishes whether or not the save succeeded.
            finish();
        }
    }

    private Void cropInBackground() {
        try {
            // The name uses whole seconds, for example a clock reading of 1234567 ms gives
            // "cropped_1234.png", so two crops within the same second share one temp file.
            tempFile = new File(getFilesDir(), "cropped_" + System.currentTimeMillis() / 1000L + ".png");
            // saveCroppedImage fills croppedFilePath, which has to be set before the result intent
            // below is built.
            saveCroppedImage();

            Intent selectIntent = new Intent();
            selectIntent.putExtra("cropp_path", croppedFilePath);
            // The result is set only when saving threw nothing; otherwise the catch logs the error
            // and the caller gets no result from this step.
            setResult(RESULT_OK, selectIntent);
        } catch (Exception e) {
            ErrorLogger.log(CropActivity.this, "cropped_", e);
        }

        return null;
    }

    /**
     * Builds the cropped bitmap from the view's current bitmap, angle, image rectangle and frame
     * rectangle, writes it as PNG to tempFile, and copies that file to the public path stored in
     * croppedFilePath.
     */
    final String saveCroppedImage() {
        CropImageView view = this.cropImageView;
        Bitmap source = view.getBitmap();
        Bitmap cropped;
        if (source == null) {
            cropped = null;
        } else {
            // rotate the source by the view's angle, then cut out the frame rect mapped onto image pixels
            Matrix matrix = new Matrix();
            // The pivot is the centre of the source in whole pixels, so for a 1001-pixel-wide
            // image it sits at 500.
            matrix.setRotate(view.angle, source.getWidth() / 2, source.getHeight() / 2);
            // createBitmap may hand back the source object itself when no real transform is
            // needed, which is why the recycle below compares identities.
            Bitmap rotated = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
            int width = source.getWidth();
            int height = source.getHeight();
            // scale converts the view-space rectangles to bitmap pixels; e.g. a rotated width of 2000
            // over an imageRect width of 1000 gives 2.0, so frameRect.left 300 with imageRect.left 100
            // becomes 300*2 - 100*2 = 400.
            float scale = CropImageView.getRotatedWidth(view.angle, width, height) / view.imageRect.width();
            float offsetX = view.imageRect.left * scale;
            float offsetY = view.imageRect.top * scale;
            int left = Math.round(view.frameRect.left * scale - offsetX);
            int top = Math.round(view.frameRect.top * scale - offsetY);
            int right = Math.round(view.frameRect.right * scale - offsetX);
            int bottom = Math.round(scale * view.frameRect.bottom - offsetY);
            int maxRight = Math.round(CropImageView.getRotatedWidth(view.angle, width, height));
            int maxBottom = Math.round(CropImageView.getRotatedHeight(view.angle, width, height));
            // Edges are clamped to 0 and to the rounded rotated width and height, because
            // Bitmap.createBitmap throws IllegalArgumentException when the requested area reaches
            // past the bitmap.
            Rect cropRect = new Rect(Math.max(left, 0), Math.max(top, 0), Math.min(right, maxRight),
                    Math.min(bottom, maxBottom));
            Bitmap region = Bitmap.createBitmap(rotated, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), null, false);
            // The rotated bitmap is freed only when it is neither the cut-out region nor the
            // view's own source, since those are still in use.
            if (rotated != region && rotated != source) {
                rotated.recycle();
            }
            // Only CIRCLE mode is masked; every other mode saves the rectangular region as it is.
            if (view.cropMode == CropImageView.CropMode.CIRCLE) {
                if (region == null) {
                    cropped = null;
                } else {
                    // mask the region with a circle centred in it
                    cropped = Bitmap.createBitmap(region.getWidth(), region.getHeight(), Bitmap.Config.ARGB_8888);
                    Rect bounds = new Rect(0, 0, region.getWidth(), region.getHeight());
                    Canvas canvas = new Canvas(cropped);
                    int centerX = region.getWidth() / 2;
                    int centerY = region.getHeight() / 2;
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    paint.setFilterBitmap(true);
                    // The radius is half the shorter side: a 300x200 region has its centre at
                    // (150, 100) and radius 100, so the circle touches the top and bottom edges
                    // and leaves the sides transparent.
                    canvas.drawCircle(centerX, centerY, Math.min(centerX, centerY), paint);
                    // SRC_IN keeps the region's pixels only where the circle was already drawn.
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                    canvas.drawBitmap(region, bounds, bounds, paint);
                }
                // The unmasked region is released once copied into the masked bitmap, unless it is
                // the very bitmap view.getBitmap() returns.
                if (region != view.getBitmap()) {
                    region.recycle();
                }
            } else {
                cropped = region;
            }
        }

        try {
            FileOutputStream out = new FileOutputStream(tempFile);
            // PNG is lossless, so the quality value of 100 has no effect, and the transparent
            // corners of a circle crop are kept.
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        PrefUtils.refreshMedia(this, this.tempFile);
        Log.e(logTag, "crop_path:" + tempFile.getAbsolutePath());

        // Every crop is copied to this same fixed public path, replacing the previous crop; this
        // copy, not the temp file, is what the caller receives. A failed copy throws, so the
        // caller gets no result rather than a stale or missing file.
        croppedFilePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                + "/Valentine_Day/cropped_.png";
        File dstFile = new File(croppedFilePath);
        try {
            File src = this.tempFile;
            File dst = dstFile;
            // Missing parent folders are created first, because opening the output stream fails
            // when the directory does not exist.
            if (!dst.getParentFile().exists()) {
                dst.getParentFile().mkdirs();
            }
            if (!dst.exists()) {
                dst.createNewFile();
            }
            FileChannel inChannel = null;
            FileChannel outChannel = null;
            try {
                inChannel = new FileInputStream(src).getChannel();
                // Opening a FileOutputStream truncates the existing file, so a shorter new crop
                // leaves no tail from the previous one.
                outChannel = new FileOutputStream(dst).getChannel();
                // transferFrom copies inChannel.size() bytes starting at position 0 of the target.
                outChannel.transferFrom(inChannel, 0, inChannel.size());
            } finally {
                // Both channels are closed in finally, the input first, even when the transfer
                // throws.
                if (inChannel != null) {
                    inChannel.close();
                }
                if (outChannel != null) {
                    outChannel.close();
                }
            }
        } catch (IOException e2) {
            // Wrapping the exception makes it unchecked, so it leaves this method and is logged by
            // cropInBackground's catch without a result being set.
            throw new IllegalStateException(e2);
        }

        return this.tempFile.getAbsolutePath();
    }

    /**
     * INVISIBLE keeps each indicator's space in the layout, so the tab row does not shift when the
     * highlight moves.
     */
    public final void hideIndicators() {
        indicatorOriginal.setVisibility(View.INVISIBLE);
        indicatorCropFree.setVisibility(View.INVISIBLE);
        indicatorCrop1_1.setVisibility(View.INVISIBLE);
        indicatorCrop4_3.setVisibility(View.INVISIBLE);
        indicatorCrop16_9.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows or hides the single progress view shared by image loading, saving and
     * onActivityResult; any exception is logged instead of thrown.
     */
    void toggleProgressDialog(boolean show){
        try {
            try {
                if (show) {
                    // The view is created on first use and reused afterwards, so a later call with
                    // false dismisses the same instance that was shown.
                    if (progressView == null) {
                        progressView = new ProgressView(this);
                    }
                    // The colour comes from the stored "APP_COLOR_THEME" string, falling back to
                    // "#AD1457"; a malformed string makes parseColor throw, and the view is then
                    // not shown.
                    int color = Color.parseColor(Utils.getString(this, "APP_COLOR_THEME", "#AD1457"));
                    progressView.setColor(color);
                    progressView.run();
                } else {
                    // Hiding before anything was ever shown does nothing.
                    if (progressView != null) {
                        progressView.dismiss();
                    }
                }

            } catch (Exception e) {
                ErrorLogger.log(this, logTag, e);
            }
        } catch (Exception e) {
            ErrorLogger.log(this, logTag, e);
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result coming back to this activity dismisses a progress view that may still be
        // showing.
        toggleProgressDialog(false);
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK too, and the caller tells it apart by "finish" in place of a file
        // path.
        Intent selectIntent = new Intent();
        selectIntent.putExtra("cropp_path", "finish");
        setResult(RESULT_OK, selectIntent);
        finish();
    }
}
