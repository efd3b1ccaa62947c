/*
 * Centered dialog built on the dialog_login layout that asks the user to log in before buying.
 * Confirm closes it and starts LoginActivity from the given activity; cancel only closes it.
 */
package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.databinding.LoginDialogBinding;
import com.calvomex.tao.ui.LoginActivity;
import com.calvomex.tao.utils.AppUtils;

/**
 * Tells a logged-out user that rebates need a login. Confirm opens the login page.
 */
public class LoginPromptDialog extends Dialog {

    /**
     * The activity that starts LoginActivity when confirm is tapped.
     */
    private Activity activity;
    private LoginDialogBinding binding;

    public LoginPromptDialog(Activity activity) {
        super(activity, R.style.tradeDialog);
        this.activity = activity;
        setupView();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_login, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        binding.title.setText("温馨提示");
        binding.content.setText("亲，请先登录再购买，否则无法获取返利哦");
        binding.confirm.setText("去登录");
        binding.cancel.setText("取消");
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, then LoginActivity is started from the stored
                // activity.
                dismiss();
                activity.startActivity(new Intent(activity, LoginActivity.class));
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Width is the screen width minus 72dp, which leaves 36dp on each side once centered; for
        // example, 1080px minus 216px at density 3 gives 864px.
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
