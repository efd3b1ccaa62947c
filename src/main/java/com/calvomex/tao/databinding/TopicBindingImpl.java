/*
 * Builds the topic screen binding from a four-slot walk of the layout: the root, the included
 * title binding, the list and the loading view. It passes them to TopicBinding, tags the root and
 * marks everything dirty. A change reported by the title, or a call to invalidateAll, sets a bit
 * in mDirtyFlags. executeBindings clears the bits and rebinds the title, and every access to the
 * flags is guarded by synchronized (this).
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public class TopicBindingImpl extends TopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the activity_title include at 1, then the list at 2 and the
        // loading view at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycleview, 2);
        sViewsWithIds.put(R.id.loadingLayout, 3);
    }
    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * Bit 0x1 marks a change reported by the title and bit 0x2 a full invalidation. The start
     * value of -1 keeps the binding pending.
     */
    private long mDirtyFlags = -1L;

    public TopicBindingImpl(
        @Nullable android.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        this(bindingComponent,
            root,
            mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TopicBindingImpl(
        android.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 1 reserves observed slot 0 for the title binding. The views are passed in the
        // parent's order: slot 3, then 2, then 1.
        super(
            bindingComponent,
            root,
            1,
            (LoadingLayout) bindings[3],
            (RecyclerView) bindings[2],
            (TitleBinding) bindings[1]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Tagging the root with this binding must follow super(), and invalidateAll needs mTitle,
        // which the parent has already set.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This overwrites the flags, so a pending 0x1 becomes a single full rebind; the
                // title is then invalidated as well.
                mDirtyFlags = 0x2L;
        }
        mTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if this binding's flags or the title's pending state is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id is accepted and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title shares this binding's lifecycle owner.
        mTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the title, is watched; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBinding object, int fieldId) {
        // Field id 0 from the title sets bit 0x1 and returns true to queue a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to 0 under the lock, so a change during the pass marks the next
        // one. For example, 0x3 is taken and 0 is left.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the title's pending bindings inside this pass.
        executeBindingsOn(mTitle);
    }
}
