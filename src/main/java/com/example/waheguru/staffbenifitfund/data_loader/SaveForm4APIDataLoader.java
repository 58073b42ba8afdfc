/*
 * Submits form 4 on the loader's background thread and returns the reply parsed as a ReffReturn.
 * The request fields come from a SaveDataClass4. MainActivity's formMode decides both the endpoint
 * and the keys that getParams adds, and rId names the record in edit mode. With no network, a
 * toast runnable is posted to the UI thread and no request is made.
 */
package com.example.waheguru.staffbenifitfund.data_loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.example.waheguru.staffbenifitfund.base_classes.BaseActivity;
import com.example.waheguru.staffbenifitfund.classes.SaveDataClass4;
import com.example.waheguru.staffbenifitfund.json.Deserializer;
import com.example.waheguru.staffbenifitfund.json.GsonConverterFactory;
import com.example.waheguru.staffbenifitfund.json.IDdaAPI;
import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.example.waheguru.staffbenifitfund.json.RestAdaptorFactory;
import com.example.waheguru.staffbenifitfund.json_model.ReffReturn;
import com.example.waheguru.staffbenifitfund.ui.MainActivity;
import com.example.waheguru.staffbenifitfund.utilities.Utility;
import com.example.waheguru.staffbenifitfund.utilities.Utils;

import java.util.HashMap;

import retrofit.RestAdapter;

/**
 * Saves form 4. formMode equal to 1 means edit, which calls setSaveEditForm4; any
 * other value creates a new record.
 */
public class SaveForm4APIDataLoader extends AsyncTaskLoader<IPoJo> {
    private Context context;
    private SaveDataClass4 data;
    /**
     * The reply is kept across loads, so a load that fails or finds no network returns the reply
     * of an earlier load, or null on the first load.
     */
    private ReffReturn response;
    /**
     * Posted from the worker thread to the UI thread, where the toast can be shown, so the context
     * must be a BaseActivity.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };

    public SaveForm4APIDataLoader(final Context context, SaveDataClass4 mData) {
        super(context);
        this.context = context;
        this.data = mData;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    /**
     * The return type narrows to ReffReturn, which must implement IPoJo for loadInBackground to
     * return it.
     */
    private ReffReturn callToAPI() {
        if (Utility.isNetworkAvailable(context)) {
            RestAdapter adapter = RestAdaptorFactory.getRestAdapter(
                    context, GsonConverterFactory.getGsonConverter(
                            ReffReturn.class, new Deserializer()
                    )
            );
            try {
                // Must match the branches in getParams, since the edit and new-save
                // endpoints expect different fields.
                if (((MainActivity) context).formMode == 1) {
                    response = adapter.create(IDdaAPI.class).setSaveEditForm4(getParams());
                } else {
                    response = adapter.create(IDdaAPI.class).setSaveForm4(getParams());
                }
            } catch (Exception ex) {
                // Any exception from the synchronous call, whether from the network or from
                // parsing, is printed and leaves response unchanged.
                System.out.print(ex);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        return response;
    }

    /**
     * Builds the map from the SaveDataClass4 getters, and each key is passed to the API method as
     * spelled, mixed case included. With formMode 1 the map holds Rno plus 29 fields, which is 30
     * keys. Otherwise it holds the 29 fields plus two images and their extensions, which is 33
     * keys.
     */
    public HashMap getParams() {
        HashMap hashmap = new HashMap();
        // The context must be a MainActivity, and rId names the record being edited.
        if (((MainActivity) context).formMode == 1) {
            hashmap.put("Rno", ((MainActivity) context).rId);
        }
        hashmap.put("UIDNO", data.getUIDNO());
        hashmap.put("EMPNAME", data.getEMPNAME());
        hashmap.put("FATHERNAME", data.getFATHERNAME());
        hashmap.put("DOB", data.getDOB());
        hashmap.put("DOA", data.getDOA());
        hashmap.put("DESIGNATION", data.getDESIGNATION());
        hashmap.put("OLDPAYBAND", data.getOLDPAYBAND());
        hashmap.put("PAYBAND", data.getPAYBAND());
        hashmap.put("DEPARTMENT", data.getDEPARTMENT());
        hashmap.put("DIVISION", data.getDIVISION());
        hashmap.put("MOBILENO", data.getMOBILENO());
        hashmap.put("EMAILID", data.getEMAILID());
        hashmap.put("LEAVETILLDATE", data.getLEAVETILLDATE());
        hashmap.put("SICKFROMDATE", data.getSICKFROMDATE());
        hashmap.put("LASTSALRYDATE", data.getLASTSALRYDATE());
        hashmap.put("WITHOUTSARALYDATE", data.getWITHOUTSARALYDATE());
        hashmap.put("LeaveNotNueButSanctioned", data.getLeaveNotNueButSanctioned());
        hashmap.put("Duration", data.getDuration());
        hashmap.put("Date", data.getDate());
        hashmap.put("NameOfHospitalEmployeeAdmit", data.getNameOfHospitalEmployeeAdmit());
        hashmap.put("AdmissionDate", data.getAdmissionDate());
        hashmap.put("WhetherEm_paneledForThatDiseaseOrNot", data.getWhetherEm_paneledForThatDiseaseOrNot());
        hashmap.put("NameOfDisease", data.getNameOfDisease());
        hashmap.put("FromWhichEmployeeSick", data.getFromWhichEmployeeSick());
        hashmap.put("FromWhichDateLeaveGoingOn", data.getFromWhichDateLeaveGoingOn());
        hashmap.put("DischargeDateButStillSick", data.getDischargeDateButStillSick());
        hashmap.put("DateOfFitnessCertificateGivenToEmployee", data.getDateOfFitnessCertificateGivenToEmployee());
        // FORMTYPE is taken from the data object, and this loader does not fix it to 4.
        hashmap.put("FORMTYPE", data.getFORMTYPE());
        hashmap.put("FORM_ATTESTED_Y_N", data.getFORM_ATTESTED_Y_N());
        // In edit mode, neither LatterOfSanctionOfLeaveWithoutPayImage with extLETTER nor Image1
        // with ext1 is sent, while a new submission sends all four.
        if (((MainActivity) context).formMode != 1) {
            hashmap.put("LatterOfSanctionOfLeaveWithoutPayImage", data.getLatterOfSanctionOfLeaveWithoutPayImage());
            hashmap.put("extLETTER", data.getExtLETTER());
            hashmap.put("Image1", data.getImage1());
            hashmap.put("ext1", data.getExt1());
        }
        return hashmap;
    }
}
