/*
 * Builds the splash binding from a three-slot walk of the layout: the root, the flash_image view
 * and the remain_time view. The constructor passes the two views to SplashBinding, tags the root
 * and marks the binding dirty. There are no included layouts and no observed fields, so the dirty
 * flag only changes through invalidateAll. executeBindings just clears it under the lock.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class SplashBindingImpl extends SplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so no IncludedLayouts object is built.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flash_image, 1);
        sViewsWithIds.put(R.id.remain_time, 2);
    }
    @NonNull
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public SplashBindingImpl(
        @Nullable android.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // Three slots: the root at 0, flash_image at 1 and remain_time at 2.
        this(bindingComponent,
            root,
            mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SplashBindingImpl(
        android.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange can
        // return false every time.
        super(
            bindingComponent,
            root,
            0,
            (ImageView) bindings[1],
            (TextView) bindings[2]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Tagging the root with this binding lets a later bind on the same view find it.
        // invalidateAll comes last, after every field is set.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can queue a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is read and reset to 0 under the lock; there is no other binding step to run.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
