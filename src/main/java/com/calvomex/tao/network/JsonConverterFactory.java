/*
 * Provides a Retrofit converter factory that uses fastjson for both directions. Request values are
 * written as JSON into a UTF-8 body. Response bodies are read in full and passed through
 * decodeResponse, then parsed into the target type. The converters are inner classes, not static
 * ones, so they reach decodeResponse through the factory instance that created them.
 */
package com.calvomex.tao.network;

import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.calvomex.tao.utils.AppUtils;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 通用解析 使用 fastjson
 */
public class JsonConverterFactory extends Converter.Factory {

    public static JsonConverterFactory create() {
        return new JsonConverterFactory();
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                         Annotation[] methodAnnotations, Retrofit retrofit) {
        return new RequestBodyConverter();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                          Retrofit retrofit) {
        return new ResponseBodyConverter(type);
    }

    /**
     * 对象转请求body
     *
     * @param <T>
     */
    final class RequestBodyConverter<T> implements Converter {

        MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");

        @Override
        public RequestBody convert(Object value) throws IOException {
            return toRequestBody((T) value);
        }

        public RequestBody toRequestBody(T value) throws IOException {
            String json = JSON.toJSONString(value);
            // getBytes() uses the platform default charset, which is UTF-8 on Android, matching
            // the declared media type.
            return RequestBody.create(mediaType, json.getBytes());
        }
    }

    /**
     * 响应body转对象
     *
     * @param <T>
     */
    final class ResponseBodyConverter<T> implements Converter {

        Type type = null;

        @Override
        public T convert(Object value) throws IOException {
            return parseBody((ResponseBody) value);
        }

        ResponseBodyConverter(Type type) {
            this.type = type;
        }

        public T parseBody(ResponseBody response) throws IOException {
            try {
                // string() reads the whole body into memory. The finally block closes the body
                // even when decoding or parsing throws.
                String resultEncoded = response.string();
                String body = decodeResponse(resultEncoded);
                return JSON.parseObject(body, type);
            } finally {
                response.close();
            }
        }
    }

    /**
     * 解密
     */
    private String decodeResponse(String resultEncoded) {
        try {
            // Only text starting with "{" counts as plain JSON, so a top-level array starting with
            // "[" goes down the decoding path.
            if (resultEncoded.startsWith("{")) {
                return resultEncoded;
            }
            // 去掉前32位，以及末尾与前32位哈希值位数等长的部分
            int len = String.valueOf(resultEncoded.substring(0, 32).hashCode()).length();
            // For example, with a length of 60 and a hash string of "12345", 5 characters long,
            // the content is characters 32 to 54, 23 in all. A hash string is 1 to 11 characters
            // long.
            String content = resultEncoded.substring(32, resultEncoded.length() - len);
            // Base64解码失败时返回去掉首尾后的内容
            resultEncoded = content;
            resultEncoded = new String(Base64.decode(content, Base64.DEFAULT));
            AppUtils.ignore(resultEncoded);
            return resultEncoded;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Input shorter than 32 characters throws in substring before content is assigned, so the
        // original text is returned unchanged. A Base64 failure returns the trimmed content
        // instead.
        return resultEncoded;
    }

}
