/*
 * Saves form 7 on a background loader and returns the parsed ReffReturn, or null. loadInBackground
 * calls callToAPI, which checks connectivity, builds a Retrofit adapter with a Gson converter for
 * ReffReturn, and sends getParams' map to the edit or new-form endpoint. formMode and rId on the
 * MainActivity passed as context pick the endpoint and the fields. The map matches the form 5
 * loader's except for FORMTYPE.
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

public class SaveForm7APIDataLoader extends AsyncTaskLoader<IPoJo> {
    /**
     * Kept as given, because the code casts it to MainActivity and BaseActivity.
     */
    private Context context;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Uses the loader's application context to show the no-network toast from the UI
            // thread.
            Utils.showNetworkNotAvailToast(getContext());
        }
    };
    private SaveDataClass data;
    /**
     * Returned as null when the network is absent or the call throws.
     */
    private ReffReturn response = null;


    public SaveForm7APIDataLoader(Context context, SaveDataClass data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    /**
     * Blocks on the worker thread until the Retrofit call returns a parsed ReffReturn or throws.
     */
    private ReffReturn callToAPI() {

        //Rest Adapter
        if (Utility.isNetworkAvailable(context)) {
            RestAdapter restAdapter = RestAdaptorFactory.getRestAdapter(context, GsonConverterFactory.getGsonConverter(ReffReturn.class, new Deserializer()));

            try {
                // Form mode 1 means editing an existing reference, which uses the edit endpoint and
                // sends RefNo. The context must be a MainActivity.
                if (((MainActivity) this.context).formMode == 1) {
                    response = restAdapter.create(IDdaAPI.class).setSaveEditForm7(getParams());
                }else {
                    response = restAdapter.create(IDdaAPI.class).setSaveForm7(getParams());
                }
            } catch (Exception e) {
                // Exceptions, including a ClassCastException from the cast, are only printed, and
                // response is returned unchanged.
                System.out.print(e);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        //Return Data
        return response;
    }



    /**
     * formMode 1 gives RefNo plus sixteen fixed fields, 17 entries. Any other mode gives those
     * sixteen plus Image1, ext1 and login_Id, 19 entries.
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
        // Address is filled from getSCHOALRNAME.
        hashMap.put("Address", data.getSCHOALRNAME());
        // FORM_IC_Y_N is always "N" and FORMTYPE always "7".
        hashMap.put("FORM_IC_Y_N", "N");
        hashMap.put("FORMTYPE", "7");
        hashMap.put("FORM_ATTESTED_Y_N",  data.getFORM_ATTESTED_Y_N());

        if (((MainActivity) this.context).formMode != 1) {
            hashMap.put("Image1",  data.getImage1());
            hashMap.put("ext1",  data.getExt1());
            // login_Id repeats UIDNO.
            hashMap.put("login_Id",data.getUIDNO());


        }


        return hashMap;
    }
}
