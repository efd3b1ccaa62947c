/*
 * Defers a subclass's first data load until its fragment both has a view and is visible to the
 * user, and reports visibility changes. Whichever of setUserVisibleHint and onViewCreated first
 * sees both conditions calls onLazyLoad once, then onVisibilityChanged(true). Later hide and show
 * hints toggle onVisibilityChanged through isLoaded. resetState, run in onCreate and onDestroy,
 * re-arms the one-time load.
 */
package com.calvomex.tao.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

public abstract class BaseFragment extends Fragment {
    private static final String TAG = "BaseFragment";
    /**
     * True until onLazyLoad has run once since the last resetState.
     */
    private boolean pendingLazyLoad;
    /**
     * Whether onVisibilityChanged(true) was the last report, so a hide hint reports false only
     * after a matching true.
     */
    private boolean isLoaded;

    private View rootView;
    private boolean keepCachedView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Until onViewCreated stores a view, a hint only updates the framework flag, which
        // onViewCreated reads later.
        if (rootView == null) {
            return;
        }

        if (pendingLazyLoad && isVisibleToUser) {
            onLazyLoad();
            pendingLazyLoad = false;
        }

        if (isVisibleToUser) {
            onVisibilityChanged(true);
            isLoaded = true;
        } else if (isLoaded) {
            isLoaded = false;
            onVisibilityChanged(false);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        resetState();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        if (rootView == null) {
            this.rootView = view;
            if (getUserVisibleHint()) {
                if (pendingLazyLoad) {
                    onLazyLoad();
                    pendingLazyLoad = false;
                }
                onVisibilityChanged(true);
                isLoaded = true;
            }
        }

        // With keepCachedView true (the resetState default), super gets the first stored view
        // rather than the new one.
        super.onViewCreated(keepCachedView ? rootView : view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        resetState();
    }

    private void resetState() {
        pendingLazyLoad = true;
        isLoaded = false;

        rootView = null;
        keepCachedView = true;
    }

    protected void setKeepCachedView(boolean keep) {
        this.keepCachedView = keep;
    }

    protected boolean isLoaded() {
        return isLoaded;
    }

    protected void onLazyLoad() {

    }

    protected void onVisibilityChanged(boolean visible) {
    }
}
