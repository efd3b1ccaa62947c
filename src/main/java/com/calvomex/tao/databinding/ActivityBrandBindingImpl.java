/*
 * Connects the activity_brand view tree to its base binding. The static tables tell mapBindings
 * which slot each view fills, and the private constructor passes the slots to the base and then
 * invalidates. The included title binding is the only observed local field, with id 0. A change on
 * it sets bit 1, and invalidateAll sets bit 2. executeBindings clears the flags under the
 * binding's lock and then rebinds the title.
 */
package com.calvomex.tao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

/**
 * Binds activity_brand: slot 0 is the root RelativeLayout, slot 1 the title, 2 the list and 3 the
 * loading layout.
 */
public class ActivityBrandBindingImpl extends ActivityBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all: root 0, included title 1, list 2, loading layout 3. The include is
        // registered on the root, index 0, with the activity_title layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleview, 2);
        sViewsWithIds.put(R.id.loadingLayout, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    // -1 marks everything dirty before the first pass; invalidateAll sets 2, a title change 1.
    private long mDirtyFlags = -1L;

    public ActivityBrandBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        // mapBindings walks the view tree once and returns the four-slot array that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, the title binding alone. Slots follow the base
        // constructor's parameter order (loading 3, list 2, title 1), not index order.
        super(bindingComponent, root, 1,
                (LoadingLayout) bindings[3]
                , (RecyclerView) bindings[2]
                , (TitleBinding) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);

        // Stores this binding on the root view before the first pass is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier bits with bit 2, then also invalidates the included title so
            // both rebind together.
            mDirtyFlags = 2L;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here too, even when this binding's
        // own flags are clear.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title follows the same lifecycle.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title binding, is watched. Any other id returns false,
                // so no rebind is asked for.
                return onChangeTitleBinding(
                        (TitleBinding) object, fieldId
                );
        }
        return false;
    }
    private boolean onChangeTitleBinding(
            TitleBinding titleBinding, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 1 and returns true, which makes the base schedule a rebind. Other
            // field ids are ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Reports every variable id as set and stores nothing.
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock before any work, so a change that arrives
        // during the pass sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        executeBindingsOn(this.titleBinding);
    }
}
