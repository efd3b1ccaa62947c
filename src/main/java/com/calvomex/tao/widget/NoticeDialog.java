/*
 * Warns that opening the external shopping app and ordering there directly earns no rebate, and
 * lists the steps for copying a product link back into this app. The constructor sets up the
 * status bar for the dialog's window, and onCreate inflates the content and wires the buttons.
 * Cancel only dismisses, while confirm dismisses and then passes null to the callback, which must
 * not be null.
 */
package com.calvomex.tao.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.databinding.NoticeDialogBinding;

public class NoticeDialog extends Dialog {

    private NoticeDialogBinding binding;
    private ResultCallback callback;

    public NoticeDialog(Context context, ResultCallback callback) {
        super(context, R.style.ActiveDialog);
        // On API 21 and up, content is drawn under a transparent status bar; on API 19–20 the
        // translucent-status flag gives a similar look; older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //需要设置这个才能设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is added, which is why this comes
        // ahead of super.onCreate and setContentView; requesting it afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_notice, null);
        setContentView(view);
        binding = (NoticeDialogBinding) android.databinding.DataBindingUtil.bind(view);
        binding.content.setText("宝宝们，你即将进入淘宝客户端，本次跳转到淘宝后直接下单没有返利。获取返利的步骤如下：\n\n" +
                "1：跳转到淘宝后，您可以浏览相关的直播或者其它活动；\n" +
                "2：在淘宝点击需要购买的商品，然后点击「分享」⏩「复制链接」；\n" +
                "3：然后再打开我们的App，此时将自动查询该商品是否有返利。");
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                callback.onResult(null);
            }
        });
    }
}
