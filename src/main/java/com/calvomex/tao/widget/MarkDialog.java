/*
 * Centered dialog on the dialog_mark layout that asks for a five-star rating. Confirm dismisses it
 * and calls AppUtils.openMarketComment; the other button only dismisses.
 */
package com.calvomex.tao.widget;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.databinding.MarkDialogBinding;
import com.calvomex.tao.utils.AppUtils;

/**
 * Asks for a store rating after a red packet was claimed. Confirm opens the market page.
 */
public class MarkDialog extends Dialog {

    private MarkDialogBinding binding;

    public MarkDialog(Context context) {
        super(context, R.style.tradeDialog);
        setupView();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_mark, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        binding.title.setText("给个好评");
        binding.content.setText("亲，红包领取成功啦！如果觉得好用，麻烦给我们一个五星好评吧~");
        binding.confirm.setText("去好评");
        binding.cancel.setText("下次再说");
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the market call, so the dialog is gone when the rating page
                // opens.
                dismiss();
                AppUtils.openMarketComment();
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Same sizing as the other centered dialogs: the screen width less 72dp, e.g. 864px on a
        // 1080px screen at density 3.
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
