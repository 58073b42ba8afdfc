package com.example.waheguru.staffbenifitfund.json_model.edit5;

import com.example.waheguru.staffbenifitfund.json_model.CargoList;

/**
 * Reply of E_Get_fullDetail_FormUpdate for form 5: the stored form, or an empty list.
 */
public class Form5EditDataReturn extends CargoList<Cargo> {
}
