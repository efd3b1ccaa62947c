/*
 * Builds one pager page per feature from its own copy of the list, with zero pages for null or
 * empty input. Each page is a new GuangFragment given the whole Feature as a parcelable under
 * "feature", and the tab title is the feature's text.
 */
package com.calvomex.tao.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.ui.fragment.GuangFragment;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class GuangPageAdapter extends FragmentPagerAdapter {
    private List<Feature> features;

    public GuangPageAdapter(FragmentManager fm, List<Feature> features) {
        super(fm);
        this.features = new ArrayList<>();
        if (!AppUtils.isEmptyList(features)) {
            this.features.addAll(features);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Feature feature = features.get(position);
        return createFeatureFragment(feature);
    }

    @Override
    public int getCount() {
        return features.size();
    }

    /**
     * Called only when the pager has no fragment for the position yet, so each position normally
     * gets one fragment.
     */
    private Fragment createFeatureFragment(Feature feature) {
        Bundle args = new Bundle();
        args.putParcelable("feature", feature);
        GuangFragment fragment = new GuangFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return features.get(position).text;
    }
}
