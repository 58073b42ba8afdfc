/*
 * Holds one record of employee, leave, sickness and hospital details that Gson reads from or
 * writes to JSON, with each field bound to a fixed key by @SerializedName. Gson fills the private
 * fields directly by reflection through the implicit no-argument constructor, so the getters and
 * setters only serve the rest of the app and need no call order. Any key missing from the payload
 * leaves its field null. Every value except the mobile number is kept as the raw string it arrived
 * as, dates included, with no parsing or checks.
 */
package com.example.waheguru.staffbenifitfund.json_model.edit4;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cargo implements IPoJo {

    @SerializedName("MDATE")
    @Expose
    private String MDATE;
    /**
     * The payload key is REF_NO, with an underscore the field name lacks, so only editing the
     * annotation changes which value lands here.
     */
    @SerializedName("REF_NO")
    @Expose
    private String REFNO;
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
     * A boxed Long rather than long, so an absent or null MOBILENO stays null instead of 0. Gson
     * reads a number such as 9876543210 directly, but a non-numeric string or a fractional value
     * here makes deserialization throw JsonSyntaxException.
     */
    @SerializedName("MOBILENO")
    @Expose
    private Long MOBILENO;
    @SerializedName("EMAILID")
    @Expose
    private String EMAILID;
    /**
     * Dates like this one are kept as plain strings in whatever format the payload used, so any
     * comparison or date arithmetic must parse them first.
     */
    @SerializedName("LEAVETILLDATE")
    @Expose
    private String LEAVETILLDATE;
    @SerializedName("SICKFROMDATE")
    @Expose
    private String SICKFROMDATE;
    @SerializedName("LASTSALRYDATE")
    @Expose
    private String LASTSALRYDATE;
    @SerializedName("WITHOUTSARALYDATE")
    @Expose
    private String WITHOUTSARALYDATE;
    @SerializedName("SANCTIONLEAVE")
    @Expose
    private String SANCTIONLEAVE;
    /**
     * Kept as text: Gson turns a bare numeric JSON value such as 15 into the string "15", so
     * callers convert it before doing arithmetic.
     */
    @SerializedName("DURATION")
    @Expose
    private String DURATION;
    @SerializedName("LEAVEDATE")
    @Expose
    private String LEAVEDATE;
    @SerializedName("FORMTYPE")
    @Expose
    private String FORMTYPE;
    @SerializedName("HOSPITALNAME")
    @Expose
    private String HOSPITALNAME;
    @SerializedName("HOSPITALADMITDATE")
    @Expose
    private String HOSPITALADMITDATE;
    @SerializedName("DISEASENAME")
    @Expose
    private String DISEASENAME;
    @SerializedName("EMPLOYEESICKDATE")
    @Expose
    private String EMPLOYEESICKDATE;
    @SerializedName("LEAVGOINGONDATE")
    @Expose
    private String LEAVGOINGONDATE;
    @SerializedName("FITNESSCERTIFICATEDATE")
    @Expose
    private String FITNESSCERTIFICATEDATE;
    @SerializedName("DISCHARGEBUTSICK")
    @Expose
    private String DISCHARGEBUTSICK;
    /**
     * The JSON key has an underscore after EM that the field name lacks, so the annotation must
     * stay as written for this value to be filled.
     */
    @SerializedName("EM_PANELEDFORDISEASE")
    @Expose
    private String EMPANELEDFORDISEASE;
    /**
     * The FORM_ATTESTED key also differs from the field name by its underscore; the value is
     * stored as received, so reading it as yes or no is left to callers.
     */
    @SerializedName("FORM_ATTESTED")
    @Expose
    private String FORMATTESTED;

    /**
     * Getters return the stored reference as it is, possibly null, and setters assign without
     * validation, so a set value is serialized unchanged; fields left null are omitted from Gson
     * output under its default settings.
     */
    public String getMDATE() {
        return MDATE;
    }

    public void setMDATE(String mDATE) {
        this.MDATE = mDATE;
    }

    public String getREFNO() {
        return REFNO;
    }

    public void setREFNO(String rEFNO) {
        this.REFNO = rEFNO;
    }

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

    /**
     * Returns null, not 0, when the payload had no MOBILENO, so unboxing the result into a long
     * without a check throws NullPointerException.
     */
    public Long getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(Long mOBILENO) {
        this.MOBILENO = mOBILENO;
    }

    public String getEMAILID() {
        return EMAILID;
    }

    public void setEMAILID(String eMAILID) {
        this.EMAILID = eMAILID;
    }

    public String getLEAVETILLDATE() {
        return LEAVETILLDATE;
    }

    public void setLEAVETILLDATE(String lEAVETILLDATE) {
        this.LEAVETILLDATE = lEAVETILLDATE;
    }

    public String getSICKFROMDATE() {
        return SICKFROMDATE;
    }

    public void setSICKFROMDATE(String sICKFROMDATE) {
        this.SICKFROMDATE = sICKFROMDATE;
    }

    public String getLASTSALRYDATE() {
        return LASTSALRYDATE;
    }

    public void setLASTSALRYDATE(String lASTSALRYDATE) {
        this.LASTSALRYDATE = lASTSALRYDATE;
    }

    public String getWITHOUTSARALYDATE() {
        return WITHOUTSARALYDATE;
    }

    public void setWITHOUTSARALYDATE(String wITHOUTSARALYDATE) {
        this.WITHOUTSARALYDATE = wITHOUTSARALYDATE;
    }

    public String getSANCTIONLEAVE() {
        return SANCTIONLEAVE;
    }

    public void setSANCTIONLEAVE(String sANCTIONLEAVE) {
        this.SANCTIONLEAVE = sANCTIONLEAVE;
    }

    public String getDURATION() {
        return DURATION;
    }

    public void setDURATION(String dURATION) {
        this.DURATION = dURATION;
    }

    public String getLEAVEDATE() {
        return LEAVEDATE;
    }

    public void setLEAVEDATE(String lEAVEDATE) {
        this.LEAVEDATE = lEAVEDATE;
    }

    public String getFORMTYPE() {
        return FORMTYPE;
    }

    public void setFORMTYPE(String fORMTYPE) {
        this.FORMTYPE = fORMTYPE;
    }

    public String getHOSPITALNAME() {
        return HOSPITALNAME;
    }

    public void setHOSPITALNAME(String hOSPITALNAME) {
        this.HOSPITALNAME = hOSPITALNAME;
    }

    public String getHOSPITALADMITDATE() {
        return HOSPITALADMITDATE;
    }

    public void setHOSPITALADMITDATE(String hOSPITALADMITDATE) {
        this.HOSPITALADMITDATE = hOSPITALADMITDATE;
    }

    public String getDISEASENAME() {
        return DISEASENAME;
    }

    public void setDISEASENAME(String dISEASENAME) {
        this.DISEASENAME = dISEASENAME;
    }

    public String getEMPLOYEESICKDATE() {
        return EMPLOYEESICKDATE;
    }

    public void setEMPLOYEESICKDATE(String eMPLOYEESICKDATE) {
        this.EMPLOYEESICKDATE = eMPLOYEESICKDATE;
    }

    public String getLEAVGOINGONDATE() {
        return LEAVGOINGONDATE;
    }

    public void setLEAVGOINGONDATE(String lEAVGOINGONDATE) {
        this.LEAVGOINGONDATE = lEAVGOINGONDATE;
    }

    public String getFITNESSCERTIFICATEDATE() {
        return FITNESSCERTIFICATEDATE;
    }

    public void setFITNESSCERTIFICATEDATE(String fITNESSCERTIFICATEDATE) {
        this.FITNESSCERTIFICATEDATE = fITNESSCERTIFICATEDATE;
    }

    public String getDISCHARGEBUTSICK() {
        return DISCHARGEBUTSICK;
    }

    public void setDISCHARGEBUTSICK(String dISCHARGEBUTSICK) {
        this.DISCHARGEBUTSICK = dISCHARGEBUTSICK;
    }

    public String getEMPANELEDFORDISEASE() {
        return EMPANELEDFORDISEASE;
    }

    public void setEMPANELEDFORDISEASE(String eMPANELEDFORDISEASE) {
        this.EMPANELEDFORDISEASE = eMPANELEDFORDISEASE;
    }

    public String getFORMATTESTED() {
        return FORMATTESTED;
    }

    public void setFORMATTESTED(String fORMATTESTED) {
        this.FORMATTESTED = fORMATTESTED;
    }

}
