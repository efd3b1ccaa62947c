/*
 * Customer-service menu entry: a click logs an analytics event, then shows a ServiceDialog whose
 * fixed text suggests adding support as a QQ friend.
 */
package com.calvomex.tao.bean;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.widget.ServiceDialog;
import com.umeng.analytics.MobclickAgent;

public class ContactMenu extends AbsMenu {
  public ContactMenu() {
    super("联系客服", R.mipmap.icon_contact, 55);
  }

  @Override public void executeClick(android.app.Activity activity) {
    MobclickAgent.onEvent(App.getInstance(), "new_contact");
    ServiceDialog dialog = new ServiceDialog(activity, "亲，在联系客服时，如果客服没有回复，请添加客服QQ好友，方便客服在线后对您的问题进行解答");
    dialog.show();
  }
}
