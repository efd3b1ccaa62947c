/*
 * Builds a MainTrendBinding from an inflated item_main_trend root by walking the view tree once
 * into a 32-slot array, then passing each slot to the parent constructor with the matching cast.
 * Slot 0 is the root LinearLayout and slot 1 the header container. Slots 2 to 4 hold the three
 * included header bindings, and slots 5 to 31 hold the views listed by id in sViewsWithIds. The
 * only tracked state is mDirtyFlags: one bit per header binding plus a fourth bit for a full
 * refresh, guarded by this object's lock. Invalidation, pending checks, lifecycle owners and
 * binding passes are all passed on to the three headers, so they refresh together with this
 * layout.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.calvomex.tao.R;

public class MainTrendBindingImpl extends MainTrendBinding  {

    /**
     * Include table. The view in slot 1 holds three includes of item_main_trend_header_item, whose
     * bindings land in slots 2, 3 and 4. The 32 is the total slot count and must equal the count
     * given to mapBindings.
     */
    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. For example, trend_image_1 goes to slot
     * 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1
            , new String[] {"item_main_trend_header_item", "item_main_trend_header_item", "item_main_trend_header_item"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.item_main_trend_header_item, R.layout.item_main_trend_header_item, R.layout.item_main_trend_header_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trend_new_layout, 5);
        sViewsWithIds.put(R.id.trend_new_text, 6);
        sViewsWithIds.put(R.id.trend_new_desc, 7);
        sViewsWithIds.put(R.id.trend_new_trend, 8);
        sViewsWithIds.put(R.id.trend_new_image1, 9);
        sViewsWithIds.put(R.id.trend_new_image2, 10);
        sViewsWithIds.put(R.id.trend_new_image3, 11);
        sViewsWithIds.put(R.id.trend_layout_1, 12);
        sViewsWithIds.put(R.id.trend_text_title_1, 13);
        sViewsWithIds.put(R.id.trend_text_desc_1, 14);
        sViewsWithIds.put(R.id.trend_text_trend_1, 15);
        sViewsWithIds.put(R.id.trend_image_1, 16);
        sViewsWithIds.put(R.id.trend_layout_2, 17);
        sViewsWithIds.put(R.id.trend_text_title_2, 18);
        sViewsWithIds.put(R.id.trend_text_desc_2, 19);
        sViewsWithIds.put(R.id.trend_text_trend_2, 20);
        sViewsWithIds.put(R.id.trend_image_2, 21);
        sViewsWithIds.put(R.id.trend_layout_3, 22);
        sViewsWithIds.put(R.id.trend_text_title_3, 23);
        sViewsWithIds.put(R.id.trend_text_desc_3, 24);
        sViewsWithIds.put(R.id.trend_text_trend_3, 25);
        sViewsWithIds.put(R.id.trend_image_3, 26);
        sViewsWithIds.put(R.id.trend_layout_4, 27);
        sViewsWithIds.put(R.id.trend_text_title_4, 28);
        sViewsWithIds.put(R.id.trend_text_desc_4, 29);
        sViewsWithIds.put(R.id.trend_text_trend_4, 30);
        sViewsWithIds.put(R.id.trend_image_4, 31);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes from headerItem1, headerItem2 and headerItem3, and 0x8
     * marks a full refresh. The field starts with every bit set, so the binding counts as pending
     * until its first pass.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills the array before the private constructor runs, so every cast there reads a
     * slot that has already been looked up.
     */
    public MainTrendBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order differs from parameter order. For example, trendImage1 receives slot 16, and the
     * title fields follow the desc fields in the arguments although their slots are lower. The 3
     * is the number of observed local fields, one per header.
     */
    private MainTrendBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[1]
            , (com.calvomex.tao.databinding.TrendHeaderItemBinding) bindings[2]
            , (com.calvomex.tao.databinding.TrendHeaderItemBinding) bindings[3]
            , (com.calvomex.tao.databinding.TrendHeaderItemBinding) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the plain tags that mapBindings read to locate these views. setRootTag then runs
        // afterwards, so the root ends up carrying this binding.
        this.trendContainer.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, covering this layout and the three headers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing replaces any per-header bits, because a full
                // refresh covers them.
                mDirtyFlags = 0x8L;
        }
        // The headers are invalidated outside the lock. Each one marks itself dirty, and the
        // requestRebind below schedules the pass that runs them.
        headerItem1.invalidateAll();
        headerItem2.invalidateAll();
        headerItem3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this object's flags first under the lock, then each header in turn. Any header
        // with work left makes the whole layout pending: for example, flags at 0 with headerItem3
        // dirty still returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerItem1.hasPendingBindings()) {
            return true;
        }
        if (headerItem2.hasPendingBindings()) {
            return true;
        }
        if (headerItem3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Propagates the owner to each header so their observers follow the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        headerItem1.setLifecycleOwner(lifecycleOwner);
        headerItem2.setLifecycleOwner(lifecycleOwner);
        headerItem3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 2 correspond to headerItem1 to headerItem3. Any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderItem1((com.calvomex.tao.databinding.TrendHeaderItemBinding) object, fieldId);
            case 1 :
                return onChangeHeaderItem2((com.calvomex.tao.databinding.TrendHeaderItemBinding) object, fieldId);
            case 2 :
                return onChangeHeaderItem3((com.calvomex.tao.databinding.TrendHeaderItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderItem1(com.calvomex.tao.databinding.TrendHeaderItemBinding HeaderItem1, int fieldId) {
        // Only fieldId 0 sets a bit: starting from flags 0, a change in headerItem1 gives 0x1.
        // Returning true tells the caller a rebind is needed, and any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItem2(com.calvomex.tao.databinding.TrendHeaderItemBinding HeaderItem2, int fieldId) {
        // Same rule as the first header, using bit 0x2, so flags 0x1 become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderItem3(com.calvomex.tao.databinding.TrendHeaderItemBinding HeaderItem3, int fieldId) {
        // Same rule, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives during the pass
        // therefore sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No view of this layout is written here. The pass only runs the headers' pending
        // bindings, in order 1 to 3.
        executeBindingsOn(headerItem1);
        executeBindingsOn(headerItem2);
        executeBindingsOn(headerItem3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId, and the result is true whatever is passed.
        boolean variableSet = true;
        return variableSet;
    }

}
