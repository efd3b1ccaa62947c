/*
 * Region list sorted by sales volume, loading REGION_VOLUME_URL and logging page start and end as
 * volume_fragment. getInstance keeps one static instance, and onDestroy clears it so the next call
 * builds a fresh one.
 */
package com.calvomex.tao.fragment;

import com.calvomex.tao.constants.Constants;
import com.umeng.analytics.MobclickAgent;

public class RegionVolumeFragment extends RegionCommonFrgament {
    private static RegionVolumeFragment INSTANCE = new RegionVolumeFragment();

    public static RegionVolumeFragment getInstance(String rid) {
        if (INSTANCE == null) {
            INSTANCE = new RegionVolumeFragment();
        }
        // Reuse depends on reference equality of rid; any other rid object yields a new instance
        // with that rid and a top margin.
        if (INSTANCE.mRid == rid) {
            return INSTANCE;
        } else {
            INSTANCE = new RegionVolumeFragment();
            INSTANCE.mRid = rid;
            INSTANCE.mMarginTop = true;
            return INSTANCE;
        }
    }

    public RegionVolumeFragment() {
        setUrl(Constants.REGION_VOLUME_URL);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        INSTANCE = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("volume_fragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("volume_fragment");
    }
}
