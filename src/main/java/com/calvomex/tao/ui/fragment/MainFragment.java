/*
 * Hosts the top-level tab pager, with one page per entry in Config.features. initView uses the
 * Config already stored on App when there is one; otherwise loadConfig requests it, stores it and
 * related values on App and DataCache, then builds the pager. A click on the loading layout's
 * error state repeats the request.
 */
package com.calvomex.tao.ui.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.MainPageAdapter;
import com.calvomex.tao.bean.Config;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.FragmentMainBinding;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;
import com.umeng.analytics.MobclickAgent;

import rx.functions.Action1;

public class MainFragment extends Fragment {

    private FragmentMainBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_main, null);
        binding = DataBindingUtil.bind(rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The retry listener is attached before the first request, so the error state can retry.
        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadConfig();
            }
        });
        if (App.getInstance().config == null) {
            loadConfig();
        } else {
            setupPager();
        }
    }

    private void setupPager() {
        // The pager needs App's config to be set; it creates one page per feature.
        binding.viewPager.setAdapter(new MainPageAdapter(getChildFragmentManager(), App.getInstance().config.features));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // The offscreen limit equals the feature count, so pages stay alive once created; with 5
        // features all 5 are kept.
        binding.viewPager.setOffscreenPageLimit(App.getInstance().config.features.size());
    }

    private void loadConfig() {
        binding.loadingLayout.showLoading();
        ApiClient.getInstance().createRecommendApi().getInit(AppUtils.getChannel(),String.valueOf(App.getInstance().mode),"newVersion")
            .subscribeOn(rx.schedulers.Schedulers.io())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(new Action1<Response<Config>>() {
                      @Override
                      public void call(Response<Config> result) {
                          // A non-success code, null data or an empty feature list each show the
                          // error state and leave App's config unchanged.
                          if (result.code != Constants.CODE_SUCCESS || result.data == null || AppUtils.isEmpty(result.data.features)) {
                              binding.loadingLayout.showError();
                              return;
                          }
                          // The config must be stored before setupPager, which reads the features
                          // back from App.
                          App.getInstance().config = result.data;
                          App.getInstance().cachePages = result.data.cachePages;
                          // Only mode 1 is written, to App and to the cache; any other value
                          // leaves the current mode as it is.
                          if (result.data.mode == 1) {
                              App.getInstance().mode = 1;
                              DataCache.putCache("mode", result.data.mode);
                          }
                          binding.loadingLayout.showContent();
                          setupPager();
                          DataCache.putCache("launcher", result.data.launcher);
                      }
                  },
                  new Action1<Throwable>() {
                      @Override
                      public void call(Throwable throwable) {
                          // Network errors print the stack trace and show the error state, whose
                          // click calls loadConfig again.
                          throwable.printStackTrace();
                          binding.loadingLayout.showError();
                      }
                  });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page tracking for "main" runs from onResume to the matching onPause.
        MobclickAgent.onPageStart("main");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("main");
    }
}
