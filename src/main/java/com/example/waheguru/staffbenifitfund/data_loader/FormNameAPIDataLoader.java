/*
 * Fetches a form list from the API on the loader's background thread and returns it parsed as a
 * FormNameReply, with no request parameters. When offline, it posts a toast runnable to the UI
 * thread and makes no request.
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
import com.example.waheguru.staffbenifitfund.json_model.form_name.FormNameReply;
import com.example.waheguru.staffbenifitfund.utilities.Utility;
import com.example.waheguru.staffbenifitfund.utilities.Utils;

import java.util.HashMap;

import retrofit.RestAdapter;

public class FormNameAPIDataLoader extends AsyncTaskLoader<IPoJo> {
    private Context context;
    /**
     * FormNameReply must implement IPoJo, since loadInBackground returns it as one. The field
     * outlives a single load, so a failed or offline load returns the last stored reply, or null.
     */
    private FormNameReply response;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };

    public FormNameAPIDataLoader(final Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    private FormNameReply callToAPI() {
        // When offline, the cast to BaseActivity below needs the context to be one.
        if (Utility.isNetworkAvailable(context)) {
            RestAdapter adapter = RestAdaptorFactory.getRestAdapter(
                    context, GsonConverterFactory.getGsonConverter(
                            FormNameReply.class, new Deserializer()
                    )
            );
            try {
                // The call blocks the worker thread, and an error is printed by the catch and
                // leaves response as it was.
                response = adapter.create(IDdaAPI.class).getFormList();
            } catch (Exception ex) {
                System.out.print(ex);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        return response;
    }

    public HashMap getParams() {
        HashMap hashmap = new HashMap();
        return hashmap;
    }
}
