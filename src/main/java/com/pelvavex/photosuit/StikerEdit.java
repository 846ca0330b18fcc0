/*
 * Recolours one sticker image and returns the result to other parts of the app by broadcast.
 * onCreate loads the bitmap named by the "sticker_path" extra through the ImageLoader instance.
 * When loading completes it keeps the untouched bitmap, shows it tinted with the fully transparent
 * default colour, and saves the untinted copy to a temp PNG once. The default button, each swatch
 * and the picker dialog rebuild tintedBitmap from originalBitmap and reset the opacity seek bar.
 * Seek bar changes build alphaBitmap and set the alphaChanged flag. OK writes whichever bitmap
 * that flag selects over the same temp file, broadcasts the file's path and finishes.
 */
package com.pelvavex.photosuit;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.utils.AppConstants;
import com.android.utils.AppUtils;
import com.android.utils.Utils;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorChangedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.pelvavex.photosuit.listener.ImageLoadListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class StikerEdit extends LocalBaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Path taken from the launching intent's "sticker_path" extra and passed unchanged to the
     * image loader.
     */
    String stickerPath;

    Button okButton;
    ImageView stickerImage;
    ImageView defaultButton;
    ImageView swatch1;
    ImageView swatch2;
    ImageView swatch3;
    ImageView swatch4;
    ImageView swatch5;
    ImageView swatch6;
    ImageView swatch7;
    ImageView swatch8;
    ImageView swatch9;
    ImageView swatch10;
    ImageView colorPickerButton;
    /**
     * Selection markers, one for the default button, one for each of the ten swatches and one for
     * the picker. Every choice first hides all twelve through hideColorSelection and then shows
     * its own, so at most one is visible after any choice.
     */
    ImageView indicatorDefault;
    ImageView indicatorC1;
    ImageView indicatorC2;
    ImageView indicatorC3;
    ImageView indicatorC4;
    ImageView indicatorC5;
    ImageView indicatorC6;
    ImageView indicatorC7;
    ImageView indicatorC8;
    ImageView indicatorC9;
    ImageView indicatorC10;
    ImageView indicatorColorPicker;

    /**
     * Hex strings parsed with Color.parseColor. defaultColor has alpha 00, so tinting with it
     * leaves the sticker looking as loaded; the ten swatches are opaque.
     */
    String defaultColor;
    String swatchColor1;
    String swatchColor2;
    String swatchColor3;
    String swatchColor4;
    String swatchColor5;
    String swatchColor6;
    String swatchColor7;
    String swatchColor8;
    String swatchColor9;
    String swatchColor10;

    /**
     * originalBitmap is the loaded sticker and the source of every tint, so colour choices never
     * stack. tintedBitmap is the current tint at full opacity, and alphaBitmap is that tint
     * redrawn at the seek bar's opacity.
     */
    Bitmap originalBitmap;
    Bitmap tintedBitmap;
    Bitmap alphaBitmap;
    SeekBar colorSeekBar;

    ImageLoader imageLoader;

    /**
     * String flags holding "0" or "1" and compared with equals. loadState becomes "1" after the
     * first load completes. alphaChanged is "1" when the seek bar has changed since the last
     * colour choice.
     */
    String loadState;
    String alphaChanged;

    /**
     * savedFile is the temp PNG from the most recent save, or null when that save failed; the OK
     * handler reads it.
     */
    File savedFile;
    File externalDir;

    /**
     * Both swatch rows are shown only when the "sticker_edit_color_show" preference is true.
     */
    LinearLayout colorRow1;
    LinearLayout colorRow2;

    /**
     * Colour last confirmed in the picker, used as the picker's starting colour. The initial -1 is
     * 0xFFFFFFFF, opaque white.
     */
    private int selectedColor = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stiker_edit);

        // Ads are scheduled and the interstitial is offered only when a network is available.
        if(AppUtils.isNetworkAvailable(this)){
            scheduleAdLoad();
            maybeShowInterstitial();
        }
        // Both flags start at "0", so the first completed load saves the untinted sticker and OK
        // saves tintedBitmap until the bar is moved.
        loadState = "0";
        alphaChanged = "0";
        externalDir = Environment.getExternalStorageDirectory();
        defaultColor = "#00000000";
        swatchColor1 = "#2C4A49";
        swatchColor2 = "#4B2A2E";
        swatchColor3 = "#4B2A41";
        swatchColor4 = "#402B4A";
        swatchColor5 = "#2B2B4B";
        swatchColor6 = "#000000";
        swatchColor7 = "#2B3B4A";
        swatchColor8 = "#2C444A";
        swatchColor9 = "#2B4A42";
        swatchColor10 = "#493C2A";

        okButton = findViewById(R.id.btn_ok);
        stickerImage = findViewById(R.id.img_stiker);
        defaultButton = findViewById(R.id.img_default);
        colorSeekBar = findViewById(R.id.seekbar_color);
        colorSeekBar.setOnSeekBarChangeListener(this);

        swatch1 = findViewById(R.id.c1);
        swatch2 = findViewById(R.id.c2);
        swatch3 = findViewById(R.id.c3);
        swatch4 = findViewById(R.id.c4);
        swatch5 = findViewById(R.id.c5);
        swatch6 = findViewById(R.id.c6);
        swatch7 = findViewById(R.id.c7);
        swatch8 = findViewById(R.id.c8);
        swatch9 = findViewById(R.id.c9);
        swatch10 = findViewById(R.id.c10);
        colorPickerButton = findViewById(R.id.img_color_pk);

        indicatorDefault = findViewById(R.id.img_default_r);
        indicatorC1 = findViewById(R.id.c1_r);
        indicatorC2 = findViewById(R.id.c2_r);
        indicatorC3 = findViewById(R.id.c3_r);
        indicatorC4 = findViewById(R.id.c4_r);
        indicatorC5 = findViewById(R.id.c5_r);
        indicatorC6 = findViewById(R.id.c6_r);
        indicatorC7 = findViewById(R.id.c7_r);
        indicatorC8 = findViewById(R.id.c8_r);
        indicatorC9 = findViewById(R.id.c9_r);
        indicatorC10 = findViewById(R.id.c10_r);
        indicatorColorPicker = findViewById(R.id.img_color_pk_r);

        hideColorSelection();
        // The default marker starts visible because the first tint applied on load uses
        // defaultColor.
        indicatorDefault.setVisibility(View.VISIBLE);

        try {
            // Reads the theme colour from preferences, falling back to "#AD1457". parseColor
            // throws on a malformed string; the catch then leaves the picker button without a
            // filter.
            String themeColor = Utils.getString(this, "APP_COLOR_THEME", "#AD1457");
            int darkenedColor = android.graphics.Color.parseColor(themeColor);
            // MULTIPLY scales the picker icon's colour channels by the theme colour.
            colorPickerButton.setColorFilter(darkenedColor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            e.printStackTrace();
        }

        colorRow1 = findViewById(R.id.ll_color_row_1);
        colorRow2 = findViewById(R.id.ll_color_row_2);

        GradientDrawable dotShape = new GradientDrawable();
        dotShape.setColor(android.graphics.Color.parseColor("#AD1457"));
        dotShape.setCornerRadius(5.0f);

        // Each swatch is drawn as a rectangle filled with its colour and rounded by 5 px; an
        // unparseable colour string here would make onCreate throw.
        GradientDrawable dotShape1 = new GradientDrawable();
        dotShape1.setColor(android.graphics.Color.parseColor(swatchColor1));
        dotShape1.setCornerRadius(5.0f);
        swatch1.setImageDrawable(dotShape1);

        GradientDrawable dotShape2 = new GradientDrawable();
        dotShape2.setColor(android.graphics.Color.parseColor(swatchColor2));
        dotShape2.setCornerRadius(5.0f);
        swatch2.setImageDrawable(dotShape2);

        GradientDrawable dotShape3 = new GradientDrawable();
        dotShape3.setColor(Color.parseColor(swatchColor3));
        dotShape3.setCornerRadius(5.0f);
        swatch3.setImageDrawable(dotShape3);

        GradientDrawable dotShape4 = new GradientDrawable();
        dotShape4.setColor(android.graphics.Color.parseColor(swatchColor4));
        dotShape4.setCornerRadius(5.0f);
        swatch4.setImageDrawable(dotShape4);

        GradientDrawable dotShape5 = new GradientDrawable();
        dotShape5.setColor(android.graphics.Color.parseColor(swatchColor5));
        dotShape5.setCornerRadius(5.0f);
        swatch5.setImageDrawable(dotShape5);

        GradientDrawable dotShape6 = new GradientDrawable();
        dotShape6.setColor(android.graphics.Color.parseColor(swatchColor6));
        dotShape6.setCornerRadius(5.0f);
        swatch6.setImageDrawable(dotShape6);

        GradientDrawable dotShape7 = new GradientDrawable();
        dotShape7.setColor(android.graphics.Color.parseColor(swatchColor7));
        dotShape7.setCornerRadius(5.0f);
        swatch7.setImageDrawable(dotShape7);

        GradientDrawable dotShape8 = new GradientDrawable();
        dotShape8.setColor(android.graphics.Color.parseColor(swatchColor8));
        dotShape8.setCornerRadius(5.0f);
        swatch8.setImageDrawable(dotShape8);

        GradientDrawable dotShape9 = new GradientDrawable();
        dotShape9.setColor(android.graphics.Color.parseColor(swatchColor9));
        dotShape9.setCornerRadius(5.0f);
        swatch9.setImageDrawable(dotShape9);

        GradientDrawable dotShape10 = new GradientDrawable();
        dotShape10.setColor(android.graphics.Color.parseColor(swatchColor10));
        dotShape10.setCornerRadius(5.0f);
        swatch10.setImageDrawable(dotShape10);

        // All twelve views share the onClick method below, which tells them apart by view id.
        defaultButton.setOnClickListener(this);
        swatch1.setOnClickListener(this);
        swatch2.setOnClickListener(this);
        swatch3.setOnClickListener(this);
        swatch4.setOnClickListener(this);
        swatch5.setOnClickListener(this);
        swatch6.setOnClickListener(this);
        swatch7.setOnClickListener(this);
        swatch8.setOnClickListener(this);
        swatch9.setOnClickListener(this);
        swatch10.setOnClickListener(this);
        colorPickerButton.setOnClickListener(this);
        okButton.setOnClickListener(this);

        imageLoader = ImageLoader.getInstance();

        stickerPath = getIntent().getStringExtra("sticker_path");

        // Until onLoadingComplete runs, originalBitmap and tintedBitmap are null, and the swatch,
        // seek bar and OK handlers do nothing.
        imageLoader.loadImage(stickerPath, new ImageLoadListener() {
            @Override
            public final void onLoadingStarted() {

            }

            @Override
            public final void onLoadingFailed() {

            }

            @Override
            public final void onLoadingComplete(Bitmap bitmap) {
                // Kept unmodified so every later tint starts from the loaded pixels rather than
                // from a previous tint.
                originalBitmap = bitmap;
                // With defaultColor (alpha 0) the SRC_ATOP filter leaves every pixel unchanged, so
                // this is a same-looking copy.
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(defaultColor));
                stickerImage.setImageBitmap(tintedBitmap);

                // The untinted sticker is written to the temp file only on the first load
                if(loadState.equals("0")){
                    loadState = "1";
                    saveTempBitmap(originalBitmap);
                }
            }

            @Override
            public final void onLoadingCancelled() {

            }
        });

        if(Utils.getBoolean(this, "sticker_edit_color_show", false)){
            colorRow1.setVisibility(View.VISIBLE);
            colorRow2.setVisibility(View.VISIBLE);
        } else {
            colorRow1.setVisibility(View.GONE);
            colorRow2.setVisibility(View.GONE);
        }
    }

    // Writes the bitmap as PNG to .TEMP/img.png on external storage and remembers that file
    private void saveTempBitmap(Bitmap finalBitmap) {

        // The directory sits on the external storage root, so saving depends on external storage
        // being writable.
        File dir = new File(Environment.getExternalStorageDirectory() + "/.TEMP");

        File file;
        // When the directory is missing and mkdirs fails, file is null and nothing is written.
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                file = null;
            } else {
                file = new File(dir.getPath() + File.separator + "img.png");
            }
        } else {
            // The file name is fixed, so every save overwrites the same img.png, including the one
            // made on first load.
            file = new File(dir.getPath() + File.separator + "img.png");
        }

        // Assigned even when null, so a failed mkdirs also drops any earlier saved file, as a
        // failed write does below.
        savedFile = file;

        if (savedFile == null){
            Log.d(logTag, "Error creating media file, check storage permissions: ");
            return;
        }

        try {
            FileOutputStream fos = new FileOutputStream(savedFile);
            // PNG is lossless, so the quality argument of 100 does not change the output; the
            // alpha channel is kept.
            finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Log.d(logTag, "File not found: " + e.getMessage());
            // Clearing savedFile on failure makes the OK handler's getAbsolutePath throw, which it
            // reports as a failed save.
            savedFile = null;
        } catch (IOException e) {
            Log.d(logTag, "Error accessing file: " + e.getMessage());
            savedFile = null;
        }
    }

    // Returns a copy of the bitmap with the color painted over its non-transparent pixels
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Paint paint = new Paint();

        Bitmap bmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.OVERLAY));
        canvas.drawBitmap(bitmap, 0, 0, paint);

        // The returned bitmap is a new ARGB_8888 image of the source's size; the source bitmap is
        // not modified.
        Bitmap finalBmp = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(finalBmp);
        // SRC_ATOP keeps each pixel's alpha and replaces its colour by the filter colour in
        // proportion to that colour's alpha. With opaque #2C4A49, a pixel at alpha 128 becomes
        // #2C4A49 at alpha 128 and a transparent pixel stays transparent. With #00000000 the pixel
        // is unchanged.
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        c.drawBitmap(bitmap, 0, 0, paint);

        return finalBmp;
    }

    /**
     * Returns a same-size copy of src drawn with paint alpha alphaValue (0 to 255), which scales
     * each pixel's own alpha. For example, 128 roughly halves it and 255 leaves it unchanged.
     */
    private static Bitmap applyAlpha(Bitmap src, int alphaValue) {
        Bitmap alphaBitmap = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alphaBitmap);
        // Starts from fully transparent pixels so that areas where the faded source is see-through
        // stay clear.
        canvas.drawARGB(0, 0, 0, 0);

        Paint paint = new Paint();
        paint.setAlpha(alphaValue);
        canvas.drawBitmap(src, 0, 0, paint);

        return alphaBitmap;
    }

    @Override
    public void onClick(View v) {
        // Every click resets the "Common_Counter" preference and refreshes the counter. Any
        // failure there is only logged so the click is still handled.
        try {
            Utils.putInt(this, "Common_Counter", 0);
            AppUtils.refreshCounter(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The interstitial is offered on every click, including clicks made before the sticker has
        // loaded.
        showInterstitialAd();
        // Until the sticker has loaded there is nothing to recolour or save.
        if (originalBitmap == null) {
            return;
        }
        // The choice is made by view id. Each colour case rebuilds the tint from originalBitmap,
        // moves the marker and resets opacity in that order.
        switch (v.getId()) {
            case R.id.img_default:
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(defaultColor));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorDefault.setVisibility(View.VISIBLE);
                // setProgress calls onProgressChanged only when the bar was not already at 255;
                // then alphaBitmap is rebuilt from the new tint at full opacity. The fade is
                // dropped first, so OK saves the new tint even when the bar stays at 255.
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.c1:
                // Same steps as the default case, with swatch 1's colour; swatches 2 to 10 below
                // differ only in colour and marker.
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor1));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorC1.setVisibility(View.VISIBLE);
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.c2:
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor2));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorC2.setVisibility(View.VISIBLE);
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.c3:
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor3));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorC3.setVisibility(View.VISIBLE);
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.c4:
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor4));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorC4.setVisibility(View.VISIBLE);
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.c5:
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor5));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorC5.setVisibility(View.VISIBLE);
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.c6:
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor6));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorC6.setVisibility(View.VISIBLE);
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.c7:
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor7));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorC7.setVisibility(View.VISIBLE);
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.c8:
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor8));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorC8.setVisibility(View.VISIBLE);
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.c9:
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor9));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorC9.setVisibility(View.VISIBLE);
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.c10:
                tintedBitmap = tintBitmap(originalBitmap, Color.parseColor(swatchColor10));
                stickerImage.setImageBitmap(tintedBitmap);
                hideColorSelection();
                indicatorC10.setVisibility(View.VISIBLE);
                alphaChanged = "0";
                colorSeekBar.setProgress(255);
                break;

            case R.id.img_color_pk: {
                // Opens a flower-style wheel starting at the last confirmed colour, or white
                // before any choice.
                ColorPickerDialogBuilder pickerBuilder = ColorPickerDialogBuilder
                    .with(this)
                    .setTitle("Choose color")
                    .initialColor(selectedColor)
                    .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                    .density(12);
                // This listener only logs colours while the user moves the wheel; nothing is
                // recoloured until the positive button is pressed.
                pickerBuilder.colorPickerView.colorChangedListeners.add(new OnColorChangedListener() {
                        @Override
                        public final void onColorChanged(int selectedColor) {
                            Log.d("ColorPicker", "onColorChanged: 0x" + Integer.toHexString(selectedColor));
                        }
                    });
                pickerBuilder.colorPickerView.colorSelectedListeners.add(new Object() {
                    });
                ColorPickerDialogBuilder dialogBuilder = pickerBuilder
                    .setPositiveButton("ok", new ColorPickerClickListener() {
                        @Override
                        public final void onClick(int selectedColor, Integer[] allColors) {
                            // Stored before the null check, so the next opening starts at this
                            // colour even when allColors is null.
                            StikerEdit.this.selectedColor = selectedColor;
                            if (allColors != null) {
                                StringBuilder sb = null;
                                for (Integer color : allColors) {
                                    if (color == null)
                                        continue;
                                    if (sb == null)
                                        sb = new StringBuilder("Color List:");
                                    sb.append("\r\n#" + Integer.toHexString(color).toUpperCase());
                                }
                                // The picked int is used directly as the tint. Because the alpha
                                // slider is disabled below, it is normally opaque and fully
                                // replaces the visible pixels' colour.
                                tintedBitmap = tintBitmap(originalBitmap, selectedColor);
                                stickerImage.setImageBitmap(tintedBitmap);
                                hideColorSelection();
                                indicatorColorPicker.setVisibility(View.VISIBLE);
                                alphaChanged = "0";
                                // As with the swatches, the fade is dropped and the bar is reset
                                // so the new tint shows at full opacity.
                                colorSeekBar.setProgress(255);
                            }
                        }
                    }).setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialog, int which) {
                        }
                    });
                // The picker allows typed colour entry but hides the alpha and lightness sliders.
                dialogBuilder.isBorderEnabled = false;
                dialogBuilder.isColorEditEnabled = true;
                dialogBuilder.isAlphaSliderEnabled = false;
                dialogBuilder.isLightnessSliderEnabled = false;
                dialogBuilder.colorPickerView.setColorEditTextColor(ContextCompat.getColor(this, android.R.color.holo_blue_bright));
                dialogBuilder.build().show();
                break;
            }

            // The broadcast path comes from the save just made, not from the earlier one whose
            // path is logged first.
            case R.id.btn_ok:
                try {
                    // Throws if the last save failed; the catch then says so and the activity
                    // stays open.
                    Log.e(logTag, ""+savedFile.getAbsolutePath());

                    // A faded copy is saved only after a seek bar change that followed the last
                    // colour choice; otherwise the full-opacity tint is saved.
                    if(alphaChanged.equals("0")){
                        saveTempBitmap(tintedBitmap);
                    } else {
                        saveTempBitmap(alphaBitmap);
                    }

                    Intent intent = new Intent();
                    // Receivers registered for AppConstants.STICKER_ACTION get the temp PNG's
                    // absolute path under the key "sticker_path".
                    intent.setAction(AppConstants.STICKER_ACTION);
                    Bundle b = new Bundle();
                    b.putString("sticker_path", savedFile.getAbsolutePath());
                    intent.putExtras(b);
                    sendBroadcast(intent);
                    // The activity finishes only after the broadcast is sent; any exception before
                    // that shows the failure toast and keeps the screen open.
                    StikerEdit.this.finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showToast(this, getString(R.string.failed_to_save));
                }
                break;
        }
    }

    /**
     * Runs for user drags and for setProgress calls alike, and does nothing until tintedBitmap is
     * set. The displayed bitmap is composed apart from alphaBitmap, so each change builds two copies.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int value, boolean isTouch) {
        if (tintedBitmap == null) {
            return;
        }
        // Set for every progress change, including those from setProgress(255). In that case
        // alphaBitmap is just the new tint at full opacity, so OK still saves the chosen colour.
        alphaChanged = "1";
        // The bar's value is used directly as paint alpha. For example, progress 64 draws the tint
        // at about a quarter of each pixel's opacity.
        alphaBitmap = applyAlpha(tintedBitmap, value);
        stickerImage.setImageBitmap(applyAlpha(tintedBitmap, value));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Hides all twelve selection markers. Each caller then makes exactly one of them visible, so
     * only the current choice is marked.
     */
    public void hideColorSelection() {
        indicatorDefault.setVisibility(View.GONE);
        indicatorC1.setVisibility(View.GONE);
        indicatorC2.setVisibility(View.GONE);
        indicatorC3.setVisibility(View.GONE);
        indicatorC4.setVisibility(View.GONE);
        indicatorC5.setVisibility(View.GONE);
        indicatorC6.setVisibility(View.GONE);
        indicatorC7.setVisibility(View.GONE);
        indicatorC8.setVisibility(View.GONE);
        indicatorC9.setVisibility(View.GONE);
        indicatorC10.setVisibility(View.GONE);
        indicatorColorPicker.setVisibility(View.GONE);
    }
}
