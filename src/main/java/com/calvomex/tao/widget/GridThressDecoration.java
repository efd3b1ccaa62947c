package com.calvomex.tao.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Fixed 10-px gaps for a three-column grid. Positions 1 and 4 (middle column) get side gaps, and
 * every row after the first gets a top gap.
 */
public class GridThressDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The tag marks a view as already handled, and outRect is still set on every call. Any
        // non-null tag must be a Boolean.
        Object mark = view.getTag();
        if (mark == null || !(Boolean) mark) {
            view.setTag(true);
        }
        int position = parent.getChildPosition(view); // item position
        if (position == 1 || position == 4) {
            outRect.left = 10;
            outRect.right = 10;
        }
        if (position > 2) {
            outRect.top = 10;
        }

    }
}
