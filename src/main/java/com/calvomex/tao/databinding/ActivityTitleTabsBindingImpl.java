/*
 * Binds a layout whose root LinearLayout holds an included activity_title layout, a ViewPager and
 * a tab strip, and hands them to the PinActivityMainBinding constructor. The static tables tell
 * mapBindings which array slot each view lands in. The constructor then casts those slots, tags
 * the root and forces a first rebind. Dirty state lives in mDirtyFlags under the instance lock:
 * invalidateAll and title changes set bits, and executeBindings takes and clears them before
 * running the included title's pending work.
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

public class ActivityTitleTabsBindingImpl extends PinActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 the include, 2 the ViewPager and 3 the tab strip. This size
        // must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Inside slot 0, the include tagged activity_title becomes slot 1 and is bound as
        // R.layout.activity_title.
        sIncludes.setIncludes(0, new String[] {"activity_title"}, new int[] {1}, new int[] {com.calvomex.tao.R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.calvomex.tao.R.id.viewPager, 2);
        sViewsWithIds.put(com.calvomex.tao.R.id.tab, 3);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    // bit 0: included title binding changed, bit 1: everything invalidated
    private long mDirtyFlags = -1L;

    public ActivityTitleTabsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a four-element array ordered by the slot numbers
        // above, with the include already bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTitleTabsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the included title, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (TabLayout) bindings[3]
            , (TitleBinding) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the root's tag now that the mapping step has consumed it.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this same instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit-0 mark is replaced by bit 1. The flags
                // stay non-zero either way.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included title as well, so parent and child both rebind on the next
        // pass.
        activityTitle.invalidateAll();
        // Schedules executeBindings for a later frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent also counts as pending while its included title has unapplied changes, even
        // if this binding's own flags are zero.
        if (activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the include uses the same lifecycle owner as its parent.
        activityTitle.setLifecycleOwner(lifecycleOwner);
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
                return onChangeTitleBinding((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(TitleBinding titleBinding, int fieldId) {
        // Only field id 0 sets bit 0 and reports a change. Any other id returns false, so no
        // rebind is requested for it.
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
            // The flags are snapshotted and cleared under the lock, so a change arriving during
            // the pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included title's pending bindings as part of this pass.
        executeBindingsOn(this.activityTitle);
    }

}
