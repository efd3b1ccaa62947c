/*
 * Menu entry that opens the order query dialog, with a null second argument, only when App holds a
 * user. With no user it shows a login prompt toast and returns.
 */
package com.calvomex.tao.bean;

import android.app.Activity;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.OrderQueryDialog;

public class OrderMenu extends AbsMenu {
    public OrderMenu() {
        super("订单找回", R.mipmap.icon_order_detail, 0x38);
    }

    @Override
    public void executeClick(Activity activity) {
        if (App.getInstance().user == null){
            ToastUtils.show("请先登录");
            return;
        }
        new OrderQueryDialog(activity, null).show();

    }
}
