/*
 * Concrete binding for item_share_image. A three-slot mapBindings pass finds the RelativeLayout
 * root at slot 0, the view with id image at slot 1 and the view with id select at slot 2. It casts
 * slot 1 to RoundedImageView and slot 2 to View for the parent constructor. The root's layout tag
 * is then replaced by this binding, and invalidateAll marks it dirty. The dirty-flag field starts
 * as all ones, becomes 0x1 in the constructor and becomes 0 after executeBindings; nothing else is
 * tracked.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ShareImageBindingImpl extends com.calvomex.tao.databinding.ShareImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = new SparseIntArray();
        // The id image feeds the roundImage field through slot 1, and select feeds select through
        // slot 2.
        viewsWithIds.put(com.calvomex.tao.R.id.image, 1);
        viewsWithIds.put(com.calvomex.tao.R.id.select, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ShareImageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
    }
    private ShareImageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast of slot 1 to RoundedImageView throws ClassCastException if the view with id
        // image in the layout is of another class.
        super(bindingComponent, root, 0
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag, after which setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single mapped flag, 0x1, and requests a rebind pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true between an invalidateAll and the next executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and zeroes the flags together inside the lock. No view is written after
            // that.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId without storing the variable.
        boolean variableSet = true;
        return variableSet;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
