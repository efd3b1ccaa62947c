/*
 * Runs a product search screen where a keyword comes from the text field, the keyboard's search
 * action or a tapped suggestion tag, and results are shown under one of four sort tabs:
 * popularity, sales volume, newest and price. A search or tab click goes through getFragment,
 * which picks a fragment, fills the keyword into a request URL and recolours the tabs; the base
 * class then shows that fragment in the content container. The price tab keeps its up/down
 * direction in isUp and cacheUp, which getFragment, changeArrowStatus and changeTextColor read and
 * write in that order.
 */
package com.calvomex.tao.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.calvomex.tao.R;
import com.calvomex.tao.fragment.RegionCommonFrgament;
import com.calvomex.tao.fragment.RegionNewFragment;
import com.calvomex.tao.fragment.RegionPopulatyFragment;
import com.calvomex.tao.fragment.RegionPriceFragment;
import com.calvomex.tao.fragment.RegionVolumeFragment;
import com.calvomex.tao.listener.OnBooleanListener;
import com.calvomex.tao.listener.OnItemTagClickListener;
import com.calvomex.tao.utils.CommonUtils;
import com.calvomex.tao.utils.ToastUtils;
import com.calvomex.tao.widget.FlowLayout;
import com.umeng.analytics.MobclickAgent;

import java.net.URLEncoder;

public class SearchActivity extends BaseFragmentActivity implements View.OnClickListener {

    private FlowLayout mFlowLayout;
    private EditText mEditText;

    private TextView mNewTextView;
    private TextView mVolumeTextView;
    private TextView mPopulityTextView;
    private TextView mPriceTextView;
    private ImageView mUpImageView;
    private ImageView mDownImageView;
    /**
     * Price sort direction. It is toggled on every price-tab click, and set through cacheUp to the
     * inverse of the last price direction whenever another tab is selected.
     */
    private boolean isUp = true;
    private int mPinkColor;
    private int mGrayColor;
    /**
     * Taken from the first price fragment that getFragment obtains; it is not replaced later, and
     * changeTextColor calls it with the new direction each time the price tab turns pink.
     */
    private OnBooleanListener mListener;
    /**
     * Starts false, so the first non-price tab selection sets isUp to false; it is only written on
     * price clicks.
     */
    private boolean cacheUp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        mPinkColor = getResources().getColor(R.color.main_pink);
        mGrayColor = getResources().getColor(R.color.default_text);
        initView();
    }

    private void initView() {
        findViewById(R.id.back).setOnClickListener(this);
        // Fades out the suggestion tags before searching.
        findViewById(R.id.search_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissFlowLayout();
                search();
            }
        });
        mEditText = (EditText) findViewById(R.id.search);
        mEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs after the search.
                return false;
            }
        });
        mFlowLayout = (FlowLayout) findViewById(R.id.tag);
        // A tapped tag replaces the keyword, puts the cursor at its end and searches at once.
        mFlowLayout.setListener(new OnItemTagClickListener() {
            @Override
            public void onItemClick(String text) {
                mEditText.setText(text);
                mEditText.setSelection(text.length());
                search();
            }
        });

        findViewById(R.id.search_popularity).setOnClickListener(this);
        mPopulityTextView = (TextView) findViewById(R.id.search_popularity_text);
        findViewById(R.id.search_volume).setOnClickListener(this);
        mVolumeTextView = (TextView) findViewById(R.id.search_volume_text);
        findViewById(R.id.search_the_new).setOnClickListener(this);
        mNewTextView = (TextView) findViewById(R.id.search_the_new_text);
        findViewById(R.id.search_price).setOnClickListener(this);
        mPriceTextView = (TextView) findViewById(R.id.search_price_text);
        mUpImageView = (ImageView) findViewById(R.id.search_arrow_up);
        mDownImageView = (ImageView) findViewById(R.id.search_arrow_down);
        //初始化要显示fragment的window及fragment的管理者
        setFragmentContainerId(R.id.content_container);
        //默认
        mPopulityTextView.setTextColor(mPinkColor);
    }

    /**
     * A new search always opens on the popularity tab, so it also resets the tab colours and isUp
     * through getFragment. An empty keyword only shows a toast and leaves the current results in
     * place.
     */
    private void search() {
        if (mFlowLayout.getVisibility() == View.VISIBLE) {
            dismissFlowLayout();
        }
        String kw = mEditText.getText().toString();
        if (TextUtils.isEmpty(kw)) {
            ToastUtils.show(R.string.input_search_kw);
        } else {
            MobclickAgent.onEvent(this, "search");
            //自动收缩软键盘
            CommonUtils.hideSoftKeyboard(mEditText);
            //要显示的fragment
            RegionCommonFrgament fragment = getFragment(R.id.search_popularity, kw);
            // Products are requested before the fragment is shown, with true passed for the new
            // keyword.
            fragment.fetchProduct(true);
            //初始化要显示fragment的window及fragment的管理者
            setFragmentContainerId(R.id.content_container);
            //把要显示的fragment放入window的管理器中
            showFragmentInContainer(R.id.content_container, fragment);

        }

    }


    /**
     * Maps a tab view id to its fragment and URL, where "*" is replaced by the URL-encoded
     * keyword. The price branch reads isUp before changeArrowStatus flips it, so sort=1 goes with
     * the up arrow and sort=0 with the down arrow. Example: after a volume click isUp is false, so
     * the next price click sends sort=1, flips isUp to true and lights the up arrow. The returned
     * fragment has its old data cleared.
     */
    private RegionCommonFrgament getFragment(int index, String kw) {
        // 默认网络地址
        String url = "";
        String s = URLEncoder.encode(kw);
        RegionCommonFrgament fragment = null;
        if (index == R.id.search_popularity) {
            url = "http://shop.example/aitao/api/v2/search?deviceId=^&kw=*&sortType=0&sort=0";
            changeTextColor(mPinkColor, mGrayColor, mGrayColor, mGrayColor, false);
            fragment = RegionPopulatyFragment.getInstance(null);
        } else if (index == R.id.search_volume) {
            url = "http://shop.example/aitao/api/v2/search?deviceId=^&kw=*&sortType=1&sort=0";
            changeTextColor(mGrayColor, mGrayColor, mPinkColor, mGrayColor, false);
            fragment = RegionVolumeFragment.getInstance(null);
        } else if (index == R.id.search_the_new) {
            url = "http://shop.example/aitao/api/v2/search?deviceId=^&kw=*&sortType=2&sort=0";
            changeTextColor(mGrayColor, mGrayColor, mGrayColor, mPinkColor, false);
            fragment = RegionNewFragment.getInstance(null);
        } else if (index == R.id.search_price) {
            if (!isUp) {
                url = "http://shop.example/aitao/api/v2/search?deviceId=^&kw=*&sortType=3&sort=1";
            } else {
                url = "http://shop.example/aitao/api/v2/search?deviceId=^&kw=*&sortType=3&sort=0";
            }
            changeArrowStatus();
            if (mListener == null) {
                RegionPriceFragment regionPriceFragment = RegionPriceFragment.getInstance(null);
                mListener = regionPriceFragment.getListener();
                fragment = regionPriceFragment;
            } else {
                fragment = RegionPriceFragment.getInstance(null);
            }
            // Set before changeTextColor, whose listener fetches the fragment's URL.
            fragment.setUrl(url.replace("*", s));
            changeTextColor(mGrayColor, mPinkColor, mGrayColor, mGrayColor, true);
        }
        if (fragment != null) {
            url = url.replace("*", s);
            fragment.setUrl(url);
        }
        fragment.cleanData();
        return fragment;
    }

    /**
     * Called only from the price branch, once per price click, so each click turns the direction
     * around.
     */
    private void changeArrowStatus() {
        isUp = !isUp;
        if (isUp) {
            mUpImageView.setImageResource(R.drawable.up_arrow_pink);
            mDownImageView.setImageResource(R.drawable.down_arrow_gray);
        } else {
            mUpImageView.setImageResource(R.drawable.up_arrow_gray);
            mDownImageView.setImageResource(R.drawable.down_arrow_pink);
        }
    }

    /**
     * The argument order is popularity, price, volume, newest, which is not the order of the tab
     * ids in getFragment. A non-pink price means arrows go gray and isUp is set to the inverse of
     * the last price direction. A pink price
     * passes the already flipped isUp to the listener.
     */
    private void changeTextColor(int popuColor, int priceColor, int volumeColor, int newColor,
                                 boolean clickPrice) {
        mPopulityTextView.setTextColor(popuColor);
        mPriceTextView.setTextColor(priceColor);
        mVolumeTextView.setTextColor(volumeColor);
        mNewTextView.setTextColor(newColor);
        // Any tab other than price greys both arrows, so the arrows show a direction only while
        // price is selected.
        if (priceColor != mPinkColor) {
            mUpImageView.setImageResource(R.drawable.up_arrow_gray);
            mDownImageView.setImageResource(R.drawable.down_arrow_gray);
        } else if (priceColor == mPinkColor && mListener != null) {
            mListener.onClick(isUp);
        }
        // Trace: a price click leaves isUp true, so cacheUp becomes false; a later volume click
        // sets isUp to false; the next price click then sends sort=1 and flips back to true.
        // Returning to price therefore shows the same direction it had last time.
        if (!clickPrice) {
            isUp = cacheUp;
        } else {
            cacheUp = !isUp;
        }
    }



    /**
     * Fades the tag layout's alpha from 1 to 0 over 500 ms, and only then removes it from layout
     * and hides the divider beside it.
     */
    private void dismissFlowLayout() {
        if (mFlowLayout != null) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(mFlowLayout, "alpha", 1f, 0f);
            animator.setDuration(500);
            animator.start();
            animator.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (mFlowLayout != null) {
                        mFlowLayout.setVisibility(View.GONE);
                    }
                    findViewById(R.id.divider1).setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }

    /**
     * Reports page resume and pause to the Umeng analytics agent.
     */
    protected void onResume() {
        MobclickAgent.onResume(this);
        super.onResume();
    }

    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    /**
     * Handles the back button and the four sort tabs. A tab click needs a non-empty keyword; with
     * an empty field it does nothing and shows no message.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
            return ;
        }
        String kw = mEditText.getText().toString();
        if (!TextUtils.isEmpty(kw)) {
            Fragment fragment = getFragment(id, kw);
            //初始化要显示fragment的window及fragment的管理者
            setFragmentContainerId(R.id.content_container);
            //把要显示的fragment放入window的管理器中
            showFragmentInContainer(R.id.content_container, fragment);
        }
    }
}
