/*
 * Shows an adapter's rows side by side inside one horizontal LinearLayout, which is the scroll
 * view's single child. setAdapter registers a DataSetObserver, so each data change calls fill().
 * fill() drops every row and asks the adapter for new views, passing no view to reuse. Each row
 * gets its own click listener, which reports its index to the inherited OnItemClickListener.
 */
package com.android.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** A horizontal list: every row of its adapter side by side, built again when the data changes. */
public class HListView extends AdapterView<ListAdapter> {
    private final LinearLayout row;
    private ListAdapter adapter;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }
    };

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unhooks the previous adapter so that its changes no longer rebuild this list.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        adapter.registerDataSetObserver(observer);
        fill();
    }

    private void fill() {
        row.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View item = adapter.getView(i, null, row);
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(HListView.this, position);
                    }
                }
            });
            row.addView(item);
        }
    }

    /** Scrolls the row at position into view. */
    public void smoothScrollToPosition(int position) {
        if (position >= 0 && position < row.getChildCount()) {
            // A row's left edge within the row layout is also its scroll offset, because the row
            // layout starts at the scroll content's origin. Positions out of range are ignored.
            smoothScrollTo(row.getChildAt(position).getLeft(), 0);
        }
    }
}
