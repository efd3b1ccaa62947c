/*
 * Shows a confirmation dialog before a red packet is paid out, with the payout account shown in
 * red inside a warning message. The constructor calls setupView, so the dialog is fully built once
 * constructed. The confirm button passes null to the callback and then dismisses; cancel only
 * dismisses.
 */
package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.databinding.LoginDialogBinding;
import com.calvomex.tao.utils.AppUtils;

public class ClaimRedPacketDialog extends Dialog {

    private Activity activity;
    private LoginDialogBinding binding;
    private ResultCallback callback;
    private String account;

    public ClaimRedPacketDialog(Context context, String account, ResultCallback callback) {
        super(context, R.style.tradeDialog);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) context;
        this.account = account;
        this.callback = callback;
        setupView();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_login, null);
        binding = (LoginDialogBinding) android.databinding.DataBindingUtil.bind(view);
        setContentView(view);
        // Outside touches don't close the dialog, so the user has to pick a button or press back.
        setCanceledOnTouchOutside(false);
        binding.title.setText("领取订单红包");
        binding.confirm.setText("领红包");
        binding.content.setTextColor(Color.parseColor("#333333"));
        String content = "红包将发放到以下手机号或邮箱对应的支付宝账户：\n" + account +
                "\n如果因为手机号或邮箱错误导致发放到其它用户，平台将不承担任何损失。";
        SpannableString ss = new SpannableString(content);
        // start is the first match of account in content; length holds the exclusive end offset of
        // the span, not a length, so an 11-character account found at 23 is colored over 23..34.
        int start = content.indexOf(account);
        int length = start + account.length();
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#F2434B")), start, length, Spanned
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.content.setText(ss);
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onResult(null);
                dismiss();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The width is the screen width less 72dp, centered so the gap splits on both sides; if
        // getScreenSize().x is 1080 and dpToPixels(72) returns 216, the dialog is 864px wide.
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
