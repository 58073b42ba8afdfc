/*
 * Fetches the stored details of one form record, found by reference number, through a synchronous
 * Retrofit call on the loader's background thread. The form number chooses both the Gson model
 * that parses the reply and the API method that is called. Forms 1 to 3 share one model and one
 * endpoint, and forms 4 to 7 each have their own. The request carries the reference number, the
 * form number and the user id read from MainActivity. With no network, a toast runnable is posted
 * to the UI thread and no request is made.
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
import com.example.waheguru.staffbenifitfund.json_model.edit123.Form123EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit4.Form4EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit5.Form5EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit6.Form6EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit7.Form7EditDataReturn;
import com.example.waheguru.staffbenifitfund.ui.MainActivity;
import com.example.waheguru.staffbenifitfund.utilities.Utility;
import com.example.waheguru.staffbenifitfund.utilities.Utils;

import java.util.HashMap;

import retrofit.RestAdapter;

public class EditDetailAPIDataLoader extends AsyncTaskLoader<IPoJo> {
    private Context context;
    private String rid;
    private String formType;
    /**
     * This is a field, so a load that finds no network, fails, or gets a form number outside 1 to
     * 7 returns whatever the previous load stored, or null on the first load.
     */
    private IPoJo response;
    /**
     * callToAPI posts this to the UI thread because loadInBackground runs on a worker thread,
     * where a toast must not be shown.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Utils.showNetworkNotAvailToast(getContext());
        }
    };

    public EditDetailAPIDataLoader(final Context context, String rid, String formType) {
        super(context);
        this.context = context;
        this.rid = rid;
        this.formType = formType;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    private IPoJo callToAPI() {
        if (Utility.isNetworkAvailable(context)) {
            RestAdapter adapter = null;
            // formType must be a decimal integer string, or parseInt throws NumberFormatException
            // here, outside the try, and the load fails. A value outside 1 to 7 leaves adapter
            // null.
            switch (Integer.parseInt(formType)) {
                case 1:
                case 2:
                case 3:
                    adapter = RestAdaptorFactory.getRestAdapter(
                            context, GsonConverterFactory.getGsonConverter(
                                    Form123EditDataReturn.class, new Deserializer()
                            )
                    );
                    break;
                case 4:
                    adapter = RestAdaptorFactory.getRestAdapter(
                            context, GsonConverterFactory.getGsonConverter(
                                    Form4EditDataReturn.class, new Deserializer()
                            )
                    );
                    break;
                case 5:
                    adapter = RestAdaptorFactory.getRestAdapter(
                            context, GsonConverterFactory.getGsonConverter(
                                    Form5EditDataReturn.class, new Deserializer()
                            )
                    );
                    break;
                case 6:
                    adapter = RestAdaptorFactory.getRestAdapter(
                            context, GsonConverterFactory.getGsonConverter(
                                    Form6EditDataReturn.class, new Deserializer()
                            )
                    );
                    break;
                case 7:
                    adapter = RestAdaptorFactory.getRestAdapter(
                            context, GsonConverterFactory.getGsonConverter(
                                    Form7EditDataReturn.class, new Deserializer()
                            )
                    );
                    break;
            }
            // This switch must pick the same branch as the first one, since each endpoint's reply
            // is parsed with the model chosen above. For example, formType "4" builds a
            // Form4EditDataReturn converter and calls getEditDetail4. A form number with no case
            // calls nothing, so a null adapter is never used.
            try {
                switch (Integer.parseInt(formType)) {
                    case 1:
                    case 2:
                    case 3:
                        response = adapter.create(IDdaAPI.class).getEditDetail123(getParams());
                        break;
                    case 4:
                        response = adapter.create(IDdaAPI.class).getEditDetail4(getParams());
                        break;
                    case 5:
                        response = adapter.create(IDdaAPI.class).getEditDetail5(getParams());
                        break;
                    case 6:
                        response = adapter.create(IDdaAPI.class).getEditDetail6(getParams());
                        break;
                    case 7:
                        response = adapter.create(IDdaAPI.class).getEditDetail7(getParams());
                        break;
                }
            } catch (Exception ex) {
                // Any failure of the blocking call, such as a network or parse error, is printed,
                // and response keeps its earlier value.
                System.out.print(ex);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        return response;
    }

    /**
     * Sends RefNo from rid, form_no from formType as given, and uid from the activity, so the
     * context must also be a MainActivity here.
     */
    public HashMap getParams() {
        HashMap hashmap = new HashMap();
        hashmap.put("RefNo", rid);
        hashmap.put("form_no", formType);
        hashmap.put("uid", ((MainActivity) context).uid);
        return hashmap;
    }
}
