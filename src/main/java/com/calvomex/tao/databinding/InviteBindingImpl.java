/*
 * Binds the activity_invite layout. The constructor lets mapBindings walk the inflated tree into
 * seven slots: the root, the title include, and five id-tagged views. It then passes them to
 * InviteBinding in the superclass's parameter order. A long bit mask, always read and written
 * under the instance lock, tracks whether a rebind is due. Invalidation marks it, a title change
 * sets another bit, and executeBindings clears it and runs the nested title. Invalidation, pending
 * checks and lifecycle owner changes are mirrored to the title binding.
 */
package com.calvomex.tao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class InviteBindingImpl extends InviteBinding  {

    /**
     * Seven slots: 0 root, 1 the included title, and 2 to 6 the views listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes activity_title, and its binding lands in slot 1.
        sIncludes.setIncludes(0, new String[] { "activity_title" },
            new int[] { 1 },
            new int[] { R.layout.activity_title });
        // Each id maps to a slot. The constructor reads slots by these numbers, for example slot 6
        // holds the container layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rebate, 2);
        sViewsWithIds.put(R.id.share_layout, 3);
        sViewsWithIds.put(R.id.share_rebate, 4);
        sViewsWithIds.put(R.id.invite_layout, 5);
        sViewsWithIds.put(R.id.container, 6);
    }
    /**
     * Every bit is set at creation, so the binding reports pending work until the first pass
     * clears the mask.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public InviteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 must equal the IncludedLayouts size and be larger than the highest slot, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InviteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: the container comes
        // first from slot 6, and the rebate text comes from slot 2.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (TitleBinding) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the layout marker tag once mapBindings has used it to identify the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 records a full invalidation. The title binding is invalidated too, so one
                // pass refreshes both.
                dirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports work if this mask is nonzero or the title still has pending bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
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
        // Gives the included title binding the same lifecycle owner as this binding.
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the only observed field.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBinding TitleBinding, int fieldId
        ) {
        // Field id 0 sets bit 0x1 and returns true, which makes the base class request a rebind.
        // For example, a mask of 0x2 becomes 0x3. Other ids are ignored.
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
        // Taking and clearing the mask in one locked step means updates that arrive during the
        // pass set new bits and are not erased.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
		// The only binding work here is the nested title's.
		executeBindingsOn(titleBinding);
    }
    /* flag mapping
        flag 0 (0x1L): TitleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
