package com.example.waheguru.staffbenifitfund.json_model.edit7;

import com.example.waheguru.staffbenifitfund.json_model.CargoList;

/**
 * Reply of E_Get_fullDetail_FormUpdate for form 7: the stored form, or an empty list.
 */
public class Form7EditDataReturn extends CargoList<Cargo> {
}
