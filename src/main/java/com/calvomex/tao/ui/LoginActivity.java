/*
 * Signs the user in through the Alibc login SDK and registers them with the app's backend, which
 * must return a user with a non-empty rid before the login counts as done. onCreate calls onRetry,
 * which either starts a fresh SDK login (logout first, then showLogin) or, if App already holds a
 * user, goes straight to synUserInfo. synUserInfo posts the user as JSON to the sign endpoint.
 * When the reply has no rid, the first time it opens the authorization page in the embedded
 * WebView; once the token redirect has been seen, it re-posts through retryHandler every 200 ms,
 * up to 15 times. A reply with a rid is saved into App and DataCache, and the screen then either
 * finishes or opens MainActivity, depending on the gotoMainPage extra.
 */
package com.calvomex.tao.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ali.auth.third.core.model.Session;
import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeCallback;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.alibaba.baichuan.trade.biz.core.taoke.AlibcTaokeParams;
import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.alibaba.fastjson.JSON;
import com.calvomex.tao.R;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.LoginBinding;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.utils.ToastUtils;

import rx.functions.Action1;

public class LoginActivity extends BaseFragmentActivity {
    private LoginBinding binding;
    /**
     * Set when the WebView is seen loading the backend token callback path. Until then a reply
     * without rid opens the authorization page; afterwards it schedules a delayed re-sign instead.
     */
    private boolean tokenReceived = false;
    /**
     * Read from the launching Intent in initViews; decides whether saveUser opens MainActivity or
     * only finishes this screen.
     */
    private boolean gotoMainPage = false;
    /**
     * Counts delayed re-sign attempts and is never reset, so the limit of 15 applies to the whole
     * lifetime of this screen.
     */
    private int retryCount = 0;
    /**
     * Each message carries the User to re-send in obj and runs synUserInfo with it. onDestroy
     * removes pending messages and sets this field to null, and synUserInfo checks for that null
     * before posting.
     */
    private Handler retryHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Starting from 0, this allows 15 retries (retryCount goes 1 to 15). The 16th message
            // finds 15 and gives up with a toast and the fail view.
            if (retryCount < 15) {
                retryCount++;
                // 重试的是待同步的用户（首次登录时 App 中还没有用户）
                synUserInfo((User) msg.obj);
            } else {
                ToastUtils.show("登录失败，请重试");
                showDefaultFailView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initViews();
        // Starts the flow as soon as the layout is bound; onRetry chooses between a fresh login
        // and re-sending a stored user.
        onRetry();
    }

    protected void initViews() {
        // Defaults to false, so without the extra a successful login just closes this screen and
        // returns to the caller.
        gotoMainPage = getIntent().getBooleanExtra("gotoMainPage", false);
        binding.titleBinding.titleText.setText("登录");
        binding.titleBinding.backButton.setVisibility(View.VISIBLE);
        binding.titleBinding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void startLogin() {
        // Any existing SDK session is logged out first. showLogin runs from both callbacks, so a
        // failed logout still leads to the login page.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, String s, String s1) {
                showLogin();
            }

            @Override
            public void onFailure(int i, String s) {
                showLogin();
            }
        });
    }

    private void showLogin() {
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i, final String s, final String s1) {
                // The User is built from the SDK session, not from the callback strings, and
                // deviceId comes from the app. It has no rid yet, so the backend reply decides
                // whether authorization is needed.
                final Session session = AlibcLogin.getInstance().getSession();
                final User user = new User();
                user.name = session.nick;
                user.profile = session.avatarUrl;
                user.uid = session.userid;
                user.deviceId = AppUtils.getDeviceId2();
                user.openId = session.openId;
                synUserInfo(user);
            }

            @Override
            public void onFailure(int i, String s) {
                // A failed SDK login ends the flow with the default fail view; nothing is retried
                // from here.
                ToastUtils.show("登录失败");
                showDefaultFailView();
            }
        });
    }

    /**
     * Overridden with an empty body, so nothing happens on this screen when fetchProductByKouLing
     * is invoked.
     */
    @Override
    protected void fetchProductByKouLing(String kouLing) {
    }

    @Override
    protected void onRetry() {
        // A user already held in App is re-sent to the backend without showing the login page;
        // only a null user triggers logout plus login.
        if (App.getInstance().user == null) {
            startLogin();
        } else {
            synUserInfo(App.getInstance().user);
        }
    }

    public void synUserInfo(final User user1) {
        showLoading();
        // The whole User is serialized with fastjson as the request argument. The call runs on the
        // io scheduler and both callbacks run on the main thread, so they may touch views and the
        // handler.
        ApiClient.getInstance().createTaoApi().sign(JSON.toJSONString(user1)).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Action1<Response<User>>() {
            @Override
            public void call(Response<User> response) {
                dismissLoading();
                // A non-success code or null data shows the fail view with no retry; only a
                // successful reply whose rid is empty enters the authorization or retry branch.
                if (response.code == Constants.CODE_SUCCESS && response.data != null) {
                    if (AppUtils.isEmpty(response.data.rid)) {
                        // 为获取rid需要授权
                        if (tokenReceived) {
                            // 界面关闭后 retryHandler 为 null，不再重试
                            if (retryHandler != null) {
                                // Re-sends the same user1 object after 200 ms, so every retry
                                // posts the user first passed to this chain.
                                retryHandler.sendMessageDelayed(retryHandler.obtainMessage(0, user1), 200);
                            }
                        } else {
                            // With no token yet, the authorization page is shown; its
                            // WebViewClient sets tokenReceived and calls synUserInfo again when
                            // the redirect arrives.
                            openTaobaoAuth(user1);
                        }
                        // Returns before saveUser, so a user without rid is never stored in App or
                        // the cache.
                        return;
                    }
                    saveUser(response.data);
                } else {
                    showDefaultFailView();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Network or parsing errors end the flow with a toast and the fail view; unlike a
                // missing rid, they schedule no retry.
                throwable.printStackTrace();
                ToastUtils.show("登录失败，请重试");
                showDefaultFailView();
                dismissLoading();
            }
        });
    }

    private void saveUser(User user) {
        // Stores the backend's user, which now has a rid, in App memory and in DataCache under
        // "user", with its mobile kept separately in both places.
        App.getInstance().user = user;
        App.getInstance().mobile = user.mobile;
        DataCache.putCache("mobile", user.mobile);
        DataCache.putCache("user", user);
        ToastUtils.show("登录成功");
        if (gotoMainPage) {
            goToMain();
        } else {
            finish();
        }
    }

    private void goToMain() {
        Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        // MainActivity is started and this screen finished, so Back from the main screen does not
        // return to login.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void openTaobaoAuth(final User user) {
        // 弹出淘宝认证页
        binding.webView.requestFocusFromTouch();
        binding.webView.setVerticalScrollBarEnabled(false);
        binding.webView.setHorizontalScrollBarEnabled(false);
        binding.webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The API-level checks keep setPluginState and setMixedContentMode from being called on
        // releases that do not have them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            webSettings.setPluginState(WebSettings.PluginState.ON);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            binding.webView.getSettings().setMixedContentMode(
                    WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAppCacheEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // The manifest channel becomes the OAuth state parameter, which the provider passes back
        // unchanged on the redirect to the backend.
        final String channel = AppUtils.getManifestMetaData("UMENG_CHANNEL", this);
        // The redirect_uri targets the backend's tao/v1/token path, and shouldOverrideUrlLoading
        // matches that path to detect that authorization finished.
        final String authUrl = "https://oauth.taobao.com/authorize?response_type=code&client_id=YOUR_APP_KEY&view=wap&redirect_uri=https%3a%2f%2fapi.service.example%2fcore%2fapi%2ftao%2fv1%2ftoken&state=" + channel;
        final AlibcTaokeParams alibcTaokeParams = new AlibcTaokeParams("", "", "");
        alibcTaokeParams.setPid("mm_YOUR_PID");
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // Asks the SDK to open natively in the client app and to fall back to the H5 page if that
        // fails.
        alibcShowParams.setOpenType(OpenType.Native);
        alibcShowParams.setClientType("taobao");
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpH5);
        alibcShowParams.setBackUrl("exampleapp://open");
        AlibcLogin.getInstance().turnOnDebug();
        AlibcTrade.openByUrl(this, "detail", authUrl, binding.webView, new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Seeing the redirect path sets the flag, so later rid-less replies take the
                // delayed retry path, and an immediate sync is started. Returning false lets the
                // WebView load the URL itself.
                if (url.contains("api/tao/v1/token")) {
                    tokenReceived = true;
                    synUserInfo(user);
                }
                return false;
            }
        }, new WebChromeClient(), alibcShowParams,
                alibcTaokeParams, null, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult r) {
                        // Trade results are ignored; this page is used only for authorization.
                        AppUtils.ignore("onTradeSuccess");
                    }

                    @Override
                    public void onFailure(int i, String s) {
                        AppUtils.ignore("error,i = " + i + "  s = " + s);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Drops queued retries and nulls the handler, so a sign reply that arrives after destroy
        // schedules no further attempts.
        retryHandler.removeCallbacksAndMessages(null);
        retryHandler = null;
        super.onDestroy();
    }
}
