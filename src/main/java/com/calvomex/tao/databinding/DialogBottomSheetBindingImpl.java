/*
 * Concrete binding for dialog_bottom_sheet, whose root is the CoordinatorLayout. mapBindings
 * places the root in slot 0 and the two id-mapped views in slots 1 and 2, and the constructor
 * passes them to the parent. A dirty-flag word reports pending work, and executeBindings clears
 * it, because there are no variables.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.calvomex.tao.R;

public class DialogBottomSheetBindingImpl extends DialogBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Only the two inner views need ids, because the coordinator is the root and always lands
        // in slot 0. That gives the count of 3.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.bottom_sheet, 1);
        viewIds.put(R.id.web_view, 2);
    }

    private long dirtyFlags;


    public DialogBottomSheetBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 3, includes, viewIds));
    }

    private DialogBottomSheetBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // coordinatorLayout is taken from slot 0, so the parent field and the root view are the
        // same object.
        super(component, root, 0, (LinearLayout) bindings[1], (CoordinatorLayout) bindings[0], (WebView) bindings[2]);
        // Every bit is set after the super call, so the binding counts as pending until
        // executeBindings runs.
        this.dirtyFlags = -1L;
        // Clears the root's plain layout tag before setRootTag stores this binding on it.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with the single bit 1 and asks for a rebind.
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
            // Flags are read and zeroed under the lock, and no view is changed.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id returns true, and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field, so the result is false for any id.
        return false;
    }
}
