/*
 * Binds a RelativeLayout-rooted view tree to the MainDapaiBinding fields. The public constructor
 * collects the root and three id-tagged views into a four-slot array, and the private one casts
 * them and hands them up. It then tags the root with this binding and schedules a first rebind.
 * Nothing is bound from variables, so executeBindings only clears the dirty flag.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;

public class JinkouBinding extends MainDapaiBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.jinkou_bg, 1);
        viewsWithIds.put(R.id.scrollView, 2);
        viewsWithIds.put(R.id.container, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public JinkouBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private JinkouBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.container) becomes contentLayout, slot 1 the ImageView and slot 2 the
        // HorizontalScrollView, matching MainDapaiBinding's parameter order.
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (ImageView) bindings[1], (HorizontalScrollView) bindings[2]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now,
        // and it is called after the lock is released.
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

    /**
     * Returns true for any id without storing the value, so callers see each variable as handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
