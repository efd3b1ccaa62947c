/*
 * Builds one RankFragment page per Feature, with each tab titled by the feature's text. The
 * feature list is copied at construction, so later changes to the caller's list add no pages. Each
 * fragment receives the feature's type as "fid" plus the adapter-wide type.
 */
package com.calvomex.tao.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.ui.fragment.RankFragment;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class RankPageAdapter extends FragmentPagerAdapter {

    private List<Feature> features = new ArrayList<>();
    private int type;

    /**
     * A list that AppUtils.isEmptyList reports empty leaves zero pages.
     */
    public RankPageAdapter(FragmentManager fm, List<Feature> features, int type) {
        super(fm);
        if (!AppUtils.isEmptyList(features)) {
            this.features.addAll(features);
        }
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(features.get(position));
    }

    @Override
    public int getCount() {
        return features.size();
    }

    private Fragment createFragment(Feature feature) {
        Bundle bundle = new Bundle();
        bundle.putInt("fid", feature.type);
        bundle.putInt("type", type);
        RankFragment rankFragment = new RankFragment();
        rankFragment.setArguments(bundle);
        return rankFragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return features.get(position).text;
    }
}
