package com.umeng.analytics;

import android.content.Context;

// Stand-in for the Umeng analytics agent (not served): every call is a no-op.
public class MobclickAgent {
    public static void onEvent(Context context, String eventId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }
}
