/*
 * Shows the recommended features as tabbed pages, one page per feature, fetched from getForYou.
 * The first fetch starts as soon as the view is created, and a tap on the loading layout repeats
 * it. Each fetch shows the loading view, then either builds new pages and hides it or logs the
 * error and shows the error view.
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
import com.calvomex.tao.adapter.GuangPageAdapter;
import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.databinding.FragmentTabGuangBinding;
import com.calvomex.tao.network.ApiClient;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class TabGuangFragment extends Fragment {
    private FragmentTabGuangBinding binding = null;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tab_guang, null);
        binding = DataBindingUtil.bind(root);

        setupViews();

        return root;
    }

    private void setupViews() {
        // A retry calls loadFeatures, which shows the loading view itself.
        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFeatures();
            }
        });

        // Fetches right after the views are bound, whether or not the tab is visible.
        loadFeatures();
    }

    private void showFeatures(List<Feature> features) {
        // Uses the child fragment manager, so the page fragments belong to this fragment rather
        // than the activity; each success builds a new adapter that replaces the old pages.
        GuangPageAdapter guangPageAdapter = new GuangPageAdapter(getChildFragmentManager(), features);
        binding.viewPager.setAdapter(guangPageAdapter);
        // Tabs are created from the adapter's pages, so this call must follow setAdapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // keep all pages alive
        binding.viewPager.setOffscreenPageLimit(features.size());
    }

    private void loadFeatures() {
        // Every call, including a retry, starts by showing the loading view.
        binding.loadingLayout.showLoading();

        ApiClient.getInstance().createRecommendApi()
                .getForYou()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        handleResponse((Response<List<Feature>>) o);
                    }

                    private void handleResponse(Response<List<Feature>> response) {
                        showFeatures(response.data);
                        binding.loadingLayout.hideLoading();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable o) {
                        handleError((Throwable) o);
                    }

                    private void handleError(Throwable throwable) {
                        // A failure is only logged and signalled with the error view; there is no
                        // toast.
                        throwable.printStackTrace();

                        binding.loadingLayout.showError();
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page statistics, paired with onPageEnd in onPause under "tab_guang".
        MobclickAgent.onPageStart("tab_guang");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("tab_guang");
    }

}
