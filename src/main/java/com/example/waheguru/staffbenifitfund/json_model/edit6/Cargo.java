/*
 * Maps an employee record with course, institute and fee details to and from JSON through Gson,
 * with each private field bound to a payload key by @SerializedName. Gson writes the fields by
 * reflection through the implicit no-argument constructor and leaves null any field whose key is
 * missing. The getters and setters only read and assign, with no parsing, so dates, fees and the
 * phone number stay text.
 */
package com.example.waheguru.staffbenifitfund.json_model.edit6;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cargo implements IPoJo {

    @SerializedName("MDATE")
    @Expose
    private String MDATE;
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
    @SerializedName("DOJ")
    @Expose
    private String DOJ;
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
     * MOBILENO is a String here, so Gson accepts both quoted and bare numeric values, turning
     * 9876543210 into the text "9876543210".
     */
    @SerializedName("MOBILENO")
    @Expose
    private String MOBILENO;
    /**
     * Typed as Object, so it holds whatever JSON type arrived: a String, a Double for a number, a
     * map or a list, or null. Readers must test its type before casting.
     */
    @SerializedName("EMAILID")
    @Expose
    private Object EMAILID;
    @SerializedName("PHYCHALLENGED")
    @Expose
    private String PHYCHALLENGED;
    @SerializedName("FORMTYPE")
    @Expose
    private String FORMTYPE;
    @SerializedName("IMAGEEXE")
    @Expose
    private String IMAGEEXE;
    @SerializedName("CREATIONDATE")
    @Expose
    private String CREATIONDATE;
    @SerializedName("COURSENAME")
    @Expose
    private String COURSENAME;
    /**
     * Also an Object, so a bare number such as 2 is read as the Double 2.0 while a quoted "2
     * years" stays a String, and any code using it has to handle both.
     */
    @SerializedName("COURSEDURATION")
    @Expose
    private Object COURSEDURATION;
    /**
     * A boxed Integer keeps a missing value null. The key carries an underscore,
     * COURSEDURATION_INMONTH, and a number with a fraction such as 6.5, or one beyond the int
     * range, makes Gson throw JsonSyntaxException.
     */
    @SerializedName("COURSEDURATION_INMONTH")
    @Expose
    private Integer COURSEDURATIONINMONTH;
    @SerializedName("INSTITUTENAME")
    @Expose
    private String INSTITUTENAME;
    @SerializedName("TYPEOFINSTITUTENAME")
    @Expose
    private String TYPEOFINSTITUTENAME;
    /**
     * Fees are held as text, so a numeric JSON value like 1500 becomes "1500" and must be parsed
     * before any sum.
     */
    @SerializedName("TOTALFEES")
    @Expose
    private String TOTALFEES;
    /**
     * The FORM_ATTESTED key keeps an underscore the field name lacks; the annotation alone decides
     * the mapping.
     */
    @SerializedName("FORM_ATTESTED")
    @Expose
    private String FORMATTESTED;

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

    public String getDOJ() {
        return DOJ;
    }

    public void setDOJ(String dOJ) {
        this.DOJ = dOJ;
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

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String mOBILENO) {
        this.MOBILENO = mOBILENO;
    }

    public Object getEMAILID() {
        return EMAILID;
    }

    public void setEMAILID(Object eMAILID) {
        this.EMAILID = eMAILID;
    }

    public String getPHYCHALLENGED() {
        return PHYCHALLENGED;
    }

    public void setPHYCHALLENGED(String pHYCHALLENGED) {
        this.PHYCHALLENGED = pHYCHALLENGED;
    }

    public String getFORMTYPE() {
        return FORMTYPE;
    }

    public void setFORMTYPE(String fORMTYPE) {
        this.FORMTYPE = fORMTYPE;
    }

    public String getIMAGEEXE() {
        return IMAGEEXE;
    }

    public void setIMAGEEXE(String iMAGEEXE) {
        this.IMAGEEXE = iMAGEEXE;
    }

    public String getCREATIONDATE() {
        return CREATIONDATE;
    }

    public void setCREATIONDATE(String cREATIONDATE) {
        this.CREATIONDATE = cREATIONDATE;
    }

    public String getCOURSENAME() {
        return COURSENAME;
    }

    public void setCOURSENAME(String cOURSENAME) {
        this.COURSENAME = cOURSENAME;
    }

    public Object getCOURSEDURATION() {
        return COURSEDURATION;
    }

    public void setCOURSEDURATION(Object cOURSEDURATION) {
        this.COURSEDURATION = cOURSEDURATION;
    }

    /**
     * Unboxing this result without a null check throws NullPointerException when the payload had
     * no COURSEDURATION_INMONTH.
     */
    public Integer getCOURSEDURATIONINMONTH() {
        return COURSEDURATIONINMONTH;
    }

    public void setCOURSEDURATIONINMONTH(Integer cOURSEDURATIONINMONTH) {
        this.COURSEDURATIONINMONTH = cOURSEDURATIONINMONTH;
    }

    public String getINSTITUTENAME() {
        return INSTITUTENAME;
    }

    public void setINSTITUTENAME(String iNSTITUTENAME) {
        this.INSTITUTENAME = iNSTITUTENAME;
    }

    public String getTYPEOFINSTITUTENAME() {
        return TYPEOFINSTITUTENAME;
    }

    public void setTYPEOFINSTITUTENAME(String tYPEOFINSTITUTENAME) {
        this.TYPEOFINSTITUTENAME = tYPEOFINSTITUTENAME;
    }

    public String getTOTALFEES() {
        return TOTALFEES;
    }

    public void setTOTALFEES(String tOTALFEES) {
        this.TOTALFEES = tOTALFEES;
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
