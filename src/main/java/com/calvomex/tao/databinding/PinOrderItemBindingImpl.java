/*
 * Concrete binding for pin_order_item. An id table assigns eight views to slots 1 to 8,
 * mapBindings fills a nine-element array with the root RelativeLayout at 0, and the constructor
 * casts each slot into the parent's field order. The layout carries no expressions or observables,
 * so the dirty flag only tracks that a rebind is queued, and executeBindings clears it without
 * touching views.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PinOrderItemBindingImpl extends PinOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings relies on the id table alone.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots here are not in field order. For example, rebate sits in slot 2 yet is the seventh
        // constructor argument, and layoutStatus in slot 3 is the second.
        sViewsWithIds.put(com.calvomex.tao.R.id.image, 1);
        sViewsWithIds.put(com.calvomex.tao.R.id.rebate, 2);
        sViewsWithIds.put(com.calvomex.tao.R.id.layoutStatus, 3);
        sViewsWithIds.put(com.calvomex.tao.R.id.payMoney, 4);
        sViewsWithIds.put(com.calvomex.tao.R.id.order_desc, 5);
        sViewsWithIds.put(com.calvomex.tao.R.id.layoutTitle, 6);
        sViewsWithIds.put(com.calvomex.tao.R.id.title, 7);
        sViewsWithIds.put(com.calvomex.tao.R.id.order_time, 8);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // -1 marks every binding as dirty
    private long mDirtyFlags = -1L;

    public PinOrderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus eight id-bearing views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PinOrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing observable is registered and onFieldChange returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag after mapping has consumed it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view for later DataBindingUtil lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is set because there are no distinct expressions to mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll ran and the scheduled pass has not yet cleared the
            // flag.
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
            // Read-and-clear happens under the lock so an invalidate from another thread is not
            // lost. No view updates follow.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
