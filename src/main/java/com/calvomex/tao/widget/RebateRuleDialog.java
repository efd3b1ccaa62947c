/*
 * Shows the fixed order red packet rules with confirm and cancel buttons, all built and sized in
 * the constructor. Only confirm records that the rules were read, writing true both under the
 * "red_packet_info" cache key and to App.getInstance().isReadRedPacketInfo. Cancel leaves both
 * untouched, so the rules count as unread until confirm is tapped.
 */
package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.databinding.OrderRedInfoDialogBinding;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;

/**
 * Explains how order red packets are earned and claimed. Confirm marks the rules as read (in
 * memory and in the cache), cancel just closes.
 */
public class RebateRuleDialog extends Dialog {

    private Activity activity;
    private OrderRedInfoDialogBinding binding;

    public RebateRuleDialog(Activity activity) {
        super(activity, R.style.tradeDialog);
        this.activity = activity;
        setupView();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_order_red_info, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        binding.titleView.setText("订单红包须知");
        // Four numbered rules joined with newlines into one text view.
        binding.contentView.setText("1：通过本App查看商品并跳转到淘宝下单，才能获得订单红包；\n" +
                "2：下单成功后，正常情况下2分钟后可在「我的订单」中看到订单红包；\n" +
                "3：确认收货后7天即可领取红包，红包将发放到您绑定的手机号或邮箱对应的支付宝账户；\n" +
                "4：下单时使用了其他人的红包，将无法获得订单红包。");
        binding.confirmView.setText("我知道了");
        binding.cancelView.setText("取消");
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Both writes follow dismiss and record the same fact, so the cache key and the
                // App field must be kept in step when either changes.
                DataCache.putCache("red_packet_info", true);
                App.getInstance().isReadRedPacketInfo = true;
            }
        });
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The width is the screen width less AppUtils.dpToPixels(72.0f), centred; e.g. a
        // 1080-pixel screen and a result of 216 give an 864-pixel-wide dialog.
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
