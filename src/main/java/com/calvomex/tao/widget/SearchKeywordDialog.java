/*
 * Asks whether to search for a given keyword, reusing the login dialog layout with its own title
 * and button texts. The keyword passed to the constructor is shown as the content. On confirm it
 * is also sent as the "kw" extra to SearchActivity, after the dialog is dismissed. Cancel only
 * dismisses, and all views and sizing are set up in the constructor.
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
import com.calvomex.tao.ui.SearchActivity;
import com.calvomex.tao.utils.AppUtils;

/**
 * Offers clipboard text that matched no product as a search keyword. Confirm opens the search page
 * with it.
 */
public class SearchKeywordDialog extends Dialog {

    private Activity activity;
    private LoginDialogBinding binding;
    /**
     * Set before setupView runs, which both shows it and captures it for the confirm listener.
     */
    private String keyword;

    public SearchKeywordDialog(Activity activity, String keyword) {
        super(activity, R.style.tradeDialog);
        this.activity = activity;
        this.keyword = keyword;
        setupView();
    }

    private void setupView() {
        View view = View.inflate(getContext(), R.layout.dialog_login, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        binding.title.setText("是否搜索以下内容");
        binding.content.setText(keyword);
        binding.confirm.setText("搜索");
        binding.cancel.setText("取消");
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The search screen is started from the activity passed in, not from the dialog's
                // own context.
                Intent intent = new Intent(activity, SearchActivity.class);
                intent.putExtra("kw", keyword);
                activity.startActivity(intent);
            }
        });
        binding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The screen width less AppUtils.dpToPixels(72.0f) gives the centred width; e.g. 1080 less
        // 216 gives 864 pixels.
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }
}
