/*
 * Builds Retrofit service proxies over two OkHttp clients held by one eagerly created instance.
 * The long client allows 30 seconds for connect, read and write. The short client allows 2 seconds
 * for connect and read but keeps 30 for write. createHomeApi pairs the short client with Gson and
 * dataUrl. createRecommendApi and createTaoApi pair the long client with the fastjson
 * JsonConverterFactory, whose responses are decoded before parsing.
 */
package com.calvomex.tao.network;

import com.calvomex.tao.config.ServerUrls;
import com.calvomex.tao.gson.deserializer.ProductDeserializer;
import com.calvomex.tao.net.SignInterceptor;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 创建请求
 */
public class ApiClient {

    /**
     * It is created when the class loads, and getInstance always returns this object.
     */
    private static final ApiClient instance = new ApiClient();
    private OkHttpClient client;
    private OkHttpClient shortClient;

    // 公共的网络
    public ApiClient() {
        // Each client gets its own SignInterceptor and uses OkHttp's default (system) TLS.
        client = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        // A slow server makes short-client calls fail after 2 seconds of connecting or of waiting
        // for data, while an upload may still take up to 30 seconds.
        shortClient = new OkHttpClient.Builder()
                .addInterceptor(new SignInterceptor())
                .connectTimeout(2, TimeUnit.SECONDS).readTimeout(2, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /**
     * Each call builds a new Retrofit, while the OkHttp client, and with it its connection pool,
     * is shared. Keep the returned proxy instead of calling this repeatedly.
     */
    public HomeApi createHomeApi() {
        return new Retrofit.Builder()
                .baseUrl(ServerUrls.dataUrl)
                .addConverterFactory(GsonConverterFactory.create(ProductDeserializer.getCustomGson()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(shortClient)
                .build().create(HomeApi.class);
    }

    /**
     * It uses the same HomeApi endpoints as createHomeApi, but sends them to backupDataUrl with
     * the longer timeouts. Responses are parsed by fastjson after decodeResponse, not by the
     * custom Gson.
     */
    public HomeApi createRecommendApi() {
        return new Retrofit.Builder()
                .baseUrl(ServerUrls.backupDataUrl)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build().create(HomeApi.class);
    }

    public TaoService createTaoApi() {
        return new Retrofit.Builder()
                .baseUrl(ServerUrls.apiUrl)
                .addConverterFactory(JsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(client)
                .build().create(TaoService.class);
    }

    private SSLSocketFactory createSslSocketFactory() {
        SSLContext sslContext = null;
        try {
            sslContext = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sslContext.init(null, null, new SecureRandom());
        } catch (Exception ignored) {
        }
        return sslContext.getSocketFactory();
    }
}
