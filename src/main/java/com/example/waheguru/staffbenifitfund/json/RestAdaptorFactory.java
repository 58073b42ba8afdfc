/*
 * Builds a Retrofit RestAdapter that sends requests to the configured endpoint and decodes replies
 * with the supplied converter.
 */
package com.example.waheguru.staffbenifitfund.json;

import android.content.Context;

import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class RestAdaptorFactory {
    /**
     * The endpoint is read on each call, so changing sbf.server.url affects only adapters built
     * afterwards.
     */
    public static RestAdapter getRestAdapter(final Context context, GsonConverter converter) {

        // no request logging: login and registration parameters carry credentials
        return new RestAdapter.Builder()
                .setEndpoint(APIUtils.getBaseUrl())
                .setConverter(converter)
                .setLogLevel(RestAdapter.LogLevel.NONE)
                .build();
    }

}
