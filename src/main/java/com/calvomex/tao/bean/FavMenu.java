/*
 * Wish-list menu entry: a click logs an analytics event and then starts FavActivity from the given
 * activity.
 */
package com.calvomex.tao.bean;

import android.content.Intent;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.FavActivity;
import com.umeng.analytics.MobclickAgent;

public class FavMenu extends AbsMenu {
  public FavMenu() {
    super("心愿单", R.mipmap.icon_fav, 40);
  }

  @Override public void executeClick(android.app.Activity activity) {
    MobclickAgent.onEvent(App.getInstance(), "new_fav_page");
    activity.startActivity(new Intent(activity, FavActivity.class));
  }
}
