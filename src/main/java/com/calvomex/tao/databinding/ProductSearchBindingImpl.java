/*
 * Holds the product search screen's views for the parent SearchBinding class and keeps its
 * included header binding in step with it. The constructor gets every view in one walk of the
 * layout, hands them to the parent, tags the root and marks everything dirty. From then on, a
 * change reported by the header or a call to invalidateAll sets a bit in mDirtyFlags.
 * executeBindings clears those bits under a lock and rebinds the header, which is the only binding
 * work this class does. Every read or write of the flags happens inside synchronized (this).
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public class ProductSearchBindingImpl extends SearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits in slot 0, the root, and uses the search_base_header layout; its
        // binding goes to slot 1 of the 20-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"search_base_header"}, new int[]{1}, new int[]{R.layout.search_base_header});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and slots 2 to 19 follow in order. The
        // array size of 20 passed to IncludedLayouts and to mapBindings must cover the highest
        // slot, 19, plus one.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.search, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.sort_layout, 6);
        sViewsWithIds.put(R.id.sort_default, 7);
        sViewsWithIds.put(R.id.sort_volume, 8);
        sViewsWithIds.put(R.id.sort_commission, 9);
        sViewsWithIds.put(R.id.price_layout, 10);
        sViewsWithIds.put(R.id.sort_price, 11);
        sViewsWithIds.put(R.id.icon_price, 12);
        sViewsWithIds.put(R.id.divider_sort, 13);
        sViewsWithIds.put(R.id.coupon_layout, 14);
        sViewsWithIds.put(R.id.icon_coupon, 15);
        sViewsWithIds.put(R.id.coupon_switch, 16);
        sViewsWithIds.put(R.id.recommend_recycleview, 17);
        sViewsWithIds.put(R.id.search_recycleview, 18);
        sViewsWithIds.put(R.id.loadingLayout, 19);
    }
    /**
     * The outermost view from slot 0, kept apart from the views that are passed to the parent.
     */
    @NonNull
    private final RelativeLayout mRootLayout;

    /**
     * Bit 0x1 means the header reported a change and bit 0x2 means a full invalidation. Starting
     * at -1 (all bits set) keeps the binding pending even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ProductSearchBindingImpl(
        @Nullable android.databinding.DataBindingComponent bindingComponent,
        @NonNull View root
    ) {
        // mapBindings walks root once and fills the array: the root goes in slot 0, the header
        // binding in slot 1 and each listed id in its slot.
        this(bindingComponent,
            root,
            mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private ProductSearchBindingImpl(
        android.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings
    ) {
        // The 1 reserves the single observed field slot, which onFieldChange treats as index 0 for
        // the header. Each cast must match the view type in the layout, or construction throws
        // ClassCastException.
        super(
            bindingComponent,
            root,
            1,
            (ImageView) bindings[3],
            (EditText) bindings[5],
            (RelativeLayout) bindings[14],
            (View) bindings[16],
            (View) bindings[13],
            (SearchBaseHeaderBinding) bindings[1],
            (View) bindings[15],
            (View) bindings[12],
            (RelativeLayout) bindings[2],
            (LoadingLayout) bindings[19],
            (RelativeLayout) bindings[10],
            (RecyclerView) bindings[17],
            (TextView) bindings[4],
            (RecyclerView) bindings[18],
            (TextView) bindings[9],
            (TextView) bindings[7],
            (RelativeLayout) bindings[6],
            (TextView) bindings[11],
            (TextView) bindings[8]
        );
        this.mRootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on root, so a
        // later bind on that view finds it. invalidateAll comes last so that every field,
        // including searchHeader set by the parent, exists before a rebind is requested.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This overwrites the flags rather than ORing them, so a pending 0x1 is folded
                // into one full rebind.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated as well, so its own views rebind in the same pass.
        searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding's flags or the header's are set. For example, flags at 0
            // with a dirty header still return true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is kept here: any id is accepted, nothing is stored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so both bindings follow one lifecycle.
        searchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the header, is handled. Any other slot returns false and no rebind is
        // queued.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchBaseHeader((SearchBaseHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchBaseHeader(SearchBaseHeaderBinding object, int fieldId) {
        // Field id 0 from the header sets bit 0x1 and returns true to ask for a rebind. Other
        // field ids are ignored.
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
        // The flags are taken and reset to 0 under the lock, so a change that arrives while
        // binding sets a new bit for the next pass. For example, 0x3 is taken and 0 is left.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, inside this pass, rather than leaving them for a
        // later frame.
        executeBindingsOn(searchHeader);
    }
}
