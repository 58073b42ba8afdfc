/*
 * Holds the values of one form as String fields, mostly dates and names, plus two attachment
 * pairs, with a getter and setter for each. Accessors only store and return values. None of them
 * parses a date, compares two fields or computes one field from another. A field read back is
 * exactly the last value set, or null if it was never set. Callers fill the object through setters
 * in any order and read it through getters.
 */
package com.example.waheguru.staffbenifitfund.classes;

public class SaveDataClass4 {

	/**
	 * Because this field is named Date, a bare Date used in an expression inside this class refers
	 * to this String field.
	 */
	String Date;
	String AdmissionDate;
	/**
	 * Stored as a String, not a boolean, so any text is accepted and kept unchanged.
	 */
	String WhetherEm_paneledForThatDiseaseOrNot;
	String NameOfDisease;
	String FromWhichEmployeeSick;
	String FromWhichDateLeaveGoingOn;
	String DischargeDateButStillSick;
	String DateOfFitnessCertificateGivenToEmployee;
	String FORMTYPE;
	/**
	 * Kept as given and not derived from any of the date fields, so changing a date leaves it as
	 * it was.
	 */
	String Duration;
	/**
	 * Package access lets classes in the same package assign these fields directly, bypassing the
	 * setters.
	 */
	String UIDNO;
	String LeaveNotNueButSanctioned;
	String NameOfHospitalEmployeeAdmit;
	String EMPNAME;
	String FATHERNAME;
	String DOB;
	String DOA;
	String DESIGNATION;
	String OLDPAYBAND;
	String PAYBAND;
	String DEPARTMENT;
	String DIVISION;
	String MOBILENO;
	String EMAILID;
	/**
	 * These dates are unchecked Strings, and no ordering between them is enforced.
	 */
	String LEAVETILLDATE;
	String SICKFROMDATE;
	String LASTSALRYDATE;
	String WITHOUTSARALYDATE;
	/**
	 * The letter image and extLETTER are set by separate calls, so nothing keeps the two in step.
	 */
	String LatterOfSanctionOfLeaveWithoutPayImage, extLETTER;

	String Image1, ext1;

	/**
	 * Free-form String, and no check restricts it to particular values.
	 */
	String FORM_ATTESTED_Y_N;

	public String getFORM_ATTESTED_Y_N() {
		return FORM_ATTESTED_Y_N;
	}

	public void setFORM_ATTESTED_Y_N(String fORM_ATTESTED_Y_N) {
		FORM_ATTESTED_Y_N = fORM_ATTESTED_Y_N;
	}

	public String getUIDNO() {
		return UIDNO;
	}

	public void setUIDNO(String uIDNO) {
		// uIDNO and UIDNO differ in case, so they are distinct names and the field is assigned
		// without this. The other setters rely on the same rule.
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

	public String getLEAVETILLDATE() {
		return LEAVETILLDATE;
	}

	public void setLEAVETILLDATE(String lEAVETILLDATE) {
		LEAVETILLDATE = lEAVETILLDATE;
	}

	public String getSICKFROMDATE() {
		return SICKFROMDATE;
	}

	public void setSICKFROMDATE(String sICKFROMDATE) {
		SICKFROMDATE = sICKFROMDATE;
	}

	public String getLASTSALRYDATE() {
		return LASTSALRYDATE;
	}

	public void setLASTSALRYDATE(String lASTSALRYDATE) {
		LASTSALRYDATE = lASTSALRYDATE;
	}

	public String getWITHOUTSARALYDATE() {
		return WITHOUTSARALYDATE;
	}

	public void setWITHOUTSARALYDATE(String wITHOUTSARALYDATE) {
		WITHOUTSARALYDATE = wITHOUTSARALYDATE;
	}

	public String getLeaveNotNueButSanctioned() {
		return LeaveNotNueButSanctioned;
	}

	public void setLeaveNotNueButSanctioned(String leaveNotNueButSanctioned) {
		// The parameter leaveNotNueButSanctioned begins lowercase, so it does not hide the field
		// and the plain assignment reaches the field.
		LeaveNotNueButSanctioned = leaveNotNueButSanctioned;
	}

	public String getDuration() {
		return Duration;
	}

	public void setDuration(String duration) {
		Duration = duration;
	}

	public String getDate() {
		return Date;
	}

	public void setDate(String date) {
		Date = date;
	}

	public String getNameOfHospitalEmployeeAdmit() {
		return NameOfHospitalEmployeeAdmit;
	}

	public void setNameOfHospitalEmployeeAdmit(
			String nameOfHospitalEmployeeAdmit) {
		NameOfHospitalEmployeeAdmit = nameOfHospitalEmployeeAdmit;
	}

	public String getAdmissionDate() {
		return AdmissionDate;
	}

	public void setAdmissionDate(String admissionDate) {
		AdmissionDate = admissionDate;
	}

	public String getWhetherEm_paneledForThatDiseaseOrNot() {
		return WhetherEm_paneledForThatDiseaseOrNot;
	}

	public void setWhetherEm_paneledForThatDiseaseOrNot(
			String whetherEm_paneledForThatDiseaseOrNot) {
		WhetherEm_paneledForThatDiseaseOrNot = whetherEm_paneledForThatDiseaseOrNot;
	}

	public String getNameOfDisease() {
		return NameOfDisease;
	}

	public void setNameOfDisease(String nameOfDisease) {
		NameOfDisease = nameOfDisease;
	}

	public String getFromWhichEmployeeSick() {
		return FromWhichEmployeeSick;
	}

	public void setFromWhichEmployeeSick(String fromWhichEmployeeSick) {
		FromWhichEmployeeSick = fromWhichEmployeeSick;
	}

	public String getFromWhichDateLeaveGoingOn() {
		return FromWhichDateLeaveGoingOn;
	}

	public void setFromWhichDateLeaveGoingOn(String fromWhichDateLeaveGoingOn) {
		FromWhichDateLeaveGoingOn = fromWhichDateLeaveGoingOn;
	}

	public String getDischargeDateButStillSick() {
		return DischargeDateButStillSick;
	}

	public void setDischargeDateButStillSick(String dischargeDateButStillSick) {
		DischargeDateButStillSick = dischargeDateButStillSick;
	}

	public String getDateOfFitnessCertificateGivenToEmployee() {
		return DateOfFitnessCertificateGivenToEmployee;
	}

	public void setDateOfFitnessCertificateGivenToEmployee(
			String dateOfFitnessCertificateGivenToEmployee) {
		DateOfFitnessCertificateGivenToEmployee = dateOfFitnessCertificateGivenToEmployee;
	}

	public String getFORMTYPE() {
		return FORMTYPE;
	}

	public void setFORMTYPE(String fORMTYPE) {
		FORMTYPE = fORMTYPE;
	}

	public String getLatterOfSanctionOfLeaveWithoutPayImage() {
		return LatterOfSanctionOfLeaveWithoutPayImage;
	}

	public void setLatterOfSanctionOfLeaveWithoutPayImage(
			String latterOfSanctionOfLeaveWithoutPayImage) {
		LatterOfSanctionOfLeaveWithoutPayImage = latterOfSanctionOfLeaveWithoutPayImage;
	}

	public String getExtLETTER() {
		return extLETTER;
	}

	public void setExtLETTER(String extLETTER) {
		// this is needed because the parameter has the same name as the field. A bare assignment
		// would leave extLETTER unchanged.
		this.extLETTER = extLETTER;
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
		// Same as setExtLETTER: the parameter ext1 hides the field, so this selects the field.
		this.ext1 = ext1;
	}

}
