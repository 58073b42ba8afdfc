package com.example.waheguru.staffbenifitfund.json_model.user_detail_uid;

import com.example.waheguru.staffbenifitfund.json_model.CargoList;

/**
 * Reply of C_GetEmpDetail: the employee record of one UID, or an empty list when none matches.
 */
public class ReturnEmpDetailUid extends CargoList<Cargo> {
}
