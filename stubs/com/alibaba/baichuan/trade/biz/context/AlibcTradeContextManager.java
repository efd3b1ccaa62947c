package com.alibaba.baichuan.trade.biz.context;

import android.webkit.WebView;

// Stand-in for the Alibaba trade SDK context manager (not served): it keeps no context.
public class AlibcTradeContextManager {
    public static void removeContext(WebView webView) {
    }
}
