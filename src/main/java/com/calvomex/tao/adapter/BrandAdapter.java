/*
 * Shows a list of brands, optionally led by a single header row of products. The header row fills
 * a container with one inflated product view per header product, and each view opens the product
 * detail screen; its text area opens the hot brand screen. Each brand row picks one of three
 * layouts from its image URL and size, then fills in three featured items. Tapping a brand row
 * opens either the brand screen or a web view. setHeaderProducts and appendBrands change the data,
 * and getItemCount, getItemViewType and the binding code all shift positions by one while a header
 * exists.
 */
package com.calvomex.tao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Brand;
import com.calvomex.tao.bean.BrandItem;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.databinding.BrandHeaderBinding;
import com.calvomex.tao.databinding.ItemBrandBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.BrandActivity;
import com.calvomex.tao.ui.HotBrandActivity;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.ui.WebViewActivity;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class BrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Brand> brands = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Fixed banner height for brands with no image size. On a 1080 px wide screen it is 1080 /
     * 3.85, truncated to 280.
     */
    private int imageHeight;

    /**
     * 居中裁剪时的图片高度
     */
    private int centerCropHeight = 0;

    private int screenWidth = 0;

    private List<Product> headerProducts = new ArrayList<>();


    public BrandAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        int w = AppUtils.getScreenSize().x;
        imageHeight = (int) (w / 3.85f);
        centerCropHeight = w / 2 - 50;
        screenWidth = w;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is the header row (see getItemViewType). The header is built only while
        // headerProducts is non-empty.
        if (viewType == 0 && !AppUtils.isEmpty(headerProducts)) {
            View v = inflater.inflate(R.layout.item_brand_header, parent, false);
            return new HeaderViewHolder(v);
        } else {
            View v = inflater.inflate(R.layout.item_brand, parent, false);
            return new BrandViewHolder(v);
        }
    }

    public void setHeaderProducts(List<Product> headerProducts) {
        // The list is copied. Passing an empty list removes the header row, and every row shifts,
        // so the whole list is refreshed.
        this.headerProducts.clear();
        this.headerProducts.addAll(headerProducts);
        notifyDataSetChanged();
    }

    public boolean hasHeader() {
        return !AppUtils.isEmpty(headerProducts);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder hd, int position) {
        if (hd instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) hd;
            LayoutInflater inflater = LayoutInflater.from(context);
            // Product views from an earlier bind are cleared first so a rebound header does not
            // show them twice.
            holder.binding.container.removeAllViews();
            for (final Product p : headerProducts) {
                View v = inflater.inflate(R.layout.item_product, null);
                ImageView iv = v.findViewById(R.id.image);
                ImageLoader.load(p.pic, iv);
                ((TextView) v.findViewById(R.id.title)).setText(p.productTitle);
                ((TextView) v.findViewById(R.id.price)).setText("￥" + AppUtils.formatTwoDecimals(p.price));
                TextView tv = v.findViewById(R.id.product_coupon);
                // The coupon label appears only when the config allows coupons and the product has
                // a positive coupon; otherwise it is hidden.
                if (App.getInstance().config.showCoupon && p.coupon > 0) {
                    tv.setText(p.coupon + "元券");
                } else {
                    tv.setVisibility(View.GONE);
                }
                holder.binding.container.addView(v);

                v.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(context, ProductDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("product", p);
                        bundle.putBoolean("coupon", App.getInstance().config.showCoupon);
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
            }
            // Tapping the header's text area opens HotBrandActivity.
            holder.binding.textLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    context.startActivity(new Intent(context, HotBrandActivity.class));
                }
            });
        } else {
            BrandViewHolder holder = (BrandViewHolder) hd;
            // Converts the adapter position to an index in brands by skipping the header row. The
            // clamp to 0 only matters if a brand holder is bound at position 0 while a header
            // exists.
            position = position - (AppUtils.isEmpty(headerProducts) ? 0 : 1);
            if (position < 0)
                position = 0;
            final Brand brand = brands.get(position);

            holder.binding.brandName.setText(brand.title);
            if (brand.count == 0) {
                holder.binding.count.setVisibility(View.GONE);
            } else {
                holder.binding.count.setVisibility(View.VISIBLE);
                holder.binding.count.setText("共 " + brand.count + " 件商品 >");
            }

            if (AppUtils.isEmpty(brand.image)) {
                // A brand with no image gets one of seven fallback images picked from its
                // activityId hash. The remainder ranges from -6 to 6, its absolute value from 0 to
                // 6, and the +1 gives 1 to 7. The URL is written back into the brand, so later
                // binds reuse it.
                brand.image = "http://imgcdn.example/img/{id}.png".replace("{id}", (Math.abs(brand.activityId.hashCode() % 7) + 1) + "");
            }


            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.binding.brandBg
                    .getLayoutParams();
            // 0 means the fixed-height common layout, 1 an image from a gju host that is
            // center-cropped, and 2 an image with a known size scaled to the screen width.
            int type = 0;

            //表头图地址以gju开头时
            if (brand.image.startsWith("http://gju") || brand.image.startsWith("https://gju")) {
                type = 1;
                params.height = centerCropHeight;
                holder.binding.commBrandLayout.setVisibility(View.GONE);
                holder.binding.expBrandLayout.setVisibility(View.VISIBLE);
                holder.binding.brandBg.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {

                if (brand.width != 0) {//表头图有宽高时按比例显示
                    type = 2;
                    // Keeps the image's aspect ratio at full screen width. A 750 x 300 image on a
                    // 1080 px screen gives 1080 * 300 / 750 = 432, and the height is set to 412.
                    float scale = (screenWidth * 1.0f) * brand.height / (brand.width * 1.0f);
                    params.height = (int) scale - 20;
                    holder.binding.commBrandLayout.setVisibility(View.GONE);
                    holder.binding.expBrandLayout.setVisibility(View.VISIBLE);
                    holder.binding.brandBg.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {//无宽高时使用固定高度

                    params.height = imageHeight;
                    holder.binding.commBrandLayout.setVisibility(View.VISIBLE);
                    holder.binding.expBrandLayout.setVisibility(View.GONE);
                    holder.binding.brandBg.setScaleType(ImageView.ScaleType.FIT_XY);
                }

            }

            holder.binding.brandBg.setLayoutParams(params);
            ImageLoader.loadBrand(brand.image, holder.binding.brandBg);

            // These visibility settings override the ones made in the branches above. Type 1 hides
            // both text layouts, type 2 shows the expanded one, and both hide the logo.
            if (type > 0) {
                holder.binding.commBrandLayout.setVisibility(View.GONE);
                if (type == 1) {
                    holder.binding.expBrandLayout.setVisibility(View.GONE);
                } else {
                    holder.binding.expBrandLayout.setVisibility(View.VISIBLE);
                }
                holder.binding.logo.setVisibility(View.GONE);
                holder.binding.name.setText(brand.brandName);
                holder.binding.brief.setText(brand.title);
                // For the image-led layouts the description is treated as HTML and shown in
                // couponInfo, which is hidden when the description is empty.
                if (!AppUtils.isEmpty(brand.desc)) {
                    holder.binding.couponInfo.setVisibility(View.VISIBLE);
                    holder.binding.couponInfo.setText(Html.fromHtml(brand.desc));
                } else {
                    holder.binding.couponInfo.setVisibility(View.GONE);
                }
            } else {
                holder.binding.expBrandLayout.setVisibility(View.GONE);
                holder.binding.commBrandLayout.setVisibility(View.VISIBLE);
                holder.binding.logo.setVisibility(View.VISIBLE);

                // The common layout shows the logo only when a logo URL exists, and sets the
                // description as plain text.
                if (!AppUtils.isEmpty(brand.logo)) {
                    ImageLoader.loadNoPlaceholder(brand.logo, holder.binding.logo);
                }
                if (!TextUtils.isEmpty(brand.desc)) {
                    holder.binding.desc.setText(brand.desc);
                }
            }


            //第一个商品
            BrandItem i0 = brand.items.get(0);
            ImageLoader.load(i0.pic, holder.binding.pic);
            // The label shows the coupon when coupons are allowed and positive, else the discount,
            // else it is hidden. The same rule is repeated for the second and third items.
            if (i0.coupon > 0 && App.getInstance().config.showCoupon) {
                holder.binding.coupon.setText(i0.coupon + "元券");
            } else if (!TextUtils.isEmpty(i0.discount)) {
                holder.binding.coupon.setText(i0.discount + "折");
            } else {
                holder.binding.coupon.setVisibility(View.GONE);
            }
            holder.binding.title.setText(i0.title);
            holder.binding.price.setText("到手价￥" + AppUtils.formatTwoDecimals(i0.price));

            //第二个商品
            BrandItem i1 = brand.items.get(1);
            ImageLoader.load(i1.pic, holder.binding.pic1);
            if (i1.coupon > 0 && App.getInstance().config.showCoupon) {
                holder.binding.coupon1.setText(i1.coupon + "元券");
            } else if (!TextUtils.isEmpty(i1.discount)) {
                holder.binding.coupon1.setText(i1.discount + "折");
            } else {
                holder.binding.coupon1.setVisibility(View.GONE);
            }
            holder.binding.title1.setText(i1.title);
            holder.binding.price1.setText("到手价￥" + AppUtils.formatTwoDecimals(i1.price));

            //第三个商品
            BrandItem i2 = brand.items.get(2);
            ImageLoader.load(i2.pic, holder.binding.pic2);
            if (i2.coupon > 0 && App.getInstance().config.showCoupon) {
                holder.binding.coupon2.setText(i2.coupon + "元券");
            } else if (!TextUtils.isEmpty(i2.discount)) {
                holder.binding.coupon2.setText(i2.discount + "折");
            } else {
                holder.binding.coupon2.setVisibility(View.GONE);
            }
            holder.binding.title2.setText(i2.title);
            holder.binding.price2.setText("到手价￥" + AppUtils.formatTwoDecimals(i2.price));

            // The brand object is captured, so the listener set on this bind always acts on the
            // brand now shown.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A brand without a URL opens BrandActivity with the whole brand. A brand with
                    // a URL opens WebViewActivity with copies of the config's tag and ad lists.
                    if (AppUtils.isEmpty(brand.url)) {
                        Intent intent = new Intent(context, BrandActivity.class);
                        intent.putExtra("brand", brand);
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", brand.url);
                        intent.putExtra("title", brand.title);
                        intent.putExtra("showTip", false);
                        intent.putExtra("showClose", true);
                        intent.putStringArrayListExtra("ads", new ArrayList<String>(App.getInstance().config.ads));
                        intent.putStringArrayListExtra("tag", new ArrayList<String>(App.getInstance().config.detailTag));
                        intent.putStringArrayListExtra("needDealTag", new ArrayList<String>(App.getInstance().config.needDealTag));
                        intent.putStringArrayListExtra("idTag", new ArrayList<String>(App.getInstance().config.idTag));
                        intent.putStringArrayListExtra("newWebView", new ArrayList<String>(App.getInstance().config.newWebViewTags));
                        context.startActivity(intent);
                    }
                }
            });

        }
    }

    /**
     * 加载更多，追加未重复的品牌
     */
    public void appendBrands(List<Brand> brands) {
        // Removes from the caller's list every brand that equals one already held, so the argument
        // is modified. If nothing new remains, no change is reported.
        brands.removeAll(this.brands);
        if (brands.size() == 0) {
            return;
        }
        // The new rows start after the header row, when there is one.
        int position = getItemCount();
        // With a header and 10 brands, position is 11 before the add, so new rows are announced
        // from 11 onward.
        this.brands.addAll(brands);
        notifyItemRangeInserted(position, brands.size());
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header whenever header products exist.
        return brands.size() + (AppUtils.isEmpty(headerProducts) ? 0 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Each row is its own view type: the header is 0 and brand i is i + 1, with or without the
        // header, so a holder is recycled only into the same row and a header inserted above the
        // brands gets a header holder. This also lets onCreateViewHolder spot the header by 0.
        return hasHeader() ? position : position + 1;
    }

    /**
     * Both holders bind their views through data binding once, when the holder is created.
     */
    class BrandViewHolder extends RecyclerView.ViewHolder {

        ItemBrandBinding binding;

        public BrandViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }

    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        BrandHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }
}
