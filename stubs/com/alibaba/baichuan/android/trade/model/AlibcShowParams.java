package com.alibaba.baichuan.android.trade.model;

import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;

// Stand-in for the Alibaba trade SDK show parameters (not served): the values are ignored.
public class AlibcShowParams {
    public void setOpenType(OpenType openType) {
    }

    public void setClientType(String clientType) {
    }

    public void setNativeOpenFailedMode(AlibcFailModeType failMode) {
    }

    public void setBackUrl(String backUrl) {
    }
}
