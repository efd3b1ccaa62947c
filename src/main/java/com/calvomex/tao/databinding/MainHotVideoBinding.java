/*
 * Binds a LinearLayout-rooted tree to the five MainMamaBinding views. mapBindings fills a six-slot
 * array once, and the private constructor casts each slot, clears the root's layout tag, attaches
 * this binding to the root and marks it dirty. Because there are no variables or observable
 * fields, executeBindings only resets the flag.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;

public class MainHotVideoBinding extends MainMamaBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // The put calls fix slots 1 to 5, which must match the casts and indices in the private
        // constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.hot_buy_layout, 1);
        viewsWithIds.put(R.id.hot_image, 2);
        viewsWithIds.put(R.id.other_layout, 3);
        viewsWithIds.put(R.id.preference_layout, 4);
        viewsWithIds.put(R.id.video_layout, 5);
    }

    @NonNull
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public MainHotVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    private MainHotVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map one to one onto MainMamaBinding's parameters: 1 hotBuyLayout, 2 hotImage, 3
        // otherLayout, 4 preferenceLayout, 5 videoLayout.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * True until the first executeBindings after construction or after invalidateAll; reads the
     * flag under the same lock that writes it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
