/*
 * Sends a user's registration details to the API on the loader's background thread and returns the
 * reply parsed as a Cargo. The four fields come from the RegistrationDetail passed in. With no
 * network, a toast runnable is posted to the UI thread instead and no request is made.
 */
package com.example.waheguru.staffbenifitfund.data_loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.example.waheguru.staffbenifitfund.base_classes.BaseActivity;
import com.example.waheguru.staffbenifitfund.classes.RegistrationDetail;
import com.example.waheguru.staffbenifitfund.json.Deserializer;
import com.example.waheguru.staffbenifitfund.json.GsonConverterFactory;
import com.example.waheguru.staffbenifitfund.json.IDdaAPI;
import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.example.waheguru.staffbenifitfund.json.RestAdaptorFactory;
import com.example.waheguru.staffbenifitfund.json_model.Cargo;
import com.example.waheguru.staffbenifitfund.utilities.Utility;
import com.example.waheguru.staffbenifitfund.utilities.Utils;

import java.util.HashMap;

import retrofit.RestAdapter;

public class EditRegistrationlAPIDataLoader extends AsyncTaskLoader<IPoJo> {
    private Context context;
    private RegistrationDetail data;
    /**
     * This is a field rather than a local, so a load with no network or a failed call returns the
     * value left by an earlier load, or null on the first load.
     */
    private IPoJo response;
    /**
     * Runs on the UI thread because loadInBackground is on a worker thread, so the context must be
     * a BaseActivity for runOnUiThread.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };

    public EditRegistrationlAPIDataLoader(final Context context, RegistrationDetail mData) {
        super(context);
        this.context = context;
        this.data = mData;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    private IPoJo callToAPI() {
        if (Utility.isNetworkAvailable(context)) {
            RestAdapter adapter = RestAdaptorFactory.getRestAdapter(
                    context, GsonConverterFactory.getGsonConverter(
                            Cargo.class, new Deserializer()
                    )
            );
            try {
                // This Retrofit 1 interface call blocks the worker thread until the reply is
                // parsed.
                response = adapter.create(IDdaAPI.class).getRegisterUser(getParams());
            } catch (Exception ex) {
                // As in the other loaders, a failure is printed and the caller gets null.
                System.out.print(ex);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        return response;
    }

    /**
     * Values are taken from the getters as they are, so a null is stored as null, which HashMap
     * allows.
     */
    public HashMap getParams() {
        HashMap hashmap = new HashMap();
        hashmap.put("UIDNO", data.getUIDNO());
        hashmap.put("EMPNAME", data.getEMPNAME());
        hashmap.put("EMAILID", data.getEMAILID());
        hashmap.put("PASSWORD", data.getPASSWORD());
        return hashmap;
    }
}
