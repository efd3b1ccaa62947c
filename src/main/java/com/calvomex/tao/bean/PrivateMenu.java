/*
 * Menu entry that first records a "new_private" Umeng analytics event against the application
 * context and then shows the privacy policy dialog in the clicked activity.
 */
package com.calvomex.tao.bean;

import android.app.Activity;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.widget.PrivacyPolicyDialog;
import com.umeng.analytics.MobclickAgent;

public class PrivateMenu extends AbsMenu {
    public PrivateMenu() {
        super("隐私协议", R.mipmap.icon_private, 0x37);
    }

    @Override
    public void executeClick(Activity activity) {
        MobclickAgent.onEvent(App.getInstance(), "new_private");
        new PrivacyPolicyDialog(activity).show();
    }

}
