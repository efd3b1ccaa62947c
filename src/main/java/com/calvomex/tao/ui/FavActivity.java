/*
 * Lists the products saved as favorites, read from DataCache once when the screen is created.
 * initViews sets up the vertical list and its adapter. loadFavorites then runs an AsyncTask that
 * reads the favorites on a background thread and, back on the main thread, either fills the
 * adapter or shows the empty view. The list is not reloaded in onResume.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.FavAdapter;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.databinding.FavBinding;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class FavActivity extends BaseFragmentActivity {

    private FavBinding binding;
    private FavAdapter favAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fav);
        initViews();
        // Runs after initViews, because onPostExecute adds items to favAdapter.
        loadFavorites();
    }

    private void initViews() {
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.titleText.setText("心愿单");
        final LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        favAdapter = new FavAdapter(this, null);
        binding.recyclerView.setAdapter(favAdapter);
    }

    private void loadFavorites() {
        // The loading view covers the screen until onPostExecute dismisses it.
        binding.loadView.showLoading();
        (new AsyncTask<Void, Void, List<Product>>() {
            @Override
            protected List<Product> doInBackground(Void... voids) {
                // Runs on a background thread, so the cache read does not hold up the main thread.
                return DataCache.getFavorites();
            }

            @Override
            protected void onPostExecute(List<Product> products) {
                // Dismissed on both outcomes, before choosing between the empty view and the list.
                binding.loadView.dismiss();
                if (AppUtils.isEmpty(products)) {
                    // An empty result makes the separate empty view visible and leaves the adapter
                    // untouched.
                    showEmptyView();
                } else {
                    favAdapter.addProducts(products);
                }
            }
        }).execute();
    }

    private void showEmptyView() {
        binding.emptyView.setVisibility(View.VISIBLE);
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
