package com.alibaba.baichuan.trade.biz.context;

// Stand-in for the Alibaba trade SDK trade result (not served); the stand-in never reports a trade.
public class AlibcTradeResult {
}
