/*
 * Builds and submits a form with an employee's scholar, course and fee details, working closely
 * with MainActivity, which holds the selected form type, the edit-mode flag, the fetched employee
 * or saved record, the shared progress indicator and the tasks that fetch and save. On view
 * creation, fetchId binds every widget and attaches the radio and text listeners. It then fills
 * the fields either from MainActivity.editDetail123 (formMode 1) or from MainActivity.userDetail.
 * Radio listeners keep gender, afilated and preAttested as strings, and the payslip methods keep a
 * Base64 JPEG in sendedImage; saveAllDataInObj reads both along with the text fields. Saving runs
 * validateAllDataCheck, saveAllDataInObj, then MainActivity.callSaveForm123AsyncTask, and
 * refrenceNo and UserDetailFetched report save and lookup results and stop the progress indicator.
 */
package com.example.waheguru.staffbenifitfund.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.BitmapCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.waheguru.staffbenifitfund.R;
import com.example.waheguru.staffbenifitfund.base_classes.BaseFragment;
import com.example.waheguru.staffbenifitfund.classes.SaveDataClass;
import com.example.waheguru.staffbenifitfund.json_model.ReffReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit123.Form123EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.user_detail_uid.ReturnEmpDetailUid;
import com.example.waheguru.staffbenifitfund.utilities.ImageUtility;
import com.example.waheguru.staffbenifitfund.utilities.Utility;

import java.io.ByteArrayOutputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fragment for form types 1 to 3, filled either from an employee lookup (new form) or from an
 * existing record (edit, when formMode is 1). It gathers scholar, course and fee
 * details and hands a SaveDataClass to MainActivity. Gender, recognition and attestation stay null
 * until their radio buttons are checked.
 */
public class Form123Frag extends BaseFragment {


    /**
     * gender, afilated and preAttested are written only by the radio listeners, including when
     * setAllDataToFields checks a button in code. oldPay keeps the pay band as loaded, even if the
     * user later edits the pay band field. sendedImage holds the Base64 payslip JPEG and is sent
     * only outside edit mode.
     */
    private String gender, afilated, oldPay, preAttested, sendedImage;
    private LinearLayout linearImage, linearAll;
    private EditText mDetailUniTxt, mEmailTxt, mNameCourse, mNameInstituteTxt, mPayBandTxt, mMobileTxt;
    private EditText mNameScholarTxt, mNameUniTxt, mTotalFeeTxt, mYearTxt, mMonthTxt;
    private TextView mEmpNameTxt, mUidTxt, mEmpFatherNameTxt, mDobTxt, mDoaTxt, mDesigTxt, mDepartTxt, mDIvisionTxt, mToDateTxt, mFromDateTxt;
    private ImageView imageView;
    private TextView image1;
    private Button btnFetchDetail, btnSaveAllDetail;
    private RadioButton maleRadio, femaleRadio, recognizedYesRadio, recognizedNoRadio;
    private Handler handler;
    /**
     * Holds MainActivity.selectedForm as text. It is sent unchanged as FORMTYPE, while
     * validateAllDataCheck reads selectedForm from the activity again for the pay band range.
     */
    private String formType;
    /**
     * Holds the last bitmap decoded by setImage, which is then compressed into sendedImage.
     */
    private Bitmap finalBitmap;
    private String picturePath;
    private RadioGroup genderGroup, recognizedGroup, attestedGroup;
    private RadioButton attestedYesRadio, attestedNoRadio;
    /**
     * The start date (year, month, day) and end date (year1, month1, day1) from the last date
     * pick. The months are zero-based, as DatePicker and Calendar give them, so dateConvert gets
     * month + 1 when they are shown.
     */
    private int year, month, day, year1, month1, day1;
    private double time;
    /**
     * Set only when setImage reaches its third decode, from ImageUtility.saveBitmap.
     */
    String base64String;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_form123, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The no-argument Handler binds to the looper of the thread running onViewCreated, so the
        // delayed back-stack pops in refrenceNo run on the UI thread.
        handler = new Handler();
        // Read once per view, so the FORMTYPE sent on save is whatever form was selected when the
        // view was created.
        formType = String.valueOf(((MainActivity) getActivity()).selectedForm);
        fetchId(view);
    }

    /**
     * Binds every widget and wires its listener, then fills the fields. The radio listeners must
     * be attached before setAllDataToFields, because that method sets the state strings only by
     * checking radio buttons. The watchers on the year and month fields must also be attached
     * before the fields are filled.
     */
    private void fetchId(View view) {
        maleRadio = view.findViewById(R.id.radioMale);
        femaleRadio = view.findViewById(R.id.radioFemale);
        recognizedYesRadio = view.findViewById(R.id.radioYes);
        recognizedNoRadio = view.findViewById(R.id.radioNo);
        attestedNoRadio = view.findViewById(R.id.radioNo_pre);
        attestedYesRadio = view.findViewById(R.id.radioYes_pre);
        addGenderListener(view);
        addRecognizedListener(view);
        addAttestedListener(view);
        linearImage = view.findViewById(R.id.linear_img);
        // In edit mode the payslip picker is hidden, and the image is neither validated nor sent.
        if (((MainActivity) getActivity()).formMode == 1) {
            linearImage.setVisibility(View.GONE);
        } else {
            linearImage.setVisibility(View.VISIBLE);
        }
        image1 = view.findViewById(R.id.image1txt);
        btnFetchDetail = view.findViewById(R.id.btn_fetch_detail);
        btnSaveAllDetail = view.findViewById(R.id.btn_save_data);
        linearAll = view.findViewById(R.id.linear_all);
        mUidTxt = view.findViewById(R.id.txt_uid);
        mEmpNameTxt = view.findViewById(R.id.txt_emp_name);
        mEmpFatherNameTxt = view.findViewById(R.id.txt_father_name);
        mDobTxt = view.findViewById(R.id.txt_dob);
        mDoaTxt = view.findViewById(R.id.txt_doa);
        mDesigTxt = view.findViewById(R.id.txt_desig);
        mPayBandTxt = view.findViewById(R.id.txt_payband);
        mDepartTxt = view.findViewById(R.id.txt_department);
        mDIvisionTxt = view.findViewById(R.id.txt_division);
        mMobileTxt = view.findViewById(R.id.txt_mobile);
        mEmailTxt = view.findViewById(R.id.txt_email);
        mNameScholarTxt = view.findViewById(R.id.txt_name_scholar);
        mNameCourse = view.findViewById(R.id.txt_course_name);
        mYearTxt = view.findViewById(R.id.txt_year);
        // Typing a duration in years clears any duration in months, and the month watcher does the
        // reverse, so only one unit is held at a time. Both watchers also clear the start and end
        // dates, because the end date was derived from the old duration.
        mYearTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mFromDateTxt.setText("");
                mToDateTxt.setText("");
                // The length checks stop the two watchers from clearing each other in a loop.
                // Clearing the month fires the month watcher with empty text, which then leaves
                // the year alone.
                if (mYearTxt.getText().toString().trim().length() > 0) {
                    if (mMonthTxt.getText().toString().trim().length() > 0) {
                        mMonthTxt.setText("");
                    }
                }
            }
        });
        mMonthTxt = view.findViewById(R.id.txt_month);
        mMonthTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Because these watchers clear the dates, setAllDataToFields fills the date fields
                // after the duration fields; the reverse order would leave the dates blank. If a
                // record has both durations, setting the month clears the year.
                mFromDateTxt.setText("");
                mToDateTxt.setText("");
                if (mMonthTxt.getText().toString().trim().length() > 0) {
                    if (mYearTxt.getText().toString().trim().length() > 0) {
                        mYearTxt.setText("");
                    }
                }
            }
        });
        mFromDateTxt = view.findViewById(R.id.txt_from_date);
        // Only the start date is picked. The end date is always computed from it in datePicker, so
        // the end field gets no click listener.
        mFromDateTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePicker();
            }
        });
        mToDateTxt = view.findViewById(R.id.txt_to_date);
        mNameInstituteTxt = view.findViewById(R.id.txt_name_institute);
        mNameUniTxt = view.findViewById(R.id.txt_name_university);
        mDetailUniTxt = view.findViewById(R.id.txt_university_details);
        mTotalFeeTxt = view.findViewById(R.id.txt_total_fee);
        // The UID field is disabled below and the button is hidden by showAllField(true). It only
        // starts MainActivity's lookup, whose result is shown through UserDetailFetched.
        btnFetchDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUidTxt.getText().toString().equals("")) {
                    Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "UID No", "can not be empty");
                } else {
                    MainActivity.progressCustom.start();
                    ((MainActivity) getActivity()).callUserDetailAsyncTask(mUidTxt.getText().toString());
                }
            }
        });
        btnSaveAllDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation runs before the progress indicator starts, so a form that fails shows
                // only its error dialogs and never a spinner.
                if (validateAllDataCheck()) {
                    MainActivity.progressCustom.start();
                    ((MainActivity) getActivity()).callSaveForm123AsyncTask(saveAllDataInObj());
                }
            }
        });
        imageView = view.findViewById(R.id.image_form123);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).imageOption(0);
            }
        });
        // Called with true at start, so the fetch button starts hidden and the save button and
        // full form start visible.
        showAllField(true);
        mUidTxt.setEnabled(false);
        // setDataToFields reads userDetail.getCargo().get(0), so outside edit mode MainActivity
        // must already hold a lookup result with at least one entry.
        if (((MainActivity) getActivity()).formMode == 1) {
            setAllDataToFields();
        } else {
            setDataToFields();
        }
    }

    /**
     * Copies every field into a SaveDataClass. Text fields are sent as shown, the radio and image
     * state come from the fields set by the listeners, and both duration dates go out in the
     * mm-dd-yyyy form that datePicker writes.
     */
    private SaveDataClass saveAllDataInObj() {
        SaveDataClass sdc = new SaveDataClass();
        sdc.setUIDNO(mUidTxt.getText().toString());
        sdc.setEMPNAME(mEmpNameTxt.getText().toString());
        sdc.setFATHERNAME(mEmpFatherNameTxt.getText().toString());
        // dd-mm-yyyy is sent as mm-dd-yyyy
        String dob = mDobTxt.getText().toString();
        // For example "25-12-1980" becomes "12-25-1980". A field left empty, because the record
        // had no date, is sent empty.
        if (dob.length() >= 10) {
            String dd = dob.substring(0, 2);
            String mm = dob.substring(3, 5);
            String yy = dob.substring(6, 10);
            dob = mm + "-" + dd + "-" + yy;
        }
        sdc.setDOB(dob);
        // dob is reused for the date of appointment field, with the same day and month swap
        // applied.
        dob = mDoaTxt.getText().toString();
        if (dob.length() >= 10) {
            String dd = dob.substring(0, 2);
            String mm = dob.substring(3, 5);
            String yy = dob.substring(6, 10);
            dob = mm + "-" + dd + "-" + yy;
        }
        sdc.setDOA(dob);
        sdc.setDESIGNATION(mDesigTxt.getText().toString());
        sdc.setOLDPAYBAND(oldPay);
        sdc.setPAYBAND(mPayBandTxt.getText().toString());
        sdc.setDEPARTMENT(mDepartTxt.getText().toString());
        sdc.setDIVISION(mDIvisionTxt.getText().toString());
        sdc.setMOBILENO(mMobileTxt.getText().toString());
        sdc.setEMAILID(mEmailTxt.getText().toString());
        sdc.setSCHOALRNAME(mNameScholarTxt.getText().toString());
        sdc.setCOURSENAME(mNameCourse.getText().toString());
        sdc.setCOURSEDURATION(mYearTxt.getText().toString());
        sdc.setCOURSEDURATION_INMONTH(mMonthTxt.getText().toString());
        sdc.setDURATIONFROM(mFromDateTxt.getText().toString());
        sdc.setDURATIONTO(mToDateTxt.getText().toString());
        sdc.setINSTITUTENAME(mNameInstituteTxt.getText().toString());
        sdc.setUNIVERSITYNAME(mNameUniTxt.getText().toString());
        sdc.setRECOGNIZEUNIVERSITY(afilated);
        sdc.setUNIVERSITYDETAILS(mDetailUniTxt.getText().toString());
        sdc.setTOTALFEES(mTotalFeeTxt.getText().toString());
        sdc.setGENDER(gender);
        sdc.setFORMTYPE(formType);
        sdc.setFORM_ATTESTED_Y_N(preAttested);
        // Outside edit mode the payslip and an empty extension are added. In edit mode image1 and
        // ext1 are not set on the object at all.
        if (((MainActivity) getActivity()).formMode != 1) {
            sdc.setImage1(sendedImage);
            sdc.setExt1("");
        }
        return sdc;
    }

    /**
     * check stays 0 when all is valid. Any field error sets it to 1 and shows one summary dialog.
     * A missing gender or recognition choice sets it to 2, which shows only the radio dialog,
     * though the field errors from earlier checks still stay on their widgets.
     */
    private boolean validateAllDataCheck() {
        int check = 0;
        if (mTotalFeeTxt.getText().toString().length() < 1) {
            mTotalFeeTxt.setError("can not be empty.");
            check = 1;
        }
        if (mDetailUniTxt.getText().toString().length() < 1) {
            mDetailUniTxt.setError("can not be empty.");
            check = 1;
        }
        if (mNameUniTxt.getText().toString().length() < 1) {
            mNameUniTxt.setError("can not be empty.");
            check = 1;
        }
        if (mNameInstituteTxt.getText().toString().length() < 1) {
            mNameInstituteTxt.setError("can not be empty.");
            check = 1;
        }
        if (mFromDateTxt.getText().toString().length() < 1) {
            mFromDateTxt.setError("can not be empty.");
            check = 1;
        }
        // A duration fails only when both year and month are empty, and the error is shown on the
        // year field.
        if (mYearTxt.getText().toString().length() < 1) {
            if (mMonthTxt.getText().toString().length() < 1) {
                mYearTxt.setError("can not be empty.");
                check = 1;
            }
        }
        if (mNameCourse.getText().toString().length() < 1) {
            mNameCourse.setError("can not be empty.");
            check = 1;
        }
        if (mNameScholarTxt.getText().toString().length() < 1) {
            mNameScholarTxt.setError("can not be empty.");
            check = 1;
        }
        // The mobile number must be exactly 10 characters. Its content is not checked, so 9 or 11
        // digits fail but any 10 characters pass.
        if (mMobileTxt.getText().toString().length() != 10) {
            mMobileTxt.setError("Please Enter Valid Phone number.");
            check = 1;
        }
        boolean payBandEmpty = mPayBandTxt.getText().toString().trim().equals("");
        if (payBandEmpty) {
            mPayBandTxt.setError("can not be empty.");
            check = 1;
        }
        // Form 1 takes a pay band from 2400 to 4800, both ends included. Forms 2 and 3 take at
        // most 2400, so 2400 passes both rules. The value goes through Integer.parseInt, so the
        // field must hold an integer.
        if (!payBandEmpty && ((MainActivity) getActivity()).selectedForm == 1) {
            if ((Integer.parseInt(mPayBandTxt.getText().toString().trim()) < 2400 || (Integer.parseInt(mPayBandTxt.getText().toString().trim()) > 4800))) {
                mPayBandTxt.setError("Should be from 2400 to 4800!!");
                check = 1;
            }
        }
        if (!payBandEmpty && (((MainActivity) getActivity()).selectedForm == 2 || ((MainActivity) getActivity()).selectedForm == 3)) {
            if ((Integer.parseInt(mPayBandTxt.getText().toString().trim()) > 2400)) {
                mPayBandTxt.setError("not more then 2400!!");
                check = 1;
            }
        }
        // The payslip is required only for new forms, matching saveAllDataInObj, which sends it
        // only outside edit mode.
        if (((MainActivity) getActivity()).formMode != 1) {
            if (sendedImage == null || sendedImage.length() < 1) {
                image1.setError("Please Click photo of payslip");
                check = 1;
            }
        }
        // Attestation is not checked here, so preAttested can be sent as null when neither of its
        // buttons was checked.
        if (gender == null && afilated == null) {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Gender and Institute Recognized", "Please select Gender and Instutute type");
            check = 2;
        } else if (gender == null || afilated == null) {
            if (gender == null) {
                Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Select Gender", "Please select male or female");
            } else {
                Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Institute Recognized?", "Please select yes or no");
            }
            check = 2;
        }
        if (check == 0) {
            return true;
        } else if (check == 2) {
            return false;
        } else {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Empty Fields?", "Please fill up all fields");
            return false;
        }
    }

    public static boolean isEditTextContainEmail(EditText argEditText) {
        String EMAIL_STRING = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+"
                + "(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        try {
            Pattern p1 = Pattern.compile(EMAIL_STRING);
            Matcher m1 = p1.matcher(argEditText.getText());
            return m1.matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void addGenderListener(View view) {
        genderGroup = view.findViewById(R.id.radioSex);
        // clearCheck runs before the listener is attached. The switch ignores any id but the two
        // buttons, so a later clearCheck, as in setAllDataToFields, keeps the old gender until the
        // next check fires.
        genderGroup.clearCheck();
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioFemale:
                        gender = "FEMALE";
                        break;
                    case R.id.radioMale:
                        gender = "MALE";
                        break;
                }
            }
        });
    }

    public void addRecognizedListener(View view) {
        recognizedGroup = view.findViewById(R.id.radio);
        // The stored values are "Yes" and "No". setAllDataToFields reads them back
        // case-insensitively.
        recognizedGroup.clearCheck();
        recognizedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioYes:
                        afilated = "Yes";
                        break;
                    case R.id.radioNo:
                        afilated = "No";
                        break;
                }
            }
        });
    }

    public void addAttestedListener(View view) {
        attestedGroup = view.findViewById(R.id.radio_pre);
        // The stored values are "Y" and "N", the same letters setAllDataToFields compares when it
        // loads a record.
        attestedGroup.clearCheck();
        attestedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radioYes_pre:
                        preAttested = "Y";
                        break;
                    case R.id.radioNo_pre:
                        preAttested = "N";
                        break;
                }
            }
        });
    }

    /**
     * Toggles between the lookup step (fetch button only) and the full form (fields and save
     * button). The two buttons are never visible together.
     */
    private void showAllField(boolean show) {
        if (show) {
            linearAll.setVisibility(View.VISIBLE);
            btnFetchDetail.setVisibility(View.GONE);
            btnSaveAllDetail.setVisibility(View.VISIBLE);
        } else {
            linearAll.setVisibility(View.GONE);
            btnFetchDetail.setVisibility(View.VISIBLE);
            btnSaveAllDetail.setVisibility(View.GONE);
        }
    }

    /**
     * An empty cargo list in MainActivity.userDetail means the UID matched no record, and the form
     * is left as it is. Otherwise the first entry fills the fields and the UID is locked.
     */
    public void UserDetailFetched() {
        MainActivity.progressCustom.stop();
        if (((MainActivity) getActivity()).userDetail.getCargo().size() == 0) {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Invalid UID", "No record found against this UID");
        } else {
            showAllField(true);
            mUidTxt.setEnabled(false);
            setDataToFields();
        }
    }

    /**
     * Fills the employee fields from the first cargo entry and leaves a field untouched when its
     * value is null. A null father name is shown as "-----", and that placeholder is what
     * saveAllDataInObj would send. The grade pay fills both oldPay and the editable pay band
     * field.
     */
    private void setDataToFields() {
        ReturnEmpDetailUid userDetail = ((MainActivity) getActivity()).userDetail;
        mEmpNameTxt.setText(userDetail.getCargo().get(0).getEMPNAME());
        mUidTxt.setText(((MainActivity) getActivity()).uid);
        if (userDetail.getCargo().get(0).getEMPFATHERNAME() != null) {
            mEmpFatherNameTxt.setText(userDetail.getCargo().get(0).getEMPFATHERNAME().toString());
        } else {
            mEmpFatherNameTxt.setText("-----");
        }
        if (userDetail.getCargo().get(0).getDOB() != null) {
            mDobTxt.setText(userDetail.getCargo().get(0).getDOB());
        }
        if (userDetail.getCargo().get(0).getDOA() != null) {
            mDoaTxt.setText(userDetail.getCargo().get(0).getDOA());
        }
        if (userDetail.getCargo().get(0).getEMPDESIG() != null) {
            mDesigTxt.setText(userDetail.getCargo().get(0).getEMPDESIG());
        }
        if (userDetail.getCargo().get(0).getEMPDEPT() != null) {
            mDepartTxt.setText(userDetail.getCargo().get(0).getEMPDEPT());
        }
        if (userDetail.getCargo().get(0).getEMPBBRANCH() != null) {
            mDIvisionTxt.setText(userDetail.getCargo().get(0).getEMPBBRANCH());
        }
        if (userDetail.getCargo().get(0).getGRADEPAY() != null) {
            oldPay = userDetail.getCargo().get(0).getGRADEPAY().toString();
            mPayBandTxt.setText(userDetail.getCargo().get(0).getGRADEPAY().toString());
        }
        // The identity fields are locked, while pay band, mobile, email and the course fields stay
        // editable.
        mEmpNameTxt.setEnabled(false);
        mEmpFatherNameTxt.setEnabled(false);
        mDobTxt.setEnabled(false);
        mDoaTxt.setEnabled(false);
        mDesigTxt.setEnabled(false);
        mDepartTxt.setEnabled(false);
        mDIvisionTxt.setEnabled(false);
    }

    /**
     * Needs a duration first, since the end date is derived from it. When a start date is already
     * shown, it is parsed back from mm-dd-yyyy: the year from the last four characters, the day
     * from between the two hyphens, and the month from before the first hyphen, minus one for the
     * zero-based DatePicker.
     */
    private void datePicker() {
        if (mYearTxt.getText().toString().trim().length() > 0 || mMonthTxt.getText().toString().trim().length() > 0) {
            View view = View.inflate(getActivity(), R.layout.date_time_picker, null);
            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            final DatePicker datePicker = view.findViewById(R.id.date_picker);
            if (!mFromDateTxt.getText().toString().equals("")) {
                String dateSelected = mFromDateTxt.getText().toString();
                int yy = Integer.parseInt(dateSelected.substring(dateSelected.length() - 4, dateSelected.length()));
                int dd = Integer.parseInt(dateSelected.substring(dateSelected.indexOf("-") + 1, dateSelected.lastIndexOf("-")));
                int mm = Integer.parseInt(dateSelected.substring(0, dateSelected.indexOf("-"))) - 1;
                datePicker.updateDate(yy, mm, dd);
            }
            (view.findViewById(R.id.date_time_set)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // end date = start date plus the course duration in years, else in months
                    Calendar cal = new GregorianCalendar(datePicker.getYear(),
                            datePicker.getMonth(),
                            datePicker.getDayOfMonth(), 10, 10);
                    // A year duration takes precedence. The watchers keep only one unit filled, so
                    // the month value is used only when the year is empty. Calendar.add rolls over
                    // and clamps the day: a start on day 31 with a one-month duration lands on the
                    // last day of a shorter next month.
                    if (mYearTxt.getText().toString().trim().length() > 0) {
                        cal.add(Calendar.YEAR, Integer.parseInt(mYearTxt.getText().toString()));
                    } else {
                        cal.add(Calendar.MONTH, Integer.parseInt(mMonthTxt.getText().toString()));
                    }
                    year = datePicker.getYear();
                    month = datePicker.getMonth();
                    day = datePicker.getDayOfMonth();
                    day1 = cal.get(Calendar.DAY_OF_MONTH);
                    month1 = cal.get(Calendar.MONTH);
                    year1 = cal.get(Calendar.YEAR);
                    // Both dates are written as mm-dd-yyyy with zero-padded month and day, the
                    // form that this method parses back and that saveAllDataInObj sends unchanged.
                    mFromDateTxt.setText(dateConvert(month + 1) + "-" + dateConvert(day) + "-" + year);
                    mToDateTxt.setText(dateConvert(month1 + 1) + "-" + dateConvert(day1) + "-" + year1);
                    alertDialog.dismiss();
                }
            });
            alertDialog.setView(view);
            alertDialog.show();
        } else {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Course Duration", "Please select course duration first either year or month");
        }
    }

    /**
     * Zero-pads single-digit values, so 3 becomes "03" and 12 stays "12". It is used for both
     * months and days.
     */
    private String dateConvert(int monthInt) {
        if (String.valueOf(monthInt).length() < 2)
            return "0" + String.valueOf(monthInt);
        else
            return String.valueOf(monthInt);
    }

    /**
     * Loads a payslip from a file path, shows a preview, and stores it Base64-encoded as a JPEG at
     * quality 100. A failure, such as a file that cannot be decoded, clears sendedImage as it
     * clears the preview.
     */
    public void setImage(String path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The preview is decoded at a quarter of each side, separately from the upload bitmap
            // below.
            options.inSampleSize = 4;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            imageView.setImageBitmap(bitmap);
            // decode with growing sample sizes until the bitmap is small enough
            int[] sampleSizes = {2, 4, 8, 16};
            // The loop tries sample sizes 2, 4 and 8, stopping once the allocation falls to 302800
            // bytes or less, or after the third try. With four bytes per pixel, a 3000x4000 image
            // gives 12,000,000 bytes at 2 and 3,000,000 at 4. It then gives 750,000 at 8, where
            // the third try stops the loop and also passes the bitmap to ImageUtility.saveBitmap.
            // The 16 entry is never reached.
            for (int x = 0, y = 400000; y > 302800; x++) {
                options.inSampleSize = sampleSizes[x];
                finalBitmap = BitmapFactory.decodeFile(path, options);
                y = BitmapCompat.getAllocationByteCount(finalBitmap);
                if (x >= 2) {
                    base64String = ImageUtility.getInstance().saveBitmap(finalBitmap, "sbf");
                    break;
                }
            }
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            // The JPEG at quality 100 is built from finalBitmap, the last sample size tried, not
            // from the preview.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
            sendedImage = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        } catch (Exception e) {
            sendedImage = null;
        }
    }

    /**
     * Reads cargo as an integer, so it must be null or numeric. A value above 1 is shown as the
     * new reference number and 1 as a successful update. Null, 0 or a negative value shows the
     * error dialog and keeps the form open.
     */
    public void refrenceNo(ReffReturn rr) {
        MainActivity.progressCustom.stop();
        if (rr.getCargo() != null && Integer.parseInt(rr.getCargo()) > 1) {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE, rr.getCargo(), "Is Your Refrence Number");
            // After 50 ms, three back-stack entries are popped so the user leaves the form flow.
            // Any exception from the pops is ignored.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();
                    } catch (Exception e) {

                    }
                }
            }, 50);
        } else if (rr.getCargo() != null && Integer.parseInt(rr.getCargo()) == 1) {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE, "Successfully Updated", "");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();
                    } catch (Exception e) {

                    }
                }
            }, 50);
        } else {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Error", "Their is some problem in system");
        }
    }

    /**
     * Fills every field from the first entry of MainActivity.editDetail123, skipping null values.
     * Duration must be set before the dates because of the text watchers. Checking the radio
     * buttons here fires their listeners, which is how gender, afilated and preAttested get their
     * values in edit mode.
     */
    public void setAllDataToFields() {
        Form123EditDataReturn f123return = ((MainActivity) getActivity()).editDetail123;
        String dateSelected;
        if (f123return.getCargo().get(0).getUIDNO() != null) {
            mUidTxt.setText(f123return.getCargo().get(0).getUIDNO());
        }
        if (f123return.getCargo().get(0).getEMPNAME() != null) {
            mEmpNameTxt.setText(f123return.getCargo().get(0).getEMPNAME());
        }
        if (f123return.getCargo().get(0).getFATHERNAME() != null) {
            mEmpFatherNameTxt.setText(f123return.getCargo().get(0).getFATHERNAME());
        }
        if (f123return.getCargo().get(0).getDOB() != null) {
            mDobTxt.setText(f123return.getCargo().get(0).getDOB());
        }
        if (f123return.getCargo().get(0).getDOA() != null) {
            mDoaTxt.setText(f123return.getCargo().get(0).getDOA());
        }
        if (f123return.getCargo().get(0).getDESIGNATION() != null) {
            mDesigTxt.setText(f123return.getCargo().get(0).getDESIGNATION());
        }
        // oldPay comes from PAYBAND and the editable field from PAYBANDNEW, so an update sends
        // both the stored and the current pay band.
        if (f123return.getCargo().get(0).getPAYBAND() != null) {
            oldPay = f123return.getCargo().get(0).getPAYBAND();
        }
        if (f123return.getCargo().get(0).getPAYBANDNEW() != null) {
            mPayBandTxt.setText(f123return.getCargo().get(0).getPAYBANDNEW());
        }
        if (f123return.getCargo().get(0).getDEPARTMENT() != null) {
            mDepartTxt.setText(f123return.getCargo().get(0).getDEPARTMENT());
        }
        if (f123return.getCargo().get(0).getDIVISION() != null) {
            mDIvisionTxt.setText(f123return.getCargo().get(0).getDIVISION());
        }
        if (f123return.getCargo().get(0).getMOBILENO() != null) {
            mMobileTxt.setText(f123return.getCargo().get(0).getMOBILENO().toString());
        }
        if (f123return.getCargo().get(0).getEMAILID() != null) {
            mEmailTxt.setText(f123return.getCargo().get(0).getEMAILID().toString());
        }
        if (f123return.getCargo().get(0).getSCHOALRNAME() != null) {
            mNameScholarTxt.setText(f123return.getCargo().get(0).getSCHOALRNAME());
        }
        if (f123return.getCargo().get(0).getCOURSENAME() != null) {
            mNameCourse.setText(f123return.getCargo().get(0).getCOURSENAME());
        }
        if (f123return.getCargo().get(0).getCOURSEDURATION() != null) {
            mYearTxt.setText(f123return.getCargo().get(0).getCOURSEDURATION().toString());
        }
        if (f123return.getCargo().get(0).getCOURSEDURATIONINMONTH() != null) {
            mMonthTxt.setText(f123return.getCargo().get(0).getCOURSEDURATIONINMONTH().toString());
        }
        if (f123return.getCargo().get(0).getDURATIONFROM() != null) {
            // The stored start date has day and month in the first two fields, for example
            // "05-03-…" becomes "03-05-…". This swap puts it in the mm-dd-yyyy order that
            // datePicker parses and save sends. The string must be at least 10 characters.
            dateSelected = f123return.getCargo().get(0).getDURATIONFROM();
            String dd = dateSelected.substring(0, 2);
            String mm = dateSelected.substring(3, 5);
            String yy = dateSelected.substring(6, 10);
            mFromDateTxt.setText(mm + "-" + dd + "-" + yy);
        }
        if (f123return.getCargo().get(0).getDURATIONTO() != null) {
            dateSelected = f123return.getCargo().get(0).getDURATIONTO();
            String dd = dateSelected.substring(0, 2);
            String mm = dateSelected.substring(3, 5);
            String yy = dateSelected.substring(6, 10);
            dateSelected = mm + "-" + dd + "-" + yy;
            mToDateTxt.setText(dateSelected);
        }
        if (f123return.getCargo().get(0).getINSTITUTENAME() != null) {
            mNameInstituteTxt.setText(f123return.getCargo().get(0).getINSTITUTENAME());
        }
        if (f123return.getCargo().get(0).getUNIVERSITYNAME() != null) {
            mNameUniTxt.setText(f123return.getCargo().get(0).getUNIVERSITYNAME());
        }
        if (f123return.getCargo().get(0).getRECOGNIZEUNIVERSITY() != null) {
            recognizedGroup.clearCheck();
            // Any stored value other than "yes" in any case, after trimming, checks No.
            if (f123return.getCargo().get(0).getRECOGNIZEUNIVERSITY().trim().equalsIgnoreCase("yes")) {
                recognizedYesRadio.setChecked(true);
            } else {
                recognizedNoRadio.setChecked(true);
            }
        }
        if (f123return.getCargo().get(0).getUNIVERSITYDETAILS() != null) {
            mDetailUniTxt.setText(f123return.getCargo().get(0).getUNIVERSITYDETAILS());
        }
        if (f123return.getCargo().get(0).getTOTALFEES() != null) {
            mTotalFeeTxt.setText(f123return.getCargo().get(0).getTOTALFEES().toString());
        }
        if (f123return.getCargo().get(0).getGENDER() != null) {
            genderGroup.clearCheck();
            // Only an exact "MALE" after trimming checks male, and any other value checks female.
            if (f123return.getCargo().get(0).getGENDER().trim().equals("MALE")) {
                maleRadio.setChecked(true);
            } else {
                femaleRadio.setChecked(true);
            }
        }
        if (f123return.getCargo().get(0).getFORMATTESTED() != null) {
            attestedGroup.clearCheck();
            // Only an exact "Y" after trimming checks Yes, and any other value checks No.
            if (f123return.getCargo().get(0).getFORMATTESTED().trim().equals("Y")) {
                attestedYesRadio.setChecked(true);
            } else {
                attestedNoRadio.setChecked(true);
            }
        }
        // Only the label changes. The same save path runs, and formMode keeps the image out of it.
        btnSaveAllDetail.setText("Update");
    }

    /**
     * Takes a bitmap already in memory, unlike setImage, which decodes a file path. Whichever of
     * the two runs last sets sendedImage.
     */
    public void setImage1(Bitmap bitmap) {
        double height_new = 500;
        double thumbnail_height = 100;
        double width = bitmap.getWidth();
        double height = bitmap.getHeight();

        // The preview is 100 px tall with proportional width. A 4000x3000 bitmap (width x height)
        // gives 4000 x 100/3000 = 133, so 133x100.
        Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, (int) (width * (thumbnail_height / height)), (int) thumbnail_height, true);
        imageView.setImageBitmap(thumbnail);
        // longer side is scaled to 500 px before upload
        Bitmap resized;
        // A square bitmap falls to the else branch and becomes 500x500. A landscape 4000x3000
        // becomes 500 x (3000 x 500/4000) = 500x375.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            resized = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * (height_new / bitmap.getHeight())), (int) height_new, true);
        } else {
            resized = Bitmap.createScaledBitmap(bitmap, (int) height_new, (int) (bitmap.getHeight() * (height_new / bitmap.getWidth())), true);
        }

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // Quality 50 here, against 100 in setImage.
        resized.compress(Bitmap.CompressFormat.JPEG, 50, outputStream);
        sendedImage = Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT);
        // Only the resized copy is recycled. The thumbnail stays in use by the ImageView, and the
        // input bitmap is left to the caller.
        resized.recycle();
    }
}
