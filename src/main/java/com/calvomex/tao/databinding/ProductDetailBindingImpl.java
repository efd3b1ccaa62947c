/*
 * Binds the product detail layout, whose root includes activity_title and holds 57 views located
 * by id. One mapBindings walk fills 59 slots: 0 is the root, 1 the title binding, and 2 to 58 the
 * id-tagged views. The constructor passes each slot to ActivityDetailBinding by position. Run-time
 * state is a bit mask under the instance lock: invalidateAll sets 0x2, a title change ORs in 0x1,
 * and executeBindings clears it and runs only the nested title binding. Lifecycle and invalidation
 * calls are forwarded to activityTitle.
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

import com.calvomex.tao.R;

public class ProductDetailBindingImpl extends ActivityDetailBinding {

    /**
     * 59 slots: the root, the title include, and the 57 views in sViewsWithIds. The count passed
     * to mapBindings below must match.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(59);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root in slot 0 includes activity_title, and its TitleBinding is stored in slot 1.
        // Slot 1 is why the id-tagged views start at 2.
        sIncludes.setIncludes(0, new String[]{"activity_title"}, new int[]{1}, new int[]{R.layout.activity_title});
        // Each put maps a view id to its slot, in the order the views appear from the scroll view
        // at slot 2 to the open_tb view at slot 58. Adding or removing a view means renumbering
        // here and in the constructor's casts together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.layout_tip, 4);
        sViewsWithIds.put(R.id.tip_rebate, 5);
        sViewsWithIds.put(R.id.share_rebate, 6);
        sViewsWithIds.put(R.id.tip_share, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.coupon_layout, 10);
        sViewsWithIds.put(R.id.coupon, 11);
        sViewsWithIds.put(R.id.go_coupon, 12);
        sViewsWithIds.put(R.id.desc_layout, 13);
        sViewsWithIds.put(R.id.desc_divider, 14);
        sViewsWithIds.put(R.id.desc_text, 15);
        sViewsWithIds.put(R.id.desc, 16);
        sViewsWithIds.put(R.id.location_divider, 17);
        sViewsWithIds.put(R.id.location_text, 18);
        sViewsWithIds.put(R.id.location, 19);
        sViewsWithIds.put(R.id.volumn, 20);
        sViewsWithIds.put(R.id.promise_divider, 21);
        sViewsWithIds.put(R.id.promise_text, 22);
        sViewsWithIds.put(R.id.promise, 23);
        sViewsWithIds.put(R.id.shop_layout, 24);
        sViewsWithIds.put(R.id.shop_divider, 25);
        sViewsWithIds.put(R.id.logo, 26);
        sViewsWithIds.put(R.id.shop_name, 27);
        sViewsWithIds.put(R.id.shop_type, 28);
        sViewsWithIds.put(R.id.view_shop, 29);
        sViewsWithIds.put(R.id.score_desc, 30);
        sViewsWithIds.put(R.id.score_service, 31);
        sViewsWithIds.put(R.id.score_flow, 32);
        sViewsWithIds.put(R.id.comment_layout, 33);
        sViewsWithIds.put(R.id.comment_divider, 34);
        sViewsWithIds.put(R.id.comment_count, 35);
        sViewsWithIds.put(R.id.view_comment_more, 36);
        sViewsWithIds.put(R.id.tag_layout, 37);
        sViewsWithIds.put(R.id.comment_profile, 38);
        sViewsWithIds.put(R.id.comment_name, 39);
        sViewsWithIds.put(R.id.comment_content, 40);
        sViewsWithIds.put(R.id.guess_layout, 41);
        sViewsWithIds.put(R.id.divider, 42);
        sViewsWithIds.put(R.id.recommend_text, 43);
        sViewsWithIds.put(R.id.container, 44);
        sViewsWithIds.put(R.id.more, 45);
        sViewsWithIds.put(R.id.divider_container, 46);
        sViewsWithIds.put(R.id.detail_text, 47);
        sViewsWithIds.put(R.id.web_container, 48);
        sViewsWithIds.put(R.id.bottom_layout, 49);
        sViewsWithIds.put(R.id.fav, 50);
        sViewsWithIds.put(R.id.share, 51);
        sViewsWithIds.put(R.id.buy, 52);
        sViewsWithIds.put(R.id.notice_layout, 53);
        sViewsWithIds.put(R.id.notice, 54);
        sViewsWithIds.put(R.id.fail_view, 55);
        sViewsWithIds.put(R.id.fail_image, 56);
        sViewsWithIds.put(R.id.fail_text, 57);
        // Slot 58 is the highest, which is why the arrays hold 59 entries.
        sViewsWithIds.put(R.id.open_tb, 58);
    }
    /**
     * All bits set at creation, so the binding counts as pending until the constructor's
     * invalidateAll replaces the mask with 0x2.
     */
    private long dirtyFlags = -1L;
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public ProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 59 must equal both the IncludedLayouts size and one more than the highest slot. A
        // smaller number leaves no room for views such as slot 58.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the superclass parameters by position, not by slot number. For
        // example, the first comes from slot 3 (banner) and the second from slot 49
        // (bottom_layout). Each cast must match the view class declared in the layout, or
        // construction fails with a ClassCastException. The 1 is the count of observed local
        // fields, which is the title binding.
        super(bindingComponent, root, 1
                , (com.calvomex.tao.widget.BannerLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.TextView) bindings[52]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[35]
                , (android.view.View) bindings[34]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.TextView) bindings[39]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[38]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (android.view.View) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[47]
                , (android.view.View) bindings[42]
                , (android.view.View) bindings[46]
                , (android.view.View) bindings[56]
                , (android.widget.TextView) bindings[57]
                , (android.widget.RelativeLayout) bindings[55]
                , (android.widget.TextView) bindings[50]
                , (android.widget.TextView) bindings[12]
                , (android.widget.LinearLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[4]
                , (com.calvomex.tao.databinding.TitleBinding) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.TextView) bindings[45]
                , (android.widget.TextView) bindings[54]
                , (android.widget.FrameLayout) bindings[53]
                , (android.widget.TextView) bindings[58]
                , (android.widget.TextView) bindings[8]
                , (android.widget.LinearLayout) bindings[23]
                , (android.view.View) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[43]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ScrollView) bindings[2]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[28]
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[37]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[20]
                , (android.widget.LinearLayout) bindings[48]
        );
        // Slot 0 is always the root layout, kept here as a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag that mapBindings used to recognize the root.
        this.rootLayout.setTag(null);
        // Attaches this binding to the root, so the library can look it up later from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, which also runs the title binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit. It overwrites any earlier mask instead of ORing,
            // since a full pass covers a pending title change too.
            dirtyFlags = 0x2L;
        }
        // Invalidates the included title so its own bindings are recomputed in the same pass.
        activityTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while this mask is nonzero or the title still has work. For example, after
            // construction the mask is 0x2, so this stays true until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (activityTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // the layout declares no variables
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the title binding the same lifecycle owner, so both observe lifecycle-aware data
        // under one owner.
        activityTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding, the single observed field declared by the 1 passed
        // to the superclass constructor.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((com.calvomex.tao.databinding.TitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.calvomex.tao.databinding.TitleBinding ActivityTitle, int fieldId
    ) {
        // Only field id 0 is handled. Bit 0x1 is ORed in, so a mask of 0x2 becomes 0x3, and
        // returning true makes the base class request a rebind. Any other id returns false and
        // leaves the mask unchanged.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask in one locked step, so a change arriving after the copy sets
        // fresh bits for another pass instead of being cleared with this one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // This layout binds nothing of its own; the pass only runs the nested title binding's
        // pending work.
        executeBindingsOn(activityTitle);
    }
    /* flag mapping
        flag 0 (0x1L): ActivityTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
