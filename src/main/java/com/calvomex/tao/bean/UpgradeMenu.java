/*
 * Menu entry whose click asks the Bugly Beta library to check for an app upgrade; the activity
 * argument is not used.
 */
package com.calvomex.tao.bean;

import android.app.Activity;

import com.calvomex.tao.R;
import com.tencent.bugly.beta.Beta;

public class UpgradeMenu extends AbsMenu {
    public UpgradeMenu() {
        super("检查更新", R.mipmap.icon_upgrade, 0x37);
    }

    @Override
    public void executeClick(Activity activity) {
        Beta.checkUpgrade();
    }

}
