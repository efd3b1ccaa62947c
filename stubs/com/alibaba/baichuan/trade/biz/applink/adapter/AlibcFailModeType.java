package com.alibaba.baichuan.trade.biz.applink.adapter;

// Stand-in for the Alibaba trade SDK fail mode (not served).
public enum AlibcFailModeType {
    AlibcNativeFailModeJumpH5
}
