/*
 * Binds pin_order_activity, whose root LinearLayout holds an included activity_title layout, a tab
 * strip and a ViewPager. mapBindings fills four slots (root, include, tab, pager), and the
 * constructor casts them into the parent's fields before forcing a first rebind. invalidateAll and
 * changes from the included title set bits in mDirtyFlags under the instance lock. executeBindings
 * clears them and runs the title's pending work, so parent and include stay in step.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class PinOrderActivityBindingImpl extends PinOrderActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the include, 2 the tab strip and 3 the ViewPager, matching
        // the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Within slot 0, the include tagged activity_title is bound as R.layout.activity_title
        // into slot 1.
        sIncludes.setIncludes(0, new String[] {"activity_title"}, new int[] {1}, new int[] {com.calvomex.tao.R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvomex.tao.R.id.tab, 2);
        sViewsWithIds.put(com.calvomex.tao.R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: included title binding changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public PinOrderActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four views ordered by slot, with the include already bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PinOrderActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field reserves observable slot 0 for the included title binding.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[2]
            , (TitleBinding) bindings[1]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's tag once mapping has read it.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so later lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending bit-0 mark is replaced by bit 1. The
                // flags stay non-zero either way.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the included title so both rebind on the next pass.
        titleBinding.invalidateAll();
        // Queues executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while its included title still has unapplied changes.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so lifecycle-aware observation matches its parent.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title include. Other slot ids fall through and return false.
                return onChangeTitleBinding((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(TitleBinding titleBinding, int fieldId) {
        // Only field id 0 sets bit 0 and reports a change. Other ids return false, so no rebind is
        // requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the pass set new bits
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the included title's pending bindings within this pass.
        executeBindingsOn(this.titleBinding);
    }

}
