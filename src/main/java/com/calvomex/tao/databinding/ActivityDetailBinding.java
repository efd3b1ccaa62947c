/*
 * Exposes fifty-eight view references from activity_detail and one nested title binding to
 * callers. Each is final and is stored once from the constructor argument of the same name. The
 * constructor ends by registering the nested title as contained in this binding, so the title's
 * rebind requests go through this binding.
 */
package com.calvomex.tao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calvomex.tao.widget.BannerLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of activity_detail, named as ProductDetailActivity reads them; the title is the included
 * activity_title binding.
 */
public abstract class ActivityDetailBinding extends ViewDataBinding {
    /**
     * BannerLayout is the app's own widget type, not a framework view.
     */
    @NonNull
    public final BannerLayout banner;
    @NonNull
    public final LinearLayout linearLayoutTop;
    /**
     * Lives in the detail layout itself and is a separate view from anything inside activityTitle.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView priceText;
    /**
     * Typed only as View, like the other dividers, so only generic View calls such as visibility
     * work without a cast.
     */
    @NonNull
    public final View commentDivider;
    @NonNull
    public final RelativeLayout relativeLayoutHeader;
    @NonNull
    public final TextView nameText;
    /**
     * RoundedImageView comes from the roundedimageview library and is an ImageView subclass, so
     * ImageView calls apply.
     */
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final LinearLayout linearLayoutExtra;
    @NonNull
    public final TextView descText;
    @NonNull
    public final LinearLayout linearLayoutShop;
    @NonNull
    public final TextView shopNameText;
    @NonNull
    public final View descDivider;
    @NonNull
    public final RelativeLayout relativeLayoutShop;
    @NonNull
    public final TextView descLabel;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final View divider;
    @NonNull
    public final View dividerContainer;
    @NonNull
    public final View dividerBottomRight;
    @NonNull
    public final TextView failText;
    /**
     * A RelativeLayout, separate from the LinearLayout held in linearLayoutCoupon.
     */
    @NonNull
    public final RelativeLayout relativeLayoutCoupon;
    @NonNull
    public final TextView couponText;
    @NonNull
    public final TextView couponValueText;
    @NonNull
    public final LinearLayout linearLayoutCoupon;
    @NonNull
    public final RelativeLayout relativeLayoutDetail;
    /**
     * A nested binding, not a view. Its own views are reached through it, and it is registered as
     * contained at the end of the constructor.
     */
    @NonNull
    public final TitleBinding activityTitle;
    @NonNull
    public final TextView salesText;
    @NonNull
    public final View locationDivider;
    @NonNull
    public final TextView locationText;
    @NonNull
    public final ImageView shareImage;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView shippingText;
    /**
     * A FrameLayout, so children added to it stack on top of each other.
     */
    @NonNull
    public final FrameLayout frameLayoutImages;
    @NonNull
    public final TextView cartText;
    @NonNull
    public final TextView finalPriceText;
    /**
     * A LinearLayout container even though its name does not say so.
     */
    @NonNull
    public final LinearLayout promise;
    @NonNull
    public final View promiseDivider;
    @NonNull
    public final TextView promiseText;
    @NonNull
    public final TextView recommendText;
    @NonNull
    public final TextView descScoreText;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView priceOriginalText;
    /**
     * The ScrollView can scroll programmatically, through the standard ScrollView methods.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView serviceText;
    @NonNull
    public final View shopDivider;
    @NonNull
    public final RelativeLayout relativeLayoutReview;
    @NonNull
    public final TextView reviewCountText;
    @NonNull
    public final TextView tagLabelText;
    /**
     * TagFlowLayout comes from the flowlayout library and receives its children through its
     * adapter rather than through direct adds.
     */
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    @NonNull
    public final TextView shippingFeeText;
    @NonNull
    public final TextView reviewText;
    @NonNull
    public final TextView returnPolicyText;
    @NonNull
    public final TextView viewCommentMore;
    @NonNull
    public final TextView viewShop;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final LinearLayout linearLayoutFooter;

    /**
     * The implementation must pass views in exactly this order. Many neighbours share the type
     * TextView, so swapping two of them still compiles and silently binds the wrong views.
     */
    protected ActivityDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , BannerLayout banner
        , LinearLayout linearLayoutTop
        , TextView titleText
        , TextView subtitleText
        , TextView priceText
        , View commentDivider
        , RelativeLayout relativeLayoutHeader
        , TextView nameText
        , RoundedImageView avatarImage
        , LinearLayout linearLayoutExtra
        , TextView descText
        , LinearLayout linearLayoutShop
        , TextView shopNameText
        , View descDivider
        , RelativeLayout relativeLayoutShop
        , TextView descLabel
        , TextView detailText
        , View divider
        , View dividerContainer
        , View dividerBottomRight
        , TextView failText
        , RelativeLayout relativeLayoutCoupon
        , TextView couponText
        , TextView couponValueText
        , LinearLayout linearLayoutCoupon
        , RelativeLayout relativeLayoutDetail
        , TitleBinding activityTitle
        , TextView salesText
        , View locationDivider
        , TextView locationText
        , ImageView shareImage
        , TextView commentText
        , TextView shippingText
        , FrameLayout frameLayoutImages
        , TextView cartText
        , TextView finalPriceText
        , LinearLayout promise
        , View promiseDivider
        , TextView promiseText
        , TextView recommendText
        , TextView descScoreText
        , TextView brandText
        , TextView priceOriginalText
        , ScrollView scrollView
        , TextView ratingText
        , TextView serviceText
        , View shopDivider
        , RelativeLayout relativeLayoutReview
        , TextView reviewCountText
        , TextView tagLabelText
        , TagFlowLayout tagFlowLayout
        , TextView shippingFeeText
        , TextView reviewText
        , TextView returnPolicyText
        , TextView viewCommentMore
        , TextView viewShop
        , TextView sellerText
        , LinearLayout linearLayoutFooter
    ) {
        // The base constructor runs first and records the component, the root and the local field
        // count.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.linearLayoutTop = linearLayoutTop;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.commentDivider = commentDivider;
        this.relativeLayoutHeader = relativeLayoutHeader;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.linearLayoutExtra = linearLayoutExtra;
        this.descText = descText;
        this.linearLayoutShop = linearLayoutShop;
        this.shopNameText = shopNameText;
        this.descDivider = descDivider;
        this.relativeLayoutShop = relativeLayoutShop;
        this.descLabel = descLabel;
        this.detailText = detailText;
        this.divider = divider;
        this.dividerContainer = dividerContainer;
        this.dividerBottomRight = dividerBottomRight;
        this.failText = failText;
        this.relativeLayoutCoupon = relativeLayoutCoupon;
        this.couponText = couponText;
        this.couponValueText = couponValueText;
        this.linearLayoutCoupon = linearLayoutCoupon;
        this.relativeLayoutDetail = relativeLayoutDetail;
        this.activityTitle = activityTitle;
        this.salesText = salesText;
        this.locationDivider = locationDivider;
        this.locationText = locationText;
        this.shareImage = shareImage;
        this.commentText = commentText;
        this.shippingText = shippingText;
        this.frameLayoutImages = frameLayoutImages;
        this.cartText = cartText;
        this.finalPriceText = finalPriceText;
        this.promise = promise;
        this.promiseDivider = promiseDivider;
        this.promiseText = promiseText;
        this.recommendText = recommendText;
        this.descScoreText = descScoreText;
        this.brandText = brandText;
        this.priceOriginalText = priceOriginalText;
        this.scrollView = scrollView;
        this.ratingText = ratingText;
        this.serviceText = serviceText;
        this.shopDivider = shopDivider;
        this.relativeLayoutReview = relativeLayoutReview;
        this.reviewCountText = reviewCountText;
        this.tagLabelText = tagLabelText;
        this.tagFlowLayout = tagFlowLayout;
        this.shippingFeeText = shippingFeeText;
        this.reviewText = reviewText;
        this.returnPolicyText = returnPolicyText;
        this.viewCommentMore = viewCommentMore;
        this.viewShop = viewShop;
        this.sellerText = sellerText;
        this.linearLayoutFooter = linearLayoutFooter;
        // Runs last, after activityTitle is assigned, so a real binding is registered, not null.
        setContainedBinding(this.activityTitle);
    }
}
