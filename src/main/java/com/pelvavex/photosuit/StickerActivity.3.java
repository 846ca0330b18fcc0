package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.CommonUtils;
import com.pelvavex.photosuit.dialog.DialogHelper;
import com.pelvavex.photosuit.download.ResourceDownloadTask;
import java.util.ArrayList;

/**
 * Screen that lists sticker categories, offers the sticker download, and passes the chosen sticker
 * path on to StikerEdit.
 */
public class StickerActivity extends LocalBaseActivity {
    int categoryPosition27;
    int categoryPosition28;
    int categoryPosition29;
    int categoryPosition30;
    int categoryPosition31;
    int categoryPosition32;
    int categoryPosition33;
    int categoryPosition34;
    int categoryPosition35;
    int categoryPosition36;
    int categoryPosition37;
    int categoryPosition38;
    int categoryPosition39;
    int categoryPosition40;
    int categoryPosition41;
    int categoryPosition42;
    int categoryPosition43;
    int categoryPosition45;
    int categoryPosition46;
    int categoryPosition47;
    int categoryPosition48;
    int categoryPosition49;
    ImageView previewImage;
    int categoryPosition44;
    int categoryPosition50;
    /**
     * Holds the most recently started download task. It is null until startStickerDownload runs
     * with a connection.
     */
    ResourceDownloadTask downloadTask;
    private ImageView categoryImage;
    FrameLayout stickerPanel1;
    Context appContext;
    FrameLayout stickerPanel2;
    FrameLayout stickerPanel3;
    FrameLayout stickerPanel4;
    FrameLayout stickerPanel5;
    FrameLayout stickerPanel6;
    FrameLayout stickerPanel7;
    FrameLayout stickerPanel8;
    FrameLayout stickerPanel9;
    int categoryPosition17;
    int categoryPosition18;
    int categoryPosition19;
    int categoryPosition20;
    int categoryPosition21;
    int categoryPosition22;
    int categoryPosition23;
    int categoryPosition24;
    int categoryPosition25;
    int categoryPosition26;
    /**
     * Index into loadedStickers used by openStickerEditor. It starts at 0, so it is valid only
     * once the list has at least one entry.
     */
    private int selectedIndex = 0;
    DialogHelper alertHelper = new DialogHelper();
    /**
     * Passed as the mode argument of every ResourceDownloadTask started from this screen.
     */
    int downloadMode2 = 0;
    /**
     * Starts empty, and openStickerEditor reads from it, so it must be filled before that call.
     */
    private ArrayList<String> loadedStickers = new ArrayList<>();

    // Sticker category data arrays
    private String[] categoryStickers14 = new String[0];
    /**
     * These arrays, like the one above, start empty rather than null, so length checks and loops
     * over them see zero items before data is loaded.
     */
    private String[] categoryStickers15 = new String[0];
    private String[] categoryStickers16 = new String[0];
    private String[] categoryStickers17 = new String[0];
    private String[] categoryStickers18 = new String[0];
    private String[] categoryList = new String[0];
    private String[] authorList = new String[0];
    private String[] categoryStickers21 = new String[0];
    private String[] categoryStickers22 = new String[0];
    private String[] categoryStickers23 = new String[0];
    private String[] categoryStickers24 = new String[0];
    private String[] categoryStickers25 = new String[0];
    private String[] categoryStickers26 = new String[0];
    private String[] categoryStickers27 = new String[0];
    private String[] categoryStickers28 = new String[0];
    private String[] categoryStickers29 = new String[0];
    private String[] categoryStickers30 = new String[0];
    private String[] categoryStickers31 = new String[0];
    private String[] categoryStickers32 = new String[0];
    private String[] categoryStickers33 = new String[0];
    private String[] categoryStickers34 = new String[0];
    private String[] categoryStickers35 = new String[0];
    private String[] categoryStickers36 = new String[0];
    private String[] categoryStickers37 = new String[0];
    private String[] categoryStickers38 = new String[0];
    private String[] categoryStickers39 = new String[0];
    private String[] categoryStickers40 = new String[0];
    private String[] alphaList = new String[0];
    private String[] categoryStickers42 = new String[0];
    private String[] categoryStickers43 = new String[0];
    private String[] categoryStickers44 = new String[0];
    private String[] categoryStickers45 = new String[0];
    private String[] borderList = new String[0];
    private String[] categoryStickers47 = new String[0];
    private String[] categoryStickers48 = new String[0];
    private String[] categoryStickers49 = new String[0];

    int selectedDotDrawable = com.ais.valentine.day.photo.frame.editor.R.drawable.selected_dots;
    int unselectedDotDrawable = com.ais.valentine.day.photo.frame.editor.R.drawable.unselected_dots;
    ArrayList<String> directoryNames = new ArrayList<>();
    ArrayList<String> dataFilePaths = new ArrayList<>();
    ArrayList<String> keyList = new ArrayList<>();

    static void resetStickerCategory4(StickerActivity activity) {
        activity.selectStickerCategory4(-2);
    }

    static void resetStickerCategory5(StickerActivity activity) {
        activity.selectStickerCategory5(-2);
    }

    static void resetStickerCategory6(StickerActivity activity) {
        activity.selectStickerCategory6(-2);
    }

    static void resetStickerCategory7(StickerActivity activity) {
        activity.selectStickerCategory7(-2);
    }

    static void resetStickerCategory8(StickerActivity activity) {
        activity.selectStickerCategory8(-2);
    }

    static void resetStickerCategory9(StickerActivity activity) {
        activity.selectStickerCategory9(-2);
    }

    static void resetStickerCategory10(StickerActivity activity) {
        activity.selectStickerCategory10(-2);
    }

    static void resetStickerCategory11(StickerActivity activity) {
        activity.selectStickerCategory11(-2);
    }

    static void resetStickerCategory12(StickerActivity activity) {
        activity.selectStickerCategory12(-2);
    }

    // Asks the user whether to download the sticker pack now or later
    static void showDownloadDialog(StickerActivity activity, String sizeInMb) {
        Dialog dialog = new Dialog(CommonUtils.getDialogContext(activity));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // If the dialog has no window, nothing is inflated or shown and the call returns without
        // feedback.
        if (dialog.getWindow() != null) {
            // A transparent window background with a MATCH_PARENT layout lets the inflated layout
            // cover the whole screen with its own look.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            View view = activity.getLayoutInflater()
                    .inflate(com.ais.valentine.day.photo.frame.editor.R.layout.dialog_download_sticker, null);
            ((TextView) view.findViewById(com.ais.valentine.day.photo.frame.editor.R.id.tvTitleText))
                    .setTypeface(CommonUtils.getTitleTypeface(activity));
            ImageView closeButton = (ImageView) view.findViewById(com.ais.valentine.day.photo.frame.editor.R.id.iv_close_dialog);
            TextView nowButton = (TextView) view.findViewById(com.ais.valentine.day.photo.frame.editor.R.id.txt_now);
            TextView laterButton = (TextView) view.findViewById(com.ais.valentine.day.photo.frame.editor.R.id.txt_later);
            TextView sizeMessage = (TextView) view.findViewById(com.ais.valentine.day.photo.frame.editor.R.id.txt_msg_mb);
            // sizeInMb must be non-null. An empty string hides the size line instead of showing
            // "will be  MB.". For example, "12.5" yields "Total download size will be 12.5 MB."
            if (sizeInMb.isEmpty()) {
                sizeMessage.setVisibility(View.GONE);
            } else {
                sizeMessage.setText("Total download size will be " + sizeInMb + " MB.");
            }
            dialog.setContentView(view);
            dialog.show();
            // Listeners are attached after show(). They only fire on taps, so attaching them
            // afterwards still catches every click.
            closeButton.setOnClickListener(new DownloadDialogCloseListener(activity, dialog));
            nowButton.setOnClickListener(new DownloadNowListener(activity, dialog));
            laterButton.setOnClickListener(new DownloadLaterListener(activity, dialog));
        }
    }

    static void resetStickerCategory22(StickerActivity activity) {
        activity.selectStickerCategory22(-2);
    }

    static void resetStickerCategory23(StickerActivity activity) {
        activity.selectStickerCategory23(-2);
    }

    static void resetStickerCategory24(StickerActivity activity) {
        activity.selectStickerCategory24(-2);
    }

    static void resetStickerCategory25(StickerActivity activity) {
        activity.selectStickerCategory25(-2);
    }

    static void resetStickerCategory26(StickerActivity activity) {
        activity.selectStickerCategory26(-2);
    }

    static void resetStickerCategory27(StickerActivity activity) {
        activity.selectStickerCategory27(-2);
    }

    static void resetStickerCategory28(StickerActivity activity) {
        activity.selectStickerCategory28(-2);
    }

    static void resetStickerCategory29(StickerActivity activity) {
        activity.selectStickerCategory29(-2);
    }

    static void resetStickerCategory13(StickerActivity activity) {
        activity.selectStickerCategory13(-2);
    }

    static void resetStickerCategory14(StickerActivity activity) {
        activity.selectStickerCategory14(-2);
    }

    static void resetStickerCategory15(StickerActivity activity) {
        activity.selectStickerCategory15(-2);
    }

    static void resetStickerCategory16(StickerActivity activity) {
        activity.selectStickerCategory16(-2);
    }

    static void resetStickerCategory17(StickerActivity activity) {
        activity.selectStickerCategory17(-2);
    }

    static void resetStickerCategory18(StickerActivity activity) {
        activity.selectStickerCategory18(-2);
    }

    static void resetStickerCategory19(StickerActivity activity) {
        activity.selectStickerCategory19(-2);
    }

    static void resetStickerCategory20(StickerActivity activity) {
        activity.selectStickerCategory20(-2);
    }

    static void resetStickerCategory21(StickerActivity activity) {
        activity.selectStickerCategory21(-2);
    }

    static void resetStickerCategory39(StickerActivity activity) {
        activity.selectStickerCategory39(-2);
    }

    static void resetStickerCategory40(StickerActivity activity) {
        activity.selectStickerCategory40(-2);
    }

    static void resetStickerCategory41(StickerActivity activity) {
        activity.selectStickerCategory41(-2);
    }

    static void resetStickerCategory42(StickerActivity activity) {
        activity.selectStickerCategory42(-2);
    }

    static void resetStickerCategory43(StickerActivity activity) {
        activity.selectStickerCategory43(-2);
    }

    static void resetStickerCategory44(StickerActivity activity) {
        activity.selectStickerCategory44(-2);
    }

    static void resetStickerCategory45(StickerActivity activity) {
        activity.selectStickerCategory45(-2);
    }

    static void resetStickerCategory46(StickerActivity activity) {
        activity.selectStickerCategory46(-2);
    }

    static void resetStickerCategory47(StickerActivity activity) {
        activity.selectStickerCategory47(-2);
    }

    static void resetStickerCategory30(StickerActivity activity) {
        activity.selectStickerCategory30(-2);
    }

    static void resetStickerCategory31(StickerActivity activity) {
        activity.selectStickerCategory31(-2);
    }

    static void resetStickerCategory32(StickerActivity activity) {
        activity.selectStickerCategory32(-2);
    }

    static void resetStickerCategory33(StickerActivity activity) {
        activity.selectStickerCategory33(-2);
    }

    static void resetStickerCategory34(StickerActivity activity) {
        activity.selectStickerCategory34(-2);
    }

    static void resetStickerCategory35(StickerActivity activity) {
        activity.selectStickerCategory35(-2);
    }

    static void resetStickerCategory36(StickerActivity activity) {
        activity.selectStickerCategory36(-2);
    }

    static void resetStickerCategory37(StickerActivity activity) {
        activity.selectStickerCategory37(-2);
    }

    static void resetStickerCategory38(StickerActivity activity) {
        activity.selectStickerCategory38(-2);
    }

    static void resetStickerCategory48(StickerActivity activity) {
        activity.selectStickerCategory48(-2);
    }

    static void resetStickerCategory49(StickerActivity activity) {
        activity.selectStickerCategory49(-2);
    }

    static void resetStickerCategory50(StickerActivity activity) {
        activity.selectStickerCategory50(-2);
    }

    // Starts the sticker download when a connection is available, otherwise tells the user
    static void startStickerDownload(StickerActivity activity) {
        // Without a connection no task is created, and downloadTask keeps whatever it held before.
        if (CommonUtils.isNetworkAvailable(activity)) {
            // The new task replaces any earlier reference in downloadTask. It receives
            // downloadMode2 and a callback bound to this activity.
            activity.downloadTask = new ResourceDownloadTask(activity.appContext, activity.downloadMode2,
                    new StickerDownloadCallback(activity));
            // execute takes Void varargs, so the empty array starts the task with no parameters.
            activity.downloadTask.execute(new Void[0]);
        } else {
            activity.alertHelper.showAlert(activity,
                    activity.getString(com.ais.valentine.day.photo.frame.editor.R.string.connection_title),
                    activity.getString(com.ais.valentine.day.photo.frame.editor.R.string.connection_not_available));
        }
    }

    static void openStickerEditor(StickerActivity activity) {
        // selectedIndex must be a valid index into loadedStickers before this runs. This get sits
        // outside the try, so an empty list or an out-of-range index throws here instead of
        // reaching the catch.
        Log.e(activity.logTag, "stickerData.get(position)" + activity.loadedStickers.get(activity.selectedIndex));
        try {
            Intent intent = new Intent(activity, StikerEdit.class);
            // Only the selected sticker's path is handed on, under the key "sticker_path".
            intent.putExtra("sticker_path", activity.loadedStickers.get(activity.selectedIndex));
            activity.startActivity(intent);
            // finish() removes this screen from the back stack, so pressing back in the editor
            // does not return here.
            activity.finish();
        } catch (Exception e) {
            // The catch covers only building and starting the intent. If startActivity throws,
            // finish() is skipped and this screen stays open.
            e.printStackTrace();
        }
    }

    /**
     * Every resetStickerCategoryN helper forwards the same fixed value, -2, to its matching
     * selectStickerCategoryN, taking the activity as an explicit parameter.
     */
    static void resetStickerCategory1(StickerActivity activity) {
        activity.selectStickerCategory1(-2);
    }

    static void resetStickerCategory2(StickerActivity activity) {
        activity.selectStickerCategory2(-2);
    }

    static void resetStickerCategory3(StickerActivity activity) {
        activity.selectStickerCategory3(-2);
    }
}
