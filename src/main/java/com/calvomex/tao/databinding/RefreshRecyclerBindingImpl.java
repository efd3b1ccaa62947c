/*
 * Concrete binding, built on FragmentTabMainBinding, for a layout whose root RelativeLayout holds
 * a RefreshLayout, a RecyclerView and a LoadingLayout. The constructor maps those views into a
 * 4-slot array, passes slots 3, 2 and 1 to the superclass, tags the root and requests the first
 * rebind. After that its only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears under this object's lock.
 */
package com.calvomex.tao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;

public class RefreshRecyclerBindingImpl extends FragmentTabMainBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 3 are assigned by id, and slot 0 is the root.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycleview, 2);
        sViewsWithIds.put(R.id.loadingLayout, 3);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public RefreshRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RefreshRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order is loading layout, recycler and refresh layout, hence slots 3, 2
        // and 1.
        super(bindingComponent, root, 0
            , (com.calvomex.tao.widget.LoadingLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.calvomex.tao.widget.RefreshLayout) bindings[1]
            );
        // Slot 0 is the root RelativeLayout; its tag is cleared, and setRootTag then tags the root
        // with this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag ever set, and hasPendingBindings stays true until
                // executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // With no observed fields (localFieldCount 0), this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Zeroing the flags under the lock is what lets hasPendingBindings return false after
            // a pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
