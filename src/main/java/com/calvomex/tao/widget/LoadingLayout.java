/*
 * An overlay that inflates layout_loading and switches between a spinning loading icon, an empty
 * state and a no-network/retry panel. The spinner is an ObjectAnimator on the icon's rotation.
 * showLoading starts it, the empty, no-network and hide calls stop and hide it, detaching cancels
 * it, and reattaching restarts it if the icon is still visible. The alias methods at the end map
 * onto these states.
 */
package com.calvomex.tao.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calvomex.tao.R;

public class LoadingLayout extends RelativeLayout {

    private View emptyView;
    private TextView emptyTipView;
    private View retryView;
    private View noNetworkView;
    private TextView retryTextView;
    private ImageView loadingIcon;
    private ObjectAnimator rotateAnimator;
    private OnClickListener retryListener;


    public LoadingLayout(Context context) {
        super(context);
        init(context);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The view is inflated without a parent, so the root's XML layout params are dropped;
        // MATCH_PARENT is supplied explicitly when it is added.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_loading, null);
        addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        retryView = root.findViewById(R.id.retry);
        if (retryListener != null) {
            retryView.setOnClickListener(retryListener);
        }

        noNetworkView = root.findViewById(R.id.no_network);
        noNetworkView.setVisibility(GONE);

        retryTextView = root.findViewById(R.id.retry_text);

        emptyTipView = root.findViewById(R.id.empty_tip);

        loadingIcon = root.findViewById(R.id.image);
        emptyView = root.findViewById(R.id.empty);
        // 0 is a fully transparent colour, so only the inflated content paints.
        setBackgroundColor(0);
    }

    public void showLoading() {
        setVisibility(VISIBLE);
        noNetworkView.setVisibility(GONE);
        startRotation();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // rotateAnimator is non-null only after a first startRotation. This restarts a spinner
        // that onDetachedFromWindow cancelled while the icon was still shown.
        if (rotateAnimator != null && loadingIcon.getVisibility() == VISIBLE) {
            startRotation();
        }
    }

    public void setEmptyTip(String text) {
        emptyTipView.setText(text);
    }

    public void showEmpty() {
        emptyView.setVisibility(VISIBLE);
        noNetworkView.setVisibility(GONE);
        stopRotation();
    }

    private void startRotation() {
        // This guard keeps repeated showLoading calls from stacking animators; otherwise a fresh
        // animator replaces the previous one.
        if (rotateAnimator != null && rotateAnimator.isRunning()) {
            return;
        }
        loadingIcon.setVisibility(VISIBLE);
        rotateAnimator = ObjectAnimator.ofFloat(loadingIcon, "rotation", 0f, 360f);

        rotateAnimator.setDuration(600);
        // With 600 ms per turn, 10000 repeats last about 6000 s before the spinner stops by
        // itself.
        rotateAnimator.setRepeatCount(10000);

        rotateAnimator.start();
    }

    private void stopRotation() {
        // Hiding the icon also keeps onAttachedToWindow from restarting the spinner later.
        loadingIcon.setVisibility(GONE);
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    public void showNoNetwork() {
        noNetworkView.setVisibility(VISIBLE);
        stopRotation();
    }

    public void hide() {
        setVisibility(GONE);
        stopRotation();
    }

    /**
     * The listener is kept in the field and attached to the retry view whenever that view exists.
     */
    public void setOnCliclListener(OnClickListener listener) {
        retryListener = listener;
        if (retryView != null) {
            retryView.setOnClickListener(listener);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops the animator from running on a view that is no longer attached.
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    public void setRetryText(String text) {
        retryTextView.setText(text);
    }

    public void show() { showLoading(); }

    public void hideLoading() { hide(); }

    public void dismiss() { hide(); }

    public void showContent() { hide(); }

    /**
     * These aliases make the overlay visible first, because showNoNetwork alone does not change
     * the layout's own visibility.
     */
    public void showError() { setVisibility(VISIBLE); showNoNetwork(); }

    public void showFailed() { setVisibility(VISIBLE); showNoNetwork(); }

    public void showRetry() { setVisibility(VISIBLE); showNoNetwork(); }
}
