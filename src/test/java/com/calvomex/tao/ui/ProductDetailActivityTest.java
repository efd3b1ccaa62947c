/*
 * Robolectric tests of the product detail screen against data from StubServer: the fields it
 * shows, the rebate and rows of similar products, the shop and review sections, the fail views,
 * and the buy, favourite and share actions. open builds the screen as a product tile does, and
 * most tests then settle or waitFor until the server answers. The tests check actions in the order
 * the screen requires: a signed-in user first, then the loaded detail. signIn sets a minimal user,
 * and installApp registers a package so that installed-app checks pass.
 */
package com.calvomex.tao.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.ProductDetail;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.databinding.ActivityDetailBinding;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.widget.BannerLayout;
import com.calvomex.tao.widget.CommentDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProductDetailActivityTest extends AppTestCase {

    /** Opens the detail as a product tile does. */
    static ProductDetailActivity open(long id) {
        // The "coupon" extra is true, as it is when a product tile opens the detail.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity.class)
                .putExtra("product", new Product(id)).putExtra("coupon", true);
        return Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
    }

    static void installApp(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Only the package name is registered, which is all the installed-app checks in these
        // tests need.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    static void signIn() {
        // Only the uid and rid are set. The rid appears as relationId in the item page URL the buy
        // test checks.
        User user = new User();
        user.uid = "10002";
        user.rid = "R10002";
        App.getInstance().user = user;
    }

    static ActivityDetailBinding binding(Activity activity) {
        // findBinding walks up from the scroll view to the root of its bound layout and returns
        // that layout's binding.
        return DataBindingUtil.findBinding(activity.findViewById(R.id.scrollView));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void detailShowsServerDataThenRebateAndSimilarRows() throws Exception {
        launch();
        installApp("com.taobao.taobao");
        final ProductDetailActivity activity = open(6010000002L);
        settle();

        assertTrue(texts(activity).containsAll(Arrays.asList("法式方领连衣裙", "浙江 杭州", "月销1154件", "10元优惠券",
                "券后价 ￥83.90", App.getInstance().check.notice)));
        assertTrue(activity.findViewById(R.id.notice).isSelected());
        assertEquals(2 * 1000, ((BannerLayout) activity.findViewById(R.id.banner)).getCurrentItem());
        // the first rebate answer is 40000: asked again
        waitFor(() -> "自购\n返￥7.51".equals(text(activity, R.id.buy)));
        assertEquals("分享给好友下单，预计收益7.51元", text(activity, R.id.tip_share));
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.container)).getChildCount());
        // Waits until the viewed product appears at index 0 of the cached footprints.
        waitFor(() -> DataCache.getFootprints() != null && DataCache.getFootprints().get(0).productId == 6010000002L);

        activity.findViewById(R.id.title).performLongClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("法式方领连衣裙", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void shopAndCommentSectionsOpenTheShopPageAndTheReviews() throws Exception {
        launch();
        final ProductDetailActivity activity = open(6010000002L);
        final ActivityDetailBinding b = binding(activity);
        // The header text appears only after the reviews load, so the test waits for it before
        // reading both sections.
        waitFor(() -> texts(b.relativeLayoutHeader).contains("宝贝评价(4)"));
        assertTrue(texts(b.relativeLayoutReview).containsAll(Arrays.asList("悦衣旗舰店", "宝贝描述   4.8",
                "卖家服务   4.7", "物流服务   4.9", "淘宝")));
        assertEquals(Arrays.asList("宝贝评价(4)", "查看全部", "上身好看(2)", "质量很好(2)", "有气质(1)", "物流快(1)", "林***儿",
                "方领很有气质，上身效果比图片好"), texts(b.relativeLayoutHeader));

        ViewGroup footer = b.linearLayoutFooter;
        // The description WebView is the footer's last child and loads a page from StubServer's
        // base URL.
        WebView description = (WebView) footer.getChildAt(footer.getChildCount() - 1);
        assertEquals(StubServer.start() + "page/detail.html?id=6010000002", shadowOf(description).getLastLoadedUrl());
        b.relativeLayoutReview.performClick();
        assertTrue(started(activity, WebViewActivity.class).getStringExtra("url").contains("page/shop.html?id=880001"));
        b.relativeLayoutHeader.performClick();
        // The review dialog fills its WebView through loadDataWithBaseURL, so the test polls until
        // that call has happened.
        final WebView reviews = shown(CommentDialog.class).findViewById(R.id.web_view);
        waitFor(() -> shadowOf(reviews).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(reviews).getLastLoadDataWithBaseURL().data.contains("第二次购买了，推荐"));

        // a product without reviews: the shop shows, the comment section collapses
        final ActivityDetailBinding plain = binding(open(6010000004L));
        // INVISIBLE rather than GONE, so the comment section keeps its space while the shop
        // section stays visible.
        waitFor(() -> plain.relativeLayoutHeader.getVisibility() == View.INVISIBLE);
        assertEquals(View.VISIBLE, plain.relativeLayoutReview.getVisibility());
    }

    @Test
    public void similarRowsOfThreeOpenTheirProductAndMoreOpensSimilarList() throws Exception {
        launch();
        ProductDetailActivity activity = open(6010000091L);
        settle();

        assertEquals("月销2.50万件", text(activity, R.id.volumn));
        assertEquals("优惠价 ￥89.90", text(activity, R.id.price));
        assertEquals(View.GONE, activity.findViewById(R.id.coupon_layout).getVisibility());
        // five similar products: one full row, the rest left out
        ViewGroup rows = activity.findViewById(R.id.container);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.layout1).performClick();
        // Tapping the first cell of the row opens another detail screen with a positive product
        // id.
        assertTrue(productId(started(activity, ProductDetailActivity.class)) > 0);

        activity.findViewById(R.id.more).performClick();
        // The more button passes the current product id as the string extra "pid".
        assertEquals("6010000091", started(activity, GuessProductActivity.class).getStringExtra("pid"));
    }

    @Test
    public void failCodeShowsFailViewWhoseButtonNeedsTheShopApp() throws Exception {
        launch();
        ProductDetailActivity activity = open(6010000005L);
        settle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.fail_view).getVisibility());
        // no detail: a long press copies what the title and description show
        activity.findViewById(R.id.title).performLongClick();
        activity.findViewById(R.id.desc).performLongClick();
        assertEquals("复制成功", toast());
        activity.findViewById(R.id.open_tb).performClick();
        // No shop app is installed in this test, so the button only shows a toast.
        assertEquals("只有安装淘宝客户端才能查看订单哦", toast());
        // no detail: favourite waits for it instead of failing
        activity.findViewById(R.id.fav).performClick();
        assertEquals("正在获取商品详细信息", toast());
    }

    @Test
    public void errorShowsDefaultFailViewWhoseRetryLoadsAgain() throws Exception {
        launch();
        // A refused API URL makes the detail request fail. online() runs before the retry, which
        // then loads the product.
        ServerUrls.apiUrl = REFUSED;
        ProductDetailActivity activity = open(6010000001L);
        settle();
        online();
        // While the load is failing, the scroll view stays INVISIBLE under the default fail
        // dialog.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.scrollView).getVisibility());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains("加载遇到了一丢丢问题"));

        dialog.findViewById(R.id.retry_text).performClick();
        settle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scrollView).getVisibility());
        assertEquals("碎花雪纺连衣裙", text(activity, R.id.title));
    }

    @Test
    public void buyNeedsUserThenDetailThenOpensItemPage() throws Exception {
        launch();
        installApp("com.taobao.taobao");
        ProductDetailActivity failed = open(6010000005L);
        settle();
        // The buy button requires a user before anything else: without one it shows a toast and
        // starts the sign-in screen.
        failed.findViewById(R.id.buy).performClick();
        assertEquals("请先登录，否则无法获取返利哦", toast());
        started(failed, LoginActivity.class);

        signIn();
        failed.findViewById(R.id.buy).performClick();
        // With a user but no detail, the button shows a toast and starts reloading instead of
        // opening a page.
        assertEquals("商品信息获取失败，重新加载中...", toast());

        final ProductDetailActivity activity = open(6010000003L);
        settle();
        waitFor(() -> text(activity, R.id.buy).contains("返"));
        activity.findViewById(R.id.buy).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The URL is passed as the assertion message, so a mismatch prints it.
        assertTrue(page.getDataString(), page.getDataString().contains("item.html?id=6010000003&relationId=R10002"));
    }

    @Test
    public void favouriteGoesToTheWishList() throws Exception {
        launch();
        ProductDetailActivity activity = open(6010000004L);
        settle();
        activity.findViewById(R.id.fav).performClick();
        assertEquals("收藏成功", toast());

        // A fresh FavActivity reads the wish list, showing that the favourite was stored and not
        // just announced by a toast.
        final FavActivity fav = Robolectric.buildActivity(FavActivity.class).setup().get();
        waitFor(() -> texts(fav).contains("纯棉宽松短袖T恤"));
        assertTrue(texts(fav).contains("心愿单"));
    }

    @Test
    public void shareNeedsUserKoulingAndDetail() throws Exception {
        launch();
        installApp("com.taobao.taobao");
        ProductDetailActivity activity = open(6010000005L);
        settle();
        // Share checks the user first, then the share phrase, which is still being fetched on the
        // second tap, and finally the detail that this product never loads.
        binding(activity).ratingText.performClick();
        assertEquals("请先登录，否则无法获取返利哦", toast());

        signIn();
        binding(activity).ratingText.performClick();
        assertEquals("正在获取分享口令", toast());
        settle();
        binding(activity).ratingText.performClick();
        assertEquals("商品信息获取失败，重新加载中...", toast());
    }

    @Test
    public void shareAsksForStorageThenOpensTheShareScreen() throws Exception {
        launch();
        signIn();
        ProductDetailActivity activity = open(6010000006L);
        settle();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding(activity).activityTitle.rightButton.performClick();
        // Request code 100 is what the screen passed when asking for storage. The test answers it
        // directly with -1, which is PERMISSION_DENIED.
        assertEquals(100, shadowOf(activity).getLastRequestedPermission().requestCode);
        activity.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{-1});
        assertEquals("你拒绝了保存文件权限，不能保存海报", toast());
        // Clears the intents recorded so far so that started() below finds the share screen's
        // intent.
        shadowOf(activity).clearNextStartedActivities();

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        binding(activity).activityTitle.rightButton.performClick();
        Intent intent = started(activity, ShareActivity.class);
        ProductDetail bean = intent.getParcelableExtra("bean");
        // The cover is set to the first of the small images before the detail is passed on.
        assertEquals(bean.smallImages.get(0), bean.cover);

        // The share screen is built from the same intent to check that it shows the title and the
        // share phrase.
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        settle();
        List<String> shown = texts(share);
        assertTrue(shown.toString(), shown.contains("冰丝速干T恤"));
        assertTrue(text(share, R.id.share_content).contains(bean.kouling));
        share.findViewById(R.id.copy_share_content).performClick();
        assertEquals("复制成功", toast());
    }
}
