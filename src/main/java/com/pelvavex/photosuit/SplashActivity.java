/*
 * Runs the app's home screen: menu buttons for picking or shooting a photo, opening the dashboard
 * or saved work, three fixed "more apps" slots and a horizontal carousel that scrolls by itself.
 * Each create seeds default preferences on first use, counts the open, posts metaDataTask after 2
 * s and rateUsPromptTask after 3 s on the shared handler, and fills the more-apps area from cached
 * data. MetaDataCallback writes the server's settings into preferences and refreshes that area
 * from the cached JSON. A photo goes from the camera or gallery through imageFile to CropActivity
 * and then to DashActivity, all via onActivityResult. Storage permission requests come back
 * through onRequestPermissionsResult, which calls the same open method again, and onDestroy
 * removes the pending runnables.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ais.valentine.day.photo.frame.editor.R;
import com.android.objects.AddData;
import com.android.objects.ResponceData;
import com.android.progressview.ProgressView;
import com.android.utils.AdManager;
import com.android.utils.AppConstants;
import com.android.utils.BackPressHelper;
import com.android.utils.CrashHandler;
import com.android.utils.ErrorLogger;
import com.android.utils.FilePathUtils;
import com.android.utils.StoreUtils;
import com.android.utils.Utils;
import com.android.utils.AppUtils;
import com.pelvavex.howtodraw.MainActivity;
import com.google.gson.Gson;
import com.pelvavex.photosuit.core.Constants;
import com.pelvavex.photosuit.frames.FrameImagePaths;
import com.pelvavex.photosuit.web.SecurityUtils;
import com.pelvavex.photosuit.dialog.DialogHelper;
import com.pelvavex.photosuit.frames.MoreAppsAdapter;
import com.pelvavex.photosuit.http.BaseMetaCallback;
import com.pelvavex.photosuit.http.MetaRequest;
import com.pelvavex.photosuit.http.RequestParams;
import com.pelvavex.photosuit.imageloader.ImageLoader;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Calls hasStoragePermissions, requestStoragePermissions, permissionHelper, preloadInterstitialAd
 * and showInterstitialAd without declaring them, so it inherits them from LocalBaseActivity or its
 * ancestors.
 */
public class SplashActivity extends LocalBaseActivity {
    /**
     * All three menu entries share menuClickListener, which tells them apart by comparing view
     * identity.
     */
    private LinearLayout startLayout, ideasLayout, myWorkLayout;

    /**
     * Log tag for the messages written by this activity and its inner classes.
     */
    private String tag = "SplashActivity";

    /**
     * The three fixed more-apps slots; loadMoreApps stores each target package name as the view's
     * tag, and the click listener reads it back.
     */
    private ImageView moreAppsImage1, moreAppsImage2, moreAppsImage3;
    private TextView moreAppsText1, moreAppsText2, moreAppsText3;

    /**
     * adLayout2 holds the carousel and defaultAdLayout the fixed slots; loadMoreApps shows exactly
     * one of the two, depending on how many entries the server sent.
     */
    LinearLayout adLayout2, defaultAdLayout;

    /**
     * Backs the carousel; it is created once in onCreate and handed adDataList each time
     * loadMoreApps finds more than three entries.
     */
    private MoreAppsAdapter adAdapter;
    RecyclerView adRecyclerView;
    /**
     * The carousel's entries; tap positions are mapped back into this list with a modulo, so its
     * size must match what the adapter was given.
     */
    ArrayList<AddData> adDataList = new ArrayList<>();
    /**
     * adPosition is the next carousel target and autoScrollDelay is the repost interval in
     * milliseconds.
     */
    int adPosition = 0, autoScrollDelay = 1000;
    /**
     * Created during field setup, so it runs on the main thread's looper; it carries the
     * auto-scroll, rate-prompt and metadata runnables, and onDestroy removes all three.
     */
    Handler handler = new Handler();
    /**
     * One auto-scroll step: it smooth-scrolls to adPosition, advances it and reposts itself. The
     * chain stops when a drag removes it or onDestroy runs, and it starts again when the list goes
     * idle.
     */
    Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // Once the counter reaches the adapter's item count, the adapter is told that its data
            // changed before the next scroll is requested.
            if (adPosition == adAdapter.getItemCount()) {
                adAdapter.notifyDataSetChanged();
            }

            // Post-increment: the scroll targets the current value and the next tick aims one item
            // further, unless onScrolled has already replaced adPosition.
            adRecyclerView.smoothScrollToPosition(adPosition++);
            // Reposting keeps the loop going. The idle handler in onCreate also removes this
            // pending post and reposts with zero delay, so a finished scroll starts the next one
            // right away instead of waiting the full second.
            handler.postDelayed(this, autoScrollDelay);
        }
    };

    /**
     * Restarts the carousel from position 0; loadMoreApps calls it after it installs fresh
     * entries.
     */
    private void startAutoScroll() {
        adPosition = 0;
        // One scroll chain at a time: a pending run is dropped before the new one is posted.
        handler.removeCallbacks(autoScrollTask);
        // A zero delay runs the first step on the next pass of the main looper, not inside this
        // call.
        handler.postDelayed(autoScrollTask, 0);
    }

    /**
     * Set to the activity in onCreate.
     */
    Context context;
    /**
     * The rate prompt currently on screen, held so the next run of rateUsPromptTask can take it
     * down before building a new one.
     */
    AlertDialog rateUsDialog;
    /**
     * Rate prompt driven by the app_open_count preference: -1 means never ask again, any other
     * value counts opens since the last reset. onCreate adds one per open, and the prompt appears
     * once the count reaches rate_us_count. Example: with rate_us_count 5 and the count at 4, the
     * fifth open stores 5 and the prompt shows 3 s later.
     */
    Runnable rateUsPromptTask = new Runnable() {
        @Override
        public void run() {
            // -1 is written by the Rate button and by onClickRateUs, and it stops all further
            // prompts.
            if (Utils.getInt(SplashActivity.this, "app_open_count", 0) != -1) {
                // Offline returns without touching the counter, so the prompt is tried again on
                // the next open.
                if (!AppUtils.isNetworkAvailable(SplashActivity.this)) return;

                // rate_us_count is seeded to 5 on first run and later overwritten by the server
                // response.
                if (Utils.getInt(SplashActivity.this, "app_open_count", 0) >= Utils.getInt(
                        SplashActivity.this, "rate_us_count", 0)) {

                    // Kept final so the anonymous button and dismiss listeners below can reach the
                    // activity.
                    final SplashActivity activity = SplashActivity.this;
                    try {
                        // Takes down any earlier prompt first, so at most one is tracked in
                        // rateUsDialog; failures here are only printed.
                        if (rateUsDialog != null) {
                            if (rateUsDialog.isShowing()) rateUsDialog.dismiss();
                            rateUsDialog.cancel();
                            rateUsDialog = null;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // The counter restarts as soon as the prompt is built, whatever the user
                        // picks, so the next prompt needs another rate_us_count opens.
                        Utils.putInt(SplashActivity.this, "app_open_count", 0);

                        // The app name goes into the title format; the description format takes
                        // the app name and the store name.
                        String title = String.format(
                                getString(R.string.rate_us_title),
                                "" + getString(R.string.app_name));
                        String content = String.format(
                                getString(R.string.rate_us_desc),
                                getString(R.string.app_name), "Google Play Store");
                        // Builds the dialog with the app's alert style; it can be cancelled with
                        // back or an outside tap.
                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SplashActivity.this, R.style.MyAlertDialogStyle);
                        alertDialogBuilder.setTitle(title);
                        alertDialogBuilder.setMessage(content);
                        alertDialogBuilder.setCancelable(true);
                        // The positive label is wrapped in a bold tag and parsed with
                        // Html.fromHtml, so the button text renders in bold.
                        alertDialogBuilder.setPositiveButton(Html.fromHtml("<b>" + getString(R.string.btn_rate_us) + "</b>"), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    // Written before the store is opened, so the user is not asked
                                    // again even if rateApp throws.
                                    Utils.putInt(activity, "app_open_count", -1);
                                    StoreUtils.rateApp(activity);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Remind-later only restarts the count, so the prompt comes back after
                        // another rate_us_count opens.
                        alertDialogBuilder.setNegativeButton(R.string.btn_remind_later, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    if (dialog != null) {
                                        dialog.dismiss();
                                    }
                                    Utils.putInt(activity, "app_open_count", 0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        // Dismissal restarts the count, but the guard keeps a -1 already written
                        // by the Rate button from being overwritten with 0.
                        alertDialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                if (Utils.getInt(activity, "app_open_count", 0) != -1) {
                                    Utils.putInt(activity, "app_open_count", 0);
                                }
                            }
                        });
                        // Same guard for a back press or outside tap, which cancels the dialog.
                        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                if (Utils.getInt(activity, "app_open_count", 0) != -1) {
                                    Utils.putInt(activity, "app_open_count", 0);
                                }
                            }
                        });
                        // Stored before show so the next run of this task can find and close it.
                        rateUsDialog = alertDialogBuilder.create();
                        rateUsDialog.show();
                        // The buttons are only available once the dialog has been shown, so
                        // colouring comes after show(). A malformed APP_COLOR_THEME makes
                        // parseColor throw; the catch prints it and the dialog stays up with
                        // default button colours.
                        int color = Color.parseColor(Utils.getString(
                                SplashActivity.this,
                                "APP_COLOR_THEME",
                                "#AD1457"));
                        rateUsDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(color);
                        rateUsDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(activity.getResources().getColor(R.color.txt_light_gray));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Handles the three fixed "more apps" slots. Each image and text view carries the target
     * package name in its tag, set by loadMoreApps. Views with no tag do nothing.
     */
    View.OnClickListener moreAppsClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Leaving for another app drops the pending rate prompt so it does not pop up over
                // the transition.
                handler.removeCallbacks(rateUsPromptTask);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The tag holds a package name, set by loadMoreApps; the offline placeholder path
            // there sets no tags, so until data arrives the slots carry null.
            String package_name = (String) v.getTag();
            // A null or empty tag makes the click do nothing: no toast and no store call.
            if (package_name != null && package_name.length() != 0) {
                // Offline shows a toast instead of opening anything.
                if (!AppUtils.isNetworkAvailable(SplashActivity.this)) {
                    Utils.showToast(SplashActivity.this, SplashActivity.this.getString(R.string.connection_not_available));
                } else if (v == moreAppsImage1 || v == moreAppsText1) {
                    try {
                        StoreUtils.openApp(SplashActivity.this, package_name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (v == moreAppsImage2 || v == moreAppsText2) {
                    try {
                        StoreUtils.openApp(SplashActivity.this, package_name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (v == moreAppsImage3 || v == moreAppsText3) {
                    try {
                        StoreUtils.openApp(SplashActivity.this, package_name);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    };

    /**
     * Menu Click Listener
     */
    View.OnClickListener menuClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            try {
                // Any menu tap drops the pending rate prompt and resets Common_Counter before
                // refreshCounter runs; a failure in refreshCounter is caught on its own, so the
                // reset still stands.
                handler.removeCallbacks(rateUsPromptTask);
                Utils.putInt(SplashActivity.this, "Common_Counter", 0);

                try {
                    AppUtils.refreshCounter(SplashActivity.this);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Start opens a full-screen chooser with camera and gallery options; each option
            // dismisses the chooser before acting.
            if (v == startLayout) {

                final SplashActivity activity = SplashActivity.this;
                // The dialog's context comes from AppUtils.getDialogContext, not directly from the
                // activity.
                final Dialog dialog = new Dialog(AppUtils.getDialogContext(activity));
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

                // With no window the chooser is neither built nor shown, so the tap has no visible
                // effect.
                if (dialog.getWindow() != null) {
                    // A transparent background and match-parent size let the inflated layout
                    // decide the whole look.
                    dialog.getWindow().setBackgroundDrawableResource(
                            android.R.color.transparent);
                    dialog.getWindow().setLayout(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT);

                    // Inflated with a null root because setContentView below attaches it to the
                    // dialog.
                    View view = activity.getLayoutInflater().inflate(
                            R.layout.dialog_upload_photo, null);
                    TextView tv = (TextView) view
                            .findViewById(R.id.tvTitleText);
                    tv.setTypeface(Utils.getTitleTypeface(activity));
                    ImageView ivClose = (ImageView) view
                            .findViewById(R.id.iv_close_dialog);
                    LinearLayout closeFromCamera = (LinearLayout) view
                            .findViewById(R.id.ll_select_from_camera);

                    LinearLayout galleryFromGallery = (LinearLayout) view
                            .findViewById(R.id.ll_select_from_gallery);

                    ((TextView) view.findViewById(R.id.tvcamera))
                            .setTypeface(Utils.getTextTypeface(activity));
                    ((TextView) view.findViewById(R.id.tvgallery))
                            .setTypeface(Utils.getTextTypeface(activity));

                    // Listeners are attached after show(); this works because clicks can only
                    // arrive later on the same main thread.
                    dialog.setContentView(view);
                    dialog.show();

                    ivClose.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    galleryFromGallery
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // openGallery may first ask for storage permission and then
                                    // run again from onRequestPermissionsResult.
                                    activity.openGallery();
                                }
                            });
                    closeFromCamera
                            .setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                    // Devices without a camera get a message instead. openCamera
                                    // starts the camera capture.
                                    if (!Utils.hasCamera(activity)) {
                                        DialogHelper.showMessage(
                                                activity,
                                                activity.getString(R.string.camera_not_found));
                                    } else {
                                        activity.openCamera();
                                    }
                                }
                            });
                }
            } else if (v == ideasLayout) {
                // The dashboard and my-works entries go straight to their open methods, which
                // handle the permission check themselves.
                openDashboard();
            } else if (v == myWorkLayout) {
                openMyWorks();
            }
        }
    };

    ImageLoader imageLoader;
    /**
     * Fetches server settings when online, then may preload an interstitial. onCreate posts it 2 s
     * after every create, a result for request 111 posts it again, and a status-3 response removes
     * any pending run.
     */
    Runnable metaDataTask = new Runnable() {
        public void run() {
            // Offline skips the request but still reaches the ad check below; that check itself
            // needs a network, so no ad is preloaded either.
            if (AppUtils.isNetworkAvailable(SplashActivity.this)) {
                try {
                    // Request parameters come from FrameImagePaths.buildParams; the user agent
                    // comes from the User_Agent preference, empty when unset.
                    RequestParams requestParams = FrameImagePaths
                            .buildParams(SplashActivity.this);
                    MetaRequest metaRequest = new MetaRequest();
                    metaRequest.prepare();
                    metaRequest.applyDefaults();
                    metaRequest.setUserAgent(Utils.getString(SplashActivity.this,
                            "User_Agent", ""));
                    new SecurityUtils();
                    // The URL is SecurityUtils.getBaseUrl joined with the result of
                    // SecurityUtils.decode on Constants.metaPath; MetaDataCallback handles the
                    // reply.
                    metaRequest.send(SplashActivity.this,
                            SecurityUtils.getBaseUrl()
                                    + SecurityUtils.decode(new String(
                                    Constants.metaPath)),
                            requestParams, new MetaDataCallback());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The preload needs show_progress off, ads allowed by Utils.canShowAds, service and
            // ads not disabled, a network, and a direct_position other than 0 (read as 5 when
            // unset).
            if (!Utils.getBoolean(SplashActivity.this, "show_progress", false)) {
                if (Utils.canShowAds(SplashActivity.this)
                        && !AppUtils.isServiceDisabled(SplashActivity.this)
                        && !AppUtils.isAdDisabled(SplashActivity.this)
                        && AppUtils.isNetworkAvailable(SplashActivity.this)) {
                    if (Utils
                            .getInt(SplashActivity.this,
                                    "direct_position", 5) != 0) {
                        preloadInterstitialAd();
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Restores the camera output path saved by onSaveInstanceState, so a camera result
        // arriving after a recreate still finds its file.
        if (savedInstanceState != null && savedInstanceState.containsKey("image_file")) {
            imageFile = new File(savedInstanceState.getString("image_file"));
        }

        context = this;

        // Logs a Base64 SHA digest of each signing certificate under the tag "KeyHash:"; errors
        // are printed and startup goes on.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(
                    getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest messageDigest = MessageDigest.getInstance("SHA");
                messageDigest.update(signature.toByteArray());
                Log.d("KeyHash:",
                        Base64.encodeToString(messageDigest.digest(),
                                Base64.DEFAULT));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // LAST_META_DATE is written only in MetaDataCallback.onSuccess, so an empty value means no
        // server response has been processed yet and defaults are seeded.
        if (Utils.getString(this, "LAST_META_DATE", "").equals("")) {
            Utils.putString(this, "APP_COLOR_THEME", "#AD1457");
            Utils.putBoolean(this, AppConstants.KEY_SERVICE_DISABLED, false);
            Utils.putBoolean(this, AppConstants.KEY_ADS_DISABLED, false);
            Utils.putInt(this, "notification_open", 0);
            Utils.putInt(this, "show_ad_after_days", 0);
            Utils.putBoolean(this, "rotate_data", true);
            Utils.putBoolean(this, "reload_ad_view", false);
            Utils.putInt(this, "google_ad_ratio", 100);
            Utils.putInt(this, "facebook_ad_ratio", 0);
            Utils.putBoolean(this, "show_progress", false);
            // Count-like settings are filled only while they read 0, so a value stored earlier
            // survives; an unset rate_us_count reads 0 and becomes 5.
            int rate_us_count = Utils.getInt(this, "rate_us_count", 0);
            if (rate_us_count == 0) {
                Utils.putInt(this, "rate_us_count", 5);
            }

            int interstitial_position = Utils.getInt(this,
                    "interstitial_position", 0);
            if (interstitial_position == 0) {
                Utils.putInt(this, "interstitial_position", 7);
            }
            int direct_position = Utils.getInt(this,
                    "direct_position", 0);
            if (direct_position == 0) {
                Utils.putInt(this, "direct_position", 5);
            }
            int rotate_position = Utils.getInt(this, "rotate_position", 0);
            if (rotate_position == 0) {
                Utils.putInt(this, "rotate_position", 3);
            }
            // Each of the three date branches posts the same delayed task, so the date check does
            // not change scheduling; removing first keeps at most one pending copy.
            handler.removeCallbacks(metaDataTask);
            handler.postDelayed(metaDataTask, 2000);
        } else if (Utils.getString(this, "LAST_META_DATE", "").equals(
                Utils.formatDate(new Date().getTime(), "dd-MM-yyyy"))) {
            handler.removeCallbacks(metaDataTask);
            handler.postDelayed(metaDataTask, 2000);
        } else {
            handler.removeCallbacks(metaDataTask);
            handler.postDelayed(metaDataTask, 2000);
        }
        // The notify_open extra marks a launch from a notification; an intent with no extras
        // leaves the stored flag as it was.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().hasExtra("notify_open")) {
                Utils.putInt(this, "notification_open", 1);
            } else {
                Utils.putInt(this, "notification_open", 0);
            }
        }

        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            int height = displayMetrics.heightPixels;
            int width = displayMetrics.widthPixels;
            int density = displayMetrics.densityDpi;
            // Example: a 1080 by 1920 screen at 420 dpi is stored as " (1080 X 1920 Dpi-420)",
            // leading space included.
            String resolution = " (" + width + " X " + height + " Dpi-"
                    + density + ")";
            Utils.putString(SplashActivity.this, "screen_information", resolution);
            // Written only once, when the preference is still empty.
            if (Utils.getString(this, "last_user_ad_update_date", "").length() == 0) {
                Utils.putString(getApplicationContext(), "last_user_ad_update_date",
                        Utils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Installs CrashHandler as the handler for uncaught exceptions on every thread, again on
        // each create.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        try {
            // The image loader singleton is shared by the more-apps slots and the carousel
            // adapter; if getInstance throws, the field stays null.
            imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        startLayout = (LinearLayout) findViewById(R.id.lyStart);
        ideasLayout = (LinearLayout) findViewById(R.id.lyIdeas);
        myWorkLayout = (LinearLayout) findViewById(R.id.lymywork);

        startLayout.setOnClickListener(menuClickListener);
        ideasLayout.setOnClickListener(menuClickListener);
        myWorkLayout.setOnClickListener(menuClickListener);

        moreAppsImage1 = (ImageView) findViewById(R.id.img_moreapps_1);
        moreAppsImage2 = (ImageView) findViewById(R.id.img_moreapps_2);
        moreAppsImage3 = (ImageView) findViewById(R.id.img_moreapps_3);

        moreAppsText1 = (TextView) findViewById(R.id.txt_moreapps_1);
        moreAppsText1.setTypeface(Utils.getTextTypeface(this));
        moreAppsText2 = (TextView) findViewById(R.id.txt_moreapps_2);
        moreAppsText2.setTypeface(Utils.getTextTypeface(this));
        moreAppsText3 = (TextView) findViewById(R.id.txt_moreapps_3);
        moreAppsText3.setTypeface(Utils.getTextTypeface(this));

        moreAppsImage1.setOnClickListener(moreAppsClickListener);
        moreAppsImage2.setOnClickListener(moreAppsClickListener);
        moreAppsImage3.setOnClickListener(moreAppsClickListener);

        moreAppsText1.setOnClickListener(moreAppsClickListener);
        moreAppsText2.setOnClickListener(moreAppsClickListener);
        moreAppsText3.setOnClickListener(moreAppsClickListener);

        adLayout2 = (LinearLayout) findViewById(R.id.ll_ads);
        defaultAdLayout = (LinearLayout) findViewById(R.id.ll_default_ads);

        // One adapter instance is kept for the activity's lifetime; loadMoreApps only swaps its
        // items.
        adAdapter = new MoreAppsAdapter(this, imageLoader);

        // Slows the carousel's smooth scrolls: speed is 4000 / densityDpi milliseconds per pixel,
        // so at 480 dpi one pixel takes about 8.3 ms and a 300 px item about 2.5 s.
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(SplashActivity.this) {
                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        return 4000f / displayMetrics.densityDpi;
                    }
                };

                // The scroller needs the target before it starts; startSmoothScroll then drives it
                // across frames.
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        adRecyclerView = (RecyclerView) findViewById(R.id.list_ads);
        adRecyclerView.setLayoutManager(layoutManager);
        // Fixed size and a three-item view cache cut layout and rebinding work while the list
        // keeps moving.
        adRecyclerView.setHasFixedSize(true);
        adRecyclerView.setItemViewCacheSize(3);
        adRecyclerView.setDrawingCacheEnabled(true);
        // A user drag stops the auto-scroll loop and an idle state restarts it at once, so the
        // carousel resumes after the user lets go.
        adRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    handler.removeCallbacks(autoScrollTask);
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, 0);
                }

                Log.e(tag, "onScrollStateChanged: " + newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll moves the next target to the first fully visible item plus three;
                // with item 10 fully visible first, the next tick aims at 13.
                adPosition = layoutManager.findFirstCompletelyVisibleItemPosition() + 3;
            }
        });

        // A tap on a carousel item opens that entry's app in the store.
        adRecyclerView.addOnItemTouchListener(new AdTouchListener(this, adRecyclerView, new AdTouchListener.OnAdClickListener() {
            @Override
            public void onAdClicked(int position) {
                // Adapter positions can run past the list's end, so they are folded back with a
                // modulo: position 13 in a five-entry list maps to entry 3.
                int dataPosition = position % adDataList.size();
                Log.e(tag, "AdData Position: " + dataPosition);
                StoreUtils.openApp(SplashActivity.this, adDataList.get(dataPosition).package_name);
            }
        }));

        // At startup this reads only cached data; true picks placeholder slots when no response
        // has been cached yet.
        loadMoreApps(true);

        ImageView imggallery = (ImageView) findViewById(R.id.imggallery);
        ImageView imgcamera = (ImageView) findViewById(R.id.imgcamera);
        ImageView imgwork = (ImageView) findViewById(R.id.imgmywork);
        ImageView imgRate = (ImageView) findViewById(R.id.imgrate);
        ImageView imgShare = (ImageView) findViewById(R.id.imgshare);
        ImageView imgFeedback = (ImageView) findViewById(R.id.imgfeedback);

        // Tints the six menu icons with the theme colour using MULTIPLY; a malformed colour string
        // is caught and leaves the icons untinted.
        try {
            String selectedColorTheme = Utils.getString(this, "APP_COLOR_THEME", "#AD1457");
            int selectedColor = Color.parseColor(selectedColorTheme);
            imggallery.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
            imgcamera.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
            imgwork.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
            imgRate.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
            imgShare.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
            imgFeedback.setColorFilter(selectedColor, PorterDuff.Mode.MULTIPLY);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // App folders are created only when storage permission is already held; otherwise no
        // request is made here.
        if (hasStoragePermissions()) {
            Utils.createAppFolders(this, false);
        }

        // Clear the image loader caches once more than seven days have passed since the last clear
        String last_user_update = Utils.getString(getApplicationContext(), "last_user_update", "01-01-2016");
        String current_user_update = Utils.formatDate(new Date().getTime(), "dd-MM-yyyy");
        int day_different = Utils.daysBetween(Utils.convertDate(last_user_update, "dd-MM-yyyy", "yyyy-MM-dd"), Utils.convertDate(current_user_update, "dd-MM-yyyy", "yyyy-MM-dd"));
        Log.e(tag, "last_update:" + last_user_update);
        Log.e(tag, "current_update:" + current_user_update);
        Log.e(tag, "day_different:" + day_different);
        // A gap of 8 or more days clears the memory and disk caches and stores today as the new
        // mark; a gap of exactly 7 does not.
        if (day_different > 7) {
            try {
                ImageLoader imageLoader = ImageLoader
                        .getInstance();
                if (imageLoader != null) {
                    imageLoader.clearMemoryCache();

                    imageLoader.clearMemoryCache();
                    imageLoader.clearDiskCache();
                    Utils.putString(getApplicationContext(), "last_user_update", Utils.formatDate(new Date().getTime(), "dd-MM-yyyy"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Counts this open unless prompting is switched off with -1; example: 4 becomes 5.
        if (Utils.getInt(this, "app_open_count", 0) != -1) {
            Utils.putInt(this, "app_open_count", Utils.getInt(this, "app_open_count", 0) + 1);
        }

        // Posted after the count is updated, so the prompt sees this open; 3 s gives the screen
        // time to settle first.
        handler.removeCallbacks(rateUsPromptTask);
        handler.postDelayed(rateUsPromptTask, 3000);

        // KEY_SERVICE_DISABLED is seeded false on first run and set true by a status-3 server
        // response.
        if (Utils.getBoolean(this, AppConstants.KEY_SERVICE_DISABLED, false)) {
            permissionHelper.showMessageDialog(this, getString(R.string.no_service_available));
        }
    }

    /**
     * Starts a full-size capture into a fresh imageFile. Without storage permission it asks first,
     * and onRequestPermissionsResult calls this method again if the permission was granted.
     */
    public void openCamera() {
        if (!hasStoragePermissions()) {
            requestStoragePermissions(AppConstants.REQUEST_CAMERA);
        } else {
            try {
                // The progress view shown here is hidden by onActivityResult, which runs for every
                // result, cancellations included.
                toggleProgressDialog(true);

                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                captureIntent.putExtra("android.intent.extra.finishOnCompletion", true);
                // The file is created before launch so that the REQUEST_CAMERA branch of
                // onActivityResult can crop it; onSaveInstanceState keeps its path across a
                // recreate.
                imageFile = Utils.createImageFile();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Log.e(tag, "SDK >= N 24");
                    captureIntent.putExtra("output", FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName() + ".provider", imageFile));
                } else {
                    Log.e(tag, "SDK: " + Build.VERSION.SDK_INT);
                    captureIntent.putExtra("output", Uri.fromFile(imageFile));
                }
                startActivityForResult(captureIntent, AppConstants.REQUEST_CAMERA);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Lets the user pick an image. Same permission round trip as openCamera, and the result comes
     * back as request 292.
     */
    public void openGallery() {
        // Asks for storage permission first when it is missing; the gallery result is resolved to
        // a file path in onActivityResult.
        if (!hasStoragePermissions()) {
            requestStoragePermissions(AppConstants.REQUEST_GALLERY);
        } else {
            try {
                toggleProgressDialog(true);
                Intent i = new Intent();
                i.setType("image/*");
                i.setAction(Intent.ACTION_PICK);
                i.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivityForResult(i, AppConstants.REQUEST_GALLERY);
            } catch (Exception e) {
                try {
                    e.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
    }

    /**
     * Same permission round trip, then opens MyWorksActivity under REQUEST_MY_WORKS;
     * onActivityResult has no branch for it, so that result only hides the progress view.
     */
    public void openMyWorks() {
        if (!hasStoragePermissions()) {
            requestStoragePermissions(AppConstants.REQUEST_MY_WORKS);
        } else {
            try {
                Intent workIntent = new Intent(SplashActivity.this, MyWorksActivity.class);
                startActivityForResult(workIntent, AppConstants.REQUEST_MY_WORKS);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the how-to-draw MainActivity once storage permission is held, otherwise asks for it
     * under REQUEST_DASHBOARD.
     */
    public void openDashboard() {
        if (hasStoragePermissions()) {
            try {
                Intent dashboard = new Intent(SplashActivity.this, MainActivity.class);
                startActivityForResult(dashboard, AppConstants.REQUEST_DASHBOARD);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            requestStoragePermissions(AppConstants.REQUEST_DASHBOARD);
        }
    }

    /**
     * Each request code maps back to the method that asked. The permission state is checked again
     * rather than read from grantResults, and a denial does nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == AppConstants.REQUEST_MY_WORKS) {
            if (hasStoragePermissions()) {
                openMyWorks();
            }
        } else if (requestCode == AppConstants.REQUEST_GALLERY) {
            if (hasStoragePermissions()) {
                openGallery();
            }
        } else if (requestCode == AppConstants.REQUEST_CAMERA) {
            if (hasStoragePermissions()) {
                openCamera();
            }
        } else if (requestCode == AppConstants.REQUEST_DASHBOARD) {
            if (hasStoragePermissions()) {
                openDashboard();
            }
        }
    }

    /**
     * Hides any progress view; only a second press accepted by BackPressHelper finishes the
     * activity, and the first shows a toast.
     */
    @Override
    public void onBackPressed() {
        toggleProgressDialog(false);
        if (BackPressHelper.isSecondPress()) {
            finish();
        } else {
            BackPressHelper.registerPress();
            Toast.makeText(SplashActivity.this, getString(R.string.exit_msg), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receives the metadata reply and turns it into preferences. Success and failure both end by
     * refreshing the more-apps area from whatever JSON is cached.
     */
    private final class MetaDataCallback extends BaseMetaCallback {
        @Override
        public final void onStart() {
            super.onStart();
        }

        @Override
        public final void onSuccess(byte[] responseData) {
            try {
                Utils.putString(SplashActivity.this.getApplicationContext(),
                        "LAST_META_DATE",
                        Utils.formatDate(new Date().getTime(), "dd-MM-yyyy"));

                // A malformed body makes Gson throw; the outer catch prints it and the settings
                // below are not applied.
                final String response = new String(responseData, "UTF-8");
                if (response.length() > 0) {
                    Log.e(tag, "UpdateAppData response:" + response);
                    // notification_generate_count is reset on every non-empty reply, whatever
                    // status it carries.
                    Utils.putInt(SplashActivity.this, "notification_generate_count", 0);
                    TypeToken<ResponceData> resType = new TypeToken<ResponceData>() {
                    };
                    ResponceData data = new Gson().fromJson(
                            response, resType.getType());
                    // Status 1 or 2 is an active service: the raw JSON is cached for
                    // loadMoreApps and the disabled flag is cleared. Status 3 shuts the
                    // service down. Any other status only records the date.
                    if (data != null && (data.statuscode == 1 || data.statuscode == 2)) {
                        // The raw JSON is cached under updateappdata, and loadMoreApps parses it
                        // again on each call.
                        Utils.putString(SplashActivity.this, "updateappdata", response);
                        Utils.putBoolean(SplashActivity.this, AppConstants.KEY_SERVICE_DISABLED, false);
                        // disabled_ad 1 disables ads; any other value enables them.
                        if (data.disabled_ad == 1) {
                            Utils.putBoolean(SplashActivity.this, AppConstants.KEY_ADS_DISABLED, true);
                        } else {
                            Utils.putBoolean(SplashActivity.this, AppConstants.KEY_ADS_DISABLED, false);
                        }
                        Log.e(tag, "IsAdViewDisabled Call:" + AppUtils.isAdDisabled(SplashActivity.this));

                        // With no meta_values the settings, the update check and the more-apps
                        // refresh are all skipped.
                        if (data.meta_values != null) {
                            Utils.putInt(SplashActivity.this, "google_ad_ratio", data.meta_values.ad_ratio.google_ad_ratio);
                            Utils.putInt(SplashActivity.this, "facebook_ad_ratio", data.meta_values.ad_ratio.facebook_ad_ratio);
                            Utils.putInt(SplashActivity.this, "rate_us_count", data.meta_values.rate_us_count);

                            // The mapping is inverted here: a server value of 1 stores rotate_data
                            // false, anything else stores true.
                            if (data.meta_values.rotate_data == 1) {
                                Utils.putBoolean(SplashActivity.this, "rotate_data", false);
                            } else {
                                Utils.putBoolean(SplashActivity.this, "rotate_data", true);
                            }
                            if (data.meta_values.show_progress == 1) {
                                Utils.putBoolean(SplashActivity.this, "show_progress", true);
                            } else {
                                Utils.putBoolean(SplashActivity.this, "show_progress", false);
                            }

                            // Any value other than 1 stores false and calls AdManager.resetAdView.
                            if (data.meta_values.reload_ad_view == 1) {
                                Utils.putBoolean(SplashActivity.this, "reload_ad_view", true);

                            } else {
                                Utils.putBoolean(SplashActivity.this, "reload_ad_view", false);
                                AdManager.resetAdView(SplashActivity.this);
                            }
                            // The positions arrive as strings; missing or empty ones fall back to
                            // 7, 5, 3 and 0. A non-numeric string makes parseInt throw, and the
                            // outer catch stops the remaining settings and the more-apps refresh.
                            if (data.meta_values.interstitial_position != null && data.meta_values.interstitial_position.length() > 0) {
                                Utils.putInt(SplashActivity.this, "interstitial_position", Integer.parseInt(data.meta_values.interstitial_position));
                            } else {
                                Utils.putInt(SplashActivity.this, "interstitial_position", 7);
                            }
                            if (data.meta_values.direct_position != null && data.meta_values.direct_position.length() > 0) {
                                Utils.putInt(SplashActivity.this, "direct_position", Integer.parseInt(data.meta_values.direct_position));
                            } else {
                                Utils.putInt(SplashActivity.this, "direct_position", 5);
                            }
                            if (data.meta_values.rotate_position != null && data.meta_values.rotate_position.length() > 0) {
                                Utils.putInt(SplashActivity.this, "rotate_position", Integer.parseInt(data.meta_values.rotate_position));
                            } else {
                                Utils.putInt(SplashActivity.this, "rotate_position", 3);
                            }

                            if (data.meta_values.show_ad_after_days != null && data.meta_values.show_ad_after_days.length() > 0) {
                                Utils.putInt(SplashActivity.this, "show_ad_after_days", Integer.parseInt(data.meta_values.show_ad_after_days));
                            } else {
                                Utils.putInt(SplashActivity.this, "show_ad_after_days", 0);
                            }

                            // An update notice needs update_app 1 or 2 and a server version code
                            // above the installed one; example: 12 against an installed 10 shows
                            // it, 10 against 10 does not.
                            if (data.meta_values.update_app == 1 || data.meta_values.update_app == 2) {
                                if (data.meta_values.current_version_code > Utils.getVersionCode(SplashActivity.this)) {
                                    // After a crop has led to DashActivity, the notice goes out 4
                                    // s later as a local broadcast with action package name plus
                                    // ".UPDATE_ACTION", carrying the raw JSON under package name
                                    // plus ".SPLASH_DATA"; otherwise the update dialog opens here.
                                    if (cropReturned) {
                                        try {
                                            new Handler().postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    try {
                                                        Log.e(tag, "UpdateAppData Call:" + response);
                                                        Bundle dataBundle = new Bundle();
                                                        dataBundle.putString(getPackageName() + ".SPLASH_DATA", response);
                                                        Intent intent = new Intent();
                                                        intent.setAction(getPackageName() + ".UPDATE_ACTION");
                                                        intent.putExtras(dataBundle);
                                                        LocalBroadcastManager.getInstance(SplashActivity.this).sendBroadcast(intent);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }, 4000);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        permissionHelper.showUpdateDialog(SplashActivity.this, data.meta_values.update_app, data.meta_values.update_url);
                                    }
                                }
                            }

                            // Refreshes the slots from the JSON cached a few lines above; the
                            // argument false means that with nothing cached the bundled entries
                            // are used.
                            loadMoreApps(false);
                        }
                    } else if (data != null && data.statuscode == 3) {
                        // Status 3 marks the service disabled and drops the pending rate prompt
                        // and metadata run; the notice is broadcast or shown by the same
                        // cropReturned rule as the update notice.
                        Utils.putBoolean(SplashActivity.this, AppConstants.KEY_SERVICE_DISABLED, true);
                        handler.removeCallbacks(rateUsPromptTask);
                        handler.removeCallbacks(metaDataTask);
                        if (cropReturned) {
                            try {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            Log.e(tag, "UpdateAppData Call:" + response);
                                            Bundle dataBundle = new Bundle();
                                            dataBundle.putString(getPackageName() + ".SPLASH_DATA", response);
                                            Intent intent = new Intent();
                                            intent.setAction(getPackageName() + ".UPDATE_ACTION");
                                            intent.putExtras(dataBundle);
                                            LocalBroadcastManager.getInstance(SplashActivity.this).sendBroadcast(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }, 4000);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            permissionHelper.showMessageDialog(SplashActivity.this, getString(R.string.no_service_available));
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onFinish() {
            super.onFinish();
        }

        /**
         * A failed request still refreshes the slots from any earlier cached response, or from the
         * bundled entries.
         */
        @Override
        public final void onFailure(Throwable error) {
            Log.e(tag, "error:" + error.getMessage());
            loadMoreApps(false);
        }
    }

    ProgressView progressView;

    /**
     * Shows or hides one lazily created ProgressView, reused across calls and tinted with the
     * theme colour each time it is shown; errors go to ErrorLogger.
     */
    private void toggleProgressDialog(boolean show) {
        if (show) {
            try {
                if (progressView == null) {
                    progressView = new ProgressView(this);
                }
                // A malformed theme colour throws before run(), so in that case no progress view
                // appears.
                int color = Color.parseColor(Utils.getString(SplashActivity.this, "APP_COLOR_THEME", "#AD1457"));
                progressView.setColor(color);
                progressView.run();
            } catch (Exception e) {
                try {
                    ErrorLogger.log(this, tag, e);
                } catch (Exception ex) {
                    ErrorLogger.log(this, tag, ex);
                }

            }
        } else {
            try {
                if (progressView != null) {
                    progressView.dismiss();
                }
            } catch (Exception e) {
                try {
                    ErrorLogger.log(this, tag, e);
                } catch (Exception ex) {
                    ErrorLogger.log(this, tag, ex);
                }
            }
        }
    }

    /**
     * Removes the three handler tasks so none of them touches this activity's views after it is
     * destroyed, and releases the ad manager first.
     */
    @Override
    public void onDestroy() {
        try {
            AdManager.release(this);
            handler.removeCallbacks(rateUsPromptTask);
            handler.removeCallbacks(metaDataTask);
            handler.removeCallbacks(autoScrollTask);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * The View argument is not used here; offline shows a toast and online shows the progress view
     * before StoreUtils.showMoreApps.
     */
    public void onClickMoreApps(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(this)) {
                Utils.showToast(this, getString(R.string.connection_not_available));
            } else {
                toggleProgressDialog(true);
                StoreUtils.showMoreApps(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rating from here also stores -1, so the automatic rate prompt is switched off just as the
     * dialog's Rate button does it.
     */
    public void onClickRateUs(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(this)) {
                Utils.showToast(this, getString(R.string.connection_not_available));
            } else {
                Utils.putInt(this, "app_open_count", -1);
                toggleProgressDialog(true);
                StoreUtils.rateApp(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Online only; shows the progress view and hands sharing to StoreUtils.shareApp.
     */
    public void onClickShareApp(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(this)) {
                Utils.showToast(this, getString(R.string.connection_not_available));
            } else {
                toggleProgressDialog(true);
                StoreUtils.shareApp(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a plain-text feedback intent to the support address, with a subject made from the app
     * name and the store name.
     */
    public void onClickFeedback(View v) {
        try {
            if (!AppUtils.isNetworkAvailable(this)) {
                Utils.showToast(this, getString(R.string.connection_not_available));
            } else {
                toggleProgressDialog(true);
                String company_email = getString(R.string.support_address);
                String app_name = getString(R.string.app_name);
                String subject_text = "Feedback for " + app_name + " downloaded from ";
                String app_store = "Google Play Store";
                subject_text += app_store;
                final Intent feedbackIntent = new Intent(android.content.Intent.ACTION_SEND);
                feedbackIntent.setType("text/plain");
                feedbackIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{company_email});
                feedbackIntent.putExtra(Intent.EXTRA_SUBJECT, subject_text);

                PackageManager pm = getPackageManager();
                // Among the activities that accept the send intent, one whose package ends in
                // ".gm" or whose class name contains "gmail" is picked; when several match, the
                // last one wins, and with none the system chooses.
                List<ResolveInfo> emailApps = pm.queryIntentActivities(feedbackIntent, 0);
                ResolveInfo best = null;
                for (final ResolveInfo info : emailApps) {
                    if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail")) {
                        best = info;
                    }
                }
                if (best != null) {
                    feedbackIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                }

                // onActivityResult has no branch for code 108, so returning from the mail app only
                // hides the progress view.
                startActivityForResult(feedbackIntent, 108);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the carousel and the three fixed slots. Online with a cached status-1 or status-2
     * response, server entries are used, topped up with bundled ones. Online without a cache, true
     * gives untagged placeholders and false gives the bundled entries. Offline always gives the
     * bundled entries.
     */
    public void loadMoreApps(final boolean isCategoryCall) {
        if (AppUtils.isNetworkAvailable(SplashActivity.this)) {
            if (Utils.getString(SplashActivity.this, "updateappdata", "").length() != 0) {
                String response = Utils.getString(SplashActivity.this, "updateappdata", "");
                TypeToken<ResponceData> resType = new TypeToken<ResponceData>() {
                };
                ResponceData data = new Gson().fromJson(response, resType.getType());
                // A cached response with any other status falls to the bundled entries below.
                if (data != null && (data.statuscode == 1 || data.statuscode == 2)) {

                    if (data.meta_values.addDatas != null && !data.meta_values.addDatas.isEmpty()) {
                        Log.e(tag, "adData::::" + data.meta_values.addDatas.size());

                        // The carousel appears only with more than three entries; with 1 to 3 the
                        // fixed slots stay visible and the carousel is removed from the layout
                        // with GONE.
                        if (data.meta_values.addDatas.size() > 3) {
                            defaultAdLayout.setVisibility(View.INVISIBLE);
                            adLayout2.setVisibility(View.VISIBLE);
                            Log.e(tag, "adData::IN::" + adDataList.size());
                            // The list is refilled in place and handed to the adapter again, then
                            // the adapter is set on the list, which rebinds from scratch.
                            adDataList.clear();
                            adDataList.addAll(data.meta_values.addDatas);
                            adAdapter.setItems(adDataList);
                            adRecyclerView.setAdapter(adAdapter);
                            // Utils.getStartPosition picks the first position from the entry
                            // count, and the list jumps there without animation before auto-scroll
                            // starts.
                            adPosition = Utils.getStartPosition(adDataList.size());
                            adRecyclerView.scrollToPosition(adPosition);
                            startAutoScroll();
                        } else {
                            Log.e(tag, "adData::OUT::" + adDataList.size());
                            defaultAdLayout.setVisibility(View.VISIBLE);
                            adLayout2.setVisibility(View.GONE);
                        }

                        // Slots are filled from entries 0, 1 and 2, and any slot without a server
                        // entry gets its bundled entry; example: two entries fill slots 1 and 2,
                        // and slot 3 gets the bundled third app.
                        if (data.meta_values.addDatas.size() > 0) {
                            moreAppsText1.setText(data.meta_values.addDatas.get(0).name);
                            imageLoader.displayImage(data.meta_values.addDatas.get(0).image, moreAppsImage1);
                            moreAppsImage1.setTag(data.meta_values.addDatas.get(0).package_name);
                            moreAppsText1.setTag(data.meta_values.addDatas.get(0).package_name);
                        } else {
                            moreAppsImage1.setImageResource(R.drawable.app_image_1);
                            moreAppsImage1.setTag(getString(R.string.moreapps_package_1));
                            moreAppsText1.setText(R.string.moreapps_1);
                            moreAppsText1.setTag(getString(R.string.moreapps_package_1));
                        }
                        if (data.meta_values.addDatas.size() >= 2) {
                            moreAppsText2.setText(data.meta_values.addDatas.get(1).name);
                            imageLoader.displayImage(data.meta_values.addDatas.get(1).image, moreAppsImage2);
                            moreAppsImage2.setTag(data.meta_values.addDatas.get(1).package_name);
                            moreAppsText2.setTag(data.meta_values.addDatas.get(1).package_name);
                        } else {
                            moreAppsImage2.setImageResource(R.drawable.app_image_2);
                            moreAppsImage2.setTag(getString(R.string.moreapps_package_2));
                            moreAppsText2.setText(R.string.moreapps_2);
                            moreAppsText2.setTag(getString(R.string.moreapps_package_2));
                        }
                        if (data.meta_values.addDatas.size() >= 3) {
                            moreAppsText3.setText(data.meta_values.addDatas.get(2).name);
                            imageLoader.displayImage(data.meta_values.addDatas.get(2).image, moreAppsImage3);
                            moreAppsImage3.setTag(data.meta_values.addDatas.get(2).package_name);
                            moreAppsText3.setTag(data.meta_values.addDatas.get(2).package_name);
                        } else {
                            moreAppsImage3.setImageResource(R.drawable.app_image_3);
                            moreAppsImage3.setTag(getString(R.string.moreapps_package_3));
                            moreAppsText3.setText(R.string.moreapps_3);
                            moreAppsText3.setTag(getString(R.string.moreapps_package_3));
                        }
                    } else {
                        // An empty entry list gives the three bundled apps, each with its package
                        // tag so taps still open the store.
                        moreAppsImage1.setImageResource(R.drawable.app_image_1);
                        moreAppsImage1.setTag(getString(R.string.moreapps_package_1));
                        moreAppsText1.setText(R.string.moreapps_1);
                        moreAppsText1.setTag(getString(R.string.moreapps_package_1));
                        moreAppsImage2.setImageResource(R.drawable.app_image_2);
                        moreAppsImage2.setTag(getString(R.string.moreapps_package_2));
                        moreAppsText2.setText(R.string.moreapps_2);
                        moreAppsText2.setTag(getString(R.string.moreapps_package_2));
                        moreAppsImage3.setImageResource(R.drawable.app_image_3);
                        moreAppsImage3.setTag(getString(R.string.moreapps_package_3));
                        moreAppsText3.setText(R.string.moreapps_3);
                        moreAppsText3.setTag(getString(R.string.moreapps_package_3));
                    }
                } else {
                    moreAppsImage1.setImageResource(R.drawable.app_image_1);
                    moreAppsImage1.setTag(getString(R.string.moreapps_package_1));
                    moreAppsText1.setText(R.string.moreapps_1);
                    moreAppsText1.setTag(getString(R.string.moreapps_package_1));
                    moreAppsImage2.setImageResource(R.drawable.app_image_2);
                    moreAppsImage2.setTag(getString(R.string.moreapps_package_2));
                    moreAppsText2.setText(R.string.moreapps_2);
                    moreAppsText2.setTag(getString(R.string.moreapps_package_2));
                    moreAppsImage3.setImageResource(R.drawable.app_image_3);
                    moreAppsImage3.setTag(getString(R.string.moreapps_package_3));
                    moreAppsText3.setText(R.string.moreapps_3);
                    moreAppsText3.setTag(getString(R.string.moreapps_package_3));
                }

            } else {
                // The startup call shows generic placeholders and sets no tags, so taps do nothing
                // until a later call sets them; the callback's call gives the bundled, tagged
                // entries.
                if (isCategoryCall) {
                    moreAppsImage1.setImageResource(R.drawable.app_image_default);
                    moreAppsText1.setText(R.string.moreapps_default);
                    moreAppsImage2.setImageResource(R.drawable.app_image_default);
                    moreAppsText2.setText(R.string.moreapps_default);
                    moreAppsImage3.setImageResource(R.drawable.app_image_default);
                    moreAppsText3.setText(R.string.moreapps_default);
                } else {
                    moreAppsImage1.setImageResource(R.drawable.app_image_1);
                    moreAppsImage1.setTag(getString(R.string.moreapps_package_1));
                    moreAppsText1.setText(R.string.moreapps_1);
                    moreAppsText1.setTag(getString(R.string.moreapps_package_1));
                    moreAppsImage2.setImageResource(R.drawable.app_image_2);
                    moreAppsImage2.setTag(getString(R.string.moreapps_package_2));
                    moreAppsText2.setText(R.string.moreapps_2);
                    moreAppsText2.setTag(getString(R.string.moreapps_package_2));
                    moreAppsImage3.setImageResource(R.drawable.app_image_3);
                    moreAppsImage3.setTag(getString(R.string.moreapps_package_3));
                    moreAppsText3.setText(R.string.moreapps_3);
                    moreAppsText3.setTag(getString(R.string.moreapps_package_3));
                }
            }
        } else {
            // Offline gives the bundled entries with their tags; a tap then hits the network check
            // in moreAppsClickListener and shows a toast.
            moreAppsImage1.setImageResource(R.drawable.app_image_1);
            moreAppsImage1.setTag(getString(R.string.moreapps_package_1));
            moreAppsText1.setText(R.string.moreapps_1);
            moreAppsText1.setTag(getString(R.string.moreapps_package_1));
            moreAppsImage2.setImageResource(R.drawable.app_image_2);
            moreAppsImage2.setTag(getString(R.string.moreapps_package_2));
            moreAppsText2.setText(R.string.moreapps_2);
            moreAppsText2.setTag(getString(R.string.moreapps_package_2));
            moreAppsImage3.setImageResource(R.drawable.app_image_3);
            moreAppsImage3.setTag(getString(R.string.moreapps_package_3));
            moreAppsText3.setText(R.string.moreapps_3);
            moreAppsText3.setTag(getString(R.string.moreapps_package_3));
        }
    }

    /**
     * Becomes true once a crop result has opened DashActivity; from then on update and service-off
     * notices are sent as local broadcasts instead of being shown here.
     */
    boolean cropReturned = false;


    /**
     * The crop result comes back under request 393 with the path in the "cropp_path" extra.
     */
    private void startCrop(String strImagePath) {
        Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("image_path", strImagePath);
        startActivityForResult(intent, 393);
    }

    /**
     * The image to crop. It is written by openCamera before the camera starts, or by a resolved
     * gallery pick.
     */
    File imageFile;

    /**
     * Keeps the camera's file across a recreate while the camera app is open.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            outState.putString("image_file", imageFile.getAbsolutePath());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("OK", "OKKKKKKKKK");
        // Every result, whatever its request code, hides the progress view shown before the
        // launch.
        toggleProgressDialog(false);
        try {
            // A result from DashActivity: OK closes this screen, anything else shows an
            // interstitial and stays.
            if (requestCode == 9824) {
                if (resultCode == RESULT_OK) {
                    finish();
                } else {
                    showInterstitialAd();
                }
            } else if (requestCode == 111) {
                handler.removeCallbacks(metaDataTask);
                handler.postDelayed(metaDataTask, 2000);
            } else if (requestCode == 393) {
                toggleProgressDialog(false);
                if (resultCode == RESULT_OK) {
                    if (data != null && data.getExtras() != null) {
                        if (data.getExtras().containsKey("cropp_path")) {
                            String strImagePath = data.getStringExtra("cropp_path");
                            Log.e(tag, "cropp_path-->" + strImagePath);
                            // The value "finish" means there is nothing to edit; a non-empty path
                            // opens DashActivity with the counter flag and the cropped image.
                            if (!strImagePath.equals("finish")) {
                                toggleProgressDialog(true);
                                if (strImagePath != null && strImagePath.length() != 0) {
                                    Log.e(tag, "cropp_path::" + strImagePath);
                                    cropReturned = true;
                                    Intent i = new Intent(SplashActivity.this, DashActivity.class);
                                    i.putExtra("counter", true);
                                    i.putExtra("image_uri", strImagePath);
                                    startActivityForResult(i, 9824);
                                } else {
                                    DialogHelper.showMessage(
                                            this,
                                            getString(R.string.Picture_not_exist_in_memory_card));
                                }
                            }
                        }
                    }
                }
            } else if (requestCode == AppConstants.REQUEST_CAMERA) {
                // Only an OK result is cropped; the picture is read from the imageFile chosen in
                // openCamera or restored in onCreate.
                if (resultCode == RESULT_OK) {
                    Log.e("data", "check" + imageFile);
                    Uri fileUri = Uri.fromFile(imageFile);
                    Log.e("data", "check" + fileUri);
                    startCrop(fileUri.getPath());
                }
            } else if (requestCode == AppConstants.REQUEST_GALLERY) {
                // The picked content URI is resolved to a file path. Only a non-empty path
                // sets imageFile; without one, no earlier picture is cropped in its place.
                if (resultCode == RESULT_OK) {
                    imageFile = null;
                    if (data != null && data.getData() != null) {
                        Uri tmp_fileUri = data.getData();
                        Log.e(tag, "tmp_fileUri : " + tmp_fileUri.getPath());
                        // FilePathUtils.getPath turns the content URI into a file-system path, and
                        // the crop needs that path.
                        String selectedImagePath = FilePathUtils.getPath(this, tmp_fileUri);
                        if (selectedImagePath != null && selectedImagePath.length() != 0) {
                            Log.e(tag, "selectedImagePath : " + selectedImagePath);
                            imageFile = new File(selectedImagePath);
                            Log.e(tag, "fileUri : " + imageFile.getAbsolutePath());
                        }
                    }
                    if (imageFile != null) {
                        startCrop(imageFile.getAbsolutePath());
                    } else {
                        DialogHelper.showMessage(this, getString(R.string.Picture_not_exist_in_memory_card));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns taps on carousel items into item positions. Scroll gestures pass through, because only
     * a completed single tap is intercepted.
     */
    public static final class AdTouchListener implements RecyclerView.OnItemTouchListener {

        private OnAdClickListener clickListener;
        GestureDetector gestureDetector;

        public AdTouchListener(final Context context, final RecyclerView recyclerView, final OnAdClickListener clickListener) {

            this.clickListener = clickListener;
            // onSingleTapUp returning true makes onTouchEvent return true on the lifting event of
            // a tap; moves and flings return false, so they reach the list.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && clickListener != null) {
                        int position = recyclerView.getChildAdapterPosition(child);
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {

            View childView = recyclerView.findChildViewUnder(e.getX(), e.getY());

            // The detector only sees events that land on a child, because the conditions before it
            // short-circuit; a tap is reported with the child's adapter position and the event is
            // consumed.
            if (childView != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onAdClicked(recyclerView.getChildAdapterPosition(childView));
                return true;
            }

            return false;
        }

        /**
         * Left empty because interception only happens on the lifting event of a tap, which
         * already completes the click.
         */
        @Override
        public void onTouchEvent(RecyclerView view, MotionEvent motionEvent) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        /**
         * Receives the raw adapter position; the activity folds it into adDataList with a modulo.
         */
        public interface OnAdClickListener {
            void onAdClicked(int position);
        }
    }

}
