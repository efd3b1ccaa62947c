/*
 * Concrete binding for pin_home_fragment_item. The id table puts the refresh layout, list and
 * loading overlay into slots 1, 2 and 3, mapBindings fills a four-element array from the root, and
 * the constructor casts each slot to its field. The layout has no expressions, so invalidateAll
 * only sets a flag that executeBindings later clears without updating any view.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvomex.tao.widget.LoadingLayout;
import com.calvomex.tao.widget.RefreshLayout;

public class PinHomeFragmentItemBindingImpl extends PinHomeFragmentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings uses only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the private constructor: refresh to slot 1,
        // then RefreshLayout from bindings[1].
        sViewsWithIds.put(com.calvomex.tao.R.id.refresh, 1);
        sViewsWithIds.put(com.calvomex.tao.R.id.recycleView, 2);
        sViewsWithIds.put(com.calvomex.tao.R.id.loading, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // -1 marks every binding as dirty
    private long mDirtyFlags = -1L;

    public PinHomeFragmentItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 plus three id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PinHomeFragmentItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so there is nothing observable and onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (LoadingLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (RefreshLayout) bindings[1]
            );
        // The root in slot 0 must be a RelativeLayout for this cast.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the same instance is returned on a later lookup from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices; it only signals that a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while the flag set by invalidateAll has not yet been cleared by
            // executeBindings.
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
            // Snapshot and clear under the lock keep a concurrent invalidate from being lost. No
            // views are updated afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
