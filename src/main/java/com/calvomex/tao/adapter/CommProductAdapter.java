/*
 * Feeds a RecyclerView with product cards, optionally preceded by a caller-supplied header view at
 * adapter position 0. When a header is set, every adapter position is shifted down by one before
 * it indexes the products list, so view-type choice and binding share that offset. Products
 * flagged as zone become tall image tiles that open a zone screen. Other products become square
 * cards whose badge, corner label and price lines are picked from coupon, count, discount and the
 * app config, and whose click opens a detail or topic screen. The append and prepend methods drop
 * items already present and notify only the inserted range.
 */
package com.calvomex.tao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.databinding.ItemBottomRecommendBinding;
import com.calvomex.tao.databinding.ProductItemBinding;
import com.calvomex.tao.databinding.ProductZoneBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.ui.TopicActivity;
import com.calvomex.tao.ui.ZoneActivity;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.GridDecoration;

import java.util.ArrayList;
import java.util.List;

public class CommProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Wraps the caller's header view as is; it has no binding and nothing is bound into it.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {

        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 大图入口
     */
    static class ZoneItemHolder extends RecyclerView.ViewHolder {

        ProductZoneBinding binding;

        /**
         * Sizes the image from the static itemSize, as wide as it and 1.4 times as tall: a
         * 1080-pixel-wide screen gives 540 by 756. itemSize is set in the adapter constructor, so
         * it is 0 until some adapter has been built.
         */
        public ZoneItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            ViewGroup.LayoutParams params = binding.image.getLayoutParams();
            params.width = itemSize;
            params.height = (int) ((double)itemSize * 1.4);
            binding.image.setLayoutParams(params);
        }
    }

    /**
     * Holds the standard product card; its icon is forced square at itemSize, for example 540 by
     * 540 on a 1080-pixel screen.
     */
    static class ProductItemHolder extends RecyclerView.ViewHolder {

        ProductItemBinding binding;

        public ProductItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
            ViewGroup.LayoutParams params = binding.icon.getLayoutParams();
            params.width = itemSize;
            params.height = itemSize;
            binding.icon.setLayoutParams(params);
        }
    }

    /**
     * Holds a nested recycler layout, which setupGridList fills from topProducts.
     */
    static class GridListHolder extends RecyclerView.ViewHolder {

        ItemBottomRecommendBinding binding = null;

        public GridListHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * The adapter's own list; the constructor and insert methods add into it, so the caller's list
     * object is not kept.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * Source for the nested grid built in setupGridList; while it is non-empty, getItemViewType
     * may report the footer type.
     */
    private List<Product> topProducts = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private static final String salesLabel = "月销";
    private static final String pieceUnit = "件";
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PRODUCT = 1;
    private static final int TYPE_ZONE = 2;
    private static final int TYPE_FOOTER = 3;
    /**
     * Static, so it is shared by every instance and every holder; each constructor call overwrites
     * it with half the screen width.
     */
    public static int itemSize = 0;

    /**
     * When non-null, occupies adapter position 0 and shifts every product index up by one.
     */
    private View headerView;

    /**
     * A null or empty list leaves the adapter empty but still sets itemSize.
     */
    public CommProductAdapter(Context context, List<Product> products) {
        inflater = LayoutInflater.from(context);
        if (!AppUtils.isEmptyList(products)) {
            this.products.addAll(products);
        }
        itemSize = AppUtils.getScreenSize().x / 2;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Checked before the offset is removed, because position 0 is the header itself.
        if (position == 0 && headerView != null) {
            return TYPE_HEADER;
        }

        if (headerView != null) {
            position --;
        }

        // The zone flag is tested before the footer rule, so a zone product is a tile even in the
        // last slot. With a header, adapter position 3 reads products index 2.
        if (products.get(position).zone) {
            return TYPE_ZONE;
        } else if (topProducts.size() > 0 && position == getItemCount() - 1) {
            return TYPE_FOOTER;
        }

        return TYPE_PRODUCT;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(headerView);
        } else if (viewType == TYPE_ZONE) {
            View zoneView = inflater.inflate(R.layout.item_product_zone, null);
            return new ZoneItemHolder(zoneView);
        }

        View view = inflater.inflate(R.layout.product_item, null);
        return new ProductItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The offset is removed before the header test, so the header's position becomes -1, but
        // it returns before the list is indexed.
        if (headerView != null) {
            position --;
        }

        if (holder instanceof HeaderHolder) {
            return;
        }

            final Product product = products.get(position);

            if (holder instanceof ZoneItemHolder) {
                bindZoneItem(holder, product);
                return;
            } else if (holder instanceof GridListHolder) {
                setupGridList((GridListHolder)holder);
                return;
            }

            ProductItemHolder viewHolder = (ProductItemHolder) holder;
            // The coupon badge needs a loaded config with showCoupon on. In this branch the corner
            // label shows any count above 0, while the branches below need more than 1.
            if (App.getInstance().config != null && product.coupon > 0 && App.getInstance().config.showCoupon) {
                viewHolder.binding.coupon.setText(product.coupon + "元券");

                if (product.count <= 0) {
                    viewHolder.binding.icon.setLabelVisual(false);
                } else {
                    viewHolder.binding.icon.setLabelVisual(true);
                    viewHolder.binding.icon.setLabelText("共" + product.count + "件");
                }

                viewHolder.binding.coupon.setVisibility(View.VISIBLE);
            } else if (product.count > 1) {
                // Shown first: the label drops text set while it is hidden.
                viewHolder.binding.icon.setLabelVisual(true);
                viewHolder.binding.icon.setLabelText("共" + product.count + "件");
                viewHolder.binding.coupon.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(product.discount)) {
                viewHolder.binding.icon.setLabelVisual(false);
                viewHolder.binding.coupon.setText(product.discount + "折");
                viewHolder.binding.coupon.setVisibility(View.VISIBLE);
            } else {
                // Each branch sets both the label and the badge, so a recycled card keeps nothing
                // from its previous product.
                viewHolder.binding.icon.setLabelVisual(false);
                viewHolder.binding.coupon.setVisibility(View.GONE);
            }
            ImageLoader.loadRounded(product.pic, viewHolder.binding.icon);
            viewHolder.binding.title.setText(product.productTitle);
            // With no coupon, the upper price line carries a tag instead of a price: a volume of
            // 501 gives the recommended tag, and a volume of exactly 500 gives the new-item tag.
            if (product.coupon == 0) {
                if (product.volume > 500) {
                    viewHolder.binding.tbPrice.setText("小编推荐");
                } else {
                    viewHolder.binding.tbPrice.setText("新品");
                }
                viewHolder.binding.promotionPrice.setText("到手价￥" + AppUtils.formatTwoDecimals(product.price));
            } else {
                // Made visible again here, but not in the no-coupon branch above.
                viewHolder.binding.tbPrice.setVisibility(View.VISIBLE);
                viewHolder.binding.tbPrice.setText("天猫价￥" + product.price);
                // Both texts show price minus coupon, for example 59.9 and 10 giving 49.90; only
                // the prefix changes, and a null config falls through to the coupon-price prefix.
                if (App.getInstance().config != null && !App.getInstance().config.showCoupon) {
                    viewHolder.binding.promotionPrice.setText("￥" + AppUtils.formatTwoDecimals(product.price - product.coupon));
                } else {
                    // 普通券
                    viewHolder.binding.promotionPrice.setText("券后￥" + AppUtils.formatTwoDecimals(product.price - product.coupon));
                }
            }
            viewHolder.binding.volume.setVisibility(View.VISIBLE);
            viewHolder.binding.volume.setText("月销" + product.volume + "件");

            // Replaced on every bind so a recycled card opens the product it now shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openProduct(product);
                }
            });
    }

    /**
     * Tiles open the zone screen and pass productId under "tid", not the whole product.
     */
    private void bindZoneItem(RecyclerView.ViewHolder holder, final Product product) {
        ZoneItemHolder zoneItemHolder = (ZoneItemHolder) holder;
        ImageLoader.load(product.pic, zoneItemHolder.binding.image);
        zoneItemHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ZoneActivity.class);
                intent.putExtra("tid", product.productId);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Runs on every bind: it builds a two-column grid and a fresh adapter over topProducts. That
     * adapter's constructor also rewrites the static itemSize with the same half-width value.
     */
    private void setupGridList(GridListHolder gridListHolder) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        gridListHolder.binding.recommendRecyclerView.setLayoutManager(layoutManager);
        gridListHolder.binding.recommendRecyclerView.setItemAnimator(new DefaultItemAnimator());
        gridListHolder.binding.recommendRecyclerView.addItemDecoration(new GridDecoration(10, false));
        CommProductAdapter adapter = new CommProductAdapter(context, topProducts);
        gridListHolder.binding.recommendRecyclerView.setAdapter(adapter);
    }

    /**
     * A count of exactly 0 opens the detail screen and any other count opens the topic screen;
     * either way the product travels as a parcelable under "product".
     */
    private void openProduct(Product product) {
        Intent intent = new Intent();
        if (product.count == 0) {
            intent.setClass(context, ProductDetailActivity.class);
        } else {
            intent.setClass(context, TopicActivity.class);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Empties both lists and refreshes everything; the header view is kept.
     */
    public void clearAll() {
        this.products.clear();
        this.topProducts.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header when it is set.
        return products.size() + (headerView == null ? 0 : 1);
    }

    /**
     * 尾插
     */
    public void appendProducts(List<Product> products) {
        // Null or empty input is ignored.
        if (AppUtils.isEmptyList(products)) {
            return;
        }

       // Removes, by Product equality, items already shown from the caller's own list, so the
       // caller sees its list shrink. If nothing is left, no notification is sent.
       products.removeAll(this.products);
        if (AppUtils.isEmptyList(products)) {
            return;
        }

        // Taken before the add so the inserted range starts right after the last existing row: a
        // header plus 10 products gives 11, then items 11 onward are announced.
        int position = getItemCount();
        this.products.addAll(products);
        notifyItemRangeInserted(position, products.size());
    }

    /**
     * 头插
     */
    public void prependProducts(List<Product> products) {
        if (AppUtils.isEmptyList(products)) {
            return;
        }

        // Same duplicate filtering as appendProducts, also done on the caller's list.
        products.removeAll(this.products);
        if (AppUtils.isEmptyList(products)) {
            return;
        }

        this.products.addAll(0, products);
        // New items go in front of the old products but after the header, so the range starts at 1
        // when a header exists.
        notifyItemRangeInserted(headerView == null ? 0 : 1, products.size());
    }

    public boolean hasHeader() {
        return headerView != null;
    }

    /**
     * Only stores the view; no change is notified, so counts and offsets shift from the next time
     * the adapter is read.
     */
    public void setHeaderView(View head) {
        headerView = head;
    }

    public View getHeaderView() {
        return headerView;
    }
}
