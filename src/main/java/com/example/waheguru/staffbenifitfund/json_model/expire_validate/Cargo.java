/*
 * Gson-mapped row for one form type's submission window: the form number, the latest from-date,
 * the latest to-date and the server date, with the dates kept as the raw strings the server sends.
 */
package com.example.waheguru.staffbenifitfund.json_model.expire_validate;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cargo implements IPoJo
{

    @SerializedName("FORM_TYPE")
    @Expose
    private Integer fORMTYPE;
    /**
     * The key includes the parentheses and matches the column label literally. EditInfoForData
     * reads the digits between "/Date(" and ")/" in each of these three strings.
     */
    @SerializedName("MAX(TODATE)")
    @Expose
    private String mAXTODATE;
    @SerializedName("MAX(FROMDATE)")
    @Expose
    private String mAXFROMDATE;
    @SerializedName("SYSDATE")
    @Expose
    private String sYSDATE;

    public Integer getFORMTYPE() {
        return fORMTYPE;
    }

    public void setFORMTYPE(Integer fORMTYPE) {
        this.fORMTYPE = fORMTYPE;
    }

    public String getMAXTODATE() {
        return mAXTODATE;
    }

    public void setMAXTODATE(String mAXTODATE) {
        this.mAXTODATE = mAXTODATE;
    }

    public String getMAXFROMDATE() {
        return mAXFROMDATE;
    }

    public void setMAXFROMDATE(String mAXFROMDATE) {
        this.mAXFROMDATE = mAXFROMDATE;
    }

    public String getSYSDATE() {
        return sYSDATE;
    }

    public void setSYSDATE(String sYSDATE) {
        this.sYSDATE = sYSDATE;
    }

}
