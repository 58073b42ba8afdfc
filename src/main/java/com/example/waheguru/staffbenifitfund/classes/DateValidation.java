package com.example.waheguru.staffbenifitfund.classes;

public class DateValidation {

	boolean valid;
	Integer formNum;

	/**
	 * Unboxes the Integer field, so calling this before setFormNum throws NullPointerException.
	 */
	public int getFormNum() {
		return formNum;
	}

	public void setFormNum(int formNum) {
		this.formNum = formNum;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}
}
