/*
 * Concrete binding for dialog_activity. An id table assigns each of six views a slot after the
 * root, mapBindings fills those slots from the tree, and the constructor casts them into the
 * parent's fields. One dirty-flag word signals a pending rebind, and executeBindings clears it
 * without touching any view.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class DialogActivityBindingImpl extends DialogActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The slots run title 1, divider_title 2, desc 3, divider_content 4, cancel 5 and confirm
        // 6. Together with the root in slot 0 they give the count of 7.
        viewIds.put(R.id.title, 1);
        viewIds.put(R.id.divider_title, 2);
        viewIds.put(R.id.desc, 3);
        viewIds.put(R.id.divider_content, 4);
        viewIds.put(R.id.cancel, 5);
        viewIds.put(R.id.confirm, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 leaves every bit set, so hasPendingBindings returns true from construction until the
     * first executeBindings.
     */
    private long dirtyFlags = -1L;

    public DialogActivityBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 7, includes, viewIds));
    }

    private DialogActivityBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The slots are taken out of order to fit the parent's parameters. cancel is bindings[5],
        // and title is bindings[1], which comes last.
        super(component, root, 0, (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (View) bindings[4], (View) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's plain layout tag is cleared, and setRootTag then attaches this binding to the
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single flag bit is set, and requestRebind schedules a pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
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
            // Flags are consumed under the lock, and nothing else runs, because the layout has no
            // expressions.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so the answer is always false.
        return false;
    }
}
