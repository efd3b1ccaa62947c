/*
 * Typed handle for the activity_rank layout, holding a loading overlay, a tab strip, a view pager
 * and the included title bar. Each of these is exposed under two field names that refer to the
 * same object, so code using either name reaches the same view. Instances come from the static
 * inflate and bind methods, and the concrete subclass supplies the views through the protected
 * constructor.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public abstract class RankBinding extends ViewDataBinding {

    /**
     * mLoadingLayout and loadingLayout always hold the same LoadingLayout, and each pair below
     * follows the same rule.
     */
    @NonNull
    public final LoadingLayout mLoadingLayout;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TitleBinding titleBar;

    @NonNull
    public final ViewPager viewPager;

    // Other names the activities use for the same views.
    public final LoadingLayout loadingLayout;
    public final TabLayout mTabLayout;
    public final TitleBinding mTitle;
    public final ViewPager mViewPager;

    protected RankBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LoadingLayout loadingLayout
        , TabLayout tabLayout
        , TitleBinding titleBar
        , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Chained assignment runs right to left, so both names get the same reference. Because the
        // fields are final, this constructor is the only place either one is set.
        this.mLoadingLayout = this.loadingLayout = loadingLayout;
        this.tabLayout = this.mTabLayout = tabLayout;
        this.titleBar = this.mTitle = titleBar;
        // Registered after the field is assigned, so the title rebinds under this binding.
        setContainedBinding(this.titleBar);
        this.viewPager = this.mViewPager = viewPager;
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_rank, root, attachToRoot, component);
    }

    /**
     * Inflates detached with a null parent, so the caller must place getRoot() into a view tree.
     */
    @Nullable
    public static RankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_rank, null, false, component);
    }

    @NonNull
    public static RankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view that was inflated from activity_rank, and casts the result of the base bind
     * to RankBinding.
     */
    @NonNull
    public static RankBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RankBinding)bind(component, view, R.layout.activity_rank);
    }
}
