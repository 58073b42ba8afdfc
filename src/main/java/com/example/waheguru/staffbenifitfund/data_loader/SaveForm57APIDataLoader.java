/*
 * Saves form 5 on a background loader and returns the server's parsed ReffReturn, or null.
 * loadInBackground calls callToAPI, which checks the network, builds a Retrofit adapter with a
 * Gson converter for ReffReturn, and sends the map from getParams to the edit or new-form
 * endpoint. Both the endpoint and the fields depend on formMode and rId, read from the
 * MainActivity passed as context, so that activity must set them before the loader starts.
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

public class SaveForm57APIDataLoader extends AsyncTaskLoader<IPoJo> {
    /**
     * Kept as passed in, since the code casts it to MainActivity and BaseActivity.
     */
    private Context context;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Loader.getContext() returns the application context, which is what this toast uses.
            Utils.showNetworkNotAvailToast(getContext());
        }
    };
    private SaveDataClass data;
    /**
     * Starts null and is returned as it stands when the network check fails or the call throws.
     */
    private ReffReturn response = null;


    public SaveForm57APIDataLoader(Context context, SaveDataClass data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    /**
     * Runs on the loader's worker thread, and the Retrofit call blocks until the reply is parsed
     * or an exception is thrown.
     */
    private ReffReturn callToAPI() {

        //Rest Adapter
        if (Utility.isNetworkAvailable(context)) {
            RestAdapter restAdapter = RestAdaptorFactory.getRestAdapter(context, GsonConverterFactory.getGsonConverter(ReffReturn.class, new Deserializer()));

            try {
                // Form mode 1 selects the edit endpoint, which needs RefNo in the body.
                // Any other mode creates a new form with image fields. The context must be a
                // MainActivity or this cast throws.
                if (((MainActivity) this.context).formMode == 1) {
                    response = restAdapter.create(IDdaAPI.class).setSaveEditForm5(getParams());
                }else {
                    response = restAdapter.create(IDdaAPI.class).setSaveForm5(getParams());

                }
            } catch (Exception e) {
                // Failures, including a ClassCastException from the cast above, are only printed,
                // so the loader delivers response unchanged.
                System.out.print(e);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        //Return Data
        return response;
    }



    /**
     * For formMode 1 the map holds RefNo plus sixteen fixed fields, 17 entries in all. For any
     * other mode it drops RefNo and adds Image1, ext1 and login_Id, 19 entries in all.
     */
    public HashMap getParams() {
        HashMap hashMap = new HashMap();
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
        // The Address key carries the value of getSCHOALRNAME.
        hashMap.put("Address", data.getSCHOALRNAME());
        // These two values are constants and do not come from data.
        hashMap.put("FORM_IC_Y_N", "N");
        hashMap.put("FORMTYPE", "5");
        hashMap.put("FORM_ATTESTED_Y_N",  data.getFORM_ATTESTED_Y_N());

        if (((MainActivity) this.context).formMode != 1) {
            hashMap.put("Image1",  data.getImage1());
            hashMap.put("ext1",  data.getExt1());
            // login_Id repeats the UIDNO value.
            hashMap.put("login_Id",data.getUIDNO());


        }

        return hashMap;
    }
}
