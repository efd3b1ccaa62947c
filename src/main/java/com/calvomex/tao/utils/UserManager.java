package com.calvomex.tao.utils;

import android.os.Handler;
import android.os.Looper;

import com.calvomex.tao.callback.ResultCallback;
import com.calvomex.tao.ui.App;

/**
 * Signs the user out of the app: the user and mobile are dropped in memory and in the cache.
 */
public class UserManager {

    public void logout(final ResultCallback<Long> callback) {
        App.getInstance().user = null;
        App.getInstance().mobile = null;
        DataCache.removeCache("user");
        DataCache.removeCache("mobile");
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(0L);
            }
        });
    }
}
