// Stand-in for the BottomBar library's tab-selected listener.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
