/*
 * Static helpers used across the app for display sizing, cached device and package facts,
 * analytics events, clipboard tricks, drawables, saving images to the gallery and launching other
 * apps or the Baichuan trade pages. Most helpers reach the Android context through
 * App.getInstance() rather than taking a Context, so the application object must exist before they
 * run. Lazily filled static fields (deviceId, channelId, versionCode, versionName,
 * cachedPackageName) cache values on first success. Some fields are filled when the class first
 * loads: the padding values padSmall and padLarge, and the seenKeys set. The gallery helpers form
 * one chain: saveBitmapToGallery creates the entry, writeBitmap fills it, and scanMediaFile with
 * MediaScanner announces it.
 */
package com.calvomex.tao.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcMyCartsPage;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Holds only static members, so it is never instantiated; shared state lives in its private static
 * fields.
 */
public class AppUtils {

     /**
      * Reports the current width and height in raw pixels from the application's display metrics,
      * so the values follow whatever the resources report at call time.
      */
     public static Point getScreenSize(){
         DisplayMetrics metrics = App.getInstance().getResources().getDisplayMetrics();
         return new Point(metrics.widthPixels,metrics.heightPixels);
     }

    /**
     * Strips in three passes whose order matters: whole script blocks and whole style blocks are
     * removed before the generic tag pass, so their inner text disappears too. For example
     * "<p>Hi<style>a{}</style></p>" becomes "Hi". Entities such as &amp; are left undecoded.
     */
    public static String stripHtml(String content) {
        Pattern p_script = Pattern.compile("<script[^>]*?>[\\s\\S]*?<\\/script>", Pattern.CASE_INSENSITIVE);
        Matcher m_script = p_script.matcher(content);
        content = m_script.replaceAll("");

        //定义style的正则表达式
        Pattern p_style = Pattern.compile("<style[^>]*?>[\\s\\S]*?<\\/style>", Pattern.CASE_INSENSITIVE);
        Matcher m_style = p_style.matcher(content);
        content = m_style.replaceAll("");

        //定义HTML标签的正则表达式
        Pattern p_html = Pattern.compile("<[^>]+>", Pattern.CASE_INSENSITIVE);
        Matcher m_html = p_html.matcher(content);
        content = m_html.replaceAll(""); //过滤html标签
        return content.trim(); // 返回文本字符串
    }
    /**
     * Treats null and a zero-size list alike as empty.
     */
    public static boolean isEmptyList(List list) {
        if (list == null || list.size() == 0) return true;
        return false;
    }

    /**
     * In-memory copy of the identifier; also persisted in the "deviceId" preferences file so it
     * survives restarts.
     */
    private static String deviceId;

    /**
     * Lookup order is memory, then preferences, then a fresh derivation; synchronized so two
     * threads cannot derive and store different values at once.
     */
    public synchronized static String getDeviceId2() {
        if (!TextUtils.isEmpty(deviceId)) return deviceId;
        Context context = App.getInstance();
        SharedPreferences preferences = context.getSharedPreferences("deviceId", Context.MODE_PRIVATE);
        String deviceId2 = preferences.getString("deviceId", null);
        if (!TextUtils.isEmpty(deviceId2)) {
            deviceId = deviceId2;
            return deviceId;
        }
        // This local shadows the static field, which is why the assignments below spell out
        // AppUtils.deviceId.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            // For every value except this one constant, the identifier is a name-based UUID of the
            // ANDROID_ID's UTF-8 bytes, so the same device yields the same UUID each time.
            if (!"9774d56d682e549c".equals(deviceId)) {
                AppUtils.deviceId = UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")).toString();
            } else {
                // Fallback path: hashes the telephony device id when present, otherwise falls back
                // to a random UUID that only stays stable because it is persisted below.
                final String deviceId3 = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                AppUtils.deviceId = deviceId3 != null ? UUID.nameUUIDFromBytes(deviceId3.getBytes("utf8")).toString() : UUID.randomUUID().toString();
            }
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        // commit() writes synchronously, so the value is on disk before the method returns.
        preferences.edit().putString("deviceId", AppUtils.deviceId).commit();
        return AppUtils.deviceId;
    }

    /**
     * Converts dp to pixels, rounding by adding 0.5 before truncation. At density 2.75, 10dp gives
     * 27.5 + 0.5 = 28.0, so 28 px.
     */
    public static int dpToPx(float value) {
        final float scale = App.getInstance().getResources().getDisplayMetrics().density;
        value = (value * scale + 0.5f);
        return (int) value;
    }

    public static void hideKeyboard(View rootView) {
        InputMethodManager manager = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    /**
     * Asks for only the single most recent task and compares its top activity's package with this
     * app's package; an empty list counts as "not other app".
     */
    public static boolean isOtherAppOnTop(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> runningTaskInfo = am.getRunningTasks(1);
        return !runningTaskInfo.isEmpty() && !runningTaskInfo.get(0).topActivity.getPackageName().equals(context.getPackageName());
    }

    /**
     * Only checks for a non-empty string of exactly 11 characters; digits are not verified.
     * Because isEmpty accepts null, a null number returns false instead of throwing.
     */
    public static boolean isPhoneNumber(String phoneNumber) {
        return !isEmpty(phoneNumber) && phoneNumber.length() == 11;
    }

    private static String channelId;

    /**
     * Reads the UMENG_CHANNEL manifest meta-data. When the lookup fails, the cached value is "",
     * which counts as empty, so the lookup is retried on every later call.
     */
    public static String getChannel() {
        if (!TextUtils.isEmpty(channelId)) return channelId;
        Context context = App.getInstance();
        ApplicationInfo appInfo = null;
        try {
            appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA);
            channelId = appInfo.metaData.get("UMENG_CHANNEL").toString();
        } catch (Exception e) {
            e.printStackTrace();
            channelId = "";
        }
        return channelId;
    }

    public static void openQqChat(Activity activity) {
        try {
            // Fires the feedback request with empty handlers, so its result and errors are
            // ignored. The chat intent below is started right away without waiting for the
            // request.
            ApiClient.getInstance().createRecommendApi().getFeedback().subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new rx.functions.Action1<Response<String>>() {
                        @Override
                        public void call(Response<String> result) {
                        }
                    }, new rx.functions.Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                        }
                    });
            // If no installed activity handles this scheme, startActivity throws and the catch
            // below only prints it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1&src_type=web&web_src=null")));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same dp-to-pixel rounding as dpToPx; the padding fields and drawable helpers use this one.
     */
    public static int dpToPixels(float value) {
        final float scale = App.getInstance().getResources().getDisplayMetrics().density;
        value = (value * scale + 0.5f);
        return (int) value;
    }

    /**
     * Opens the store page for this package. NEW_TASK is required because the start comes from the
     * application context, not an activity.
     */
    public static void openMarketComment() {
        Uri uri = Uri.parse("market://details?id=" + App.getInstance().getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);

        // The red-packet flag turns on when the cached comment version is older than the running
        // build. With nothing cached the default 0 is used, so any build with versionCode 5 gives
        // 0 < 5, which is true.
        App.getInstance().showCommentRedPacket = DataCache.getCacheOrDefault("comment_version", 0) < getVersionCode();
    }

    /**
     * Created on first use and reused; digest() resets it after each hash, so calls do not mix
     * input.
     */
    private static MessageDigest md5Digest;

    /**
     * The hex string carries no leading zeros, so it can be shorter than 32 characters. Returns
     * null when hashing throws. Synchronized, as the request threads of both API clients share
     * the digest.
     */
    public synchronized static String md5(String str) {
        try {
            if (md5Digest == null) md5Digest = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so non-ASCII input hashes according to
            // that charset.
            md5Digest.update(str.getBytes());
            BigInteger bigInt = new BigInteger(1, md5Digest.digest());
            return bigInt.toString(16);
        } catch (Exception e) {
            System.out.println("MD5异常：" + str);
        }
        return null;
    }

    /**
     * String.format uses the default locale, so some locales print a comma separator. 3.14159
     * becomes "3.14".
     */
    public static String formatTwoDecimals(float number) {
        return String.format("%.2f", number);
    }

    /**
     * Looks only at the active network, so a connected Wi-Fi that is not the active network
     * reports false.
     */
    public static boolean isWifiConnected() {
        ConnectivityManager manager = (ConnectivityManager) App.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * Accepts only null, CharSequence and List. Any other type throws a RuntimeException, so
     * callers must not pass maps, arrays or numbers.
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) return true;
        if (obj instanceof CharSequence) return TextUtils.isEmpty(obj.toString());
        if (obj instanceof List) {
            List list = (List) obj;
            return list == null || list.size() == 0;
        }
        throw new RuntimeException("judge empty error,type = " + obj.getClass().getSimpleName());
    }

    /**
     * Posts a score update for the current user. Note the JSON mapping: advert_id is sent under
     * "type", and the type argument under "code". The callback runs on the main thread for a
     * successful response only; network errors just show a retry toast and the callback is never
     * invoked.
     */
    public static void submitScore(int score, int advert_id, int type, ResultCallback<Response<User>> callback) {
        JSONObject obj = new JSONObject();
        try {
            // A JSON failure here is printed and the partially built object is still sent.
            obj.put("uid", App.getInstance().user.uid);
            obj.put("score", score);
            obj.put("type", advert_id);
            obj.put("code", type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().createTaoApi()
                .updateUserInfo(obj.toString())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1<Response<User>>() {
                    @Override
                    public void call(Response<User> userResponse) {
                        callback.onResult(userResponse);
                    }
                }, new rx.functions.Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        ToastUtils.show("网络异常，请重试");
                    }
                });
    }

    private static int versionCode;

    /**
     * Zero means "not loaded", so a failed lookup, which stores 0, is retried on the next call.
     */
    public static int getVersionCode() {
        if (versionCode > 0) return versionCode;
        try {
            PackageInfo info = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
            versionCode = 0;
        }
        return versionCode;
    }

    private static String versionName = "";

    /**
     * On failure this returns "0.0" without caching it, so the next call tries again.
     */
    public static String getVersionName() {
        if (!TextUtils.isEmpty(versionName)) return versionName;
        try {
            PackageInfo info = App.getInstance().getPackageManager().getPackageInfo(App.getInstance().getPackageName(), 0);
            versionName = info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "0.0";
        }
        return versionName;
    }

    private static String cachedPackageName = "";

    /**
     * Caches the package name after the first call; an empty cached string triggers a fresh read.
     */
    public static String getPackageName2() {
        if (!TextUtils.isEmpty(cachedPackageName)) return cachedPackageName;
        cachedPackageName = App.getInstance().getPackageName();
        return cachedPackageName;
    }

    /**
     * A null launch intent means the package is not installed, so the user is told to install it
     * instead. Otherwise the share tip is copied before the app is launched.
     */
    public static void openAlipay() {
        try {
            Intent intent = App.getInstance().getPackageManager()
                    .getLaunchIntentForPackage("com.eg.android.AlipayGphone");
            if (intent == null) {
                ToastUtils.show("请安装支付宝查看红包哦~");
            } else {
                copyShareTip();
                ToastUtils.show("打开支付宝中...");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reuses the package's launch intent only as a template. It then forces a specific browser
     * activity, the VIEW action and the given URL, so an unexpected activity name ends in the
     * failure toast.
     */
    public static void openTaobao(String url) {
        try {
            PackageManager packageManager = App.getInstance().getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("com.taobao.taobao");
            if (intent == null) {
                ToastUtils.show("请安装淘宝客户端在来查看活动哦");
            } else {
                ToastUtils.show("打开淘宝中...");
                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("打开淘宝客户端失败...");
        }
    }

    /**
     * Copies the configured tip to the clipboard at most once per calendar day. It does nothing
     * when the tip is empty, and records the copy time afterwards so wasCopiedToday can block
     * repeats.
     */
    private static void copyShareTip() {
        if (isEmpty(App.getInstance().config.tip)) return;
        if (wasCopiedToday()) return;
        MobclickAgent.onEvent(App.getInstance(), "new_share_page");
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("口令", App.getInstance().config.tip);
        clipboard.setPrimaryClip(clip);
        DataCache.putCache("lastTime", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * Compares day-of-year and year in the default time zone. With nothing stored, the default "0"
     * maps to the epoch date, so the result is false on first use. A stored value that is not a
     * number makes parseLong throw.
     */
    private static boolean wasCopiedToday() {
        long lastCopiedTime = Long.parseLong(DataCache.getCacheOrDefault("lastTime", "0"));
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(lastCopiedTime));
        int lastDay = today.get(Calendar.DAY_OF_YEAR);
        int lastYear = today.get(Calendar.YEAR);
        today.setTime(new Date(System.currentTimeMillis()));
        int currentDay = today.get(Calendar.DAY_OF_YEAR);
        return lastDay == currentDay && lastYear == today.get(Calendar.YEAR);
    }

    private static Set<String> seenKeys = new HashSet<>();

    public static void ignore(String key) {
    }

    /**
     * The uid appears twice, at both ends of the hashed string, so the signature depends on the
     * exact concatenation order.
     */
    public static String buildSign(String uid, String uid2) {
        return md5(uid + "YOUR_SIGN_SALT" + uid2 + uid);
    }

    /**
     * Scans every network rather than just the active one and returns true on the first in
     * CONNECTED state. A missing service or any exception yields false.
     */
    public static boolean isNetworkConnected(Context context) {
        try {
            ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Activity.CONNECTIVITY_SERVICE);
            if (connMgr == null) return false;
            //noinspection deprecation
            NetworkInfo[] allNetworkInfo = connMgr.getAllNetworkInfo();
            if (allNetworkInfo != null) {
                for (int i = 0; i < allNetworkInfo.length; i++)
                    if (allNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED) return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * Analytics wrappers around MobclickAgent, always passing the application context; trackResume
     * and trackPause are meant to be called in pairs from screen lifecycle callbacks.
     */
    public static void trackEvent(String label) {
        MobclickAgent.onEvent(App.getInstance(), label);
    }

    public static void trackResume() {
        MobclickAgent.onResume(App.getInstance());
    }

    public static void trackPause() {
        MobclickAgent.onPause(App.getInstance());
    }

    /**
     * Sets a static field to null through reflection; the null receiver is what limits this to
     * static fields. A missing field, an instance field or a primitive type throws and is only
     * printed.
     */
    public static void resetStaticField(Class cls, String fieldName) {
        try {
            Field field = cls.getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Installed means getPackageInfo succeeded; NameNotFoundException leaves packageInfo null and
     * yields false.
     */
    public static boolean isPackageInstalled(String packagename) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = App.getInstance().getPackageManager().getPackageInfo(packagename, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns -1 for null or non-numeric input, so a genuine "-1" cannot be told apart from a
     * failure.
     */
    public static final long parseLongSafe(String value) {
        try {
            return Long.parseLong(value);
        } catch (Exception ex) {
            return -1;
        }
    }

    /**
     * Builds fresh params on each call with the configured pid and empty strings for the other
     * three constructor values.
     */
    private static AlibcTaokeParams buildTaokeParams() {
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("", "", "");
        taokeParams.setPid("YOUR_TAOKE_PID");
        return taokeParams;
    }

    /**
     * Asks for the native client first, falls back to an H5 page when it cannot be opened, and
     * sets the back URL used to return to this app.
     */
    private static AlibcShowParams buildShowParams() {
        AlibcShowParams showParams = new AlibcShowParams();
        //设置页面打开方式
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        //Native方式无法呼起时，改用H5打开
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        showParams.setBackUrl("aitaotao://open");
        return showParams;
    }

    /**
     * The numeric id is turned into its decimal string for the detail page, which is loaded
     * through the given WebView. Success shows a toast; failures are silently dropped.
     */
    public static void openTaobaoDetailById(long productId, WebView webView, Activity activity) {
        AlibcTaokeParams taokeParams = buildTaokeParams();
        AlibcShowParams showParams = buildShowParams();
        String productId2 = productId + "";
        AlibcTrade.openByBizCode(activity, new AlibcDetailPage(productId2), webView, new WebViewClient(), new WebChromeClient(), "detail", showParams, taokeParams, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                ToastUtils.show("支付成功");
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public static void openTaobaoDetailByUrl(String url, Activity activity) {
        AlibcTaokeParams taokeParams = buildTaokeParams();
        AlibcShowParams showParams = buildShowParams();
        // Unlike the id variant, this passes a null WebView, leaving the SDK to decide where the
        // page shows.
        AlibcTrade.openByUrl(activity, "detail", url, null, new WebViewClient(), new WebChromeClient(), showParams, taokeParams, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                ToastUtils.show("支付成功");
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }

    public static void openMyCarts(Activity activity) {
        AlibcTaokeParams taokeParams = buildTaokeParams();
        AlibcShowParams showParams = buildShowParams();
        // Opens the cart page with no WebView. Failures here, unlike the detail pages, are logged
        // with their code and message.
        AlibcTrade.openByBizCode(activity, new AlibcMyCartsPage(), null, new WebViewClient(), new WebChromeClient(), "cart", showParams, taokeParams, null, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult alibcTradeResult) {
                ToastUtils.show("支付成功");
            }

            @Override
            public void onFailure(int code, String s) {
                Log.d("--------", "--------" + code + "   s=" + s);
            }
        });
    }

    /**
     * The install check comes first, so getLaunchIntentForPackage below should not return null in
     * the normal case. Any launch error falls to the toast in the catch block.
     */
    public static void openOrderList(Activity activity) {
        if (!AppUtils.isPackageInstalled("com.taobao.taobao")) {
            ToastUtils.show("只有安装淘宝客户端才能查看订单哦");
            return;
        }
        try {
            PackageManager packageManager = App.getInstance().getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage("com.taobao.taobao");
            intent.setAction("android.intent.action.VIEW");
            intent.setClassName("com.taobao.taobao", "com.taobao.order.list.OrderListActivity");
            intent.setData(Uri.parse("http://tm.m.taobao.com/list.htm?OrderListType=total_orders"));
            // Started from the passed activity, so no NEW_TASK flag is needed here.
            activity.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.show("打开淘宝订单失败，请直接在淘宝客户端查看订单信息");
        }
    }

    /**
     * Two-column grid spacing. Even positions get 12dp on the left and 6dp on the right, odd
     * positions the reverse, so the outer edges get 12dp and the gap between the columns adds up
     * to 6 + 6 = 12dp. The bottom inset is never set.
     */
    public static void setGridPadding(Rect outRect,int position){
        if (position % 2 == 0) {
            outRect.left = padLarge;
            outRect.right = padSmall;
        } else {
            outRect.left = padSmall;
            outRect.right = padLarge;
        }
        outRect.top = padLarge;
    }
    /**
     * Converted once when the class loads, using the display density at that moment.
     */
    private static int padSmall = dpToPixels(6);
    private static int padLarge = dpToPixels(12);

    /**
     * Single-column variant: 12dp on left, right and top for every position; the position argument
     * is unused.
     */
    public static void setUniformPadding(Rect outRect, int position) {
        outRect.left = padLarge;
        outRect.right = padLarge;
        outRect.top = padLarge;
    }

    /**
     * A new player is created per call and releases itself when playback completes, so overlapping
     * calls each own their player.
     */
    public static void playDoneSound(){
        MediaPlayer mp = MediaPlayer.create(App.getInstance(), R.raw.done);
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer player) {
                player.release();
            }
        });
        mp.start();
    }

    /**
     * Vertical gradient from the first color at the top to the second at the bottom. Radius is in
     * dp; Color.parseColor throws on strings it cannot parse, such as those missing the leading
     * "#".
     */
    public static GradientDrawable gradientBackground(String from,String to,float radius){
        int startColor = Color.parseColor(from);
        int centerColor= Color.parseColor(to);
        int[] colors={startColor,centerColor};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        gradientDrawable.setCornerRadius(dpToPixels(radius));
        return gradientDrawable;
    }

    /**
     * Fill and stroke are optional: an empty color string skips that part. The stroke width and
     * the corner radius are both converted from dp.
     */
    public static GradientDrawable createStyledDrawable(String bc,String stc,float sw,float radius){
        GradientDrawable gradientDrawable = new GradientDrawable();

        if (!isEmpty(bc))
        gradientDrawable.setColor(Color.parseColor(bc));
        if (!isEmpty(stc))
        gradientDrawable.setStroke(dpToPixels(sw), Color.parseColor(stc));
        gradientDrawable.setCornerRadius(dpToPixels(radius));
        return gradientDrawable;
    }

    public static void copyToClipboard(String text){
        ClipboardManager cbm = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("Label", text);
        cbm.setPrimaryClip(data);
    }

    /**
     * Scales a size designed for a 1080-pixel-wide screen to the real width. On a 720 px screen,
     * 540 gives 540 / 1080 × 720 = 360.
     */
    public static int scaleByScreenWidth(int px) {
        return (int) (1f * px / 1080 * getScreenSize().x);
    }

    /**
     * Clears the clipboard by replacing the primary clip with an empty text clip.
     */
    public static void clearClipboard() {
        ClipboardManager cbm = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData data = ClipData.newPlainText("", "");
        cbm.setPrimaryClip(data);
    }

    /**
     * On API 18 and above it installs the VmPolicy produced by a new builder.
     */
    public static void relaxVmPolicy() {
        if (Build.VERSION.SDK_INT >= 18) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    /**
     * Returns the path of a "coupon" folder on external storage, creating it if absent; the mkdirs
     * result is not checked.
     */
    private static String getCouponDir(){
        String path =  Environment.getExternalStorageDirectory().getPath() + "/coupon";
        File pathfile = new File(path);
        if (!pathfile.exists()) {
            pathfile.mkdirs();
        }
        return path;
    }

    /**
     * 保存 bitmap到相册
     * @param bitmap bitmap
     */
    public static Uri saveBitmapToGallery(Bitmap bitmap) {
        // Two storage paths by API level: from 29 on, a MediaStore entry is created and filled
        // through a content URI; below 29, a JPEG file at quality 80 is written into the coupon
        // folder. Both name the image after the current time in milliseconds.
        Uri saveImageUri = null;
        if (bitmap == null) {
            return null;
        }
        Context mContext = App.getInstance();
        //android Q判读
        if (Build.VERSION.SDK_INT >= 29) {

            saveImageUri = createImageUri(mContext, System.currentTimeMillis() + ".jpg");
            if (saveImageUri == null) {
                return null;
            }
            boolean write = writeBitmap(mContext, bitmap, saveImageUri);
            // The scan request and the broadcast both run even when the write failed; only the
            // return value reflects the failure.
            scanMediaFile(mContext, new File(saveImageUri.getPath()), "image/jpeg");
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, saveImageUri));
            if (!write) {
                saveImageUri = null;
            }
        } else {
            //file root path
            FileOutputStream fos = null;
            try {
                String path = getCouponDir() + File.separator + System.currentTimeMillis()+ ".jpg";
                //create file
                File file = new File(path);
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
                fos.flush();
                fos.close();
                saveImageUri = Uri.fromFile(file);
                mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, saveImageUri));
            } catch (Exception e) {
                e.printStackTrace();
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ignored) {
                    }
                }
                // On a failure the stream is closed quietly and null is returned, so callers see
                // null for both a null bitmap and a write error.
                return null;
            }
        }
        return saveImageUri;
    }
    // 插入一条数据返回一个uri,这个uri可以是文件的也可以是数据库
    private static Uri createImageUri(Context pContext, String pURLStr) {
        // Registers a JPEG entry under DCIM/signImage. Returns null when the insert yields nothing
        // or throws, and saveBitmapToGallery then stops.
        Uri mImageCaptureUri = null;
        ContentValues mContentValues = new ContentValues();
        mContentValues.put(MediaStore.Images.Media.DISPLAY_NAME, pURLStr);
        mContentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        mContentValues.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/signImage");

        /**
         * insert uri
         */
        try {
            ContentResolver mContentResolver = pContext.getContentResolver();
            mImageCaptureUri = mContentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mContentValues);
        } catch (Exception e) {
            e.printStackTrace();
            mImageCaptureUri = null;
        }
        return mImageCaptureUri;
    }
    // 插入保存数据
    private static boolean writeBitmap(Context pContext, Bitmap pBitmap, Uri pUri) {
        //去插入数据
        //需要判空
        if (pUri == null) {
            return false;
        }
        ContentResolver mContentResolver = pContext.getContentResolver();
        OutputStream mOutputStream = null;
        try {
            mOutputStream = mContentResolver.openOutputStream(pUri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        if (mOutputStream == null) {
            return false;
        }
        pBitmap.compress(Bitmap.CompressFormat.JPEG, 80, mOutputStream);
        try {
            mOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }
    // 通知媒体扫描器扫描文件
    private static void scanMediaFile(Context pContext, File pFile, String pMimeType) {
        //通知图库更新
        MediaScanner mMediaScanner = new MediaScanner(pFile, pMimeType);
        MediaScannerConnection msc = new MediaScannerConnection(pContext, mMediaScanner);
        mMediaScanner.setConnection(msc);
        msc.connect();
    }
     /**
      * Connection client that scans one file once connected and disconnects when the scan
      * completes.
      */
     public static class MediaScanner implements MediaScannerConnection.MediaScannerConnectionClient {
        private MediaScannerConnection connection;
        private File file;
        private String mimeType;

        MediaScanner(File pFile, String pMimeType) {
            file = pFile;
            mimeType = pMimeType;
        }

        void setConnection(MediaScannerConnection pConnection) {
            connection = pConnection;
        }

        @Override
        public void onMediaScannerConnected() {
            if (connection != null) {
                // Scans by absolute path with the MIME type given at construction.
                connection.scanFile(file.getAbsolutePath(), mimeType);
            }
        }

        @Override
        public void onScanCompleted(String s, Uri uri) {
            // Closing here ties the connection's lifetime to a single scan.
            connection.disconnect();
        }
    }

    /**
     * Returns the named manifest meta-data string and null when the key is absent. An empty string
     * means the lookup threw, for example when the app has no meta-data bundle at all.
     */
    public static String getManifestMetaData(String key,Activity activity) {
        ApplicationInfo appInfo = null;
        String apiKey = null;
        try {
            appInfo = activity.getPackageManager()
                    .getApplicationInfo(activity.getPackageName(),
                            PackageManager.GET_META_DATA);
            apiKey = appInfo.metaData.getString(key);
        } catch (Exception e) {
            e.printStackTrace();
            apiKey = "";
        }
        return apiKey;
    }
}
