/*
 * Runs each server request of the app from one activity base. Each public call method checks
 * connectivity and then starts a numbered loader through the support LoaderManager; if the check
 * fails, it shows a network error dialog whose Retry button repeats the same call with the same
 * arguments. Each private CallBack factory returns callbacks that build the matching data loader
 * from the captured arguments and cast the IPoJo reply to its expected model. Most replies are
 * kept in public fields, and the matching fragment is notified if it is present and visible, found
 * by a tag equal to its class name. A null reply shows a server error dialog and stops the shared
 * MainActivity.progressCustom indicator, and every delivery ends by destroying the loader id so
 * the next call starts from a new loader.
 */
package com.example.waheguru.staffbenifitfund.base_classes;

import android.content.Context;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.example.waheguru.staffbenifitfund.classes.RegistrationDetail;
import com.example.waheguru.staffbenifitfund.classes.SaveDataClass;
import com.example.waheguru.staffbenifitfund.classes.SaveDataClass4;
import com.example.waheguru.staffbenifitfund.classes.SaveDataUpload;
import com.example.waheguru.staffbenifitfund.data_loader.EditDetailAPIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.EditRegistrationlAPIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.ExpireDateAPIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.FormNameAPIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.LoginAPIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.SaveForm123APIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.SaveForm4APIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.SaveForm57APIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.SaveForm6APIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.SaveForm7APIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.SaveUploadAPIDataLoader;
import com.example.waheguru.staffbenifitfund.data_loader.UserDetailAPIDataLoader;
import com.example.waheguru.staffbenifitfund.json.IPoJo;
import com.example.waheguru.staffbenifitfund.json_model.Cargo;
import com.example.waheguru.staffbenifitfund.json_model.ReffReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit123.Form123EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit4.Form4EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit5.Form5EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit6.Form6EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit7.Form7EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.expire_validate.ExpireDateReturn;
import com.example.waheguru.staffbenifitfund.json_model.form_name.FormNameReply;
import com.example.waheguru.staffbenifitfund.json_model.user_detail_uid.ReturnEmpDetailUid;
import com.example.waheguru.staffbenifitfund.ui.EditInfoForData;
import com.example.waheguru.staffbenifitfund.ui.Form123Frag;
import com.example.waheguru.staffbenifitfund.ui.Form4Frag;
import com.example.waheguru.staffbenifitfund.ui.Form5Frag;
import com.example.waheguru.staffbenifitfund.ui.Form6Frag;
import com.example.waheguru.staffbenifitfund.ui.Form7Frag;
import com.example.waheguru.staffbenifitfund.ui.FormListFragment;
import com.example.waheguru.staffbenifitfund.ui.MainActivity;
import com.example.waheguru.staffbenifitfund.ui.MainFrag;
import com.example.waheguru.staffbenifitfund.ui.UploadForm;
import com.example.waheguru.staffbenifitfund.utilities.Utility;

/**
 * Holds the request methods together with the last fetched reply of each kind, so a fragment
 * notified through a no-argument method can read the matching public field afterwards.
 */
public class BaseApi extends AppCompatActivity {
    /**
     * Context passed to every network check, dialog and loader in this class; this class reads it
     * but never assigns it.
     */
    protected Context context;
    /**
     * Replaced on each non-null user detail reply and left unchanged when that load returns null.
     */
    public ReturnEmpDetailUid userDetail;
    /**
     * Replaced on each non-null form name reply before any of the three list screens is told to
     * read it.
     */
    public FormNameReply formNameList;
    /**
     * Written by every form save callback (Form123, Form4, Form5, Form6, Form7), so it holds
     * whichever save reply arrived last, whatever its form.
     */
    public ReffReturn reffid;
    /**
     * The edit detail callback sets at most one of these five fields per reply, chosen by the
     * reply's concrete type; the other four keep the values from earlier loads.
     */
    public Form4EditDataReturn editDetail4;
    public Form5EditDataReturn editDetail5;
    public Form6EditDataReturn editDetail6;
    public Form7EditDataReturn editDetail7;
    public Form123EditDataReturn editDetail123;
    /**
     * Reply of the last non-null expire date load, read by the screens that receive onDateReturn.
     */
    public ExpireDateReturn expireDateData;


    /**
     * This is the two-argument onCreate overload that also receives a PersistableBundle; it adds
     * no setup and only delegates to the framework.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);


    }


    /**
     * Used for every null loader reply. Any exception raised while building or showing the dialog
     * is discarded, so the calling callback still goes on to stop the progress indicator and
     * destroy its loader.
     */
    private void showErrorMessage() {
        try {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmText("Ok")
                    .setTitleText("Server Error!")
                    .setContentText("No response from server, Please try Later!!")
                    .show();
        } catch (Exception e) {

        }
    }

    /**
     * Shows the server's own message for a login answered with status 401 or 404. Like
     * showErrorMessage, it discards any dialog exception so the login callback continues to its
     * cleanup.
     */
    private void InvalidLoginMessage(String message) {
        try {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmText("Ok")
                    .setTitleText("Alert!")
                    .setContentText(message)
                    .show();
        } catch (Exception e) {

        }
    }

    /**
     * Starts a login with the given credentials through loader 1 when the network check passes;
     * otherwise it offers a Retry dialog and starts nothing.
     */
    public void callLoginAsyncTask(String userName, String password) {
        if (Utility.isNetworkAvailable(context)) {
            // restartLoader replaces any loader already registered under id 1, so a repeated login
            // uses the new callbacks and credentials. forceLoad asks the loader to fetch now and
            // ignore any result it may already hold.
            getSupportLoaderManager().restartLoader(1, null, getLoginCallBack(userName, password)).forceLoad();
        } else {
            // Offline branch: only the dialog appears, no loader is started and the progress
            // indicator is not touched here.
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            // The dialog is dismissed before the call is repeated with the
                            // captured credentials. If the device is still offline, a fresh dialog
                            // appears, so retries continue for as long as the user presses Retry.
                            sweetAlertDialog.dismiss();
                            callLoginAsyncTask(userName,  password);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    /**
     * The callbacks close over userName and password, so the loader created under id 1 uses the
     * values of the call that started it.
     */
    private LoaderManager.LoaderCallbacks<IPoJo> getLoginCallBack(String userName, String password) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // restartLoader asks for a new loader on every login call, so each attempt gets
                // its own LoginAPIDataLoader with the current credentials.
                return new LoginAPIDataLoader(context, userName, password);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                // A null reply means the loader produced no response object; the else branch
                // handles it as a server error.
                if (data != null) {
                    // The login loader is expected to return a Cargo; any other IPoJo type makes
                    // this cast throw ClassCastException.
                    Cargo temp = (Cargo) data;
                    // The status selects the outcome: 200 carries the user id in the body, 401 and
                    // 404 carry a message for the user, and any other status shows nothing.
                    if (temp.getStatus() == 200) {
                        // The body must be a decimal integer string; for example, a body of "57"
                        // reaches passwordCheckReply as 57. Integer.parseInt throws
                        // NumberFormatException for anything else, including null.
                        String uid = temp.getBody();
                        // Fragments are found by a tag equal to their class name. The reply is
                        // dropped when MainFrag is absent or not visible, for example when another
                        // screen is showing.
                        Fragment frag = getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName());
                        if (frag != null && frag.isVisible()) {
                            ((MainFrag) frag).passwordCheckReply(Integer.parseInt(uid));
                        }
                    } else if (temp.getStatus() == 401) {
                        // The 401 and 404 branches do the same thing: they pass the server message
                        // to the alert dialog.
                        String message = temp.getExceptionMessage();
                        InvalidLoginMessage(message);
                    } else if (temp.getStatus() == 404) {
                        String message = temp.getExceptionMessage();
                        InvalidLoginMessage(message);
                    } else {
                        // Any other status shows no dialog; execution falls through to stopping
                        // the progress indicator.
                        temp.getExceptionMessage();
                    }
                    // Login is the only callback here that also stops MainActivity.progressCustom
                    // on a non-null reply, so every login outcome ends the indicator.
                    MainActivity.progressCustom.stop();
                } else {
                    // Null reply: the generic server error dialog, then the indicator is stopped
                    // as well.
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Dropping loader 1 after delivery means the next login starts from a new loader
                // with new credentials, and a finished result is not delivered again to these
                // callbacks.
                getSupportLoaderManager().destroyLoader(1);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                // Runs when the manager resets this loader; destroying id 1 leaves the slot empty
                // for the next restartLoader.
                getSupportLoaderManager().destroyLoader(1);
            }
        };
    }

    /**
     * Loads the employee detail for the given user id through loader 2, with the same offline
     * Retry dialog as login.
     */
    public void callUserDetailAsyncTask(String uid) {
        if (Utility.isNetworkAvailable(context)) {
            // forceLoad makes the detail loader fetch immediately instead of reusing data it may
            // hold.
            getSupportLoaderManager().restartLoader(2, null, getUserDetailCallBack(uid)).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // Retries with the same uid string captured by the listener.
                            callUserDetailAsyncTask(uid);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getUserDetailCallBack(String uid) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // A new UserDetailAPIDataLoader is built on each call, using the uid captured when
                // the callbacks were created.
                return new UserDetailAPIDataLoader(context, uid);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    // Stored before notification because MainFrag.UserDetailFetched takes no
                    // argument and so has to rely on userDetail. The cast requires the loader to
                    // return a ReturnEmpDetailUid.
                    userDetail = (ReturnEmpDetailUid) data;
                    // If MainFrag is not visible, the field is still updated but no fragment is
                    // notified. Unlike login, this callback does not stop
                    // MainActivity.progressCustom on success.
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName());
                    if (frag != null && frag.isVisible()) {
                        ((MainFrag) frag).UserDetailFetched();
                    }
                } else {

                    // On a null reply userDetail keeps its previous value; the error dialog is
                    // shown and the indicator is stopped.
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Frees id 2 so the next user detail call builds a loader for its own uid.
                getSupportLoaderManager().destroyLoader(2);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(2);
            }
        };
    }


    /*
    Form Name LIST
     */

    public void callFormNameAsyncTask() {
        // The form name fetch takes no arguments, so a Retry simply calls again and loader 3 is
        // restarted each time.
        if (Utility.isNetworkAvailable(context)) {
            getSupportLoaderManager().restartLoader(3, null, getFormNameCallBack()).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            callFormNameAsyncTask();
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    /**
     * Callbacks for loader 3; the reply is kept in formNameList and offered to up to three
     * screens.
     */
    private LoaderManager.LoaderCallbacks<IPoJo> getFormNameCallBack() {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // The loader needs only the context, since the request carries no parameters.
                return new FormNameAPIDataLoader(context);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    // The list is replaced before any notification, so each notified fragment
                    // reads the same list.
                    formNameList = (FormNameReply) data;
                    // The three lookups are independent. Each of FormListFragment, EditInfoForData
                    // and UploadForm that is present and visible gets formNameFetched. If none
                    // qualifies, the list is only stored.
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(FormListFragment.class.getName());
                    if (frag != null && frag.isVisible()) {
                        ((FormListFragment) frag).formNameFetched();
                    }
                    Fragment frag1 = getSupportFragmentManager().findFragmentByTag(EditInfoForData.class.getName());
                    if (frag1 != null && frag1.isVisible()) {
                        ((EditInfoForData) frag1).formNameFetched();
                    }
                    Fragment frag2 = getSupportFragmentManager().findFragmentByTag(UploadForm.class.getName());
                    if (frag2 != null && frag2.isVisible()) {
                        ((UploadForm) frag2).formNameFetched();
                    }
                } else {
                    // A null reply leaves formNameList unchanged.
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Frees id 3 whether or not any fragment was notified.
                getSupportLoaderManager().destroyLoader(3);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(3);
            }
        };
    }


    /*
    Save Form 123
           */

    public void callSaveForm123AsyncTask(SaveDataClass data) {
        // Saves the Form123 data through loader 4. If the user retries after a network error, the
        // same SaveDataClass instance is sent again.
        if (Utility.isNetworkAvailable(context)) {
            getSupportLoaderManager().restartLoader(4, null, getSaveForm123CallBack(data)).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // The captured data object is resent unchanged on Retry.
                            callSaveForm123AsyncTask(data);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getSaveForm123CallBack(SaveDataClass data) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // Builds the save loader from the form data captured when the callbacks were
                // created.
                return new SaveForm123APIDataLoader(context, data);
            }

            // The data parameter of onLoadFinished shadows the captured SaveDataClass, so inside
            // this method data means the server reply, not the saved form.
            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    // The reply is kept in the shared reffid field and also passed directly to
                    // Form123Frag.refrenceNo. The cast fails if the loader returns anything other
                    // than ReffReturn.
                    reffid = (ReffReturn) data;
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(Form123Frag.class.getName());
                    if (frag != null && frag.isVisible()) {
                        ((Form123Frag) frag).refrenceNo(reffid);
                    }
                } else {
                    // The form data is not saved again automatically here; the user only sees the
                    // server error dialog.
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Frees id 4 for the next Form123 save.
                getSupportLoaderManager().destroyLoader(4);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(4);
            }
        };
    }


    /*
    Save Form 4
           */


    public void callSaveForm4AsyncTask(SaveDataClass4 data) {
        // Form4 has its own data type, SaveDataClass4, and uses loader 5.
        if (Utility.isNetworkAvailable(context)) {
            getSupportLoaderManager().restartLoader(5, null, getSaveForm4CallBack(data)).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            callSaveForm4AsyncTask(data);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getSaveForm4CallBack(SaveDataClass4 data) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // Built from the SaveDataClass4 captured by getSaveForm4CallBack.
                return new SaveForm4APIDataLoader(context, data);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    // Overwrites reffid like every other save, so a Form4 reply replaces any
                    // earlier save reply of another form.
                    reffid = (ReffReturn) data;
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(Form4Frag.class.getName());
                    // Only Form4Frag receives this reply, and only while it is visible.
                    if (frag != null && frag.isVisible()) {
                        ((Form4Frag) frag).refrenceNo(reffid);
                    }
                } else {
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Frees id 5 after either outcome.
                getSupportLoaderManager().destroyLoader(5);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(5);
            }
        };
    }


    /*
    save form5
     */
    public void callSaveForm57AsyncTask(SaveDataClass data) {
        if (Utility.isNetworkAvailable(context)) {
            // Loader id 10 is also used by the Form6 and Form7 saves; restartLoader on an id
            // already in use replaces the current loader with one built from these callbacks.
            getSupportLoaderManager().restartLoader(10, null, getSaveForm57CallBack(data)).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            callSaveForm57AsyncTask(data);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getSaveForm57CallBack(SaveDataClass data) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // Takes the SaveDataClass captured by getSaveForm57CallBack.
                return new SaveForm57APIDataLoader(context, data);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    reffid = (ReffReturn) data;
                    // Replies from this loader are passed to Form5Frag only, and only if it is
                    // present and visible.
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(Form5Frag.class.getName());
                    if (frag != null && frag.isVisible()) {
                        ((Form5Frag) frag).refrenceNo(reffid);
                    }
                } else {
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Frees id 10, the slot shared by the three SaveDataClass saves for Form5, Form6
                // and Form7.
                getSupportLoaderManager().destroyLoader(10);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(10);
            }
        };
    }


    /*
    save form6
     */

    public void callSaveForm6AsyncTask(SaveDataClass data) {
        if (Utility.isNetworkAvailable(context)) {
            // Shares id 10 with the Form5 and Form7 saves, so the loader under that id is replaced
            // by one using these Form6 callbacks.
            getSupportLoaderManager().restartLoader(10, null, getSaveForm6CallBack(data)).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            callSaveForm6AsyncTask(data);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getSaveForm6CallBack(SaveDataClass data) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // Built from the captured SaveDataClass, the same type the Form5 and Form7 saves
                // take.
                return new SaveForm6APIDataLoader(context, data);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    // Stored in the shared reffid before Form6Frag is offered it.
                    reffid = (ReffReturn) data;
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(Form6Frag.class.getName());
                    if (frag != null && frag.isVisible()) {
                        ((Form6Frag) frag).refrenceNo(reffid);
                    }
                } else {
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Frees id 10 for whichever of the three saves runs next.
                getSupportLoaderManager().destroyLoader(10);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(10);
            }
        };
    }


    /*
    save Form7
     */
    public void callSaveForm7AsyncTask(SaveDataClass data) {
        if (Utility.isNetworkAvailable(context)) {
            // Shares id 10 with the Form5 and Form6 saves; this call registers the Form7 callbacks
            // under that id.
            getSupportLoaderManager().restartLoader(10, null, getSaveForm7CallBack(data)).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            callSaveForm7AsyncTask(data);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getSaveForm7CallBack(SaveDataClass data) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // Built from the captured SaveDataClass for Form7.
                return new SaveForm7APIDataLoader(context, data);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    // Same pattern as the other saves: reffid is overwritten, then Form7Frag is
                    // given the same reply if it is visible.
                    reffid = (ReffReturn) data;
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(Form7Frag.class.getName());
                    if (frag != null && frag.isVisible()) {
                        ((Form7Frag) frag).refrenceNo(reffid);
                    }
                } else {
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Frees id 10 after the Form7 reply is handled.
                getSupportLoaderManager().destroyLoader(10);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(10);
            }
        };
    }

    /*
    Edit Info User
     */

    public void callEditDetailAsyncTask(String rid, String form) {
        // Requests the stored data of one submission, identified by rid and form, through loader
        // 7. The concrete type of the reply decides which editDetail field receives it.
        if (Utility.isNetworkAvailable(context)) {
            getSupportLoaderManager().restartLoader(7, null, getEditDetailCallBack(rid, form)).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // Retries with both captured strings unchanged.
                            callEditDetailAsyncTask(rid, form);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getEditDetailCallBack(String rid, String form) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // Both rid and form go to the loader, which decides what kind of reply to build.
                return new EditDetailAPIDataLoader(context, rid, form);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    // Types are checked in this order, and the first match sets its field. A reply
                    // of any other type sets no field but still triggers the notifications below.
                    if (data instanceof Form4EditDataReturn) {
                        editDetail4 = (Form4EditDataReturn) data;
                    } else if (data instanceof Form123EditDataReturn) {
                        editDetail123 = (Form123EditDataReturn) data;
                    } else if (data instanceof Form5EditDataReturn) {
                        editDetail5 = (Form5EditDataReturn) data;
                    } else if (data instanceof Form6EditDataReturn) {
                        editDetail6 = (Form6EditDataReturn) data;
                    } else if (data instanceof Form7EditDataReturn) {
                        editDetail7 = (Form7EditDataReturn) data;
                    }
                    // Both EditInfoForData and UploadForm use edit data. Each is notified only if
                    // present and visible, and neither is told which field changed, so each has to
                    // read the field for its own form type.
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(EditInfoForData.class.getName());
                    if (frag != null && frag.isVisible()) {
                        ((EditInfoForData) frag).editDetailFetched();
                    }
                    Fragment frag1 = getSupportFragmentManager().findFragmentByTag(UploadForm.class.getName());
                    if (frag1 != null && frag1.isVisible()) {
                        ((UploadForm) frag1).dataFetched();
                    }
                } else {
                    // A null reply leaves all five editDetail fields as they were.
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Frees id 7 so the next request for another rid or form builds a new loader.
                getSupportLoaderManager().destroyLoader(7);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(7);
            }
        };
    }


    /*
    Registration
     */

    public void callRegistrationAsyncTask(RegistrationDetail data) {
        // Submits a RegistrationDetail through loader 8, the same id the upload call uses.
        if (Utility.isNetworkAvailable(context)) {
            getSupportLoaderManager().restartLoader(8, null, getRegistrationDetailCallBack(data)).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // Retries with the captured RegistrationDetail object.
                            callRegistrationAsyncTask(data);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getRegistrationDetailCallBack(RegistrationDetail data) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // The registration loader receives the RegistrationDetail captured by
                // getRegistrationDetailCallBack.
                return new EditRegistrationlAPIDataLoader(context, data);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    // The reply is not stored in a field. It is cast to Cargo and handed straight
                    // to MainFrag.RegistrationDone, so it is not kept if MainFrag is not visible.
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName());
                    if (frag != null && frag.isVisible()) {
                        ((MainFrag) frag).RegistrationDone((Cargo) data);
                    }
                } else {
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Frees id 8 for the next registration or upload call.
                getSupportLoaderManager().destroyLoader(8);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(8);
            }
        };
    }


    /*
    upload form
     */

    public void callSaveUploadAsyncTask(SaveDataUpload data) {
        // Uploads a SaveDataUpload through loader 8; restartLoader replaces whatever loader the
        // registration call may have left under that id.
        if (Utility.isNetworkAvailable(context)) {
            getSupportLoaderManager().restartLoader(8, null, getSaveUploadCallBack(data)).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            // Retries with the captured SaveDataUpload object.
                            callSaveUploadAsyncTask(data);
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getSaveUploadCallBack(SaveDataUpload data) {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // The upload loader receives the SaveDataUpload captured by getSaveUploadCallBack.
                return new SaveUploadAPIDataLoader(context, data);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    // As with registration, the Cargo reply goes only to a visible UploadForm and
                    // is not kept in a field.
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(UploadForm.class.getName());
                    if (frag != null && frag.isVisible()) {
                        ((UploadForm) frag).uploadDone((Cargo) data);
                    }
                } else {
                    // On a null reply the user sees the generic server error; UploadForm gets no
                    // call at all.
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Frees id 8 after the upload reply is handled.
                getSupportLoaderManager().destroyLoader(8);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                getSupportLoaderManager().destroyLoader(8);
            }
        };
    }


    /*
    last date API
     */
    public void callDateExpireAsyncTask() {
        // Fetches the expire date data through loader 9. It takes no arguments, so a retry is an
        // identical call.
        if (Utility.isNetworkAvailable(context)) {
            getSupportLoaderManager().restartLoader(9, null, getDateExpireCallBack()).forceLoad();
        } else {
            new cn.pedant.SweetAlert.SweetAlertDialog(context, cn.pedant.SweetAlert.SweetAlertDialog.ERROR_TYPE)
                    .setConfirmClickListener(new cn.pedant.SweetAlert.SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(cn.pedant.SweetAlert.SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            callDateExpireAsyncTask();
                        }
                    })
                    .setConfirmText("Retry")
                    .setTitleText("Network Error!")
                    .setContentText("network not found!")
                    .show();
        }
    }

    private LoaderManager.LoaderCallbacks<IPoJo> getDateExpireCallBack() {
        return new LoaderManager.LoaderCallbacks<IPoJo>() {
            @NonNull
            @Override
            public Loader<IPoJo> onCreateLoader(int id, @Nullable Bundle args) {
                // The loader needs only the context, since the request has no parameters.
                return new ExpireDateAPIDataLoader(context);
            }

            @Override
            public void onLoadFinished(@NonNull Loader<IPoJo> loader, IPoJo data) {
                if (data != null) {
                    // Stored before notification because onDateReturn takes no argument, so each
                    // screen has to read expireDateData.
                    expireDateData = (ExpireDateReturn) data;
                    // Four independent checks follow: MainFrag, FormListFragment, EditInfoForData
                    // and UploadForm are each notified if present and visible, so more than one
                    // may receive the call.
                    Fragment frag = getSupportFragmentManager().findFragmentByTag(MainFrag.class.getName());
                    if (frag != null && frag.isVisible()) {
                        ((MainFrag) frag).onDateReturn();
                    }
                    Fragment frag1 = getSupportFragmentManager().findFragmentByTag(FormListFragment.class.getName());
                    if (frag1 != null && frag1.isVisible()) {
                        ((FormListFragment) frag1).onDateReturn();
                    }
                    Fragment frag2 = getSupportFragmentManager().findFragmentByTag(EditInfoForData.class.getName());
                    if (frag2 != null && frag2.isVisible()) {
                        ((EditInfoForData) frag2).onDateReturn();
                    }
                    Fragment frag3 = getSupportFragmentManager().findFragmentByTag(UploadForm.class.getName());
                    if (frag3 != null && frag3.isVisible()) {
                        ((UploadForm) frag3).onDateReturn();
                    }
                } else {

                    // A null reply keeps the previous expireDateData and stops the progress
                    // indicator.
                    showErrorMessage();
                    MainActivity.progressCustom.stop();
                }
                // Id 9 is used by no other call, so this frees only the expire date loader.
                getSupportLoaderManager().destroyLoader(9);
            }

            @Override
            public void onLoaderReset(@NonNull Loader<IPoJo> loader) {
                // Called on reset; it clears id 9 so the next expire date call starts from a new
                // loader.
                getSupportLoaderManager().destroyLoader(9);
            }
        };
    }


}
