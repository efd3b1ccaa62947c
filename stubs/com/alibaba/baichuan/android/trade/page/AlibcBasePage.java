package com.alibaba.baichuan.android.trade.page;

// Stand-in for the Alibaba trade SDK page base (not served): a page is the H5 address it opens.
public abstract class AlibcBasePage {
    public abstract String getUrl();
}
