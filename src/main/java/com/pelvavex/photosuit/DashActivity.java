/*
 * Runs the photo editor screen. A picture named by the "image_uri" extra is fitted into mainFrame.
 * Effects, color adjustments, overlays, frames, text and stickers are then layered over it, and
 * the whole frame is captured to a file and offered for sharing. Bottom-bar tabs open each tool,
 * and clicks from all four lists go through one item listener that branches on which list was
 * clicked. The slower steps run in AsyncTasks that show the shared progress view in onPreExecute
 * and hide it in onPostExecute. originalBitmap holds the fitted picture that each effect starts
 * from, and hasEdits decides whether Back asks to save. Bundled frame assets are copied to storage
 * when the frames folder is empty or its count differs from the stored one, and the overlay lists
 * are rebuilt from the files on storage.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.colorSeekBar.ColorSeekBar;
import com.android.hlistview.widget.AdapterView;
import com.android.hlistview.widget.HListView;
import com.android.objects.ResponceData;
import com.android.stickerview.StickerView;
import com.android.utils.AppUtils;
import com.android.utils.ErrorLogger;
import com.android.utils.FilePathUtils;
import com.android.utils.Utils;
import com.android.utils.AppConstants;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabSelectListener;
import com.pelvavex.photosuit.dialog.DialogHelper;
import com.pelvavex.photosuit.download.LoveDownloadTask;
import com.pelvavex.photosuit.download.SnowDownloadTask;
import com.pelvavex.photosuit.filters.ColorFilters;
import com.pelvavex.photosuit.filters.FilterConfig;
import com.pelvavex.photosuit.frames.EffectAdapter;
import com.pelvavex.photosuit.frames.FrameAdapter;
import com.pelvavex.photosuit.frames.FrameGridAdapter;
import com.pelvavex.photosuit.frames.StyleAdapter;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.model.EffectItem;
import com.pelvavex.photosuit.model.FrameItem;
import com.pelvavex.photosuit.model.SelectableItem;
import com.pelvavex.photosuit.model.StyleItem;
import com.pelvavex.photosuit.listener.ImageLoadListener;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;

public class DashActivity extends LocalBaseActivity {

    /**
     * Log tag taken from the runtime simple name of the class, so a subclass would log under its
     * own name.
     */
    String tag = getClass().getSimpleName();
    private DialogHelper dialogHelper = new DialogHelper();
    /**
     * Last picture picked from the gallery. onActivityResult keeps the earlier value when a new
     * pick yields no path, and loads it only if the file exists.
     */
    private File fileUri;
    ImageView mainImage, frameView, saveIcon, brightnessIcon, contrastIcon, exposureIcon, tempIcon, snowPreview,
            saturationIcon, hueIcon, cancelIcon, saveEffectIcon;
    FrameLayout mainFrame, backFrame;
    private HorizontalScrollView horizontalScroll;
    private RelativeLayout canvasView;
    boolean firstTime = true;
    /**
     * Set by touches on the picture, list picks, stickers and each new picture, and cleared only
     * after a successful full save. onBackPressed shows the save prompt while it is true.
     */
    boolean hasEdits = false;
    StyleAdapter borderAdapter;
    FrameAdapter snowAdapter;
    FrameGridAdapter loveAdapter;
    ArrayList<StyleItem> borderItems = new ArrayList<>();
    ArrayList<FrameItem> snowItems = new ArrayList<>();
    ArrayList<SelectableItem> loveItems = new ArrayList<>();
    private ArrayList<EffectItem> effectItems = new ArrayList<>();
    /**
     * GPU lookup-filter objects made once in onCreate and reused by every ApplyFilterTask. Each
     * run gives them a new lookup bitmap and source image.
     */
    private jp.co.cyberagent.android.gpuimage.GPUImage gpuImage;
    private jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter gpuFilter;
    /**
     * originalBitmap is the picture as fitted by setImage and is the source for every effect.
     * filteredBitmap holds the last effect result, or the original itself when the first entry is
     * picked.
     */
    private Bitmap originalBitmap, filteredBitmap;
    /**
     * imageUri starts as the "image_uri" extra and later points at the temp file, the picked
     * picture or the cropped one. savedPath is the last path reported by a successful
     * SaveFilesTask.
     */
    private String savedPath, imageUri;
    /**
     * quality and format are passed unchanged to AppUtils.saveBitmap on each full save.
     */
    private int quality = 100;
    private String format = "png";
    /**
     * Seconds since the epoch at construction, so 12345678 ms gives 12345. Every full save made by
     * one activity instance passes the same name.
     */
    private String fileName = "Valentine_Day_" + System.currentTimeMillis() / 1000L;
    private HListView effectsList, borderList;
    HListView snowList, loveList;
    private EffectAdapter effectsAdapter;
    LinearLayout bottomColorView, effectsHorLayout, snowHorLayout, loveHorLayout, borderHorLayout, adjustLayout, adjustSeekbarLayout;
    LinearLayout brightnessLayout, contrastLayout, saturationLayout, exposureLayout, hueLayout, tempLayout;
    ImageLoader imageLoader;
    SeekBar adjustSeekBar;
    ColorSeekBar tempSeekBar;
    View brightnessIndicator, contrastIndicator, exposureIndicator, tempIndicator, hueIndicator, saturationIndicator;
    /**
     * Kept in fields so onDestroy can cancel the two downloads. saveTask is replaced each time an
     * adjustment is applied.
     */
    SaveTempTask saveTask;
    SnowDownloadTask snowTask;
    LoveDownloadTask loveTask;
    AlertDialog shareDialog;
    /**
     * Read from the "counter" extra. It is cleared when the frame install is skipped and again
     * when FramesTask finishes.
     */
    boolean fromCounter = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);

        try {
            // Registered before the image_uri check, so it is also in place when the activity
            // finishes early. onDestroy unregisters it inside its own try.
            registerReceiver(stickerReceiver, new IntentFilter(AppConstants.STICKER_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Without the "image_uri" extra the activity finishes and goes no further.
        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("image_uri")) {
            imageUri = getIntent().getExtras().getString("image_uri");
        } else {
            finish();
            return;
        }

        if (getIntent() != null && getIntent().getExtras() != null &&
                getIntent().getExtras().containsKey("counter")) {
            fromCounter = getIntent().getExtras().getBoolean("counter");
        }

        // framesZipPath sits beside the frames folder under the app path. That is where
        // copyAssetFrames, which writes each asset straight under APP_PATH, would place an asset
        // named frames.zip.
        framesPath = AppConstants.APP_PATH + framesFolder;
        appPath = AppConstants.APP_PATH;
        framesZipPath = AppConstants.APP_PATH + framesFolder + ".zip";
        framesDir = new File(framesPath);
        // Created up front so countFiles has a folder to scan. A folder that is new or empty
        // counts 0.
        if (!framesDir.exists()) {
            framesDir.mkdirs();
        }
        // countFiles adds to framesFiles, which is still empty at this point, so the returned size
        // covers only this scan.
        snowCount = countFiles(framesDir);
        // The stored count defaults to the fresh count, so with nothing stored the two are equal.
        savedCount = Utils.getInt(this, "frame_file_total_count", snowCount);
        Log.v(tag, "TotalFileCount==>" + snowCount);
        // Examples: an empty folder with nothing stored gives 0 and 0, so the install runs. A scan
        // of 40 against a stored 42 also runs it. A scan of 40 against a stored 40 skips it. With
        // no stored value only an empty folder triggers the install.
        if (savedCount != snowCount || (snowCount == 0 && savedCount == 0)) {
            new FramesTask().execute();
        } else {
            fromCounter = false;
        }

        // Must come before loadImage below, which reads imageLoader's disk and memory caches.
        initImageLoader();

        try {
            // Registered only with the local broadcast manager for the package-prefixed
            // UPDATE_ACTION. UpdateReceiver checks the action again before parsing.
            updateReceiver = new UpdateReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getPackageName() + ".UPDATE_ACTION");
            LocalBroadcastManager.getInstance(this).registerReceiver(updateReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both exist before any effect can be picked, because ApplyFilterTask reuses them on every
        // run.
        gpuFilter = new jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter();
        gpuImage = new jp.co.cyberagent.android.gpuimage.GPUImage(DashActivity.this);

        mainFrame = (FrameLayout) findViewById(R.id.layout_main_frame);
        adjustLayout = (LinearLayout) findViewById(R.id.ll_adj);

        backFrame = (FrameLayout) findViewById(R.id.back_frame);
        // The back frame, the save, cancel and apply icons and the six adjustment rows all share
        // clickListener, which tells them apart by view identity.
        backFrame.setOnClickListener(clickListener);
        mainImage = (ImageView) findViewById(R.id.img_main_background);
        canvasView = (RelativeLayout) findViewById(R.id.canvasView);
        saveIcon = (ImageView) findViewById(R.id.img_save);
        saveIcon.setOnClickListener(clickListener);

        snowPreview = (ImageView) findViewById(R.id.pixels);
        frameView = (ImageView) findViewById(R.id.frame);

        horizontalScroll = (HorizontalScrollView) findViewById(R.id.horizontal_scroll_view);
        brightnessIcon = (ImageView) findViewById(R.id.img_brightness);
        contrastIcon = (ImageView) findViewById(R.id.img_contrast);
        saturationIcon = (ImageView) findViewById(R.id.img_saturation);
        exposureIcon = (ImageView) findViewById(R.id.img_exposure);
        hueIcon = (ImageView) findViewById(R.id.img_hue);
        tempIcon = (ImageView) findViewById(R.id.img_temp);
        cancelIcon = (ImageView) findViewById(R.id.img_cancel);
        cancelIcon.setOnClickListener(clickListener);
        saveEffectIcon = (ImageView) findViewById(R.id.img_saveEffect);
        saveEffectIcon.setOnClickListener(clickListener);

        // adjustSeekBar drives five adjustments and tempSeekBar drives temperature. Each listener
        // reads which indicator is visible to decide what to apply.
        adjustSeekBar = (SeekBar) findViewById(R.id.seekbar_adjust);
        tempSeekBar = (ColorSeekBar) findViewById(R.id.seekbar_adjustTemp);

        adjustSeekBar.setOnSeekBarChangeListener(seekBarListener);
        tempSeekBar.setOnColorChangeListener(colorSeekListener);

        brightnessLayout = (LinearLayout) findViewById(R.id.ll_img_brightness);
        contrastLayout = (LinearLayout) findViewById(R.id.ll_img_contrast);
        saturationLayout = (LinearLayout) findViewById(R.id.ll_img_saturation);
        exposureLayout = (LinearLayout) findViewById(R.id.ll_img_exposure);
        hueLayout = (LinearLayout) findViewById(R.id.ll_img_hue);
        tempLayout = (LinearLayout) findViewById(R.id.ll_img_temp);
        brightnessLayout.setOnClickListener(clickListener);
        contrastLayout.setOnClickListener(clickListener);
        saturationLayout.setOnClickListener(clickListener);
        exposureLayout.setOnClickListener(clickListener);
        hueLayout.setOnClickListener(clickListener);
        tempLayout.setOnClickListener(clickListener);

        brightnessIndicator = findViewById(R.id.indicator_brightness);
        contrastIndicator = findViewById(R.id.indicator_contrast);
        saturationIndicator = findViewById(R.id.indicator_saturation);
        exposureIndicator = findViewById(R.id.indicator_exposure);
        hueIndicator = findViewById(R.id.indicator_hue);
        tempIndicator = findViewById(R.id.indicator_temp);
        adjustSeekbarLayout = (LinearLayout) findViewById(R.id.ll_adjustSeekbar);
        bottomColorView = (LinearLayout) findViewById(R.id.bottom_view_color);

        try {
            // The default theme color applies when none is stored. A stored string that parseColor
            // rejects throws, and the catch then also skips the touch listener set further down in
            // this block.
            String cColor = Utils.getString(this, "APP_COLOR_THEME", "#AD1457");
            int color = Color.parseColor(cColor);
            saveIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            brightnessIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            contrastIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            saturationIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            exposureIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            hueIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            tempIcon.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

            // Touches on the picture go to touchListener, which ends sticker editing on
            // ACTION_DOWN.
            com.android.collageviews.TouchListener mainImageTouchListener = new com.android.collageviews.TouchListener(touchListener);
            mainImage.setOnTouchListener(mainImageTouchListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

        effectsHorLayout = (LinearLayout) findViewById(R.id.effects_hor);
        effectsList = (HListView) findViewById(R.id.effects_layout);
        effectsAdapter = new EffectAdapter(this);
        // The original, then one effect for each lookup drawable there is.
        for (int i = 0; i == 0 || getResources().getIdentifier("lookup" + (i - 1), "drawable", getPackageName()) != 0; i++) {
            EffectItem effect = new EffectItem();
            effect.name = "effect_" + i;
            effect.selected = i == 0;
            effectItems.add(effect);
        }
        // The adapter list holds the same EffectItem objects as effectItems, so selection flags
        // set later show after a refresh.
        effectsAdapter.effects.addAll(effectItems);
        effectsList.setAdapter(effectsAdapter);
        effectsList.setOnItemClickListener(itemClickListener);

        // The snow, love and border adapters start empty. They are filled by FrameAsynTask,
        // LoveFrameAsynTask, FramesTask or FramesAsynTask.
        snowHorLayout = (LinearLayout) findViewById(R.id.pixel_hor);
        snowList = (HListView) findViewById(R.id.pixel_layout);
        snowAdapter = new FrameAdapter(this);
        snowList.setAdapter(snowAdapter);
        snowList.setOnItemClickListener(itemClickListener);

        loveHorLayout = (LinearLayout) findViewById(R.id.pixel_hor2);
        loveList = (HListView) findViewById(R.id.pixel_layout2);
        loveAdapter = new FrameGridAdapter(this);
        loveList.setAdapter(loveAdapter);
        loveList.setOnItemClickListener(itemClickListener);

        borderHorLayout = (LinearLayout) findViewById(R.id.frame_hor);
        borderList = (HListView) findViewById(R.id.frame_layout);
        borderAdapter = new StyleAdapter(this);
        borderList.setAdapter(borderAdapter);
        borderList.setOnItemClickListener(itemClickListener);

        // Loads the picture asynchronously. setImage runs when decoding completes and sizes
        // mainFrame to the picture.
        loadImage(imageUri);
        setBottomMenu();
        // Ads are scheduled here only when a network is available. onActivityResult schedules them
        // again when a child screen returns.
        if (AppUtils.isNetworkAvailable(this)) {
            scheduleAdLoad();
            maybeShowInterstitial();
        }
    }

    /**
     * Wires the bottom bar so that selecting a tab runs that tab's tool.
     */
    private void setBottomMenu() {

        final BottomBar bottomBarPosting = (BottomBar) findViewById(R.id.bottomBar);
        bottomBarPosting.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int tabId) {
                switch (tabId) {

                    case R.id.action_effect:
                        // The effects tab toggles: selecting it while the strip shows hides the
                        // strip. Opening it first hides the snow, border and adjustment panels.
                        if (effectsHorLayout.getVisibility() != View.VISIBLE) {
                            hideSnow();
                            hideBorders();
                            adjustLayout.setVisibility(View.GONE);
                            showView(effectsHorLayout);
                        } else {
                            hideEffects();
                        }
                        break;
                    case R.id.action_adjustment:
                        openAdjustment();
                        break;
                    case R.id.action_text:
                        openText();
                        break;
                    case R.id.action_stickers:
                        openStickers();
                        break;
                    case R.id.action_snow:
                        openSnow();
                        break;
                    case R.id.action_love:
                        openLove();
                        break;
                    case R.id.action_frames:
                        openFrames();
                        break;

                }
            }
        });
        // Reselecting the current tab opens its tool again.
        bottomBarPosting.setOnTabReselectListener(new DashActivity$12(this));
    }

    /**
     * Fills imageLoader, which loadImage, the list clicks and the share dialog read. A failure is
     * only printed and leaves the field as it was.
     */
    private void initImageLoader() {
        try {
            imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * These three hide a strip at once, without the fade used by hideView, and leave the view's
     * alpha as it was.
     */
    final void hideEffects() {
        try {
            effectsHorLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void hideSnow() {
        try {
            snowHorLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    final void hideBorders() {
        try {
            borderHorLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * activeSticker is the sticker currently in edit mode. stickers holds every StickerView added
     * to canvasView, in the order added.
     */
    private StickerView activeSticker;
    private ArrayList<View> stickers = new ArrayList<>();

    /**
     * Adds the bitmap as a new StickerView laid over canvasView and gives it edit mode. A null
     * bitmap does nothing.
     */
    public final void addSticker(final Bitmap bitmap) {
        if (bitmap != null) {
            try {
                hasEdits = true;
                final StickerView sticker = new StickerView(this);
                sticker.setBitmap(bitmap);
                sticker.setOperationListener(new StickerView.OperationListener() {

                    @Override
                    public void onDeleteClick() {
                        // Removes the sticker from both the list and the canvas, so neither keeps
                        // a reference to the deleted view.
                        stickers.remove(sticker);
                        canvasView.removeView(sticker);
                    }

                    @Override
                    public void onEdit(StickerView view) {
                        // Moves edit mode to the touched sticker. The previous active one leaves
                        // edit mode first, so only one sticker shows its controls.
                        DashActivity.this.activeSticker.setInEdit(false);
                        DashActivity.this.activeSticker = view;
                        hasEdits = true;
                        DashActivity.this.activeSticker.setInEdit(true);
                    }
                });
                // Each sticker view is laid out to fill canvasView, centered in it.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

                canvasView.addView(sticker, layoutParams);
                stickers.add(sticker);
                try {
                    // The previous sticker loses edit mode before the new one takes it. Only the
                    // first sticker finds activeSticker null.
                    if (activeSticker != null) {
                        activeSticker.setInEdit(false);
                    }
                    activeSticker = sticker;
                    activeSticker.setInEdit(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * activeSticker stays set and only its edit mode is turned off, so a later onEdit can still
     * switch away from it.
     */
    public final void deselectSticker() {
        if (activeSticker != null) {
            activeSticker.setInEdit(false);
        }
    }

    com.android.collageviews.TouchCallback touchListener = new com.android.collageviews.TouchCallback() {
        @Override
        public final void onTouch(MotionEvent event) {
            // A press on the picture counts as an edit and ends sticker editing, so tapping beside
            // a sticker hides its controls.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                hasEdits = true;
                deselectSticker();
            }
            event.getAction();
            event.getAction();
        }
    };

    /**
     * One listener serves all four lists, and adapterView identity picks the branch. Each branch
     * clears every flag, marks only the clicked item selected, hands the list to its adapter,
     * scrolls to the item and sets hasEdits.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public final void onItemClick(AdapterView<?> adapterView, int position) {
            if (effectsList == adapterView) {
                for (int i = 0; i < effectItems.size(); i++)
                    effectItems.get(i).selected = false;
                // Position 0 is the unfiltered picture. Position n uses drawable lookup(n-1), so
                // position 3 uses lookup2.
                effectItems.get(position).selected = true;
                try {
                    effectsAdapter.effects.clear();
                    effectsAdapter.effects.addAll(effectItems);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                effectsAdapter.notifyDataSetChanged();
                effectsList.smoothScrollToPosition(position);
                hasEdits = true;
                Log.e("data", "checkfilter clicxked");

                // Each tap starts a new task that works from originalBitmap, so a new effect
                // replaces the previous one instead of stacking on it.
                new ApplyFilterTask(position).execute();

            } else if (snowList == adapterView) {

                for (int i = 0; i < snowItems.size(); i++)
                    snowItems.get(i).selected = false;
                snowItems.get(position).selected = true;
                snowAdapter.setFrames(snowItems);
                hasEdits = true;
                snowList.smoothScrollToPosition(position);
                Log.v(tag, "pixel_res.get(position).Pixel==> " + snowItems.get(position).image);
                Log.v(tag, "downloadSnowPath==> " + downloadSnowPath);
                // The download entry is the one whose path equals downloadSnowPath. Picking it
                // fetches more snow overlays instead of showing one, but only when a network is
                // available.
                if (snowItems.get(position).image.equals(downloadSnowPath)) {
                    if (AppUtils.isNetworkAvailable(DashActivity.this)) {
                        snowTask = new SnowDownloadTask(DashActivity.this, new SnowDownloadTask.CompletionListener() {
                            @Override
                            public void onComplete() {
                                // Resetting snowLoaded makes openSnow rebuild the list, so the
                                // downloaded files appear in it.
                                snowLoaded = false;
                                openSnow();
                                showView(snowHorLayout);
                            }
                        });
                        snowTask.execute();
                    } else {
                        dialogHelper.showAlertDialog(DashActivity.this, getString(R.string.connection_title), getString(R.string.connection_not_available));

                    }
                } else {

                    // The entry whose path contains snow00.data clears the snow overlay instead of
                    // loading an image.
                    if (snowItems.get(position).image.contains("snow00.data")) {
                        Log.e(tag, "snow00" + snowItems.get(position));
                        snowPreview.setImageBitmap(null);
                    } else {

                        // Any other entry is decoded by the image loader and shown in snowPreview.
                        // A failed or cancelled load leaves the previous overlay in place.
                        imageLoader.loadImage(snowItems.get(position).image, new ImageLoadListener() {
                            @Override
                            public void onLoadingStarted() {
                            }

                            @Override
                            public void onLoadingFailed() {

                            }

                            @Override
                            public void onLoadingComplete(Bitmap loadedImage) {
                                snowPreview.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled() {

                            }
                        });
                    }
                }
            } else if (loveList == adapterView) {

                for (int i = 0; i < loveItems.size(); i++)
                    loveItems.get(i).selected = false;
                loveItems.get(position).selected = true;
                loveAdapter.setItems(loveItems);
                hasEdits = true;
                loveList.smoothScrollToPosition(position);
                Log.v(tag, "pixel_res.get(position).Pixel==> " + loveItems.get(position).value);
                Log.v(tag, "downloadLovePath==> " + downloadLovePath);
                // Same flow as the snow branch, but the download entry is matched against
                // downloadLovePath.
                if (loveItems.get(position).value.equals(downloadLovePath)) {
                    if (AppUtils.isNetworkAvailable(DashActivity.this)) {
                        loveTask = new LoveDownloadTask(DashActivity.this, new LoveDownloadTask.CompletionListener() {
                            @Override
                            public void onComplete() {
                                // loveLoaded is reset so openLove rebuilds the list. hideView runs
                                // first, and openLove then shows the strip again.
                                loveLoaded = false;
                                hideView(loveHorLayout);
                                openLove();
                            }
                        });
                        loveTask.execute();
                    } else {
                        dialogHelper.showAlertDialog(DashActivity.this, getString(R.string.connection_title), getString(R.string.connection_not_available));

                    }
                } else {
                    // The entry whose path contains valeframesim00.data clears the frame overlay.
                    if (loveItems.get(position).value.contains("valeframesim00.data")) {
                        Log.e(tag, "valeframesim00" + loveItems.get(position));
                        frameView.setImageBitmap(null);
                    } else {
                        // Love overlays go into frameView, the same view the border list uses, so
                        // a love overlay and a border replace each other.
                        imageLoader.loadImage(loveItems.get(position).value, new ImageLoadListener() {
                            @Override
                            public void onLoadingStarted() {
                            }

                            @Override
                            public void onLoadingFailed() {

                            }

                            @Override
                            public void onLoadingComplete(Bitmap loadedImage) {
                                frameView.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled() {

                            }
                        });
                    }
                }
            } else if (borderList == adapterView) {
                for (int i = 0; i < borderItems.size(); i++)
                    borderItems.get(i).selected = false;
                borderItems.get(position).selected = true;
                borderAdapter.setStyles(borderItems);

                hasEdits = true;

                // framesName is built from the list position, not the item's name, so position 5
                // shows drawable border_5.
                String framesName = "border_" + position;
                String pos1 = borderItems.get(position).name;
                Log.e("string11", "check" + pos1);
                if (pos1.contains("://")) {
                    // A frame returned by the frame picker is a picture file, shown as it is.
                    imageLoader.displayImage(pos1, frameView);
                } else if (!pos1.matches("border_0")) {
                    // Any built-in name other than border_0 is looked up as a drawable by
                    // position. border_0 shows the transparent drawable, which means no frame.
                    int identifier = getResources().getIdentifier(framesName, "drawable", getPackageName());
                    frameView.setImageResource(identifier);
                } else {
                    frameView.setImageResource(R.drawable.transperent_full);
                    Log.e("data", "checkpixl clicxked");


                }
            }
        }
    };
    private boolean busy = false;
    private boolean processing = false;
    /**
     * The index chosen in the frame picker, -1 until a picker result arrives. FramesAsynTask
     * checks it against the list size before using it.
     */
    private int selectedFramePos = -1;

    /**
     * Applies one lookup-table effect off the UI thread and shows the result on mainImage, keeping
     * the progress view up while it runs.
     */
    private class ApplyFilterTask extends AsyncTask<Void, Void, Bitmap> {


        /**
         * Position in the effect list. 0 means the unfiltered picture.
         */
        int lookupIndex = 1;

        public ApplyFilterTask(int lookupIndex) {
            this.lookupIndex = lookupIndex;

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            toggleProgressDialog(true);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {
            return applyLookup();
        }

        /**
         * The lookup drawable is decoded again on each run. If anything throws, the earlier
         * filteredBitmap is returned, so the picture falls back to the last effect result.
         */
        private Bitmap applyLookup() {
            try {
                if (lookupIndex == 0) {
                    // Index 0 skips the GPU work and returns the fitted original as it is.
                    filteredBitmap = originalBitmap;
                } else {
                    gpuFilter.setBitmap(BitmapFactory.decodeResource(getResources(),
                            getResources().getIdentifier("lookup" + (lookupIndex - 1), "drawable", getPackageName())));
                    gpuImage.setImage(originalBitmap);
                    gpuImage.setFilter(gpuFilter);
                    filteredBitmap = gpuImage.getBitmapWithFilterApplied(gpuImage.currentBitmap);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return filteredBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            toggleProgressDialog(false);

            // A null result leaves mainImage as it was.
            if (result != null) {
                mainImage.setImageBitmap(result);
            }
        }
    }

    /**
     * Set once a list build has started. openSnow and openLove rebuild only while the flag is
     * false, and the download callbacks reset it.
     */
    boolean snowLoaded = false;
    boolean loveLoaded = false;

    // Builds the snow list; the first entry starts selected and a download entry is appended while the list is short
    void loadSnowItems() {
        snowItems.clear();
        for (int i = 0; i < snowFiles.size(); i++) {
            // The item at index 1, the second file, starts selected and all others start clear.
            // With a single file, nothing is selected.
            if (i == 1) {
                snowItems.add(new FrameItem(snowFiles.get(i), true));
                Log.e("b", "clicked" + snowItems);
            } else {
                snowItems.add(new FrameItem(snowFiles.get(i), false));
                Log.e("b", "clicked" + snowItems);
            }
        }
        // The download entry is added last only while there are 22 files or fewer. 10 files give
        // 11 items; 23 files give 23 items and no download entry.
        if (snowFiles.size() <= 22) {
            snowItems.add(new FrameItem(downloadSnowPath, false));
            Log.e(tag, "download Path==>" + downloadSnowPath);
        }
    }

    /**
     * Builds the love list the same way as loadSnowItems: index 1 starts selected, and the
     * download entry is appended while there are 22 files or fewer.
     */
    void loadLoveItems() {
        loveItems.clear();
        for (int i = 0; i < loveFiles.size(); i++) {
            if (i == 1) {
                loveItems.add(new SelectableItem(loveFiles.get(i), true));
                Log.e("b", "clicked" + loveItems);
            } else {
                loveItems.add(new SelectableItem(loveFiles.get(i), false));
                Log.e("b", "clicked" + loveItems);
            }
        }
        if (loveFiles.size() <= 22) {
            loveItems.add(new SelectableItem(downloadLovePath, false));
            Log.e(tag, "download Path==>" + downloadLovePath);
        }
    }

    /**
     * Copies each entry of the frames asset folder to storage, one file at a time.
     */
    private void copyAssetFrames() {
        AssetManager assets = getAssets();
        String[] assetNames = null;
        try {
            assetNames = assets.list("frames");
        } catch (IOException e) {
            Log.e("tag", e.getMessage());
        }
        int length = assetNames.length;
        for (int i = 0; i < length; i++) {
            String name = assetNames[i];
            System.out.println("File name => " + name);
            // A subfolder entry cannot be opened as a stream. The exception is logged and that
            // entry skipped. Each asset is written directly under AppConstants.APP_PATH with its own
            // name, not into framesDir. An existing file of that name is overwritten. Both
            // streams close on every path.
            try (InputStream in = assets.open("frames/" + name);
                 OutputStream out = new FileOutputStream(AppConstants.APP_PATH + name)) {
                // A name such as a.data is read from frames/a.data and written to APP_PATH
                // followed by a.data.
                Log.e(tag, "assets Path : frames/" + name);
                Log.e(tag, "Storage Path: " + AppConstants.APP_PATH + name);
                copyStream(in, out);
                out.flush();
            } catch (Exception e) {
                Log.e(tag, e.getMessage());
            }
        }
    }

    /**
     * Builds the fixed 18 built-in borders, border_0 to border_17. itemClickListener treats
     * border_0 as the no-frame entry.
     */
    void loadBorderItems() {
        borderItems.clear();
        for (int i = 0; i < 18; i++) {
            borderItems.add(new StyleItem("border_" + i));
            Log.e("b", "clicked" + borderItems);
        }
    }

    /**
     * Shows an ad, lists the snow folder, builds the snow list once, then toggles the snow strip.
     */
    void openSnow() {
        hideEffects();
        hideBorders();
        try {
            showInterstitialAd();
            rotateAd();
            // After the first open, snowFiles is the same list object as snowPaths, which
            // listSnowFiles appends to. Clearing it here empties that list, so each open lists the
            // folder afresh instead of adding the same files again.
            snowFiles.clear();
            loveList.setVisibility(View.GONE);
            adjustLayout.setVisibility(View.GONE);
            snowFiles = listSnowFiles(new File(AppConstants.APP_PATH + "snow/"));
            // snowTotal counts every listed entry, subfolder paths included.
            snowTotal = snowFiles.size();
            for (int i = 0; i < snowFiles.size(); i++) {
                Log.e(tag, "snowEffectArray " + i + " ==> " + snowFiles.get(i));
            }
            try {
                // The build runs once. Later opens reuse snowItems unless a download callback
                // resets snowLoaded.
                if (!snowLoaded) {
                    new FrameAsynTask().execute();
                    snowLoaded = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The toggle reads the current visibility, which hideView and showView change only
            // when their fade ends.
            if (snowHorLayout.getVisibility() == View.VISIBLE) {
                hideView(snowHorLayout);
            } else {
                hideView(loveHorLayout);
                showView(snowHorLayout);
                snowList.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bakes any color filter on mainImage into the bitmap, refits it and writes it to the temp
     * file. It then hides every tool strip and shows the adjustment panel.
     */
    void openAdjustment() {
        hideEffects();
        hideBorders();
        borderHorLayout.setVisibility(View.GONE);
        effectsHorLayout.setVisibility(View.GONE);
        adjustLayout.setVisibility(View.GONE);
        // getBitmapFromView captures the view as drawn, filter included. Clearing the filter and
        // showing the capture keeps the look and makes it the new base.
        Bitmap adjustedBitmap = AppUtils.getBitmapFromView(mainImage);
        mainImage.setColorFilter(null);
        mainImage.setImageBitmap(adjustedBitmap);
        // setImage makes the capture the new originalBitmap, so later effects start from the
        // adjusted picture.
        setImage(adjustedBitmap);
        // Writes the same capture to the temp file in the background. On success SaveTempTask
        // points imageUri at it.
        saveTask = new SaveTempTask();
        saveTask.execute(mainImage);
        showInterstitialAd();
        rotateAd();
        hideView(loveHorLayout);
        hideView(snowHorLayout);
        borderHorLayout.setVisibility(View.GONE);
        effectsHorLayout.setVisibility(View.GONE);
        snowList.setVisibility(View.GONE);
        loveList.setVisibility(View.GONE);
        adjustLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the tool strips and starts the text editor for TEXT_IMAGE_REQUEST. The text comes back
     * as a picture path, and onActivityResult adds it as a sticker.
     */
    void openText() {
        hideEffects();
        hideSnow();
        hideBorders();
        try {
            adjustLayout.setVisibility(View.GONE);
            loveList.setVisibility(View.GONE);
            if (effectsHorLayout.getVisibility() == View.VISIBLE) {
                hideView(effectsHorLayout);
            }
            hideAdView(false);
            Intent textIntent = new Intent(this, TextActivity.class);
            if (AppUtils.isNetworkAvailable(this)) {
                // startActivityWithAds is used only when online. Offline, the screen starts
                // directly with the same request code.
                startActivityWithAds(this, textIntent, TEXT_IMAGE_REQUEST);
            } else {
                startActivityForResult(textIntent, TEXT_IMAGE_REQUEST);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the progress view up while the strips close and the sticker screen starts, then hides
     * it.
     */
    void openStickers() {
        toggleProgressDialog(true);
        hideEffects();
        hideSnow();
        hideBorders();
        try {
            showInterstitialAd();
            rotateAd();
            hideView(loveHorLayout);
            hideView(snowHorLayout);
            adjustLayout.setVisibility(View.GONE);
            loveList.setVisibility(View.GONE);
            if (effectsHorLayout.getVisibility() == View.VISIBLE) {
                hideView(effectsHorLayout);
            }
            hideAdView(false);
            Intent stickerIntent = new Intent(this, StickerActivity.class);
            if (AppUtils.isNetworkAvailable(this)) {
                startActivityWithAds(this, stickerIntent, STICKER_REQUEST);
            } else {
                startActivityForResult(stickerIntent, STICKER_REQUEST);
            }
            toggleProgressDialog(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Opens the frame picker, which sends the picked frame back for BORDER_IMAGE_REQUEST. */
    void openFrames() {
        Intent framesIntent = new Intent(this, FrameActivity.class);
        if (AppUtils.isNetworkAvailable(this)) {
            startActivityWithAds(this, framesIntent, BORDER_IMAGE_REQUEST);
        } else {
            startActivityForResult(framesIntent, BORDER_IMAGE_REQUEST);
        }
    }

    /** Deletes the frames folder with all it holds, before the bundled frames are unpacked again. */
    static void deleteOldFramesDir(DashActivity activity) {
        deleteRecursively(activity.framesDir);
    }

    /**
     * Works depth first: children are removed before their folder, because File.delete fails on a
     * folder that is not empty. For a plain file listFiles returns null, so only that file is
     * deleted. Failed deletes are ignored.
     */
    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Unlike openSnow, this does not toggle. Both strips are hidden and the love strip is shown
     * again on every call.
     */
    private void openLove() {
        hideEffects();
        hideBorders();
        try {
            showInterstitialAd();
            rotateAd();
            hideView(snowHorLayout);
            hideView(loveHorLayout);
            adjustLayout.setVisibility(View.GONE);
            // As in openSnow, loveFiles is the lovePaths object after the first open, so this
            // clear stops listLoveFiles from adding the same files twice.
            loveFiles.clear();
            loveFiles = listLoveFiles(new File(AppConstants.APP_PATH + "love/"));
            loveTotal = loveFiles.size();
            for (int i = 0; i < loveFiles.size(); i++) {
                Log.e(tag, "loveEffectArray " + i + " ==> " + loveFiles.get(i));
            }
            try {
                if (!loveLoaded) {
                    new LoveFrameAsynTask().execute();
                    loveLoaded = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            showView(loveHorLayout);
            loveList.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds snowItems off the UI thread, then hands them to snowAdapter on the UI thread.
     */
    class FrameAsynTask extends AsyncTask {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            toggleProgressDialog(true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // Runs on the worker thread and fills snowItems, which onPostExecute passes to the
            // adapter only after the build is complete.
            loadSnowItems();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            toggleProgressDialog(false);
            try {
                snowAdapter.setFrames(snowItems);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Builds loveItems off the UI thread, then hands them to loveAdapter when done.
     */
    class LoveFrameAsynTask extends AsyncTask {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            toggleProgressDialog(true);

        }

        @Override
        protected Object doInBackground(Object[] params) {
            loadLoveItems();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            toggleProgressDialog(false);


            try {
                loveAdapter.setItems(loveItems);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Cancels running downloads, unregisters both receivers and releases the ad view. Each step
     * has its own try so one failure does not skip the rest, and super runs last.
     */
    @Override
    public void onDestroy() {
        try {

            // Cancels the snow and love downloads if they were started.
            if (snowTask != null) {
                // Passing true lets AsyncTask interrupt the worker thread if the download is
                // running.
                snowTask.cancel(true);
            }
            if (loveTask != null) {
                loveTask.cancel(true);
            }
            try {
                unregisterReceiver(stickerReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            hideAdView(true);

            try {
                // updateReceiver is null when onCreate finished early without image_uri, which
                // this check covers.
                if (updateReceiver != null)
                    LocalBroadcastManager.getInstance(this).unregisterReceiver(updateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back first closes the effects strip. Only when the strip is hidden does Back either ask
        // to save or leave.
        if (effectsHorLayout.getVisibility() == View.VISIBLE) {
            hideView(effectsHorLayout);
        } else if (hasEdits) {
            deselectSticker();
            // The dialog fills the screen over a transparent window. Close only dismisses it, save
            // writes the full frame and then offers sharing, and exit leaves without saving.
            final Dialog dialog = new Dialog(AppUtils.getDialogContext(this));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                View view = getLayoutInflater().inflate(R.layout.dialog_save_change, null);
                TextView tvTitleText = (TextView) view.findViewById(R.id.tvTitleText);
                tvTitleText.setTypeface(Utils.getTitleTypeface(this));
                ImageView iv_close_dialog = (ImageView) view.findViewById(R.id.iv_close_dialog);
                TextView txt_save = (TextView) view.findViewById(R.id.txt_save);
                TextView txt_exit = (TextView) view.findViewById(R.id.txt_exit);
                dialog.setContentView(view);
                dialog.show();

                iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                });
                txt_save.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            hideIndicators();
                            if (effectsHorLayout.getVisibility() == View.VISIBLE) {
                                hideView(effectsHorLayout);
                            }
                            // On success, this save clears hasEdits and opens the share dialog, so
                            // exit here is not needed.
                            new SaveFilesTask().execute(mainFrame);
                            if (dialog.isShowing())
                                dialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                txt_exit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        DashActivity.this.finish();
                    }
                });

            }
        } else {
            super.onBackPressed();
        }
    }

    /**
     * There is no counter: one call with false dismisses the view however many true calls came
     * before. Repeated true calls reuse one lazily made ProgressView and set its color again.
     */
    void toggleProgressDialog(boolean showLoader) {

        if (showLoader) {
            try {
                if (progressView == null) {
                    progressView = new com.android.progressview.ProgressView(DashActivity.this);
                }
                String cColor = Utils.getString(this, "APP_COLOR_THEME", "#AD1457");
                int color = Color.parseColor(cColor);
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
     * Captures the frame passed in, mainFrame, and saves it off the UI thread using fileName,
     * quality and format.
     */
    final class SaveFilesTask extends AsyncTask<FrameLayout, Void, String> {

        final boolean showShareDialog;
        final boolean finishAfterSave;

        /**
         * The only constructor selects the share path, so a successful save opens the share
         * dialog. The finish and toast branches are reached only if these flags are set
         * differently.
         */
        public SaveFilesTask() {
            showShareDialog = true;
            finishAfterSave = false;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            toggleProgressDialog(true);
        }

        @Override
        protected String doInBackground(FrameLayout... linearLayouts) {
            return saveLayoutToFile(linearLayouts);
        }

        @Override
        protected void onPostExecute(String savedPath) {
            super.onPostExecute(savedPath);
            try {
                toggleProgressDialog(false);
                // A null or empty path means the capture or the save failed. Apart from hiding the
                // progress view, nothing is shown then.
                if (savedPath != null && savedPath.length() != 0) {
                    DashActivity.this.savedPath = savedPath;
                    // Clearing hasEdits lets Back leave without the save prompt until the next
                    // edit.
                    hasEdits = false;
                    if (finishAfterSave) {
                        Toast.makeText(DashActivity.this, R.string.saved_success, Toast.LENGTH_SHORT).show();
                        DashActivity.this.finish();
                    } else if (showShareDialog) {
                        shareDialog(savedPath);
                    } else {
                        Toast.makeText(DashActivity.this, R.string.saved_success, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception e) {
                Toast.makeText(DashActivity.this, R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
        }


        private String saveLayoutToFile(FrameLayout... frames) {
            String savedPath = null;
            try {
                // A null capture skips the save and returns null. Exceptions are logged through
                // ErrorLogger and also return null.
                Bitmap screenShotBitmap = AppUtils.getBitmapFromView(frames[0]);
                if (screenShotBitmap != null) {
                    savedPath = AppUtils.saveBitmap(DashActivity.this, screenShotBitmap, fileName, quality, format);
                }
            } catch (Exception e) {
                ErrorLogger.log(DashActivity.this, "SaveFilesTask", e);
            }
            return savedPath;
        }
    }


    /**
     * Width divided by height of the fitted frame, set by setImage. A frame of 1080 by 540 gives
     * 2.0.
     */
    float imageRatio = 0F;

    /**
     * Fits the frame to the picture. It finds the largest size with the picture's aspect that fits
     * mainImage, sizes mainFrame to it, and redraws the bitmap at that size as the new
     * originalBitmap.
     */
    private void setImage(Bitmap bitmap) {
        toggleProgressDialog(true);
        if (bitmap != null) {
            hasEdits = true;
            originalBitmap = bitmap;
            filteredBitmap = originalBitmap;
            mainImage.setImageBitmap(originalBitmap);

            ImageView iview = mainImage;

            toggleProgressDialog(true);

            // Uses the measured view size, so the view must already be laid out. If the width or
            // height is 0, both fitted sizes come out 0, the scaling below is skipped, and
            // originalBitmap stays the loaded bitmap.
            int mImageViewHeight = iview.getMeasuredHeight();
            int mImageViewWidth = iview.getMeasuredWidth();
            int mDrawableHeight = iview.getDrawable().getIntrinsicHeight();
            int mDrawableWidth = iview.getDrawable().getIntrinsicWidth();

            int mNewDrawableHeight;
            int mNewDrawableWidth;
            // Compares the scale that fits the height with the one that fits the width and keeps
            // the smaller. Example: view 1080 by 1500, picture 2000 by 1000. 1500/1000 is 1.5 and
            // 1080/2000 is 0.54, so width limits; width becomes 1080 and height 1000*1080/2000 =
            // 540.
            if ((float) mImageViewHeight / mDrawableHeight <= (float) mImageViewWidth / mDrawableWidth) {
                // limited by height
                mNewDrawableHeight = mImageViewHeight;
                mNewDrawableWidth = mDrawableWidth * mImageViewHeight / mDrawableHeight;
            } else {
                // limited by width
                mNewDrawableWidth = mImageViewWidth;
                mNewDrawableHeight = mDrawableHeight * mImageViewWidth / mDrawableWidth;
            }

            Log.e(tag, "New Width => " + mNewDrawableWidth + " Height => " + mNewDrawableHeight);


            imageRatio = (float) mNewDrawableWidth / mNewDrawableHeight;

            Log.e(tag, "Image Ratio==>" + imageRatio);

            // mainFrame takes exactly the fitted size, centered in its parent, so the capture
            // SaveFilesTask makes of it has the picture's aspect.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(mNewDrawableWidth, mNewDrawableHeight);
            params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL;

            mainFrame.setLayoutParams(params);

            Bitmap bMap = originalBitmap;
            Log.v(tag, "MaxWidth and MaxHeight are " + mNewDrawableWidth + "--" + mNewDrawableHeight);
            if (mNewDrawableWidth > 0 && mNewDrawableHeight > 0 && bMap != null) {
                int sourceWidth = bMap.getWidth();
                int sourceHeight = bMap.getHeight();
                // Tries the width scale first and falls back to the height scale if either side
                // would exceed the frame. In the example both scales are 0.54, giving 1080 by 540,
                // which fits as it is.
                float widthScaleFactor = (float) mNewDrawableWidth / sourceWidth;
                float heightScaleFactor = (float) mNewDrawableHeight / sourceHeight;

                int newSourceWidth = (int) Math.floor(sourceWidth * widthScaleFactor);
                int newSourceHeight = (int) Math.floor(widthScaleFactor * sourceHeight);
                if (newSourceWidth > mNewDrawableWidth || newSourceHeight > mNewDrawableHeight) {
                    newSourceWidth = (int) Math.floor(sourceWidth * heightScaleFactor);
                    newSourceHeight = (int) Math.floor(sourceHeight * heightScaleFactor);
                }
                Bitmap scaledBitmap = Bitmap.createScaledBitmap(bMap, newSourceWidth, newSourceHeight, true);

                // center the scaled image on a black canvas of the frame size
                bMap = Bitmap.createBitmap(mNewDrawableWidth, mNewDrawableHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bMap);
                Paint paint = new Paint();
                paint.setColor(Color.BLACK);
                paint.setStyle(Paint.Style.FILL);
                canvas.drawRect(0F, 0F, canvas.getWidth(), canvas.getHeight(), paint);
                // The offset centers the scaled picture along the axis where it is shorter than
                // the frame. A wider picture sits at x 0 with y (frame height minus its height)/2;
                // a taller one sits at y 0 with x (frame width minus its width)/2. In the example
                // both offsets are 0.
                float scaledRatio = (float) newSourceWidth / newSourceHeight;
                float frameRatio = (float) mNewDrawableWidth / mNewDrawableHeight;
                canvas.drawBitmap(scaledBitmap,
                        scaledRatio >= frameRatio ? 0F : (mNewDrawableWidth - newSourceWidth) / 2F,
                        scaledRatio < frameRatio ? 0F : (mNewDrawableHeight - newSourceHeight) / 2F, null);
            }
            // From here originalBitmap is the frame-sized picture that effects start from.
            // filteredBitmap still holds the unscaled loaded bitmap until an effect runs.
            originalBitmap = bMap;

            toggleProgressDialog(false);
            toggleProgressDialog(false);
        }
    }

    /**
     * Request codes that route results in onActivityResult. They only need to differ from each
     * other.
     */
    private static final int GALLERY_IMAGE_REQUEST = 292;
    private static final int TEXT_IMAGE_REQUEST = 444;
    private static final int STICKER_REQUEST = 333;
    private static final int BORDER_IMAGE_REQUEST = 222;

    private static final int CROP_IMAGE_REQUEST = 393;

    String framesPath;
    String framesZipPath;
    String appPath;

    /**
     * Shared accumulator for countFiles. It grows with every call, including the subfolder scans
     * in listSnowFiles.
     */
    ArrayList<File> framesFiles = new ArrayList<>();
    int snowCount = -1;
    /**
     * Count stored under frame_file_total_count. onCreate compares it with the fresh scan.
     */
    int savedCount = 0;
    int snowTotal = 0;
    int loveTotal = 0;
    File framesDir;
    String framesFolder = "frames";
    String downloadSnowPath, downloadLovePath;
    /**
     * snowFiles and loveFiles become the very lists that listSnowFiles and listLoveFiles return,
     * snowPaths and lovePaths, after the first open.
     */
    ArrayList<String> snowFiles = new ArrayList<>();
    ArrayList<String> snowPaths = new ArrayList<>();
    ArrayList<String> lovePaths = new ArrayList<>();
    ArrayList<String> loveFiles = new ArrayList<>();
    ArrayList<File> borderFiles = new ArrayList<>();

    /**
     * Counts directories as well as ".data" files, recursing into subfolders. The result is the
     * size of the shared framesFiles field, so a second call counts on top of the first unless the
     * field is cleared, as the frames install does before its recount. Example: a.data, b.data and
     * sub/c.data give 4 (a, b, sub, c); calling again on the same folder returns 8.
     */
    public int countFiles(File folder) {
        File[] filesList = folder.listFiles();
        if ((filesList != null) && (filesList.length > 0)) {
            for (int i = 0; i < filesList.length; i++) {
                if (filesList[i].isDirectory()) {
                    framesFiles.add(filesList[i]);
                    countFiles(filesList[i]);
                } else {
                    if (filesList[i].getName().endsWith(".data")) {
                        framesFiles.add(filesList[i]);
                    }
                }
            }
        }
        return framesFiles.size();
    }

    private ArrayList<String> listSnowFiles(File folder) {
        File[] filesList = folder.listFiles();
        if ((filesList != null) && (filesList.length > 0)) {
            for (int i = 0; i < filesList.length; i++) {
                if (filesList[i].isDirectory()) {
                    snowPaths.add(filesList[i].getAbsolutePath());
                    countFiles(filesList[i]);
                } else {
                    if (filesList[i].getName().endsWith(".data")) {
                        if (filesList[i].getName().endsWith("down.data")) {
                            downloadSnowPath = "file://" + filesList[i].getAbsolutePath();
                        } else
                            snowPaths.add("file://" + filesList[i].getAbsolutePath());
                    }
                }
            }
        }
        return snowPaths;
    }

    /**
     * Same scan for love overlays, except that subfolders are counted into borderFiles and the
     * list is sorted at the end.
     */
    final ArrayList<String> listLoveFiles(File folder) {
        File[] filesList = folder.listFiles();
        if ((filesList != null) && (filesList.length > 0)) {
            for (int i = 0; i < filesList.length; i++) {
                if (filesList[i].isDirectory()) {
                    lovePaths.add(filesList[i].getAbsolutePath());
                    countBorderFiles(filesList[i]);
                } else {
                    if (filesList[i].getName().endsWith(".data")) {
                        if (filesList[i].getName().endsWith("down.data")) {
                            downloadLovePath = "file://" + filesList[i].getAbsolutePath();
                        } else
                            lovePaths.add("file://" + filesList[i].getAbsolutePath());
                    }
                }
            }
        }
        // The sort compares plain strings, so a file named love10.data comes before love2.data.
        Collections.sort(lovePaths);
        return lovePaths;
    }

    /**
     * Counts the same way as countFiles, but into borderFiles. listLoveFiles ignores the return
     * value.
     */
    private int countBorderFiles(File folder) {
        File[] filesList = folder.listFiles();
        if ((filesList != null) && (filesList.length > 0)) {
            for (int i = 0; i < filesList.length; i++) {
                if (filesList[i].isDirectory()) {
                    borderFiles.add(filesList[i]);
                    countBorderFiles(filesList[i]);
                } else {
                    if (filesList[i].getName().endsWith(".data")) {
                        borderFiles.add(filesList[i]);
                    }
                }
            }
        }
        return borderFiles.size();
    }

    /**
     * Setup run on install or when the counts differ: copies the bundled frame assets and builds
     * the 18 built-in border items off the UI thread, then fills the border list.
     */
    class FramesTask extends AsyncTask<Object, Object, Object> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            toggleProgressDialog(true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // The copy finishes on the worker thread before onPostExecute, so the copied files are
            // in place when the follow-up task starts.
            copyAssetFrames();
            loadBorderItems();
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            toggleProgressDialog(false);
            try {
                borderAdapter.setStyles(borderItems);
            } catch (Exception e) {
                e.printStackTrace();
            }
            fromCounter = false;
            // The copied frames.zip is unpacked next, which stores the count of the frames.
            new DashActivity$21(DashActivity.this).execute();
        }
    }


    /**
     * Copies in 1024-byte chunks until read returns -1. Neither stream is flushed or closed here;
     * copyAssetFrames does both.
     */
    static void copyStream(InputStream input, OutputStream output)
            throws IOException {
        byte[] bytes = new byte[1024];
        int bytesRead;
        while ((bytesRead = input.read(bytes)) != -1) {
            output.write(bytes, 0, bytesRead);
        }
    }

    /**
     * Frame picture paths from the frame picker result. FramesAsynTask turns them into border
     * items, and selectedFramePos indexes into them.
     */
    private ArrayList<String> framesData = new ArrayList<>();

    /**
     * Has the media scanner index the file to get a content Uri, then offers it to Set as apps
     * through a chooser, falling back to a plain view intent if that fails. A path that is not an
     * existing file does nothing.
     */
    public final void shareImage(String path) {
        try {
            File imageFile = new File(path);
            if (imageFile.isFile()) {
                MediaScannerConnection.scanFile(this, new String[]{imageFile.toString()},
                        (String[]) null, new MediaScannerConnection.OnScanCompletedListener() {

                            @Override
                            public void onScanCompleted(String path, final Uri uri) {
                                try {
                                    // The scan callback arrives off the UI thread, so the intents
                                    // are started through runOnUiThread.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Log.e(tag, "picUri : " + uri);
                                            try {
                                                Intent sharingIntent = new Intent("android.intent.action.ATTACH_DATA");
                                                sharingIntent.addCategory("android.intent.category.DEFAULT");
                                                sharingIntent.setDataAndType(uri, "image/*");
                                                sharingIntent.putExtra("mimeType", "image/*");
                                                startActivity(Intent.createChooser(sharingIntent, "Set as:"));
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                try {
                                                    Intent shareIntent = new Intent();
                                                    shareIntent.setAction(Intent.ACTION_VIEW);
                                                    shareIntent.setDataAndType(uri, "image/*");
                                                    startActivity(shareIntent);
                                                } catch (Exception es) {
                                                    es.printStackTrace();
                                                }
                                            }
                                        }
                                    });
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    DialogHelper.showMessage(DashActivity.this, getString(R.string.Fail_to_load_image));
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            DialogHelper.showMessage(DashActivity.this, getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Reads the server response JSON from the SPLASH_DATA extra, stores the service and ad flags,
     * and may prompt for an update.
     */
    private final class UpdateReceiver extends BroadcastReceiver {
        private UpdateReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            Log.e(tag, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());

            // The package-prefixed action must match exactly. Other actions are logged and
            // ignored.
            if (intent.getAction().equals(getPackageName() + ".UPDATE_ACTION")) {

                Log.e(tag, "UpdateAppData UPDATE_ACTION Call:");

                Bundle extras = intent.getExtras();
                if (extras != null && extras.containsKey(getPackageName() + ".SPLASH_DATA")) {
                    String responseString = extras.getString(getPackageName() + ".SPLASH_DATA");
                    if (responseString != null && responseString.length() > 0) {

                        Log.e(tag, "UpdateAppData response:" + responseString);

                        Type type = new TypeToken<ResponceData>() {
                        }.getType();
                        ResponceData response = (ResponceData) new Gson().fromJson(responseString, type);
                        // Status 1 or 2 marks the service enabled, and status 3 marks it disabled
                        // and shows a message. Any other status or a null parse changes nothing.
                        if (response != null && (response.statuscode == 1 || response.statuscode == 2)) {

                            Utils.putBoolean(DashActivity.this, AppConstants.KEY_SERVICE_DISABLED, false);

                            // disabled_ad equal to 1 turns ads off and releases them now. Any
                            // other value turns them back on.
                            if (response.disabled_ad == 1) {
                                Utils.putBoolean(DashActivity.this, AppConstants.KEY_ADS_DISABLED, true);
                                releaseAds();
                            } else {
                                Utils.putBoolean(DashActivity.this, AppConstants.KEY_ADS_DISABLED, false);
                            }

                            if (response.meta_values != null) {

                                // The update prompt appears only for update_app 1 or 2 and a
                                // server version code above the installed one: 15 against 12
                                // prompts, 12 against 12 does not.
                                if (response.meta_values.update_app == 1 || response.meta_values.update_app == 2) {
                                    int current_version = Utils.getVersionCode(DashActivity.this);
                                    if (response.meta_values.current_version_code > current_version) {
                                        dialogHelper.showUpdateDialog(DashActivity.this, response.meta_values.update_app, response.meta_values.update_url);
                                    }
                                }
                            }
                        } else if (response != null && response.statuscode == 3) {
                            Utils.putBoolean(DashActivity.this, AppConstants.KEY_SERVICE_DISABLED, true);
                            dialogHelper.showMessageDialog(DashActivity.this, getString(R.string.no_service_available));
                        }
                    }
                }
            }
        }
    }

    /**
     * Fades to transparent over 100 ms and sets GONE when the fade ends; below Jelly Bean it hides
     * at once. A visibility check right after the call still sees the old state.
     */
    public void hideView(final View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            view.animate().alpha(0.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.GONE);
                }
            });
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Fades to opaque over 100 ms and sets VISIBLE only at the end, so a view that starts GONE
     * appears when the fade finishes, already at full alpha. Below Jelly Bean it shows at once.
     */
    public void showView(final View view) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            view.animate().alpha(1.0f).setDuration(100).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(View.VISIBLE);
                }
            });
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    private UpdateReceiver updateReceiver;
    private com.android.progressview.ProgressView progressView;

    /**
     * Hides any progress view left up by the screens that were started, then routes by request
     * code. Each branch reschedules ads when online and acts only on RESULT_OK. STICKER_REQUEST
     * and unknown codes only hide the progress view.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        toggleProgressDialog(false);
        Log.e(tag, "requestCode: " + requestCode);
        Log.e(tag, "resultCode : " + resultCode);
        if (requestCode == BORDER_IMAGE_REQUEST) {
            if (AppUtils.isNetworkAvailable(this))
                scheduleAdLoad();

            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        if (data.getExtras().containsKey("frame_array")) {
                            // The extra list then replaces framesData, so later readers see the
                            // picker's list.
                            framesData.clear();
                            framesData = data.getStringArrayListExtra("frame_array");
                            Log.d(tag, "framesData Size==> " + framesData.size());
                            if ((framesData != null) && (!framesData.isEmpty())) {
                                try {
                                    final Intent mIntent = data;
                                    // A missing frame_position reads as 0, which selects the first
                                    // frame.
                                    selectedFramePos = mIntent.getExtras().getInt("frame_position");
                                    Log.d(tag, "Selected Pos==> " + selectedFramePos);
                                    new FramesAsynTask().execute();
                                    showView(borderHorLayout);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } else if (requestCode == TEXT_IMAGE_REQUEST) {
            if (AppUtils.isNetworkAvailable(this))
                scheduleAdLoad();
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        if (data.getExtras().containsKey("text_path")) {
                            String sticker_path = data.getStringExtra("text_path");
                            if (sticker_path != null && sticker_path.length() != 0) {
                                try {
                                    // The text picture is decoded at full size and added as a new
                                    // sticker. A file that fails to decode adds nothing.
                                    final Bitmap bMap = BitmapFactory.decodeFile(sticker_path);
                                    if (bMap != null) {
                                        Log.e(tag, "decodeFile getHeight is " + bMap.getHeight());
                                        Log.e(tag, "decodeFile getHeight is " + bMap.getWidth());
                                        addSticker(bMap);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        } else if (requestCode == GALLERY_IMAGE_REQUEST) {
            if (AppUtils.isNetworkAvailable(this))
                scheduleAdLoad();
            if (resultCode == RESULT_OK) {
                showInterstitialAd();
                if (data != null && data.getData() != null) {
                    Uri tmp_fileUri = data.getData();
                    Log.e(tag, "tmp_fileUri : " + tmp_fileUri.getPath());
                    // Resolves the picked Uri to a file path. A null or empty result leaves
                    // fileUri from an earlier pick, which the check below may then load.
                    String selectedImagePath = FilePathUtils.getPath(this, tmp_fileUri);
                    if (selectedImagePath != null && selectedImagePath.length() != 0) {
                        Log.e(tag, "selectedImagePath : " + selectedImagePath);
                        fileUri = new File(selectedImagePath);
                        Log.e(tag, "fileUri : " + fileUri.getAbsolutePath());
                    }
                }
                // A file that no longer exists shows a message instead of loading.
                if (fileUri != null && fileUri.exists()) {
                    imageUri = fileUri.getAbsolutePath();
                    Log.e(tag, "file_path::" + imageUri);
                    loadImage(imageUri);
                } else {
                    DialogHelper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
                }
            }

        } else if (requestCode == CROP_IMAGE_REQUEST) {
            if (AppUtils.isNetworkAvailable(this))
                scheduleAdLoad();

            if (resultCode == RESULT_OK) {
                if (data != null) {
                    if (data.getExtras() != null) {
                        if (data.getExtras().containsKey("cropp_path")) {
                            String sticker_path = data.getStringExtra("cropp_path");
                            if (sticker_path != null && sticker_path.length() != 0) {
                                // The cropped picture replaces the main picture and is fitted
                                // again by setImage.
                                loadImage(sticker_path);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads a picture from a plain path and hands the decoded bitmap to setImage.
     */
    private void loadImage(final String imgPath) {
        toggleProgressDialog(true);
        Log.e(tag, "file_path:" + imgPath);
        // Cached decodes for the path are dropped first, because the same path can hold a new
        // picture, and a cached copy would show the old one.
        DiskCacheUtils.removeFromCache("file://" + imgPath, imageLoader.getDiskCache());
        MemoryCacheUtils.removeFromCache("file://" + imgPath, imageLoader.getMemoryCache());
        imageLoader.loadImage("file://" + imgPath, new ImageLoadListener() {
            @Override
            public void onLoadingStarted() {
                Log.e(tag, "onLoadingStarted");
                toggleProgressDialog(true);
            }

            @Override
            public void onLoadingFailed() {
                Log.e(tag, "onLoadingFailed");
                toggleProgressDialog(false);
            }

            @Override
            public void onLoadingComplete(Bitmap loadedImage) {
                Log.e(tag, "Image Loaded");
                setImage(loadedImage);
                toggleProgressDialog(false);
            }

            @Override
            public void onLoadingCancelled() {
                Log.e(tag, "onLoadingCancelled");
                toggleProgressDialog(false);
            }
        });
    }

    /**
     * Handles STICKER_ACTION broadcasts that carry sticker_path. Other extras are ignored.
     */
    private BroadcastReceiver stickerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent i) {
            String action = i.getAction();
            if (action.equals(AppConstants.STICKER_ACTION)) {
                Bundle bundle = i.getExtras();
                if (bundle != null && bundle.containsKey("sticker_path")) {
                    initImageLoader();
                    String sticker_path = bundle.getString("sticker_path");
                    Log.e(tag, "sticker_path:--NEW " + sticker_path);
                    Log.e(tag, "sticker_path OLD:" + sticker_path);
                    // Dropping cached decodes makes a rewritten sticker file load fresh.
                    DiskCacheUtils.removeFromCache("file://" + sticker_path, imageLoader.getDiskCache());
                    MemoryCacheUtils.removeFromCache("file://" + sticker_path, imageLoader.getMemoryCache());
                    imageLoader.loadImage("file://" + sticker_path, new DashActivity$4(DashActivity.this));
                }
            }
        }
    };

    /**
     * Replaces the border list with the frame picker's paths off the UI thread, then marks and
     * shows the chosen frame.
     */
    class FramesAsynTask extends AsyncTask {

        @Override
        protected void onPreExecute() {

            super.onPreExecute();
            toggleProgressDialog(true);
        }

        @Override
        protected Object doInBackground(Object[] params) {
            try {
                // The built-in borders are cleared here, so after a picker result the list holds
                // only the picker's frames, one item per path.
                if (borderItems != null) {
                    borderItems.clear();
                }
                for (int i = 0; i < framesData.size(); i++) {
                    borderItems.add(new StyleItem(framesData.get(i)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            toggleProgressDialog(false);
            try {
                // The frame picked in the frame picker is shown over the picture at once.
                if (selectedFramePos >= 0 && selectedFramePos < borderItems.size()) {
                    borderItems.get(selectedFramePos).selected = true;
                    imageLoader.displayImage(framesData.get(selectedFramePos), frameView);
                }
                borderAdapter.setStyles(borderItems);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Dismisses and drops the share dialog, and does nothing when none exists. shareDialog calls
     * it first so two dialogs never stack.
     */
    final void dismissShareDialog() {
        try {
            if (shareDialog != null) {
                if (shareDialog.isShowing())
                    shareDialog.dismiss();
                shareDialog.cancel();
                shareDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Sends the saved image to the given app, or to a chooser when no package is given
    private boolean shareWithApp(Activity activity, String filePath, String packageName) {
        try {
            Uri contentUri = filePath.startsWith("file://") ? Uri.parse(filePath) : Uri.fromFile(new File(filePath));
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("image/*");
            shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri);
            if (packageName != null) {
                shareIntent.setPackage(packageName);
                activity.startActivity(shareIntent);
            } else {
                activity.startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
            // Returns false when starting fails, for example when the target app has no matching
            // activity. Callers then keep the dialog open.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void shareDialog(final String filePath) {
        try {
            dismissShareDialog();

            final Activity mActivity = DashActivity.this;

            AlertDialog.Builder builder = new AlertDialog.Builder(AppUtils.getDialogContext(mActivity));
            View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_share_photo_layout, null);
            builder.setView(layout);

            // The whole image loader cache is cleared before the preview, so the freshly saved
            // file is decoded instead of an older picture stored under the same key.
            imageLoader.clearMemoryCache();
            imageLoader.clearDiskCache();

            ImageView cropphotodisplay = (ImageView) layout.findViewById(R.id.crop_photo);
            if (filePath.startsWith("file://")) {
                DiskCacheUtils.removeFromCache(filePath, imageLoader.getDiskCache());
                MemoryCacheUtils.removeFromCache(filePath, imageLoader.getMemoryCache());
                imageLoader.displayImage(filePath, cropphotodisplay);
            } else {
                DiskCacheUtils.removeFromCache("file://" + filePath, imageLoader.getDiskCache());
                MemoryCacheUtils.removeFromCache("file://" + filePath, imageLoader.getMemoryCache());
                imageLoader.displayImage("file://" + filePath, cropphotodisplay);
            }

            ImageView share_facebook = (ImageView) layout.findViewById(R.id.share_facebook);
            share_facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each app button passes a fixed package and closes the dialog only if the
                    // intent started.
                    if (shareWithApp(mActivity, filePath, "com.facebook.katana"))
                        dismissShareDialog();
                }
            });

            ImageView share_twitter = (ImageView) layout.findViewById(R.id.share_whatup);
            share_twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareWithApp(mActivity, filePath, "com.whatsapp"))
                        dismissShareDialog();
                }
            });

            ImageView share_instagram = (ImageView) layout.findViewById(R.id.share_instagram);
            share_instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareWithApp(mActivity, filePath, "com.instagram.android"))
                        dismissShareDialog();
                }
            });
            ImageView share_googlePlush = (ImageView) layout.findViewById(R.id.share_gplus);
            share_googlePlush.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareWithApp(mActivity, filePath, "com.google.android.apps.plus"))
                        dismissShareDialog();
                }
            });

            ImageView share_Twitter = (ImageView) layout.findViewById(R.id.share_twitter);
            share_Twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareWithApp(mActivity, filePath, "com.twitter.android"))
                        dismissShareDialog();
                }
            });
            ((ImageView) layout.findViewById(R.id.share_other)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (shareWithApp(mActivity, filePath, null))
                        dismissShareDialog();
                }
            });

            ((ImageView) layout.findViewById(R.id.iv_close_dialog_ss)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close also finishes the editor. The back button only closes the dialog.
                    dismissShareDialog();
                    mActivity.finish();
                }
            });

            ((ImageView) layout.findViewById(R.id.iv_back_dialog_ss)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissShareDialog();
                }
            });

            ((Button) layout.findViewById(R.id.btn_setAs)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareImage(filePath);
                }
            });

            ((TextView) layout.findViewById(R.id.txt_setAs)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareImage(filePath);
                }
            });

            // Display Icons visible if App Available
            boolean appInstallValue = AppUtils.isAppInstalled(mActivity, "com.facebook.katana");
            // Each app button is shown only when its package is installed. share_other stays as
            // laid out.
            if (appInstallValue)
                share_facebook.setVisibility(View.VISIBLE);
            else
                share_facebook.setVisibility(View.GONE);

            appInstallValue = AppUtils.isAppInstalled(mActivity, "com.whatsapp");
            if (appInstallValue)
                share_twitter.setVisibility(View.VISIBLE);
            else
                share_twitter.setVisibility(View.GONE);

            appInstallValue = AppUtils.isAppInstalled(mActivity, "com.instagram.android");
            if (appInstallValue)
                share_instagram.setVisibility(View.VISIBLE);
            else
                share_instagram.setVisibility(View.GONE);

            appInstallValue = AppUtils.isAppInstalled(mActivity, "com.google.android.apps.plus");
            if (appInstallValue)
                share_googlePlush.setVisibility(View.VISIBLE);
            else
                share_googlePlush.setVisibility(View.GONE);
            appInstallValue = AppUtils.isAppInstalled(mActivity, "com.twitter.android");
            if (appInstallValue)
                share_Twitter.setVisibility(View.VISIBLE);
            else
                share_Twitter.setVisibility(View.GONE);

            // The window exists once create returns, so its background is set before show.
            shareDialog = builder.create();
            shareDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            shareDialog.show();
            String cColor = Utils.getString(mActivity, "APP_COLOR_THEME", "#AD1457");
            int color = Color.parseColor(cColor);
            shareDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(color);
            shareDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads which indicator is visible, so it must run after one is made visible. The five slider
     * tools use a range of 0 to 200 centered at 100; temperature centers its color bar at 50.
     */
    public final void resetSeekBar() {
        if (brightnessIndicator.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (contrastIndicator.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (saturationIndicator.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (exposureIndicator.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (hueIndicator.getVisibility() == View.VISIBLE) {
            adjustSeekBar.setMax(200);
            adjustSeekBar.setProgress(100);
        } else if (tempIndicator.getVisibility() == View.VISIBLE) {
            tempSeekBar.setColorBarPosition(50);
        }
    }

    FilterConfig filterConfig = new FilterConfig();

    /**
     * Maps the slider to -100 to 100 around its center and replaces mainImage's color filter:
     * progress 150 gives 50, progress 100 gives 0. The filter sits on the view until the apply
     * icon, another tool or openAdjustment bakes it into the bitmap.
     */
    SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

            // Only the adjustment whose indicator is visible is applied. Temperature is handled by
            // its own bar, not here.
            if (brightnessIndicator.getVisibility() == View.VISIBLE) {
                Log.v(tag, "Brightness Adjust Seekbar");
                int value = 0;
                if (progress != 100) {
                    value = progress - 100;
                }

                mainImage.setColorFilter(ColorFilters.brightness(value));

            } else if (contrastIndicator.getVisibility() == View.VISIBLE) {
                Log.v(tag, "Contrast Adjust Seekbar");
                int value = 0;
                if (progress != 100) {
                    value = progress - 100;
                }
                mainImage.setColorFilter(ColorFilters.contrast(value));

            } else if (saturationIndicator.getVisibility() == View.VISIBLE) {
                Log.v(tag, "Saturation Adjust Seekbar");
                int value = 0;
                if (progress != 100) {
                    value = progress - 100;
                }
                mainImage.setColorFilter(ColorFilters.saturation(value));
            } else if (exposureIndicator.getVisibility() == View.VISIBLE) {
                Log.v(tag, "Exposure Adjust Seekbar");
                int value = 0;
                if (progress != 100) {
                    value = progress - 100;
                }
                mainImage.setColorFilter(ColorFilters.exposure((float) value));
            } else if (hueIndicator.getVisibility() == View.VISIBLE) {
                Log.v(tag, "Hue Adjust Seekbar");
                int value = 0;
                if (progress != 100) {
                    value = progress - 100;
                }
                mainImage.setColorFilter(ColorFilters.hue((float) value));
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    };


    /**
     * Passes the red, green and blue channels of the picked color, each 0 to 255, to
     * ColorFilters.temperature while the temperature tool is active.
     */
    ColorSeekBar.OnColorChangeListener colorSeekListener = new ColorSeekBar.OnColorChangeListener() {
        @Override
        public void onColorChange(int color) {
            if (tempIndicator.getVisibility() == View.VISIBLE) {
                Log.v(tag, "Tempature Adjust Seekbar");
                mainImage.setColorFilter(ColorFilters.temperature(Color.red(color), Color.green(color), Color.blue(color)));
            }
        }
    };

    /**
     * Sets all six indicators to INVISIBLE. Tool clicks then show one, and the listeners and
     * resetSeekBar rely on at most one being visible.
     */
    public final void hideIndicators() {
        brightnessIndicator.setVisibility(View.INVISIBLE);
        contrastIndicator.setVisibility(View.INVISIBLE);
        exposureIndicator.setVisibility(View.INVISIBLE);
        hueIndicator.setVisibility(View.INVISIBLE);
        saturationIndicator.setVisibility(View.INVISIBLE);
        tempIndicator.setVisibility(View.INVISIBLE);
    }

    /**
     * Each click first shows an interstitial and rotates the ad, then needs storage permission.
     * Without it the permission is requested and the click does nothing else.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showInterstitialAd();
            rotateAd();
            int denied;
            if (!hasStoragePermissions()) {
                requestStoragePermissions(AppConstants.STORAGE_PERMISSIONS);
                denied = 1;
            } else {
                denied = 0;
            }
            if (denied == 0) {
                if (activeSticker != null) {
                    if (v == backFrame) {
                        deselectSticker();
                    }
                    if (v == snowPreview) {
                        deselectSticker();
                    }
                }
                // Each permitted click ends sticker editing, whichever view was clicked.
                deselectSticker();

                if (v == saveIcon) {
                    hideEffects();
                    hideSnow();
                    hideBorders();
                    try {
                        showInterstitialAd();
                        if (effectsHorLayout.getVisibility() == View.VISIBLE) {
                            hideView(effectsHorLayout);
                        }
                        new SaveFilesTask().execute(mainFrame);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (v == brightnessLayout) {

                    // Each tool first bakes the current filter into the bitmap, so switching from
                    // brightness to contrast keeps the brightness change. It then marks its own
                    // indicator, resets the slider and shows the matching bar.
                    resetFilter(mainImage);

                    hideIndicators();
                    brightnessIndicator.setVisibility(View.VISIBLE);
                    // requestChildFocus scrolls the tool row so the picked tool comes into view.
                    horizontalScroll.requestChildFocus(brightnessLayout, brightnessLayout);
                    resetSeekBar();
                    tempSeekBar.setVisibility(View.GONE);
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        adjustSeekbarLayout.setVisibility(View.VISIBLE);
                    }
                } else if (v == contrastLayout) {

                    resetFilter(mainImage);

                    hideIndicators();
                    contrastIndicator.setVisibility(View.VISIBLE);
                    horizontalScroll.requestChildFocus(contrastIndicator, contrastIndicator);
                    resetSeekBar();
                    tempSeekBar.setVisibility(View.GONE);
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        adjustSeekbarLayout.setVisibility(View.VISIBLE);
                    }
                } else if (v == saturationLayout) {

                    resetFilter(mainImage);

                    hideIndicators();
                    saturationIndicator.setVisibility(View.VISIBLE);
                    horizontalScroll.requestChildFocus(saturationIndicator, saturationIndicator);
                    resetSeekBar();
                    tempSeekBar.setVisibility(View.GONE);
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        adjustSeekbarLayout.setVisibility(View.VISIBLE);
                    }
                } else if (v == exposureLayout) {

                    resetFilter(mainImage);

                    hideIndicators();
                    exposureIndicator.setVisibility(View.VISIBLE);
                    horizontalScroll.requestChildFocus(exposureIndicator, exposureIndicator);
                    resetSeekBar();
                    tempSeekBar.setVisibility(View.GONE);
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        adjustSeekbarLayout.setVisibility(View.VISIBLE);
                    }
                } else if (v == hueLayout) {

                    resetFilter(mainImage);

                    hideIndicators();
                    hueIndicator.setVisibility(View.VISIBLE);
                    horizontalScroll.requestChildFocus(hueIndicator, hueIndicator);
                    resetSeekBar();
                    tempSeekBar.setVisibility(View.GONE);
                    adjustSeekBar.setVisibility(View.VISIBLE);
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        adjustSeekbarLayout.setVisibility(View.VISIBLE);
                    }
                } else if (v == tempLayout) {

                    resetFilter(mainImage);

                    hideIndicators();
                    tempIndicator.setVisibility(View.VISIBLE);
                    horizontalScroll.requestChildFocus(tempIndicator, tempIndicator);
                    resetSeekBar();
                    tempSeekBar.setVisibility(View.VISIBLE);
                    adjustSeekBar.setVisibility(View.GONE);
                    if (adjustSeekbarLayout.getVisibility() != View.VISIBLE) {
                        adjustSeekbarLayout.setVisibility(View.VISIBLE);
                    }

                } else if (v == cancelIcon) {
                    // Cancel drops the live filter, so the picture returns to its last baked
                    // state, hides the slider and moves it back toward its start.
                    mainImage.setColorFilter(Color.TRANSPARENT);
                    adjustSeekbarLayout.setVisibility(View.GONE);
                    if (brightnessIndicator.getVisibility() == View.VISIBLE) {

                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(100);
                    } else if (contrastIndicator.getVisibility() == View.VISIBLE) {

                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(100);
                    } else if (saturationIndicator.getVisibility() == View.VISIBLE) {

                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(100);
                    } else if (exposureIndicator.getVisibility() == View.VISIBLE) {

                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(100);
                    } else if (hueIndicator.getVisibility() == View.VISIBLE) {

                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(100);
                    } else if (tempIndicator.getVisibility() == View.VISIBLE) {

                        mainImage.setColorFilter(null);
                        adjustSeekBar.setProgress(70);
                    }
                } else if (v == saveEffectIcon) {
                    // Apply acts only while bottomColorView is visible. Whichever tool is active,
                    // it bakes the live filter, refits, hides the slider and writes the temp file,
                    // as openAdjustment does.
                    if (bottomColorView.getVisibility() == View.VISIBLE) {

                        if (brightnessIndicator.getVisibility() == View.VISIBLE) {

                            Bitmap adjustedBitmap;

                            adjustedBitmap = AppUtils.getBitmapFromView(mainImage);
                            mainImage.setColorFilter(null);
                            mainImage.setImageBitmap(adjustedBitmap);
                            adjustSeekbarLayout.setVisibility(View.GONE);
                            setImage(adjustedBitmap);
                            saveTask = new SaveTempTask();
                            saveTask.execute(mainImage);

                        } else if (contrastIndicator.getVisibility() == View.VISIBLE) {

                            Bitmap adjustedBitmap;
                            adjustedBitmap = AppUtils.getBitmapFromView(mainImage);
                            mainImage.setColorFilter(null);
                            mainImage.setImageBitmap(adjustedBitmap);
                            adjustSeekbarLayout.setVisibility(View.GONE);
                            setImage(adjustedBitmap);
                            saveTask = new SaveTempTask();
                            saveTask.execute(mainImage);

                        } else if (saturationIndicator.getVisibility() == View.VISIBLE) {

                            Bitmap adjustedBitmap;
                            adjustedBitmap = AppUtils.getBitmapFromView(mainImage);
                            mainImage.setColorFilter(null);
                            mainImage.setImageBitmap(adjustedBitmap);
                            adjustSeekbarLayout.setVisibility(View.GONE);
                            setImage(adjustedBitmap);
                            saveTask = new SaveTempTask();
                            saveTask.execute(mainImage);

                        } else if (exposureIndicator.getVisibility() == View.VISIBLE) {

                            Bitmap adjustedBitmap;
                            adjustedBitmap = AppUtils.getBitmapFromView(mainImage);
                            mainImage.setColorFilter(null);
                            mainImage.setImageBitmap(adjustedBitmap);
                            adjustSeekbarLayout.setVisibility(View.GONE);
                            setImage(adjustedBitmap);
                            saveTask = new SaveTempTask();
                            saveTask.execute(mainImage);

                        } else if (hueIndicator.getVisibility() == View.VISIBLE) {

                            Bitmap adjustedBitmap;
                            adjustedBitmap = AppUtils.getBitmapFromView(mainImage);
                            mainImage.setColorFilter(null);
                            mainImage.setImageBitmap(adjustedBitmap);
                            adjustSeekbarLayout.setVisibility(View.GONE);
                            setImage(adjustedBitmap);
                            saveTask = new SaveTempTask();
                            saveTask.execute(mainImage);

                        } else if (tempIndicator.getVisibility() == View.VISIBLE) {

                            Bitmap adjustedBitmap;
                            adjustedBitmap = AppUtils.getBitmapFromView(mainImage);
                            mainImage.setColorFilter(null);
                            mainImage.setImageBitmap(adjustedBitmap);
                            adjustSeekbarLayout.setVisibility(View.GONE);
                            setImage(adjustedBitmap);
                            saveTask = new SaveTempTask();
                            saveTask.execute(mainImage);

                        }

                    }
                }
            }
        }
    };

    /**
     * Bakes the live color filter into mainImage's bitmap and clears the filter; any other view is
     * ignored. Unlike the apply icon, it neither refits nor writes the temp file.
     */
    public final void resetFilter(ImageView resetImage) {
        if (resetImage == mainImage) {
            Bitmap adjustedBitmap = AppUtils.getBitmapFromView(mainImage);
            resetImage.setColorFilter(null);
            resetImage.setImageBitmap(adjustedBitmap);
        }
    }


    /**
     * Writes mainImage as drawn to the temp picture off the UI thread. On success it makes that
     * file the current imageUri and shows it.
     */
    private final class SaveTempTask extends AsyncTask<ImageView, Void, String> {
        ImageView imageView;
        boolean saving = false;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            toggleProgressDialog(true);
        }

        @Override
        protected String doInBackground(ImageView... imageViews) {
            return saveViewToTemp(imageViews);
        }


        @Override
        protected void onPostExecute(String savedPath) {
            super.onPostExecute(savedPath);
            toggleProgressDialog(false);
            // A failed save keeps imageUri and the picture already shown.
            if (TextUtils.isEmpty(savedPath)) {
                return;
            }
            // Later uses of imageUri now read the temp file instead of the first picture.
            imageUri = savedPath;
            // The temp file keeps its name, so its cached decodes are dropped before it is shown.
            DiskCacheUtils.removeFromCache(savedPath, imageLoader.getDiskCache());
            MemoryCacheUtils.removeFromCache(savedPath, imageLoader.getMemoryCache());
            imageLoader.displayImage(savedPath, mainImage);

        }

        private String saveViewToTemp(ImageView... imageView) {

            String file_path = null;
            try {
                SaveTempTask.this.imageView = imageView[0];
                // A null capture skips the write and returns null, which onPostExecute treats as a
                // failed save. Exceptions are logged through ErrorLogger and also return null.
                Bitmap screenShotBitmap = AppUtils.getBitmapFromView(imageView[0]);


                SaveTempTask.this.saving = false;
                String fileName = String.valueOf("File_0");
                if (screenShotBitmap != null) {
                    Log.e(tag, "file_name" + fileName);
                    file_path = AppUtils.saveTempBitmap(DashActivity.this, screenShotBitmap, fileName);
                }
            } catch (Exception e) {
                ErrorLogger.log(DashActivity.this, "SaveFilesTask", e);
            }
            return file_path;
        }
    }
}
