/*
 * Shows a tabbed pager with one page per category of the CustomAd passed in the intent and puts
 * the ad's title in the title bar. CustomAdPageAdapter builds the pages from customAd.categories,
 * and the tab layout follows the pager's pages.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.CustomAdPageAdapter;
import com.calvomex.tao.bean.CustomAd;
import com.calvomex.tao.databinding.RankBinding;
import com.umeng.analytics.MobclickAgent;

public class CustomAdActivity extends BaseFragmentActivity {

    private RankBinding binding;
    private CustomAd customAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rank);
        // The extra must be present, because initViews and setupViewPager read its title and
        // categories directly.
        customAd = getIntent().getParcelableExtra("customAd");
        initViews();
    }

    private void initViews() {
        binding.titleBar.titleText.setText(customAd.title);
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setupViewPager();

    }

    private void setupViewPager() {
        binding.viewPager.setAdapter(new CustomAdPageAdapter(getSupportFragmentManager(), customAd.categories));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The offscreen limit equals the number of categories, so each page stays alive once
        // created. With 5 categories the limit is 5, more than the 4 neighbours any page can have.
        binding.viewPager.setOffscreenPageLimit(customAd.categories.size());
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
