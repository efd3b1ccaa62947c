/*
 * Binds a layout whose root is a HorizontalScrollView holding a LinearLayout with id container,
 * and passes both up to MainOtherPromotionBinding. mapBindings fills a two-slot array, the root's
 * tag is cleared and replaced by this binding, and invalidateAll schedules a rebind that only
 * resets the dirty flag.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.calvomex.tao.R;

public class PromotionContainerBinding extends MainOtherPromotionBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // container takes slot 1; slot 0 is reserved for the root scroll view.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.container, 1);
    }

    private long dirtyFlags = -1L;

    public PromotionContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private PromotionContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes first as containerLayout and slot 0 second as scrollView, following the
        // parent's parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[1], (HorizontalScrollView) bindings[0]);
        // scrollView is the root here, so this clears the root's layout tag.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
