// Stand-in for GPUImage's lookup filter, written from DashActivity's calls: setBitmap sets the
// 512x512 lookup table (8x8 squares of 64x64, blue picking the square, red and green the
// place in it). The table is applied on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;
import android.graphics.Color;

public class GPUImageLookupFilter {
    private int[] table;

    public void setBitmap(Bitmap lookup) {
        table = new int[512 * 512];
        lookup.getPixels(table, 0, 512, 0, 0, 512, 512);
    }

    /** The colour that the table gives the pixel. */
    int apply(int pixel) {
        if (table == null) {
            return pixel;
        }
        float blue = Color.blue(pixel) / 255f * 63f;
        int low = (int) Math.floor(blue);
        int high = (int) Math.ceil(blue);
        float weight = blue - low;
        int x = Math.round(Color.red(pixel) / 255f * 63f);
        int y = Math.round(Color.green(pixel) / 255f * 63f);
        int first = table[((low / 8) * 64 + y) * 512 + (low % 8) * 64 + x];
        int second = table[((high / 8) * 64 + y) * 512 + (high % 8) * 64 + x];
        return Color.argb(Color.alpha(pixel),
                Math.round(Color.red(first) * (1 - weight) + Color.red(second) * weight),
                Math.round(Color.green(first) * (1 - weight) + Color.green(second) * weight),
                Math.round(Color.blue(first) * (1 - weight) + Color.blue(second) * weight));
    }
}
