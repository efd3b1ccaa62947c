/*
 * Pages one WomenFragment per Feature, passing the feature's type to the fragment as the fid
 * argument and using the feature's text as the page title. The features are copied in the
 * constructor, so the page count is fixed there and a null or empty list gives zero pages.
 */
package com.calvomex.tao.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.ui.fragment.WomenFragment;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class WomenPageAdapter extends FragmentPagerAdapter {
    private List<Feature> features = new ArrayList<>();
    private int pageType;

    public WomenPageAdapter(FragmentManager fm, List<Feature> features) {
        super(fm);
        if(!AppUtils.isEmptyList(features)){
            this.features.addAll(features);
        }
        pageType = android.R.attr.type;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(features.get(position));
    }

    @Override
    public int getCount() {
        return features.size();
    }

    /**
     * getItem runs only when FragmentPagerAdapter holds no fragment for the position, so the
     * arguments set here are how each page learns its feature.
     */
    private Fragment createFragment(Feature feature){
        Bundle bundle = new Bundle();
        bundle.putInt("fid", feature.type);
        WomenFragment fragment = new WomenFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return features.get(position).text;
    }
}
