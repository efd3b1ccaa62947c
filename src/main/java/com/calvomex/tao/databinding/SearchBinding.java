/*
 * Typed handle for the activity_search layout. It covers a top bar with a back button and text
 * input, divider views, a nested search header binding, and a content area with a loading overlay,
 * a result layout, hot and history lists with their titles, a clear-history action, a footer and
 * an empty-state text. The static inflate and bind methods pass this layout id to DataBindingUtil,
 * and a concrete subclass fills the fields through the protected constructor. The header is the
 * only nested binding, and it is registered there as a child.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public abstract class SearchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RelativeLayout searchBarLayout;

    /**
     * The divider fields are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    /**
     * A binding for an included layout rather than a view; its views are reached through its own
     * fields.
     */
    @NonNull
    public final SearchBaseHeaderBinding searchHeader;

    @NonNull
    public final View divider3;

    @NonNull
    public final View divider4;

    @NonNull
    public final RelativeLayout contentLayout;

    /**
     * Typed as the app's LoadingLayout widget, so the view passed here must be that class.
     */
    @NonNull
    public final LoadingLayout loadingLayout;

    @NonNull
    public final RelativeLayout resultLayout;

    @NonNull
    public final RecyclerView hotRecyclerView;

    @NonNull
    public final TextView hotTitle;

    @NonNull
    public final RecyclerView historyRecyclerView;

    @NonNull
    public final TextView clearHistory;

    @NonNull
    public final TextView historyTitle;

    @NonNull
    public final RelativeLayout footerLayout;

    @NonNull
    public final TextView moreText;

    @NonNull
    public final TextView emptyText;

    /**
     * A subclass must pass its nineteen arguments after the base ones in exactly this order,
     * because each one is stored into the field at the same position.
     */
    protected SearchBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , EditText searchInput
        , RelativeLayout searchBarLayout
        , View divider1
        , View divider2
        , SearchBaseHeaderBinding searchHeader
        , View divider3
        , View divider4
        , RelativeLayout contentLayout
        , LoadingLayout loadingLayout
        , RelativeLayout resultLayout
        , RecyclerView hotRecyclerView
        , TextView hotTitle
        , RecyclerView historyRecyclerView
        , TextView clearHistory
        , TextView historyTitle
        , RelativeLayout footerLayout
        , TextView moreText
        , TextView emptyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchInput = searchInput;
        this.searchBarLayout = searchBarLayout;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.searchHeader = searchHeader;
        // Registers the header binding as a child right after it is stored, so its changes and
        // rebinds are driven from this binding.
        setContainedBinding(this.searchHeader);
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.resultLayout = resultLayout;
        this.hotRecyclerView = hotRecyclerView;
        this.hotTitle = hotTitle;
        this.historyRecyclerView = historyRecyclerView;
        this.clearHistory = clearHistory;
        this.historyTitle = historyTitle;
        this.footerLayout = footerLayout;
        this.moreText = moreText;
        this.emptyText = emptyText;
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With the default component, adapters set on it apply. attachToRoot decides whether the
     * inflated view joins root.
     */
    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the caller must add getRoot() to a view tree.
     */
    @Nullable
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_search, null, false, component);
    }

    @NonNull
    public static SearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Expects a view inflated from activity_search, and casts the base bind result to
     * SearchBinding.
     */
    @NonNull
    public static SearchBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (SearchBinding)bind(component, view, R.layout.activity_search);
    }
}
