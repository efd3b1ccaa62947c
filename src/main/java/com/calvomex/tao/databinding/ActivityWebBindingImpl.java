/*
 * Concrete binding for a layout with a LinearLayout root, an included activity_title and a
 * WebView, built on LoginBinding. The constructor maps the inflated tree into three slots, then
 * passes the title binding and the WebView to LoginBinding's constructor. Those references are
 * then reached through its titleBinding field. Pending work is tracked in mDirtyFlags under the
 * object's lock. invalidateAll and title changes set bits, and executeBindings clears them and
 * runs the title binding, which also shares this binding's lifecycle owner.
 */
package com.calvomex.tao.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.calvomex.tao.R;

public class ActivityWebBindingImpl extends LoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: 0 root, 1 title include, 2 the WebView.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // activity_title is included under the root, with its binding placed in slot 1.
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{R.layout.activity_title});
        sViewsWithIds = new SparseIntArray();
        // R.id.web_view maps to slot 2, cast to WebView in the private constructor.
        sViewsWithIds.put(R.id.web_view, 2);
    }
    // views
    @NonNull
    private final LinearLayout mRootLayout;
    /**
     * Starts with all bits set, so the binding reports pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityWebBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The slot count 3 must agree with sIncludes for the casts below to find the right views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the title (slot 1) before the WebView (slot 2), matching LoginBinding's
        // constructor.
        super(bindingComponent, root, 1,
                (TitleBinding) bindings[1]
                , (WebView) bindings[2]
        );
        // views
        this.mRootLayout = (LinearLayout) bindings[0];
        // Drops the root's mapping tag; setRootTag then records this binding on the root.
        this.mRootLayout.setTag(null);

        setRootTag(root);
        // Triggers the first full bind, including the included title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with 2L, discarding a pending 1L bit.
            mDirtyFlags = 2L;
        }
        this.titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A title with pending work keeps this binding pending as well.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title follows the same lifecycle owner as this binding.
        this.titleBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field slot 0 holds the title binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityTitle(
                        (TitleBinding) object, fieldId
                );
        }
        return false;
    }
    private boolean onChangeActivityTitle(
            TitleBinding activityTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    // fieldId 0 sets bit 1L and requests a rebind; other ids change nothing.
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps changes made during execution for the next
            // pass.
            mDirtyFlags = 0L;
        }
        // Runs only the title binding; the WebView receives no bound values here.
        executeBindingsOn(this.titleBinding);
    }
}
