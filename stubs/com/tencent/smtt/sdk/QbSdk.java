package com.tencent.smtt.sdk;

import android.content.Context;

// Stand-in for the Tencent X5 core loader (not served): the platform web view is used, so there is
// nothing to initialise.
public class QbSdk {
    public interface PreInitCallback {
    }

    public static void initX5Environment(Context context, PreInitCallback callback) {
    }
}
