package com.example.waheguru.staffbenifitfund.json_model.expire_validate;

import com.example.waheguru.staffbenifitfund.json_model.CargoList;

/**
 * Reply of J_GetExpireDate: one row per form type with its submission window.
 */
public class ExpireDateReturn extends CargoList<Cargo> {
}
