/*
 * Concrete binding for activity_partner_desc. It walks the inflated view tree once and collects
 * the root, the included title binding and fifteen id-tagged views into a 17-slot array, then
 * hands them to the abstract parent in that constructor's order. The layout has no variables of
 * its own, so its only state is a dirty-flag word. invalidateAll sets that word and schedules a
 * pass, and executeBindings clears it and forwards the pass to the title binding. Lifecycle
 * ownership and pending-state checks are passed down to the title binding as well.
 */
package com.calvomex.tao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class PartnerDescBindingImpl extends PartnerDescBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and it holds one include: the activity_title layout, whose binding
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{R.layout.activity_title});
        // Maps view ids to array slots 2 through 16. For example, R.id.copy lands in slot 15 and
        // later becomes copyButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_header, 2);
        sViewsWithIds.put(R.id.desc_layout, 3);
        sViewsWithIds.put(R.id.image_one, 4);
        sViewsWithIds.put(R.id.textViewDesc, 5);
        sViewsWithIds.put(R.id.textViewDesc1, 6);
        sViewsWithIds.put(R.id.textViewDesc2, 7);
        sViewsWithIds.put(R.id.textViewDes3, 8);
        sViewsWithIds.put(R.id.textViewDesc4, 9);
        sViewsWithIds.put(R.id.contact, 10);
        sViewsWithIds.put(R.id.contact_desc, 11);
        sViewsWithIds.put(R.id.contact_desc1, 12);
        sViewsWithIds.put(R.id.icon_wechat, 13);
        sViewsWithIds.put(R.id.wechat, 14);
        sViewsWithIds.put(R.id.copy, 15);
        sViewsWithIds.put(R.id.share, 16);
    }
    // bit 0: the included title binding changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public PartnerDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run here because super() must be the first call, so the array can
        // only reach the parent as an argument. The count 17 equals the highest slot, 16, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PartnerDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, slot 10
        // (R.id.contact) becomes contactLayout and slot 16 (R.id.share) becomes shareButton. The 1
        // reserves a single local field, id 0, which onFieldChange treats as the title.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (RelativeLayout) bindings[3]
            , (ImageView) bindings[13]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (TitleBinding) bindings[1]
            , (ImageView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that located the root during mapping. setRootTag then tags the root with
        // this binding so that a later bind call can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts the first pass, so the title binding is populated without the caller setting
        // anything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped; the full rebind covers
                // it.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so both bindings refresh in the same pass.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are read under the lock, and the title is asked only after
            // the lock is released.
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
        // Gives the title the same owner, so its rebinds follow the same lifecycle as this
        // binding.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title, is handled; any other id returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChanged(TitleBinding Title, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0 and returns true, which lets the base class schedule a rebind.
            // Any other field id returns false.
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
        // Reads and resets the flags in one locked step, so a change that arrives during the pass
        // sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no values itself, so the pass only runs the title's pending bindings.
        executeBindingsOn(titleBar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
