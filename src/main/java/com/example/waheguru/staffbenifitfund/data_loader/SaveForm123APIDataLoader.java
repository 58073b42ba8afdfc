/*
 * Submits forms 1 to 3 on the loader's background thread and returns the reply parsed as a
 * ReffReturn. MainActivity's formMode is read both when choosing the endpoint and while building
 * the parameters, so it must not change during a load. rId and formMode are state that the
 * activity shares with this loader. With no network, a toast runnable is posted to the UI thread
 * and no request is made.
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

/**
 * Saves forms 1 to 3. When MainActivity.formMode is 1, this is an edit of an
 * existing record; otherwise it is a new submission.
 */
public class SaveForm123APIDataLoader extends AsyncTaskLoader<IPoJo> {
    private Context context;
    private SaveDataClass data;
    /**
     * This is a field, so a failed or offline load returns the reply left by an earlier load, or
     * null.
     */
    private ReffReturn response;
    /**
     * Posted to the UI thread because loadInBackground runs on a worker thread.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };

    public SaveForm123APIDataLoader(final Context context, SaveDataClass mData) {
        super(context);
        this.context = context;
        this.data = mData;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    private ReffReturn callToAPI() {
        if (Utility.isNetworkAvailable(context)) {
            RestAdapter adapter = RestAdaptorFactory.getRestAdapter(
                    context, GsonConverterFactory.getGsonConverter(
                            ReffReturn.class, new Deserializer()
                    )
            );
            try {
                // The context must be a MainActivity here. The same test in getParams adds Rno and
                // drops the image in edit mode, so the two reads must agree.
                if (((MainActivity) context).formMode == 1) {
                    response = adapter.create(IDdaAPI.class).setSaveEditForm123(getParams());
                } else {
                    response = adapter.create(IDdaAPI.class).setSaveForm123(getParams());
                }
            } catch (Exception ex) {
                // An error from the blocking call is printed, and response keeps its previous
                // value.
                System.out.print(ex);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        return response;
    }

    /**
     * Builds the form fields from the SaveDataClass getters, and each key is passed as spelled.
     * With formMode 1 the map holds Rno plus 26 fields, which is 27 keys. With any other value it
     * holds the 26 fields plus Image1 and ext1, which is 28 keys.
     */
    public HashMap getParams() {
        HashMap hashmap = new HashMap();
        // In edit mode the existing record is named by the activity's rId.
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
        hashmap.put("SCHOALRNAME", data.getSCHOALRNAME());
        hashmap.put("COURSENAME", data.getCOURSENAME());
        hashmap.put("COURSEDURATION", data.getCOURSEDURATION());
        hashmap.put("COURSEDURATION_INMONTH", data.getCOURSEDURATION_INMONTH());
        hashmap.put("DURATIONFROM", data.getDURATIONFROM());
        hashmap.put("DURATIONTO", data.getDURATIONTO());
        hashmap.put("INSTITUTENAME", data.getINSTITUTENAME());
        hashmap.put("UNIVERSITYNAME", data.getUNIVERSITYNAME());
        hashmap.put("RECOGNIZEUNIVERSITY", data.getRECOGNIZEUNIVERSITY());
        hashmap.put("UNIVERSITYDETAILS", data.getUNIVERSITYDETAILS());
        hashmap.put("TOTALFEES", data.getTOTALFEES());
        hashmap.put("GENDER", data.getGENDER());
        hashmap.put("FORMTYPE", data.getFORMTYPE());
        hashmap.put("FORM_ATTESTED_Y_N", data.getFORM_ATTESTED_Y_N());
        // The image and its extension are sent only for a new submission and never with an edit.
        if (((MainActivity) context).formMode != 1) {
            hashmap.put("Image1", data.getImage1());
            hashmap.put("ext1", data.getExt1());
        }
        return hashmap;
    }
}
