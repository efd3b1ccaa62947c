/*
 * Builds the share screen's binding: one walk of the layout finds the 28 views and the included
 * title binding, and they are handed to ShareBinding. The constructor then tags the root with this
 * binding and marks everything dirty. A change reported by the title, or a call to invalidateAll,
 * sets a bit in mDirtyFlags. executeBindings clears those bits and rebinds the title, which is the
 * only binding work done here. Every access to the flags is guarded by synchronized (this).
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class ShareBindingImpl extends ShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 29 slots: the root at 0, the included activity_title binding at 1, and the 27
        // views with ids at 2 to 28.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.share_layout, 2);
        sViewsWithIds.put(R.id.share_divider, 3);
        sViewsWithIds.put(R.id.share_title, 4);
        sViewsWithIds.put(R.id.share_container, 5);
        sViewsWithIds.put(R.id.main_pic_text, 6);
        sViewsWithIds.put(R.id.root_layout, 7);
        sViewsWithIds.put(R.id.cover, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.product_title, 11);
        sViewsWithIds.put(R.id.code, 12);
        sViewsWithIds.put(R.id.tip, 13);
        sViewsWithIds.put(R.id.divider_main_pic, 14);
        sViewsWithIds.put(R.id.other_pic, 15);
        sViewsWithIds.put(R.id.selected, 16);
        sViewsWithIds.put(R.id.scroll_view_images, 17);
        sViewsWithIds.put(R.id.container, 18);
        sViewsWithIds.put(R.id.divider_share_content, 19);
        sViewsWithIds.put(R.id.text_share_content, 20);
        sViewsWithIds.put(R.id.copy_share_content, 21);
        sViewsWithIds.put(R.id.share_content, 22);
        sViewsWithIds.put(R.id.layout_recommend, 23);
        sViewsWithIds.put(R.id.divider_recommend, 24);
        sViewsWithIds.put(R.id.text_recommend, 25);
        sViewsWithIds.put(R.id.copy_recommend, 26);
        sViewsWithIds.put(R.id.recommend_content, 27);
        sViewsWithIds.put(R.id.rebate, 28);
    }
    /**
     * The outermost view from slot 0. It is separate from the inherited mRootLayout, which holds
     * the root_layout view at slot 7.
     */
    @NonNull
    private final RelativeLayout mRootLayout2;

    /**
     * Bit 0x1 marks a change reported by the title and bit 0x2 a full invalidation. The start
     * value of -1 leaves the binding pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ShareBindingImpl(
        @Nullable android.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // mapBindings fills the 29-slot array in one walk of root, so its size must match the
        // value given to IncludedLayouts.
        this(bindingComponent,
            root,
            mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ShareBindingImpl(
        android.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // Each slot is cast and passed in the parent's parameter order. For example, slot 12
        // (code) becomes mCodeImage and slot 7 (root_layout) becomes mRootLayout. The 1 is the
        // observed field slot that onFieldChange handles as index 0.
        super(
            bindingComponent,
            root,
            1,
            (ImageView) bindings[12],
            (LinearLayout) bindings[18],
            (TextView) bindings[26],
            (TextView) bindings[21],
            (ImageView) bindings[8],
            (View) bindings[10],
            (View) bindings[14],
            (View) bindings[24],
            (View) bindings[19],
            (RelativeLayout) bindings[23],
            (TextView) bindings[6],
            (TextView) bindings[15],
            (TextView) bindings[9],
            (TextView) bindings[11],
            (TextView) bindings[28],
            (EditText) bindings[27],
            (RelativeLayout) bindings[7],
            (HorizontalScrollView) bindings[17],
            (TextView) bindings[16],
            (LinearLayout) bindings[5],
            (EditText) bindings[22],
            (View) bindings[3],
            (RelativeLayout) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[25],
            (TextView) bindings[20],
            (TextView) bindings[13],
            (TitleBinding) bindings[1]
        );
        this.mRootLayout2 = (RelativeLayout) bindings[0];
        // Clearing the outer root's tag and then calling setRootTag stores this binding on root.
        // invalidateAll runs last, once mTitle has been set by the parent.
        this.mRootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This overwrites any pending 0x1 with a single full-rebind bit.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so its views rebind in the same pass.
        mTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if either this binding's flags or the title's pending state is set.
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
        // Only slot 0, the title binding, is watched; other slots give false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBinding object, int fieldId) {
        // Field id 0 from the title sets bit 0x1 and asks for a rebind by returning true.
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
        // The flags are swapped to 0 under the lock, so a change during this pass marks the next
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Flushes the title's pending bindings as part of this pass.
        executeBindingsOn(mTitle);
    }
}
