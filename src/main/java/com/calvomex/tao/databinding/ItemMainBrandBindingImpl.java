/*
 * Binds the main brand row. The root LinearLayout at index 0 is passed on as MainBrandBinding's
 * root field, along with the updateTime text at slot 1 and the product strip at slot 2. Because
 * the root is a public field of the superclass, this class keeps no private copy of it. The other
 * methods only track a dirty flag.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

/**
 * Binds item_main_brand; the row root is also the root field.
 */
public class ItemMainBrandBindingImpl extends MainBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.update_time, 1);
        sViewsWithIds.put(R.id.ten_container, 2);
    }

    private long mDirtyFlags = -1L;

    public ItemMainBrandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 covers index 0 and the two ids put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMainBrandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        // After the root's tag is cleared, this binding is set as the tag of root, which here is
        // the same view as the root field.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
