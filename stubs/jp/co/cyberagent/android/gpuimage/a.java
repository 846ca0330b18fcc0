// Stand-in for GPUImage, under the short names DashActivity uses: a(Bitmap) sets the picture
// (field e), a(c) sets the lookup filter, and b(Bitmap) returns the picture with the filter
// applied, computed on the CPU.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

public class a {
    public Bitmap e;
    private c filter;

    public a(Context context) {
    }

    public void a(Bitmap bitmap) {
        e = bitmap;
    }

    public void a(c filter) {
        this.filter = filter;
    }

    public Bitmap b(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = filter.apply(pixels[i]);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
