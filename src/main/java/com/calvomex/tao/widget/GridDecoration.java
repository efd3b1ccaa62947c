/*
 * Adds gaps between the items of a two-column RecyclerView grid. Every item gets a bottom gap,
 * except position 0 when a header exists, and the top gap is optional. Items in the right-hand
 * column get a left gap. With a header, position 0 is the header, so right-column items sit at
 * even positions instead of odd ones.
 */
package com.calvomex.tao.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private boolean includeTop;
    private boolean hasHeader;
    private int extra=-1;

    /**
     * @param spacing   间隔
     * @param includeTop 是否顶部多一个height的间隔
     * @param hasHeader  是否有header
     */
    public GridDecoration(int spacing, boolean includeTop, boolean hasHeader) {
        this.spacing = spacing;
        this.includeTop = includeTop;
        this.hasHeader = hasHeader;
    }

    public GridDecoration(int spacing, boolean includeTop) {
        this(spacing, includeTop, false);
    }

    public GridDecoration(int spacing, boolean includeTop, int extra) {
        this(spacing, includeTop, false);
        this.extra = extra;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This is the item's adapter position, and it decides both the column and the header case.
        int position = parent.getChildPosition(view); // item position
        if (!hasHeader) {
            outRect.bottom = spacing; // item bottom
        } else {
            // Position 0 is the header here, so it gets no bottom gap.
            if (position > 0) {
                outRect.bottom = spacing; // item bottom
            }
        }
        if (includeTop) {
            outRect.top = spacing;
        }
        // Example: without a header, positions 1, 3 and 5 get a left gap; with a header, positions
        // 2, 4 and 6 do.
        if (!hasHeader) {
            if (position % 2 == 1) {
                    outRect.left = (int) (spacing);
            }
        } else {
            if (position % 2 == 0) {
                if (position != 0) {
                    outRect.left = (int) (spacing);
                }
            }
        }

    }
}
