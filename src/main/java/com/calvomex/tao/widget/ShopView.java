package com.calvomex.tao.widget;

import android.content.Context;
import android.view.View;

/**
 * The pull-to-refresh header handed to RefreshLayout.
 */
public class ShopView extends View {

    public ShopView(Context context) {
        super(context);
    }
}
