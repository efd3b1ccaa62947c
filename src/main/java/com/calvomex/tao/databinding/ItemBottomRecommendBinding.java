/*
 * Exposes the RecyclerView and label of the bottom-recommend item layout as final fields and
 * offers static inflate and bind entry points for it. Each entry point passes
 * R.layout.item_bottom_recommend to the data-binding library and casts what comes back to this
 * type. The overloads without a component use DataBindingUtil's default one. The protected
 * constructor is the single place both view fields are set, by a subclass that has already located
 * the views.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class ItemBottomRecommendBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recommendRecyclerView;
    @NonNull
    public final TextView recommendText;

    /**
     * The recycler view comes before the text view in the arguments; the Impl passes slot 2 and
     * then slot 1 to match this order.
     */
    protected ItemBottomRecommendBinding(android.databinding.DataBindingComponent bindingComponent, View root,
                                         int localFieldCount, RecyclerView recommendRecyclerView, TextView recommendText) {
        super(bindingComponent, root, localFieldCount);
        this.recommendRecyclerView = recommendRecyclerView;
        this.recommendText = recommendText;
    }

    @NonNull
    public static ItemBottomRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the overload below, with the default component filled in.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomRecommendBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params.
        return (ItemBottomRecommendBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_bottom_recommend, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ItemBottomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Same layout with no parent, so nothing is attached.
        return (ItemBottomRecommendBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_bottom_recommend, null, false, bindingComponent);
    }

    @NonNull
    public static ItemBottomRecommendBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBottomRecommendBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to the inherited bind with this layout id; the cast assumes the library
        // returns this type for that id.
        return (ItemBottomRecommendBinding) bind(bindingComponent, view, R.layout.item_bottom_recommend);
    }
}
