/*
 * Shows one product as a tappable card with image, title, price and an optional rebate line, and
 * opens its detail screen on a tap. The constructor builds and sizes the window but fills no
 * product data. setProduct stores the product and fills the views, and openProductDetail later
 * puts that stored product into the intent. The image, the title and the view button share one
 * listener that dismisses the dialog and then opens the detail.
 */
package com.calvomex.tao.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.databinding.MessageDialogBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.utils.AppUtils;

/**
 * Shows the product found from the clipboard text. Tapping it opens the product detail page.
 */
public class ProductDialog extends Dialog {

    private Activity activity;
    private MessageDialogBinding binding;
    /**
     * Held for openProductDetail, which sends it as the "product" parcelable extra.
     */
    private Product product;

    public ProductDialog(Activity activity) {
        super(activity, R.style.tradeDialog);
        this.activity = activity;
        View view = View.inflate(getContext(), R.layout.dialog_message, null);
        binding = DataBindingUtil.bind(view);
        setContentView(view);
        binding.title.setText("你是否在找这个宝贝");
        binding.view.setText("查看详情");
        // One listener is shared by three views, so the image, title and button all act the same
        // way: dismiss first, then start the detail screen.
        View.OnClickListener openDetail = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                openProductDetail();
            }
        };
        binding.image.setOnClickListener(openDetail);
        binding.productTitle.setOnClickListener(openDetail);
        binding.view.setOnClickListener(openDetail);
        int width = AppUtils.getScreenSize().x - AppUtils.dpToPixels(72.0f);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    /**
     * Fills the views; a tap opens the detail of this product, so it is set before show().
     */
    public void setProduct(Product product) {
        this.product = product;
        ImageLoader.load(product.pic, binding.image);
        binding.productTitle.setText(product.productTitle);
        // The coupon is subtracted only when it is positive; e.g. price 60 with coupon 10 shows
        // the after-coupon label built from 50, while coupon 0 shows the plain price label built
        // from 60.
        if (product.coupon > 0) {
            binding.price.setText("券后价 ￥" + AppUtils.formatTwoDecimals(product.price - product.coupon));
        } else {
            binding.price.setText("￥" + AppUtils.formatTwoDecimals(product.price));
        }
        // An empty rebate hides the line with GONE, so it takes no space. Visibility is set in
        // both branches, so a later setProduct call on the same dialog shows the right state.
        if (AppUtils.isEmpty(product.rebate)) {
            binding.rebate.setVisibility(View.GONE);
        } else {
            binding.rebate.setVisibility(View.VISIBLE);
            binding.rebate.setText("下单返" + product.rebate + "元");
        }
    }

    private void openProductDetail() {
        Intent intent = new Intent(activity, ProductDetailActivity.class);
        Bundle bundle = new Bundle();
        // The product is passed as a Parcelable under "product" in a Bundle added to the intent's
        // extras.
        bundle.putParcelable("product", product);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
}
