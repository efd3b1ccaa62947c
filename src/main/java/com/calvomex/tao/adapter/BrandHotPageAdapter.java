/*
 * Pager adapter that makes one BrandHotFragment page per category. Each fragment gets the
 * category's type as the "cid" argument, and the category's text is used as its tab title. The
 * list is copied at construction, so a null or empty list gives no pages and later changes to the
 * caller's list are not seen.
 */
package com.calvomex.tao.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.calvomex.tao.bean.Category;
import com.calvomex.tao.ui.fragment.BrandHotFragment;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandHotPageAdapter extends FragmentPagerAdapter {
	private List<Category> categories = new ArrayList<>();
	public BrandHotPageAdapter(FragmentManager fm,List<Category> categories) {
		super(fm);
		if(!AppUtils.isEmptyList(categories)){
			this.categories.addAll(categories);
		}
	}

	@Override
	public Fragment getItem(int position) {
		// A new fragment is built for each call. The FragmentPagerAdapter base class calls this
		// only when its FragmentManager holds no fragment for the page yet.
		return createFragment(categories.get(position));
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	private Fragment createFragment(Category c){
		Bundle bundle = new Bundle();
		bundle.putInt("cid",c.type);
		BrandHotFragment fragment = new BrandHotFragment();
		fragment.setArguments(bundle);
		return fragment;
	}
	

	@Override
	public CharSequence getPageTitle(int position) {
		return categories.get(position).text;
	}
	
	

}
