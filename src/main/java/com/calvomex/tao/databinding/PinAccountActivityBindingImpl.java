/*
 * Implements the account activity binding for a RelativeLayout root that includes a title layout.
 * mapBindings fills thirteen slots, using sIncludes for the included title and sViewsWithIds for
 * the rest. The constructor watches one local field, the title binding. Invalidation, pending
 * checks, lifecycle owner and execution are all passed on to the title, while this binding's own
 * rebind only clears its flags.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class PinAccountActivityBindingImpl extends PinAccountActivityBinding  {

    /**
     * Says that under slot 0 (the root) the include tagged activity_title goes into slot 1 as an
     * R.layout.activity_title binding. The table is sized 13 to match the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0
            , new String[] {"activity_title"}
            , new int[] {1}
            , new int[] {R.layout.activity_title});
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the included title; the
        // highest, todayIncome at 12, fixes the array size of 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avaliableLayout, 2);
        sViewsWithIds.put(R.id.avaliableText, 3);
        sViewsWithIds.put(R.id.avaliableMoney, 4);
        sViewsWithIds.put(R.id.withDraw, 5);
        sViewsWithIds.put(R.id.tips, 6);
        sViewsWithIds.put(R.id.orders, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.monthIncomeText, 9);
        sViewsWithIds.put(R.id.todayIncomeText, 10);
        sViewsWithIds.put(R.id.monthIncome, 11);
        sViewsWithIds.put(R.id.todayIncome, 12);
    }
    // views
    @NonNull
    private final RelativeLayout root;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PinAccountActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PinAccountActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title binding. Slots are reordered to
        // the parent's parameter order, for example monthIncome from 11 and withDraw from 5.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[6]
            , (TitleBinding) bindings[1]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            );
        this.root = (RelativeLayout) bindings[0];
        // Clears any plain tag on the root before setRootTag stores this binding there.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, the bit just above the title's change bit 0x1. It also invalidates the title,
     * so both rebind on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        activityTitle.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if this binding has dirty bits or the included title still has work. Both must be
     * checked, because the title's changes do not always set bits here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to the title binding so both follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the title binding; any other id is ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActivityTitleChanged((TitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks a change of the whole title binding. It sets bit 0x1 and returns true so a
     * rebind is requested; other field ids return false.
     */
    private boolean onActivityTitleChanged(TitleBinding activityTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears this binding's flags under the lock, then runs the title binding's pending bindings,
     * so the included views update together with this one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(activityTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
}
