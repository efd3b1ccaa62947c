/*
 * Drives the home screen list: thirteen fixed section rows at positions 0 to 12, followed by one
 * card per feed product. Because the view type is the position, onCreateViewHolder picks each
 * row's layout, and onBindViewHolder dispatches on holder class and position. At bind time it
 * reads both the adapter's own lists and shared App state (config, check, other, trends, hotPic),
 * and it hides or collapses any row whose data is missing. Callers feed data through setBanners,
 * addProducts, addTopProducts and refreshOtherAd, which notify the rows that changed. Taps send
 * analytics events and start activities through the open helpers, while CountdownHandler rewrites
 * the top-products row's timer label once a second.
 */
package com.calvomex.tao.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Ad;
import com.calvomex.tao.bean.Banner;
import com.calvomex.tao.bean.Brand;
import com.calvomex.tao.bean.Check;
import com.calvomex.tao.bean.CustomAd;
import com.calvomex.tao.bean.MainOther;
import com.calvomex.tao.bean.MainOtherAd;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Shits;
import com.calvomex.tao.bean.Trend;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.databinding.FeatureListItemBinding;
import com.calvomex.tao.databinding.MainAdBinding;
import com.calvomex.tao.databinding.MainBannerBinding;
import com.calvomex.tao.databinding.MainBrandBinding;
import com.calvomex.tao.databinding.MainCouponBinding;
import com.calvomex.tao.databinding.MainDapaiBinding;
import com.calvomex.tao.databinding.MainMamaBinding;
import com.calvomex.tao.databinding.MainOtherBinding;
import com.calvomex.tao.databinding.MainOtherPromotionBinding;
import com.calvomex.tao.databinding.MainTodayBinding;
import com.calvomex.tao.databinding.MainTrendBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.BannerActivity;
import com.calvomex.tao.ui.BrandActivity;
import com.calvomex.tao.ui.ChooseActivity;
import com.calvomex.tao.ui.CommProductListActivity;
import com.calvomex.tao.ui.CustomAdActivity;
import com.calvomex.tao.ui.LoginActivity;
import com.calvomex.tao.ui.PinWebViewActivity;
import com.calvomex.tao.ui.ProductDetailActivity;
import com.calvomex.tao.ui.RankActivity;
import com.calvomex.tao.ui.RedPacketActivity;
import com.calvomex.tao.ui.TopicActivity;
import com.calvomex.tao.ui.WebViewActivity;
import com.calvomex.tao.ui.WomenActivity;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.widget.BannerLayout;
import com.calvomex.tao.widget.GridDecoration;
import com.calvomex.tao.widget.ListDecoration;
import com.calvomex.tao.widget.RedPacketDialog;
import com.squareup.picasso.Picasso;
import com.umeng.analytics.MobclickAgent;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Row layout is positional: rows 0 to 12 are the fixed sections, and any position from 13 on shows
 * products.get(position - 13). Changing the section count means keeping getItemCount, the product
 * offset in onBindViewHolder and the notifyItemChanged indices in step.
 */
public class MainAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, intents and analytics; the red packet row's click casts it to Activity,
     * so the adapter needs an Activity context.
     */
    private Context context;
    /**
     * banners and bannerUrls are parallel lists rebuilt together in setBanners, so a click index
     * from the banner widget, which only sees the URLs, picks the matching Banner.
     */
    private List<Banner> banners = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();
    /**
     * Feed products in display order; addProducts removes items already present (by Product
     * equals) before adding, so entries stay unique.
     */
    private List<Product> products = new ArrayList<>();
    /**
     * Products for the row at position 11, seeded from App other.tenProducts in the constructor
     * and grown by addTopProducts; the 10 is only the starting capacity, not a limit.
     */
    private List<Product> topProducts = new ArrayList<>(10);
    private LayoutInflater inflater;
    /**
     * Formats a remaining-time count of milliseconds as if it were a Date, so only its minute and
     * second fields appear in the label.
     */
    private SimpleDateFormat timeFormat = new SimpleDateFormat("mm分ss秒后更新");
    /**
     * The brand row's update-time label, reassigned on each bind of position 11 and written by
     * CountdownHandler on every tick.
     */
    private TextView countdownView = null;
    /**
     * Created once in the constructor; it reaches the adapter only through a weak reference.
     */
    private CountdownHandler countdownHandler = null;
    /**
     * Nested adapter for the row at position 7; once it is non-null, bindOtherAd does nothing
     * more.
     */
    private MainOtherAdAdapter otherAdAdapter;

    /**
     * Builds the countdown handler and inflater, then seeds topProducts from shared data if any
     * has loaded; the handler writes nothing until a bind at position 11 gives it a label.
     */
    public MainAdapter(Context context){
        this.context = context;
        this.countdownHandler = new CountdownHandler(this);
        this.inflater = LayoutInflater.from(context);

        // The elements are added to the adapter's own list, so later additions through
        // addTopProducts go into that list and not into other.tenProducts.
        MainOther other = App.getInstance().other;
        if(other != null && !AppUtils.isEmpty(other.tenProducts)){
            this.topProducts.clear();
            this.topProducts.addAll(other.tenProducts);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each type gets its own layout, but types 2, 3 and 5 share the ad layout and 9 and 10 the
        // dapai layout; onBindViewHolder tells them apart by position. Views are inflated with a
        // null parent, so the root's XML layout params are not applied, and several bind branches
        // set layout params on the root explicitly.
        if(viewType == 0){  //banner
            View view = inflater.inflate(R.layout.item_main_banner, null);
            return new BannerViewHolder(view);
        }else if(viewType == 1){  //coupon
            View view = inflater.inflate(R.layout.item_main_coupon, null);
            return new CouponViewHolder(view);
        }else if(viewType == 2){
            View view = inflater.inflate(R.layout.item_main_ad, null);
            return new AdViewHolder(view);
        }else if(viewType == 3){
            View view = inflater.inflate(R.layout.item_main_ad, null);
            return new AdViewHolder(view);
        }else if(viewType == 4){
            View view = inflater.inflate(R.layout.item_main_trend, null);
            return new TrendViewHolder(view);
        }else if(viewType == 6){
            View view = inflater.inflate(R.layout.item_main_mama, null);
            return new MamaViewHolder(view);
        }else if(viewType == 5){
            View view = inflater.inflate(R.layout.item_main_ad, null);
            return new AdViewHolder(view);
        }else if(viewType == 7){
            View view = inflater.inflate(R.layout.item_main_other, null);
            return new OtherViewHolder(view);
        }else if(viewType == 8){
            View view = inflater.inflate(R.layout.item_main_today, null);
            return new TodayViewHolder(view);
        }else if(viewType == 9){
            View view = inflater.inflate(R.layout.item_main_dapai, null);
            return new DapaiViewHolder(view);
        }else if(viewType == 10){
            View view = inflater.inflate(R.layout.item_main_dapai, null);
            return new DapaiViewHolder(view);
        }else if(viewType == 11){
            View view = inflater.inflate(R.layout.item_main_brand, null);
            return new BrandViewHolder(view);
        }else if(viewType == 12){
            View view = inflater.inflate(R.layout.item_main_other_promotion, null);
            return new PromotionViewHolder(view);
        }
        // Any type not listed above, which with position-as-type means every position from 13 on,
        // gets the product card layout.
        View view = inflater.inflate(R.layout.feature_list_item, null);
        return new ProductViewHolder(view);
    }

    /**
     * Appends only new items: entries already in topProducts are first removed from the caller's
     * list, which changes the passed list. For example, top [A,B] plus items [B,C] ends as
     * [A,B,C]; if nothing new remains, the row is not refreshed.
     */
    public void addTopProducts(List<Product> items){
        if(!AppUtils.isEmpty(this.topProducts)){
            items.removeAll(this.topProducts);
        }
        if(AppUtils.isEmpty(items)){
            return;
        }
        // New entries go after the existing ones, so earlier cards keep their places.
        this.topProducts.addAll(items);
        // Row 11 holds the top products.
        this.notifyItemChanged(11);
    }

    // each position has its own view type
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so rows 0 to 12 each get their
        // matching layout and a holder is only recycled for the same position.
        return position;
    }

    // 13 fixed sections followed by the product list
    @Override
    public int getItemCount() {
        return products.size() + 13;
    }

    /**
     * Replaces all banners and rebuilds bannerUrls in the same order, then redraws the whole list
     * rather than only row 0.
     */
    public void setBanners(List<Banner> datas){
        this.banners.clear();
        this.banners.addAll(datas);

        this.bannerUrls.clear();
        for(Banner banner : this.banners){
            bannerUrls.add(banner.imgUrl);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Skips input that AppUtils.isEmptyList reports empty, drops items already present, then
     * prepends or appends. For example, products [A,B] with items [B,C] gives [C,A,B] when first
     * is true and [A,B,C] otherwise; removeAll also changes the caller's list.
     */
    public void addProducts(List<Product> items, boolean first){
        if(AppUtils.isEmptyList(items)){
            return;
        }
        items.removeAll(this.products);
        if(first) {
            this.products.addAll(0, items);
        } else {
            this.products.addAll(items);
        }
        this.notifyDataSetChanged();
    }

    /**
     * Without a logged-in user, the login screen opens with the gotoMainPage extra and no red
     * packet is shown; with a user, showRedPacketDialog decides between dialog and activity.
     */
    public void openRedPacket(Activity activity){
        User user = App.getInstance().user;
        int count = App.getInstance().viewedProducts.size();
        if(App.getInstance().user == null){
            Intent intent = new Intent(context, LoginActivity.class);
            intent.putExtra("gotoMainPage", true);
            context.startActivity(intent);
            return;
        }
        showRedPacketDialog(activity);
    }

    /**
     * When a check exists but carries no activity, the red packet screen opens as a full activity;
     * otherwise a RedPacketDialog is shown for check.activity.
     */
    private void showRedPacketDialog(final Activity activity){
        Check check = App.getInstance().check;
        if(check != null && check.activity == null){
            activity.startActivity(new Intent(activity, RedPacketActivity.class));
            return;
        }
        new RedPacketDialog(activity, check.activity).show();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class and, for the shared ad and dapai layouts, by position. The
        // branches for positions 2 and 3 must come before the general AdViewHolder branch, which
        // serves position 5.
        if(holder instanceof BannerViewHolder){
            BannerViewHolder bannerHolder = (BannerViewHolder) holder;

            // The widget only receives URLs; the click index maps back into banners, which
            // setBanners keeps in the same order.
            bannerHolder.binding.banner.setData(bannerUrls, false);
            bannerHolder.binding.banner.setOnBannerItemClickListener(new BannerLayout.OnBannerItemClickListener() {
                @Override
                public void onBannerItemClick(int position) {
                    openBanner(banners.get(position));
                }
            });

            Check check = App.getInstance().check;
            if(check != null && !TextUtils.isEmpty(check.notice)){
                bannerHolder.binding.notice.setText(check.notice);
                // A TextView runs a marquee only while selected, so the notice is selected before
                // it is shown.
                bannerHolder.binding.notice.setSelected(true);

                bannerHolder.binding.icon.setVisibility(View.VISIBLE);
                bannerHolder.binding.notice.setVisibility(View.VISIBLE);
            }
        }else if(holder instanceof CouponViewHolder){

            CouponViewHolder couponHolder = (CouponViewHolder) holder;
            // Each of the three tiles gets its own background color and destination, and each
            // sends an analytics event before opening.
            couponHolder.binding.couponContainer.setBackground(AppUtils.createStyledDrawable("#FFF4E4", null, 0f, 8f));
            couponHolder.binding.couponContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(context, "new_women");
                    Intent intent = new Intent(context, WomenActivity.class);
                    intent.putExtra("title", "女装尖货");
                    context.startActivity(intent);
                }
            });

            couponHolder.binding.footerContainer.setBackground(AppUtils.createStyledDrawable("#FFF2ED", null, 0f, 8f));
            couponHolder.binding.footerContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(context, "new_9k9");
                    openRank(0, "特价好货");
                }
            });

            couponHolder.binding.container.setBackground(AppUtils.createStyledDrawable("#E9F1FC", null, 0f, 8f));
            couponHolder.binding.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // When config hides coupons, the brand coupon tile ignores taps.
                    if(!App.getInstance().config.showCoupon){
                        return;
                    }
                    MobclickAgent.onEvent(context, "new_brand");
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", "https://mo.m.taobao.com/union/ppq?title=%E5%93%81%E7%89%8C%E5%88%B8&spm=a21wq.9116673.2001.3&skipFixDomain=true&pid=YOUR_ALIMAMA_PID&mt=0");
                    intent.putExtra("title", "品牌券");
                    intent.putExtra("showClose", true);
                    // Each config list is copied into a new ArrayList because
                    // putStringArrayListExtra takes an ArrayList; the web view gets the same five
                    // lists that openWebView passes.
                    intent.putStringArrayListExtra("ads", new ArrayList<String>(App.getInstance().config.ads));
                    intent.putStringArrayListExtra("tag", new ArrayList<String>(App.getInstance().config.detailTag));
                    intent.putStringArrayListExtra("needDealTag", new ArrayList<String>(App.getInstance().config.needDealTag));
                    intent.putStringArrayListExtra("idTag", new ArrayList<String>(App.getInstance().config.idTag));
                    intent.putStringArrayListExtra("newWebView", new ArrayList<String>(App.getInstance().config.newWebViewTags));
                    context.startActivity(intent);
                }
            });
        }else if(holder instanceof AdViewHolder && position == 2){
            AdViewHolder adHolder = (AdViewHolder)holder;

            Check check = App.getInstance().check;
            // The red packet image needs both a check and its activity; without them the row is
            // hidden and binding stops here.
            if(check == null || check.activity == null){
                adHolder.binding.getRoot().setVisibility(View.GONE);
                return;
            }
            adHolder.binding.getRoot().setVisibility(View.VISIBLE);

            // RGB_565 stores two bytes per pixel instead of four and keeps no alpha, halving the
            // decoded bitmap's memory.
            Picasso.get().load(R.mipmap.icon_huodong_red_packet).config(Bitmap.Config.RGB_565).into(adHolder.binding.image);
            adHolder.binding.image.setScaleType(ImageView.ScaleType.FIT_XY);
            // FIT_XY with a screen-wide minimum width stretches the image across the full row.
            adHolder.binding.image.setMinimumWidth(AppUtils.getScreenSize().x);

            adHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The cast only works when the adapter was built with an Activity context.
                    openRedPacket((Activity)context);
                }
            });

            return;
        }else if(holder instanceof AdViewHolder && (position == 3)){

            AdViewHolder adHolder = (AdViewHolder)holder;
            // Row 3 shows config.customAd, and a missing ad hides the row.
            final CustomAd customAd = App.getInstance().config.customAd;
            if(customAd == null){
                adHolder.binding.getRoot().setVisibility(View.GONE);
                return;
            }
            adHolder.binding.getRoot().setVisibility(View.VISIBLE);

            // The height keeps the ad's aspect ratio at full screen width; for example, a 1080 px
            // screen and a rate of 2.5 give a 432 px tall image.
            int height = (int) (AppUtils.getScreenSize().x / customAd.rate);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            adHolder.binding.image.setLayoutParams(params);
            ImageLoader.loadNoPlaceholder(customAd.pic, adHolder.binding.image);
            adHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The analytics event is sent only when the ad names a key; openCustomAd then
                    // picks the target screen from the ad type.
                    if(!TextUtils.isEmpty(customAd.key)){
                        MobclickAgent.onEvent(context, customAd.key);
                    }
                    openCustomAd(customAd);
                }
            });
        }else if(holder instanceof AdViewHolder){
            // Reached for position 5, the remaining ad-layout row, which shows config.adPro, sized
            // and clicked the same way as the custom ad in row 3.
            AdViewHolder adHolder = (AdViewHolder)holder;
            if(App.getInstance().config.adPro == null){
                adHolder.binding.getRoot().setVisibility(View.GONE);
                return;
            }

            adHolder.binding.getRoot().setVisibility(View.VISIBLE);
            final CustomAd customAd = App.getInstance().config.adPro;
            int height = (int) (AppUtils.getScreenSize().x / customAd.rate);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            adHolder.binding.image.setLayoutParams(params);
            ImageLoader.loadNoPlaceholder(customAd.pic, adHolder.binding.image);
            adHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(!TextUtils.isEmpty(customAd.key)){
                        MobclickAgent.onEvent(context, customAd.key);
                    }
                    openCustomAd(customAd);
                }
            });
        }else if(holder instanceof MamaViewHolder){
            MamaViewHolder mamaHolder = (MamaViewHolder)holder;
            // showMaMa turns the whole row off; each of the three tiles below opens a web page
            // through openWebView.
            if(!App.getInstance().config.showMaMa){
                mamaHolder.binding.getRoot().setVisibility(View.GONE);
                return;
            }
            mamaHolder.binding.getRoot().setVisibility(View.VISIBLE);
            mamaHolder.binding.hotBuyLayout.setBackground(AppUtils.createStyledDrawable("#F0FFFF", null, 0f, 8f));
            mamaHolder.binding.hotBuyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openWebView("https://jupage.taobao.com/wow/tqg/act/tqgtmallhome?wh_weex=true&wh_biz=tm&wx_navbar_transparent=true&topJuIds=10000134917180,10000135793541&wx_navbar_hidden=true&wx_navbar_transparent=true&disableNav=YES&spm=a211ue.11501597.flash_sale.1", "限时抢购", false);
                }
            });
            // A configured hotPic overrides the bundled image for the flash sale tile.
            if(App.getInstance().hotPic != null){
                ImageLoader.loadPriority(App.getInstance().hotPic, mamaHolder.binding.hotImage);
            }else{
                mamaHolder.binding.hotImage.setImageResource(R.mipmap.icon_qiang_tao);
            }

            mamaHolder.binding.preferenceLayout.setBackground(AppUtils.createStyledDrawable("#FFA07A", null, 0f, 8f));
            mamaHolder.binding.preferenceLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openWebView("https://market.m.taobao.com/app/xinxuanfe/xinxuan-mini-app/index", "心选好货", false);
                }
            });

            mamaHolder.binding.videoLayout.setBackground(AppUtils.createStyledDrawable("#E6E6FA", null, 0f, 8f));
            mamaHolder.binding.videoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openWebView("https://market.m.taobao.com/app/tb-windmill-app/ishopping/index", "哇哦视频", false);
                }
            });

            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mamaHolder.binding.hotBuyLayout.getLayoutParams();
            // The hot tile takes two fifths of the width left after 32 dp, and the other group
            // takes three fifths. With a 1080 px screen and 96 px for 32 dp, that leaves 984 px,
            // split as 393 and 590 after integer division.
            layoutParams.width = (AppUtils.getScreenSize().x - AppUtils.dpToPx(32f)) * 2 / 5;
            mamaHolder.binding.hotBuyLayout.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mamaHolder.binding.otherLayout.getLayoutParams();
            layoutParams1.width = (AppUtils.getScreenSize().x - AppUtils.dpToPx(32f)) * 3 / 5;
            mamaHolder.binding.otherLayout.setLayoutParams(layoutParams1);
        }else if(holder instanceof TodayViewHolder){
            TodayViewHolder todayHolder = (TodayViewHolder)holder;
            // Without config the whole row is hidden; below, the brand image and the today strip
            // are each hidden on their own when their data is missing.
            if(App.getInstance().config == null){
                todayHolder.binding.getRoot().setVisibility(View.GONE);
                return;
            }

            final Brand brand = App.getInstance().config.brand;
            if(brand == null) {
                todayHolder.binding.imageView.setVisibility(View.GONE);
            } else {
                ImageLoader.loadBrand(brand.image, todayHolder.binding.imageView);
                todayHolder.binding.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, BrandActivity.class);
                        // type is set to 1 on the shared config brand object itself before it is
                        // sent to BrandActivity.
                        brand.type = 1;
                        intent.putExtra("brand", brand);
                        context.startActivity(intent);
                    }
                });
            }

            final List<Product> today = App.getInstance().config.todays;
            if(AppUtils.isEmpty(today)){
                todayHolder.binding.scrollView.setVisibility(View.GONE);
            }else{
                todayHolder.binding.scrollView.setVisibility(View.VISIBLE);
                // toPrice true gives fixed-width cards with margins for a horizontal strip.
                fillProducts(todayHolder.binding.bottomLayout, today, true);
            }
        }else if(holder instanceof DapaiViewHolder && position == 9){
            // Row 9 uses config.jinKouShits and row 10 uses config.daPaiShits. Both draw a 140 dp
            // header image, and the product strip starts a quarter of that height down; at three
            // pixels per dp that is a 420 px image with a 105 px top margin.
            DapaiViewHolder dapaiHolder = (DapaiViewHolder)holder;
            final int height = AppUtils.dpToPixels(140f);

            final Shits jinKouShits = App.getInstance().config.jinKouShits;
            if(jinKouShits == null){
                dapaiHolder.binding.getRoot().setVisibility(View.GONE);
                return;
            }

            dapaiHolder.binding.getRoot().setVisibility(View.VISIBLE);
            ImageLoader.loadBrand(jinKouShits.image, dapaiHolder.binding.imageView);
            ViewGroup.LayoutParams params = dapaiHolder.binding.imageView.getLayoutParams();
            params.height = height;
            dapaiHolder.binding.imageView.setLayoutParams(params);

            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) dapaiHolder.binding.scrollView.getLayoutParams();
            params1.topMargin = height / 4;
            dapaiHolder.binding.scrollView.setLayoutParams(params1);
            // true makes the trailing more button open the jinkou list; row 10 passes false for
            // the dapai list.
            fillJinKouProducts(height, dapaiHolder.binding.contentLayout, jinKouShits.products, true);
        }else if(holder instanceof DapaiViewHolder && position == 10){
            DapaiViewHolder dapaiHolder = (DapaiViewHolder)holder;
            final int height = AppUtils.dpToPixels(140f);

            final Shits daPaiShits = App.getInstance().config.daPaiShits;
            if(daPaiShits == null){
                dapaiHolder.binding.getRoot().setVisibility(View.GONE);
                return;
            }

            dapaiHolder.binding.getRoot().setVisibility(View.VISIBLE);
            ImageLoader.loadBrand(daPaiShits.image, dapaiHolder.binding.imageView);
            ViewGroup.LayoutParams params = dapaiHolder.binding.imageView.getLayoutParams();
            params.height = height;
            dapaiHolder.binding.imageView.setLayoutParams(params);

            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) dapaiHolder.binding.scrollView.getLayoutParams();
            params1.topMargin = height / 4;
            dapaiHolder.binding.scrollView.setLayoutParams(params1);
            fillJinKouProducts(height, dapaiHolder.binding.contentLayout, daPaiShits.products, false);
        }else if(holder instanceof BrandViewHolder){
            BrandViewHolder brandHolder = (BrandViewHolder)holder;
            // The label is captured and the tick started before the empty check, so the countdown
            // keeps running even while the row is hidden.
            this.countdownView = brandHolder.binding.updateTime;
            // One running countdown loop: a rebind replaces the pending tick instead of adding one.
            countdownHandler.removeMessages(0);
            countdownHandler.sendEmptyMessage(0);

            // With no top products the row is hidden and no cards are built.
            if(topProducts.size() == 0){
                brandHolder.binding.root.setVisibility(View.GONE);
                return;
            }
            brandHolder.binding.root.setVisibility(View.VISIBLE);
            // fillProducts clears the container first, so a rebind after addTopProducts redraws
            // the whole list instead of appending to it.
            fillProducts(brandHolder.binding.tenContainer, topProducts, false);
        }else if(holder instanceof OtherViewHolder){
            OtherViewHolder otherHolder = (OtherViewHolder)holder;
            MainOther mainOther = App.getInstance().other;
            if(mainOther == null){
                otherHolder.binding.getRoot().setVisibility(View.GONE);
                return;
            }

            // mainOther was already checked above, so here only a missing config hides the row;
            // bindOtherAd itself returns early when mainOtherAd is null.
            MainOtherAd mainOtherAd = mainOther.mainOtherAd;
            if(App.getInstance().config == null || mainOther == null){
                otherHolder.binding.getRoot().setVisibility(View.GONE);
            }else {
                otherHolder.binding.getRoot().setVisibility(View.VISIBLE);
                bindOtherAd(otherHolder.binding.recyclerView, mainOtherAd);
            }

            // MATCH_PARENT width and WRAP_CONTENT height replace the params lost by inflating
            // without a parent, so the nested grid spans the row.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            otherHolder.binding.getRoot().setLayoutParams(params);
        }else if(holder instanceof PromotionViewHolder){
            PromotionViewHolder promotionHolder = (PromotionViewHolder)holder;
            MainOther mainOther = App.getInstance().other;
            if(mainOther == null){
                promotionHolder.binding.getRoot().setVisibility(View.GONE);
                return;
            }

            // Row 12 needs a non-empty promotion list, which also keeps fillPromotions from
            // dividing the screen width by zero.
            List<Ad> otherPromotion = mainOther.otherPromotion;
            if(AppUtils.isEmpty(otherPromotion)){
                promotionHolder.binding.getRoot().setVisibility(View.GONE);
                return;
            }

            promotionHolder.binding.getRoot().setVisibility(View.VISIBLE);
            fillPromotions(promotionHolder.binding.containerLayout, otherPromotion);
        }else if(holder instanceof TrendViewHolder){
            TrendViewHolder trendHolder = (TrendViewHolder)holder;

            final List<Trend> trends = App.getInstance().trends;
            // Fewer than eight trends collapses the row to 0 by 0 layout params, so it takes no
            // space while staying in the list; the code below reads slots 0 to 7 by fixed index.
            if(AppUtils.isEmptyList(trends) || trends.size() < 8){
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(0, 0);
                trendHolder.binding.getRoot().setLayoutParams(params);
                return;
            }

            // Restores full-width, wrap-height params, undoing a 0 by 0 collapse left from an
            // earlier bind of this holder.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            trendHolder.binding.getRoot().setLayoutParams(params);

            // Trends 0 to 2 fill the three header items; each listener indexes the captured trends
            // list again at click time.
            Trend trend = trends.get(0);
            trendHolder.binding.headerItem1.descText.setText(trend.trendDesc);
            trendHolder.binding.headerItem1.wordText.setText(trend.trendWord);
            ImageLoader.load(trend.picUrl, trendHolder.binding.headerItem1.image);
            trendHolder.binding.headerItem1.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTrend(trends.get(0));
                }
            });

            trend = trends.get(1);
            trendHolder.binding.headerItem2.descText.setText(trend.trendDesc);
            trendHolder.binding.headerItem2.wordText.setText(trend.trendWord);
            ImageLoader.load(trend.picUrl, trendHolder.binding.headerItem2.image);
            trendHolder.binding.headerItem2.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTrend(trends.get(1));
                }
            });

            trend = trends.get(2);
            trendHolder.binding.headerItem3.descText.setText(trend.trendDesc);
            trendHolder.binding.headerItem3.wordText.setText(trend.trendWord);
            ImageLoader.load(trend.picUrl, trendHolder.binding.headerItem3.image);
            trendHolder.binding.headerItem3.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTrend(trends.get(2));
                }
            });

            trend = trends.get(3);
            trendHolder.binding.trendNewDesc.setText(trend.trendWord);
            trendHolder.binding.trendNewTrend.setText(trend.trendDesc);
            // Trend 3 needs at least three pictures; without them the whole row collapses, even
            // though its two texts were already set.
            if(AppUtils.isEmptyList(trend.pics) || trend.pics.size() < 3){
                ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(0, 0);
                trendHolder.binding.getRoot().setLayoutParams(params1);
                return;
            }

            ImageLoader.load(trend.pics.get(0), trendHolder.binding.trendNewImage1);
            ImageLoader.load(trend.pics.get(1), trendHolder.binding.trendNewImage2);
            ImageLoader.load(trend.pics.get(2), trendHolder.binding.trendNewImage3);
            trendHolder.binding.trendNewLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTrend(trends.get(3));
                }
            });

            // Trends 4 to 7 fill four titled tiles, each opening its own trend.
            trend = trends.get(4);
            trendHolder.binding.trendTextTitle1.setText(trend.brandTitle);
            trendHolder.binding.trendTextDesc1.setText(trend.trendWord);
            trendHolder.binding.trendTextTrend1.setText(trend.trendDesc);
            ImageLoader.load(trend.picUrl, trendHolder.binding.trendImage1);
            trendHolder.binding.trendLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTrend(trends.get(4));
                }
            });

            trend = trends.get(5);
            trendHolder.binding.trendTextTitle2.setText(trend.brandTitle);
            trendHolder.binding.trendTextDesc2.setText(trend.trendWord);
            trendHolder.binding.trendTextTrend2.setText(trend.trendDesc);
            ImageLoader.load(trend.picUrl, trendHolder.binding.trendImage2);
            trendHolder.binding.trendLayout2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTrend(trends.get(5));
                }
            });

            trend = trends.get(6);
            trendHolder.binding.trendTextTitle3.setText(trend.brandTitle);
            trendHolder.binding.trendTextDesc3.setText(trend.trendWord);
            trendHolder.binding.trendTextTrend3.setText(trend.trendDesc);
            ImageLoader.load(trend.picUrl, trendHolder.binding.trendImage3);
            trendHolder.binding.trendLayout3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTrend(trends.get(6));
                }
            });

            trend = trends.get(7);
            trendHolder.binding.trendTextTitle4.setText(trend.brandTitle);
            trendHolder.binding.trendTextDesc4.setText(trend.trendWord);
            trendHolder.binding.trendTextTrend4.setText(trend.trendDesc);
            ImageLoader.load(trend.picUrl, trendHolder.binding.trendImage4);
            trendHolder.binding.trendLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openTrend(trends.get(7));
                }
            });
        } else if(holder instanceof ProductViewHolder){
            ProductViewHolder productHolder = (ProductViewHolder)holder;
            // Product rows start after the 13 fixed sections, so position 13 shows
            // products.get(0).
            final Product product = products.get(position - 13);
            ImageLoader.load(product.pic, productHolder.binding.productImage);
            productHolder.binding.productTitle.setText(product.productTitle);
            // The original-price line is written first and then overwritten below in the two cases
            // that show the editor label instead.
            productHolder.binding.tbPrice.setText("原价￥" + AppUtils.formatTwoDecimals(product.price));

            // There are three price cases. Coupons hidden by config show the editor label with
            // price minus coupon; a positive coupon shows the after-coupon price; otherwise the
            // label appears with the unformatted price. For example, a price of 39.9 with a coupon
            // of 10 shows 29.9 in the first two cases.
            if(!App.getInstance().config.showCoupon){
                productHolder.binding.tbPrice.setText("小编推荐");
                productHolder.binding.promotionPrice.setText("￥" + AppUtils.formatTwoDecimals(product.price - product.coupon));
            }else if(product.coupon > 0){
                productHolder.binding.promotionPrice.setText("券后￥" + AppUtils.formatTwoDecimals(product.price - product.coupon));
            }else{
                productHolder.binding.tbPrice.setText("小编推荐");
                productHolder.binding.promotionPrice.setText("到手价￥" + product.price);
            }
            productHolder.binding.volume.setText("月销" + String.valueOf(product.volume) + "件");
            // The coupon badge shows only when config allows coupons and the coupon is non-zero.
            if(product.coupon == 0 || !App.getInstance().config.showCoupon){
                productHolder.binding.coupon.setVisibility(View.GONE);
            }else {
                String coupon =  product.coupon + "元券";
                if(product.coupon <= 0){
                    coupon += " ";
                }
                productHolder.binding.coupon.setText(coupon);
                productHolder.binding.coupon.setVisibility(View.VISIBLE);
            }

            // A count above one shows the item count, and tapping the card then opens
            // TopicActivity instead of the detail page.
            if(product.count <= 1){
                productHolder.binding.count.setVisibility(View.GONE);
            } else {
                productHolder.binding.count.setVisibility(View.VISIBLE);
                productHolder.binding.count.setText("共" + product.count + "件商品");
            }

            // Sends analytics events, then opens the detail page with the config coupon flag, or
            // the topic page, with the product passed as a parcelable either way.
            productHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MobclickAgent.onEvent(context, "");
                    Intent intent = new Intent();
                    if(product.count <= 1){
                        MobclickAgent.onEvent(context, "new_recommend_product_page");
                        intent.setClass(context, ProductDetailActivity.class);
                        intent.putExtra("coupon", App.getInstance().config.showCoupon);
                    }else{
                        MobclickAgent.onEvent(context, "new_recommend_topic_page");
                        intent.setClass(context, TopicActivity.class);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("product",product);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * trend.cid is used as the page address, opened in the shared web view with the trend word as
     * title.
     */
    private void openTrend(Trend trend){
        // Strips "amp;" so an escaped "&amp;" in the link becomes a plain "&"; e.g. "a=1&amp;b=2"
        // becomes "a=1&b=2".
        openWebView(trend.cid.replace("amp;", ""), trend.trendWord, false);
    }

    /**
     * Builds the promotion cells only once: if the container already has children it is left as
     * is, so later binds keep the first list.
     */
    private void fillPromotions(LinearLayout containerLayout, final List<Ad> otherPromotion){
        if(containerLayout.getChildCount() > 0){
            return;
        }

        // Cells share the screen width equally, 100 dp tall each; for example, 1080 px over four
        // promotions gives 270 px per cell.
        int width = AppUtils.getScreenSize().x / otherPromotion.size();

        LayoutInflater inflater = LayoutInflater.from(context);
        for(final Ad ad : otherPromotion){
            View view = inflater.inflate(R.layout.item_main_other_promotion_item, null);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, AppUtils.dpToPixels(100f));
            view.setLayoutParams(params);
            ImageView image = view.findViewById(R.id.image);
            TextView text = view.findViewById(R.id.text);

            ImageLoader.loadIcon(ad.img, image);
            text.setText(ad.title);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Promotions open PinWebViewActivity with only URL and title, without the
                    // config tag lists that openWebView adds.
                    Intent intent = new Intent(context, PinWebViewActivity.class);
                    intent.putExtra("url", ad.url);
                    intent.putExtra("title", ad.title);
                    context.startActivity(intent);
                }
            });
            containerLayout.addView(view);
        }
    }

    // Updates the countdown text once per second
    static class CountdownHandler extends Handler {
        /**
         * The weak reference lets the adapter be collected while ticks are still queued, and the
         * static class carries no hidden link to the adapter. The no-argument Handler constructor
         * binds to the Looper of the thread that builds the adapter.
         */
        WeakReference<MainAdapter> adapterRef = null;

        public CountdownHandler(MainAdapter adapter){
            this.adapterRef = new WeakReference<MainAdapter>(adapter);
        }

        @Override
        public void handleMessage(Message msg) {
            // A collected adapter or a missing label ends the chain, because no further tick is
            // scheduled.
            MainAdapter adapter = adapterRef == null ? null : adapterRef.get();
            if(adapter == null || adapter.countdownView == null){
                return;
            }

            // Remaining time is measured against config.remainTime, shared through App. Once it
            // has passed, a new deadline 15 minutes (900000 ms) ahead is stored and zero is shown
            // for this tick.
            long time = App.getInstance().config.remainTime - System.currentTimeMillis();
            if(time <= 0){
                App.getInstance().config.remainTime = System.currentTimeMillis() + 15 * 60 * 1000;
                time = 0;
            }

            // The millisecond count is formatted as a date, so with a whole-hour time zone offset,
            // 125000 ms shows minute 02 and second 05.
            adapter.countdownView.setText(adapter.timeFormat.format(time));

            // Each tick schedules the next one a second later, so the label keeps updating while
            // adapter and label exist.
            sendEmptyMessageDelayed(0, 1000);
        }
    }

    /**
     * Refreshes only row 7, and only when other-ad data exists; on that rebind, bindOtherAd
     * returns early if the nested adapter was already set up.
     */
    public void refreshOtherAd(){
        MainOther mainOther = App.getInstance().other;
        if(mainOther == null){
            return;
        }

        MainOtherAd mainOtherAd = mainOther.mainOtherAd;
        if(mainOtherAd == null){
            return;
        }

        // Row 7 holds the MainOther ad grid.
        notifyItemChanged(7);
    }

    private void bindOtherAd(RecyclerView recyclerView, MainOtherAd mainOtherAd){
        // The nested grid is configured once per adapter; later binds return here, which also
        // stops item decorations from being added again to a reused view.
        if(otherAdAdapter != null || mainOtherAd == null){
            return;
        }

        // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException for a
        // string it cannot parse.
        recyclerView.setBackgroundColor(Color.parseColor(mainOtherAd.bgColor));
        // column sets the span count; one column gets list spacing and more columns get grid
        // spacing, both 8 dp.
        GridLayoutManager layoutManager = new GridLayoutManager(context, mainOtherAd.column);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        if(mainOtherAd.column <= 1){
            recyclerView.addItemDecoration(new ListDecoration(AppUtils.dpToPx(8f)));
        }else{
            recyclerView.addItemDecoration(new GridDecoration(AppUtils.dpToPx(8f), false));
        }

        if(otherAdAdapter == null){
            otherAdAdapter = new MainOtherAdAdapter(context);
        }
        recyclerView.setAdapter(otherAdAdapter);
    }

    /**
     * Builds the 90 dp square more tile that closes a product strip; its margins and padding are
     * raw pixel values, not dp.
     */
    private ImageView createMoreButton(final boolean jinkou){
        ImageView moreButton = new ImageView(context);

        int size = AppUtils.dpToPixels(90f);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
        params.gravity = Gravity.CENTER_VERTICAL;
        params.leftMargin = 16;
        params.rightMargin = 16;
        moreButton.setLayoutParams(params);
        moreButton.setPadding(18, 18, 18, 18);

        moreButton.setBackgroundColor(Color.WHITE);
        moreButton.setImageResource(R.mipmap.icon_more);

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ChooseActivity.class);
                if(jinkou) {
                    intent.putExtra("title", "进口优选");
                    intent.putExtra("action", "jinkou");
                }else{
                    intent.putExtra("title", "大牌优选");
                    intent.putExtra("action", "dapai");
                }
                context.startActivity(intent);
            }
        });
        return moreButton;
    }

    /**
     * Shared web view launcher: every call passes the five config string lists and showClose true,
     * with showTip chosen by the caller.
     */
    private void openWebView(String url, String title, boolean showTip){
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("showTip", showTip);
        intent.putStringArrayListExtra("ads", new ArrayList<String>(App.getInstance().config.ads));
        intent.putStringArrayListExtra("tag", new ArrayList<String>(App.getInstance().config.detailTag));
        intent.putStringArrayListExtra("needDealTag", new ArrayList<String>(App.getInstance().config.needDealTag));
        intent.putStringArrayListExtra("idTag", new ArrayList<String>(App.getInstance().config.idTag));
        intent.putStringArrayListExtra("newWebView", new ArrayList<String>(App.getInstance().config.newWebViewTags));
        intent.putExtra("showClose", true);
        context.startActivity(intent);
    }

    /**
     * Rebuilds the container from scratch on each call. With toPrice, each card is 120 dp wide
     * with an 8 dp left margin, and the last card also gets 8 dp on its right; with three
     * products, cards 0 and 1 get only the left margin and card 2 gets both.
     */
    private void fillProducts(LinearLayout container, final List<Product> tenProducts, boolean toPrice){

        container.removeAllViews();

        int i = 0;
        for(final Product product : tenProducts){
            View view = inflater.inflate(R.layout.item_product, null);
            // Without toPrice no params are set, and the container's default params apply when the
            // view is added.
            if(toPrice){
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPx(120f), ViewGroup.LayoutParams.WRAP_CONTENT);
                params.leftMargin = AppUtils.dpToPx(8f);
                if(i == tenProducts.size() - 1){
                    params.rightMargin = params.leftMargin;
                }
                view.setLayoutParams(params);
            }
            // i counts cards so that the last one can be detected.
            i += 1;

            ImageView image = view.findViewById(R.id.image);
            ImageLoader.load(product.pic, image);
            TextView title = view.findViewById(R.id.title);
            title.setText(product.productTitle);
            TextView price = view.findViewById(R.id.price);
            price.setText("￥" + AppUtils.formatTwoDecimals(product.price));
            TextView coupon = view.findViewById(R.id.product_coupon);

            // A new-user product shows its newPrice and a new-user badge; otherwise the coupon
            // badge needs both the config flag and a positive coupon, or it is hidden.
            if(product.isNewUser){
                price.setText("￥" + AppUtils.formatTwoDecimals(product.newPrice));
                coupon.setText("新用户");
            }else if(App.getInstance().config.showCoupon && product.coupon > 0){
                coupon.setText(product.coupon + "元券");
            }else{
                coupon.setVisibility(View.GONE);
            }

            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(context, ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("product",product);
                    bundle.putBoolean("coupon", App.getInstance().config.showCoupon);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Every card shares one LayoutParams object sized from the header height: 1.3 times that
     * height wide and half of that tall. A 420 px header gives 546 by 273 px cards; the 200 by 80
     * dp given at construction are overwritten.
     */
    private void fillJinKouProducts(int containerHeight, LinearLayout container, final List<Product> jinKouProducts, boolean jinkou){
        container.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dpToPixels(200f), AppUtils.dpToPixels(80f));
        params.leftMargin = 16;
        params.width = (int) (containerHeight * 1.3f);
        params.height = params.width / 2;
        for(final Product product : jinKouProducts){
            View view = inflater.inflate(R.layout.item_jinkou_product, null);
            view.setLayoutParams(params);
            ImageView image = view.findViewById(R.id.image);
            ImageLoader.load(product.pic, image);
            TextView title = view.findViewById(R.id.title);
            title.setText(product.productTitle);
            TextView price = view.findViewById(R.id.price);
            // The shown price always subtracts the coupon, whichever badge text is chosen below.
            price.setText("到手价￥" + AppUtils.formatTwoDecimals(product.price - product.coupon));
            TextView coupon = view.findViewById(R.id.coupon);
            // With coupons allowed and a positive coupon, the badge shows a coupon amount;
            // otherwise it puts the coupon field into the limited-time text.
            if(App.getInstance().config.showCoupon && product.coupon > 0) {
                coupon.setText(product.coupon + "元券");
            }else{
                coupon.setText("限时" + product.coupon + "折");
            }
            container.addView(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(context, ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("product",product);
                    bundle.putBoolean("coupon", App.getInstance().config.showCoupon);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
        // A more button is appended after the last card; it opens the 进口 list for row 9 and the
        // 大牌 list for row 10.
        container.addView(createMoreButton(jinkou));
    }

    /**
     * Each holder binds its generated binding class to the inflated view once, so bind code
     * reaches child views through the binding fields rather than findViewById.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder{

        MainBannerBinding binding;

        public BannerViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class CouponViewHolder extends RecyclerView.ViewHolder{
        MainCouponBinding binding;

        public CouponViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class AdViewHolder extends RecyclerView.ViewHolder{

        MainAdBinding binding;

        public AdViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class MamaViewHolder extends RecyclerView.ViewHolder{

        MainMamaBinding binding;

        public MamaViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class TodayViewHolder extends RecyclerView.ViewHolder{
        MainTodayBinding binding;

        public TodayViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class DapaiViewHolder extends RecyclerView.ViewHolder{
        MainDapaiBinding binding;

        public DapaiViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class OtherViewHolder extends RecyclerView.ViewHolder{
        MainOtherBinding binding;

        public OtherViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class PromotionViewHolder extends RecyclerView.ViewHolder{
        MainOtherPromotionBinding binding;

        public PromotionViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class TrendViewHolder extends RecyclerView.ViewHolder{
        MainTrendBinding binding;

        public TrendViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class BrandViewHolder extends RecyclerView.ViewHolder{

        MainBrandBinding binding;

        public BrandViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    class ProductViewHolder extends RecyclerView.ViewHolder{

        FeatureListItemBinding binding;

        public ProductViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Type 101 banners open in the shared web view with the banner name and showTip; any other
     * type is passed whole to BannerActivity.
     */
    private void openBanner(final Banner banner){
        MobclickAgent.onEvent(context, "new_banner");

        if(banner.type == 101){
            openWebView(banner.url, banner.name, banner.showTip);
        }else{
            Intent intent = new Intent(context, BannerActivity.class);
            intent.putExtra("banner", banner);
            context.startActivity(intent);
        }
    }

    /**
     * Opens RankActivity; the coupon row's bargain tile passes type 0.
     */
    private void openRank(int type, String title){
        Intent intent = new Intent(context, RankActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Chooses the screen by count, like the product card click, but adds no coupon extra and sends
     * no analytics event.
     */
    protected void openProduct(Product product){
        Intent intent = new Intent();
        if(product.count <= 1){
            intent.setClass(context, ProductDetailActivity.class);
        }else{
            intent.setClass(context, TopicActivity.class);
        }

        Bundle bundle = new Bundle();
        bundle.putParcelable("product",product);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Routes by ad type: 101 opens the web view with the config lists, 102 opens CustomAdActivity,
     * 103 opens the product list, and 104 opens a single product built from the cid; any other
     * type does nothing. Long.parseLong throws NumberFormatException when cid is not a number.
     */
    private void openCustomAd(final CustomAd ad){
        if(ad.type == 101){
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("url", ad.url);
            intent.putExtra("title", ad.title);
            intent.putExtra("showTip", ad.showTip);
            intent.putStringArrayListExtra("ads", new ArrayList<String>(App.getInstance().config.ads));
            intent.putStringArrayListExtra("tag", new ArrayList<String>(App.getInstance().config.detailTag));
            intent.putStringArrayListExtra("needDealTag", new ArrayList<String>(App.getInstance().config.needDealTag));
            intent.putStringArrayListExtra("idTag", new ArrayList<String>(App.getInstance().config.idTag));
            intent.putStringArrayListExtra("newWebView", new ArrayList<String>(App.getInstance().config.newWebViewTags));
            intent.putExtra("showClose", true);
            context.startActivity(intent);
        }else if(ad.type == 102){
            Intent intent = new Intent(context, CustomAdActivity.class);
            intent.putExtra("customAd", ad);
            context.startActivity(intent);
        }else if(ad.type == 103){
            Intent intent = new Intent(context, CommProductListActivity.class);
            intent.putExtra("customAd", ad);
            context.startActivity(intent);
        }else if(ad.type == 104){
            Product product = new Product(Long.parseLong(ad.cid));
            openProduct(product);
        }
    }
}
