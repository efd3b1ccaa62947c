/*
 * Binds a LinearLayout-rooted view tree to eight id-tagged TextViews and RelativeLayouts that it
 * hands to the MainCouponBinding constructor. The public constructor walks the tree once into a
 * slot array, the private one unpacks that array, and invalidateAll then schedules a first pass of
 * executeBindings. No variables or observable fields are bound, so each rebind only resets the
 * dirty flag.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class BrandLayoutBinding extends MainCouponBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the
        // root, so the eight ids take slots 1 to 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.women, 1);
        viewsWithIds.put(R.id.text_women, 2);
        viewsWithIds.put(R.id.text_women_desc, 3);
        viewsWithIds.put(R.id.layout_9k9, 4);
        viewsWithIds.put(R.id.supper, 5);
        viewsWithIds.put(R.id.baicai, 6);
        viewsWithIds.put(R.id.brand_layout, 7);
        viewsWithIds.put(R.id.brand_rank, 8);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 1 and
     * executeBindings clears it to 0, so any nonzero value means a rebind is pending.
     */
    private long dirtyFlags = -1L;

    public BrandLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 plus the eight ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private BrandLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in MainCouponBinding's parameter order, not slot order: slot 6 (R.id.baicai)
        // comes first and slot 1 (R.id.women) last.
        super(bindingComponent, root, 0, (TextView) bindings[6], (RelativeLayout) bindings[7], (TextView) bindings[8], (RelativeLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3], (RelativeLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
