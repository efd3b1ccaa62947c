/*
 * Holds process-wide state as public fields on the single Application instance, which other
 * classes reach through getInstance(). onCreate stores the instance, restores the cached user and
 * settings, and starts third-party SDKs. It then fires asynchronous requests whose results arrive
 * on the main thread and overwrite check, user, other or cachePages. Network failures are only
 * printed or ignored, so those fields keep their previous value, which may be null.
 */
package com.calvomex.tao.ui;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;

import com.startup.core.StartupManager;
import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.alibaba.fastjson.JSON;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.Check;
import com.calvomex.tao.bean.Config;
import com.calvomex.tao.bean.MaMaResponse;
import com.calvomex.tao.bean.MainOther;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.ShareData;
import com.calvomex.tao.bean.Trend;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.utils.ToastUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.squareup.picasso.Picasso;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class App extends Application {

    /**
     * Assigned at the start of onCreate; getInstance returns null before then.
     */
    private static App instance;
    public boolean hasReadPrivateProtocol;
    public List<Trend> trends;
    public Check check;
    public int days;
    public User user;
    public String mobile;
    public boolean isStartMainActivity = false;
    public int mode;
    public String hotPic;
    public MainOther other;
    public Config config = null;
    public boolean isLocalLoad = false;
    public boolean isReadRedPacketInfo = false;
    /**
     * Maps a share type to the page numbers, stored as strings, that the server already holds.
     * cacheServer consults this map and swaps in the server's map after each successful post.
     */
    public Map<String, List<String>> cachePages = new HashMap<String, List<String>>();// 同步缓存对
    public List<Category> brandHotCats = new ArrayList<>();
    public boolean forbiden = false;
    public boolean commenting;
    public boolean showCommentRedPacket;
    public Set<Long> viewedProducts = new HashSet<>();
    public boolean trendFromCache = true;
    public boolean isMark = false;
    public String mDetailUrl = "https://h5.m.taobao.com/app/detail/fulldesc.html#!ext=&fromMobile=1&id=";
    public List<String> dirtyKouLing = new ArrayList<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must precede loadCheck and refreshUser, which read the user through getInstance().
        instance = this;
        StartupManager.with(this).start();
        // Runs before loadCheck and refreshUser so that they see the cached user, or null after an
        // invalid one has been dropped.
        loadSettings();
        initTradeSdk();
        QbSdk.initX5Environment(this, null);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // A non-muted music stream is forced to volume index 4 with no UI flags; a muted stream
        // stays muted.
        if (audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) > 0)
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 4, 0);
        loadCheck();
        refreshUser();
        Picasso.setSingletonInstance(new Picasso.Builder(this).build());
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * Fetches MainOther on an io thread, stores it in other on the main thread, then calls
     * resultCallback with null as a completion signal. On error only the stack trace is printed
     * and the callback is never called.
     */
    public void initMainOther(final ResultCallback<Product> resultCallback) {
        ApiClient.getInstance().createRecommendApi().getMainOther().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<Response<MainOther>>() {
                    @Override
                    public void call(Response<MainOther> mainOtherResponse) {
                        storeOther(mainOtherResponse);

                    }

                    private void storeOther(Response<MainOther> mainOtherResponse) {
                        other = mainOtherResponse.data;
                        if (resultCallback != null) {
                            resultCallback.onResult(null);
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        logError(e);
                    }

                    private void logError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Reads each field from DataCache with a default, so a fresh install gets a null user, mode 0,
     * days 0 and false for the protocol flag. trends has no default and stays null when nothing is
     * cached.
     */
    private void loadSettings() {
        user = DataCache.getCacheOrDefault("user", null);
        mobile = DataCache.getCacheOrDefault("mobile", null);
        mode = DataCache.getCacheOrDefault("mode", 0);
        days = DataCache.getCacheOrDefault("open_ad_days", 0);
        trends = (List<Trend>) DataCache.getCache("trend_cache");
        hasReadPrivateProtocol = DataCache.getCacheOrDefault("hasReadPrivateProtocol", false);
        // A cached user without an rid is treated as logged out. Both user and mobile are cleared
        // in memory and in the cache, so later launches also start without them.
        if (user != null && AppUtils.isEmpty(user.rid)) {
            user = null;
            mobile = null;
            DataCache.removeCache("user");
            DataCache.removeCache("mobile");
        }
    }


    /**
     * config starts null, so it must be assigned before this is called; the local-load flag flips
     * only when config allows local use.
     */
    public void switchDataLoadStatus() {
        if (config.isUseLocal) {
            isLocalLoad = !getInstance().isLocalLoad;
        }
    }

    private void initTradeSdk() {
        // Initialisation is asynchronous. Success does nothing, and failure only shows a toast,
        // leaving onCreate unaffected.
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.show("初始化失败");
            }
        });
    }



    /**
     * Builds a ShareData from the response and posts it as fastjson text, unless that type and
     * page are already cached. For example, with cachePages {"hot":["0","1"]}, cacheServer("hot",
     * 1, r) returns at once, while page 2 is posted.
     */
    public void cacheServer(String type, int page, MaMaResponse response) {
        ShareData data = new ShareData();
        data.features = response.features;
        data.products = response.products;
        data.type = type;
        data.page = page;

        String dataType = data. type;
        // The null test matters because a successful reply assigns response.data to cachePages
        // exactly as it comes back.
        if (cachePages != null && cachePages.containsKey(dataType) && cachePages.get(dataType).contains(String.valueOf(data.page))) {
            return; // 当前缓存已有页
        }
        ApiClient.getInstance().createRecommendApi().postCache(JSON.toJSONString(data)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<Response<Map<String, List<String>>>>() {
                    @Override
                    public void call(Response<Map<String, List<String>>> response) {
                        storeCachePages(response);
                    }

                    private void storeCachePages(Response<Map<String, List<String>>> response) {
                        // Only a success code replaces the map, and it is replaced wholesale
                        // rather than merged; failures and errors keep the old map.
                        if (response.code == Constants.CODE_SUCCESS) {
                            cachePages = response.data;
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        logError(e);
                    }

                    private void logError(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Sends the cached user's uid, or an empty string when no user is loaded, and stores the
     * returned Check. Errors are swallowed, so check keeps its previous value.
     */
    private void loadCheck() {
        String rui = "";
        if (App.getInstance().user != null) {
            rui = App.getInstance().user.uid;
        }
        ApiClient.getInstance().createTaoApi().checkUser(rui).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<Response<Check>>() {
                    @Override
                    public void call(Response<Check> response) {
                        storeCheck(response);
                    }

                    private void storeCheck(Response<Check> response) {
                        App.getInstance().check = response.data;
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        logError(e);
                    }

                    private void logError(Throwable e) {
                    }
                });
    }

    /**
     * Skips the request when there is no user or its uid is empty. A non-null reply replaces the
     * user in memory and in DataCache, while null data or an error keeps the cached user.
     */
    private void refreshUser() {
        final App app = App.getInstance();
        if (app.user == null || AppUtils.isEmpty(app.user.uid)) {
            return;
        }
        ApiClient.getInstance().createTaoApi().getUserInfo(app.user.uid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<Response<User>>() {
                    @Override
                    public void call(Response<User> response) {
                        storeUser(response);
                    }

                    private void storeUser(Response<User> response) {
                        if (response.data != null) {
                            App.getInstance().user = response.data;
                            DataCache.putCache("user", response.data);
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        logError(e);
                    }

                    private void logError(Throwable e) {

                    }
                });
    }
}
