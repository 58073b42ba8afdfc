/*
 * Holds one record of upper-case keyed values from a server reply: names, dates, course and
 * university details, fees, contact and attestation fields. Gson fills it by reflection through
 * the implicit no-argument constructor and links each JSON key to a field through @SerializedName.
 * A key missing from the reply leaves its field null. The getters and setters only read and write
 * fields, with no checks or conversions. It is a separate type from the Cargo that getLogin
 * returns.
 */
package com.example.waheguru.staffbenifitfund.json_model.edit123;

import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Implementing IPoJo makes instances Serializable. No serialVersionUID is declared, so the JVM
 * computes one from the class shape, and adding or removing a field breaks reading of copies
 * serialized earlier.
 */
public class Cargo implements IPoJo{

    @Expose
    @SerializedName("DIVISION")
    private String DIVISION;
    @Expose
    @SerializedName("DEPARTMENT")
    private String DEPARTMENT;
    /**
     * Keys must match the server's spelling exactly, SCHOALRNAME included; changing the key string
     * would leave this field null.
     */
    @Expose
    @SerializedName("SCHOALRNAME")
    private String SCHOALRNAME;
    @Expose
    @SerializedName("COURSENAME")
    private String COURSENAME;
    /**
     * Boxed, so a missing or null key stays null. Gson accepts a whole number or a numeric string
     * here, but 12.5 or a value above 2,147,483,647 makes it throw JsonSyntaxException.
     */
    @Expose
    @SerializedName("COURSEDURATION")
    private Integer COURSEDURATION;
    /**
     * Dates here and in DOA, DOB and MDATE stay as the server's text. Nothing in this class parses
     * or checks their format, so comparing them needs parsing first.
     */
    @Expose
    @SerializedName("DURATIONFROM")
    private String DURATIONFROM;
    @Expose
    @SerializedName("DURATIONTO")
    private String DURATIONTO;
    @Expose
    @SerializedName("INSTITUTENAME")
    private String INSTITUTENAME;
    @Expose
    @SerializedName("UNIVERSITYNAME")
    private String UNIVERSITYNAME;
    @Expose
    @SerializedName("RECOGNIZEUNIVERSITY")
    private String RECOGNIZEUNIVERSITY;
    @Expose
    @SerializedName("UNIVERSITYDETAILS")
    private String UNIVERSITYDETAILS;
    /**
     * Long holds values up to 9,223,372,036,854,775,807. Gson rejects a fee with a fractional part
     * such as 1500.50 with JsonSyntaxException instead of rounding it.
     */
    @Expose
    @SerializedName("TOTALFEES")
    private Long TOTALFEES;
    @Expose
    @SerializedName("FATHERNAME")
    private String FATHERNAME;
    @Expose
    @SerializedName("UIDNO")
    private String UIDNO;
    @Expose
    @SerializedName("PAYBAND")
    private String PAYBAND;
    @Expose
    @SerializedName("DOA")
    private String DOA;
    /**
     * An all-capitals field name needs this annotation: without it, the factory's
     * LOWER_CASE_WITH_UNDERSCORES policy would split DOB into the key d_o_b.
     */
    @Expose
    @SerializedName("DOB")
    private String DOB;
    /**
     * A ten-digit value such as 9,000,000,000 exceeds Integer's maximum of 2,147,483,647. This
     * field must stay Long, because narrowing it to Integer would make such values fail to parse.
     */
    @Expose
    @SerializedName("MOBILENO")
    private Long MOBILENO;
    @Expose
    @SerializedName("EMPNAME")
    private String EMPNAME;
    @Expose
    @SerializedName("DESIGNATION")
    private String DESIGNATION;
    @Expose
    @SerializedName("MDATE")
    private String MDATE;
    @Expose
    @SerializedName("GENDER")
    private String GENDER;
    @Expose
    @SerializedName("PAYBANDNEW")
    private String PAYBANDNEW;
    /**
     * Declared as Object, so Gson picks the runtime type from the JSON token: text becomes a
     * String, a number a Double, an object a Map, an array a List, and null stays null.
     */
    @Expose
    @SerializedName("EMAILID")
    private Object EMAILID;
    @Expose
    @SerializedName("COURSEDURATION_INMONTH")
    private Object COURSEDURATIONINMONTH;
    @Expose
    @SerializedName("FORM_ATTESTED")
    private String FORMATTESTED;

    /**
     * 
     * @return
     *     The mDate
     */
    public String getMDATE() {
        return MDATE;
    }

    /**
     * 
     * @param MDATE
     *     The MDATE
     */
    public void setMDATE(String MDATE) {
        this.MDATE = MDATE;
    }

    /**
     * 
     * @return
     *     The uidno
     */
    public String getUIDNO() {
        return UIDNO;
    }

    /**
     * 
     * @param UIDNO
     *     The UIDNO
     */
    public void setUIDNO(String UIDNO) {
        this.UIDNO = UIDNO;
    }

    /**
     * 
     * @return
     *     The empName
     */
    public String getEMPNAME() {
        return EMPNAME;
    }

    /**
     * 
     * @param EMPNAME
     *     The EMPNAME
     */
    public void setEMPNAME(String EMPNAME) {
        this.EMPNAME = EMPNAME;
    }

    /**
     * 
     * @return
     *     The fatherName
     */
    public String getFATHERNAME() {
        return FATHERNAME;
    }

    /**
     * 
     * @param FATHERNAME
     *     The FATHERNAME
     */
    public void setFATHERNAME(String FATHERNAME) {
        this.FATHERNAME = FATHERNAME;
    }

    /**
     * 
     * @return
     *     The dob
     */
    public String getDOB() {
        return DOB;
    }

    /**
     * 
     * @param DOB
     *     The DOB
     */
    public void setDOB(String DOB) {
        this.DOB = DOB;
    }

    /**
     * 
     * @return
     *     The doa
     */
    public String getDOA() {
        return DOA;
    }

    /**
     * 
     * @param DOA
     *     The DOA
     */
    public void setDOA(String DOA) {
        this.DOA = DOA;
    }

    /**
     * 
     * @return
     *     The designation
     */
    public String getDESIGNATION() {
        return DESIGNATION;
    }

    /**
     * 
     * @param DESIGNATION
     *     The DESIGNATION
     */
    public void setDESIGNATION(String DESIGNATION) {
        this.DESIGNATION = DESIGNATION;
    }

    /**
     * 
     * @return
     *     The payBand
     */
    public String getPAYBAND() {
        return PAYBAND;
    }

    /**
     * 
     * @param PAYBAND
     *     The PAYBAND
     */
    public void setPAYBAND(String PAYBAND) {
        this.PAYBAND = PAYBAND;
    }

    /**
     * 
     * @return
     *     The division
     */
    public String getDIVISION() {
        return DIVISION;
    }

    /**
     * 
     * @param DIVISION
     *     The DIVISION
     */
    public void setDIVISION(String DIVISION) {
        this.DIVISION = DIVISION;
    }

    /**
     * 
     * @return
     *     The department
     */
    public String getDEPARTMENT() {
        return DEPARTMENT;
    }

    /**
     * 
     * @param DEPARTMENT
     *     The DEPARTMENT
     */
    public void setDEPARTMENT(String DEPARTMENT) {
        this.DEPARTMENT = DEPARTMENT;
    }

    /**
     * 
     * @return
     *     The mobileno
     */
    public Long getMOBILENO() {
        // Returns null when the reply lacked MOBILENO, and unboxing that null into a long throws
        // NullPointerException.
        return MOBILENO;
    }

    /**
     * 
     * @param MOBILENO
     *     The MOBILENO
     */
    public void setMOBILENO(Long MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    /**
     * 
     * @return
     *     The emailid
     */
    public Object getEMAILID() {
        // Callers must test the runtime type before casting, since a JSON string and a JSON number
        // produce different classes here.
        return EMAILID;
    }

    /**
     * 
     * @param EMAILID
     *     The EMAILID
     */
    public void setEMAILID(Object EMAILID) {
        // Any value is accepted, and when Gson writes this object it serializes the value by its
        // runtime type.
        this.EMAILID = EMAILID;
    }

    /**
     * 
     * @return
     *     The schoalrname
     */
    public String getSCHOALRNAME() {
        return SCHOALRNAME;
    }

    /**
     * 
     * @param SCHOALRNAME
     *     The SCHOALRNAME
     */
    public void setSCHOALRNAME(String SCHOALRNAME) {
        this.SCHOALRNAME = SCHOALRNAME;
    }

    /**
     * 
     * @return
     *     The courseName
     */
    public String getCOURSENAME() {
        return COURSENAME;
    }

    /**
     * 
     * @param COURSENAME
     *     The COURSENAME
     */
    public void setCOURSENAME(String COURSENAME) {
        this.COURSENAME = COURSENAME;
    }

    /**
     * 
     * @return
     *     The courseDuration
     */
    public Integer getCOURSEDURATION() {
        // Null when the key was missing or JSON null; unboxing it into an int then throws
        // NullPointerException.
        return COURSEDURATION;
    }

    /**
     * 
     * @param COURSEDURATION
     *     The COURSEDURATION
     */
    public void setCOURSEDURATION(Integer COURSEDURATION) {
        this.COURSEDURATION = COURSEDURATION;
    }

    /**
     * 
     * @return
     *     The durationFrom
     */
    public String getDURATIONFROM() {
        return DURATIONFROM;
    }

    /**
     * 
     * @param DURATIONFROM
     *     The DURATIONFROM
     */
    public void setDURATIONFROM(String DURATIONFROM) {
        this.DURATIONFROM = DURATIONFROM;
    }

    /**
     * 
     * @return
     *     The durationTo
     */
    public String getDURATIONTO() {
        return DURATIONTO;
    }

    /**
     * 
     * @param DURATIONTO
     *     The DURATIONTO
     */
    public void setDURATIONTO(String DURATIONTO) {
        this.DURATIONTO = DURATIONTO;
    }

    /**
     * 
     * @return
     *     The institutename
     */
    public String getINSTITUTENAME() {
        return INSTITUTENAME;
    }

    /**
     * 
     * @param INSTITUTENAME
     *     The INSTITUTENAME
     */
    public void setINSTITUTENAME(String INSTITUTENAME) {
        this.INSTITUTENAME = INSTITUTENAME;
    }

    /**
     * 
     * @return
     *     The universityname
     */
    public String getUNIVERSITYNAME() {
        return UNIVERSITYNAME;
    }

    /**
     * 
     * @param UNIVERSITYNAME
     *     The UNIVERSITYNAME
     */
    public void setUNIVERSITYNAME(String UNIVERSITYNAME) {
        this.UNIVERSITYNAME = UNIVERSITYNAME;
    }

    /**
     * 
     * @return
     *     The recognizeUniversity
     */
    public String getRECOGNIZEUNIVERSITY() {
        return RECOGNIZEUNIVERSITY;
    }

    /**
     * 
     * @param RECOGNIZEUNIVERSITY
     *     The RECOGNIZEUNIVERSITY
     */
    public void setRECOGNIZEUNIVERSITY(String RECOGNIZEUNIVERSITY) {
        this.RECOGNIZEUNIVERSITY = RECOGNIZEUNIVERSITY;
    }

    /**
     * 
     * @return
     *     The universityDetails
     */
    public String getUNIVERSITYDETAILS() {
        return UNIVERSITYDETAILS;
    }

    /**
     * 
     * @param UNIVERSITYDETAILS
     *     The UNIVERSITYDETAILS
     */
    public void setUNIVERSITYDETAILS(String UNIVERSITYDETAILS) {
        this.UNIVERSITYDETAILS = UNIVERSITYDETAILS;
    }

    /**
     * 
     * @return
     *     The totalFees
     */
    public Long getTOTALFEES() {
        // Null when the key was missing or JSON null, so check it before doing arithmetic.
        return TOTALFEES;
    }

    /**
     * 
     * @param TOTALFEES
     *     The TOTALFEES
     */
    public void setTOTALFEES(Long TOTALFEES) {
        this.TOTALFEES = TOTALFEES;
    }

    /**
     * 
     * @return
     *     The gender
     */
    public String getGENDER() {
        return GENDER;
    }

    /**
     * 
     * @param GENDER
     *     The GENDER
     */
    public void setGENDER(String GENDER) {
        this.GENDER = GENDER;
    }

    /**
     * 
     * @return
     *     The payBandnew
     */
    public String getPAYBANDNEW() {
        return PAYBANDNEW;
    }

    /**
     * 
     * @param PAYBANDNEW
     *     The PAYBANDNEW
     */
    public void setPAYBANDNEW(String PAYBANDNEW) {
        this.PAYBANDNEW = PAYBANDNEW;
    }

    /**
     * 
     * @return
     *     The courseDurationInmonth
     */
    public Object getCOURSEDURATIONINMONTH() {
        // Callers reading a month count must convert: ((Number) value).intValue() turns Double
        // 24.0 into 24, and a quoted value arrives as a String instead.
        return COURSEDURATIONINMONTH;
    }

    /**
     * 
     * @param COURSEDURATIONINMONTH
     *     The COURSEDURATIONINMONTH
     */
    public void setCOURSEDURATIONINMONTH(Object COURSEDURATIONINMONTH) {
        this.COURSEDURATIONINMONTH = COURSEDURATIONINMONTH;
    }

    /**
     * 
     * @return
     *     The formattested
     */
    public String getFORMATTESTED() {
        return FORMATTESTED;
    }

    /**
     * 
     * @param FORMATTESTED
     *     The FORMATTESTED
     */
    public void setFORMATTESTED(String FORMATTESTED) {
        // Stores the value as given; nothing limits it to particular strings.
        this.FORMATTESTED = FORMATTESTED;
    }

}
