/*
 * Concrete dialog_recommend binding. mapBindings fills six slots, with the root at 0 and title,
 * desc, divider, recommend_code and view at 1 to 5, and the private constructor casts and forwards
 * them to RecommendDialogBinding. mDirtyFlags, guarded by synchronized(this), is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class RecommendDialogBindingImpl extends RecommendDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.recommend_code, 4);
        sViewsWithIds.put(R.id.view, 5);
    }
    /**
     * -1 means all bits are dirty until invalidateAll sets 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mBoundView0;

    public RecommendDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RecommendDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are forwarded in base parameter order: desc (2), divider (3), recommend_code (4,
        // the only EditText cast), title (1), view (5).
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (View) bindings[3]
            , (EditText) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            );
        this.mBoundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then lets a later bind on root find this
        // instance.
        this.mBoundView0.setTag(null);

        setRootTag(root);
        // Runs after all assignments so the rebind sees every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
