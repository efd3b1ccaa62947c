package com.alibaba.baichuan.android.trade.model;

// Stand-in for the Alibaba trade SDK open type (not served).
public enum OpenType {
    Native
}
