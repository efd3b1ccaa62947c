/*
 * Fills the WebviewBinding fields for a layout whose root includes the activity_title layout. The
 * included layout becomes a nested TitleBinding in slot 1, and this binding watches it as local
 * field 0. Invalidation, pending checks, lifecycle owner and executed bindings are all forwarded
 * to the nested title. Two flag bits record the reason for a rebind: 1 when the title reports a
 * change and 2 for a full invalidation.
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

public class ContainerLayoutBinding extends WebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // The IncludedLayouts size matches the 5 slots given to mapBindings. setIncludes tells it
        // that the view in slot 0, the root, includes activity_title, whose binding goes into slot
        // 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"activity_title"}, new int[]{1},
                new int[]{R.layout.activity_title});
        viewIds = new SparseIntArray();
        // Slots 2 to 4 follow the include in slot 1. For example, loadingLayout comes out of
        // mapBindings in bindings[3].
        viewIds.put(R.id.container, 2);
        viewIds.put(R.id.loadingLayout, 3);
        viewIds.put(R.id.show_tip, 4);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings clears the
     * word.
     */
    private long dirtyFlags = -1L;


    public ContainerLayoutBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 5, includes, viewIds));
    }

    private ContainerLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        // localFieldCount of 1 reserves local field 0 for the nested TitleBinding, which is what
        // onFieldChange handles.
        super(component, root, 1, (RelativeLayout) bindings[2], (TitleBinding) bindings[1], (LoadingLayout) bindings[3], (TextView) bindings[4]);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full invalidation. The nested title is invalidated too, so both trees
            // rebind together.
            this.dirtyFlags = 2;
        }
        this.mTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending for this binding as well.
        if (this.mTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is forwarded so the nested title observes the same lifecycle.
        this.mTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included title. Any other id returns false and schedules
                // nothing.
                return onChangeTitle((TitleBinding) object, fieldId);
            default:
                return false;
        }
    }

    // Marks the included title layout as changed.
    private boolean onChangeTitle(TitleBinding TitleBinding, int fieldId) {
        // fieldId 0 means the whole object changed. A change to a single property returns false
        // and causes no rebind here.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORing keeps any pending full invalidation. For example, 2 becomes 3 after a title
            // change.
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
        // Runs the nested title's pending bindings in the same pass, after this binding's flags
        // are cleared.
        executeBindingsOn(this.mTitle);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id with true, though no variable is stored.
        return true;
    }
}
