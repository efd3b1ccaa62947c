/*
 * Implements the detail binding for a RelativeLayout root that includes a title layout.
 * mapBindings fills four slots: root, the included title, container and loading. The constructor
 * watches one local field, the title. Invalidation, pending checks, lifecycle owner and execution
 * are passed on to the title binding.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public class PinActivityDetailBindingImpl extends PinActivityDetailBinding  {

    /**
     * Under the root in slot 0, the include tagged activity_title becomes an
     * R.layout.activity_title binding in slot 1. The count 4 matches the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0
            , new String[] {"activity_title"}
            , new int[] {1}
            , new int[] {R.layout.activity_title});
        // container and loading take slots 2 and 3, after the root and the included title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.loading, 3);
    }
    // views
    @NonNull
    private final RelativeLayout root;
    // dirty flag
    private long mDirtyFlags = -1L;

    public PinActivityDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PinActivityDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved for the title binding. The slots are passed as container 2,
        // loading 3 and title 1.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[2]
            , (LoadingLayout) bindings[3]
            , (TitleBinding) bindings[1]
            );
        this.root = (RelativeLayout) bindings[0];
        // Clears any plain tag on the root before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, leaving 0x1 for title changes, and invalidates the title so both rebind.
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
     * Checks this binding's own flags first, then the title's, since either may hold pending work.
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
     * Passes the same lifecycle owner to the included title binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title binding, is handled; other ids return false.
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
     * A field id of 0 flags the whole title as changed by setting bit 0x1 and returns true; other
     * ids are ignored.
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
     * Zeroes this binding's flags under the lock, then executes the title binding's pending work
     * in the same pass.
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
