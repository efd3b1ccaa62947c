/*
 * Builds the title bar binding from a six-slot walk of the layout: the root plus five views with
 * ids. It passes those views to TitleBinding in that class's parameter order. There are no
 * includes and no observed fields, so only invalidateAll sets the dirty flag, and executeBindings
 * only clears it under the lock. This binding is also used as the included title in
 * ShareBindingImpl and TopicBindingImpl.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class TitleBindingImpl extends TitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include, so no IncludedLayouts object is built.
        sIncludes = null;
        // Slots run from 1 to 5 with the root at 0, so the array needs 6 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.app_title, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.share, 5);
    }
    @NonNull
    private final RelativeLayout mRootLayout;

    private long mDirtyFlags = -1L;

    public TitleBindingImpl(
        @Nullable android.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent,
            root,
            mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TitleBindingImpl(
        android.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Slots are reordered to fit the parent: slot 3 (app_title) comes first, then back (1),
        // close (2), search (4) and share (5).
        super(
            bindingComponent,
            root,
            0,
            (TextView) bindings[3],
            (ImageView) bindings[1],
            (ImageView) bindings[2],
            (ImageView) bindings[4],
            (ImageView) bindings[5]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // The root is tagged with this binding after the parent has stored the views.
        // invalidateAll runs last.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is reset to 0 under the lock; there are no expressions to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
