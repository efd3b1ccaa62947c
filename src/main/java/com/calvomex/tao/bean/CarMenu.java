/*
 * Shopping-cart menu entry: a click logs an analytics event, then opens the user's carts from the
 * given activity.
 */
package com.calvomex.tao.bean;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;
import com.umeng.analytics.MobclickAgent;

public class CarMenu extends AbsMenu {
  public CarMenu() {
    super("购物车", R.mipmap.icon_car, 50);
  }

  @Override public void executeClick(android.app.Activity activity) {
    MobclickAgent.onEvent(App.getInstance(), "new_car_page");
    AppUtils.openMyCarts(activity);
  }
}
