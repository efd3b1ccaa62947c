/*
 * Shows a message under a title, with a confirm button that dismisses the dialog and hands the
 * activity to AppUtils.openQqChat. The two-argument constructor supplies a default title, and both
 * constructors end in setupView, which fills the texts and sizes the window. Cancel only
 * dismisses.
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
 * Shows a message and offers to contact customer service. Confirm opens the QQ chat, cancel just
 * closes.
 */
public class ServiceDialog extends Dialog {

    private Activity activity;
    private LoginDialogBinding binding;

    /**
     * The default title is the same text as the confirm button's label.
     */
    public ServiceDialog(Context context, String message) {
        this(context, message, "联系客服");
    }

    public ServiceDialog(Context context, String message, String title) {
        super(context, R.style.tradeDialog);
        // The context must be an Activity, or this cast throws.
        activity = (Activity) context;
        setupView(message, title);
    }

    private void setupView(String message, String title) {
        View view = View.inflate(getContext(), R.layout.dialog_login, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        binding.title.setText(title);
        binding.content.setText(message);
        // The confirm label stays fixed whatever title is passed in.
        binding.confirm.setText("联系客服");
        binding.cancel.setText("取消");
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // The width is the screen width less AppUtils.dpToPixels(72.0f); e.g. a 1080-pixel screen
        // and a result of 216 give 864 pixels, centred.
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
