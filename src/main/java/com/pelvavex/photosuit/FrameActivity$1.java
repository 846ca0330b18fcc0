/*
 * Orders file names alphabetically without regard to case, so comparing "b.png" with "A.png" gives
 * a positive result and "A.png" sorts first; a null name throws.
 */
package com.pelvavex.photosuit;

import java.util.Comparator;

final class FrameActivity$1 implements Comparator<String> {
    final FrameActivity activity;

    FrameActivity$1(FrameActivity frameActivity) {
        this.activity = frameActivity;
    }

    @Override
    public final int compare(String name1, String name2) {
        return name1.compareToIgnoreCase(name2);
    }
}
