/*
 * Fetches ranking tabs for the intent's "type" extra and shows them as a ViewPager with linked
 * tabs, one page per returned Feature. The request runs on the io scheduler and is handled on the
 * main thread. Tapping the loading layout retries the request.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.RankPageAdapter;
import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.RankBinding;
import com.calvomex.tao.network.ApiClient;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RankActivity extends BaseFragmentActivity {

    private RankBinding binding;
    private String title;
    private int type;
    /**
     * The latest request's subscription, kept so a retry can remove the previous one from the
     * inherited subscriptions set.
     */
    private Subscription rankSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rank);
        title = getIntent().getStringExtra("title");
        // Defaults to 0 when absent; passed both to getRank and to RankPageAdapter.
        type = getIntent().getIntExtra("type",0);
        initViews();
        loadRankTabs();
    }

    private void initViews() {
        binding.titleBar.appTitle.setText(title);
        binding.titleBar.back.setVisibility(View.VISIBLE);
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The loading layout's click listener is the retry path after showError.
        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadRankTabs();
            }
        });
    }

    private void setupViewPager(List<Feature> result) {

        binding.viewPager.setAdapter(new RankPageAdapter(getSupportFragmentManager(),result,type));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The limit equals the tab count so every page stays alive once created; with 5 tabs the
        // limit is 5.
        binding.viewPager.setOffscreenPageLimit(result.size());
    }

    private void loadRankTabs() {
        binding.loadingLayout.showLoading();
        // The old subscription is removed before rankSubscription is replaced, so the set holds
        // only the latest request.
        if (rankSubscription != null) {
            subscriptions.remove(rankSubscription);
        }
        // Success hides the overlay and builds the pager from response.data; any error switches
        // the layout to its error state for a retry.
        rankSubscription = ApiClient.getInstance().createRecommendApi()
                .getRank(type,"cat")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<List<Feature>>>() {
                    @Override
                    public void call(Response<List<Feature>> response) {
                        binding.loadingLayout.hideLoading();
                        setupViewPager(response.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        binding.loadingLayout.showError();
                    }
                });
        subscriptions.add(rankSubscription);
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
