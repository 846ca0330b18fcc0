package com.android.hlistview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;

/** A horizontally scrolling view of an adapter's rows; a tap on a row reaches the OnItemClickListener. */
public abstract class AdapterView<T extends Adapter> extends HorizontalScrollView {
    /** Hears a tap on the row at position. */
    public interface OnItemClickListener {
        void onItemClick(AdapterView<?> parent, int position);
    }

    OnItemClickListener onItemClickListener;

    public AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public abstract void setAdapter(T adapter);
}
