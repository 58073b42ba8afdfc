package com.example.waheguru.staffbenifitfund.json_model.form_name;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of B_GetAllFormsNames: the form names, in form-number order.
 */
public class FormNameReply implements IPoJo {

    @SerializedName("Cargo")
    @Expose
    private List<Cargo> cargo;

    public List<Cargo> getCargo() {
        return cargo;
    }
}
