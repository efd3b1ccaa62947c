/*
 * Newest-first region list: each instance loads REGION_NEW_URL and reports page start and end to
 * the analytics agent as new_fragment. A static field caches the last instance handed out, and
 * onDestroy clears it.
 */
package com.calvomex.tao.fragment;

import com.calvomex.tao.constants.Constants;
import com.umeng.analytics.MobclickAgent;

public class RegionNewFragment extends RegionCommonFrgament {
    private static RegionNewFragment INSTANCE = new RegionNewFragment();

    public static RegionNewFragment getInstance(String rid) {
        if (INSTANCE == null) {
            INSTANCE = new RegionNewFragment();
        }
        // The rid is compared by reference, so only the same String object reuses the cached
        // instance; any other gets a new fragment with that rid and a top margin.
        if (INSTANCE.mRid == rid) {
            return INSTANCE;
        } else {
            INSTANCE = new RegionNewFragment();
            INSTANCE.mRid = rid;
            INSTANCE.mMarginTop = true;
            return INSTANCE;
        }
    }

    public RegionNewFragment() {
        setUrl(Constants.REGION_NEW_URL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        INSTANCE = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("new_fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("new_fragment");
    }
}
