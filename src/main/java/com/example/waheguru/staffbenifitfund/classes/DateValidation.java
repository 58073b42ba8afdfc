/*
 * Holds a boolean validity flag and an Integer field, fonrmNum, each read and written through
 * plain accessors.
 */
package com.example.waheguru.staffbenifitfund.classes;

public class DateValidation {

	boolean valid;
	Integer fonrmNum;

	public int getFonrmNum() {
		return fonrmNum;
	}

	public void setFonrmNum(int fonrmNum) {
		this.fonrmNum = fonrmNum;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}
}
