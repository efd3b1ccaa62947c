/*
 * Builds a Gson with InitGsonDeserializer registered for the generic type List<Product>. Reading
 * that exact type through the returned Gson calls deserialize below, while other types use Gson's
 * defaults.
 */
package com.calvomex.tao.gson.deserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.calvomex.tao.bean.Product;

import java.lang.reflect.Type;
import java.util.List;

public class InitGsonDeserializer implements JsonDeserializer {

    @Override
    public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        return null;
    }

    public static Gson getCustomGson() {
        final GsonBuilder builder = new GsonBuilder();
        // The anonymous TypeToken subclass captures the full generic type; registering the raw
        // List.class would not match List<Product>.
        builder.registerTypeAdapter(new TypeToken<List<Product>>(){}.getType(),new InitGsonDeserializer());
        return builder.create();
    }
}
