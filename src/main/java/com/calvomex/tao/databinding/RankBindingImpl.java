/*
 * Concrete binding for activity_rank. A 5-slot array is filled from the view tree: the root goes
 * in slot 0, the included title binding in slot 1, and the tab strip, pager and loading layout in
 * slots 2 to 4. With no layout variables, the binding keeps only a dirty-flag word. invalidateAll
 * sets that word and calls requestRebind, which schedules executeBindings, and executeBindings
 * clears the flags and runs the title's bindings. Lifecycle and pending-state checks are forwarded
 * to the title binding.
 */
package com.calvomex.tao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public class RankBindingImpl extends RankBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The root in slot 0 includes activity_title, and that nested binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // R.id.tab maps to slot 2, which the constructor passes on as tabLayout.
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.loadingLayout, 4);
    }
    // bit 0: the included title binding changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 covers slots 0 through 4, the root plus four entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slot 4 first as the loading layout, then slot 2,
        // slot 1 and slot 3.
        super(bindingComponent, root, 1
            , (LoadingLayout) bindings[4]
            , (TabLayout) bindings[2]
            , (TitleBinding) bindings[1]
            , (ViewPager) bindings[3]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the mapping tag on the root and then tags the root with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the title binding is filled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit replaces any earlier bits.
                mDirtyFlags = 0x2L;
        }
        // The nested title is marked as well, so it refreshes in the same pass.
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
        // Pending work in the title counts as pending here, even when this binding's own flags are
        // zero.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the title follows the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title, the single field reserved by the count 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(TitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0, and returning true asks the base class for a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so concurrent changes land in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings as part of this pass.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
