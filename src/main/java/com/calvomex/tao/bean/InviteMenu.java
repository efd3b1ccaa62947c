/*
 * Team-invite menu entry that needs a signed-in user: with no user a click only shows a login
 * toast, otherwise it logs an analytics event and opens a RecommendDialog.
 */
package com.calvomex.tao.bean;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.RecommendDialog;
import com.umeng.analytics.MobclickAgent;

public class InviteMenu extends AbsMenu {
  public InviteMenu() {
    super("加入团队", R.mipmap.icon_invite, 45);
  }

  @Override public void executeClick(android.app.Activity activity) {
    if (App.getInstance().user == null) {
      ToastUtils.show("请登录...");
      return;
    }
    MobclickAgent.onEvent(App.getInstance(), "new_invite_friend_page");
    RecommendDialog dialog = new RecommendDialog(activity);
    dialog.show();
  }
}
