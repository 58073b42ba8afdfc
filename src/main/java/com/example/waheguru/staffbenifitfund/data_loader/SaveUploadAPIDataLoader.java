/*
 * Uploads one image for an existing reference on a background loader and returns the parsed reply.
 * loadInBackground calls callToAPI, which checks the network, builds a Retrofit adapter whose Gson
 * converter targets Cargo, and posts getParams' map to the upload endpoint. Unlike the form
 * loaders, it reads nothing from MainActivity. Every field comes from the SaveDataUpload passed to
 * the constructor.
 */
package com.example.waheguru.staffbenifitfund.data_loader;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.example.waheguru.staffbenifitfund.base_classes.BaseActivity;
import com.example.waheguru.staffbenifitfund.classes.SaveDataUpload;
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

public class SaveUploadAPIDataLoader extends AsyncTaskLoader<IPoJo> {
    private Context context;
    /**
     * Holds every value sent, and is read only when getParams builds the request.
     */
    private SaveDataUpload data;
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Shown from the UI thread using the loader's application context when there is no
            // network.
            Utils.showNetworkNotAvailToast(getContext());
        }
    };
    /**
     * Typed as IPoJo because the converter produces Cargo, not ReffReturn.
     */
    private IPoJo response = null;


    public SaveUploadAPIDataLoader(Context context, SaveDataUpload data) {
        super(context);
        this.context = context;
        this.data = data;
    }

    @Override
    public IPoJo loadInBackground() {
        return callToAPI();
    }

    /**
     * As in the form loaders, a network or parse failure is printed and the caller gets null.
     */
    private IPoJo callToAPI() {

        //Rest Adapter
        if (Utility.isNetworkAvailable(context)) {
                RestAdapter restAdapter = RestAdaptorFactory.getRestAdapter(context, GsonConverterFactory.getGsonConverter(Cargo.class, new Deserializer()));
            try {
                // Blocks the worker thread until the reply is parsed into Cargo or an exception is
                // thrown.
                response = restAdapter.create(IDdaAPI.class).setUploadForm(getParams());
            } catch (Exception e) {
                System.out.print(e);
            }
        } else {
            ((BaseActivity) context).runOnUiThread(runnable);
        }
        //Return Data
        return response;
    }



    /**
     * Always sends the same six keys, with RefNo included on every call. A null getter value is
     * put into the map as null.
     */
    public HashMap getParams() {
        HashMap hashMap = new HashMap();

        hashMap.put("UIDNO", this.data.getUIDNO());
        hashMap.put("RefNo", this.data.getRefNo());
        hashMap.put("FORMTYPE", this.data.getFORMTYPE());
        hashMap.put("EMPNAME", this.data.getEMPNAME());
        hashMap.put("Image1", this.data.getImage1());
        hashMap.put("ext1", this.data.getExt1());

        return hashMap;
    }
}
