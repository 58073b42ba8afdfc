package com.example.waheguru.staffbenifitfund.json_model.edit123;

import com.example.waheguru.staffbenifitfund.json_model.CargoList;

/**
 * Reply of E_Get_fullDetail_FormUpdate for forms 1 to 3: the stored form, or an empty list when
 * the reference is unknown.
 */
public class Form123EditDataReturn extends CargoList<Cargo> {
}
