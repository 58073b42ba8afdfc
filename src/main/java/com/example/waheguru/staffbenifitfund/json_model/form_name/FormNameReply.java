package com.example.waheguru.staffbenifitfund.json_model.form_name;

import com.example.waheguru.staffbenifitfund.json_model.CargoList;

/**
 * Reply of B_GetAllFormsNames: the form names, in form-number order.
 */
public class FormNameReply extends CargoList<Cargo> {
}
