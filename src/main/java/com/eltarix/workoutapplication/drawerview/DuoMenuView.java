/*
 * Builds its rows on each setAdapter call by asking the adapter for a fresh view per item and
 * stacking them in one vertical LinearLayout below the header views. Each row's click handler
 * first closes the enclosing DuoDrawerLayout, which happens only if that layout is the direct
 * parent, then reports the 1-based position to the OnMenuClickListener. Changes to the adapter's
 * data appear only after setAdapter is called again.
 */
package com.eltarix.workoutapplication.drawerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

/**
 * The drawer's menu: the views declared inside it in the layout (the header), then one row per
 * adapter item. A tap on a row closes the drawer and reports the row to the listener, counting
 * from 1 (row 0 is position 1).
 */
public class DuoMenuView extends LinearLayout {

    public interface OnMenuClickListener {
        void openMenuFragment(int position);
    }

    public OnMenuClickListener menuClickListener;
    public BaseAdapter adapter;
    public LinearLayout optionsLayout;

    public DuoMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnMenuClickListener(OnMenuClickListener listener) {
        menuClickListener = listener;
    }

    public void setAdapter(BaseAdapter adapter) {
        this.adapter = adapter;
        // The options container is created once and added after whatever children exist at that
        // moment, so the layout's header stays above the rows.
        if (optionsLayout == null) {
            optionsLayout = new LinearLayout(getContext());
            optionsLayout.setOrientation(VERTICAL);
            addView(optionsLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        optionsLayout.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Captured per row so that each click handler reports its own 1-based position.
            final int position = i + 1;
            // No view is recycled: convertView is null, so the adapter builds a new row every
            // time.
            View option = adapter.getView(i, null, optionsLayout);
            option.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getParent() instanceof DuoDrawerLayout) {
                        ((DuoDrawerLayout) getParent()).closeDrawer();
                    }
                    if (menuClickListener != null) {
                        menuClickListener.openMenuFragment(position);
                    }
                }
            });
            optionsLayout.addView(option);
        }
    }
}
