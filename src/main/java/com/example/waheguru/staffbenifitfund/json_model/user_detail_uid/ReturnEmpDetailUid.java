package com.example.waheguru.staffbenifitfund.json_model.user_detail_uid;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of C_GetEmpDetail: the employee record of one UID, or an empty list when none matches.
 */
public class ReturnEmpDetailUid implements IPoJo {

    @SerializedName("Cargo")
    @Expose
    private List<Cargo> cargo;

    public List<Cargo> getCargo() {
        return cargo;
    }
}
