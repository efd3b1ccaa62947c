/*
 * Concrete binding for activity_main_category. The constructor maps the inflated tree into five
 * slots: root RelativeLayout, title include, refresh layout, recycler view and loading layout.
 * Those slots fill the parent's fields. mDirtyFlags records pending work under the object's lock,
 * and invalidateAll, title changes and executeBindings set or clear it in turn. All work is
 * delegated to the included title binding, which also receives the same invalidation,
 * pending-state check and lifecycle owner.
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
import com.calvomex.tao.widget.RefreshLayout;

public class ActivityMainCategoryBindingImpl extends ActivityMainCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: 0 root, 1 title include, 2 to 4 the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title layout is included directly under the root in slot 0, and its binding is
        // stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // e.g. R.id.refresh maps to slot 2, which the private constructor casts to RefreshLayout
        // and passes as refresh.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycleview, 3);
        sViewsWithIds.put(R.id.loadingLayout, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mRootLayout;
    /**
     * All bits set at start (-1L), so hasPendingBindings is true until the first executeBindings
     * clears the mask.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // The 5 here must equal the slot count given to sIncludes, or the indexes used below would
        // not line up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMainCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot order: slot 4, 3, 2 and
        // then 1.
        super(bindingComponent, root, 1,
                (LoadingLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (RefreshLayout) bindings[2]
                , (TitleBinding) bindings[1]
        );
        // views
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Removes the root tag read during mapping; setRootTag then stores this binding on the
        // root.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // Forces a first full bind so the title is bound once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full invalidation replaces the mask with 2L regardless of earlier bits.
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
        // A dirty title keeps this binding pending even when its own mask is 0.
        if (this.activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title receives the same lifecycle owner as this binding.
        this.activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is handled; any other id returns false so no
        // rebind follows.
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
                    // fieldId 0 sets bit 1L and asks for a rebind; other field ids are ignored.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and reset atomically, so bits set during execution belong to the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Executing the title is the whole pass; no view of this layout gets a value here.
        executeBindingsOn(this.activityTitle);
    }
}
