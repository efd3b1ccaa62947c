/*
 * Base RecyclerView adapter that keeps its own copy of a product list and leaves holder creation
 * and item binding to subclasses. onCreateViewHolder forwards to createViewHolder, and
 * onBindViewHolder forwards to bindItem and then makes the whole row open ProductDetailActivity.
 * The source string set through setSource and the app config's coupon flag travel with that detail
 * intent. A Calendar fixed at construction time feeds calculateRank, so the rank it returns does
 * not move forward while the adapter lives.
 */
package com.calvomex.tao.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.bean.Product;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

public abstract class BaseFeatureAdapter<H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    /**
     * Owned copy of the rows. The caller's list is never kept, so later changes to it do not reach
     * the adapter.
     */
    protected List<Product> products = new ArrayList<>();
    protected LayoutInflater inflater = null;
    private Context context;
    private Random random = new Random();
    /**
     * Sent as the "from" extra; it stays "" until setSource is called.
     */
    private String from = "";
    private Calendar calendar;

    public BaseFeatureAdapter(Context context, List<Product> products) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // A null or empty argument leaves the adapter with no rows.
        if (!AppUtils.isEmptyList(products)) {
            this.products.addAll(products);
        }
        // The time is taken once here; calculateRank reads this instant rather than the current
        // time.
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
    }

    protected abstract <H> H createViewHolder(int viewType);


    protected abstract void bindItem(H h, Product product);

    public void addProducts(List<Product> products) {
        if (AppUtils.isEmptyList(products)) {
            return;
        }
        // Drops from the caller's own list every product that equals one already held, so the
        // argument is modified and only new products are appended. A null or empty list returns
        // before this.
        products.removeAll(this.products);
        this.products.addAll(products);
        notifyDataSetChanged();
    }

    public void setSource(String from) {
        this.from = from;
    }


    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(viewType);
    }


    @Override
    public void onBindViewHolder(H holder, int position) {
        final Product product = products.get(position);
        bindItem(holder, product);
        // A new listener is set on every bind, so a recycled row always opens the product now
        // bound to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProductDetail(product);
            }
        });
    }

    protected void openProductDetail(Product product) {
        Intent intent = new Intent();
        intent.setClass(context, ProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        // The coupon flag is read from the app config at tap time, not at bind time.
        bundle.putBoolean("coupon", App.getInstance().config.showCoupon);
        intent.putExtras(bundle);
        intent.putExtra("from", from);
        context.startActivity(intent);
    }

    /**
     * Rank is built from the stored minute of the day and a random rate of 0.6, 0.7 or 0.8. The
     * division by 24 is integer division. At 10:30, minutes is 630, 630 / 24 is 26, 26 * 60 is
     * 1560, and with rate 0.7 the result is about 109200. The same product can get a different
     * rank on each call.
     */
    protected int calculateRank(Product product) {
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = hour * 60 + calendar.get(Calendar.MINUTE);
        int randomRate = 6 + random.nextInt(3);
        float rate = randomRate / 10.f;
        return (int) ((minutes / 24 * 60 * rate) * 100);
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

}
