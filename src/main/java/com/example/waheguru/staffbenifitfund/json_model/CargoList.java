package com.example.waheguru.staffbenifitfund.json_model;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A reply whose rows come under "Cargo"; each reply type names the Cargo class of its package.
 */
public class CargoList<T> implements IPoJo {

    /**
     * T is fixed by each subclass, so Gson can resolve the row type from the declared superclass.
     */
    @SerializedName("Cargo")
    @Expose
    private List<T> cargo;

    /**
     * Null when the reply has no "Cargo" key.
     */
    public List<T> getCargo() {
        return cargo;
    }
}
