package com.alibaba.baichuan.trade.biz.core.taoke;

// Stand-in for the Alibaba trade SDK affiliate parameters (not served): the values are ignored.
public class AlibcTaokeParams {
    public AlibcTaokeParams(String pid, String unionId, String subPid) {
    }

    public void setPid(String pid) {
    }
}
