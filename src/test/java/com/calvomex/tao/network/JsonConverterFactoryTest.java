/*
 * Checks that JsonConverterFactory turns a response body into the Response<User> type TaoService
 * declares. It tests a plain JSON body and a body where the same JSON is Base64-encoded between a
 * fixed head and tail. The target type is read by reflection from TaoService.getUserInfo, so the
 * test follows any change to that declaration.
 */
package com.calvomex.tao.network;

import com.calvomex.tao.AppTestCase;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.User;

import org.junit.Test;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Converter;

import static org.junit.Assert.assertEquals;

public class JsonConverterFactoryTest extends AppTestCase {

    private static final String PLAIN = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"uid\":\"u77\",\"name\":\"小明\",\"rid\":\"r1\",\"code\":4321}}";

    /** What TaoService.getUserInfo declares inside its Observable: Response<User>. */
    private static Response<User> parse(String body) throws Exception {
        // getUserInfo returns a parameterized type, and its first type argument is what the
        // converter must produce.
        Type type = ((ParameterizedType) TaoService.class.getMethod("getUserInfo", String.class)
                .getGenericReturnType()).getActualTypeArguments()[0];
        Converter<ResponseBody, ?> converter = JsonConverterFactory.create()
                .responseBodyConverter(type, new Annotation[0], null);
        return (Response<User>) converter.convert(ResponseBody.create(MediaType.parse("application/json"), body));
    }

    private static void assertUser(Response<User> response) {
        assertEquals(200, response.code);
        assertEquals("ok", response.msg);
        assertEquals("u77", response.data.uid);
        assertEquals("小明", response.data.name);
        assertEquals(4321, response.data.code);
    }

    @Test
    public void plainBodyParsesIntoTheDeclaredType() throws Exception {
        assertUser(parse(PLAIN));
    }

    @Test
    public void wrappedBodyIsUnwrappedAndDecoded() throws Exception {
        // The head is 32 characters long.
        String head = "0123456789abcdef0123456789abcdef";
        // The tail has one 'x' for each character of head.hashCode() written in decimal, minus
        // sign included. Both ends must be stripped to reach the Base64 text.
        String tail = String.valueOf(head.hashCode()).replaceAll(".", "x");
        String wrapped = head + Base64.getEncoder().encodeToString(PLAIN.getBytes("UTF-8")) + tail;
        assertUser(parse(wrapped));
    }
}
