package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.ProductDetail;
import com.calvomex.tao.databinding.ShareBinding;
import com.calvomex.tao.databinding.ShareImageBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Share page for one product (extra "bean", a ProductDetail). It shows a poster with the chosen
 * cover, the product's images to choose from, and the share and recommendation texts with their
 * copy buttons. A long press on the poster saves it to the gallery.
 */
public class ShareActivity extends BaseFragmentActivity {

    private ShareBinding binding;
    private ProductDetail bean;
    private String cover;
    private List<ShareImageBinding> imageBindings = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);
        bean = getIntent().getParcelableExtra("bean");
        setupTitle();
        bindProduct();
        bindImages();
        bindTexts();
    }

    private void setupTitle() {
        binding.mTitle.titleText.setText("创建分享");
        binding.mTitle.backButton.setVisibility(View.VISIBLE);
        binding.mTitle.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void bindProduct() {
        binding.mProductTitle.setText(bean.productTitle);
        binding.mPrice.setText(formatPrice());
        if (AppUtils.isEmpty(bean.rebate)) {
            binding.mRebate.setVisibility(View.GONE);
        } else {
            binding.mRebate.setText("分享给好友下单，预计收益" + bean.rebate + "元");
        }
        // The cover is set by the share button of the detail page; the other entry leaves it
        // empty, and then the first image is used.
        cover = bean.cover;
        if (AppUtils.isEmpty(cover) && !AppUtils.isEmptyList(bean.smallImages)) {
            cover = bean.smallImages.get(0);
        }
        ImageLoader.load(cover, binding.mCoverImage);
        binding.mRootLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                savePoster();
                return true;
            }
        });
    }

    /**
     * One item per image. Tapping an image makes it the poster cover and moves the mark to it.
     */
    private void bindImages() {
        LayoutInflater inflater = LayoutInflater.from(this);
        for (final String image : bean.smallImages) {
            final ShareImageBinding item = DataBindingUtil.inflate(inflater, R.layout.item_share_image, binding.mContainer, false);
            ImageLoader.load(image, item.roundImage);
            item.select.setVisibility(image.equals(cover) ? View.VISIBLE : View.GONE);
            item.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cover = image;
                    ImageLoader.load(cover, binding.mCoverImage);
                    for (ShareImageBinding b : imageBindings) {
                        b.select.setVisibility(b == item ? View.VISIBLE : View.GONE);
                    }
                }
            });
            imageBindings.add(item);
            binding.mContainer.addView(item.getRoot());
        }
    }

    private void bindTexts() {
        binding.mShareContent.setText(bean.productTitle + "\n" + formatPrice() + "\n-----------------\n复制这条信息，"
                + bean.kouling + "，打开【手机淘宝】即可查看");
        if (AppUtils.isEmpty(bean.desc)) {
            binding.mLayoutRecommend.setVisibility(View.GONE);
        } else {
            binding.mRecommendContent.setText(bean.desc);
        }
        binding.mCopyShareContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(binding.mShareContent.getText().toString());
            }
        });
        binding.mCopyRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy(binding.mRecommendContent.getText().toString());
            }
        });
    }

    private void copy(String text) {
        AppUtils.copyToClipboard(text);
        ToastUtils.show("复制成功");
    }

    private String formatPrice() {
        if (bean.coupon > 0) {
            return "【券后价】￥" + AppUtils.formatTwoDecimals(bean.price - bean.coupon);
        }
        return "【优惠价】￥" + AppUtils.formatTwoDecimals(bean.price);
    }

    /**
     * Draws the poster view into a bitmap and stores it in the gallery. The detail page asks for
     * the storage permission before opening this screen.
     */
    private void savePoster() {
        View poster = binding.mRootLayout;
        Bitmap bitmap = Bitmap.createBitmap(poster.getWidth(), poster.getHeight(), Bitmap.Config.ARGB_8888);
        poster.draw(new Canvas(bitmap));
        if (AppUtils.saveBitmapToGallery(bitmap) != null) {
            ToastUtils.show("海报已保存到相册");
        } else {
            ToastUtils.show("海报保存失败");
        }
    }
}
