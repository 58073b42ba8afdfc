package com.example.waheguru.staffbenifitfund.json_model.expire_validate;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of J_GetExpireDate: one row per form type with its submission window.
 */
public class ExpireDateReturn implements IPoJo {

    @SerializedName("Cargo")
    @Expose
    private List<Cargo> cargo;

    public List<Cargo> getCargo() {
        return cargo;
    }
}
