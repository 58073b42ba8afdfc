/*
 * Carries the four values that MainFrag's register button gathers to callRegistrationAsyncTask.
 */
package com.example.waheguru.staffbenifitfund.classes;

/**
 * What a new user registers with: UID, name, e-mail and password.
 */
public class RegistrationDetail {

	String UIDNO;
	String EMPNAME;
	String EMAILID;
	/**
	 * MainFrag trims the other three values but stores the password exactly as typed.
	 */
	String PASSWORD;

	public String getUIDNO() {
		return UIDNO;
	}

	public void setUIDNO(String uIDNO) {
		UIDNO = uIDNO;
	}

	public String getEMPNAME() {
		return EMPNAME;
	}

	public void setEMPNAME(String eMPNAME) {
		EMPNAME = eMPNAME;
	}

	public String getEMAILID() {
		return EMAILID;
	}

	public void setEMAILID(String eMAILID) {
		EMAILID = eMAILID;
	}

	public String getPASSWORD() {
		return PASSWORD;
	}

	public void setPASSWORD(String pASSWORD) {
		PASSWORD = pASSWORD;
	}
}
