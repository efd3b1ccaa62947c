/*
 * Lists the products the user has viewed, read from DataCache. It reuses the favorites layout and
 * FavAdapter under its own title. initViews builds the list and then starts FootprintTask. The
 * task shows the loading view, reads the footprints on a background thread and then, on the main
 * thread, either fills the adapter or turns the load view into an empty-state message.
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

public class FooterActivity extends BaseFragmentActivity {

    private FavBinding binding;
    private FavAdapter footprintAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fav);
        initViews();
    }

    private void initViews() {
        binding.titleBar.backButton.setVisibility(View.VISIBLE);
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.titleBar.titleText.setText("我的足迹");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        footprintAdapter = new FavAdapter(this, null);
        binding.recyclerView.setAdapter(footprintAdapter);
        // Started after the adapter is set, because onPostExecute adds items to footprintAdapter.
        new FootprintTask().execute();
    }

    /**
     * An inner class, so its callbacks can reach binding and footprintAdapter of the enclosing
     * activity.
     */
    class FootprintTask extends AsyncTask<Void, Void, List<Product>> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // onPreExecute runs on the main thread before doInBackground, so the loading view is
            // up before the read starts.
            binding.loadView.showLoading();
        }

        @Override
        protected List<Product> doInBackground(Void... voids) {
            return DataCache.getFootprints();
        }

        @Override
        protected void onPostExecute(List<Product> products) {
            super.onPostExecute(products);
            if (AppUtils.isEmptyList(products)) {
                // Here the load view itself carries the empty message; it is made visible, given a
                // tip, then switched to its empty state.
                binding.loadView.setVisibility(View.VISIBLE);
                binding.loadView.setEmptyTip("你还没有浏览商品哦    ");
                binding.loadView.showEmpty();
            } else {
                binding.loadView.dismiss();
                footprintAdapter.addProducts(products);
            }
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
}
