/*
 * Concrete binding for the first brand header: the constructor collects the root RelativeLayout
 * and four id-mapped views into a 5-slot array and hands the four views to the superclass. It
 * keeps no variables and observes nothing, so its bind cycle only sets and clears mDirtyFlags
 * under this object's lock.
 */
package com.calvomex.tao.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.calvomex.tao.R;

public class ItemBrandHeader1BindingImpl extends ItemBrandHeader1Binding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The slot numbers here decide which array element each view lands in; slot 0 is the root.
        sViewsWithIds.put(R.id.brand_bg, 1);
        sViewsWithIds.put(R.id.brand_logo, 2);
        sViewsWithIds.put(R.id.brand_name, 3);
        sViewsWithIds.put(R.id.brand_desc, 4);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public ItemBrandHeader1BindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemBrandHeader1BindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order is brandBg, brandDesc, brandLogo, brandName, so the slots run 1, 4,
        // 2, 3. Renumbering the static map means changing these indexes too.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[4]
                , (RoundedImageView) bindings[2]
                , (TextView) bindings[3]
        );
        // Slot 0 is the root RelativeLayout; its tag is cleared, and setRootTag then tags the root
        // with this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag set here. The field starts with every bit set, and hasPendingBindings() stays
            // true until executeBindings() zeroes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there is no local field whose change could arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The lock pairs with hasPendingBindings, which reads the same field under the same
            // monitor.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
