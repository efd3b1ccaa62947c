package com.alibaba.baichuan.android.trade.callback;

// Stand-in for the Alibaba trade SDK init callback (not served).
public interface AlibcTradeInitCallback {
    void onSuccess();

    void onFailure(int code, String msg);
}
