/*
 * Turns typed text into a picture: the user picks one of the fonts under assets/fonts and one of
 * the colours in the text_colors array, both applied live to the text field, and Done draws the
 * text into a PNG. The fonts and colors lists hold the selection flags the two grid adapters show;
 * each click clears every flag, sets one and hands the list back to its adapter. done() draws with
 * the field's current typeface and colour, so the picture matches what the user sees.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;

import com.ais.valentine.day.photo.frame.editor.R;
import com.pelvavex.photosuit.frames.ColorAdapter;
import com.pelvavex.photosuit.frames.FontAdapter;
import com.pelvavex.photosuit.model.ColorItem;
import com.pelvavex.photosuit.model.FontItem;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Text for the picture: the typed text, in the chosen font and colour, comes back to the editor
 * as a PNG whose path is the extra "text_path". An empty text returns no path.
 */
public class TextActivity extends LocalBaseActivity {
    private EditText textInput;
    private final ArrayList<FontItem> fonts = new ArrayList<>();
    private final ArrayList<ColorItem> colors = new ArrayList<>();
    private FontAdapter fontAdapter;
    private ColorAdapter colorAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        textInput = (EditText) findViewById(R.id.et_text);
        try {
            // Each asset name becomes a path from the asset root, the form
            // Typeface.createFromAsset takes; a failing listing is only printed.
            for (String name : getAssets().list("fonts")) {
                fonts.add(new FontItem("fonts/" + name));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The first font and colour start selected, matching the typeface and colour set on the
        // field further down.
        fonts.get(0).selected = true;
        for (String color : getResources().getStringArray(R.array.text_colors)) {
            colors.add(new ColorItem(color));
        }
        colors.get(0).selected = true;
        fontAdapter = new FontAdapter(this);
        fontAdapter.setFonts(fonts);
        colorAdapter = new ColorAdapter(this);
        colorAdapter.setColors(colors);
        GridView fontGrid = (GridView) findViewById(R.id.gv_fonts);
        fontGrid.setAdapter(fontAdapter);
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (FontItem font : fonts) {
                    font.selected = false;
                }
                fonts.get(position).selected = true;
                // Handing the list back lets the adapter redraw the new selection.
                fontAdapter.setFonts(fonts);
                textInput.setTypeface(Typeface.createFromAsset(getAssets(), fonts.get(position).fontPath));
            }
        });
        GridView colorGrid = (GridView) findViewById(R.id.gv_colors);
        colorGrid.setAdapter(colorAdapter);
        colorGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (ColorItem color : colors) {
                    color.selected = false;
                }
                colors.get(position).selected = true;
                colorAdapter.setColors(colors);
                // Entries of text_colors have to be strings Color.parseColor accepts, such as
                // "#RRGGBB"; any other string throws here.
                textInput.setTextColor(Color.parseColor(colors.get(position).color));
            }
        });
        textInput.setTypeface(Typeface.createFromAsset(getAssets(), fonts.get(0).fontPath));
        textInput.setTextColor(Color.parseColor(colors.get(0).color));
        findViewById(R.id.btn_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                done();
            }
        });
    }

    private void done() {
        // Trimmed, so text made only of spaces counts as empty and cancels.
        String text = textInput.getText().toString().trim();
        if (text.isEmpty()) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // A fixed 96 pixel size, whatever size the field shows on screen.
        paint.setTextSize(96);
        paint.setColor(textInput.getCurrentTextColor());
        paint.setTypeface(textInput.getTypeface());
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Text width by ascent-to-descent height, each rounded up, plus 8 pixels of margin on
        // every side; a width of 300.4 and height of 112.2 give a 317 by 129 bitmap.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)) + 16,
                (int) Math.ceil(metrics.descent - metrics.ascent) + 16, Bitmap.Config.ARGB_8888);
        // Ascent is negative, so the baseline at 8 - ascent puts the top of the tallest glyphs 8
        // pixels below the edge; an ascent of -90 gives a baseline at y 98.
        new Canvas(bitmap).drawText(text, 8, 8 - metrics.ascent, paint);
        // The time in milliseconds in the name gives each Done its own file in the hidden .TEMP
        // folder of external storage.
        File file = new File(Environment.getExternalStorageDirectory() + "/.TEMP", "text_" + System.currentTimeMillis() + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The result is set only after compress returns; if writing throws, no result is set
            // and the caller gets the activity's default canceled result.
            setResult(RESULT_OK, new Intent().putExtra("text_path", file.getAbsolutePath()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        finish();
    }
}
