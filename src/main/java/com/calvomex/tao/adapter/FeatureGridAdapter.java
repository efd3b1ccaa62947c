/*
 * Binds products into square grid cards for BaseFeatureAdapter, which gets the context and
 * products, supplies the inflater, and hands each holder and its product to bindItem.
 * createViewHolder always builds the same card holder. bindItem first picks either a coupon badge,
 * a discount badge or a count label, then sets the price lines, and finally lets the config's
 * showCoupon switch hide the badge. getItemViewType reports a header only for position 0 while
 * headerView is set.
 */
package com.calvomex.tao.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.databinding.ProductItemBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;

import java.util.List;

public class FeatureGridAdapter extends BaseFeatureAdapter<FeatureGridAdapter.GridItemHolder> {

    static class GridItemHolder extends RecyclerView.ViewHolder {

        ProductItemBinding binding;

        /**
         * Makes the icon a square of gridItemSize, half the screen width, which the adapter
         * constructor sets before any holder is built.
         */
        public GridItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            ViewGroup.LayoutParams params = binding.icon.getLayoutParams();
            params.width = gridItemSize;
            params.height = gridItemSize;
            binding.icon.setLayoutParams(params);
        }
    }

    private static final String salesLabel = "月销";
    private static final String pieceUnit = "件";
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Static, so every instance and holder shares it; each constructor call resets it.
     */
    public static int gridItemSize = 0;
    private View headerView;

    public FeatureGridAdapter(Context context, List<Product> products) {
        super(context, products);
        gridItemSize = AppUtils.getScreenSize().x / 2;
    }

    /**
     * Returns Object to fit the base class's hook; the object is always a GridItemHolder.
     */
    @Override
    protected Object createViewHolder(int viewType) {
        return createGridHolder(viewType);
    }

    protected GridItemHolder createGridHolder(int viewType) {
        View view = inflater.inflate(R.layout.product_item, null);
        return new GridItemHolder(view);
    }

    @Override
    protected void bindItem(GridItemHolder holder, final Product product) {
        ImageLoader.load(product.pic, holder.binding.icon);

        boolean showDiscount = false;
        // Only one of the three treatments applies per product. A coupon with showCoupon on takes
        // priority, then a non-empty discount, then a count above 0 as the corner label.
        if (product.coupon > 0 && App.getInstance().config.showCoupon) {
            holder.binding.icon.setLabelVisual(false);
            holder.binding.coupon.setVisibility(View.VISIBLE);
            holder.binding.coupon.setText(product.coupon + "元券");
        } else if (!TextUtils.isEmpty(product.discount)) {
            holder.binding.icon.setLabelVisual(false);
            holder.binding.coupon.setText(product.discount + "折");
            // Remembered so the later visibility steps keep a discount badge shown even when there
            // is no coupon or showCoupon is off.
            showDiscount = true;
        } else if (product.count > 0) {
            holder.binding.icon.setLabelVisual(true);
            holder.binding.icon.setLabelText("共" + product.count + "件");
        } else {
            holder.binding.icon.setLabelVisual(false);
        }

        holder.binding.title.setText(product.productTitle);

        // Coupon view visibility is decided here by coupon, or by a discount badge chosen above.
        if (product.coupon > 0) {
            holder.binding.coupon.setVisibility(View.VISIBLE);
            holder.binding.tbPrice.setText("天猫价￥" + product.price);
            holder.binding.promotionPrice.setText("券后￥" + AppUtils.formatTwoDecimals(product.price - product.coupon));
        } else {
            holder.binding.coupon.setVisibility(showDiscount ? View.VISIBLE : View.GONE);
            // With no coupon, the upper line is a fixed tag and the lower line shows the plain
            // price with two decimals.
            holder.binding.tbPrice.setText("小编精选");
            holder.binding.promotionPrice.setText("到手价￥" + AppUtils.formatTwoDecimals(product.price));
        }

        // Runs last, so turning showCoupon off hides the badge unless a discount badge was chosen.
        if (!App.getInstance().config.showCoupon && !showDiscount) {
            holder.binding.coupon.setVisibility(View.GONE);
        }

        holder.binding.volume.setText("月销" + product.volume + "件");

        // Set again on each bind so recycled cards open their current product through the base
        // class's openProductDetail.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openProductDetail(product);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (headerView != null && position == 0)
            return TYPE_HEADER;

        return TYPE_ITEM;
    }
}
