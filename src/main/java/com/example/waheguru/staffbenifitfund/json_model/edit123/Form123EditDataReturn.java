package com.example.waheguru.staffbenifitfund.json_model.edit123;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of E_Get_fullDetail_FormUpdate for forms 1 to 3: the stored form, or an empty list when
 * the reference is unknown.
 */
public class Form123EditDataReturn implements IPoJo {

    @SerializedName("Cargo")
    @Expose
    private List<Cargo> cargo;

    public List<Cargo> getCargo() {
        return cargo;
    }
}
