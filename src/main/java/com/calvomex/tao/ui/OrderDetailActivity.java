/*
 * Shows one order's details. The order comes from a Parcelable "bean" extra or, when that is
 * absent, is fetched by the "order_id" extra. showOrder fills every view from mOrder. loadOrder
 * fetches the order and either calls showOrder or shows a fail view, recording in networkError
 * whether the failure came from the network. onRetry reads that flag: a network failure retries
 * the same id, while a not-found answer asks for a new order id through a dialog and loads that.
 */
package com.calvomex.tao.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Order;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.OrderDetailBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.OrderQueryDialog;
import com.calvomex.tao.widget.ServiceDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OrderDetailActivity extends BaseFragmentActivity {
    private OrderDetailBinding mBinding;
    private Order mOrder;
    private String orderId;
    /**
     * Formats the epoch-millisecond times (createTime, receiveTime, receiveRedMoneyTime) as local
     * date and time.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Set to true after a thrown error and false after a non-success answer; onRetry branches on
     * it.
     */
    private boolean networkError;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_detail);

        mOrder = getIntent().getParcelableExtra("bean");
        orderId = getIntent().getStringExtra("order_id");
        // With a bean in the intent, no request is made.
        if(mOrder != null) {
            showOrder();
        } else {
            loadOrder();
        }

        //关闭
        mBinding.titleBar.closeButton.setVisibility(View.VISIBLE);
        mBinding.titleBar.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void showOrder() {
        // The scroll view becomes visible only here, so it stays hidden until an order is
        // available.
        mBinding.scrollView.setVisibility(View.VISIBLE);
        mBinding.titleBar.titleText.setText("订单详情");

        //宝贝图像
        ImageLoader.load(mOrder.pic, mBinding.orderImage);

        //宝贝名称
        mBinding.title.setText(mOrder.itemTitle);

        //宝贝价格
        mBinding.price.setText("￥" + AppUtils.formatTwoDecimals(mOrder.price));

        //订单状态
        String orderStatus = "";
        // Only these four tkStatus codes have a label; any other code leaves the status text
        // empty.
        if(mOrder.tkStatus == 3) {
            orderStatus = "订单结算";
        } else if(mOrder.tkStatus == 12) {
            orderStatus = "订单付款";
        } else if(mOrder.tkStatus == 13) {
            orderStatus = "订单失效";
        } else if(mOrder.tkStatus== 14) {
            orderStatus = "订单成功";
        }
        mBinding.orderStatus.setText(orderStatus);

        mBinding.orderId.setText(mOrder.tradeParentId);
        mBinding.orderCreateTime.setText(mSimpleDateFormat.format(new Date(mOrder.createTime)));
        mBinding.orderPayPrice.setText("￥" + AppUtils.formatTwoDecimals(mOrder.payPrice));
        mBinding.orderEarnTime.setText(mOrder.earningTime);
        mBinding.orderNum.setText("X " + mOrder.itemNum);


        // An empty mobile keeps whatever text the layout already holds.
        if(!AppUtils.isEmpty(mOrder.mobile)) {
            mBinding.rebateMobileTime.setText(mOrder.mobile);
        }

        if( mOrder.refundTag == 0) {
            mBinding.orderRefund.setText("有效订单");
        } else {
            mBinding.orderRefund.setText("订单维权");
        }
        mBinding.rebate.setText("￥" + mOrder.redMoney);


        // A receiveTime of 0 shows a fixed waiting note. Otherwise, receivedRedMoney of 2 or more
        // shows the claim time, and a lower value shows receiveTime as the time it can be claimed.
        // For example, receivedRedMoney 1 with receiveTime set shows receiveTime as claimable.
        if(mOrder.receiveTime == 0) {
            mBinding.rebateReceiveTime.setText("确认收货后7天领取");
        } else {
            long validTime = mOrder.receiveTime;
            if(mOrder.receivedRedMoney >= 2) {
                //已经领取过了
                mBinding.rebateReceiveTime.setText(mSimpleDateFormat.format(new Date(mOrder.receiveRedMoneyTime)) + " 已领取");
            } else {
                mBinding.rebateReceiveTime.setText(mSimpleDateFormat.format(new Date(validTime)) + " 可领取");
            }
        }

        // Uses the same threshold as above: up to 1 counts as unclaimed, 2 and above as claimed.
        if(mOrder.receivedRedMoney <= 1) {
            mBinding.rebateReceiveStatus.setText("未领取");
        } else {
            mBinding.rebateReceiveStatus.setText("已领取");
        }



        mBinding.productLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderDetailActivity.this.openProductDetail(mOrder);
            }
        });
    }

    /**
     * Only the product id is filled in, parsed from numIid. numIid must hold a decimal long, or
     * parseLong throws.
     */
    private void openProductDetail(Order mOrder) {
        Intent detailIntent = new Intent();
        Product product =  new Product();
        product.productId = Long.parseLong(mOrder.numIid);
        detailIntent.setClass(this, ProductDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("product", product);
        detailIntent.putExtras(bundle);
        startActivity(detailIntent);
    }

    private void loadOrder() {
        showLoading();
        subscriptions.add(ApiClient.getInstance().createTaoApi().getOrderDetail(orderId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<Order>>() {
                    @Override
                    public void call(Response<Order> orderResponse) {
                        dismissLoading();
                        // Only CODE_SUCCESS shows the order; any other code is treated as not
                        // found.
                        if(orderResponse.code == Constants.CODE_SUCCESS) {
                            mOrder = orderResponse.data;
                            showOrder();
                        } else {
                            //加载异常
                            networkError = false;
                            String errMsg;
                            // mOrder is non-null here only when an earlier load or the bean set
                            // it, and then the message leaves out the order id.
                            if(mOrder != null) {
                                errMsg = "未找到该订单信息";
                            } else {
                                errMsg = "未找到该订单信息\n当前订单号为：" + orderId ;
                            }
                            // The button asks the user to re-enter the order number. With
                            // networkError false, onRetry opens the query dialog for that.
                            showFailView(R.mipmap.icon_no_data, errMsg, "重新输入订单号", 0);
                            new ServiceDialog(OrderDetailActivity.this, "未找到该订单信息，请按照如下步骤排查：\n1：请确认订单号是否正确;\n2：联系客服解决？").show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismissLoading();
                        // Marks the failure as a network one, so onRetry repeats the request with
                        // the same orderId.
                        networkError = true;
                        //加载异常
                        showFailView(R.mipmap.icon_no_data, "亲，网络似乎有点小异常", "点击重试", 0);
                    }
                }));
    }

    @Override
    protected void onRetry() {
        if(networkError) {
            loadOrder();
        } else {
            new OrderQueryDialog(OrderDetailActivity.this, new ResultCallback<String>() {
                @Override
                public void onResult(String data) {
                    // The entered id replaces orderId before reloading, so the next not-found
                    // message shows the new id.
                    orderId = data;
                    loadOrder();
                }
            }).show();
        }
    }
}
