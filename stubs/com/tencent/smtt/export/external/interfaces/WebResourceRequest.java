package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

// Stand-in for the Tencent X5 resource request (not served); WebView bridges the platform request.
public interface WebResourceRequest {
    Uri getUrl();

    boolean isRedirect();
}
