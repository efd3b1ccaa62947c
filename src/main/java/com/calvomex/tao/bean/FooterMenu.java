/*
 * Footprint menu entry: a click logs an analytics event and then starts FooterActivity from the
 * given activity.
 */
package com.calvomex.tao.bean;

import android.content.Intent;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.FooterActivity;
import com.umeng.analytics.MobclickAgent;

public class FooterMenu extends AbsMenu {
  public FooterMenu() {
    super("足迹", R.mipmap.icon_footprint, 58);
  }

  @Override
  public void executeClick(android.app.Activity activity) {
    MobclickAgent.onEvent(App.getInstance(), "new_foot_print");
    activity.startActivity(new Intent(activity, FooterActivity.class));
  }
}
