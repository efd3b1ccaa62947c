/*
 * Tells the user that inviting a friend doubles the red packet, and reports the choice through a
 * Boolean callback: false for cancel, true for share. Call bindListener before any button can be
 * tapped, because both handlers call the listener without a null check.
 */
package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.calvomex.tao.R;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.databinding.RedTipDialogBinding;

public class RedPacketTipDialog extends Dialog {

    private Activity activity;
    private ResultCallback<Boolean> listener;
    private RedTipDialogBinding binding;

    public RedPacketTipDialog(Activity context) {
        super(context);
        activity = context;
    }

    public void bindListener(ResultCallback<Boolean> listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_tip, null);
        setContentView(view);
        binding = (RedTipDialogBinding) android.databinding.DataBindingUtil.bind(view);
        binding.contentText.setText("亲，成功邀请一名好友可使红包翻倍哦");
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers dismiss first and then notify, so the dialog is already closing
                // when the listener runs.
                dismiss();
                listener.onResult(false);
            }
        });
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onResult(true);
            }
        });
    }
}
