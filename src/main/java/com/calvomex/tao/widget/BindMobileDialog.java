/*
 * Dialog that sends an entered mobile number or email to the bindMobile API. setupView sets the
 * texts and buttons and centers the window at a reduced width. The confirm button calls
 * bindMobile, which checks the input and posts a JSON body with the user id and the number. On a
 * success code it stores the number in App and in the cached user, then closes.
 */
package com.calvomex.tao.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.MobileDialogBinding;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.utils.ToastUtils;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Binds the mobile number (or email) whose Alipay account receives the red packets. On success
 * the number is kept in App and in the signed-in user, both also cached.
 */
public class BindMobileDialog extends Dialog {

    /**
     * Generated binding for dialog_mobile, set once in setupView.
     */
    private MobileDialogBinding binding;

    public BindMobileDialog(Context context) {
        super(context, R.style.tradeDialog);
        setupView();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_mobile, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        // Outside taps do not close the dialog; only cancel or a successful bind dismisses it.
        setCanceledOnTouchOutside(false);
        binding.title.setText("绑定手机号");
        binding.content.setText("红包将发放到该手机号或邮箱对应的支付宝账户，请仔细核对哦");
        binding.mobile.setHint("请输入支付宝账户的手机号或邮箱");
        binding.confirm.setText("绑定");
        binding.cancel.setText("取消");
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindMobile();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Width is the screen width less 72dp; for example, 1080px minus 216px at density 3 gives
        // 864px, centered on screen.
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    private void bindMobile() {
        // Whitespace is trimmed, so input of only spaces counts as empty and is rejected with a
        // toast.
        final String mobile = binding.mobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtils.show("请填写手机号");
            return;
        }
        // With no user, an empty id is sent.
        String uid = App.getInstance().user != null ? App.getInstance().user.uid : "";
        JSONObject obj = new JSONObject();
        // A failure while filling the body is only logged, and the request is sent anyway.
        try {
            obj.put("uid", uid);
            obj.put("mobile", mobile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The network call runs on the io scheduler and the callbacks on the main thread, because
        // they show toasts and dismiss the dialog.
        ApiClient.getInstance().createTaoApi()
                .bindMobile(obj.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<Void>>() {
                    @Override
                    public void call(Response<Void> response) {
                        // On failure the dialog stays open, so the number can be edited and sent
                        // again.
                        if (response.code != Constants.CODE_SUCCESS) {
                            ToastUtils.show(response.msg);
                            return;
                        }
                        // Both the in-memory App field and the cache are written. The user object
                        // is cached again so a later load sees the new mobile.
                        App.getInstance().mobile = mobile;
                        DataCache.putCache("mobile", mobile);
                        if (App.getInstance().user != null) {
                            App.getInstance().user.mobile = mobile;
                            DataCache.putCache("user", App.getInstance().user);
                        }
                        ToastUtils.show("绑定成功");
                        dismiss();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network error keeps the dialog open and shows a retry toast.
                        throwable.printStackTrace();
                        ToastUtils.show("网络异常，请重试");
                    }
                });
    }
}
