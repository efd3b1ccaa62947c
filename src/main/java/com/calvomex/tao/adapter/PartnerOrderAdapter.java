/*
 * Lists partner orders as flat cards, each showing a title, rebate amount and status, with no
 * header row; tapping a card opens the product page. onCreateViewHolder and onBindViewHolder only
 * delegate to createHolder and bindHolder, and setOrders appends pages to the orders list that
 * binding reads from.
 */
package com.calvomex.tao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Order;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.databinding.PartnerOrderBinding;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class PartnerOrderAdapter extends RecyclerView.Adapter{

    private Context context;
    private List<Order> orders = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        bindHolder((ItemViewHolder) holder, i);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return createHolder(parent, i);
    }

    public PartnerOrderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empty input is ignored, and orders already held are removed from the passed list before the
     * rest are appended.
     */
    public void setOrders(List<Order> orders) {
        if (AppUtils.isEmpty(orders)) {
            return;
        }
        orders.removeAll(this.orders);
        this.orders.addAll(orders);
        notifyDataSetChanged();
    }

    @NonNull
    public ItemViewHolder createHolder(@NonNull ViewGroup parent,int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_partner_order, null);
        return  new ItemViewHolder(view);
    }

    public void bindHolder(@NonNull ItemViewHolder holder, int i) {
        // Positions map straight to orders because there is no header.
        Order order=orders.get(i);
        holder.binding.orderTitle.setText(order.itemTitle);
        // orderStatus shows the rebate amount, and orderTotal below shows the status label.
        holder.binding.orderStatus.setText("返"+order.redMoney+"元");
        String status="";
        // tkStatus values not listed leave the status empty.
        switch (order.tkStatus){
            case 3:
                status="订单结算";
                break;
            case 12:
                status="订单付款";
                break;
            case 13:
                status="订单失效";
                break;
            case 14:
                status="订单成功";
                break;

        }
        holder.binding.orderTotal.setText(status);
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // numIid must be numeric; the Product is passed as the "product" extra.
                Product product=new Product(Long.parseLong(order.numIid));
                Intent intent=new Intent(context, ProductDetailActivity.class);
                intent.putExtra("product",product);
                context.startActivity(intent);
            }
        });
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{

        PartnerOrderBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding=DataBindingUtil.bind(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
