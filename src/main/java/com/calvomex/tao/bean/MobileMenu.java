/*
 * Phone-binding menu entry: a click shows a BindMobileDialog over the given activity, with no
 * analytics event.
 */
package com.calvomex.tao.bean;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.BindMobileDialog;

public class MobileMenu extends AbsMenu {

  public MobileMenu() {
    super("绑定手机号", R.mipmap.icon_mobile, 45);
  }

  @Override
  public void executeClick(android.app.Activity activity) {
    final BindMobileDialog dialog = new BindMobileDialog(activity);
    dialog.show();
  }
}
