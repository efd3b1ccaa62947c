/*
 * Shows favourite products as rows, each with image, title, two price lines, sales volume, an
 * optional coupon badge and an optional item-count line. The constructor copies the given products
 * and addProducts adds more with a full refresh. Tapping a row opens the detail screen for a
 * single item, or the topic screen when the count is above 1.
 */
package com.calvomex.tao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.databinding.FeatureListItemBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.ui.TopicActivity;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class FavAdapter extends RecyclerView.Adapter {

    /**
     * The adapter's own copy; null or empty input at construction leaves it empty.
     */
    private List<Product> favProducts;
    private Context context;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFavHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavItemHolder favHolder = (FavItemHolder) holder;
        bindFavItem(favHolder, position);
    }

    class FavItemHolder extends RecyclerView.ViewHolder {
        FeatureListItemBinding binding;

        public FavItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public FavAdapter(Context context, List<Product> favProducts) {
        this.favProducts = new ArrayList<>();
        this.context = context;
        if (!AppUtils.isEmptyList(favProducts)) {
            this.favProducts.addAll(favProducts);
        }
    }

    /**
     * Inflated with a null parent, so the row keeps whatever size the layout's own root gives it.
     */
    public FavItemHolder createFavHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.feature_list_item, null);
        return new FavItemHolder(view);
    }

    /**
     * The promotion line always shows price minus coupon, so with no coupon it equals the list
     * price: 30 and 0 show 30.00.
     */
    public void bindFavItem(FavItemHolder holder, int position) {
        final Product product = favProducts.get(position);
        ImageLoader.loadNoPlaceholder(product.pic, holder.binding.productImage);
        holder.binding.productTitle.setText(product.productTitle);
        holder.binding.tbPrice.setText("淘宝价 ￥" + AppUtils.formatTwoDecimals(product.price));
        holder.binding.promotionPrice.setText("券后￥" + AppUtils.formatTwoDecimals(product.price - product.coupon));
        holder.binding.volume.setText("已售" + String.valueOf(product.volume) + "件");

        if (product.coupon == 0) {
            holder.binding.coupon.setVisibility(View.GONE);
        } else {
            String couponText = product.coupon + "元券";
            // Single-digit coupons get a trailing space, for example 5 becomes the 5-yuan text
            // plus a space; 10 and above are left as is.
            if (product.coupon < 10) {
                couponText += " ";
            }

            holder.binding.coupon.setText(couponText);
            // 复用的行可能被上一个商品隐藏过
            holder.binding.coupon.setVisibility(View.VISIBLE);
        }

        // The count line and the click target use the same threshold: 1 or less means a single
        // product, and 2 or more shows the total and opens the topic screen.
        if (product.count <= 1) {
            holder.binding.count.setVisibility(View.GONE);
        } else {
            holder.binding.count.setVisibility(View.VISIBLE);
            holder.binding.count.setText("共" + product.count + "件商品");
        }

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                if (product.count <= 1) {
                    intent.setClass(context, ProductDetailActivity.class);
                } else {
                    intent.setClass(context, TopicActivity.class);
                }

                Bundle bundle = new Bundle();
                bundle.putParcelable("product", product);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Adds with no null check and no duplicate filtering, then redraws every row.
     */
    public void addProducts(List<Product> products) {
        this.favProducts.addAll(products);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return favProducts.size();
    }
}
