/*
 * Checks that SignInterceptor keeps the caller's query and adds device id, platform, version,
 * channel, time and a signature to each request URL. An OkHttp client chains SignInterceptor with
 * a second interceptor that records the rewritten URL and answers locally, so no connection is
 * made.
 */
package com.calvomex.tao.net;

import com.calvomex.tao.AppTestCase;

import org.junit.Test;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.UUID;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SignInterceptorTest extends AppTestCase {

    private static String md5(String s) throws Exception {
        // Hex MD5 of the string's platform-default bytes. BigInteger.toString(16) drops leading
        // zeros, so a digest starting with a zero byte gives fewer than 32 characters.
        return new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes())).toString(16);
    }

    @Test
    public void requestCarriesDeviceVersionTimeSignAndChannel() throws Exception {
        // A one-element array lets the lambda hand the URL it saw back to the test.
        final HttpUrl[] seen = new HttpUrl[1];
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .addInterceptor(chain -> {
                    // This interceptor runs after SignInterceptor, so it sees the signed URL. It
                    // builds a 200 response instead of calling proceed, so port 1 is never
                    // contacted.
                    seen[0] = chain.request().url();
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "{}")).build();
                })
                .build();
        // Reading the clock before and after the call bounds the time parameter, which is in
        // milliseconds.
        long before = System.currentTimeMillis();
        client.newCall(new Request.Builder().url("http://127.0.0.1:1/core/api/tao/v1/check?uid=u1").build()).execute();
        long after = System.currentTimeMillis();

        HttpUrl url = seen[0];
        // nameUUIDFromBytes gives a name-based version 3 UUID, so the same input always yields the
        // same device id.
        String deviceId = UUID.nameUUIDFromBytes("9a3c1e0b7d2f4a61".getBytes("utf8")).toString();
        assertEquals("u1", url.queryParameter("uid"));
        assertEquals(deviceId, url.queryParameter("deviceId"));
        assertEquals("Android", url.queryParameter("os"));
        assertEquals("6.6.7", url.queryParameter("version"));
        assertEquals("yingyongbao", url.queryParameter("channel"));
        String time = url.queryParameter("time");
        long t = Long.parseLong(time);
        assertTrue(t >= before && t <= after);
        assertEquals(md5(md5(deviceId) + md5(time) + time), url.queryParameter("sign"));
    }
}
