/*
 * Item decoration that adds a fixed gap after each item in a linear list.
 */
package com.calvomex.tao.widget;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Spacing after every item of a list: below it when vertical, to its right when horizontal.
 */
public class ListDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int orientation;

    /**
     * Defaults to vertical, so the gap goes below each item.
     */
    public ListDecoration(int spacing) {
        this(spacing, LinearLayoutManager.VERTICAL);
    }

    public ListDecoration(int spacing, int orientation) {
        this.spacing = spacing;
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Any orientation other than VERTICAL is handled as horizontal. The last item gets the gap
        // too, because position is not checked.
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = spacing;
        } else {
            outRect.right = spacing;
        }
    }
}
