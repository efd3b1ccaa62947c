/*
 * Menu entry whose click depends on login state. With no user on App it starts LoginActivity with
 * "gotoMainPage" set to true. With a user, it shows RedPacketDialog when App's Check object
 * carries an activity value, and otherwise starts RedPacketActivity.
 */
package com.calvomex.tao.bean;

import android.app.Activity;
import android.content.Intent;

import com.calvomex.tao.R;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.LoginActivity;
import com.calvomex.tao.ui.RedPacketActivity;
import com.calvomex.tao.widget.RedPacketDialog;

public class RedPacketMenu extends AbsMenu{
    public RedPacketMenu() {
        super("红包", R.mipmap.icon_red, 0x30);
    }

    @Override
    public void executeClick(Activity activity) {
        if (App.getInstance().user != null){
            executeRedPacketLogic(activity);
        }else {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("gotoMainPage", true);
            activity.startActivity(intent);
        }
    }

    //-----red packet logic
    private void executeRedPacketLogic(Activity activity) {
        // If either check or its activity field is null, the user goes to RedPacketActivity
        // instead of the dialog.
        Check check = App.getInstance().check;
        if (check != null && check.activity != null){
            new RedPacketDialog(activity, check.activity).show();
        }else {
            Intent intent = new Intent(activity, RedPacketActivity.class);
            activity.startActivity(intent);
        }
    }
}
