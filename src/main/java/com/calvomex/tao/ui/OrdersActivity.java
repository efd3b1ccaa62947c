/*
 * Lists the user's orders of one type, page by page, through OrderAdapter, and refreshes the user
 * shown in the adapter on every resume. initViews reads the type and builds the title bar, retry
 * handler and list with scroll paging. loadOrders guards with loading and fetches page pageIndex
 * for the app user's uid and the type. When a page has data, it hands the page to the adapter and
 * advances the page. Both the loading layout's click and scrolling near the end call loadOrders.
 */
package com.calvomex.tao.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import com.calvomex.tao.R;
import com.calvomex.tao.adapter.OrderAdapter;
import com.calvomex.tao.bean.Order;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.databinding.ActivityBrandBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.ServiceDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OrdersActivity extends BaseFragmentActivity {
    /**
     * Binding of the shared brand layout, which supplies the title bar, loading layout and
     * recycler view used here.
     */
    private ActivityBrandBinding binding;

    /**
     * Advances after every page that brought orders, whatever the server's page size.
     */
    private int pageIndex = 0;
    private OrderAdapter orderAdapter;
    /**
     * Last visible adapter position, refreshed on each scroll and compared when scrolling stops.
     */
    private int lastVisibleItem;
    /**
     * Order type from the intent, 0 by default. It picks the title, is passed to the adapter and
     * is sent with every page request.
     */
    private int type;
    /**
     * True while a page request is in flight; loadOrders drops calls until the answer or error
     * clears it.
     */
    private boolean loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_brand);
        // Must run first: it reads type and creates orderAdapter, and loadOrders uses both.
        initViews();
        loadOrders();
    }

    private void initViews() {
        // Types 0 and 1 have their own titles; any other value, such as 2, gets the third title.
        type = getIntent().getIntExtra("type", 0);
        if(type == 0) {
            binding.titleBinding.titleText.setText("全部订单");
        } else if(type == 1){
            binding.titleBinding.titleText.setText("待领取订单");
        }  else  {
            binding.titleBinding.titleText.setText("待结算订单");
        }

        //订单说明
        binding.titleBinding.rightIcon.setVisibility(View.VISIBLE);
        binding.titleBinding.rightIcon.setImageResource(R.mipmap.icon_info);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.titleBinding.rightIcon.getLayoutParams();
        // Width and height are both set to 20dp in pixels on the icon's existing layout params.
        layoutParams.width= layoutParams.height = AppUtils.dpToPixels(20.0F);
        binding.titleBinding.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ServiceDialog(OrdersActivity.this, "亲，如果订单红包未显示，请按如下步骤排查:\n" +
                        "1：下单成功后，正常情况下2分钟后才可以看到订单红包；\n" +
                        "2：在下单时使用了其他人的红包，请提供订单号并联系客服解决；\n" +
                        "3：请提供下单的订单号，联系客服解决哦！\n" +
                        "如何复制订单号：\n\n" +
                        "1：点击「淘宝订单」；\n" +
                        "2：点击你所购买的商品订单；\n" +
                        "3：往下滑，找到订单号，然后点击复制即可.", "订单排查").show();
            }
        });

        //关闭
        binding.titleBinding.closeButton.setVisibility(View.VISIBLE);
        binding.titleBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //异常提示
        binding.loadingLayout.setOnCliclListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the same pageIndex, since it advances only after a page that brought
                // orders.
                loadOrders();
            }
        });


        orderAdapter = new OrderAdapter(this, type);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Each item gets 12dp left, right and top and no bottom, so the gap between items
                // comes from the next item's top.
                int space = AppUtils.dpToPx(12.0F);
                outRect.right = space;
                outRect.left = space;
                outRect.top = space;
            }
        });
        binding.recyclerView.setAdapter(orderAdapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Paging starts when the last visible position is inside the final three. With
                    // 10 items, positions 7 to 9 trigger it; loadOrders itself ignores the call
                    // while a request runs.
                    if(lastVisibleItem > orderAdapter.getItemCount() - 4) {
                        loadOrders();
                    }
                }

                if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                    ImageLoader.resumeLoad("orders_activity");
                } else {
                    ImageLoader.pauseLoad("orders_activity");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void loadOrders() {
        if(loading) return;
        loading = true;
        // A count of 1 or less is treated as no orders listed, so the full-screen loading view
        // shows. With orders present, paging loads quietly.
        if(orderAdapter.getItemCount() <= 1) {
            binding.loadingLayout.showLoading();
        }


        // Uses the uid of the app-wide user. The request runs on the io scheduler and answers on
        // the main thread.
        subscriptions.add(ApiClient.getInstance().createTaoApi().getOrders(App.getInstance().user.uid, type, pageIndex)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<List<Order>>>() {
                    @Override
                    public void call(final Response<List<Order>> listResponse) {
                        // Cleared before the empty checks, so an empty later page does not block
                        // further paging.
                        loading = false;
                        // An empty later page leaves the listed orders in place; an empty first
                        // page shows the empty tip.
                        if(pageIndex > 0 && AppUtils.isEmpty(listResponse.data)) return;
                        if(AppUtils.isEmpty(listResponse.data)) {
                            binding.loadingLayout.setEmptyTip("暂时没有订单红包\n" +
                                    "1：正常情况下单2分钟后显示订单红包;\n" +
                                    "2：如果超过10分钟仍然没有显示，请联系客服");
                            binding.loadingLayout.showEmpty();
                        } else {
                            binding.loadingLayout.showContent();
                            // Each page's data is handed to setOrders, then pageIndex moves to the
                            // next page.
                            orderAdapter.setOrders(listResponse.data);
                            pageIndex++;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loading = false;
                        // Every failure shows the error view, even when orders are already listed;
                        // tapping it calls loadOrders again.
                        binding.loadingLayout.showError();
                    }
                }));
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // User data is fetched on every resume, so the header shows fresh values after returning
        // to this screen.
        loadUserInfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void loadUserInfo() {
        ApiClient.getInstance().createTaoApi().getUserInfo(App.getInstance().user.uid )
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<User>>() {
                    @Override
                    public void call(Response<User> userResponse) {
                        // Shared with the app, so a mobile bound from the claim's prompt reaches it.
                        if (userResponse.data != null) App.getInstance().user = userResponse.data;
                        // The adapter receives the response data even when it is null, while the
                        // app-wide user is replaced only by a non-null one.
                        orderAdapter.setUser(userResponse.data);
                        // Redraws the header with the re-read user.
                        orderAdapter.notifyItemChanged(0);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure is only logged, and the adapter keeps whatever user it had.
                        throwable.printStackTrace();
                    }
                });
    }
}
