/*
 * Concrete binding for activity_red_packet. One walk of the view tree fills a 10-slot array with
 * the root, the included title binding and eight id-tagged views, which the constructor passes to
 * the parent in its declared order. The binding has no variables, so its state is just a
 * dirty-flag word. invalidateAll and title changes set bits in it and request a rebind, and
 * executeBindings clears the bits and runs the title's bindings. Lifecycle owners and pending
 * checks are forwarded to the title.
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

public class RedPacketBindingImpl extends RedPacketBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root in slot 0 contains the activity_title include, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 come from view ids. For example, R.id.share goes to slot 6 and
        // R.id.open_alipay to slot 7, which become share and openAlipay.
        sViewsWithIds.put(R.id.amount, 2);
        sViewsWithIds.put(R.id.money_unit, 3);
        sViewsWithIds.put(R.id.company, 4);
        sViewsWithIds.put(R.id.open, 5);
        sViewsWithIds.put(R.id.share, 6);
        sViewsWithIds.put(R.id.open_alipay, 7);
        sViewsWithIds.put(R.id.loadingLayout, 8);
        sViewsWithIds.put(R.id.tips, 9);
    }
    // bit 0: the included title binding changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RedPacketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 equals the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private RedPacketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order rather than slot order: slots 2, 4, 8, 3, 5,
        // 7, 6 and 9, then the title from slot 1. Only one local field is reserved, for the title.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (LoadingLayout) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TitleBinding) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Removes the mapping tag from the root, and setRootTag then attaches this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Triggers the initial pass so the title is bound without any caller action.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 1 alone discards bit 0, since a full rebind already includes the
                // title.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero flag word means a pass is still due. The title's own state is checked
            // only when these flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title gets the same owner, so its rebinds obey the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field other than 0 is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(TitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true so the base class schedules a rebind. Other
            // ids return false.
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
        // Resetting inside the lock means a change made during the pass starts a fresh set of
        // bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No views here are bound to values, so only the title's pending bindings run.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
