/*
 * Region list sorted by popularity, loading REGION_POOPULAITY_URL and logging page start and end
 * as populaty_fragment. One static instance is cached per rid and dropped in onDestroy.
 */
package com.calvomex.tao.fragment;

import com.calvomex.tao.constants.Constants;
import com.umeng.analytics.MobclickAgent;

public class RegionPopulatyFragment extends RegionCommonFrgament {
    private static RegionPopulatyFragment INSTANCE = new RegionPopulatyFragment();

    public RegionPopulatyFragment() {
        setUrl(Constants.REGION_POOPULAITY_URL);
    }

    public static RegionPopulatyFragment getInstance(String rid) {
        if (INSTANCE == null) {
            INSTANCE = new RegionPopulatyFragment();
        }
        // Same reuse rule as the other region lists: the cached instance is returned only for the
        // identical rid reference; otherwise a new one is built with that rid and mMarginTop true.
        if (INSTANCE.mRid == rid) {
            return INSTANCE;
        } else {
            INSTANCE = new RegionPopulatyFragment();
            INSTANCE.mRid = rid;
            INSTANCE.mMarginTop = true;
            return INSTANCE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        INSTANCE = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("populaty_fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("populaty_fragment");
    }
}
