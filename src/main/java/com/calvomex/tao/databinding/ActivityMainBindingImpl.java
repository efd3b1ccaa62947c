/*
 * Concrete binding for activity_main. At construction it walks the inflated tree once to collect
 * the root RelativeLayout, the included title binding and nine views found by id, then passes them
 * to the parent's final fields. Pending work is kept in the mDirtyFlags bit mask under the
 * object's own lock. invalidateAll and a reported title change set bits, requestRebind schedules a
 * pass, and executeBindings clears the mask and runs the title's bindings. Invalidation,
 * pending-state and lifecycle calls are all forwarded to the title binding as well, since the
 * title is the only thing executeBindings binds.
 */
package com.calvomex.tao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: 0 is the root, 1 is the activity_title include, and 2 to 10 are the views
        // listed below; the count must match the 11 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The include sits under slot 0 (the root), and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot; e.g. R.id.tabbar goes to slot 2, which the private
        // constructor casts to RadioGroup and passes as tabbar.
        sViewsWithIds.put(R.id.tabbar, 2);
        sViewsWithIds.put(R.id.main, 3);
        sViewsWithIds.put(R.id.play, 4);
        sViewsWithIds.put(R.id.preference, 5);
        sViewsWithIds.put(R.id.brand, 6);
        sViewsWithIds.put(R.id.user_center, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.content_container, 9);
        sViewsWithIds.put(R.id.loadingLayout, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * Starts at -1L with all 64 bits set, so the binding counts as pending before anything runs;
     * bit 1L marks a title change, bit 2L a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        // mapBindings returns the slot array laid out by sIncludes and sViewsWithIds, and the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count; its single slot, id 0, is the one onFieldChange
        // treats as the title binding.
        super(bindingComponent, root, 1,
                (RadioButton) bindings[6]
                , (FrameLayout) bindings[9]
                , (View) bindings[8]
                , (TitleBinding) bindings[1]
                , (LoadingLayout) bindings[10]
                , (RadioButton) bindings[3]
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[5]
                , (RadioGroup) bindings[2]
                , (RadioButton) bindings[7]
        );
        // views
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag so that setRootTag below can store this binding on the root view
        // in its place.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // Marks everything dirty and requests the first bind pass, so the included title gets
        // bound without waiting for a later change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 1L bit is dropped; hasPendingBindings still
            // reports true either way.
            mDirtyFlags = 2L;
        }
        this.activityTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending title work counts too: with mDirtyFlags at 0 but the title invalidated, the
        // result is still true.
        if (this.activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title the same owner, so that it observes under the same lifecycle as this
        // binding.
        this.activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle(
                        (TitleBinding) object, fieldId
                );
        }
        return false;
    }
    private boolean onChangeActivityTitle(
            TitleBinding activityTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // Only fieldId 0 sets the 1L bit; any other field id returns false and leaves
                    // the mask unchanged.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Runs the title's pending bindings as part of this pass; this binding sets nothing on its
        // own views.
        executeBindingsOn(this.activityTitle);
    }
}
