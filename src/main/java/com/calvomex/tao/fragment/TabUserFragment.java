/*
 * Shows the user tab: a set of entries whose clicks all go through onClick, keyed by view id. They
 * log analytics events, open local screens, show a share dialog, open feedback, or launch Alibaba
 * SDK pages for cart, orders and login. A successful login shows the user's avatar in the register
 * image. A message badge appears if the application's hasMessage flag is set when the view is
 * built. Opening feedback hides the badge and clears the flag.
 */
package com.calvomex.tao.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.sdk.android.AlibabaSDK;
import com.alibaba.sdk.android.login.LoginService;
import com.alibaba.sdk.android.login.callback.LoginCallback;
import com.alibaba.sdk.android.session.model.Session;
import com.alibaba.sdk.android.trade.TradeService;
import com.alibaba.sdk.android.trade.callback.TradeProcessCallback;
import com.alibaba.sdk.android.trade.model.TradeResult;
import com.alibaba.sdk.android.trade.page.MyCartsPage;
import com.alibaba.sdk.android.trade.page.MyOrdersPage;
import com.calvomex.tao.R;
import com.calvomex.tao.activity.AboutUsActivity;
import com.calvomex.tao.activity.FavActivity;
import com.calvomex.tao.activity.SettingActivity;
import com.calvomex.tao.activity.TAOApplication;
import com.calvomex.tao.dialog.ShareDialog;
import com.calvomex.tao.manager.ImageLoader;
import com.calvomex.tao.utils.CommonUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.umeng.analytics.MobclickAgent;

public class TabUserFragment extends Fragment implements View.OnClickListener {
    private ImageView mImageView;
    private View mMessageView;
    /**
     * A single shared fragment returned by getInstance.
     */
    private static TabUserFragment INSTANCE = new TabUserFragment();
    public static TabUserFragment getInstance() {
        return INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tab_user_fragment, container, false);
        initView(view);
        return view;
    }

    private void initView(View view) {
        mImageView = (ImageView) view.findViewById(R.id.register);
        mImageView.setOnClickListener(this);
        view.findViewById(R.id.order).setOnClickListener(this);
        view.findViewById(R.id.cart).setOnClickListener(this);
        view.findViewById(R.id.help).setOnClickListener(this);
        view.findViewById(R.id.share).setOnClickListener(this);
        view.findViewById(R.id.feedback).setOnClickListener(this);
        view.findViewById(R.id.setting).setOnClickListener(this);
        view.findViewById(R.id.fav).setOnClickListener(this);
        view.findViewById(R.id.about_us_layout).setOnClickListener(this);
        // mMessageView is looked up only when the flag is set. The feedback branch touches it only
        // under the same flag.
        if (TAOApplication.getInstance().hasMessage) {
            mMessageView = view.findViewById(R.id.message_notification);
            mMessageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Unmatched ids fall through without action. The analytics event is logged before the
        // screen opens in the branches that log one.
        switch (v.getId()) {
            case R.id.share:
                MobclickAgent.onEvent(getActivity(), "Share");
                share();
                break;
            case R.id.fav:
                MobclickAgent.onEvent(getActivity(), "MyFav");
                startActivity(FavActivity.class);
                break;
            case R.id.feedback:
                // Clearing the application flag keeps the badge hidden the next time this view is
                // built.
                if (TAOApplication.getInstance().hasMessage) {
                    mMessageView.setVisibility(View.GONE);
                    TAOApplication.getInstance().hasMessage = false;
                }
                CommonUtils.openFeedback(getActivity());
                break;
            case R.id.cart:
                gotoCar();
                break;
            case R.id.register:
                login();
                break;
            case R.id.order:
                findOrder();
                break;
            case R.id.setting:
                startActivity(SettingActivity.class);
                break;
            case R.id.about_us_layout:
                MobclickAgent.onEvent(getActivity(), "about_us");
                startActivity(AboutUsActivity.class);
                break;
        }
    }


    private void share() {
        ShareDialog dialog = new ShareDialog(getActivity());
        dialog.show();
    }

    private void gotoCar() {
        TradeService tradeService = AlibabaSDK.getService(TradeService.class);
        MyCartsPage myCartsPage = new MyCartsPage();
        // The SDK shows the cart page on this activity with the remaining options passed as null.
        // Payment success needs no handling here, and a failure shows the car_failed toast using
        // the application context.
        tradeService.show(myCartsPage, null, getActivity(), null, new TradeProcessCallback() {
            @Override
            public void onPaySuccess(TradeResult tradeResult) {

            }

            @Override
            public void onFailure(int code, String exception) {
                Toast.makeText(getActivity().getApplicationContext(), R.string.car_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void findOrder() {
        TradeService tradeService = AlibabaSDK.getService(TradeService.class);
        MyOrdersPage myOrdersPage = new MyOrdersPage(0, false);
        // The orders page is shown the same way as the cart. A failure shows the order_failed
        // toast.
        tradeService.show(myOrdersPage, null, getActivity(), null, new TradeProcessCallback() {
            @Override
            public void onPaySuccess(TradeResult tradeResult) {

            }

            @Override
            public void onFailure(int code, String msg) {
                Toast.makeText(getActivity(), R.string.order_failed, Toast.LENGTH_SHORT)
                        .show();
            }
        });
    }

    private void login() {
        LoginService loginService = AlibabaSDK.getService(LoginService.class);
        loginService.showLogin(getActivity(), new LoginCallback() {

            @Override
            public void onSuccess(Session session) {
                // The avatar URL from the logged-in session's user replaces the register image.
                showUserProfile(session.getUser().avatarUrl);
            }

            @Override
            public void onFailure(int arg0, String arg1) {
                // A login failure shows a toast and leaves the register image as it was.
                ToastUtils.show(R.string.login_failed);
            }
        });
    }

    private void showUserProfile(String imageUrl) {
        ImageLoader.displayImage(imageUrl, mImageView);
    }

    /**
     * A private overload that starts an activity by class with no extras.
     * Fragment.startActivity(Intent) is a different method and stays available.
     */
    private void startActivity(Class<?> clz) {
        Intent intent = new Intent(getActivity(), clz);
        getActivity().startActivity(intent);
    }
}
