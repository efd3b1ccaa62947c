/*
 * Feeds a RecyclerView with a tag header at position 0 followed by one card per loaded product,
 * reading display switches and tag data from the App config, or from a fresh Config when none is
 * loaded yet. addProducts appends products and refreshes the whole list, and binding shifts
 * positions by one to skip the header. Tapping a product opens a detail or topic screen depending
 * on its count, while tapping a header tag either hands its text to the caller's callback or opens
 * a web page with config lists attached. The nested category holder and adapter bind config
 * categories the same way, each opening a web or category screen.
 */
package com.calvomex.tao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.Config;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Tag;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.databinding.CategoryBinding;
import com.calvomex.tao.databinding.ProductItemBinding;
import com.calvomex.tao.databinding.SearchBaseHeaderBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.MainCategoryActivity;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.ui.TopicActivity;
import com.calvomex.tao.ui.WebViewActivity;
import com.calvomex.tao.utils.AppUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<Product> products = new ArrayList<>();
    /**
     * Captured once in the constructor; later changes to App's config field are not seen here,
     * except by the coupon-price check in onBindViewHolder, which reads App directly.
     */
    private Config config = null;
    /**
     * Remembers the last tapped header tag so its highlight can be reset when another is tapped,
     * keeping one tag highlighted at a time.
     */
    private TextView selectedTag;
    private ResultCallback<String> tagListener;
    private GridLayoutManager layoutManager = null;

    public SearchAdapter(Context context, ResultCallback<String> tagListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.tagListener = tagListener;
        // Falls back to a new Config so later reads of config fields have an object to read from.
        config = App.getInstance().config;
        if (config == null) {
            config = new Config();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 comes from getItemViewType only for position 0, so it is the header; every other
        // type gets a product card.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.search_base_header, null);
            return new HeaderViewHolder(view);
        } else {
            View view = inflater.inflate(R.layout.product_item, null);
            return new ProductViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by holder class rather than view type, since each product position has its
        // own type.
        if (holder instanceof HeaderViewHolder) {
            bindHeader((HeaderViewHolder) holder);
        } else {
            // position 0 is the header, so products start at index position - 1
            final Product product = products.get(position - 1);
            ProductViewHolder productHolder = (ProductViewHolder) holder;
            ImageLoader.load(product.pic, productHolder.binding.icon);
            // This price text is replaced below by whichever branch of the coupon check runs.
            productHolder.binding.promotionPrice.setText("￥" + product.price);
            productHolder.binding.title.setText(product.productTitle);
            productHolder.binding.volume.setText("月销" + product.volume + "件");
            // Coupon text appears only when the product has a positive coupon and config allows
            // coupons, with the "共N件" label for a positive count. Otherwise a count above 1 shows
            // the label, a non-empty discount shows in the coupon view, and if neither applies the
            // coupon view is hidden. Each branch sets the coupon view's visibility itself, so a
            // rebound holder keeps nothing from an earlier product.
            if (product.coupon > 0 && config.showCoupon) {
                productHolder.binding.coupon.setText(product.coupon + "元券");
                if (product.count <= 0) {
                    productHolder.binding.icon.setLabelVisual(false);
                } else {
                    productHolder.binding.icon.setLabelVisual(true);
                    productHolder.binding.icon.setLabelText("共" + product.count + "件");
                }
                productHolder.binding.coupon.setVisibility(View.VISIBLE);
            } else {
                if (product.count > 1) {
                    productHolder.binding.icon.setLabelText("共" + product.count + "件");
                    productHolder.binding.icon.setLabelVisual(true);
                    productHolder.binding.coupon.setVisibility(View.GONE);
                } else {
                    if (!TextUtils.isEmpty(product.discount)) {
                        productHolder.binding.icon.setLabelVisual(false);
                        productHolder.binding.coupon.setText(product.discount + "折");
                        productHolder.binding.coupon.setVisibility(View.VISIBLE);
                    } else {
                        productHolder.binding.icon.setLabelVisual(false);
                        productHolder.binding.coupon.setVisibility(View.GONE);
                    }

                }
            }
            ImageLoader.load(product.pic, productHolder.binding.icon);
            productHolder.binding.title.setText(product.productTitle);
            // With no coupon the top line shows a tag chosen by sales volume (501 or more gets the
            // recommendation label, 500 or less the new-item label) and the price line shows the
            // price through formatTwoDecimals; with a coupon the top line shows the original price
            // and the price line shows price minus coupon, e.g. price 59.9 and coupon 10 give 49.9
            // before formatting.
            if (product.coupon == 0) {
                if (product.volume > 500) {
                    productHolder.binding.tbPrice.setText("小编推荐");
                } else {
                    productHolder.binding.tbPrice.setText("新品");
                }
                productHolder.binding.promotionPrice.setText("到手价￥" + AppUtils.formatTwoDecimals(product.price));
            } else {
                productHolder.binding.tbPrice.setVisibility(View.VISIBLE);
                productHolder.binding.tbPrice.setText("天猫价￥" + product.price);
                // The plain price prefix is used only when App holds a config whose showCoupon is
                // false; a missing config falls to the coupon-labelled text.
                if(App.getInstance().config != null && !App.getInstance().config.showCoupon){
                    productHolder.binding.promotionPrice.setText("￥" + AppUtils.formatTwoDecimals(product.price - product.coupon));
                }else{
                    productHolder.binding.promotionPrice.setText("券后￥" + AppUtils.formatTwoDecimals(product.price - product.coupon));
                }
            }
            // The listener is set again on every bind so a recycled card opens the product it now
            // shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProduct(product);
                }
            });

        }
    }

    private void openProduct(Product product) {
        Intent intent = new Intent();
        // A count of 0 opens the detail screen with the coupon switch; any other count, negative
        // included, opens the topic screen, and both receive the product as a Parcelable under the
        // key product.
        if (product.count == 0) {
            intent.setClass(context, ProductDetailActivity.class);
            intent.putExtra("coupon", config.showCoupon);
        } else {
            intent.setClass(context, TopicActivity.class);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        intent.putExtras(bundle);
        context.startActivity(intent);

    }

    /**
     * Rebuilds the tag text list from config.tags on every header bind; TagAdapter uses it for the
     * item count, while each view comes from createTagView reading config.tags at the same index.
     */
    private void bindHeader(HeaderViewHolder header) {
        List<String> tagText = new ArrayList<>();
        for (Tag tag : config.tags) {
            tagText.add(tag.text);
        }
        header.binding.tagFlowLayout.setAdapter(new TagAdapter(tagText) {
            @Override
            public View getView(FlowLayout parent, int position, Object t) {
                return createTagView(position);
            }
        });
    }

    private View createTagView(int position) {
        // A fresh tag view is inflated for each position; selection state lives in selectedTag,
        // not in the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tag, null);
        final TextView tagText = view.findViewById(R.id.tag);
        final Tag tag = config.tags.get(position);
        tagText.setText(tag.text);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the previously selected tag to the normal background and gray text before
                // highlighting this one; on the first tap there is nothing to reset.
                if (selectedTag != null) {
                    selectedTag.setBackgroundResource(R.drawable.tag_normal_bg);
                    selectedTag.setTextColor(context.getResources().getColor(R.color.gray_color));
                }
                selectedTag = tagText;
                tagText.setBackgroundResource(R.drawable.tag_selected_bg);

                selectedTag.setTextColor(context.getResources().getColor(R.color.main_color));
                if (AppUtils.isEmpty((Object) tag.url)) {
                    // tags without a url are handed back as a search keyword
                    tagListener.onResult(tag.text);
                } else {
                    // Config lists are copied into new ArrayLists because putStringArrayListExtra
                    // takes ArrayList instances.
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", tag.url);
                    intent.putExtra("title", tag.text);
                    intent.putExtra("showTip", false);
                    intent.putExtra("showClose", true);
                    intent.putStringArrayListExtra("ads", new ArrayList<>(config.ads));
                    intent.putStringArrayListExtra("tag", new ArrayList<>(config.detailTag));
                    intent.putStringArrayListExtra("needDealTag", new ArrayList<>(config.needDealTag));
                    intent.putStringArrayListExtra("idTag", new ArrayList<>(config.idTag));
                    intent.putStringArrayListExtra("newWebView", new ArrayList<>(config.newWebViewTags));
                    context.startActivity(intent);
                }
            }
        });
        return view;
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty product list still shows the header.
        return products.size() + 1;
    }

    public void addProducts(List<Product> list) {
        // Removes from the caller's list, which is changed in place, every product equal to one
        // already held, so repeated pages add no duplicate cards; the refresh runs only if
        // something new remains, e.g. a page of 20 with 5 already shown adds 15.
        list.removeAll(products);
        if (!AppUtils.isEmptyList(list)) {
            products.addAll(list);
            notifyDataSetChanged();
        }
    }

    // every position gets its own view type; only position 0 is the header
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class ProductViewHolder extends RecyclerView.ViewHolder {
        ProductItemBinding binding;

        public ProductViewHolder(View itemView) {
            super(itemView);
            // Attaches the generated binding to the already inflated product_item view so binding
            // code reaches its child views by field.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        SearchBaseHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }



    class CategoryViewHolder extends RecyclerView.ViewHolder {
        CategoryBinding binding;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Holds config.categories as copied at construction; a category with type -1 opens its herf
     * link in the web screen, while any other type opens the category screen with its text.
     */
    class CategoryRecyclerAdapter extends RecyclerView.Adapter {
        List<Category> categories = new ArrayList<>();

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createCategoryHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindCategory((CategoryViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            return categories.size();
        }

        public CategoryRecyclerAdapter() {
            if (!AppUtils.isEmpty((Object) config.categories)) {
                categories.addAll(config.categories);
            }
        }

        /**
         * viewType is ignored; every row uses the item_category layout.
         */
        public CategoryViewHolder createCategoryHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_category, null);
            return new CategoryViewHolder(view);
        }

        public void bindCategory(CategoryViewHolder categoryHolder, int position) {
            final Category category = categories.get(position);
            ImageLoader.load(category.pic, categoryHolder.binding.catIcon);
            categoryHolder.binding.catText.setText(category.text);
            categoryHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(category.type == -1){
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", category.herf);
                        intent.putExtra("title", category.text);
                        intent.putExtra("showClose", true);
                        intent.putStringArrayListExtra("ads", new ArrayList<>(config.ads));
                        intent.putStringArrayListExtra("tag", new ArrayList<>(config.detailTag));
                        intent.putStringArrayListExtra("needDealTag", new ArrayList<>(config.needDealTag));
                        intent.putStringArrayListExtra("idTag", new ArrayList<>(config.idTag));
                        intent.putStringArrayListExtra("newWebView", new ArrayList<>(config.newWebViewTags));
                        context.startActivity(intent);
                    }else {
                        Intent intent = new Intent(context, MainCategoryActivity.class);
                        intent.putExtra("text", category.text);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }


}
