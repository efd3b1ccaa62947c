/*
 * Builds a Gson that reads an Integer from the "code" member of a JSON object rather than from a
 * plain number. Parsing a reply such as {"code":200,"data":...} as Integer therefore yields 200.
 */
package com.calvomex.tao.gson.deserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class CodeDeserializer implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOFT, JsonDeserializationContext context) throws JsonParseException {
        // A non-object element makes getAsJsonObject throw. A missing "code" member leaves get
        // returning null, which then fails on getAsInt.
        return json.getAsJsonObject().get("code").getAsInt();
    }

    public static Gson getCustomGson() {
        final GsonBuilder builder = new GsonBuilder();
        // Registered for Integer only; every other type keeps Gson's default handling.
        builder.registerTypeAdapter(Integer.class,new CodeDeserializer());
        return builder.create();
    }
}
