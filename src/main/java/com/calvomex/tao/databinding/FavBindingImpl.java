/*
 * Binds the activity_fav layout. At construction it walks the inflated tree once, sorts the root,
 * the included title bar and four id-tagged views into six slots, and hands them to FavBinding.
 * Its only tracked state is a dirty bit mask guarded by the instance lock. invalidateAll and
 * title-change callbacks set bits, hasPendingBindings reads them, and executeBindings clears them
 * before it rebinds the nested title. Invalidation, pending checks and lifecycle owner changes are
 * all forwarded to the title binding as well.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public class FavBindingImpl extends FavBinding  {

    /**
     * Six slots: 0 is the root, 1 is the included title, and 2 to 5 are the id-tagged views listed
     * below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the view in slot 0 includes activity_title, and that its binding goes into
        // slot 1.
        sIncludes.setIncludes(0, new String[] { "activity_title" },
            new int[] { 1 },
            new int[] { R.layout.activity_title });
        // Maps each view id to the slot that mapBindings fills with the matching view. The
        // constructor reads the slots back by these numbers, so the two must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleview, 2);
        sViewsWithIds.put(R.id.loadingLayout, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
        sViewsWithIds.put(R.id.sync, 5);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public FavBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the IncludedLayouts size and exceed every slot number used above,
        // or mapBindings has no room for a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (LoadingLayout) bindings[3]
            , (RecyclerView) bindings[2]
            , (TextView) bindings[5]
            , (TitleBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker tag now that mapBindings has read it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0x2 stands for a full invalidation. The nested title is invalidated too, so its own
        // bindings rerun in the same pass.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of its own is set or the nested title has work. For example,
            // after construction the mask is 0x2, so this returns true until the first
            // executeBindings.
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
        // Forwards the owner so that lifecycle-aware data inside the title layout follows the same
        // owner as this screen.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding, the single field declared by passing 1 to
        // the superclass constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBinding TitleBinding, int fieldId
        ) {
        // Only field id 0 counts as a change. Setting bit 0x1 and returning true makes the base
        // class request a rebind; any other id returns false and leaves the mask alone.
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
        // Reads and clears the mask in one locked step, so a change that arrives later sets fresh
        // bits and causes another pass instead of being lost. For example, a mask of 0x3 (title
        // change plus full invalidation) is read and reset to 0.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
		// The pass has no work of its own; it only runs the nested title binding's pending
		// bindings.
		executeBindingsOn(titleBar);
    }
    /* flag mapping
        flag 0 (0x1L): TitleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
