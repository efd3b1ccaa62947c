/*
 * Turns a product-search reply into a MaMaResponse. A flagged root yields a failed response.
 * Otherwise the "pageList" array inside "data" becomes the product list, and, when present, the
 * "subIds" array of the first navigator entry becomes the feature list. ProductParser parses both
 * lists, and getCustomGson wires this deserializer in for MaMaResponse.
 */
package com.calvomex.tao.gson.deserializer;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.calvomex.tao.bean.MaMaResponse;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.utils.ProductParser;

import java.lang.reflect.Type;
import java.util.List;

public class ProductDeserializer implements JsonDeserializer<MaMaResponse> {

    @Override
    public MaMaResponse deserialize(JsonElement json, Type typeOFT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject root = json.getAsJsonObject();
        MaMaResponse response = new MaMaResponse();
        // This is checked before "data" is read, so a flagged reply returns as failed with
        // products and features untouched, even if it has no "data" member.
        if (root.has("rgv587_flag0")) {
            response.failed = true;
            return response;
        }

        // "data" must be an object and its "pageList" must be an array; otherwise the Gson
        // accessors throw and the whole parse fails.
        JsonObject data = root.get("data").getAsJsonObject();

        List<Product> products = ProductParser.parseProducts(data.get("pageList").getAsJsonArray());
        JsonElement navigatorJsonArrayElement = data.get("navigator");
        if (navigatorJsonArrayElement != null && !navigatorJsonArrayElement.isJsonNull()) {
            JsonArray navigatorJsonArray = navigatorJsonArrayElement.getAsJsonArray();
            if (navigatorJsonArray.size() > 0) {
                JsonObject navigatorJsonObject = navigatorJsonArray.get(0).getAsJsonObject();
                // The string test skips a "subIds" that is JSON null, since getAsJsonArray would
                // fail casting JsonNull to JsonArray. For example, {"subIds":null} leaves features
                // unset.
                if (navigatorJsonObject.has("subIds") && !navigatorJsonObject.toString().contains("subIds\":null")) {
                    JsonArray featureJsonArray = navigatorJsonObject.getAsJsonArray("subIds");
                    response.features = ProductParser.parseFeatures(featureJsonArray);
                }
            }

        }
        response.products = products;
        return response;
    }

    public static Gson getCustomGson() {
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(new TypeToken<MaMaResponse>(){}.getType(),new ProductDeserializer()).setLenient();
        return builder.create();
    }

}
