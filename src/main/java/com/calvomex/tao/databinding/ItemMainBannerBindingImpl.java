/*
 * Binds the home banner item. The constructor maps the root RelativeLayout and the BannerLayout,
 * icon and notice views at slots 1 to 3, hands the three children to MainBannerBinding and holds
 * the root privately. Without variables, invalidateAll, hasPendingBindings and executeBindings
 * only manage a single dirty bit.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.BannerLayout;

/**
 * Binds item_main_banner. There are no variables and no includes.
 */
public class ItemMainBannerBindingImpl extends MainBannerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.notice, 3);
    }
    @NonNull
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public ItemMainBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root at 0 and banner, icon and notice at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMainBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow MainBannerBinding's parameter order, banner, icon, notice, which
        // matches slots 1, 2, 3; reordering either side would hand a view to the wrong field or
        // fail a cast.
        super(bindingComponent, root, 0
            , (BannerLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, the initial -1 included, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is read from data, so clearing the flag under the lock completes the pass.
            mDirtyFlags = 0;
        }
    }
}
