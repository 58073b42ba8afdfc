package com.example.waheguru.staffbenifitfund.json;

/**
 * Single place the REST endpoint comes from; RestAdaptorFactory reads it when building every
 * adapter. The system property sbf.server.url, where set, points the app at another server.
 */
public class APIUtils {
    //подключение к серверу
    private static String SERVER_URL_DEVELOPMENT = "https://services.example/sbfservice/Vls.asmx";
    public static final String getBaseUrl(){
        return System.getProperty("sbf.server.url", SERVER_URL_DEVELOPMENT);
    }
}
