/*
 * Fetches an employee's details by user id on a background loader. loadInBackground calls
 * callToAPI, which checks connectivity, builds a Retrofit adapter with a Gson converter for
 * ReturnEmpDetailUid, and sends a one-entry map from getParams. With no network it shows a toast
 * and returns null, and a failed call also returns null.
 */
package com.example.waheguru.staffbenifitfund.data_loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.example.waheguru.staffbenifitfund.base_classes.BaseActivity;
import com.example.waheguru.staffbenifitfund.json.Deserializer;
import com.example.waheguru.staffbenifitfund.json.GsonConverterFactory;
import com.example.waheguru.staffbenifitfund.json.IDdaAPI;
import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.example.waheguru.staffbenifitfund.json.RestAdaptorFactory;
import com.example.waheguru.staffbenifitfund.json_model.user_detail_uid.ReturnEmpDetailUid;
import com.example.waheguru.staffbenifitfund.utilities.Utility;
import com.example.waheguru.staffbenifitfund.utilities.Utils;

import java.util.HashMap;

import retrofit.RestAdapter;

public class UserDetailAPIDataLoader extends AsyncTaskLoader<IPoJo> {
    private Context context;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };
    /**
     * Sent unchanged as the UserId value, and null is passed through as is.
     */
    private String uid;
    /**
     * Remains null when the network is missing or the request throws.
     */
    private ReturnEmpDetailUid response = null;


    public UserDetailAPIDataLoader(Context context, String uid) {
        super(context);
        this.context = context;
        this.uid = uid;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    /**
     * Runs on the worker thread, and the Retrofit call blocks until the reply is parsed or it
     * throws.
     */
    private ReturnEmpDetailUid callToAPI() {

        //Rest Adapter
        if (Utility.isNetworkAvailable(context)){
            RestAdapter restAdapter = RestAdaptorFactory.getRestAdapter(context, GsonConverterFactory.getGsonConverter(ReturnEmpDetailUid.class, new Deserializer()));

            try {
                response = restAdapter.create(IDdaAPI.class).getUserDetail(getParams());
            } catch (Exception e) {
                // Only printed, so a failure reaches the caller as the null response.
                System.out.print(e);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }

        //Return Data
        return response;
    }

    /**
     * The request body has only one key, UserId.
     */
    public HashMap getParams() {
        HashMap hashMap = new HashMap();
        hashMap.put("UserId", uid);
        return hashMap;
    }
}
