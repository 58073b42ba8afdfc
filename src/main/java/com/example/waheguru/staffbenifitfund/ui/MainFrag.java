/*
 * Drives log-in and registration, then shows the home choices, by switching between three sections
 * of one layout. The button handlers check the fields, start the shared progress spinner and call
 * MainActivity's request methods, and the handler methods below update the screen. A log-in is
 * complete only once the employee record for the uid is fetched: passwordCheckReply stores the uid
 * and requests the record, and UserDetailFetched clears the uid again if no record came back. The
 * home buttons set MainActivity.formMode before opening the next screen.
 */
package com.example.waheguru.staffbenifitfund.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.waheguru.staffbenifitfund.R;
import com.example.waheguru.staffbenifitfund.base_classes.BaseActivity;
import com.example.waheguru.staffbenifitfund.base_classes.BaseFragment;
import com.example.waheguru.staffbenifitfund.classes.RegistrationDetail;
import com.example.waheguru.staffbenifitfund.json_model.Cargo;
import com.example.waheguru.staffbenifitfund.utilities.Utility;
import com.example.waheguru.staffbenifitfund.utilities.Utils;

/**
 * First screen: log in or register, then the home choices (new form, edit a form, upload the
 * attested form).
 */
public class MainFrag extends BaseFragment {

    private EditText mUserName, mPassword, mRegUid, mRegName, mRegEmail, mRegPassword;
    private LinearLayout linearLogin, linearRegister, linearHome;
    private TextView mWelcome;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fetchId(view);
        // Coming back from a form once logged in shows the home choices again.
        if (((MainActivity) getActivity()).uid != null && ((MainActivity) getActivity()).userDetail != null) {
            showHome();
        }
    }

    private void fetchId(View view) {
        linearLogin = view.findViewById(R.id.linear_login);
        linearRegister = view.findViewById(R.id.linear_register);
        linearHome = view.findViewById(R.id.linear_home);
        mUserName = view.findViewById(R.id.txt_user_name);
        mPassword = view.findViewById(R.id.txt_password);
        mRegUid = view.findViewById(R.id.txt_reg_uid);
        mRegName = view.findViewById(R.id.txt_reg_name);
        mRegEmail = view.findViewById(R.id.txt_reg_email);
        mRegPassword = view.findViewById(R.id.txt_reg_password);
        mWelcome = view.findViewById(R.id.txt_welcome);
        view.findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the user name is trimmed; the password is sent as typed, so leading or
                // trailing spaces count as part of it.
                if (checkValidation(mUserName, mPassword)) {
                    Utils.hideSoftKeyboard(getActivity());
                    // passwordCheckReply leaves the spinner running through the record fetch, and
                    // UserDetailFetched stops it.
                    MainActivity.progressCustom.start();
                    ((MainActivity) getActivity()).callLoginAsyncTask(mUserName.getText().toString().trim(), mPassword.getText().toString());
                }
            }
        });
        view.findViewById(R.id.btn_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptiness is checked on all four fields first, so every blank field gets marked;
                // the e-mail format is checked only after that.
                if (!checkValidation(mRegUid, mRegName, mRegEmail, mRegPassword)) {
                    return;
                }
                if (!BaseActivity.isValidEmail(mRegEmail.getText().toString().trim())) {
                    mRegEmail.setError("Not a valid e-mail");
                    return;
                }
                // Every value is trimmed except the password, matching the log-in button.
                RegistrationDetail detail = new RegistrationDetail();
                detail.setUIDNO(mRegUid.getText().toString().trim());
                detail.setEMPNAME(mRegName.getText().toString().trim());
                detail.setEMAILID(mRegEmail.getText().toString().trim());
                detail.setPASSWORD(mRegPassword.getText().toString());
                Utils.hideSoftKeyboard(getActivity());
                MainActivity.progressCustom.start();
                ((MainActivity) getActivity()).callRegistrationAsyncTask(detail);
            }
        });
        view.findViewById(R.id.btn_show_register).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(linearRegister);
            }
        });
        view.findViewById(R.id.btn_show_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(linearLogin);
            }
        });
        // formMode 0 marks that a new form is being filled, for the screens that follow.
        view.findViewById(R.id.btn_new_form).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).formMode = 0;
                ((MainActivity) getActivity()).replaceFragmentwithAnimmationLeft(FormListFragment.class.getName(), MainFrag.class.getName(), true, null);
            }
        });
        // formMode 1 marks that a saved form is being edited.
        view.findViewById(R.id.btn_edit_form).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).formMode = 1;
                ((MainActivity) getActivity()).replaceFragmentwithAnimmationLeft(EditInfoForData.class.getName(), MainFrag.class.getName(), true, null);
            }
        });
        // Upload leaves formMode as it was.
        view.findViewById(R.id.btn_upload_form).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).replaceFragmentwithAnimmationLeft(UploadForm.class.getName(), MainFrag.class.getName(), true, null);
            }
        });
    }

    /**
     * Marks each empty field; true when none is empty.
     */
    private boolean checkValidation(EditText... fields) {
        boolean valid = true;
        for (EditText field : fields) {
            // Whitespace-only input counts as empty. The loop does not stop at the first blank
            // field, so each blank field gets its own error.
            if (field.getText().toString().trim().equals("")) {
                field.setError("Can not be empty");
                valid = false;
            }
        }
        return valid;
    }

    private void show(LinearLayout section) {
        // When one of the three sections is passed, exactly that one is visible; any other value
        // hides all three.
        linearLogin.setVisibility(section == linearLogin ? View.VISIBLE : View.GONE);
        linearRegister.setVisibility(section == linearRegister ? View.VISIBLE : View.GONE);
        linearHome.setVisibility(section == linearHome ? View.VISIBLE : View.GONE);
    }

    private void showHome() {
        // Reads the first record's name, so the list must not be empty. UserDetailFetched checks
        // the size before calling, and onViewCreated relies on uid having been cleared when the
        // list was empty.
        mWelcome.setText("Welcome, " + ((MainActivity) getActivity()).userDetail.getCargo().get(0).getEMPNAME());
        show(linearHome);
    }

    /**
     * The log-in succeeded: keeps the user's id and fetches the employee record.
     */
    public void passwordCheckReply(int uid) {
        ((MainActivity) getActivity()).uid = String.valueOf(uid);
        ((MainActivity) getActivity()).callUserDetailAsyncTask(String.valueOf(uid));
    }

    /**
     * An empty list means the UID has no employee record, so the log-in is undone by clearing uid
     * and the home choices stay hidden.
     */
    public void UserDetailFetched() {
        MainActivity.progressCustom.stop();
        if (((MainActivity) getActivity()).userDetail.getCargo().size() == 0) {
            ((MainActivity) getActivity()).uid = null;
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Invalid UID", "No record found against this UID");
        } else {
            showHome();
        }
    }

    public void RegistrationDone(Cargo cargo) {
        MainActivity.progressCustom.stop();
        // Status 200 is success: the body is the server's text, the new UID is copied into the
        // log-in field and the log-in section is shown. Any other status shows the server's
        // ExceptionMessage.
        if (cargo.getStatus() == 200) {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE, "Registered", cargo.getBody());
            mUserName.setText(mRegUid.getText());
            show(linearLogin);
        } else {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Registration failed", cargo.getExceptionMessage());
        }
    }

    /**
     * Stops the spinner and changes nothing else on screen.
     */
    public void onDateReturn() {
        MainActivity.progressCustom.stop();
    }
}
