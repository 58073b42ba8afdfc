/*
 * Sends a user name and password to the login API on the loader's background thread and returns
 * the reply parsed as a Cargo. When offline, it posts a toast runnable to the UI thread instead
 * and makes no request.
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
import com.example.waheguru.staffbenifitfund.json_model.Cargo;
import com.example.waheguru.staffbenifitfund.utilities.Utility;
import com.example.waheguru.staffbenifitfund.utilities.Utils;

import java.util.HashMap;

import retrofit.RestAdapter;

public class LoginAPIDataLoader extends AsyncTaskLoader<IPoJo> {

    private Context context;
    /**
     * The reply is kept across loads, so a retry that fails or finds no network returns the
     * earlier reply, or null if there was none.
     */
    private Cargo response;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };
    /**
     * These are set once in the constructor, so a login with other credentials needs a new loader.
     */
    private String userName, password;

    public LoginAPIDataLoader(final Context context, String uName, String pass) {
        super(context);
        this.context = context;
        this.userName = uName;
        this.password = pass;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    private Cargo callToAPI() {
        if (Utility.isNetworkAvailable(context)) {
            RestAdapter adapter = RestAdaptorFactory.getRestAdapter(
                    context, GsonConverterFactory.getGsonConverter(
                            Cargo.class, new Deserializer()
                    )
            );
            try {
                // The call is synchronous, and any exception, such as a network or parse error, is
                // printed while response is left as it was.
                response = adapter.create(IDdaAPI.class).getLogin(getParams());
            } catch (Exception ex) {
                System.out.print(ex);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        return response;
    }

    /**
     * Passes the credentials under user_name and password exactly as given, with no trimming or
     * checks.
     */
    public HashMap getParams() {
        HashMap hashmap = new HashMap();
        hashmap.put("user_name", userName);
        hashmap.put("password", password);
        return hashmap;
    }
}
