/*
 * Lets a logged-in user claim a red packet once per activity instance. Open checks login, then
 * posts a signed JSON body to openRedPacket; success shows the amount and adds it to the user's
 * totalMoney, while failures are counted and, from the third on, also offer a service dialog.
 * Other buttons call openAlipay, open a help page or share through ShareMenu, whose result returns
 * via onActivityResult to UMShareAPI. Each resume may prompt for a mobile number or show the rule
 * dialog.
 */
package com.calvomex.tao.ui;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.calvomex.tao.R;
import com.calvomex.tao.bean.Check;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.ShareMenu;
import com.calvomex.tao.constants.Constants;
import com.calvomex.tao.databinding.RedPacketBinding;
import com.calvomex.tao.network.ApiClient;
import com.calvomex.tao.utils.AppUtils;
import com.calvomex.tao.utils.DataCache;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.BindMobileDialog;
import com.calvomex.tao.widget.RebateRuleDialog;
import com.calvomex.tao.widget.ServiceDialog;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class RedPacketActivity extends BaseFragmentActivity {

    private RedPacketBinding binding;
    /**
     * Set by showSuccess; blocks further requests only for this activity instance, as it is not
     * stored anywhere.
     */
    private boolean opened = false;
    /**
     * Read from the intent; 0 is sent as the string "1" in openRedPacket.
     */
    private int type = 0;
    /**
     * Counts non-success server responses; network errors in requestRedPacket do not add to it.
     */
    private int failCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MobclickAgent.onEvent(this, "new_red_packet");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_red_packet);
        type = getIntent().getIntExtra("type", 0);
        initViews();

    }


    private void initViews() {
        binding.titleBar.getRoot().setBackgroundColor(Color.parseColor("#E3433B"));
        binding.titleBar.back.setVisibility(View.VISIBLE);
        binding.titleBar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openRedPacket();
            }
        });

        binding.openAlipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(RedPacketActivity.this, "new_red_open_alipay");
                AppUtils.openAlipay();
            }
        });
        binding.titleBar.rightIcon.setVisibility(View.VISIBLE);
        binding.titleBar.rightIcon.setImageResource(R.mipmap.icon_explain);
        binding.titleBar.rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(RedPacketActivity.this, WebViewActivity.class);
                // A fixed help page shown in WebViewActivity.
                intent.putExtra("url", "http://tao.example/view_alipay_red_packet.html");
                intent.putExtra("title", "红包查看步骤");
                startActivity(intent);
            }
        });
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobclickAgent.onEvent(RedPacketActivity.this, "new_red_share");
                share();
            }
        });
    }

    private void share() {
        ShareMenu menu = new ShareMenu();
        menu.executeClick(this);
    }

    private void openRedPacket() {
        // Without a user or uid, opens LoginActivity with gotoMainPage false and sends nothing.
        if (App.getInstance().user == null || AppUtils.isEmpty(App.getInstance().user.uid)) {
            Intent intent = new Intent(this, LoginActivity.class);
            intent.putExtra("gotoMainPage", false);
            startActivity(intent);
            return;
        }
        MobclickAgent.onEvent(this, "new_red_open");

        // Checked after the analytics event, so repeated taps are still counted.
        if (opened) {
            ToastUtils.show("你已经领取红包了，明天再来吧，芝麻关门");
            return;
        }

        binding.loadingLayout.showLoading();

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("uid", App.getInstance().user.uid);
            jsonObject.put("mobile", App.getInstance().mobile);
            // Type 0 becomes the string "1"; any other value is put as its int, e.g. 2 sends 2.
            if (type == 0) {
                jsonObject.put("type", "1");
            } else {
                jsonObject.put("type", type);
            }
            // The same millisecond string goes in the "time" field and to AppUtils.buildSign.
            String time = String.valueOf(System.currentTimeMillis());
            jsonObject.put("time", time);
            jsonObject.put("sign", AppUtils.buildSign(time, null));
            requestRedPacket(jsonObject.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestRedPacket(String json) {
        binding.loadingLayout.showLoading();
        // Disabled while the request is in flight and re-enabled in both callbacks, so one tap
        // sends one request.
        binding.open.setClickable(false);
        ApiClient.getInstance().createTaoApi()
                .openRedPacket(json)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Response<String>>() {
                    @Override
                    public void call(Response<String> response) {
                        binding.loadingLayout.hideLoading();
                        binding.open.setClickable(true);
                        handleRedPacketResult(response);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network failure shows a toast and restores the button without touching
                        // failCount.
                        ToastUtils.show("网络异常，请重试");
                        throwable.printStackTrace();
                        binding.loadingLayout.hideLoading();
                        binding.open.setClickable(true);
                    }
                });


    }


    private void handleRedPacketResult(Response<String> response) {
        // On success data is the amount as text: showSuccess displays it, then Float.parseFloat
        // adds it to totalMoney, e.g. "1.5" adds 1.5. If check.activity has type 101, the comment
        // red packet flag is cleared and the current version code is cached under
        // "comment_version".
        if (response.code == Constants.CODE_SUCCESS) {
            showSuccess(response.data);
            float money = Float.parseFloat(response.data);
            App.getInstance().user.totalMoney += money;
            Check check = App.getInstance().check;
            if(check != null && check.activity != null &&check.activity.type == 101){
                App.getInstance().showCommentRedPacket = false;
                DataCache.putCache("comment_version",AppUtils.getVersionCode());
            }
        } else {
            failCount++;
            // Offer customer service after repeated failures
            if (failCount >= 3) {
                // Each failure from the third on shows the dialog as well as the toast; the first
                // two show only the toast.
                new ServiceDialog(this, "亲，系统检测到您领取红包失败，是否需要向客服请求帮助？").show();
            }
            ToastUtils.show(response.msg);
        }
    }


    /**
     * Reveals the amount views, relabels the button and sets opened so later taps only toast.
     */
    private void showSuccess(String data) {
        ToastUtils.show(data + "元红包已存入你的支付宝");
        binding.amount.setVisibility(View.VISIBLE);
        binding.company.setVisibility(View.VISIBLE);
        binding.moneyUnit.setVisibility(View.VISIBLE);
        binding.amount.setText(data);
        binding.company.setText("星河科技的红包");
        binding.open.setText("關");
        opened = true;
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Runs on every resume. Binding a mobile number comes first; the rule dialog appears only
        // when a mobile is known, the notice is unread (in memory and in the cache) and config
        // enables showCoupon.
        if (App.getInstance().mobile == null) {
            new BindMobileDialog(this).show();
        } else if (!App.getInstance().isReadRedPacketInfo && !DataCache.getCacheOrDefault("red_packet_info", false) && App.getInstance().config != null && App.getInstance().config.showCoupon) {
            new RebateRuleDialog(this).show();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so the share flow started by share() can complete.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
