/*
 * Robolectric tests of the order screens: lists of each order type opened from the user tab,
 * paging on scroll, and finding an order by its id. signIn fetches a seeded user from the API,
 * blocking until it arrives, and stores it on the app object before any screen is built. userTab
 * and orders open the screens. tap and find locate a view by its text, and titles and count read
 * the list's adapter, where position 0 is the header.
 */
package com.calvomex.tao.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.widget.OrderQueryDialog;
import com.calvomex.tao.widget.ServiceDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class OrdersActivityTest extends AppTestCase {

    /** Signs a seeded user in as the app holds one: the user read from the server and its mobile. */
    public static User signIn(String uid) {
        // toBlocking().first() waits for the first emission, so the user and its mobile are set
        // before the caller continues.
        User user = ApiClient.getInstance().createTaoApi().getUserInfo(uid).toBlocking().first().data;
        App.getInstance().user = user;
        App.getInstance().mobile = user.mobile;
        return user;
    }

    public static MainActivity userTab() throws Exception {
        MainActivity main = launch();
        // The test opens the user tab only after the app's check data has loaded.
        waitFor(() -> App.getInstance().check != null);
        main.findViewById(R.id.user_center).performClick();
        settle();
        return main;
    }

    /** Taps the view showing the text, or its nearest clickable parent. */
    public static void tap(View root, String text) {
        View view = find(root, text);
        // Climbs from the matched text to the first ancestor that takes clicks, such as a row
        // whose label is a child TextView.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static View find(View root, String text) {
        // contentEquals compares the characters of any CharSequence, and the search is
        // depth-first, so the first match in child order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static ActivityController<OrdersActivity> orders(int type) throws Exception {
        Intent intent = new Intent(App.getInstance(), OrdersActivity.class).putExtra("type", type);
        ActivityController<OrdersActivity> screen = Robolectric.buildActivity(OrdersActivity.class, intent).setup();
        settle();
        return screen;
    }

    /** The product title of each listed order. */
    static List<String> titles(Activity orders) throws Exception {
        List<String> titles = new ArrayList<>();
        // Starts at 1 to skip the header, so a count of 7 gives six titles.
        for (int i = 1; i < count(orders); i++) {
            titles.add(((TextView) row(orders, i).findViewById(R.id.product_title)).getText().toString());
        }
        return titles;
    }

    public static int count(Activity orders) {
        return ((RecyclerView) orders.findViewById(R.id.recycleview)).getAdapter().getItemCount();
    }

    static void query(String id) throws Exception {
        // The order id goes into the dialog's field named mobile, then the dialog is confirmed and
        // the looper settled.
        Dialog query = shown(OrderQueryDialog.class);
        ((EditText) query.findViewById(R.id.mobile)).setText(id);
        query.findViewById(R.id.confirm).performClick();
        settle();
    }

    @Test
    public void listsOrdersOfEachTypeAndOpensTheDetail() throws Exception {
        signIn("10101");
        MainActivity main = userTab();
        main.findViewById(R.id.total_money).performClick();
        OrdersActivity all = next(main, OrdersActivity.class);
        assertTrue(texts(all).containsAll(asList("全部订单", "8\n全部订单(单)")));
        assertEquals(asList("法式方领连衣裙", "工装飞行夹克", "丝绒雾面口红", "桌面收纳盒三件套", "加绒连帽卫衣", "直筒阔腿牛仔裤"), titles(all));

        main.findViewById(R.id.wait_money).performClick();
        OrdersActivity wait = next(main, OrdersActivity.class);
        assertTrue(texts(wait).containsAll(asList("待领取订单", "4.90\n待领取返利(元)", "3\n待领取订单(单)")));
        assertEquals(asList("法式方领连衣裙", "手撕面包整箱", "明前龙井礼盒"), titles(wait));
        View header = row(wait, 0);
        // The header's settle button must fit inside the header's width.
        assertTrue(header.findViewById(R.id.settle).getRight() <= header.getWidth());

        main.findViewById(R.id.pending_money).performClick();
        OrdersActivity pending = next(main, OrdersActivity.class);
        assertTrue(texts(pending).containsAll(asList("待结算订单", "3.10\n待结算返利(元)")));
        assertEquals(asList("丝绒雾面口红", "桌面收纳盒三件套", "直筒阔腿牛仔裤"), titles(pending));
        assertTrue(texts(row(pending, 1)).contains("确认收货后7天可领取红包"));

        row(all, 2).performClick();
        OrderDetailActivity detail = next(all, OrderDetailActivity.class);
        assertTrue(texts(detail).containsAll(asList("订单详情", "工装飞行夹克", "订单结算", "3101002", "￥1.30", "已领取")));
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        signIn("10101");
        OrdersActivity all = orders(0).get();
        // Seven items are the header plus a first page of six orders. After the list scrolls to
        // the last one, nine items mean a second page of two orders, at title indexes 6 and 7.
        assertEquals(7, count(all));
        RecyclerView list = all.findViewById(R.id.recycleview);
        list.smoothScrollToPosition(6);
        settle();
        assertEquals(9, count(all));
        assertEquals(asList("手撕面包整箱", "明前龙井礼盒"), titles(all).subList(6, 8));
    }

    @Test
    public void orderQueryFindsAnOrderById() throws Exception {
        signIn("10101");
        MainActivity main = userTab();
        tap(main.getWindow().getDecorView(), "订单找回");
        // Blank input is rejected with a toast. The padded id below shows that surrounding spaces
        // are accepted.
        query("  ");
        assertEquals("请输入订单号", ShadowToast.getTextOfLatestToast());
        query(" 404404 ");
        OrderDetailActivity detail = next(main, OrderDetailActivity.class);
        assertTrue(texts(shown(ServiceDialog.class)).contains("未找到该订单信息，请按照如下步骤排查：\n1：请确认订单号是否正确;\n2：联系客服解决？"));
        // The fail dialog is the one shown just before the service dialog in Robolectric's list of
        // shown dialogs.
        Dialog fail = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().indexOf(shown(ServiceDialog.class)) - 1);
        assertTrue(texts(fail).contains("未找到该订单信息\n当前订单号为：404404"));

        // Re-entering an id from the fail dialog fills the same detail screen, which then shows
        // the found order.
        tap(fail.getWindow().getDecorView(), "重新输入订单号");
        query("3101004");
        assertTrue(texts(detail).containsAll(asList("订单详情", "桌面收纳盒三件套", "订单成功", "3101004", "未领取")));
    }
}
