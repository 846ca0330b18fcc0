package com.pelvavex.photosuit;
import android.os.AsyncTask;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

    int emojiSlotX;
    ImageView previewImage;
    int emojiSlotAd;
    FrameLayout contentLayout;
    private ArrayList<String> stickerNames = new ArrayList<String>();

    /**
     * Every category starts as an empty array rather than null. Code reading a category before the
     * task has filled it sees length 0.
     */
    private String[] categoryStickers0 = new String[0];
    private String[] categoryStickers1 = new String[0];
    private String[] categoryStickers2 = new String[0];
    private String[] categoryStickers3 = new String[0];
    private String[] categoryStickers4 = new String[0];
    private String[] categoryStickers5 = new String[0];
    private String[] categoryStickers6 = new String[0];
    private String[] categoryStickers7 = new String[0];
    private String[] categoryStickers8 = new String[0];
    private String[] categoryStickers9 = new String[0];
    private String[] categoryStickers10 = new String[0];
    private String[] categoryStickers11 = new String[0];
    private String[] categoryStickers12 = new String[0];
    private String[] categoryStickers13 = new String[0];
    private String[] categoryStickers14 = new String[0];
    private String[] categoryStickers15 = new String[0];
    private String[] categoryStickers16 = new String[0];
    private String[] categoryStickers17 = new String[0];
    private String[] categoryStickers18 = new String[0];
    /**
     * categoryList, authorList, alphaList and borderList are filled the same way as the numbered
     * fields. They take directory indices 19, 20, 41 and 46 respectively.
     */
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

    /**
     * Position in this list decides which field a directory's stickers land in. Reordering the
     * entries moves stickers between fields.
     */
    ArrayList<String> directoryNames = new ArrayList<String>();

    // Splits the sticker names into one array per directory in the background, then shows the given page.
    private void loadCategories(final int page) {
        // execute() starts a new task on each call, and each run writes the same category fields.
        // A later call overwrites whatever an earlier one stored.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The flag is set to true before the background work starts. It is set back to
                // false in onPostExecute, so it stays true for as long as the split is running.
                setShowAdRequested(true);
            }

            // This runs off the UI thread and reads stickerNames and directoryNames without
            // locking. Neither ArrayList is safe to change from another thread while the task
            // runs.
            @Override
            protected Void doInBackground(Void... arg0) {
                // If stickerNames is null or empty, no category array is touched. onPostExecute
                // still runs, though, so changePage(page) is called with whatever the arrays
                // already held.
                if (stickerNames != null && stickerNames.size() > 0) {
                    // Each size check pairs directory index N with one field. Directories past the
                    // list's size leave their field unchanged: empty on the first run, or the
                    // result of an earlier run. Only the first 50 directories (indices 0 to 49)
                    // are read, and any further entries are ignored.
                    if (directoryNames.size() > 0) {
                        // A fresh array is built from stickerNames for every directory, so no two
                        // filterContaining calls receive the same array object. With 3 directories
                        // and 200 names, that builds three separate 200-element arrays.
                        categoryStickers0 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(0));
                    }
                    if (directoryNames.size() > 1) {
                        categoryStickers1 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(1));
                    }
                    if (directoryNames.size() > 2) {
                        categoryStickers2 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(2));
                    }
                    if (directoryNames.size() > 3) {
                        categoryStickers3 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(3));
                    }
                    if (directoryNames.size() > 4) {
                        categoryStickers4 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(4));
                    }
                    if (directoryNames.size() > 5) {
                        categoryStickers5 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(5));
                    }
                    if (directoryNames.size() > 6) {
                        categoryStickers6 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(6));
                    }
                    if (directoryNames.size() > 7) {
                        categoryStickers7 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(7));
                    }
                    if (directoryNames.size() > 8) {
                        categoryStickers8 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(8));
                    }
                    if (directoryNames.size() > 9) {
                        categoryStickers9 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(9));
                    }
                    if (directoryNames.size() > 10) {
                        categoryStickers10 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(10));
                    }
                    if (directoryNames.size() > 11) {
                        categoryStickers11 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(11));
                    }
                    if (directoryNames.size() > 12) {
                        categoryStickers12 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(12));
                    }
                    if (directoryNames.size() > 13) {
                        categoryStickers13 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(13));
                    }
                    if (directoryNames.size() > 14) {
                        categoryStickers14 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(14));
                    }
                    if (directoryNames.size() > 15) {
                        categoryStickers15 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(15));
                    }
                    if (directoryNames.size() > 16) {
                        categoryStickers16 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(16));
                    }
                    if (directoryNames.size() > 17) {
                        categoryStickers17 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(17));
                    }
                    if (directoryNames.size() > 18) {
                        categoryStickers18 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(18));
                    }
                    if (directoryNames.size() > 19) {
                        // Index 19 goes to categoryList, not to a numbered field.
                        categoryList = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(19));
                    }
                    if (directoryNames.size() > 20) {
                        // Index 20 goes to authorList.
                        authorList = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(20));
                    }
                    if (directoryNames.size() > 21) {
                        categoryStickers21 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(21));
                    }
                    if (directoryNames.size() > 22) {
                        categoryStickers22 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(22));
                    }
                    if (directoryNames.size() > 23) {
                        categoryStickers23 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(23));
                    }
                    if (directoryNames.size() > 24) {
                        categoryStickers24 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(24));
                    }
                    if (directoryNames.size() > 25) {
                        categoryStickers25 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(25));
                    }
                    if (directoryNames.size() > 26) {
                        categoryStickers26 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(26));
                    }
                    if (directoryNames.size() > 27) {
                        categoryStickers27 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(27));
                    }
                    if (directoryNames.size() > 28) {
                        categoryStickers28 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(28));
                    }
                    if (directoryNames.size() > 29) {
                        categoryStickers29 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(29));
                    }
                    if (directoryNames.size() > 30) {
                        categoryStickers30 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(30));
                    }
                    if (directoryNames.size() > 31) {
                        categoryStickers31 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(31));
                    }
                    if (directoryNames.size() > 32) {
                        categoryStickers32 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(32));
                    }
                    if (directoryNames.size() > 33) {
                        categoryStickers33 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(33));
                    }
                    if (directoryNames.size() > 34) {
                        categoryStickers34 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(34));
                    }
                    if (directoryNames.size() > 35) {
                        categoryStickers35 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(35));
                    }
                    if (directoryNames.size() > 36) {
                        categoryStickers36 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(36));
                    }
                    if (directoryNames.size() > 37) {
                        categoryStickers37 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(37));
                    }
                    if (directoryNames.size() > 38) {
                        categoryStickers38 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(38));
                    }
                    if (directoryNames.size() > 39) {
                        categoryStickers39 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(39));
                    }
                    if (directoryNames.size() > 40) {
                        categoryStickers40 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(40));
                    }
                    if (directoryNames.size() > 41) {
                        // Index 41 goes to alphaList.
                        alphaList = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(41));
                    }
                    if (directoryNames.size() > 42) {
                        categoryStickers42 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(42));
                    }
                    if (directoryNames.size() > 43) {
                        categoryStickers43 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(43));
                    }
                    if (directoryNames.size() > 44) {
                        categoryStickers44 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(44));
                    }
                    if (directoryNames.size() > 45) {
                        categoryStickers45 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(45));
                    }
                    if (directoryNames.size() > 46) {
                        // Index 46 goes to borderList.
                        borderList = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(46));
                    }
                    if (directoryNames.size() > 47) {
                        categoryStickers47 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(47));
                    }
                    if (directoryNames.size() > 48) {
                        categoryStickers48 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(48));
                    }
                    if (directoryNames.size() > 49) {
                        // No field takes index 50 or above, so a directory at that position gets
                        // no array here.
                        categoryStickers49 = filterContaining(stickerNames.toArray(new String[stickerNames.size()]), directoryNames.get(49));
                    }
                }
                return null;
            }

            // AsyncTask runs onPostExecute on the UI thread after doInBackground returns. The
            // fields written in the background are visible here. If the task is cancelled,
            // AsyncTask calls onCancelled instead, so neither the flag reset nor the page change
            // happens.
            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The flag is reset before changing the page, so it is already false by the time
                // the page is shown.
                setShowAdRequested(false);
                // page is the value captured when loadCategories was called, not a value read now.
                // Two quick calls can therefore finish with the older call's page if the tasks
                // complete in that order.
                changePage(page);
            }
        }.execute();
    }

}
