/*
 * Builds a Retrofit GsonConverter whose Gson lowercases field names with underscores and decodes
 * typeT through the given deserializer.
 */
package com.example.waheguru.staffbenifitfund.json;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import java.lang.reflect.Type;

import retrofit.converter.GsonConverter;

public class GsonConverterFactory {
    public static GsonConverter getGsonConverter(Type typeT, JsonDeserializer<IPoJo> deserializer) {
        // The naming policy applies only to fields without @SerializedName; for example, a field
        // courseName would map to the key course_name.
        Gson gson = new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(typeT, deserializer)
                .create();

        return new GsonConverter(gson);
    }
}
