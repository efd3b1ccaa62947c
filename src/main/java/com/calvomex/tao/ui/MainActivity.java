/*
 * Hosts the five bottom tabs and loads the app configuration they depend on. onCreate builds the
 * five tab fragments and the layout, then either loads config and categories at once or first
 * requests runtime permissions, caching a flag once all of them are granted. loadConfig stores the
 * Config in App and only then calls initTabs, which fills three lookups keyed by each tab's view
 * id (icons, buttons, titles) and wires the RadioGroup to switchTab. Failed loads are counted, and
 * after five in a row the retry view becomes a contact-support view. onResume and onPause also
 * drive a delayed privacy-policy dialog, a review-reward check and analytics page tracking.
 */
package com.calvomex.tao.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.calvomex.tao.R;
import com.calvomex.tao.anim.Direction;
import com.calvomex.tao.anim.StaggerAnimator;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.Check;
import com.calvomex.tao.bean.Config;
import com.calvomex.tao.bean.CustomAd;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.ActivityMainBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.fragment.BrandFragment;
import com.calvomex.tao.ui.fragment.MainFragment;
import com.calvomex.tao.ui.fragment.PerferenceFragment;
import com.calvomex.tao.ui.fragment.TabGuangFragment;
import com.calvomex.tao.ui.fragment.UserCenterFragment;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.PrivacyPolicyDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class MainActivity extends BaseFragmentActivity {
    /**
     * Request code that onRequestPermissionsResult matches to handle only this screen's permission
     * request.
     */
    private static final int REQUEST_PERMISSIONS = 1;
    private ActivityMainBinding binding;
    /**
     * currentTab and currentTabId are always updated together; updateTabSelection uses the id to
     * find the old tab's normal icon and the button to redraw it.
     */
    private RadioButton currentTab;
    // 图片的宽高
    private int iconSize = 56;
    private int currentTabId;
    // 存放TAB图片及id的对应关系
    private SparseArray<int[]> tabIcons = new SparseArray<>();
    // 存放所有的tab button 及 id 的对应关系
    private Map<Integer, RadioButton> tabButtons = new HashMap<>();
    // 存放tab按钮id对应的标题
    private SparseArray<String> tabTitles = new SparseArray<>();
    // tab页面的Fragment
    private List<Fragment> fragments = new ArrayList<>();
    // 错误加载计数器，当错误5次后显示联系客服
    private int errorCount;
    /**
     * Any message shows the privacy dialog if App says the protocol has not been read. onResume
     * posts one after 3 s and onPause removes it, so the dialog appears only after 3 s on this
     * screen without leaving it.
     */
    private Handler privacyHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (!App.getInstance().hasReadPrivateProtocol) {
                new PrivacyPolicyDialog(MainActivity.this).show();
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 重建时不恢复旧的Fragment：下面总是新建各tab的Fragment，并按config重新初始化Tab
        super.onCreate(null);

        // fragments starts empty on every new instance, so the five fragments are always created
        // here. The order of the adds fixes indices 0 to 4, which getFragmentForTab, initTabs and
        // onResume rely on.
        if (savedInstanceState == null || fragments.isEmpty()) {
            // 初始化各个tab页面的Fragment
            fragments.add(new MainFragment());    //首页
            fragments.add(new TabGuangFragment());
            fragments.add(new PerferenceFragment());
            fragments.add(new BrandFragment());
            fragments.add(new UserCenterFragment()); //我的
        }

        binding = DataBindingUtil.setContentView(MainActivity.this, R.layout.activity_main);
        // Must run before initTabs, because it sets iconSize, which every tab icon's bounds use.
        initScreenSize();
        binding.activityTitle.searchButton.setVisibility(View.VISIBLE);
        binding.activityTitle.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Search does nothing until a config has been loaded.
                if (App.getInstance().config == null) {
                    return;
                }
                Intent intent = new Intent(MainActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });
        // Permissions are requested only until a full grant has been cached; after that, every
        // launch loads config directly.
        boolean hasPermissions = DataCache.getCacheOrDefault("hasAllPermission", false);
        if (hasPermissions) {
            loadConfigAndCategories();
        } else {
            requestAppPermissions();
        }
    }

    private void requestAppPermissions() {
        List<String> permisions = new ArrayList<>();
        permisions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        permisions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permisions.add(Manifest.permission.INTERNET);
        permisions.add(Manifest.permission.ACCESS_NETWORK_STATE);
        permisions.add(Manifest.permission.READ_PHONE_STATE);
        // 申请权限
        ActivityCompat.requestPermissions(this, permisions.toArray(new String[permisions.size()]), REQUEST_PERMISSIONS);
    }

    private void loadConfigAndCategories() {
        // The two requests run independently; only loadConfig drives the fail view and the retry.
        loadConfig();
        loadCategories();
    }

    @Override
    protected void onRetry() {
        // Retry reloads only the config; categories are not requested again.
        showLoading();
        loadConfig();
    }

    /**
     * 获取APP配置
     */
    private void loadConfig() {
        // errorCount grows on every response and is reset only by a good config. For example,
        // after five failed loads in a row it reads 5, so the next retry shows contact-support
        // instead of requesting again.
        if (errorCount >= 5) {
            dismissLoading();
            showFailView(R.mipmap.icon_failed, "加载遇到了一丢丢问题", "联系客服", -1);
            return;
        }

        // Fetched while App.check is null, in parallel with the config request rather than before
        // it; its result feeds the red-packet check in onResume.
        if (App.getInstance().check == null) {
            loadCheck();
        }
        // The mode from App is sent as a string. A reply with mode 1 moves App and the cache to
        // mode 1, and nothing here switches it back.
        subscriptions.add(ApiClient.getInstance().createRecommendApi()
                .getInit(AppUtils.getChannel(), String.valueOf(App.getInstance().mode), "newVersion")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<Config>>() {
                    @Override
                    public void call(Response<Config> configResp) {
                        dismissLoading();
                        // Counted before the check, so a bad reply adds to the failure limit,
                        // while a good one resets it just below.
                        errorCount++;
                        // A reply whose features are empty is treated the same as a failed
                        // request.
                        if (configResp.code != Constants.CODE_SUCCESS || configResp.data == null || AppUtils.isEmpty(configResp.data.features)) {
                            showFailView(R.mipmap.icon_failed, "加载遇到了一丢丢问题", "点击重试", -1);
                        } else {
                            errorCount = 0;
                            App.getInstance().config = configResp.data;
                            App.getInstance().cachePages = configResp.data.cachePages;
                            if (configResp.data.mode == 1) {
                                App.getInstance().mode = 1;
                                DataCache.putCache("mode", configResp.data.mode);
                            }
                            // 当且仅当config不为空的初始化才初始Tabs
                            initTabs();
                            // The popup ad is shown only on a good config, after initTabs, and its
                            // overlay sits above the tab content.
                            DataCache.putCache("launcher", configResp.data.launcher);
                            showPopupAd();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        dismissLoading();
                        showFailView(R.mipmap.icon_failed, "加载遇到了一丢丢问题", "点击重试", -1);
                        errorCount++;
                    }
                }));
    }

    // 初始化Tab按钮
    private void initTabs() {

        // All three lookups use the RadioButton view id as the key, so the id the RadioGroup
        // reports indexes them directly. In each icon pair, index 0 is the normal image and index
        // 1 the selected one.
        tabIcons.put(R.id.main, new int[]{R.mipmap.icon_main_normal, R.mipmap.icon_main_pressed});
        tabButtons.put(R.id.main, binding.main);
        tabTitles.put(R.id.main, getString(R.string.app_name));

        tabIcons.put(R.id.play, new int[]{R.mipmap.tab_coutique_gray, R.mipmap.tab_coutique_pink});
        tabButtons.put(R.id.play, binding.play);
        tabTitles.put(R.id.play, "逛逛");

        tabIcons.put(R.id.preference, new int[]{R.mipmap.icon_perference_normal, R.mipmap.icon_perference_pressed});
        tabButtons.put(R.id.preference, binding.preference);
        tabTitles.put(R.id.preference, "心选");

        tabIcons.put(R.id.brand, new int[]{R.mipmap.icon_brand_gray, R.mipmap.icon_brand_red});
        tabButtons.put(R.id.brand, binding.brand);
        tabTitles.put(R.id.brand, "品牌");

        tabIcons.put(R.id.user_center, new int[]{R.mipmap.tab_user_normal, R.mipmap.tab_user_pressed});
        tabButtons.put(R.id.user_center, binding.userCenter);
        tabTitles.put(R.id.user_center, "我的");

        // Shows the home fragment (index 0) and checks the main button before the listener is
        // attached, so this initial check does not call switchTab.
        setFragmentContainerId(R.id.content_container);
        showFragmentInContainer(R.id.content_container, fragments.get(0));
        currentTab = tabButtons.get(R.id.main);
        currentTab.setTextColor(getResources().getColor(R.color.main_color));
        currentTabId = R.id.main;
        binding.tabbar.check(R.id.main);
        binding.activityTitle.titleText.setText(tabTitles.get(R.id.main));
        updateTabIcons();
        binding.tabbar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switchTab(i);
            }
        });
    }

    /**
     * 初始化tab图片，按图标尺寸重新设定图片的大小
     */
    private void updateTabIcons() {
        for (Map.Entry<Integer, RadioButton> entry : tabButtons.entrySet()) {
            // Compound drawables need explicit bounds, so each icon is forced to an iconSize
            // square. Only main gets its selected image (index 1), matching the tab initTabs
            // selects; every other tab gets its normal image.
            Rect r = new Rect(0, 0, iconSize, iconSize);
            int i = entry.getKey() == R.id.main ? 1 : 0;
            Drawable drawable = getResources().getDrawable(tabIcons.get(entry.getKey())[i]);
            drawable.setBounds(r);
            entry.getValue().setCompoundDrawables(null, drawable, null, null);
        }
    }

    private void switchTab(int i) {
        // Receives the RadioGroup's checked id. It shows that fragment, swaps icons and title, and
        // hides the title bar only on the user-center tab.
        showFragmentInContainer(R.id.content_container, getFragmentForTab(i));
        updateTabSelection(i);
        binding.activityTitle.titleText.setText(tabTitles.get(i));
        if (i == R.id.user_center) {
            findViewById(R.id.layout_title).setVisibility(View.GONE);
        } else {
            findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
        }
    }

    // 更新tab的选中状态
    private void updateTabSelection(int resId) {
        RadioButton rb = tabButtons.get(resId);
        // Re-selecting the current tab changes nothing.
        if (rb == currentTab) return;
        // The brand tab's selected icon is 5 px larger on each side; for example, with iconSize 59
        // it is drawn at 64x64 while every other icon stays 59x59.
        Rect r = new Rect(0, 0, iconSize, iconSize);
        // 切换到品牌时使用放大的尺寸
        Rect r2 = resId == R.id.brand ? new Rect(0, 0, iconSize + 5, iconSize + 5) : r;
        // 设定未选中状态的图标
        Drawable drawable = getResources().getDrawable(tabIcons.get(currentTabId)[0]);
        // The previously selected tab goes back to its normal image at base size, which also
        // undoes the brand enlargement.
        drawable.setBounds(r);
        currentTab.setCompoundDrawables(null, drawable, null, null);
        // 设定选中状态的图标
        drawable = getResources().getDrawable(tabIcons.get(resId)[1]);
        drawable.setBounds(r2);
        rb.setCompoundDrawables(null, drawable, null, null);
        rb.setTextColor(getResources().getColor(R.color.main_color));
        // 设定文字的颜色
        currentTab.setTextColor(getResources().getColor(R.color.default_text_color));
        // 更新
        currentTab = rb;
        currentTabId = resId;
    }

    /**
     * Example: a 1080 px wide screen gives (int)(1080 * 0.055) = 59 px icons. The App flag set
     * here is cleared again in onDestroy.
     */
    private void initScreenSize() {
        // 通过屏幕的尺寸来设定Tab图标的高度
        iconSize = (int) (AppUtils.getScreenSize().x * 0.055f);
        App.getInstance().isStartMainActivity = true;
    }

    /**
     * Maps each tab id to its fixed index from onCreate and logs an analytics event for each
     * switch. An unknown id falls back to the home fragment without an event.
     */
    private Fragment getFragmentForTab(int i) {
        if (i == R.id.main) {
            MobclickAgent.onEvent(this, "new_main_page");
            return fragments.get(0);
        } else if (i == R.id.play) {
            MobclickAgent.onEvent(this, "new_play_page");
            return fragments.get(1);
        } else if (i == R.id.preference) {
            MobclickAgent.onEvent(this, "new_preference_page");
            return fragments.get(2);
        } else if (i == R.id.brand) {
            MobclickAgent.onEvent(this, "new_brand_page");
            return fragments.get(3);
        } else if (i == R.id.user_center) {
            MobclickAgent.onEvent(this, "new_user_center_page");
            return fragments.get(4);
        } else {
            return fragments.get(0);
        }
    }

    // 获取热品分类
    private void loadCategories() {
        // App.brandHotCats is replaced only by a non-empty list, so an empty reply keeps the
        // previous categories; errors are only printed.
        ApiClient.getInstance().createRecommendApi()
                .getPreCategories("dapai_cate")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<List<Category>>>() {
                    @Override
                    public void call(Response<List<Category>> listResp) {
                        if (!AppUtils.isEmpty(listResp.data)) {
                            App.getInstance().brandHotCats.clear();
                            App.getInstance().brandHotCats.addAll(listResp.data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // The user tab refreshes only when a config is set and all five fragments exist; the cast
        // relies on index 4 holding UserCenterFragment.
        if (App.getInstance().config != null && fragments.size() == 5) {
            ((UserCenterFragment) fragments.get(4)).refreshUser();
        }
        privacyHandler.sendEmptyMessageDelayed(0, 3000);
        // 领取红包
        if (App.getInstance().config != null && App.getInstance().check != null
                && App.getInstance().check.activity != null && App.getInstance().check.activity.type == 2
                && App.getInstance().commenting) {
            // The reward needs a config, a check whose activity type is 2, and the commenting
            // flag. Coming back within 15 s of the pause recorded while commenting only shows a
            // reminder and leaves commenting set, so the next resume checks again.
            if (System.currentTimeMillis() - lastPauseTime < 15 * 1000) {
                ToastUtils.show("请认真好评才能领取红包哦");
                return;
            }
            Intent intent = new Intent(this, RedPacketActivity.class);
            intent.putExtra("type", App.getInstance().check.activity.type);
            startActivity(intent);
            // Cleared only after the red-packet screen is launched, so it opens once per
            // commenting round.
            App.getInstance().commenting = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        // 离开页面时取消未显示的隐私弹窗，下次onResume重新计时，避免弹出多个
        privacyHandler.removeMessages(0);
        // The pause time is recorded only while commenting, for the 15 s check in onResume.
        if (App.getInstance().commenting) {
            lastPauseTime = System.currentTimeMillis();
        }
    }

    /**
     * Time of the last pause recorded while App.commenting was set; 0 until then.
     */
    long lastPauseTime = 0;
    private long lastBackPressTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Two Back presses within 2 s finish the activity. A first press, or one after a
            // longer gap, only shows a toast and restarts the 2 s window. The key event is
            // consumed either way.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show("再按一次退出");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * U盟分享结果回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every activity result to UMShareAPI so that share results reach its callbacks.
        UMShareAPI.get(MainActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    private void showPopupAd() {
        if (App.getInstance().config == null) {
            return;
        }
        final CustomAd ad = App.getInstance().config.popAd;
        if (ad == null) {
            return;
        }
        // Only the day of the month is compared with App.days, so the popup is skipped whenever
        // that number matches today. Clicking the ad caches today's day under open_ad_days.
        final int today = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
        if (App.getInstance().days == today) {
            return;
        }

        final View popupView = getLayoutInflater().inflate(R.layout.main_popup_adview, null);
        // The popup is added as a full-screen overlay over the content view; both the close button
        // and an ad click remove it from android.R.id.content.
        addContentView(popupView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ImageView imgv = popupView.findViewById(R.id.main_popup_adimg);
        // The image is 70% of screen width, and its height is that width divided by ad.rate. For
        // example, 1080 px gives 756 px wide and, with rate 1.5, 504 px high.
        int w = (int) (AppUtils.getScreenSize().x * 0.7f);
        ViewGroup.LayoutParams lp = imgv.getLayoutParams();
        lp.width = w;
        lp.height = (int) (w / ad.rate);
        imgv.setLayoutParams(lp);
        // Children of the popup fade up one after another, 100 ms apart, after a 200 ms offset.
        StaggerAnimator.builder(((ViewGroup) popupView))
                .setDuration(500)
                .setStaggerDelay(100)
                .setStartOffset(200)
                .setDirection(Direction.FORWARD)
                .setAnimator(this, R.anim.fadeup)
                .build();
        ImageLoader.load(ad.pic, imgv);
        popupView.findViewById(R.id.main_popup_close_adimg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).removeView(popupView);
            }
        });
        imgv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataCache.putCache("open_ad_days", today);
                ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).removeView(popupView);
                // A non-empty cid opens product detail for that id, parsed with Long.parseLong, so
                // it must be numeric. Otherwise the ad's url and title open in WebViewActivity.
                if (!AppUtils.isEmpty(ad.cid)) {
                    Intent intent = new Intent(MainActivity.this, ProductDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("product", new Product(Long.parseLong(ad.cid)));
                    bundle.putBoolean("coupon", App.getInstance().config.showCoupon);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                    intent.putExtra("url", ad.url);
                    intent.putExtra("title", ad.title);
                    startActivity(intent);
                }
            }
        });
    }

    private void loadCheck() {
        // Sends an empty uid when no user is logged in. Any successful reply overwrites App.check,
        // even with null data. Errors are ignored, leaving check null, so the next loadConfig
        // fetches it again.
        String uid = App.getInstance().user != null ? App.getInstance().user.uid : "";
        ApiClient.getInstance().createTaoApi().checkUser(uid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<Check>>() {
                    @Override
                    public void call(Response<Check> checkResp) {
                        App.getInstance().check = checkResp.data;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denial blocks loading. When all are granted, the flag is cached so later
        // launches skip the request.
        if (requestCode == REQUEST_PERMISSIONS) {
            boolean hasPermissions = true;
            for (int e : grantResults) {
                if (e == PackageManager.PERMISSION_DENIED) {
                    ToastUtils.show("你拒绝了相关必要权限，App无法正常使用");
                    hasPermissions = false;
                    break;
                }
            }
            if (hasPermissions) {
                DataCache.putCache("hasAllPermission", true);
                loadConfigAndCategories();
            } else {
                // The request is repeated only if every denied permission can still show a
                // rationale. If any was denied permanently it stops here, leaving the screen
                // without a config.
                for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED
                            && !ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i])) {
                        return;
                    }
                }
                requestAppPermissions();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Clears App-wide kouLing state and the isStartMainActivity flag set in initScreenSize.
        App.getInstance().dirtyKouLing.clear();
        App.getInstance().isStartMainActivity = false;
        super.onDestroy();
    }
}
