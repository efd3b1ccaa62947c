package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

// Stand-in for the zhy tag flow layout (not served): shows the adapter's views in wrapped rows. The
// app's tag views handle their own clicks, so no tag listener is kept.
public class TagFlowLayout extends FlowLayout {
    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(TagAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(this, i, adapter.getItem(i)));
        }
    }
}
