package com.calvomex.tao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

/**
 * No variables and no observed fields, so this binding only collects views once and keeps a single
 * dirty bit.
 */
public class FeatureListItemBindingImpl extends FeatureListItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the array
        // size 8 is the root plus these seven ids. The slot numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_image, 1);
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.product_title, 3);
        sViewsWithIds.put(R.id.tb_price, 4);
        sViewsWithIds.put(R.id.volume, 5);
        sViewsWithIds.put(R.id.promotion_price, 6);
        sViewsWithIds.put(R.id.coupon, 7);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * All bits are set at start, so hasPendingBindings() reports pending from construction until executeBindings() first clears
     * it.
     */
    private long dirtyFlags = -1;

    public FeatureListItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is built from root before the private constructor body runs, because
        // it is an argument to this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FeatureListItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields agrees with the observer hook that always returns false. Each cast
        // uses its slot from sViewsWithIds, so (TextView) bindings[2] is R.id.count. A view of
        // another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // The layout root must be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so every field is already set.
        invalidateAll();
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and it replaces any earlier value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id, and the value is not stored.
        boolean variableSet = true;
        return variableSet;
    }

    // no observed fields in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change is reported, so nothing here triggers a rebind.
        return false;
    }

    // clears the dirty flags; there are no expressions to evaluate
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // After this swap, hasPendingBindings() returns false until invalidateAll() runs again.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
