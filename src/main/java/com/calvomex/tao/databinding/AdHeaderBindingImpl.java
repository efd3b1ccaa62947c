/*
 * Builds the ad_header binding. It finds the layout's views by id, hands them to AdHeaderBinding
 * and keeps a dirty-flag word that the binding framework checks and clears. The layout has no
 * variables or observable fields, so a rebind does no more than clear that word.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.calvomex.tao.R;

public class AdHeaderBindingImpl extends AdHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Each id maps to a slot in the array built by mapBindings. Slot 0 is the root, so slots 1
        // to 4 fit the count of 5 passed in the constructor.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.top_scrollView, 1);
        viewIds.put(R.id.top_container1, 2);
        viewIds.put(R.id.top_container2, 3);
        viewIds.put(R.id.container, 4);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so the binding reads as pending until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1L;

    public AdHeaderBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // mapBindings walks the view tree once and returns the views by slot. For example,
        // bindings[1] is top_scrollView and bindings[4] is container.
        this(component, view, mapBindings(component, view, 5, includes, viewIds));
    }

    private AdHeaderBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (HorizontalScrollView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the plain tag that let mapBindings recognise the root, then setRootTag stores
        // this binding on the root view so it can be found from there later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this layout uses. requestRebind then schedules a pass that
            // ends in executeBindings.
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
            // Reading and zeroing under the lock lets one pass consume every pending mark. No
            // views change, because the layout binds no expressions.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so nothing is stored, yet true is returned for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
