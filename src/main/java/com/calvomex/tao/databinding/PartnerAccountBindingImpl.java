/*
 * Concrete binding for activity_partner_account that gathers twenty-three views by index, with a
 * LinearLayout root at 0, the included title binding at 1 and the id'd views at 2 to 22. The
 * layout binds no expressions, so a rebind only forwards to the title binding. mDirtyFlags bit 0
 * records a title change and bit 1 an invalidation, and executeBindings clears both under the
 * instance lock.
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

import com.calvomex.tao.R;

public class PartnerAccountBindingImpl extends PartnerAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 23 slots hold the root, the include and 21 id'd views; this must equal the count passed
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[]{"activity_title"},
            new int[]{1}, new int[]{R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // Ids mix camelCase and underscore names; each maps to a fixed slot that the constructor
        // casts from.
        sViewsWithIds.put(R.id.totalIncome, 2);
        sViewsWithIds.put(R.id.withDraw, 3);
        sViewsWithIds.put(R.id.remainMoney, 4);
        sViewsWithIds.put(R.id.tips, 5);
        sViewsWithIds.put(R.id.monthIncomeText, 6);
        sViewsWithIds.put(R.id.monthExpIncomeText, 7);
        sViewsWithIds.put(R.id.monthIncome, 8);
        sViewsWithIds.put(R.id.monthExpIncome, 9);
        sViewsWithIds.put(R.id.todayIncomeText, 10);
        sViewsWithIds.put(R.id.orderCountText, 11);
        sViewsWithIds.put(R.id.todayIncome, 12);
        sViewsWithIds.put(R.id.orderCount, 13);
        sViewsWithIds.put(R.id.teamTotalIncome, 14);
        sViewsWithIds.put(R.id.team_count_layout, 15);
        sViewsWithIds.put(R.id.teamCount, 16);
        sViewsWithIds.put(R.id.order_count_layout, 17);
        sViewsWithIds.put(R.id.teamOrderCount, 18);
        sViewsWithIds.put(R.id.apprentice, 19);
        sViewsWithIds.put(R.id.icon_arrow, 20);
        sViewsWithIds.put(R.id.partnerOrders, 21);
        sViewsWithIds.put(R.id.icon_arrow_partner, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PartnerAccountBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 23 to mapBindings, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private PartnerAccountBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order: bindings[19], the apprentice
        // RelativeLayout, comes first, and a type mismatch throws ClassCastException here.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[19]
            , (ImageView) bindings[20]
            , (ImageView) bindings[22]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (RelativeLayout) bindings[17]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            , (RelativeLayout) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TitleBinding) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            );
        // The root is a LinearLayout here, unlike the RelativeLayout roots of the order layouts.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures an initial bind is scheduled for the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, replacing a pending bit 0; the result is nonzero, which is what
                // hasPendingBindings checks.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so its views are rebound on the next pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field, the title binding.
                return onChangeTitle((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBinding titleBar, int fieldId) {
        switch (fieldId) {
            // any change of the included title binding
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids fall through to here and return false, so they schedule nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a flag set by another thread after this point waits
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBar);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
