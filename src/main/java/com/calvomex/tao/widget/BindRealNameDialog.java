/*
 * Builds a centered notice dialog on the dialog_login layout, with its title, body and button
 * labels replaced by a real-name request. Confirm closes it and opens a QQ chat through the host
 * activity; cancel only closes it. All setup runs in the constructor, so the dialog is ready to
 * show once built.
 */
package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.databinding.LoginDialogBinding;
import com.calvomex.tao.utils.AppUtils;

/**
 * Shown when the bound mobile number belongs to several Alipay accounts, so the red packet cannot
 * be paid out. Confirm contacts customer service with the real name, cancel just closes.
 */
public class BindRealNameDialog extends Dialog {

    private Activity activity;
    private LoginDialogBinding binding;

    public BindRealNameDialog(Context context) {
        super(context, R.style.tradeDialog);
        // The context must be an Activity, or this cast throws ClassCastException; the activity is
        // kept for openQqChat.
        activity = (Activity) context;
        setupView();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_login, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        binding.title.setText("实名认证");
        binding.content.setText("亲，您绑定的手机号对应多个支付宝账户，红包无法发放。请联系客服并提供支付宝账户的实名姓名，客服核实后将为您发放红包。");
        binding.confirm.setText("联系客服");
        binding.cancel.setText("取消");
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the dialog is no longer showing when the chat opens.
                dismiss();
                AppUtils.openQqChat(activity);
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The width is the screen width less 72 dp from dpToPixels; with CENTER gravity this
        // leaves equal margins on both sides.
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
