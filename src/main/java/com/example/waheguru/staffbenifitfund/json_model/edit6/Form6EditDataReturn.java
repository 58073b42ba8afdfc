package com.example.waheguru.staffbenifitfund.json_model.edit6;

import com.example.waheguru.staffbenifitfund.json_model.CargoList;

/**
 * Reply of E_Get_fullDetail_FormUpdate for form 6: the stored form, or an empty list.
 */
public class Form6EditDataReturn extends CargoList<Cargo> {
}
