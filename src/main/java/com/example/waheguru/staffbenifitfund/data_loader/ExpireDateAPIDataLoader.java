/*
 * Fetches a date list from the API, with no parameters, on the loader's background thread and
 * returns it parsed as an ExpireDateReturn. With no network, a toast runnable is posted to the UI
 * thread and no request is made.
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
import com.example.waheguru.staffbenifitfund.json_model.expire_validate.ExpireDateReturn;
import com.example.waheguru.staffbenifitfund.utilities.Utility;
import com.example.waheguru.staffbenifitfund.utilities.Utils;

import java.util.HashMap;

import retrofit.RestAdapter;

public class ExpireDateAPIDataLoader extends AsyncTaskLoader<IPoJo> {
    private Context context;
    /**
     * ExpireDateReturn must implement IPoJo for loadInBackground to return it. The value is kept
     * as a field, so a failed or offline load returns the previous value, or null.
     */
    private ExpireDateReturn response;
    /**
     * Toasts must run on the UI thread, so this runnable is posted there.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };

    public ExpireDateAPIDataLoader(final Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToLoginAPI();
    }

    private ExpireDateReturn callToLoginAPI() {
        // In the offline branch, the context must be a BaseActivity for runOnUiThread.
        if (Utility.isNetworkAvailable(context)) {
            RestAdapter adapter = RestAdaptorFactory.getRestAdapter(
                    context, GsonConverterFactory.getGsonConverter(
                            ExpireDateReturn.class, new Deserializer()
                    )
            );
            try {
                // The blocking call throws on a network or parse error, and the catch prints the
                // error and leaves response unchanged.
                response = adapter.create(IDdaAPI.class).getDAteList();
            } catch (Exception ex) {
                System.out.print(ex);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        return response;
    }

    public HashMap setStudentStatus() {
        HashMap hashmap = new HashMap();
        return hashmap;
    }
}
