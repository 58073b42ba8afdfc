package com.example.waheguru.staffbenifitfund.json_model.form_name;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One form name; its position in the list, plus one, is its form number.
 */
public class Cargo {

    /**
     * Form number is list index plus one: index 0 is form 1.
     */
    @SerializedName("NAME")
    @Expose
    private String nAME;

    public String getNAME() {
        return nAME;
    }
}
