package com.example.waheguru.staffbenifitfund.json_model.edit4;

import com.example.waheguru.staffbenifitfund.json_model.CargoList;

/**
 * Reply of E_Get_fullDetail_FormUpdate for form 4: the stored form, or an empty list.
 */
public class Form4EditDataReturn extends CargoList<Cargo> {
}
