/*
 * Builds an OrderItemBinding from an inflated item_order root. It maps the root into slot 0 and
 * ten id-bearing views into slots 1 to 10 of an 11-slot array, then casts each slot into the
 * parent constructor. There are no variables or observed fields. mDirtyFlags only tracks whether a
 * full bind is owed, and executeBindings clears it without touching any view.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;

public class OrderItemBindingImpl extends OrderItemBinding  {

    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order listed here, from shop_title at 1 to red_info at 10, which is
     * not the parent constructor's parameter order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_title, 1);
        sViewsWithIds.put(R.id.order_status, 2);
        sViewsWithIds.put(R.id.divider_shop, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.product_title, 5);
        sViewsWithIds.put(R.id.product_price, 6);
        sViewsWithIds.put(R.id.divider_base, 7);
        sViewsWithIds.put(R.id.rebate, 8);
        sViewsWithIds.put(R.id.receive_red, 9);
        sViewsWithIds.put(R.id.red_info, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Every bit is set until the first pass, and invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public OrderItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private OrderItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapping: dividerBase gets slot 7, dividerShop 3, image 4, orderStatus 2, productPrice 6,
        // productTitle 5, rebate 8, receiveRed 9, redInfo 10 and shopTitle 1.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the plain tag mapBindings used on the root; the following setRootTag then stores
        // this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so hasPendingBindings sees 0 only after a pass has
        // taken the flags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
