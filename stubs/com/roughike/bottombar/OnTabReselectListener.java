// Stand-in for the BottomBar library's tab-reselected listener.
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
