/*
 * Concrete binding for ad_header_item. A static id table sends each view to a slot in the array
 * from mapBindings, and the private constructor casts those slots into the parent's fields. A
 * single dirty-flag word then tracks whether a rebind is pending. The layout has no variables or
 * observed fields, so executeBindings only clears the word.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class AdHeaderItemBindingImpl extends AdHeaderItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Slots 1 to 5 follow slot 0, the root, which matches the count of 6 given to mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.count, 2);
        viewIds.put(R.id.divider, 3);
        viewIds.put(R.id.scrollView, 4);
        viewIds.put(R.id.top_container, 5);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so hasPendingBindings is true from creation until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public AdHeaderItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, includes, viewIds));
    }

    private AdHeaderItemBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The slots are reordered to the parent's parameter order. For example, count comes from
        // bindings[2] and title from bindings[1].
        super(component, root, 0, (TextView) bindings[2], (View) bindings[3], (HorizontalScrollView) bindings[4], (TextView) bindings[1], (LinearLayout) bindings[5]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the plain tag used to find the root while mapping; setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag bit and asks the framework to schedule a rebind.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, counts as pending.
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
            // Zeroing under the lock means a mark set during this pass is never lost, since a
            // later invalidateAll sets it again after the lock is released.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id with true while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // false tells the framework that no observed field needs a rebind.
        return false;
    }
}
