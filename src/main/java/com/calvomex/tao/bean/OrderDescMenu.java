/*
 * Menu entry whose click shows the rebate-rule dialog over the calling activity; the constructor
 * passes its title, icon and number to AbsMenu.
 */
package com.calvomex.tao.bean;

import android.app.Activity;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.RebateRuleDialog;

public class OrderDescMenu extends AbsMenu{
    public OrderDescMenu() {
        super("订单红包须知", R.mipmap.icon_order_desc, 0x2b);
    }

    @Override
    public void executeClick(Activity activity) {
        new RebateRuleDialog(activity).show();
    }

}
