/*
 * Carries one submission's employee, course, institution and attachment values as plain String
 * fields, with a getter and setter for each. No method validates, converts or links values. Every
 * setter just overwrites its field, and every getter returns whatever was last stored, or null if
 * the field was never set. Callers fill the object through the setters and read it back through
 * the getters, in any order.
 */
package com.example.waheguru.staffbenifitfund.classes;

public class SaveDataClass {

	/**
	 * Fields have package access, so other classes in this package can read or assign them
	 * directly and skip the accessors.
	 */
	String UIDNO;

	String EMPNAME;
	String FATHERNAME;
	/**
	 * Dates are kept as Strings, and no format is parsed or checked, so a value comes back exactly
	 * as given.
	 */
	String DOB;
	String DOA;
	String DESIGNATION;
	String OLDPAYBAND;
	String PAYBAND;
	String DEPARTMENT;
	String DIVISION;
	String MOBILENO;
	String EMAILID;
	String SCHOALRNAME;
	String COURSENAME;
	String COURSEDURATION;
	/**
	 * Stored apart from COURSEDURATION and from the DURATIONFROM and DURATIONTO values, so setting
	 * one of these never updates the others.
	 */
	String COURSEDURATION_INMONTH;
	String DURATIONFROM;
	String DURATIONTO;
	String INSTITUTENAME;
	String UNIVERSITYNAME;
	String RECOGNIZEUNIVERSITY;
	String UNIVERSITYDETAILS;
	/**
	 * A String rather than a number, so no arithmetic, range or sign check happens here.
	 */
	String TOTALFEES;
	String GENDER;

	public String getImage2() {
		return Image2;
	}

	public void setImage2(String image2) {
		// No this prefix is needed because the parameter image2 differs in case from the field
		// Image2 and does not hide it.
		Image2 = image2;
	}

	public String getExt2() {
		return ext2;
	}

	public void setExt2(String ext2) {
		// The this prefix is required because the parameter has the same name as the field.
		// Without it the parameter would be assigned to itself and ext2 would stay null.
		this.ext2 = ext2;
	}

	String FORMTYPE;
	/**
	 * Each image field and its ext field are set by separate calls, so nothing keeps a picture and
	 * its extension in step.
	 */
	String Image1, ext1;
	String Image2, ext2;

	/**
	 * Both are free-form Strings, and no check limits either to a fixed set of values.
	 */
	String FORM_ATTESTED_Y_N,PHYCHALLENGED_Self_WardSon_WardDaughter;

	public String getPHYCHALLENGED_Self_WardSon_WardDaughter() {
		return PHYCHALLENGED_Self_WardSon_WardDaughter;
	}

	public void setPHYCHALLENGED_Self_WardSon_WardDaughter(
			String pHYCHALLENGED_Self_WardSon_WardDaughter) {
		PHYCHALLENGED_Self_WardSon_WardDaughter = pHYCHALLENGED_Self_WardSon_WardDaughter;
	}

	public String getFORM_ATTESTED_Y_N() {
		return FORM_ATTESTED_Y_N;
	}

	public void setFORM_ATTESTED_Y_N(String fORM_ATTESTED_Y_N) {
		FORM_ATTESTED_Y_N = fORM_ATTESTED_Y_N;
	}

	String TYPEOFINSTITUTE;

	public String getTYPEOFINSTITUTE() {
		return TYPEOFINSTITUTE;
	}

	public void setTYPEOFINSTITUTE(String tYPEOFINSTITUTE) {
		TYPEOFINSTITUTE = tYPEOFINSTITUTE;
	}

	public String getUIDNO() {
		return UIDNO;
	}

	public void setUIDNO(String uIDNO) {
		// Assigns without this because uIDNO and UIDNO differ only in case, which Java treats as
		// distinct names. The other capitalised setters rely on the same rule.
		UIDNO = uIDNO;
	}

	public String getEMPNAME() {
		return EMPNAME;
	}

	public void setEMPNAME(String eMPNAME) {
		EMPNAME = eMPNAME;
	}

	public String getFATHERNAME() {
		return FATHERNAME;
	}

	public void setFATHERNAME(String fATHERNAME) {
		FATHERNAME = fATHERNAME;
	}

	public String getDOB() {
		return DOB;
	}

	public void setDOB(String dOB) {
		DOB = dOB;
	}

	public String getDOA() {
		return DOA;
	}

	public void setDOA(String dOA) {
		DOA = dOA;
	}

	public String getDESIGNATION() {
		return DESIGNATION;
	}

	public void setDESIGNATION(String dESIGNATION) {
		DESIGNATION = dESIGNATION;
	}

	public String getOLDPAYBAND() {
		return OLDPAYBAND;
	}

	public void setOLDPAYBAND(String oLDPAYBAND) {
		OLDPAYBAND = oLDPAYBAND;
	}

	public String getPAYBAND() {
		return PAYBAND;
	}

	public void setPAYBAND(String pAYBAND) {
		PAYBAND = pAYBAND;
	}

	public String getDEPARTMENT() {
		return DEPARTMENT;
	}

	public void setDEPARTMENT(String dEPARTMENT) {
		DEPARTMENT = dEPARTMENT;
	}

	public String getDIVISION() {
		return DIVISION;
	}

	public void setDIVISION(String dIVISION) {
		DIVISION = dIVISION;
	}

	public String getMOBILENO() {
		return MOBILENO;
	}

	public void setMOBILENO(String mOBILENO) {
		MOBILENO = mOBILENO;
	}

	public String getEMAILID() {
		return EMAILID;
	}

	public void setEMAILID(String eMAILID) {
		EMAILID = eMAILID;
	}

	public String getSCHOALRNAME() {
		return SCHOALRNAME;
	}

	public void setSCHOALRNAME(String sCHOALRNAME) {
		SCHOALRNAME = sCHOALRNAME;
	}

	public String getCOURSENAME() {
		return COURSENAME;
	}

	public void setCOURSENAME(String cOURSENAME) {
		COURSENAME = cOURSENAME;
	}

	public String getCOURSEDURATION() {
		return COURSEDURATION;
	}

	public void setCOURSEDURATION(String cOURSEDURATION) {
		COURSEDURATION = cOURSEDURATION;
	}

	public String getCOURSEDURATION_INMONTH() {
		return COURSEDURATION_INMONTH;
	}

	public void setCOURSEDURATION_INMONTH(String cOURSEDURATION_INMONTH) {
		COURSEDURATION_INMONTH = cOURSEDURATION_INMONTH;
	}

	public String getDURATIONFROM() {
		return DURATIONFROM;
	}

	public void setDURATIONFROM(String dURATIONFROM) {
		DURATIONFROM = dURATIONFROM;
	}

	public String getDURATIONTO() {
		return DURATIONTO;
	}

	public void setDURATIONTO(String dURATIONTO) {
		DURATIONTO = dURATIONTO;
	}

	public String getINSTITUTENAME() {
		return INSTITUTENAME;
	}

	public void setINSTITUTENAME(String iNSTITUTENAME) {
		INSTITUTENAME = iNSTITUTENAME;
	}

	public String getUNIVERSITYNAME() {
		return UNIVERSITYNAME;
	}

	public void setUNIVERSITYNAME(String uNIVERSITYNAME) {
		UNIVERSITYNAME = uNIVERSITYNAME;
	}

	public String getRECOGNIZEUNIVERSITY() {
		return RECOGNIZEUNIVERSITY;
	}

	public void setRECOGNIZEUNIVERSITY(String rECOGNIZEUNIVERSITY) {
		RECOGNIZEUNIVERSITY = rECOGNIZEUNIVERSITY;
	}

	public String getUNIVERSITYDETAILS() {
		return UNIVERSITYDETAILS;
	}

	public void setUNIVERSITYDETAILS(String uNIVERSITYDETAILS) {
		UNIVERSITYDETAILS = uNIVERSITYDETAILS;
	}

	public String getTOTALFEES() {
		return TOTALFEES;
	}

	public void setTOTALFEES(String tOTALFEES) {
		TOTALFEES = tOTALFEES;
	}

	public String getGENDER() {
		return GENDER;
	}

	public void setGENDER(String gENDER) {
		GENDER = gENDER;
	}

	public String getFORMTYPE() {
		return FORMTYPE;
	}

	public void setFORMTYPE(String fORMTYPE) {
		FORMTYPE = fORMTYPE;
	}

	public String getImage1() {
		return Image1;
	}

	public void setImage1(String image1) {
		Image1 = image1;
	}

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		// Needs this for the same reason as setExt2: the parameter ext1 hides the field ext1.
		this.ext1 = ext1;
	}

}
