/*
 * Gson-mapped holder for employee details looked up by an identifier, mirroring the server's JSON
 * keys through @SerializedName, with @Expose on every field. It only stores what Gson parses: no
 * field is checked or converted, and dates stay as strings.
 */
package com.example.waheguru.staffbenifitfund.json_model.user_detail_uid;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cargo implements IPoJo
{

    @SerializedName("EMP_NAME")
    @Expose
    private String eMPNAME;
    /**
     * Typed as Object, so Gson stores whatever JSON arrives: null, a String, a Double for a
     * number, or a map for an object. Callers must check the type before treating it as text.
     */
    @SerializedName("EMP_FATHERNAME")
    @Expose
    private Object eMPFATHERNAME;
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("DOA")
    @Expose
    private String dOA;
    @SerializedName("EMP_DESIG")
    @Expose
    private String eMPDESIG;
    @SerializedName("EMP_DEPT")
    @Expose
    private String eMPDEPT;
    @SerializedName("EMPB_BRANCH")
    @Expose
    private String eMPBBRANCH;
    /**
     * Boxed Integer, so a missing value stays null. A fractional JSON number here makes Gson
     * parsing fail.
     */
    @SerializedName("GRADEPAY")
    @Expose
    private Integer gRADEPAY;

    public String getEMPNAME() {
        return eMPNAME;
    }

    public void setEMPNAME(String eMPNAME) {
        this.eMPNAME = eMPNAME;
    }

    public Object getEMPFATHERNAME() {
        return eMPFATHERNAME;
    }

    public void setEMPFATHERNAME(Object eMPFATHERNAME) {
        this.eMPFATHERNAME = eMPFATHERNAME;
    }

    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getDOA() {
        return dOA;
    }

    public void setDOA(String dOA) {
        this.dOA = dOA;
    }

    public String getEMPDESIG() {
        return eMPDESIG;
    }

    public void setEMPDESIG(String eMPDESIG) {
        this.eMPDESIG = eMPDESIG;
    }

    public String getEMPDEPT() {
        return eMPDEPT;
    }

    public void setEMPDEPT(String eMPDEPT) {
        this.eMPDEPT = eMPDEPT;
    }

    public String getEMPBBRANCH() {
        return eMPBBRANCH;
    }

    public void setEMPBBRANCH(String eMPBBRANCH) {
        this.eMPBBRANCH = eMPBBRANCH;
    }

    public Integer getGRADEPAY() {
        return gRADEPAY;
    }

    public void setGRADEPAY(Integer gRADEPAY) {
        this.gRADEPAY = gRADEPAY;
    }

}
