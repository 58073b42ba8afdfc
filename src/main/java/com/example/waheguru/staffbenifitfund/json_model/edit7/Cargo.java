/*
 * Gson-mapped holder for one employee record: each upper-case JSON key is bound to a field by
 * @SerializedName, and @Expose marks every field so it is kept when Gson is built to skip fields
 * without that annotation. Values are stored exactly as parsed, through plain get and set pairs
 * with no checks or conversion, and dates such as DOB, DOA and MDATE stay as raw strings.
 */
package com.example.waheguru.staffbenifitfund.json_model.edit7;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cargo implements IPoJo
{

    /**
     * Gson fills fields by reflection, so the key string here, not the getter name, must match the
     * server's JSON exactly, including case.
     */
    @SerializedName("UIDNO")
    @Expose
    private String uIDNO;
    @SerializedName("EMPNAME")
    @Expose
    private String eMPNAME;
    @SerializedName("FATHERNAME")
    @Expose
    private String fATHERNAME;
    @SerializedName("DOB")
    @Expose
    private String dOB;
    @SerializedName("DOA")
    @Expose
    private String dOA;
    @SerializedName("DESIGNATION")
    @Expose
    private String dESIGNATION;
    @SerializedName("PAYBAND")
    @Expose
    private String pAYBAND;
    @SerializedName("DEPARTMENT")
    @Expose
    private String dEPARTMENT;
    @SerializedName("DIVISION")
    @Expose
    private String dIVISION;
    /**
     * Boxed Long rather than long, so an absent or null MOBILENO stays null instead of becoming
     * zero, and callers that unbox it must check for null first. The JSON value must be a number,
     * or a numeric string, that fits in a long, or Gson parsing fails.
     */
    @SerializedName("MOBILENO")
    @Expose
    private Long mOBILENO;
    @SerializedName("EMAILID")
    @Expose
    private String eMAILID;
    @SerializedName("ADDRESS")
    @Expose
    private String aDDRESS;
    @SerializedName("FORM_ATTESTED")
    @Expose
    private String fORMATTESTED;
    @SerializedName("MDATE")
    @Expose
    private String mDATE;

    public String getUIDNO() {
        return uIDNO;
    }

    public void setUIDNO(String uIDNO) {
        this.uIDNO = uIDNO;
    }

    public String getEMPNAME() {
        return eMPNAME;
    }

    public void setEMPNAME(String eMPNAME) {
        this.eMPNAME = eMPNAME;
    }

    public String getFATHERNAME() {
        return fATHERNAME;
    }

    public void setFATHERNAME(String fATHERNAME) {
        this.fATHERNAME = fATHERNAME;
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

    public String getDESIGNATION() {
        return dESIGNATION;
    }

    public void setDESIGNATION(String dESIGNATION) {
        this.dESIGNATION = dESIGNATION;
    }

    public String getPAYBAND() {
        return pAYBAND;
    }

    public void setPAYBAND(String pAYBAND) {
        this.pAYBAND = pAYBAND;
    }

    public String getDEPARTMENT() {
        return dEPARTMENT;
    }

    public void setDEPARTMENT(String dEPARTMENT) {
        this.dEPARTMENT = dEPARTMENT;
    }

    public String getDIVISION() {
        return dIVISION;
    }

    public void setDIVISION(String dIVISION) {
        this.dIVISION = dIVISION;
    }

    public Long getMOBILENO() {
        return mOBILENO;
    }

    public void setMOBILENO(Long mOBILENO) {
        this.mOBILENO = mOBILENO;
    }

    public String getEMAILID() {
        return eMAILID;
    }

    public void setEMAILID(String eMAILID) {
        this.eMAILID = eMAILID;
    }

    public String getADDRESS() {
        return aDDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        this.aDDRESS = aDDRESS;
    }

    public String getFORMATTESTED() {
        return fORMATTESTED;
    }

    public void setFORMATTESTED(String fORMATTESTED) {
        this.fORMATTESTED = fORMATTESTED;
    }

    public String getMDATE() {
        return mDATE;
    }

    public void setMDATE(String mDATE) {
        this.mDATE = mDATE;
    }

}
