/*
 * Binding for a screen whose RelativeLayout root holds an included activity_title layout, a
 * RecyclerView with id recycleview and a LoadingLayout with id loadingLayout. The parent class
 * BaseFeatureBinding receives these three objects. Every life-cycle call is forwarded to
 * mboundView0, which is inherited rather than declared here: invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings. The nested binding therefore invalidates, reports pending
 * work and rebinds together with this one. One observable slot, local field 0, routes change
 * notifications to onChangeTitleBinding, which sets dirty flag 0x1. invalidateAll sets flag 0x2.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RecycleLayoutBindingImpl extends com.calvomex.tao.databinding.BaseFeatureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // The include sits inside slot 0, the root. Its tag "activity_title" maps to slot 1 and is
        // inflated from layout activity_title. Four slots are needed: the root, the include, the
        // list and the loading view.
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"activity_title"}, new int[] {1}, new int[] {com.calvomex.tao.R.layout.activity_title});
        viewsWithIds = new SparseIntArray();
        // recycleview takes slot 2 and loadingLayout takes slot 3, just after the include's slot
        // 1.
        viewsWithIds.put(com.calvomex.tao.R.id.recycleview, 2);
        viewsWithIds.put(com.calvomex.tao.R.id.loadingLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public RecycleLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private RecycleLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves observable slot 0. The arguments go to the parent in the
        // order LoadingLayout from slot 3, RecyclerView from slot 2, and the TitleBinding from
        // slot 1.
        super(bindingComponent, root, 1
            , (com.calvomex.tao.widget.LoadingLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (com.calvomex.tao.databinding.TitleBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2) rather than 0x1, which the mapping below gives to the
                // titleBinding change.
                dirtyFlags = 0x2L;
        }
        // Cascades invalidation to the inherited nested binding so that it also rebinds on the
        // next pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if this binding's flags or the nested binding's are set. For
        // example, with flags at 0 it still returns true when mboundView0 has pending bindings.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to mboundView0 so that both bindings share one owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only slot handled. Every other localFieldId returns false,
            // meaning the change is not taken.
            case 0 :
                return onChangeTitleBinding((com.calvomex.tao.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(com.calvomex.tao.databinding.TitleBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks a whole-object change. This case ORs in flag 0x1 and returns true,
            // while other field ids return false and leave the flags unchanged.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clears this binding's flags under the lock, then runs executeBindingsOn for the
            // nested binding so that its pending work is done in the same pass.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Accepts any variableId and reports it as set.
            return true;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBinding
        flag 1 (0x2L): null
    flag mapping end*/
}
