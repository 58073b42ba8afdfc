package com.example.waheguru.staffbenifitfund.json_model;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of a form save or update: the new reference number, or "1" for a successful update.
 */
public class ReffReturn implements IPoJo {

    /**
     * Read as text, so a number-valued "Cargo" still binds; compare with "1", not 1.
     */
    @SerializedName("Cargo")
    @Expose
    private String cargo;

    public String getCargo() {
        return cargo;
    }
}
