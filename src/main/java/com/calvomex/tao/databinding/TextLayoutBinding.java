/*
 * Fills the AboutUsBinding fields for a layout whose root includes activity_title next to a text
 * view and a LoadingLayout. The included title becomes a nested TitleBinding in slot 1 and is
 * watched as local field 0. Invalidation, pending checks, the lifecycle owner and executed
 * bindings are all passed on to it. Flag bit 1 records a title change, and bit 2 records a full
 * invalidation.
 */
package com.calvomex.tao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public class TextLayoutBinding extends AboutUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The size of 4 matches the slot count given to mapBindings. The root in slot 0 includes
        // activity_title, whose binding fills slot 1.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"activity_title"}, new int[]{1},
                new int[]{R.layout.activity_title});
        viewIds = new SparseIntArray();
        // text takes slot 2 and loadingLayout slot 3, after the include in slot 1.
        viewIds.put(R.id.text, 2);
        viewIds.put(R.id.loadingLayout, 3);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * -1 sets every bit, so the binding is pending until executeBindings first clears it.
     */
    private long dirtyFlags = -1L;

    public TextLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 4, includes, viewIds));
    }

    private TextLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The slots are reordered to fit the parent: loadingLayout is bindings[3], text is
        // bindings[2] and the title binding is bindings[1]. localFieldCount 1 reserves the title's
        // local field.
        super(component, root, 1, (LoadingLayout) bindings[3], (TextView) bindings[2], (TitleBinding) bindings[1]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. The inherited titleBar is invalidated as well, so
            // both rebind in the same pass.
            this.dirtyFlags = 2;
        }
        this.titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included title also counts as pending here.
        if (this.titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested title gets the same lifecycle owner as this binding.
        this.titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the included title, and any other id is ignored with false.
                return onChangeTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the included title layout as changed.
    private boolean onChangeTitle(TitleBinding TitleBinding, int fieldId) {
        // Only a whole-object change, fieldId 0, is recorded. Other ids return false and schedule
        // nothing.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR keeps bit 2 if it is already set. For example, 2 becomes 3.
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After the flags are cleared, the nested title's pending bindings run in the same pass.
        executeBindingsOn(this.titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id with true, though this layout stores no variable.
        return true;
    }
}
