/*
 * Performs a synchronous GET with one shared OkHttp client and returns the response body as a
 * string.
 */
package com.calvomex.tao.utils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Blocking HTTP calls; run them off the main thread.
 */
public class HttpUtils {

    private static final OkHttpClient client = new OkHttpClient();

    public static String get(String url) throws Exception {
        Request request = new Request.Builder().url(url).build();
        // execute blocks the calling thread, and try-with-resources closes the response after the
        // body is read in full. A non-2xx status does not throw, so its body is returned too.
        try (Response response = client.newCall(request).execute()) {
            return response.body().string();
        }
    }
}
