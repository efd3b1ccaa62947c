/*
 * Shows an activity's title and description taken from a bean and, on confirm, dismisses and sends
 * the user on through openActivity. The bean is fixed at construction and used both for the texts
 * and for the routing. Both Activity types are written with full package names because the app's
 * bean and the Android screen class share a simple name. Cancel only dismisses.
 */
package com.calvomex.tao.widget;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.databinding.DialogActivityBinding;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.RedPacketActivity;
import com.calvomex.tao.ui.WebViewActivity;
import com.calvomex.tao.utils.AppUtils;

/**
 * Presents the current red packet activity from the server check. Confirm goes to the activity's
 * page: the market rating for type 2, its url when it has one, otherwise the red packet screen.
 */
public class RedPacketDialog extends Dialog {

    private android.app.Activity activity;
    /**
     * Supplies title, desc, buttonText, type and url. It must be non-null, because setupView reads
     * it inside the constructor.
     */
    private com.calvomex.tao.bean.Activity bean;
    private DialogActivityBinding binding;

    public RedPacketDialog(android.app.Activity activity, com.calvomex.tao.bean.Activity bean) {
        super(activity, R.style.tradeDialog);
        this.activity = activity;
        this.bean = bean;
        setupView();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_activity, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        binding.title.setText(bean.title);
        binding.desc.setText(bean.desc);
        // An empty buttonText keeps the confirm label that the layout already has.
        if (!AppUtils.isEmpty(bean.buttonText)) {
            binding.confirm.setText(bean.buttonText);
        }
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                openActivity();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void openActivity() {
        // Type 2 pays for a market rating. MainActivity.onResume opens the red packet screen once
        // the user comes back with commenting set.
        if (bean.type == 2) {
            // The flag is set before leaving for the market, so it is already true when the user
            // returns.
            App.getInstance().commenting = true;
            AppUtils.openMarketComment();
            return;
        }
        Intent intent;
        // Routing order: type 2 wins even when a url is present. Otherwise a non-empty url opens
        // the web page with the title, and anything else opens the red packet screen with the
        // type; e.g. type 1 with no url goes there with the extra "type" = 1.
        if (!AppUtils.isEmpty(bean.url)) {
            intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("url", bean.url);
            intent.putExtra("title", bean.title);
        } else {
            intent = new Intent(activity, RedPacketActivity.class);
            intent.putExtra("type", bean.type);
        }
        activity.startActivity(intent);
    }
}
