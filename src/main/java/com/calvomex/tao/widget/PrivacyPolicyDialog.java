/*
 * Asks the user to accept the privacy terms before using the app. setupView runs from the
 * constructor, so text, buttons, width and the highlighted tip line are all set before the dialog
 * is shown. Agreeing records consent in two places, DataCache under the key hasReadPrivateProtocol
 * and the App singleton's field. Refusing dismisses the dialog and finishes the host Activity.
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
import com.calvomex.tao.databinding.PrivateDialogBinding;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;

public class PrivacyPolicyDialog extends Dialog {

    private PrivateDialogBinding binding;
    private Activity activity;

    public PrivacyPolicyDialog(Context context) {
        super(context, R.style.tradeDialog);
        // The context must be an Activity, both for this cast and because refusing calls finish on
        // it.
        activity = (Activity) context;
        setupView();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_private, null);
        binding = (PrivateDialogBinding) android.databinding.DataBindingUtil.bind(view);
        setContentView(view);
        // Outside touches can't dismiss the dialog, but back still cancels it because cancelable
        // keeps its default, and that path runs neither button handler.
        setCanceledOnTouchOutside(false);
        binding.titleText.setText("温馨提示");
        binding.confirmButton.setText("同意");
        binding.cancelButton.setText("不同意");
        binding.contentText.setText("感谢您信任并使用密源！\n" +
                "我们深知个人信息对您的重要性，我们将按法律法规要求采取相应安全保护措施，尽力保护您的个人信息安全可控。\n" +
                "1：您在密源使用的各项功能时，保证您的账户安全（登录由淘宝官方提供安全保证，交易由淘宝官方App保证安全），我们仅仅保存您的用户名和头像地址，且这两项信息都经过加密存储；\n" +
                "2：您可以对上述信息进行访问、更正、删除以及撤销同意等；\n" +
                "3：未经您的再次同意，我们不会将上述信息用于您未经授权的其它用途.点击同意即表示您已经阅读并同意《密源隐私政策》");
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both writes happen together so the cached entry and the flag on App agree.
                DataCache.putCache("hasReadPrivateProtocol", true);
                App.getInstance().hasReadPrivateProtocol = true;
                dismiss();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismissing before finish keeps the dialog's window from staying attached to a
                // finishing Activity.
                activity.finish();
            }
        });

        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);

        String policyName = "《密源隐私政策》";
        String text = "点击同意即表示您已经阅读并同意" + policyName;

        // highlight the policy title from "《" to the end
        int start = text.indexOf("《");
        // The prefix is 15 characters and the bracketed name 8, so text has 23 characters, start
        // is 15 and the span covers 15..23, the whole bracketed name. EXCLUSIVE_INCLUSIVE would
        // also color text appended at the end.
        int length = text.length();
        SpannableString ss = new SpannableString(text);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#F2434B")), start, length, Spanned
                .SPAN_EXCLUSIVE_INCLUSIVE);
        binding.tipText.setText(ss);
    }
}
