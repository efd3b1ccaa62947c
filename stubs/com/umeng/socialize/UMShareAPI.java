package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

// Stand-in for the Umeng share API (not served): no share platform is linked, so results are ignored.
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
