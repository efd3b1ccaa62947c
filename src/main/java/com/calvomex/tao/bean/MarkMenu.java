/*
 * Rating menu entry: a click logs an analytics event and then opens the market comment page.
 */
package com.calvomex.tao.bean;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;
import com.umeng.analytics.MobclickAgent;

public class MarkMenu extends AbsMenu {
  public MarkMenu() {
    super("给个评分", R.mipmap.icon_mark, 43);
  }

  @Override public void executeClick(android.app.Activity activity) {
    MobclickAgent.onEvent(App.getInstance(), "new_mark_page");
    AppUtils.openMarketComment();
  }
}
