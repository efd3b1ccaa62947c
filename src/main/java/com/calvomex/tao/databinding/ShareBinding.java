/*
 * Declares the share screen's views as public final fields so callers reach them without lookups,
 * together with the binding of its included title bar. Callers get an instance from one of the
 * static inflate or bind methods, which go through DataBindingUtil with the activity_share layout.
 * That call produces the subclass, ShareBindingImpl, which finds the views and passes them to the
 * protected constructor. The constructor stores them and registers the title binding as contained,
 * so work on this binding reaches the title as well.
 */
package com.calvomex.tao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public abstract class ShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mCodeImage;
    @NonNull
    public final LinearLayout mContainer;
    @NonNull
    public final TextView mCopyRecommend;
    @NonNull
    public final TextView mCopyShareContent;
    @NonNull
    public final ImageView mCoverImage;
    @NonNull
    public final View mDivider;
    @NonNull
    public final View mDividerMainPic;
    @NonNull
    public final View mDividerRecommend;
    @NonNull
    public final View mDividerShareContent;
    @NonNull
    public final RelativeLayout mLayoutRecommend;
    @NonNull
    public final TextView mMainPicText;
    @NonNull
    public final TextView mOtherPic;
    @NonNull
    public final TextView mPrice;
    @NonNull
    public final TextView mProductTitle;
    @NonNull
    public final TextView mRebate;
    @NonNull
    public final EditText mRecommendContent;
    /**
     * The view with id root_layout inside the screen, not the outermost view; ShareBindingImpl
     * keeps the outermost view in a field of its own.
     */
    @NonNull
    public final RelativeLayout mRootLayout;
    @NonNull
    public final HorizontalScrollView mScrollViewImages;
    @NonNull
    public final TextView mSelected;
    @NonNull
    public final LinearLayout mShareContainer;
    @NonNull
    public final EditText mShareContent;
    @NonNull
    public final View mShareDivider;
    @NonNull
    public final RelativeLayout mShareLayout;
    @NonNull
    public final TextView mShareTitle;
    @NonNull
    public final TextView mTextRecommend;
    @NonNull
    public final TextView mTextShareContent;
    @NonNull
    public final TextView mTip;
    /**
     * The included title layout's binding rather than a plain view.
     */
    @NonNull
    public final TitleBinding mTitle;
    /**
     * Each view arrives already found and is stored unchanged. The parameter order must match the
     * casts in ShareBindingImpl: several parameters share a type, such as mCopyRecommend and
     * mCopyShareContent, and a wrong order would swap them without any error.
     */
    protected ShareBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView mCodeImage, LinearLayout mContainer, TextView mCopyRecommend, TextView
        mCopyShareContent, ImageView mCoverImage, View mDivider, View mDividerMainPic, View
        mDividerRecommend, View mDividerShareContent, RelativeLayout mLayoutRecommend, TextView
        mMainPicText, TextView mOtherPic, TextView mPrice, TextView mProductTitle, TextView
        mRebate, EditText mRecommendContent, RelativeLayout mRootLayout, HorizontalScrollView
        mScrollViewImages, TextView mSelected, LinearLayout mShareContainer, EditText
        mShareContent, View mShareDivider, RelativeLayout mShareLayout, TextView mShareTitle,
        TextView mTextRecommend, TextView mTextShareContent, TextView mTip, TitleBinding mTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mCodeImage = mCodeImage;
        this.mContainer = mContainer;
        this.mCopyRecommend = mCopyRecommend;
        this.mCopyShareContent = mCopyShareContent;
        this.mCoverImage = mCoverImage;
        this.mDivider = mDivider;
        this.mDividerMainPic = mDividerMainPic;
        this.mDividerRecommend = mDividerRecommend;
        this.mDividerShareContent = mDividerShareContent;
        this.mLayoutRecommend = mLayoutRecommend;
        this.mMainPicText = mMainPicText;
        this.mOtherPic = mOtherPic;
        this.mPrice = mPrice;
        this.mProductTitle = mProductTitle;
        this.mRebate = mRebate;
        this.mRecommendContent = mRecommendContent;
        this.mRootLayout = mRootLayout;
        this.mScrollViewImages = mScrollViewImages;
        this.mSelected = mSelected;
        this.mShareContainer = mShareContainer;
        this.mShareContent = mShareContent;
        this.mShareDivider = mShareDivider;
        this.mShareLayout = mShareLayout;
        this.mShareTitle = mShareTitle;
        this.mTextRecommend = mTextRecommend;
        this.mTextShareContent = mTextShareContent;
        this.mTip = mTip;
        this.mTitle = mTitle;
        // Called after the field is set, so mTitle is attached to this binding as its container.
        setContainedBinding(this.mTitle);
    }

    @Nullable
    public static ShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component held by DataBindingUtil.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_share with no parent and without attaching, so the caller must add the
        // returned root itself.
        return android.databinding.DataBindingUtil.<ShareBinding>inflate(inflater, R.layout.activity_share, null, false, bindingComponent);
    }
    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When root is given, layout params come from it; attachToRoot set to true also adds the
        // new view to it.
        return android.databinding.DataBindingUtil.<ShareBinding>inflate(inflater, R.layout.activity_share, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ShareBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ShareBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view already inflated from activity_share; the result is cast to this type.
        return (ShareBinding)bind(bindingComponent, view, R.layout.activity_share);
    }
}
