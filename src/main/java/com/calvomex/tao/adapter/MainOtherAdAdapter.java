/*
 * Shows the main page's extra ad tiles, taken once at construction from the app's
 * other.mainOtherAd data. All tiles share one image height, computed from the screen width, the
 * column count and the first ad's rate. Tapping a tile dispatches on the ad's type: 101 opens a
 * web page with config tag lists attached, 102 a custom ad screen, 103 a product list, and 104 a
 * product detail screen.
 */
package com.calvomex.tao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.CustomAd;
import com.calvomex.tao.bean.MainOtherAd;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.databinding.MainOtherItemBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.CommProductListActivity;
import com.calvomex.tao.ui.CustomAdActivity;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.ui.WebViewActivity;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class MainOtherAdAdapter extends RecyclerView.Adapter{

    class AdItemHolder extends RecyclerView.ViewHolder {
        MainOtherItemBinding binding;

        public AdItemHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    private List<CustomAd> ads;
    /**
     * Shared by every row; it stays 0 when there are no ads, which is harmless since there are
     * then no rows.
     */
    private int itemHeight = 0;
    private Context context;

    public MainOtherAdAdapter(Context context) {
        this.ads = new ArrayList<>();
        if (App.getInstance().other != null) {
            MainOtherAd mainOtherAd = App.getInstance().other.mainOtherAd;
            if (mainOtherAd != null && !AppUtils.isEmptyList(mainOtherAd.ads)) {
                ads.addAll(mainOtherAd.ads);
                CustomAd ad = ads.get(0);
                int screenWidth = AppUtils.getScreenSize().x;
                // Width per column divided by the first ad's width-to-height rate: a 1080-pixel
                // screen, two columns and a rate of 1.5 give 360. Every other ad's rate is
                // ignored.
                itemHeight = (int) (screenWidth / mainOtherAd.column / ad.rate);
            }
        }
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindAdItem((AdItemHolder)holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAdHolder(parent, viewType);
    }

    @NonNull
    public AdItemHolder createAdHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_other_item, null);
        return new AdItemHolder(view);
    }

    public void bindAdItem(@NonNull AdItemHolder holder, int position) {
        final CustomAd ad = ads.get(position);
        ViewGroup.LayoutParams params = holder.binding.roundedImage.getLayoutParams();
        // The image may have no layout params yet, since the row is inflated without a parent; it
        // then gets full width with the shared height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight);
        } else {
            params.height = itemHeight;
        }

        holder.binding.roundedImage.setLayoutParams(params);
        // Loaded after the height is set so the image is placed into its final size.
        ImageLoader.loadHot(ad.pic, holder.binding.roundedImage);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openAd(ad);
            }
        });
    }

    private void openAd(CustomAd ad) {
        // Any type other than 101 to 104 makes the tap do nothing.
        if (ad.type == 101) {
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", ad.url);
            intent.putExtra("title", ad.title);
            intent.putExtra("showTip", ad.showTip);
            // Each config list is copied into an ArrayList because putStringArrayListExtra accepts
            // only ArrayList.
            ArrayList<String> appAds = new ArrayList<>(App.getInstance().config.ads);
            intent.putStringArrayListExtra("ads", appAds);
            ArrayList<String> tag = new ArrayList<>(App.getInstance().config.detailTag);
            intent.putStringArrayListExtra("tag", tag);
            ArrayList<String> needDealTag = new ArrayList<>(App.getInstance().config.needDealTag);
            intent.putStringArrayListExtra("needDealTag", needDealTag);
            ArrayList<String> idTag = new ArrayList<>(App.getInstance().config.idTag);
            intent.putStringArrayListExtra("idTag", idTag);
            ArrayList<String> newWebView = new ArrayList<>(App.getInstance().config.newWebViewTags);
            intent.putStringArrayListExtra("newWebView", newWebView);
            // Together with showTip and title, these extras are the web screen's inputs for this
            // ad.
            intent.putExtra("showClose", true);
            context.startActivity(intent);
        } else if (ad.type == 102) {
            Intent intent = new Intent(context, CustomAdActivity.class);
            intent.putExtra("customAd", ad);
            context.startActivity(intent);
        } else if (ad.type == 103) {
            Intent intent = new Intent(context, CommProductListActivity.class);
            intent.putExtra("customAd", ad);
            context.startActivity(intent);
        } else if (ad.type == 104) {
            // The ad's cid must be a decimal number; anything else makes Long.parseLong throw
            // NumberFormatException on tap. Only the id is set on the new Product before it is
            // passed as "product".
            Product product = new Product(Long.parseLong(ad.cid));
            Intent intent = new Intent();
            intent.setClass(context, ProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("product", product);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        return ads.size();
    }
}
