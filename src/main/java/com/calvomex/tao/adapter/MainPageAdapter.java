/*
 * Supplies the main pager's pages. When the given features are non-empty, a synthetic first tab of
 * type -1 is put in front of them; an empty or null list gives no pages at all, not even that tab.
 * The type -1 page is one cached TabMainFragment, and every other page is a new TabFragment given
 * its Feature under "feature".
 */
package com.calvomex.tao.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.ui.fragment.TabFragment;
import com.calvomex.tao.ui.fragment.TabMainFragment;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentPagerAdapter {
    private List<Feature> features;
    private TabMainFragment mainFragment;

    public MainPageAdapter(FragmentManager fm, List<Feature> features) {
        super(fm);
        this.features = new ArrayList<>();
        if (!AppUtils.isEmptyList(features)) {
            // Added only alongside real features, so position 0 is this tab whenever any page
            // exists.
            this.features.add(0, new Feature("今日推荐", -1));
            this.features.addAll(features);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Feature feature = features.get(position);
        return createPageFragment(feature);
    }

    @Override
    public int getCount() {
        return features.size();
    }

    private Fragment createPageFragment(Feature feature) {
        if (feature.type == -1) {
            // Kept in a field so repeated requests for the type -1 page return the same fragment
            // instance.
            if (mainFragment == null) {
                mainFragment = new TabMainFragment();
            }
            return mainFragment;
        }

        // Every other feature is passed whole as a parcelable for the fragment to read.
        Bundle args = new Bundle();
        args.putParcelable("feature", feature);
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return features.get(position).text;
    }
}
