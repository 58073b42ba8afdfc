/*
 * Holds RefNo, UIDNO, FORMTYPE, EMPNAME and one image with its ext1 value as String fields. Each
 * is stored and returned unchanged and is null until set.
 */
package com.example.waheguru.staffbenifitfund.classes;

public class SaveDataUpload {

	String RefNo;
	String UIDNO;
	String FORMTYPE;
	String EMPNAME;
	String Image1, ext1;

	public String getExt1() {
		return ext1;
	}

	public void setExt1(String ext1) {
		// this is required because the parameter ext1 hides the field of the same name.
		this.ext1 = ext1;
	}

	public String getUIDNO() {
		return UIDNO;
	}

	public void setUIDNO(String uIDNO) {
		UIDNO = uIDNO;
	}

	public String getRefNo() {
		return RefNo;
	}

	public void setRefNo(String refNo) {
		RefNo = refNo;
	}

	public String getFORMTYPE() {
		return FORMTYPE;
	}

	public void setFORMTYPE(String fORMTYPE) {
		FORMTYPE = fORMTYPE;
	}

	public String getEMPNAME() {
		return EMPNAME;
	}

	public void setEMPNAME(String eMPNAME) {
		EMPNAME = eMPNAME;
	}

	public String getImage1() {
		return Image1;
	}

	public void setImage1(String image1) {
		Image1 = image1;
	}

}
