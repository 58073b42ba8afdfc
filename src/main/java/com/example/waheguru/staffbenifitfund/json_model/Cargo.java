package com.example.waheguru.staffbenifitfund.json_model;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Status reply of log-in, registration and upload: an HTTP-like status code, the body (the user
 * id on a successful log-in) and the server's message when the request is refused.
 */
public class Cargo implements IPoJo {

    /**
     * Stays 0 when the reply has no "Status"; MainFrag treats only 200 as success.
     */
    @SerializedName("Status")
    @Expose
    private int status;
    @SerializedName("Body")
    @Expose
    private String body;
    /**
     * Null unless the reply has "ExceptionMessage"; MainFrag shows it as it stands.
     */
    @SerializedName("ExceptionMessage")
    @Expose
    private String exceptionMessage;

    public int getStatus() {
        return status;
    }

    public String getBody() {
        return body;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }
}
