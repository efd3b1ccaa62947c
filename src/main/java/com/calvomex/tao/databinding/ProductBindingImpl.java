/*
 * Concrete binding for item_product. A single mapBindings pass over the hierarchy yields a
 * five-slot array: slot 0 is the RelativeLayout root, and slots 1 to 4 are the views with ids
 * image, title, price and product_coupon. The constructor reorders slots 1 to 4 into the parent's
 * field order, tags the root and marks the binding dirty. Binding passes only snapshot and clear
 * the dirty flags under the object lock, and no variable or observable field is tracked.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ProductBindingImpl extends com.calvomex.tao.databinding.ProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // Slots are numbered in the order image 1, title 2, price 3, product_coupon 4. Slot 0 is
        // reserved for the root, so mapBindings needs 5 entries.
        viewsWithIds.put(com.calvomex.tao.R.id.image, 1);
        viewsWithIds.put(com.calvomex.tao.R.id.title, 2);
        viewsWithIds.put(com.calvomex.tao.R.id.price, 3);
        viewsWithIds.put(com.calvomex.tao.R.id.product_coupon, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ProductBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds));
    }
    private ProductBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the parent signature. image gets slot 1, price gets slot 3,
        // productCoupon gets slot 4 and title gets slot 2. For example, the view with id price
        // sits at slot 3 and lands in the price field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag from the root, then stores this binding there so
        // DataBindingUtil.getBinding can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 is the single flag in the mapping. requestRebind schedules the pass
                // that clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holding the lock gives a consistent read against executeBindings clearing the flags.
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
            // Copies the flags into a local and zeroes the field in one locked step. A later
            // invalidateAll therefore starts a fresh pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
