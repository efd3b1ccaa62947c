/*
 * Shows a rebate summary header followed by one card per order, and drives the flow for claiming
 * each order's red packet. Position 0 is always the header, filled from the adapter's User
 * snapshot according to type, and every later position maps to orders[position - 1]. A claim
 * starts in confirmReceive, which checks for a bound mobile and then shows a confirmation dialog.
 * The dialog's callback builds a signed JSON request, openRedPacket sends it off the main thread,
 * and handleOpenResult updates the list and the global user total before refreshUser reloads the
 * user and rebinds every row. The orders list and failCount are mutable state that these
 * main-thread callbacks change.
 */
package com.calvomex.tao.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Order;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.OrderHeaderBinding;
import com.calvomex.tao.databinding.OrderItemBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.OrderDetailActivity;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.BindMobileDialog;
import com.calvomex.tao.widget.BindRealNameDialog;
import com.calvomex.tao.widget.ClaimRedPacketDialog;
import com.calvomex.tao.widget.MarkDialog;
import com.calvomex.tao.widget.ServiceDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Order> orders = new ArrayList<>();
    /**
     * Selects which header totals are shown: 0 for all-time totals, 1 for rebates waiting to be
     * claimed, and any other value for rebates pending settlement.
     */
    private int type;
    /**
     * Snapshot of the user that feeds the header figures and the mobile check; it may be null, and
     * setUser or refreshUser replace it.
     */
    private User user;
    /**
     * Formats order.receiveTime, an epoch-millisecond value, for the label showing when the packet
     * can be claimed.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Failed claim responses counted over this adapter's lifetime and never reset here, so from
     * the third failure on, each further failure without the multiple-account message offers the
     * customer-service dialog.
     */
    private int failCount;

    public OrderAdapter(Context context, int type) {
        this.context = context;
        this.type = type;
        user = App.getInstance().user;
    }

    /**
     * Appends a page of orders and ignores null or empty input. Orders already held are first
     * removed from the caller's list, so the passed list is modified; the match relies on
     * Order.equals.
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
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type equals the position, so only position 0 gets the header layout and every
        // other position gets the order card layout.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order_header, null);
            return new HeaderViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_order, null);
            return new ItemViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof HeaderViewHolder) {
            HeaderViewHolder holder = (HeaderViewHolder) viewHolder;
            if (user != null) {
                // Both stat columns share the screen width left after 110 dp; for example, a 1080
                // px screen where 110 dp is 330 px gives (1080 - 330) / 2 = 375 px each. The same
                // params object is applied to both views.
                int width = (AppUtils.getScreenSize().x - AppUtils.dpToPixels(110)) / 2;
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.binding.money.getLayoutParams();
                params.width = width;
                holder.binding.money.setLayoutParams(params);
                holder.binding.orders.setLayoutParams(params);
                holder.binding.settle.setBackground(AppUtils.createStyledDrawable("#F2434B", null, 0, 25));
                if (type == 0) {
                    setPriceText(AppUtils.formatTwoDecimals(user.totalMoney), "累计返利(元)", holder.binding.money);
                    setPriceText(String.valueOf(user.totalOrders), "全部订单(单)", holder.binding.orders);
                } else if (type == 1) {
                    setPriceText(AppUtils.formatTwoDecimals(user.waitReceiveMoney), "待领取返利(元)", holder.binding.money);
                    setPriceText(String.valueOf(user.waitReceivedOrders), "待领取订单(单)", holder.binding.orders);
                    // The settle button shows only when there is money waiting; for the other
                    // header types its visibility stays as inflated.
                    if (user.waitReceiveMoney > 0) {
                        holder.binding.settle.setVisibility(View.VISIBLE);
                    } else {
                        holder.binding.settle.setVisibility(View.GONE);
                    }
                } else {
                    setPriceText(AppUtils.formatTwoDecimals(user.pendingMoney), "待结算返利(元)", holder.binding.money);
                    setPriceText(String.valueOf(user.pendingOrders), "待结算订单(单)", holder.binding.orders);
                }
            }
            holder.binding.getRoot().setBackground(AppUtils.createStyledDrawable("#FFFFFF", null, 0, 8));
            holder.binding.settle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "-1" marks a claim made from the header; when it succeeds, handleOpenResult
                    // clears the whole list instead of removing one order.
                    confirmReceive("-1");
                }
            });
        } else {
            ItemViewHolder holder = (ItemViewHolder) viewHolder;
            holder.binding.getRoot().setBackground(AppUtils.createStyledDrawable("#FFFFFF", null, 0, 8));
            // Item positions are shifted by one to make room for the header.
            final Order order = orders.get(i - 1);
            holder.binding.shopTitle.setText(order.sellerShopTitle);
            String status = "";
            // Only tkStatus 3, 12, 13 and 14 have labels; any other value shows an empty status.
            if (order.tkStatus == 3) {
                status = "订单结算";
            } else if (order.tkStatus == 12) {
                status = "订单付款";
            } else if (order.tkStatus == 13) {
                status = "订单失效";
            } else if (order.tkStatus == 14) {
                status = "订单成功";
            }
            holder.binding.orderStatus.setText(status);
            ImageLoader.load(order.pic, holder.binding.image);
            holder.binding.productTitle.setText(order.itemTitle);
            holder.binding.rebate.setText(order.redMoney + "元红包");
            holder.binding.productPrice.setText("合计付款：￥" + AppUtils.formatTwoDecimals(order.payPrice));
            holder.binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProductDetail(order);
                }
            });
            holder.binding.productTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProductDetail(order);
                }
            });
            holder.binding.productPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openProductDetail(order);
                }
            });
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, OrderDetailActivity.class);
                    intent.putExtra("bean", order);
                    context.startActivity(intent);
                }
            });
            // A receiveTime of 0 means there is no claim date yet, so a tip replaces the button:
            // blank for invalid orders (13), the configured orderTip when there is one, and
            // otherwise the default text about claiming 7 days after receipt.
            if (order.receiveTime == 0) {
                holder.binding.receiveRed.setVisibility(View.GONE);
                holder.binding.redInfo.setVisibility(View.VISIBLE);
                if (order.tkStatus == 13) {
                    holder.binding.redInfo.setText("");
                } else if (App.getInstance().config != null && !AppUtils.isEmpty(App.getInstance().config.orderTip)) {
                    holder.binding.redInfo.setText(App.getInstance().config.orderTip);
                } else {
                    holder.binding.redInfo.setText("确认收货后7天领取");
                }
            } else {
                long receiveTime = order.receiveTime;
                // Before receiveTime the claim date is shown; from that moment on the claim button
                // appears instead.
                if (System.currentTimeMillis() < receiveTime) {
                    holder.binding.receiveRed.setVisibility(View.GONE);
                    holder.binding.redInfo.setVisibility(View.VISIBLE);
                    holder.binding.redInfo.setText("红包领取时间：" + dateFormat.format(new Date(receiveTime)));
                } else {
                    holder.binding.receiveRed.setVisibility(View.VISIBLE);
                    holder.binding.redInfo.setVisibility(View.GONE);
                    // A receivedRedMoney of 2 or more is shown as already claimed with no
                    // background; the click listener below is attached in both cases.
                    if (order.receivedRedMoney >= 2) {
                        holder.binding.receiveRed.setText("已领取");
                        holder.binding.receiveRed.setBackground(null);
                    } else {
                        holder.binding.receiveRed.setText("领取红包");
                        holder.binding.receiveRed.setBackground(AppUtils.createStyledDrawable("#FFFFFF",
                                "#F2434B", 1, 15));
                    }
                    holder.binding.receiveRed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            confirmReceive(order.tradeParentId);
                        }
                    });
                }
            }
        }
    }

    /**
     * Entry point of a claim, for one order id or "-1". With no user it only shows a toast. With
     * no bound mobile it opens BindMobileDialog and stops. Otherwise the claim dialog's callback
     * continues in buildReceiveRequest.
     */
    private void confirmReceive(final String orderId) {
        if (user == null) {
            ToastUtils.show("未获取到用户信息，请退出该页面重试");
            return;
        }
        if (AppUtils.isEmpty(user.mobile)) {
            ToastUtils.show("请先绑定手机号才能领取红包哦");
            new BindMobileDialog(context).show();
        } else {
            ClaimRedPacketDialog dialog = new ClaimRedPacketDialog(context, user.mobile, new ResultCallback() {
                @Override
                public void onResult(Object o) {
                    buildReceiveRequest(orderId);
                }
            });
            dialog.show();
        }
    }

    /**
     * Replaces the user snapshot; the header is not rebound until the next notify or bind.
     */
    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Opens the product page with a Product that holds only the id parsed from numIid; a
     * non-numeric numIid throws NumberFormatException here.
     */
    private void openProductDetail(Order order) {
        Intent intent = new Intent();
        Product product = new Product();
        product.productId = Long.parseLong(order.numIid);
        intent.setClass(context, ProductDetailActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Builds the claim body. uid and mobile come from the App singleton, not from this adapter's
     * user field, and type is fixed to "1". sign comes from AppUtils.buildSign over the same time
     * string and order id sent in the body, so all three must stay in step. Any exception is
     * printed, and then no request is sent.
     */
    private void buildReceiveRequest(String orderId) {
        JSONObject js;
        try {
            js = new JSONObject();
            js.put("uid", App.getInstance().user.uid);
            js.put("mobile", App.getInstance().mobile);
            js.put("type", "1");
            js.put("oid", orderId);
            String time = String.valueOf(System.currentTimeMillis());
            js.put("time", time);
            String sign = AppUtils.buildSign(time, orderId);
            js.put("sign", sign);
            openRedPacket(js.toString(), orderId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openRedPacket(String orderJson, final String orderId) {
        ToastUtils.show("红包打开中...");
        // The request runs on the IO scheduler and its results arrive on the main thread, because
        // handleOpenResult changes views and adapter data.
        ApiClient.getInstance().createTaoApi().openRedPacket(orderJson)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        Response<String> response = (Response<String>) o;
                        handleOpenResult(response, orderId);
                        // The user is reloaded after every response, success or not, so the header
                        // totals follow the server.
                        refreshUser();
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        Throwable throwable = (Throwable) o;
                        // Network errors only show a toast and do not add to failCount.
                        ToastUtils.show("网络异常，请重试");
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Code -111 sends the user to bind a mobile. Any other non-success code counts as a failure:
     * the multiple-payment-account message opens BindRealNameDialog, and otherwise three or more
     * failures offer customer service. On success the reward is added to the global user's
     * totalMoney, and the claimed orders leave the list.
     */
    private void handleOpenResult(Response<String> response, String oid) {
        if (response.code == -111) {
            ToastUtils.show(response.msg);
            new BindMobileDialog(context).show();
        } else if (response.code != Constants.CODE_SUCCESS) {
            ToastUtils.show(response.msg);
            failCount++;
            if (response.msg.contains("该手机号对应多个支付宝账户")) {
                BindRealNameDialog dialog = new BindRealNameDialog(context);
                dialog.show();
            } else if (failCount >= 3) {
                new ServiceDialog(context, "亲，系统检测到您多次领取红包失败，是否需要向客服请求帮助？").show();
            }
        } else {
            // data carries the reward amount as a numeric string; a non-numeric value makes
            // parseFloat throw.
            float reward = Float.parseFloat(response.data);
            App.getInstance().user.totalMoney += reward;
            ToastUtils.show("成功领取" + response.data + "元红包");
            Order target = null;
            // A single id removes the first order whose tradeParentId matches it; "-1" clears
            // every order and leaves only the header.
            if (!oid.equals("-1")) {
                for (Order order : orders) {
                    if (order.tradeParentId.equals(oid)) {
                        target = order;
                        break;
                    }
                }
                if (target != null) {
                    orders.remove(target);
                    notifyDataSetChanged();
                }
            } else {
                orders.clear();
                notifyDataSetChanged();
            }

            // MarkDialog is shown once, gated by the App-wide isMark flag, after the first
            // successful claim.
            if (!App.getInstance().isMark) {
                App.getInstance().isMark = true;
                new MarkDialog(context).show();
            }
        }
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so the header shows even when there are no orders.
        return orders.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type; onCreateViewHolder relies on 0 meaning the header.
        return position;
    }

    /**
     * Holds the binding of one order card; DataBindingUtil.bind attaches it to the inflated view.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        OrderItemBinding binding;

        public ItemViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {

        OrderHeaderBinding binding;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Renders two lines, the value then the label, with three size and colour spans. For example,
     * price "12.50" (5 chars) and label "累计返利(元)" (7 chars) give 13 chars: [0,5) is the value at
     * size 55 in the main colour, [5,10) is the newline and the start of the label at 35 in
     * #333333, and [10,13) is the three-char unit "(元)" at 25 in the main colour. Every label must
     * therefore end in a three-character unit.
     */
    private void setPriceText(String price, String text, TextView view) {
        StringBuilder sBuilder = new StringBuilder(price);
        sBuilder.append("\n");
        sBuilder.append(text);
        SpannableString spannableString = new SpannableString(sBuilder);
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtils.scaleByScreenWidth(55)),
                0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtils.scaleByScreenWidth(35)),
                price.length(), sBuilder.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtils.scaleByScreenWidth(25)),
                sBuilder.length() - 3, sBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)),
                0, price.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")),
                price.length(), sBuilder.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.main_color)),
                sBuilder.length() - 3, sBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(spannableString);
    }

    /**
     * Reloads the user by the global user's uid. Non-null data replaces both the global user and
     * the adapter's snapshot, then rebinds every row so the header totals update. Errors are only
     * printed.
     */
    private void refreshUser() {
        ApiClient.getInstance().createTaoApi().getUserInfo(App.getInstance().user.uid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        Response<User> response = (Response<User>) o;
                        if (response.data != null) {
                            App.getInstance().user = response.data;
                            user = response.data;
                            notifyDataSetChanged();
                        }
                    }
                }, new rx.functions.Action1() {
                    @Override
                    public void call(Object o) {
                        Throwable throwable = (Throwable) o;
                        throwable.printStackTrace();
                    }
                });
    }
}
