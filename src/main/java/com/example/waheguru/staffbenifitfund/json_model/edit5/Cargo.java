/*
 * Carries a shorter employee record of identity, posting, contact and address details between JSON
 * and the app through Gson, with each field bound to a key by @SerializedName. Gson sets the
 * fields by reflection, so a key absent from the payload leaves its field null, and no call order
 * matters.
 */
package com.example.waheguru.staffbenifitfund.json_model.edit5;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cargo implements IPoJo {

    @SerializedName("MDATE")
    @Expose
    private String MDATE;

    @SerializedName("UIDNO")
    @Expose
    private String UIDNO;
    @SerializedName("EMPNAME")
    @Expose
    private String EMPNAME;
    @SerializedName("FATHERNAME")
    @Expose
    private String FATHERNAME;
    @SerializedName("DOB")
    @Expose
    private String DOB;
    @SerializedName("DOA")
    @Expose
    private String DOA;
    @SerializedName("DESIGNATION")
    @Expose
    private String DESIGNATION;
    @SerializedName("PAYBAND")
    @Expose
    private String PAYBAND;
    @SerializedName("DEPARTMENT")
    @Expose
    private String DEPARTMENT;
    @SerializedName("DIVISION")
    @Expose
    private String DIVISION;
    /**
     * The boxed Long keeps a missing number null; a non-numeric string in the payload makes
     * deserialization throw JsonSyntaxException.
     */
    @SerializedName("MOBILENO")
    @Expose
    private Long MOBILENO;
    /**
     * Typed as Object, so Gson stores whatever JSON appears here: a string becomes a String, a
     * number a Double, an object a LinkedTreeMap, an array an ArrayList, and null stays null.
     */
    @SerializedName("EMAILID")
    @Expose
    private Object EMAILID;
    @SerializedName("ADDRESS")
    @Expose
    private String ADDRESS;
    /**
     * The FORM_ATTESTED key differs from the field name by its underscore, so only the annotation
     * text controls the mapping.
     */
    @SerializedName("FORM_ATTESTED")
    @Expose
    private String FORMATTESTED;

    public String getUIDNO() {
        return UIDNO;
    }

    public void setUIDNO(String uIDNO) {
        this.UIDNO = uIDNO;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String eMPNAME) {
        this.EMPNAME = eMPNAME;
    }

    public String getFATHERNAME() {
        return FATHERNAME;
    }

    public void setFATHERNAME(String fATHERNAME) {
        this.FATHERNAME = fATHERNAME;
    }

    public String getDOB() {
        return DOB;
    }

    public void setDOB(String dOB) {
        this.DOB = dOB;
    }

    public String getDOA() {
        return DOA;
    }

    public void setDOA(String dOA) {
        this.DOA = dOA;
    }

    public String getDESIGNATION() {
        return DESIGNATION;
    }

    public void setDESIGNATION(String dESIGNATION) {
        this.DESIGNATION = dESIGNATION;
    }

    public String getPAYBAND() {
        return PAYBAND;
    }

    public void setPAYBAND(String pAYBAND) {
        this.PAYBAND = pAYBAND;
    }

    public String getDEPARTMENT() {
        return DEPARTMENT;
    }

    public void setDEPARTMENT(String dEPARTMENT) {
        this.DEPARTMENT = dEPARTMENT;
    }

    public String getDIVISION() {
        return DIVISION;
    }

    public void setDIVISION(String dIVISION) {
        this.DIVISION = dIVISION;
    }

    public Long getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(Long mOBILENO) {
        this.MOBILENO = mOBILENO;
    }

    /**
     * Returns the raw Object; casting it straight to String fails with ClassCastException when the
     * payload held a number or an object under EMAILID.
     */
    public Object getEMAILID() {
        return EMAILID;
    }

    public void setEMAILID(Object eMAILID) {
        this.EMAILID = eMAILID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        this.ADDRESS = aDDRESS;
    }

    public String getFORMATTESTED() {
        return FORMATTESTED;
    }

    public void setFORMATTESTED(String fORMATTESTED) {
        this.FORMATTESTED = fORMATTESTED;
    }

    public String getMDATE() {
        return MDATE;
    }

    public void setMDATE(String MDATE) {
        this.MDATE = MDATE;
    }

}
