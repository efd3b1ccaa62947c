/*
 * Binds the activity_hot layout. A single tree walk in the constructor fills five slots: the root,
 * the included title, and the refresh, list and loading views by id. The superclass receives them
 * as fields. A bit mask under the instance lock records pending work: invalidateAll sets 0x2, a
 * title change ORs in 0x1, and executeBindings clears the mask before running the title binding.
 * Lifecycle and invalidation calls are forwarded to the title as well.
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

public class HotBindingImpl extends HotBinding  {

    /**
     * Five slots: 0 root, 1 the activity_title include, and 2 to 4 the id-tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains the activity_title include, whose binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, new String[] { "activity_title" },
            new int[] { 1 },
            new int[] { R.layout.activity_title });
        // Id-to-slot table consulted by mapBindings. The constructor's casts assume exactly these
        // slot numbers, for example slot 2 must hold the RefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycleview, 3);
        sViewsWithIds.put(R.id.loadingLayout, 4);
    }
    /**
     * All bits set at creation, so hasPendingBindings is true from the start; invalidateAll in the
     * constructor then replaces the mask with 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public HotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 passed here must agree with the IncludedLayouts size and exceed the largest slot,
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LoadingLayout) bindings[4]
            , (RecyclerView) bindings[3]
            , (RefreshLayout) bindings[2]
            , (TitleBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Drops the layout marker tag that mapBindings used to recognize the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is recorded as bit 0x2. The title binding is invalidated as
                // well, so the next pass rebinds both.
                dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either this mask or the title binding still has work. For example, a mask
            // of 0x1 after a title change keeps this true until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included title binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title binding registered through the count of 1 given to the superclass.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBinding TitleBinding, int fieldId
        ) {
        // A change with field id 0 sets bit 0x1 and returns true, so the base class schedules a
        // rebind. Other ids return false and change nothing.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask under the lock. A callback that sets a bit after this point
        // is kept for the next pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
		// Nothing is bound in this layout itself; only the nested title's pending bindings run.
		executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): TitleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
