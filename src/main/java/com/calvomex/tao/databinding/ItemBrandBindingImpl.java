/*
 * Concrete binding for the brand item: mapBindings fills a 26-slot array from the root
 * LinearLayout and the 25 ids registered in the static block. The private constructor then hands
 * those slots to the superclass in its alphabetical argument order. After that it tracks a single
 * dirty flag: invalidateAll sets it, executeBindings clears it under the lock, and
 * hasPendingBindings reports whether it is set. No variables are kept and no field changes are
 * observed.
 */
package com.calvomex.tao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class ItemBrandBindingImpl extends ItemBrandBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 25 belong to the ids below, and slot 0 is kept for the root. Each number must
        // stay unique and below the array size passed to mapBindings.
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.brand_bg, 2);
        sViewsWithIds.put(R.id.exp_brand_layout, 3);
        sViewsWithIds.put(R.id.line_top, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.brief, 6);
        sViewsWithIds.put(R.id.couponInfo, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.comm_brand, 9);
        sViewsWithIds.put(R.id.brand_name, 10);
        sViewsWithIds.put(R.id.desc, 11);
        sViewsWithIds.put(R.id.brand_items, 12);
        sViewsWithIds.put(R.id.pic, 13);
        sViewsWithIds.put(R.id.title, 14);
        sViewsWithIds.put(R.id.coupon, 15);
        sViewsWithIds.put(R.id.price, 16);
        sViewsWithIds.put(R.id.pic1, 17);
        sViewsWithIds.put(R.id.title1, 18);
        sViewsWithIds.put(R.id.coupon1, 19);
        sViewsWithIds.put(R.id.price1, 20);
        sViewsWithIds.put(R.id.pic2, 21);
        sViewsWithIds.put(R.id.title2, 22);
        sViewsWithIds.put(R.id.coupon2, 23);
        sViewsWithIds.put(R.id.price2, 24);
        sViewsWithIds.put(R.id.count, 25);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ItemBrandBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the root slot 0 plus the 25 mapped ids, so adding an id means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ItemBrandBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pick slots by field name, so the list jumps around: brandBg is slot 2,
        // brandItems slot 12 and brandName slot 10. localFieldCount is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (LinearLayout) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[9]
                , (TextView) bindings[25]
                , (TextView) bindings[15]
                , (TextView) bindings[19]
                , (TextView) bindings[23]
                , (TextView) bindings[7]
                , (TextView) bindings[11]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[1]
                , (View) bindings[4]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
                , (TextView) bindings[5]
                , (ImageView) bindings[13]
                , (ImageView) bindings[17]
                , (ImageView) bindings[21]
                , (TextView) bindings[16]
                , (TextView) bindings[20]
                , (TextView) bindings[24]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
        );
        // Slot 0 is the root LinearLayout, which has no id entry in the static map.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root is tagged with this binding only after every view is stored.
        setRootTag(root);
        // Invalidating in the constructor schedules the first pass through executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag set here. The field starts with every bit set, and hasPendingBindings() stays
            // true until executeBindings() zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored; the result is true for any id and value.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock is what makes hasPendingBindings go back to false after a
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
