package com.calvomex.tao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;
import com.calvomex.tao.widget.RefreshLayout;

/**
 * No variables or observed fields, so the views are gathered once and a single dirty bit is kept.
 */
public class FragmentGuangBindingImpl extends FragmentGuangBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, giving the array size 4 for the root and three ids.
        // R.id.recycleview feeds recyclerView. These slots must match the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycleview, 2);
        sViewsWithIds.put(R.id.loadingLayout, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings() reports pending until the first executeBindings().
     */
    private long dirtyFlags = -1;

    public FragmentGuangBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is evaluated from root before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentGuangBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields fits the observer hook that always returns false. A wrong view type in
        // any slot throws ClassCastException.
        super(bindingComponent, root, 0
            , (LoadingLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (RefreshLayout) bindings[1]
            );
        // The layout root must be a RelativeLayout.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after all fields are set.
        invalidateAll();
    }

    // marks all bindings dirty and schedules a rebind
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and it overwrites the prior value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // reports whether bindings are still pending
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // this layout declares no variables
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // True for every id; the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    // no observed fields in this layout
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, so no rebind is requested from here.
        return false;
    }

    // clears the dirty flags; there are no expressions to evaluate
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock leaves hasPendingBindings() false until invalidateAll() sets the bit again.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
