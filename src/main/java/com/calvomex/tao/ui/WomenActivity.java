/*
 * Shows a tabbed pager of feature categories, titled by the "title" intent extra. onCreate binds
 * the layout and wires the back button and retry tap. It then calls loadData, which picks one of
 * two sources: a channel JSON feed when the app is in local-load mode or its config asks for local
 * data, otherwise the recommend API's category list. A failed channel load flips the app's data
 * load status and falls back to the category list, whose own failure shows the retry view. A Wi-Fi
 * receiver is registered only when the config is absent or local.
 */
package com.calvomex.tao.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.WomenPageAdapter;
import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.bean.MaMaResponse;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.databinding.RankBinding;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.functions.Action1;

public class WomenActivity extends BaseFragmentActivity {

    private RankBinding binding;
    /**
     * Registering for the sticky Wi-Fi state broadcast delivers the current state at once; this
     * flag lets the receiver skip that first delivery so only later changes act.
     */
    private boolean ignoreFirstWifiEvent = true;
    /**
     * Stays null unless registerWifiReceiver registered it; onDestroy uses that to decide whether
     * to unregister.
     */
    private WifiStateReceiver wifiReceiver;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rank);
        title = getIntent().getStringExtra("title");
        initViews();
        loadData();
        registerWifiReceiver();
    }

    private void initViews() {
        binding.mTitle.mTitleText.setText(title);
        binding.mTitle.mBack.setVisibility(View.VISIBLE);
        binding.mTitle.mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the loading layout, which shows after a failure, reruns the whole source choice
        // in loadData.
        binding.mLoadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
    }

    private void showTabs(List<Feature> namesArray) {
        binding.mViewPager.setAdapter(new WomenPageAdapter(getSupportFragmentManager(), namesArray));
        binding.mTabLayout.setupWithViewPager(binding.mViewPager);
        // Keeping every page offscreen means each tab's fragment stays alive after its first load;
        // with 8 features the limit is 8.
        binding.mViewPager.setOffscreenPageLimit(namesArray.size());
    }

    private void loadChannelFeatures() {
        subscriptions.add(ApiClient.getInstance().createHomeApi().fetchUrl(ServerUrls.alimamaUrl + "items/channel/nzjh.json?channel=nzjh&toPage=1")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<MaMaResponse>() {
                    @Override
                    public void call(MaMaResponse response) {
                        // A failed response is not shown as tabs: the app-wide load status is
                        // flipped and the category list is requested instead, so the user still
                        // gets tabs.
                        if (response.failed) {
                            ToastUtils.show("加载失败");
                            App.getInstance().switchDataLoadStatus();
                            loadCategories();
                        } else {
                            binding.mLoadingLayout.hideLoading();
                            List<Feature> list = response.features;
                            // The extra tab goes last because it is appended after the server's
                            // features; the response's own list is changed in place.
                            list.add(new Feature("全部", -1));
                            showTabs(list);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Network or parse errors take the same fallback as a failed response,
                        // minus the toast.
                        App.getInstance().switchDataLoadStatus();
                        loadCategories();
                    }
                }));
    }

    private void loadCategories() {
        subscriptions.add(ApiClient.getInstance().createRecommendApi().getWomenFeatures("cat", 1)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<List<Feature>>>() {
                    @Override
                    public void call(Response<List<Feature>> response) {
                        // No response code is checked here; whatever data the response holds
                        // becomes the tabs.
                        binding.mLoadingLayout.hideLoading();
                        showTabs(response.data);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        binding.mLoadingLayout.showFailed();
                    }
                }));
    }

    private void loadData() {
        binding.mLoadingLayout.showLoading();
        // Either the app-wide local-load flag or a loaded config with isUseLocal selects the
        // channel feed; a null config with the flag off goes to the category API.
        if (App.getInstance().isLocalLoad || (App.getInstance().config != null && App.getInstance().config.isUseLocal)) {
            loadChannelFeatures();
        } else {
            loadCategories();
        }
    }

    private void registerWifiReceiver() {
        // Unlike loadData, a null config also registers the receiver here.
        if (App.getInstance().config == null || App.getInstance().config.isUseLocal) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
            wifiReceiver = new WifiStateReceiver();
            registerReceiver(wifiReceiver, filter);
        }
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (wifiReceiver != null) {
            unregisterReceiver(wifiReceiver);
        }
    }

    // Closes the screen and switches the data source once Wi-Fi is turned on or off
    private class WifiStateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                if (ignoreFirstWifiEvent) {
                    ignoreFirstWifiEvent = false;
                    return;
                }
                // A missing extra yields 0, which equals neither state tested below, so it is
                // ignored along with the enabling, disabling and unknown states.
                int wifi_state = intent.getIntExtra("wifi_state", 0);
                if (wifi_state == WifiManager.WIFI_STATE_DISABLED) {
                    // Enabled and disabled are handled the same way: close the screen, then flip
                    // the app-wide data load status.
                    finish();
                    App.getInstance().switchDataLoadStatus();
                } else if (wifi_state == WifiManager.WIFI_STATE_ENABLED) {
                    finish();
                    App.getInstance().switchDataLoadStatus();
                }
            }
        }
    }
}
