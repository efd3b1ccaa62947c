/*
 * Concrete binding for pin_activity_search. A static id table gives each of the seven id-bearing
 * views a slot, mapBindings fills an eight-element array from the root, and the constructor casts
 * those slots into the parent's fields. The layout has no binding expressions, so mDirtyFlags only
 * records that a rebind was requested; executeBindings clears it and touches no views.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.widget.LoadingLayout;

public class PinActivitySearchBindingImpl extends PinActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so mapBindings needs only the id table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 must match the indexes cast in the private constructor. Slot 0 is the root,
        // which is found by its tag and not by id.
        sViewsWithIds.put(com.calvomex.tao.R.id.layout_title, 1);
        sViewsWithIds.put(com.calvomex.tao.R.id.back, 2);
        sViewsWithIds.put(com.calvomex.tao.R.id.search, 3);
        sViewsWithIds.put(com.calvomex.tao.R.id.content, 4);
        sViewsWithIds.put(com.calvomex.tao.R.id.recycleView, 5);
        sViewsWithIds.put(com.calvomex.tao.R.id.loading, 6);
        sViewsWithIds.put(com.calvomex.tao.R.id.coupon_search, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    // -1 marks every binding as dirty
    private long mDirtyFlags = -1L;

    public PinActivitySearchBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PinActivitySearchBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is registered, so onFieldChange never sees a
        // slot to handle.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (EditText) bindings[4]
            , (ImageView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (LoadingLayout) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            , (TextView) bindings[3]
            );
        // The root in slot 0 must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so DataBindingUtil can find the instance again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no separate expressions to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until the scheduled executeBindings has cleared the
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
            // Reads and clears under the lock so a concurrent invalidateAll is not lost. Nothing
            // else follows because there are no expressions to apply.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
