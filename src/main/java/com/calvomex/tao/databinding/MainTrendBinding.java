/*
 * Exposes the views of the item_main_trend layout as typed public fields. It also offers static
 * factories that either inflate that layout or wrap a view that is already inflated. Every field
 * is final and is set once in the constructor, which a subclass calls with views it has already
 * looked up. The three header fields are bindings for item_main_trend_header_item, not views, and
 * they are registered as contained bindings so they follow this one. The factories without a
 * DataBindingComponent fill in DataBindingUtil's default component and forward to the fuller
 * overloads. Those overloads call DataBindingUtil.inflate, or ViewDataBinding.bind, with the
 * item_main_trend layout id.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;

public abstract class MainTrendBinding extends ViewDataBinding {
    /**
     * Parent view of the three included header rows. The subclass's include table names this
     * view's slot as the holder of the header bindings.
     */
    @NonNull
    public final android.widget.LinearLayout trendContainer;
    /**
     * Binding for an included header row, not a view. Its image and text views are reached through
     * its own fields.
     */
    @NonNull
    public final com.calvomex.tao.databinding.TrendHeaderItemBinding headerItem1;
    @NonNull
    public final com.calvomex.tao.databinding.TrendHeaderItemBinding headerItem2;
    @NonNull
    public final com.calvomex.tao.databinding.TrendHeaderItemBinding headerItem3;
    /**
     * The suffixes 1 to 4 on the image, layout, title, desc and trend fields come from view ids
     * ending _1 to _4. For example, trendImage1 is the view with id trend_image_1.
     */
    @NonNull
    public final android.widget.ImageView trendImage1;
    @NonNull
    public final android.widget.ImageView trendImage2;
    @NonNull
    public final android.widget.ImageView trendImage3;
    @NonNull
    public final android.widget.ImageView trendImage4;
    @NonNull
    public final android.widget.RelativeLayout trendLayout1;
    @NonNull
    public final android.widget.RelativeLayout trendLayout2;
    @NonNull
    public final android.widget.RelativeLayout trendLayout3;
    @NonNull
    public final android.widget.RelativeLayout trendLayout4;
    /**
     * The trendNew fields come from the trend_new_ ids, which the subclass puts in slots 5 to 11,
     * ahead of the numbered groups.
     */
    @NonNull
    public final android.widget.TextView trendNewDesc;
    @NonNull
    public final android.widget.ImageView trendNewImage1;
    @NonNull
    public final android.widget.ImageView trendNewImage2;
    @NonNull
    public final android.widget.ImageView trendNewImage3;
    @NonNull
    public final android.widget.RelativeLayout trendNewLayout;
    @NonNull
    public final android.widget.TextView trendNewText;
    @NonNull
    public final android.widget.TextView trendNewTrend;
    @NonNull
    public final android.widget.TextView trendTextDesc1;
    @NonNull
    public final android.widget.TextView trendTextDesc2;
    @NonNull
    public final android.widget.TextView trendTextDesc3;
    @NonNull
    public final android.widget.TextView trendTextDesc4;
    @NonNull
    public final android.widget.TextView trendTextTitle1;
    @NonNull
    public final android.widget.TextView trendTextTitle2;
    @NonNull
    public final android.widget.TextView trendTextTitle3;
    @NonNull
    public final android.widget.TextView trendTextTitle4;
    @NonNull
    public final android.widget.TextView trendTextTrend1;
    @NonNull
    public final android.widget.TextView trendTextTrend2;
    @NonNull
    public final android.widget.TextView trendTextTrend3;
    @NonNull
    public final android.widget.TextView trendTextTrend4;

    /**
     * Takes the root view, the number of observed local fields, and every view and header binding
     * already resolved, in this parameter order. Many parameters share a type, so an argument in
     * the wrong position would still compile and attach the wrong view.
     */
    protected MainTrendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout trendContainer
        , com.calvomex.tao.databinding.TrendHeaderItemBinding headerItem1
        , com.calvomex.tao.databinding.TrendHeaderItemBinding headerItem2
        , com.calvomex.tao.databinding.TrendHeaderItemBinding headerItem3
        , android.widget.ImageView trendImage1
        , android.widget.ImageView trendImage2
        , android.widget.ImageView trendImage3
        , android.widget.ImageView trendImage4
        , android.widget.RelativeLayout trendLayout1
        , android.widget.RelativeLayout trendLayout2
        , android.widget.RelativeLayout trendLayout3
        , android.widget.RelativeLayout trendLayout4
        , android.widget.TextView trendNewDesc
        , android.widget.ImageView trendNewImage1
        , android.widget.ImageView trendNewImage2
        , android.widget.ImageView trendNewImage3
        , android.widget.RelativeLayout trendNewLayout
        , android.widget.TextView trendNewText
        , android.widget.TextView trendNewTrend
        , android.widget.TextView trendTextDesc1
        , android.widget.TextView trendTextDesc2
        , android.widget.TextView trendTextDesc3
        , android.widget.TextView trendTextDesc4
        , android.widget.TextView trendTextTitle1
        , android.widget.TextView trendTextTitle2
        , android.widget.TextView trendTextTitle3
        , android.widget.TextView trendTextTitle4
        , android.widget.TextView trendTextTrend1
        , android.widget.TextView trendTextTrend2
        , android.widget.TextView trendTextTrend3
        , android.widget.TextView trendTextTrend4
    ) {
        // Passes the local field count to ViewDataBinding, which sizes its listener table from it.
        // MainTrendBindingImpl passes 3, one per header binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.trendContainer = trendContainer;
        this.headerItem1 = headerItem1;
        // setContainedBinding links the header to this binding, so a rebind request from the
        // header is routed through this parent. Each header is linked right after its field is
        // set.
        setContainedBinding(this.headerItem1);
        this.headerItem2 = headerItem2;
        setContainedBinding(this.headerItem2);
        this.headerItem3 = headerItem3;
        setContainedBinding(this.headerItem3);
        this.trendImage1 = trendImage1;
        this.trendImage2 = trendImage2;
        this.trendImage3 = trendImage3;
        this.trendImage4 = trendImage4;
        this.trendLayout1 = trendLayout1;
        this.trendLayout2 = trendLayout2;
        this.trendLayout3 = trendLayout3;
        this.trendLayout4 = trendLayout4;
        this.trendNewDesc = trendNewDesc;
        this.trendNewImage1 = trendNewImage1;
        this.trendNewImage2 = trendNewImage2;
        this.trendNewImage3 = trendNewImage3;
        this.trendNewLayout = trendNewLayout;
        this.trendNewText = trendNewText;
        this.trendNewTrend = trendNewTrend;
        this.trendTextDesc1 = trendTextDesc1;
        this.trendTextDesc2 = trendTextDesc2;
        this.trendTextDesc3 = trendTextDesc3;
        this.trendTextDesc4 = trendTextDesc4;
        this.trendTextTitle1 = trendTextTitle1;
        this.trendTextTitle2 = trendTextTitle2;
        this.trendTextTitle3 = trendTextTitle3;
        this.trendTextTitle4 = trendTextTitle4;
        this.trendTextTrend1 = trendTextTrend1;
        this.trendTextTrend2 = trendTextTrend2;
        this.trendTextTrend3 = trendTextTrend3;
        this.trendTextTrend4 = trendTextTrend4;
    }
    /**
     * Inflates with no parent and attachToRoot false, using the default component set on
     * DataBindingUtil.
     */
    @Nullable
    public static MainTrendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses the default component. When attachToRoot is true, the inflated layout is added under
     * root.
     */
    @NonNull
    public static MainTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so layout parameters from a parent are not applied to the inflated root.
     */
    @NonNull
    public static MainTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_trend, null, false, bindingComponent);
    }
    /**
     * Every inflate path ends either here or in the two-argument form above, and both call
     * DataBindingUtil.inflate with item_main_trend.
     */
    @NonNull
    public static MainTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_trend
            , root, attachToRoot, bindingComponent);
    }
    /**
     * Wraps a view already inflated from item_main_trend, using the default component.
     */
    @NonNull
    public static MainTrendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an item_main_trend layout. ViewDataBinding.bind finds the
     * binding for that layout id, and the cast assumes it is a MainTrendBinding.
     */
    @NonNull
    public static MainTrendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (MainTrendBinding) bind(bindingComponent, view, R.layout.item_main_trend);
    }
}
