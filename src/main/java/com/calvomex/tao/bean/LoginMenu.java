/*
 * Login menu entry whose click action does nothing itself.
 */
package com.calvomex.tao.bean;

import com.calvomex.tao.R;

public class LoginMenu extends AbsMenu {

  public LoginMenu() {
    super("登录", R.mipmap.icon_login, 58);
  }

  @Override
  public void executeClick(android.app.Activity activity) {
  }
}
