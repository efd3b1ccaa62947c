/*
 * Concrete binding for the mobile-bind layout, built on ActivityAlipayBinding. Its root
 * RelativeLayout holds an activity_title include, two TextViews, an EditText and a LoadingLayout.
 * The constructor maps six slots and passes slots 1 to 5 to the superclass, with the title include
 * as the one observed local field. That include's binding, reached through the inherited titleBar
 * field, is invalidated, checked, given the lifecycle owner and executed together with this
 * binding. A whole-object change on it sets bit 0x1.
 */
package com.calvomex.tao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.widget.LoadingLayout;

public class MobileBindBindingImpl extends ActivityAlipayBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);

    static {
        // The include sits directly under the root (slot 0), and its binding takes slot 1, ahead
        // of the id-mapped views at slots 2 to 5.
        sIncludes.setIncludes(0, new String[]{"activity_title"},
                new int[]{1}, new int[]{R.layout.activity_title});
    }

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.mobile_text, 2);
        sViewsWithIds.put(R.id.mobile, 3);
        sViewsWithIds.put(R.id.bind, 4);
        sViewsWithIds.put(R.id.loadingLayout, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public MobileBindBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the title include and four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MobileBindBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives the title include local field id 0, which onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
                , (TextView) bindings[4]
                , (LoadingLayout) bindings[5]
                , (EditText) bindings[3]
                , (TextView) bindings[2]
                , (TitleBinding) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit; assigning it discards a pending 0x1.
            mDirtyFlags = 0x2L;
        }
        // The title include is invalidated with the parent, so a full rebind redoes it as well.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the title include counts as pending here too.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title include shares the parent's lifecycle owner.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0:
                return onChangeActivityTitle((TitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActivityTitle(TitleBinding activityTitle, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                // Marks 0x1 and returns true to ask for a rebind, so flags of 0x2 become 0x3.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock means a change raised during
            // the pass below lands in the next pass.
            mDirtyFlags = 0;
        }
        // The title include's bindings run now, inside this pass.
        executeBindingsOn(titleBar);
    }
    // dirty flag: 0x1 title include changed, 0x2 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
