/*
 * Exposes the hot-search TagFlowLayout as a final field; SearchBaseHeaderBindingImpl fills it from
 * slot 1 and passes 0 observed fields, so the binding never updates it from data.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;

import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of search_base_header: the flow layout of hot search tags.
 */
public abstract class SearchBaseHeaderBinding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout tagFlowLayout;

    protected SearchBaseHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayout tagFlowLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
    }
}
