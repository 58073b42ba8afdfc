/*
 * Saves form 6 on a background loader and returns the parsed ReffReturn, or null. loadInBackground
 * calls callToAPI, which checks the network, builds a Retrofit adapter with a Gson converter for
 * ReffReturn, and posts the map from getParams to the edit or new-form endpoint. The endpoint and
 * the map contents depend on formMode and rId on the MainActivity passed as context, so that
 * activity must be the context and must hold those values before the load.
 */
package com.example.waheguru.staffbenifitfund.data_loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.example.waheguru.staffbenifitfund.base_classes.BaseActivity;
import com.example.waheguru.staffbenifitfund.classes.SaveDataClass;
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

public class SaveForm6APIDataLoader extends AsyncTaskLoader<IPoJo> {
    /**
     * Kept as given, because the code casts it to MainActivity and BaseActivity.
     */
    private Context context;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Posted to the UI thread only when there is no network. Loader.getContext() gives the
            // application context used for the toast.
            Utils.showNetworkNotAvailToast(getContext());
        }
    };
    private SaveDataClass data;
    /**
     * Stays null when the network is missing or the call throws, and that null is what the loader
     * delivers.
     */
    private ReffReturn response = null;


    public SaveForm6APIDataLoader(Context context, SaveDataClass data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    /**
     * Called on the worker thread, and the Retrofit call blocks there until it returns or throws.
     */
    private ReffReturn callToAPI() {

        //Rest Adapter
        if (Utility.isNetworkAvailable(context)) {
            RestAdapter restAdapter = RestAdaptorFactory.getRestAdapter(context, GsonConverterFactory.getGsonConverter(ReffReturn.class, new Deserializer()));

            try {
                // Form mode 1 routes to the edit endpoint, otherwise a new form is saved.
                // The context must be a MainActivity, or the cast throws a ClassCastException.
                if (((MainActivity) this.context).formMode == 1) {
                    response = restAdapter.create(IDdaAPI.class).setSaveEditForm6(getParams());
                }else {
                    response = restAdapter.create(IDdaAPI.class).setSaveForm6(getParams());
                }
            } catch (Exception e) {
                // Exceptions, including a failed cast, are only printed, so the caller sees
                // response unchanged.
                System.out.print(e);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }


        //Return Data
        return response;
    }



    /**
     * There are 21 fixed entries. formMode 1 adds RefNo for 22 entries. Any other mode adds four
     * image entries instead, for 25.
     */
    public HashMap getParams() {
        HashMap<String, Object> hashMap = new HashMap();
        if (((MainActivity) this.context).formMode == 1) {
            hashMap.put("RefNo", ((MainActivity) this.context).rId);
        }

        hashMap.put("UIDNO", data.getUIDNO());
        hashMap.put("EMPNAME", data.getEMPNAME());
        hashMap.put("FATHERNAME", data.getFATHERNAME());
        hashMap.put("DOB", data.getDOB());
        hashMap.put("DOA", data.getDOA());
        hashMap.put("DESIGNATION", data.getDESIGNATION());
        hashMap.put("OLDPAYBAND", data.getOLDPAYBAND());
        hashMap.put("PAYBAND", data.getPAYBAND());
        hashMap.put("DEPARTMENT", data.getDEPARTMENT());
        hashMap.put("DIVISION", data.getDIVISION());
        hashMap.put("MOBILENO", data.getMOBILENO());
        hashMap.put("EMAILID", data.getEMAILID());
        // Unlike form 5 and form 7, this map carries institute and course details but no Address,
        // FORM_IC_Y_N or login_Id.
        hashMap.put("PHYCHALLENGED_Self_WardSon_WardDaughter", data.getPHYCHALLENGED_Self_WardSon_WardDaughter());

        hashMap.put("INSTITUTENAME", data.getINSTITUTENAME());
        hashMap.put("TYPEOFINSTITUTE", data.getTYPEOFINSTITUTE());
        hashMap.put("COURSENAME", data.getCOURSENAME());
        hashMap.put("COURSEDURATION", data.getCOURSEDURATION());
        hashMap.put("COURSEDURATION_INMONTH", data.getCOURSEDURATION_INMONTH());
        hashMap.put("TOTALFEES", data.getTOTALFEES());
        // FORMTYPE is the constant "6" and does not come from data.
        hashMap.put("FORMTYPE", "6");
        hashMap.put("FORM_ATTESTED_Y_N", data.getFORM_ATTESTED_Y_N());


        if (((MainActivity) this.context).formMode != 1) {
            hashMap.put("Image1", data.getImage1());
            // The second image goes under LatterOfSanctionOfLeaveWithoutPayImage.
            hashMap.put("LatterOfSanctionOfLeaveWithoutPayImage", data.getImage2());
            // extLETTER takes getExt1 and ext1 takes getExt2, so each extension key is filled from
            // the other numbered getter.
            hashMap.put("extLETTER", data.getExt1());
            hashMap.put("ext1", data.getExt2());


        }

        return hashMap;
    }
}
