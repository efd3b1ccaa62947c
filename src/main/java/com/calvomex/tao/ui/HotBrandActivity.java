/*
 * Shows a tabbed pager of brand categories under a fixed title, one page per category. The
 * category list comes from App.getInstance().brandHotCats and must be filled before this screen
 * opens, since its size is read directly. BrandHotPageAdapter builds the pages, and the tab layout
 * follows the pager.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.BrandHotPageAdapter;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.databinding.RankBinding;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class HotBrandActivity extends BaseFragmentActivity {

    private RankBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rank);
        initViews();
    }

    private void initViews() {
        binding.titleBar.titleText.setText("大牌爆款");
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
        // The shared list on the App instance is passed to the adapter as it is, so both see the
        // same category objects.
        List<Category> categoryList = App.getInstance().brandHotCats;
        binding.viewPager.setAdapter(new BrandHotPageAdapter(getSupportFragmentManager(), categoryList));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The limit equals the category count, so every page stays in memory once created. With 6
        // categories any page has at most 5 neighbours.
        binding.viewPager.setOffscreenPageLimit(categoryList.size());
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
