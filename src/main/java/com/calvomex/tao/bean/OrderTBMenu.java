/*
 * Menu entry that opens the order list through AppUtils when App holds a user. With no user it
 * shows a login prompt toast and does nothing else.
 */
package com.calvomex.tao.bean;

import android.app.Activity;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;

public class OrderTBMenu extends AbsMenu{
    public OrderTBMenu() {
        super("淘宝订单", R.mipmap.icon_order_taobao, 0x2d);
    }

    @Override
    public void executeClick(Activity activity) {
        if (App.getInstance().user == null){
            ToastUtils.show("请先登录");
            return;
        }
        AppUtils.openOrderList(activity);
    }

}
