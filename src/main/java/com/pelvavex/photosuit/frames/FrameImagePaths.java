package com.pelvavex.photosuit.frames;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.objects.FrameData;
import com.android.utils.Utils;
import com.pelvavex.photosuit.http.RequestParams;

import java.util.Locale;

/** Where the app's pictures are: the content server's URLs and the saved pictures' URIs. */
public final class FrameImagePaths {

    /** The content server, from the base_url setting; it ends with "/". */
    public static String getBaseUrl() {
        Context context = Utils.getContext();
        return Utils.getString(context, "base_url", context.getString(R.string.base_url));
    }

    public static String getBaseUrl(Activity activity) {
        return getBaseUrl();
    }

    /** The server folder of the drawing lessons. */
    public static String getMainCategoryName() {
        return "lessons";
    }

    /** The device and app facts that the meta request posts. */
    public static RequestParams buildParams(Context context) {
        RequestParams params = new RequestParams();
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        params.put("package_name", context.getPackageName());
        params.put("version_code", String.valueOf(Utils.getVersionCode(context)));
        params.put("device_model", Build.MODEL);
        params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
        params.put("language", Locale.getDefault().getLanguage());
        params.put("screen", metrics.widthPixels + "x" + metrics.heightPixels);
        return params;
    }

    public static String getImagePath(FrameData frameData) {
        return "file://" + frameData.sdcardPath;
    }

    private FrameImagePaths() {
    }
}
