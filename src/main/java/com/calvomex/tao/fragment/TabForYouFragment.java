/*
 * Shows the "for you" product tab by configuring the shared RegionCommonFrgament list with its own
 * URL and top margin. Products stored in the database appear first. The first network success then
 * clears them and is saved as the new cached copy. The cache read starts before the parent's
 * initData runs.
 */
package com.calvomex.tao.fragment;

import com.calvomex.tao.bean.Product;
import com.calvomex.tao.db.DBUtils;
import com.calvomex.tao.listener.OnCompleteListener;
import com.calvomex.tao.utils.CommonUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class TabForYouFragment extends RegionCommonFrgament {

    /**
     * Not final, so onDestroy can clear it and the next getInstance call builds a fresh fragment.
     */
    private static TabForYouFragment INSTANCE = new TabForYouFragment();
    private boolean hasCacheData = false;

    public static TabForYouFragment getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new TabForYouFragment();
        }
        // The URL and margin are set on every call, whether the instance is new or reused.
        INSTANCE.mUrl = "http://www.shop.example/aitao/api/v2/foryou?deviceId=^";
        INSTANCE.mMarginTop = true;
        return INSTANCE;
    }

    @Override
    protected void initData() {
        DBUtils.getInstance().getForYouProducts(new OnCompleteListener<List<Product>>() {
            @Override
            public void onComplete(List<Product> beans) {
                hasCacheData = true;
                if (!CommonUtils.isEmptyList(beans)) {
                    mAdapter.addLast(beans);
                }
            }
        });
        super.initData();
    }

    @Override
    protected void doOnSuccess(boolean isFirstPage, List<Product> products) {
        // The first success after the cache callback clears the cached rows and saves the new
        // products. isFirstPage is not consulted for this step.
        if (hasCacheData) {
            mAdapter.clean();
            hasCacheData = false;
            DBUtils.getInstance().saveForYouProducts(products);
        }
        super.doOnSuccess(isFirstPage, products);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("foryou_fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("foryou_fragment");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the destroyed fragment so getInstance creates a new one.
        INSTANCE = null;
    }
}
