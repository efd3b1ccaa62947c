/*
 * Referral-code menu entry with no icon and zero width that shows its text; a click copies tips to
 * the clipboard and shows a confirmation toast.
 */
package com.calvomex.tao.bean;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class CodeMenu extends AbsMenu {
  public CodeMenu() {
    super("我的推荐码", 0, 0);
    showText = true;
  }

  @Override
  public void executeClick(android.app.Activity activity) {
    MobclickAgent.onEvent(App.getInstance(), "new_my_invite_code");
    ClipboardManager myClipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

    // tips must already hold the code when clicked; the clip label is empty.
    ClipData clip = ClipData.newPlainText("", tips);

    myClipboard.setPrimaryClip(clip);

    ToastUtils.show("邀请码复制成功");
  }
}
