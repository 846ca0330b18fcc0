/*
 * Builds Android colour filters from the editor's adjustment values. Most methods fill a 4x5
 * colour matrix, whose rows give the new red, green, blue and alpha from the old ones plus an
 * offset in the last column, and pass it to filter. Saturation is the exception and uses
 * ColorMatrix.setSaturation instead. No state is kept, so each call returns a new, independent
 * filter.
 */
package com.pelvavex.photosuit.filters;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/** The editor's adjustments as colour filters; each value runs from -100 to 100, 0 leaving the picture as it is. */
public final class ColorFilters {

    public static ColorFilter brightness(int value) {
        // 1.27 per step maps the -100..100 range onto roughly one full channel range: 100 adds 127
        // to each of R, G and B, -100 takes 127 away, and alpha is left alone.
        float offset = value * 1.27f;
        return filter(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0});
    }

    public static ColorFilter contrast(int value) {
        // The scale runs from 0 at -100, through 1 at 0, to 2 at 100. The offset keeps mid-grey
        // 128 fixed: at 100 the scale is 2 and the offset -128, so 128*2-128 = 128.
        float scale = (value + 100) / 100f;
        float offset = 128 * (1 - scale);
        return filter(new float[]{
                scale, 0, 0, 0, offset,
                0, scale, 0, 0, offset,
                0, 0, scale, 0, offset,
                0, 0, 0, 1, 0});
    }

    public static ColorFilter saturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        // Saturation factor 0 at -100 (greyscale), 1 at 0 (unchanged), 2 at 100 (doubled).
        matrix.setSaturation((value + 100) / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /** Exposure in stops: 100 doubles the light, -100 halves it. */
    public static ColorFilter exposure(float value) {
        // Each 100 is one stop: 100 gives 2, -100 gives 0.5, 50 gives about 1.414, 0 gives 1.
        float scale = (float) Math.pow(2, value / 100f);
        return filter(new float[]{
                scale, 0, 0, 0, 0,
                0, scale, 0, 0, 0,
                0, 0, scale, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Turns the hues by value * 1.8 degrees, keeping the lightness. */
    public static ColorFilter hue(float value) {
        // 100 turns the hues by 180 degrees. At value 0, cos is 1 and sin is 0, so each diagonal
        // entry becomes lr+(1-lr) = 1 and each off-diagonal one lg-lg = 0, which is the identity
        // matrix.
        double angle = Math.toRadians(value * 1.8f);
        float cos = (float) Math.cos(angle);
        float sin = (float) Math.sin(angle);
        // Luminance weights for R, G and B. They sum to 1, which keeps the lightness of a colour
        // while its hue turns.
        float lr = 0.213f, lg = 0.715f, lb = 0.072f;
        return filter(new float[]{
                lr + cos * (1 - lr) + sin * -lr, lg + cos * -lg + sin * -lg, lb + cos * -lb + sin * (1 - lb), 0, 0,
                lr + cos * -lr + sin * 0.143f, lg + cos * (1 - lg) + sin * 0.140f, lb + cos * -lb + sin * -0.283f, 0, 0,
                lr + cos * -lr + sin * -(1 - lr), lg + cos * -lg + sin * lg, lb + cos * (1 - lb) + sin * lb, 0, 0,
                0, 0, 0, 1, 0});
    }

    /** Tints the picture towards the colour (red, green, blue); white leaves it as it is. */
    public static ColorFilter temperature(int red, int green, int blue) {
        // Each channel is scaled by its component over 255, so (255,255,255) gives the identity.
        // (255,200,150) keeps red, scales green by about 0.78 and blue by about 0.59.
        return filter(new float[]{
                red / 255f, 0, 0, 0, 0,
                0, green / 255f, 0, 0, 0,
                0, 0, blue / 255f, 0, 0,
                0, 0, 0, 1, 0});
    }

    private static ColorFilter filter(float[] matrix) {
        return new ColorMatrixColorFilter(new ColorMatrix(matrix));
    }

    /**
     * Private, so the class only offers static factories.
     */
    private ColorFilters() {
    }
}
