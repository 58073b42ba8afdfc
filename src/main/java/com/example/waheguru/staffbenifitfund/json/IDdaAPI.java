/*
 * Declares the server calls as Retrofit 1 methods, and a RestAdapter turns each one into an HTTP
 * request at its path. The methods return decoded objects instead of taking a Callback, so each
 * call blocks the calling thread until the reply has been converted. GET methods put their map
 * into the query string. @FormUrlEncoded POST methods send their map as a form body.
 */
package com.example.waheguru.staffbenifitfund.json;

import com.example.waheguru.staffbenifitfund.json_model.Cargo;
import com.example.waheguru.staffbenifitfund.json_model.ReffReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit123.Form123EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit4.Form4EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit5.Form5EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit6.Form6EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit7.Form7EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.expire_validate.ExpireDateReturn;
import com.example.waheguru.staffbenifitfund.json_model.form_name.FormNameReply;
import com.example.waheguru.staffbenifitfund.json_model.user_detail_uid.ReturnEmpDetailUid;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.QueryMap;

public interface IDdaAPI {
    /**
     * Login parameters travel in the URL query string, not in a request body.
     */
    @GET("/A_LogIn")
    Cargo getLogin(@QueryMap Map param);
    @GET("/C_GetEmpDetail")
    ReturnEmpDetailUid getUserDetail(@QueryMap Map param);
    //получаем список названий форм
    @GET("/B_GetAllFormsNames")
    FormNameReply getFormList();
    @FormUrlEncoded
    @POST("/D_Form_1_2_3")
    ReffReturn setSaveForm123(@FieldMap Map param);
    @FormUrlEncoded
    @POST("/I_UploadForm")
    Cargo setUploadForm(@FieldMap Map param);
    //вернет дедлайны
    @GET("/J_GetExpireDate")
    ExpireDateReturn getDAteList();
    /**
     * Registration also sends its parameters in the query string.
     */
    @GET("/H_Registration")
    Cargo getRegisterUser(@QueryMap Map param);
    @FormUrlEncoded
    @POST("/F_UpdateForm_1_2_3")
    ReffReturn setSaveEditForm123(@FieldMap Map param);
    /**
     * Five methods share this path and differ only in return type. The caller must pick the one
     * whose class matches the form being fetched, since the converter decodes by the declared
     * type.
     */
    @GET("/E_Get_fullDetail_FormUpdate")
    Form123EditDataReturn getEditDetail123(@QueryMap Map param);
    @GET("/E_Get_fullDetail_FormUpdate")
    Form4EditDataReturn getEditDetail4(@QueryMap Map param);@GET("/E_Get_fullDetail_FormUpdate")
    Form5EditDataReturn getEditDetail5(@QueryMap Map param);@GET("/E_Get_fullDetail_FormUpdate")
    Form6EditDataReturn getEditDetail6(@QueryMap Map param);@GET("/E_Get_fullDetail_FormUpdate")
    Form7EditDataReturn getEditDetail7(@QueryMap Map param);
    @FormUrlEncoded
    @POST("/G_UpdateForm_4")
    ReffReturn setSaveEditForm4(@FieldMap Map param);
    @FormUrlEncoded
    @POST("/G_a_UpdateForm_5")
    ReffReturn setSaveEditForm5(@FieldMap Map param);
    @FormUrlEncoded
    @POST("/G_b_UpdateForm_6")
    ReffReturn setSaveEditForm6(@FieldMap Map param);
    @FormUrlEncoded
    @POST("/G_c_UpdateForm_7")
    ReffReturn setSaveEditForm7(@FieldMap Map param);
    @FormUrlEncoded
    @POST("/D_Form_4")
    ReffReturn setSaveForm4(@FieldMap Map param);
    @FormUrlEncoded
    @POST("/D_a_Form_5")
    ReffReturn setSaveForm5(@FieldMap Map param);
    @FormUrlEncoded
    @POST("/D_b_Form_6")
    ReffReturn setSaveForm6(@FieldMap Map param);
    @FormUrlEncoded
    @POST("/D_c_Form_7")
    ReffReturn setSaveForm7(@FieldMap Map param);
}
