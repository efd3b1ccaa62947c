/*
 * Builds one pager page per category from its own copy of the list, which is empty for a null or
 * empty input. Each page is a new CustomAdFragment that receives the category's herf under "url",
 * and each tab title is the category's text.
 */
package com.calvomex.tao.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvomex.tao.bean.Category;
import com.calvomex.tao.ui.fragment.CustomAdFragment;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomAdPageAdapter extends FragmentPagerAdapter {
    private List<Category> categories;

    public CustomAdPageAdapter(FragmentManager fm, List<Category> categories) {
        super(fm);
        this.categories = new ArrayList<>();
        if (!AppUtils.isEmptyList(categories)) {
            this.categories.addAll(categories);
        }
    }

    @Override
    public Fragment getItem(int position) {
        Category category = categories.get(position);
        return createAdFragment(category);
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    /**
     * FragmentPagerAdapter calls getItem only when it holds no fragment for that position, so this
     * builds a page once per position while the pager keeps it.
     */
    private Fragment createAdFragment(Category category) {
        Bundle args = new Bundle();
        args.putString("url", category.herf);
        CustomAdFragment fragment = new CustomAdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).text;
    }
}
