// Stand-in for the BottomBar library's BottomBar: a row of tabs read from the tabs XML that the
// attribute bb_tabXmlResource names (<tab id="@+id/.." title="..." />). Each tab is a view with
// the tab's id. A tap on another tab selects it and tells the select listener; a tap on the
// selected tab tells the reselect listener. Like the library, setting the select listener tells
// it the current tab at once.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

/**
 * Tabs are text only, with fixed colours marking the selected one, and each tab element's
 * attributes other than id and title, icons among them, are ignored, unlike the library's tabs,
 * which show their icons.
 */
public class BottomBar extends LinearLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private OnTabSelectListener selectListener;
    private OnTabReselectListener reselectListener;
    private int currentTabId = View.NO_ID;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int tabsXml = attrs.getAttributeResourceValue(RES_AUTO, "bb_tabXmlResource", 0);
        try (XmlResourceParser parser = getResources().getXml(tabsXml)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("tab")) {
                    addTab(parser.getAttributeResourceValue(null, "id", View.NO_ID), title(parser));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unreadable tabs XML", e);
        }
        if (getChildCount() > 0) {
            select(getChildAt(0).getId());
        }
    }

    private String title(XmlResourceParser parser) {
        int titleRes = parser.getAttributeResourceValue(null, "title", 0);
        return titleRes != 0 ? getResources().getString(titleRes) : parser.getAttributeValue(null, "title");
    }

    private void addTab(final int id, String title) {
        TextView tab = new TextView(getContext());
        tab.setId(id);
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setPadding(2, 24, 2, 24);
        tab.setTextSize(11);
        tab.setMaxLines(1);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id == currentTabId) {
                    if (reselectListener != null) {
                        reselectListener.onTabReSelected(id);
                    }
                } else {
                    select(id);
                    if (selectListener != null) {
                        selectListener.onTabSelected(id);
                    }
                }
            }
        });
        addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private void select(int id) {
        currentTabId = id;
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = tab.getId() == id;
            tab.setTextColor(selected ? Color.WHITE : Color.LTGRAY);
            tab.setBackgroundColor(selected ? 0xFFAD1457 : 0xFF212121);
        }
    }

    public int getCurrentTabId() {
        return currentTabId;
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        selectListener = listener;
        if (listener != null && currentTabId != View.NO_ID) {
            listener.onTabSelected(currentTabId);
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        reselectListener = listener;
    }
}
