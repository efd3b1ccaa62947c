/*
 * Implements the halfdown binding for a LinearLayout root. mapBindings fills a seven-slot array
 * from the id table, and the private constructor reorders those slots to the parent's parameter
 * order. It then tags the root and schedules a rebind. Rebinding only clears the dirty flag, since
 * no variables exist.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.MenuView;

public class PersonCenterHalfdownBindingImpl extends PersonCenterHalfdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, then my_money 1, order_layout 2, total_money 3, wait_money 4,
     * pending_money 5 and menu 6. That gives 7 slots, which matches the size passed to
     * mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_money, 1);
        sViewsWithIds.put(R.id.order_layout, 2);
        sViewsWithIds.put(R.id.total_money, 3);
        sViewsWithIds.put(R.id.wait_money, 4);
        sViewsWithIds.put(R.id.pending_money, 5);
        sViewsWithIds.put(R.id.menu, 6);
    }
    // views
    @NonNull
    private final LinearLayout root;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PersonCenterHalfdownBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonCenterHalfdownBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to the parent's order: menu from slot 6, my_money 1, order_layout 2,
        // pending_money 5, total_money 3, wait_money 4.
        super(bindingComponent, root, 0
            , (MenuView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.root = (LinearLayout) bindings[0];
        // Clears any plain tag on the root before setRootTag stores this binding there.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets dirty bit 0x1 under the lock, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Reads and zeroes the flags in one locked step; no view is updated since nothing is bound.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts any id and stores nothing, always reporting true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
