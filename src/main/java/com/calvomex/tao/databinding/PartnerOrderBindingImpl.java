/*
 * Concrete binding for item_partner_order. It locates the RelativeLayout root and the views with
 * ids rebate, orderStatus and title in one mapBindings pass and passes three of them to the parent
 * constructor. It then tags the root with this binding and marks it dirty. The dirty-flag field
 * follows the same life cycle as the other item bindings: all ones at field initialisation, 0x1
 * after invalidateAll, and 0 once executeBindings has run.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class PartnerOrderBindingImpl extends com.calvomex.tao.databinding.PartnerOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slot numbers here decide which field receives which view in the super call below. rebate
        // is slot 1, orderStatus is slot 2 and title is slot 3.
        viewsWithIds.put(com.calvomex.tao.R.id.rebate, 1);
        viewsWithIds.put(com.calvomex.tao.R.id.orderStatus, 2);
        viewsWithIds.put(com.calvomex.tao.R.id.title, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public PartnerOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private PartnerOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor (orderTotal, orderStatus, orderTitle). As
        // a result, orderTotal gets slot 2, the view with id orderStatus; orderStatus gets slot 1,
        // the view with id rebate; and orderTitle gets slot 3, the view with id title.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag mapBindings relies on. setRootTag then stores this binding on the
        // root for later lookup.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0 and schedules a rebind, replacing the all-ones starting value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is set, that is, between an invalidateAll and the next
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock so that concurrent invalidation is not
            // lost. No view is updated afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
