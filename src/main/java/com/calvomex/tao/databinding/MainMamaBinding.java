/*
 * Abstract holder for the five views of R.layout.item_main_mama, together with static inflate and
 * bind factories for that layout. The short overloads add DataBindingUtil.getDefaultComponent()
 * and delegate to the full ones, which hand the layout id to the library. A concrete subclass such
 * as MainHotVideoBinding locates the views and passes them here.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;

public abstract class MainMamaBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout hotBuyLayout;
    @NonNull
    public final ImageView hotImage;
    @NonNull
    public final LinearLayout otherLayout;
    @NonNull
    public final RelativeLayout preferenceLayout;
    @NonNull
    public final RelativeLayout videoLayout;

    protected MainMamaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RelativeLayout hotBuyLayout, ImageView hotImage, LinearLayout otherLayout, RelativeLayout preferenceLayout, RelativeLayout videoLayout) {
        super(bindingComponent, root, localFieldCount);
        this.hotBuyLayout = hotBuyLayout;
        this.hotImage = hotImage;
        this.otherLayout = otherLayout;
        this.preferenceLayout = preferenceLayout;
        this.videoLayout = videoLayout;
    }

    /**
     * Delegates with the default component, which is null unless the app has set one through
     * DataBindingUtil.
     */
    @Nullable
    public static MainMamaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainMamaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_main_mama, null, false, bindingComponent);
    }

    @NonNull
    public static MainMamaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainMamaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return DataBindingUtil.inflate(inflater, R.layout.item_main_mama, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MainMamaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MainMamaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds the binding through the item_main_mama layout id, so the view must have been
        // inflated from that layout.
        return (MainMamaBinding) bind(bindingComponent, view, R.layout.item_main_mama);
    }
}
