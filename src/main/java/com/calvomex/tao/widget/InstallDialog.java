package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.databinding.DialogInstallBinding;
import com.calvomex.tao.utils.AppUtils;

/**
 * Asks to install the Taobao app, without which no coupon or rebate can be had. Confirm opens its
 * market page.
 */
public class InstallDialog extends Dialog {

    private Activity activity;
    private DialogInstallBinding binding;

    public InstallDialog(Activity activity) {
        super(activity, R.style.tradeDialog);
        this.activity = activity;
        setupView();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_install, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        // firstText is cancel, secondText confirm, thirdText the content and fourthText the title.
        binding.fourthText.setText("温馨提示");
        binding.thirdText.setText("亲，需要安装淘宝客户端才能领取优惠券和获得返利哦，是否前往安装？");
        binding.secondText.setText("去安装");
        binding.firstText.setText("取消");
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                openMarket();
            }
        });
        binding.firstText.setOnClickListener(new View.OnClickListener() {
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

    private void openMarket() {
        // Without a market app nothing handles the intent, and the exception is only logged.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.taobao.taobao"));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
