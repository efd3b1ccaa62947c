/*
 * Collects an order number in a dialog built from the input layout and passes it either to a
 * caller's callback or to the order detail screen. The constructor builds the views and sizes the
 * window, so the dialog is ready as soon as it exists. The confirm button runs submitOrderId,
 * which checks the trimmed input, dismisses the dialog and then passes the number on. Cancel only
 * dismisses, so neither the callback nor any screen is reached.
 */
package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.databinding.MobileDialogBinding;
import com.calvomex.tao.ui.OrderDetailActivity;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;

/**
 * Reads a Taobao order number. With a callback the number is handed to it; without one the order
 * detail page is opened for it.
 */
public class OrderQueryDialog extends Dialog {

    private Activity activity;
    /**
     * May be null; submitOrderId then starts OrderDetailActivity instead of calling it.
     */
    private ResultCallback<String> callback;
    private MobileDialogBinding binding;

    public OrderQueryDialog(Activity activity, ResultCallback<String> callback) {
        super(activity, R.style.tradeDialog);
        this.activity = activity;
        this.callback = callback;
        setupView();
    }

    private void setupView() {
        // dialog_mobile is the dialog layout that has an input field.
        View view = View.inflate(getContext(), R.layout.dialog_mobile, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        binding.title.setText("订单找回");
        binding.content.setText("请输入淘宝订单号，在淘宝订单详情页往下滑，找到订单号并点击复制即可");
        binding.mobile.setHint("请输入订单号");
        // The keyboard is number-only, but the text is still trimmed and checked for emptiness on
        // submit.
        binding.mobile.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.confirm.setText("查询");
        binding.cancel.setText("取消");
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrderId();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The width is the screen width less AppUtils.dpToPixels(72.0f), with the dialog centred;
        // e.g. if that call returns 216 on a 1080-pixel-wide screen, the dialog is 864 pixels
        // wide.
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void submitOrderId() {
        // Trimming first means input of only spaces counts as empty, which shows the prompt toast
        // and leaves the dialog open for another try.
        String orderId = binding.mobile.getText().toString().trim();
        if (TextUtils.isEmpty(orderId)) {
            ToastUtils.show("请输入订单号");
            return;
        }
        // Dismissed before passing the number on, so the dialog is gone whether the callback or
        // the new screen follows.
        dismiss();
        if (callback != null) {
            callback.onResult(orderId);
        } else {
            Intent intent = new Intent(activity, OrderDetailActivity.class);
            // The number travels as a String under the "order_id" extra key.
            intent.putExtra("order_id", orderId);
            activity.startActivity(intent);
        }
    }
}
