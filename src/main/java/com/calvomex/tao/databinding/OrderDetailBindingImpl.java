/*
 * Concrete binding for activity_order_detail that collects thirty-one views into an array by index
 * and hands them to the abstract constructor. Index 0 is the root RelativeLayout, 1 the included
 * title binding and 2 to 30 the views listed in sViewsWithIds. There are no binding expressions,
 * so executeBindings only rebinds the title; mDirtyFlags bit 0 marks a title change and bit 1 a
 * full invalidation, and hasPendingBindings reports either one or a pending child.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvomex.tao.R;

public class OrderDetailBindingImpl extends OrderDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 31 covers the root, the include and the 29 id'd views, indices 0 through 30; adding
        // a view means raising this and the mapBindings count together.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, new String[]{"activity_title"},
            new int[]{1}, new int[]{R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; the constructor casts that
        // slot to the field's type.
        sViewsWithIds.put(R.id.scroll_view, 2);
        sViewsWithIds.put(R.id.product_layout, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.order_text, 7);
        sViewsWithIds.put(R.id.order_text_divider, 8);
        sViewsWithIds.put(R.id.order_status, 9);
        sViewsWithIds.put(R.id.order_pay_price_divider, 10);
        sViewsWithIds.put(R.id.order_pay_price, 11);
        sViewsWithIds.put(R.id.order_num_divider, 12);
        sViewsWithIds.put(R.id.order_num, 13);
        sViewsWithIds.put(R.id.order_status_divider, 14);
        sViewsWithIds.put(R.id.order_id, 15);
        sViewsWithIds.put(R.id.order_id_divider, 16);
        sViewsWithIds.put(R.id.order_create_time, 17);
        sViewsWithIds.put(R.id.order_create_time_divider, 18);
        sViewsWithIds.put(R.id.order_earn_time, 19);
        sViewsWithIds.put(R.id.order_refund_divider, 20);
        sViewsWithIds.put(R.id.order_refund, 21);
        sViewsWithIds.put(R.id.rebate_text, 22);
        sViewsWithIds.put(R.id.order_rebate_text_divider, 23);
        sViewsWithIds.put(R.id.rebate, 24);
        sViewsWithIds.put(R.id.order_rebate_divider, 25);
        sViewsWithIds.put(R.id.rebate_receive_status, 26);
        sViewsWithIds.put(R.id.rebate_receiveTime_divider, 27);
        sViewsWithIds.put(R.id.rebate_receive_time, 28);
        sViewsWithIds.put(R.id.rebate_mobile_divider, 29);
        sViewsWithIds.put(R.id.rebate_mobile_time, 30);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public OrderDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree once and returns the filled array consumed by the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private OrderDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows OrderDetailBinding's constructor, not index order: for example
        // bindings[4], the image view, goes first and bindings[1], the title binding, second.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TitleBinding) bindings[1]
            , (TextView) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[15]
            , (View) bindings[16]
            , (TextView) bindings[13]
            , (View) bindings[12]
            , (TextView) bindings[11]
            , (View) bindings[10]
            , (View) bindings[25]
            , (View) bindings[23]
            , (TextView) bindings[21]
            , (View) bindings[20]
            , (TextView) bindings[9]
            , (View) bindings[14]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[6]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[24]
            , (View) bindings[29]
            , (TextView) bindings[30]
            , (TextView) bindings[26]
            , (TextView) bindings[28]
            , (View) bindings[27]
            , (TextView) bindings[22]
            , (ScrollView) bindings[2]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with every binding marked dirty so a bind is scheduled before first use.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1 in the mapping; plain assignment drops a pending title bit, but
                // any nonzero value still counts as pending.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts, even when this binding's own
        // flags are clear.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the title binding registered through the local field count of
                // 1.
                return onChangeTitle((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleBinding titleBar, int fieldId) {
        switch (fieldId) {
            // any change of the included title binding
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change that arrives mid-bind set a new flag for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Runs the included title binding's pending bindings; this layout has nothing of its own
        // to set.
        executeBindingsOn(titleBar);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as handled although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
