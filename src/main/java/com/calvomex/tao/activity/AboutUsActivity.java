/*
 * Shows a fixed about page. It inflates activity_aboutus, puts a fixed heading in the shared title
 * bar, and makes the back button finish the activity. It hides the loading overlay at once, since
 * nothing loads, and fills one text view with the app name and version.
 */
package com.calvomex.tao.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.databinding.AboutUsBinding;
import com.calvomex.tao.ui.BaseFragmentActivity;
import com.calvomex.tao.utils.AppUtils;

/**
 * About page: the app's name and installed version.
 */
public class AboutUsActivity extends BaseFragmentActivity {

    private AboutUsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout, installs it as the content view and returns the
        // binding whose fields the next lines use.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aboutus);
        binding.titleBar.titleText.setText("关于我们");
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.loadingLayout.hide();
        // For a version name of 1.2 the text reads as the app name followed by " V1.2".
        binding.aboutUsText.setText(getString(R.string.app_name) + " V" + AppUtils.getVersionName());
    }
}
