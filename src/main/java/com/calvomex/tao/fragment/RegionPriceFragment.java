/*
 * Region list sorted by price, loading REGION_PRICE_URL, whose $ placeholder takes the sort
 * direction from an OnBooleanListener, then refreshing. Page start and end are logged as
 * price_fragment, and the static cache works as in the other region lists.
 */
package com.calvomex.tao.fragment;

import android.text.TextUtils;

import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.listener.OnBooleanListener;
import com.umeng.analytics.MobclickAgent;

public class RegionPriceFragment extends RegionCommonFrgament {
    private static RegionPriceFragment INSTANCE = new RegionPriceFragment();

    public RegionPriceFragment() {
        setUrl(Constants.REGION_PRICE_URL);
    }

    public static RegionPriceFragment getInstance(final String rid) {
        if (INSTANCE == null) {
            INSTANCE = new RegionPriceFragment();
        }
        if (INSTANCE.mRid == rid) {
            return INSTANCE;
        } else {
            INSTANCE = new RegionPriceFragment();
            INSTANCE.mRid = rid;
            INSTANCE.mMarginTop = true;
            // The listener always acts on whatever INSTANCE holds when it is clicked. true gives
            // sort 1 and false gives 0.
            INSTANCE.mListener = new OnBooleanListener() {
                @Override
                public void onClick(boolean b) {
                    String sort = "1";
                    if (!b) {
                        sort = "0";
                    }
                    // A non-empty rid rebuilds mUrl from the template, so the $ is free again and
                    // fetchProduct re-inserts the rid, for example false with rid 5 gives sort=0
                    // and rid=5; with an empty rid, the $ is replaced in the current mUrl, and
                    // once it is gone further replaces change nothing.
                    if (TextUtils.isEmpty(rid)) {
                        INSTANCE.mUrl = INSTANCE.mUrl.replace("$", sort);
                    } else {
                        INSTANCE.mUrl = Constants.REGION_PRICE_URL.replace("$", sort);
                    }
                    INSTANCE.fetchProduct(true);
                }
            };
            return INSTANCE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        INSTANCE = null;
    }

    private OnBooleanListener mListener;

    /**
     * Lazily makes a listener for instances that got none from getInstance, such as one reused for
     * the same rid; it always replaces $ in the current mUrl.
     */
    public OnBooleanListener getListener() {
        if (mListener == null) {
            mListener = new OnBooleanListener() {
                @Override
                public void onClick(boolean b) {
                    String sort = "1";
                    if (!b) {
                        sort = "0";
                    }
                    INSTANCE.mUrl = INSTANCE.mUrl.replace("$", sort);
                    INSTANCE.fetchProduct(true);
                }
            };
        }
        return mListener;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("price_fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("price_fragment");
    }
}
