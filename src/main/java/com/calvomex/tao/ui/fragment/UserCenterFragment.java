/*
 * Shows the current App.user's name, avatar and three earnings figures, with a login/logout button
 * whose text doubles as the login state. Tapping a figure opens OrdersActivity at type 0, 1 or 2,
 * or sends the user to login when nobody is logged in. When the fragment becomes visible or
 * unhidden, it shows the cached user and refreshUser fetches fresh data by uid. That data is
 * written to App.user and DataCache and drawn again. Logout resets the view to guest values once
 * UserManager reports back.
 */
package com.calvomex.tao.ui.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.User;
import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.databinding.FragmentUserCenterBinding;
import com.calvomex.tao.image.ImageLoader;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.ui.App;
import com.calvomex.tao.ui.LoginActivity;
import com.calvomex.tao.ui.OrdersActivity;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.utils.UserManager;
import com.umeng.analytics.MobclickAgent;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the click listener for the avatar only; the other views get their own listeners.
 */
public class UserCenterFragment extends Fragment implements View.OnClickListener {
    private FragmentUserCenterBinding binding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_usercenter, null);

        binding = DataBindingUtil.bind(root);
        setupViews();
        // Draws earnings from the cached App.user before any network refresh.
        showEarnings();

        return root;
    }

    private void setupViews() {
        binding.personCenterHalfTop.moneyLayout.setBackground(AppUtils.createStyledDrawable("#F2434B", null, 0f, 8f));
        binding.personCenterHalfDown.userProfile.setOnClickListener(this);
        binding.personCenterHalfTop.loginButton.setClickHandler(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button text is the login state: showUser sets "退出" and logout sets "登录".
                // Changing either text means changing this check.
                if (binding.personCenterHalfTop.loginButton.getLoginText().equals("登录")) {
                    openLogin();
                } else {
                    logout();
                }
            }
        });

        // With no user, the layout keeps its inflated defaults.
        User user = App.getInstance().user;
        if (user != null) {
            showUser(user);
        }

        // The three figures open OrdersActivity at types 0, 1 and 2, in the order total,
        // unclaimed, pending.
        binding.personCenterHalfTop.totalMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrders(0);
            }
        });

        binding.personCenterHalfTop.waitReceiveMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrders(1);
            }
        });

        binding.personCenterHalfTop.pendingMoney.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openOrders(2);
            }
        });
    }

    /**
     * Needs a logged-in user; otherwise it shows a toast and opens login instead of the orders.
     */
    private void openOrders(int page) {
        if (App.getInstance().user == null) {
            ToastUtils.show("请先登录再查看信息");
            openLogin();
            return;
        }

        Intent intent = new Intent(getActivity(), OrdersActivity.class);
        intent.putExtra("type", page);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Tapping the avatar opens login even when a user is already logged in.
        if (v.getId() == R.id.user_profile) {
            openLogin();
        }
    }

    /**
     * Builds "stat\ndescription" and sizes it in three parts: the stat at 60, the newline and
     * description except its last three characters at 40, and those last three at 28. For "12.50"
     * and "累计返利(元)" the text has 13 characters, so 0 to 5 is at 60, 5 to 10 is at 40, and 10 to
     * 13, "(元)", is at 28. The description needs at least two characters, or the middle span's end
     * falls before its start and setSpan throws.
     */
    private void setStatText(String statText, String description, TextView textView) {
        StringBuilder sb = new StringBuilder(statText);
        sb.append("\n");
        sb.append(description);

        SpannableString spannableString = new SpannableString(sb);

        // Sizes are scaled by screen width and given to AbsoluteSizeSpan as pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtils.scaleByScreenWidth(60)), 0,
                statText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtils.scaleByScreenWidth(40)), statText.length(),
                sb.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(AppUtils.scaleByScreenWidth(28)), sb.length() - 3,
                sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // All three parts are colored white, one span each, matching the size split above.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                0, statText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")), statText.length(),
                sb.length() - 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                sb.length() - 3, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);
    }

    public void openLogin() {
        Intent intent = new Intent(getActivity(), LoginActivity.class);
        // Tells LoginActivity to go to the main page.
        intent.putExtra("gotoMainPage", true);
        startActivity(intent);
    }

    /**
     * Ignores null. Setting the button to "退出" is what makes the login click handler call logout.
     */
    private void showUser(User user) {
        if (user == null) {
            return;
        }

        binding.personCenterHalfDown.userName.setText(user.name);
        ImageLoader.loadIcon(user.profile, binding.personCenterHalfDown.userProfile);
        binding.personCenterHalfTop.loginButton.setLoginText("退出");
    }

    public void logout() {
        // The reset below runs only when UserManager's callback fires.
        UserManager userManager = new UserManager();
        userManager.logout(new ResultCallback<Long>() {
            @Override
            public void onResult(Long aLong) {
                binding.personCenterHalfDown.userName.setText("游客");
                binding.personCenterHalfDown.userProfile.setImageResource(R.mipmap.ic_default_profile);
                // "登录" is the text the click handler checks to open login on the next tap.
                binding.personCenterHalfTop.loginButton.setLoginText("登录");
                binding.personCenterHalfTop.loginButton.requestLayout();
                // Every figure reads 0.00 after logout.
                setStatText("0.00", "累计返利(元)", binding.personCenterHalfTop.totalMoney);
                setStatText("0.00", "未领取返利(元)", binding.personCenterHalfTop.waitReceiveMoney);
                setStatText("0.00", "待结算返利(元)", binding.personCenterHalfTop.pendingMoney);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("user");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("user");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        User user = App.getInstance().user;
        // This can run before onCreateView, so binding is checked; it then shows the cached user
        // and fetches fresh data.
        if (isVisibleToUser && user != null && binding != null) {
            showUser(user);
            refreshUser();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        User user = App.getInstance().user;
        // Covers show and hide transactions, which do not call setUserVisibleHint.
        if (!hidden && user != null) {
            showUser(user);
            refreshUser();
        }
    }

    /**
     * Needs a logged-in user with a non-empty uid and a bound view; otherwise it does nothing.
     */
    public void refreshUser() {
        if (App.getInstance().user == null
                || AppUtils.isEmpty((Object) App.getInstance().user.uid)
                || binding == null) {
            return;
        }

        ApiClient.getInstance().createTaoApi()
                .getUserInfo(App.getInstance().user.uid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Object>() {
                    @Override
                    public void call(Object o) {
                        handleResponse((Response<User>) o);
                    }

                    private void handleResponse(Response<User> response) {
                        if (response.data != null) {
                            // App.user must be replaced first, because showEarnings reads it
                            // rather than the response.
                            App.getInstance().user = response.data;
                            // Also stored in DataCache under "user".
                            DataCache.putCache("user", response.data);
                            showEarnings();
                            showUser(response.data);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable o) {
                        handleError((Throwable) o);
                    }
                    private void handleError(Throwable throwable) {
                        throwable.printStackTrace();
                        // On failure only a toast appears, and the figures keep their earlier
                        // values.
                        ToastUtils.show("获取用户返利信息失败");
                    }
                });
    }

    /**
     * Formats each amount to two decimals through AppUtils and draws it with setStatText; it does
     * nothing without a user or a bound view.
     */
    private void showEarnings() {
        User user = App.getInstance().user;
        if (user == null || binding == null) {
            return;
        }

        setStatText(AppUtils.formatTwoDecimals(user.totalMoney),
                "累计返利(元)", binding.personCenterHalfTop.totalMoney);
        setStatText(AppUtils.formatTwoDecimals(user.waitReceiveMoney),
                "未领取返利(元)", binding.personCenterHalfTop.waitReceiveMoney);
        setStatText(AppUtils.formatTwoDecimals(user.pendingMoney),
                "待结算返利(元)", binding.personCenterHalfTop.pendingMoney);
    }
}
