/*
 * Concrete binding for comment_tag_layout, where the TextView is the root of the tree. mapBindings
 * returns a single slot holding that root, which becomes tagText. A dirty-flag word marks whether
 * a rebind is pending, and executeBindings only clears it, because the layout has no variables.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class CommentTagBindingImpl extends CommentTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id table is needed, because the only view is the root, and that is always reached through
     * slot 0.
     */
    @Nullable
    private static final SparseIntArray viewIds = null;
    private long dirtyFlags;


    public CommentTagBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // A count of 1 makes bindings hold just the root.
        this(component, view, mapBindings(component, view, 1, includes, viewIds));
    }

    private CommentTagBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[0]);
        // Set after the super call, so every bit is on and the binding reads as pending until its
        // first execution.
        this.dirtyFlags = -1L;
        // The TextView is the root here, so its plain layout tag is cleared before setRootTag
        // stores this binding on it.
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor's call replaces the initial -1 with 1.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // The flags are taken and reset under the lock, and no view is updated afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // true is returned for any variable id, though none is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }
}
