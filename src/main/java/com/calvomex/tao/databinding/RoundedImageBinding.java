/*
 * Binds a layout whose only view is its root RoundedImageView, passed straight up to
 * MainOtherItemBinding. With no ids to look up, mapBindings fills one slot. The constructor clears
 * that view's tag, attaches this binding and schedules a rebind that only clears the dirty flag.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.makeramen.roundedimageview.RoundedImageView;

public class RoundedImageBinding extends MainOtherItemBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Starts as all ones; invalidateAll sets it to 1 and executeBindings to 0, so
     * hasPendingBindings is true until the first rebind runs.
     */
    private long dirtyFlags = -1L;

    public RoundedImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private RoundedImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, so roundedImage is the root view.
        super(bindingComponent, root, 0, (RoundedImageView) bindings[0]);
        this.roundedImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flag is written under the lock, and requestRebind is called outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
