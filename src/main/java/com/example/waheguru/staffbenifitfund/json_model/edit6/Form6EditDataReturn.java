package com.example.waheguru.staffbenifitfund.json_model.edit6;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of E_Get_fullDetail_FormUpdate for form 6: the stored form, or an empty list.
 */
public class Form6EditDataReturn implements IPoJo {

    @SerializedName("Cargo")
    @Expose
    private List<Cargo> cargo;

    public List<Cargo> getCargo() {
        return cargo;
    }
}
