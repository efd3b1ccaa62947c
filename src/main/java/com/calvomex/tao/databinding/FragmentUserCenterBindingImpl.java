/*
 * Concrete binding for the user-centre layout: it locates the scroll view, its inner linear layout
 * and the two included bindings, then keeps the includes in step with its own rebind cycle. The
 * constructor maps views into a 4-slot array, hands slots 2 and 3 to the superclass, clears tags
 * on slots 0 and 1, tags the root and marks everything dirty. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both includes. onFieldChange turns a
 * whole-object change on an include into a bit in mDirtyFlags, and every read or write of that
 * field holds this object's monitor.
 */
package com.calvomex.tao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calvomex.tao.R;

public class FragmentUserCenterBindingImpl extends FragmentUserCenterBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    static {
        // Both includes sit inside slot 1. They take slot 2 (half-top) and slot 3 (half-down), so
        // the slot count passed to mapBindings below stays 4.
        sIncludes.setIncludes(1, new String[]{"person_center_halftop", "person_center_halfdown"},
                new int[]{2, 3}, new int[]{R.layout.person_center_halftop,
                        R.layout.person_center_halfdown});
    }

    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public FragmentUserCenterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 4-element array: slot 0 the
        // ScrollView, slot 1 the LinearLayout, and slots 2 and 3 the include bindings declared in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentUserCenterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 matches the field ids handled in onFieldChange: 0 for
        // half-top and 1 for half-down. The superclass takes half-down first, so bindings[3]
        // precedes bindings[2].
        super(bindingComponent, root, 2
                , (PersonCenterHalfdownBinding) bindings[3]
                , (PersonCenterHalftopBinding) bindings[2]
        );
        this.mboundView0 = (ScrollView) bindings[0];
        // Slot 0 is the root ScrollView; its tag is cleared here before setRootTag gives the root
        // its binding tag a few lines below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag records this binding on the root view, which is what lets a later lookup of
        // the binding from that view succeed.
        setRootTag(root);
        // Runs last so that every field, including both includes, is assigned before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-rebind bit. It is assigned rather than ORed in, so any earlier 0x1
            // or 0x2 bits are dropped here.
            mDirtyFlags = 0x4L;
        }
        // Each include is invalidated too, so a full rebind of the parent also redoes its
        // children.
        personCenterHalfTop.invalidateAll();
        personCenterHalfDown.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the parent, even when the parent's
        // own flags are zero.
        if (personCenterHalfTop.hasPendingBindings()) {
            return true;
        }
        if (personCenterHalfDown.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored; the call reports true for any id and value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is handed to each include so that they observe under the same lifecycle as the
        // parent.
        personCenterHalfTop.setLifecycleOwner(lifecycleOwner);
        personCenterHalfDown.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the half-top include and 1 the half-down include; any other id returns
        // false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangePersonCenterHalfTop((PersonCenterHalftopBinding) object, fieldId);
            case 1:
                return onChangePersonCenterHalfDown((PersonCenterHalfdownBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonCenterHalfTop(PersonCenterHalftopBinding personCenterHalfTop, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonCenterHalfDown(PersonCenterHalfdownBinding personCenterHalfDown, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 0x2 only for a whole-object change, so flags of 0x1 become 0x3. Other
                // field ids return false and leave the flags alone.
                mDirtyFlags |= 0x2L;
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
            // The flags are read and reset under the lock, so a change arriving during the child
            // passes below sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each include's pending bindings now, half-top first and then
        // half-down, inside this pass.
        executeBindingsOn(personCenterHalfTop);
        executeBindingsOn(personCenterHalfDown);
    }
    // dirty flag: 0x1 half-top include changed, 0x2 half-down include changed, 0x4 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
