/*
 * Concrete binding for pin_home_fragment. It maps the tab strip, pager and loading overlay into
 * slots 1 to 3 of a four-element array, with the root LinearLayout in slot 0, and casts each slot
 * into the matching parent field. With no expressions or observables, its dirty flag only tracks
 * whether a rebind was requested, and executeBindings just clears it.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.calvomex.tao.widget.LoadingLayout;

public class PinHomeFragmentBindingImpl extends PinHomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so only the id table guides mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id tab lands in slot 1 and is later cast to TabLayout as the
        // second constructor argument.
        sViewsWithIds.put(com.calvomex.tao.R.id.tab, 1);
        sViewsWithIds.put(com.calvomex.tao.R.id.viewPager, 2);
        sViewsWithIds.put(com.calvomex.tao.R.id.loading, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // -1 marks every binding as dirty
    private long mDirtyFlags = -1L;

    public PinHomeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PinHomeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout exposes nothing observable. onFieldChange
        // therefore always returns false.
        super(bindingComponent, root, 0
            , (LoadingLayout) bindings[3]
            , (TabLayout) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's tag after the mapping step has read it.
        this.rootLayout.setTag(null);
        // Associates this binding with the root view for later DataBindingUtil lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is set because the layout has no separate expressions to mark
                // individually.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still queued.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock so an invalidate from another thread is
            // not dropped. No view updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
