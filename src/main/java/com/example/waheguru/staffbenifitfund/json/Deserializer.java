/*
 * Decodes a JSON object into the requested IPoJo type using a fresh default Gson. That Gson has no
 * adapter registered, so it never calls back into this deserializer.
 */
package com.example.waheguru.staffbenifitfund.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class Deserializer implements JsonDeserializer<IPoJo> {
    @Override
    public IPoJo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws IllegalStateException when the element is an array or a
        // primitive, so only object replies get past this line.
        JsonObject j = json.getAsJsonObject();

        // Deserialization
        return new Gson().fromJson(j, typeOfT);
    }
}
