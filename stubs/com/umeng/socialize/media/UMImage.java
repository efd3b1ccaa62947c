package com.umeng.socialize.media;

import android.content.Context;

// Stand-in for the Umeng share image (not served).
public class UMImage {
    public UMImage(Context context, String url) {
    }
}
