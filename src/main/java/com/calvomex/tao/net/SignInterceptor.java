/*
 * OkHttp interceptor that rewrites every request URL before it is sent. It turns encoded slashes
 * and question marks back into plain characters, appends the signed query parameters and the
 * channel, and removes "aitao/" from the URL when a system HTTP proxy is set. The base parameters
 * are built once and kept in the params field. buildSignedParams is synchronized, so concurrent
 * requests share one base map and each gets its own signed copy.
 */
package com.calvomex.tao.net;

import android.net.Proxy;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.calvomex.tao.ui.App;
import com.calvomex.tao.utils.AppUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SignInterceptor implements Interceptor {

    private HashMap<String, String> params = null;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();


        String url = original.url().toString();
        // replaceAll takes a regex, but both patterns contain no special characters, so they match
        // literally. Turning %3F back into "?" happens before the check below, which picks "?" or
        // "&" as the separator.
        url = url.replaceAll("%2F", "/");
        url = url.replaceAll("%3F", "?");
        HashMap<String, String> signParams = buildSignedParams();
        if (!url.contains("?")) {
            url += "?";
        } else {
            url += "&";
        }
        StringBuilder builder = new StringBuilder(url);
        // Pairs are appended without URL encoding, in HashMap iteration order, which is not fixed.
        for (Map.Entry<String, String> entry : signParams.entrySet()) {
            builder.append(entry.getKey()).append("=").append(entry.getValue()).append("&");
        }
        // Removes the trailing "&" left by the loop. The map always holds at least the four base
        // entries plus time and sign, so there is a character to remove.
        builder.deleteCharAt(builder.length() - 1);
        builder.append("&channel=").append(AppUtils.getChannel());
        url = builder.toString();

        //使用代理时去掉aitao/
        if (isProxyEnabled()) {
            // Removes every occurrence of "aitao/" anywhere in the URL, not only in the path.
            url = url.replace("aitao/", "");
        }

        if (original.method().equals("post")) {

        }
        return chain.proceed(original.newBuilder().url(url).build());
    }

    private boolean isProxyEnabled() {
        // From ICS on, the proxy comes from the http.proxyHost and http.proxyPort system
        // properties. A missing port becomes -1, and a port that is not a number throws
        // NumberFormatException out of intercept.
        boolean isIcsOrLater = Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
        String proxyAddress;
        int proxyPort;

        if (isIcsOrLater) {
            proxyAddress = System.getProperty("http.proxyHost");
            String portStr = System.getProperty("http.proxyPort");
            proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        } else {
            proxyAddress = Proxy.getHost(App.getInstance());
            proxyPort = Proxy.getPort(App.getInstance());
        }
        // A proxy counts only when it has a non-empty host and a port other than -1.
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }


    private void fillBaseParams() {
        params = new HashMap<>();
        params.put("deviceId", AppUtils.getDeviceId2());
        params.put("os", "Android");
        params.put("version", AppUtils.getVersionName());
        params.put("pk", AppUtils.getPackageName2());
    }

    /**
     * The base map is kept between calls. Each call returns its own copy carrying time, sign and,
     * when logged in, uid.
     */
    private synchronized HashMap<String, String> buildSignedParams() {
        if (params == null) {
            fillBaseParams();
        }
        HashMap<String, String> signed = new HashMap<>(params);
        String time = String.valueOf(System.currentTimeMillis());
        signed.put("time", time);
        // The sign is md5(md5(deviceId) + md5(time) + time), where time is the current epoch
        // milliseconds also sent as "time".
        String deviceIdMd5 = AppUtils.md5(AppUtils.getDeviceId2());
        String timeMd5 = AppUtils.md5(time);
        String sing = AppUtils.md5(deviceIdMd5 + timeMd5 + time);
        signed.put("sign", sing);
        //登录后带上uid
        if (App.getInstance().user != null) {
            signed.put("uid", App.getInstance().user.uid);
            Log.d("----------", App.getInstance().user.uid);
        }
        return signed;
    }



}
