/*
 * Turns an employee leave and sickness form into a SaveDataClass4 and hands it to the hosting
 * MainActivity, whose state (formMode, uid, userDetail, editDetail4) the fragment reads
 * throughout. onViewCreated calls fetchId, which binds views, wires listeners and fills the fields
 * either from the saved record (setAllDataToFields) or from the fetched user detail
 * (setDataToFields). Date fields are filled by datePicker as MM-dd-yyyy text. The leave-till date
 * is also kept in day1/month1/year1, where it bounds three other pickers, so it must be chosen
 * first. Photos arrive through setImage or setImage1 as Base64 strings; the save button runs
 * validateAllDataCheck before saveAllDataInObj, and refrenceNo and UserDetailFetched handle the
 * replies.
 */
package com.example.waheguru.staffbenifitfund.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.BitmapCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.waheguru.staffbenifitfund.R;
import com.example.waheguru.staffbenifitfund.base_classes.BaseFragment;
import com.example.waheguru.staffbenifitfund.classes.SaveDataClass4;
import com.example.waheguru.staffbenifitfund.json_model.ReffReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit4.Form4EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.user_detail_uid.ReturnEmpDetailUid;
import com.example.waheguru.staffbenifitfund.utilities.ImageUtility;
import com.example.waheguru.staffbenifitfund.utilities.Utility;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.regex.Pattern;

/**
 * Form 4 screen. It collects an employee's leave, sickness and hospital details and submits them
 * through MainActivity. When formMode is 1 it opens in edit mode, filled from
 * MainActivity's editDetail4; otherwise it is filled from the fetched user detail.
 */
public class Form4Frag extends BaseFragment implements View.OnClickListener {

  private TextView mEmpNameTxt, mEmpFatherNameTxt, mDobTxt, mDoaTxt;
  private TextView mDesigTxt, mDepartTxt, mDIvisionTxt, mUidTxt, mAdmissionDate;
  /**
   * Date fields are TextViews, not EditTexts. Their text is set by datePicker or by
   * setAllDataToFields, and other methods parse it by position as MM-dd-yyyy.
   */
  private TextView mDateDischargeStillSick, mDateLeaveGoing, mEmployeeSick, mDateFitnessCerti;
  /**
   * validateAllDataCheck passes the trimmed mPayBandTxt text to Integer.parseInt whenever it is
   * non-empty, so the field is expected to hold digits.
   */
  private EditText mMobileTxt, mEmailTxt, mPayBandTxt, mTxtDuration, mTxtNameHospital, mTxtNameDisease;
  private TextView mSickFromDate, mLastSalDrawn, mTxtWithoutSal, mLeaveTillDate, mDate;
  /**
   * The listeners on these groups set leaveDue, emPaneled and preAttested. Each string stays null
   * until a button in its group is checked.
   */
  private RadioGroup leaveDueGroup, empanelledGroup, attestedGroup;
  private RadioButton leaveDueYesRadio, leaveDueNoRadio, empanelledYesRadio, empanelledNoRadio, attestedNoRadio, attestedYesRadio;
  private ImageView imageView, imageView1;
  private TextView image1, image2;
  private Button btnFetchDetail, btnSaveAllDetail;
  private LinearLayout linearAll, linearImage1, linearImage2;
  /**
   * Last date confirmed in any picker, with month from 1 to 12 rather than DatePicker's 0 to 11.
   */
  private int day, month, year;
  /**
   * Leave-till date only, with a 1-based month. It is zero until that date is picked or loaded in
   * edit mode, and datePicker builds the bound for the dependent fields from it.
   */
  private int day1, month1, year1;
  private double time;
  /**
   * leaveDue and emPaneled hold "Yes" or "No", and preAttested holds "Y" or "N". sendedImage is
   * the Base64 JPEG for slot 1 (payslip) and sendedImage1 is the one for slot 2 (letter).
   */
  private String leaveDue, emPaneled, preAttested, sendedImage, sendedImage1;

  /**
   * Created in onViewCreated on the main thread, so runnables posted by refrenceNo run on that
   * thread's looper.
   */
  private Handler handler;
  /**
   * Pay band as first loaded, from GRADEPAY or the saved PAYBAND. It is sent as OLDPAYBAND beside
   * the possibly edited current value, and stays null if the source had none.
   */
  private String oldPay;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    // attachToRoot is false because the fragment framework adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_form4, container, false);
    return view;
  }


  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    super.onViewCreated(view, savedInstanceState);
    handler = new Handler();
    // All view lookups and field filling happen here, after the view exists, so the listeners
    // below can reference the bound fields.
    fetchId(view);
  }

  private void fetchId(View view) {
    // The three radio listeners are attached before the buttons are looked up. Each add method
    // clears its group, so no option starts selected.
    addLeaveDueListener(view);
    addEmpanelledListener(view);
    addAttestedListener(view);
    leaveDueYesRadio = view.findViewById(R.id.radioYes1);
    leaveDueNoRadio = view.findViewById(R.id.radioNo1);
    empanelledYesRadio = view.findViewById(R.id.radioYes);
    empanelledNoRadio = view.findViewById(R.id.radioNo);
    attestedNoRadio = view.findViewById(R.id.radioNo_pre);
    attestedYesRadio = view.findViewById(R.id.radioYes_pre);
    linearImage1 = view.findViewById(R.id.linear_img1);
    linearImage2 = view.findViewById(R.id.linear_img2);
    // Edit mode hides both photo rows, and validation and saving skip the photos in that mode as
    // well.
    if (((MainActivity) getActivity()).formMode == 1) {
      linearImage1.setVisibility(View.GONE);
      linearImage2.setVisibility(View.GONE);
    } else {
      linearImage2.setVisibility(View.VISIBLE);
      linearImage2.setVisibility(View.VISIBLE);
    }
    image1 = view.findViewById(R.id.image1txt);
    image2 = view.findViewById(R.id.image2txt);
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
    mLeaveTillDate = view.findViewById(R.id.txt_leave_till_date);
    // Each date field sends its click to this fragment's onClick, which opens the picker for that
    // field.
    mLeaveTillDate.setOnClickListener(this);
    mSickFromDate = view.findViewById(R.id.txt_sick_date);
    mSickFromDate.setOnClickListener(this);
    mLastSalDrawn = view.findViewById(R.id.txt_last_sal_date);
    mLastSalDrawn.setOnClickListener(this);
    mTxtWithoutSal = view.findViewById(R.id.txt_without_sal_date);
    mTxtWithoutSal.setOnClickListener(this);
    mTxtNameHospital = view.findViewById(R.id.txt_hospital_name);
    mTxtNameDisease = view.findViewById(R.id.txt_name_disease);
    mDate = view.findViewById(R.id.txt_date);
    mDate.setOnClickListener(this);
    mAdmissionDate = view.findViewById(R.id.txt_admission_date);
    mAdmissionDate.setOnClickListener(this);
    mEmployeeSick = view.findViewById(R.id.txt_emp_sick);
    mEmployeeSick.setOnClickListener(this);
    mDateLeaveGoing = view.findViewById(R.id.txt_leave_going);
    mDateLeaveGoing.setOnClickListener(this);
    mDateDischargeStillSick = view.findViewById(R.id.txt_still_sick_date);
    mDateDischargeStillSick.setOnClickListener(this);
    mDateFitnessCerti = view.findViewById(R.id.txt_fitness_certif);
    mDateFitnessCerti.setOnClickListener(this);
    mTxtDuration = view.findViewById(R.id.txt_duration);

    // Asks MainActivity to look up the typed UID and starts the shared progress indicator, which
    // UserDetailFetched later stops.
    btnFetchDetail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mUidTxt.getText().toString().equals("")) {
          Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "UID No", "can not be empty");
        } else {
          ((MainActivity) getActivity()).callUserDetailAsyncTask(mUidTxt.getText().toString());
          MainActivity.progressCustom.start();
        }
      }
    });
    // Nothing is sent unless every check passes. The progress indicator started here is stopped in
    // refrenceNo.
    btnSaveAllDetail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (validateAllDataCheck()) {
          ((MainActivity) getActivity()).callSaveForm4AsyncTask(saveAllDataInObj());
          MainActivity.progressCustom.start();
        }
      }
    });
    imageView = view.findViewById(R.id.image_latest_sal);
    // The number passed to imageOption matches the slot numbers that setImage and setImage1 use: 1
    // is the payslip and 2 is the letter.
    imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((MainActivity) getActivity()).imageOption(1);
      }
    });
    imageView1 = view.findViewById(R.id.image_latter);
    imageView1.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((MainActivity) getActivity()).imageOption(2);
      }
    });

    // Shows the whole form and the save button and hides the fetch button. The UID field is locked
    // because its value comes from MainActivity's uid or from the saved record.
    showAllField(true);
    mUidTxt.setEnabled(false);
    // formMode 1 loads the saved form for editing. Any other value fills the employee details from
    // the fetched user detail.
    if (((MainActivity) getActivity()).formMode == 1) {
      setAllDataToFields();
    } else {

      setDataToFields();
    }
  }


  @Override
  public void onClick(View v) {

    switch (v.getId()) {
          case R.id.txt_leave_till_date:
            datePicker(mLeaveTillDate);
            break;
          // Sick-from, last salary and without-salary pickers are bounded by day1/month1/year1, so
          // they open only after the leave-till text is filled. Otherwise the field is flagged and
          // an alert explains why.
          case  R.id.txt_sick_date:
            if (!mLeaveTillDate.getText().toString().equals("")) {
              datePicker(mSickFromDate);
            } else {
              mLeaveTillDate.setError("can not be empty.");
              Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Leave on till date", "Please fill Leave on till date First");
            }
          break;
      case R.id.txt_last_sal_date:
        if (!mLeaveTillDate.getText().toString().equals("")) {
          datePicker(mLastSalDrawn);
        } else {
          mLeaveTillDate.setError("can not be empty.");
          Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Leave on till date", "Please fill Leave on till date First");
        }
        break;
      case R.id.txt_without_sal_date:
        if (!mLeaveTillDate.getText().toString().equals("")) {
          datePicker(mTxtWithoutSal);
        } else {
          mLeaveTillDate.setError("can not be empty.");
          Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Leave on till date", "Please fill Leave on till date First");
        }
        break;
      // The remaining date fields have no bound and always open their picker.
      case R.id.txt_date:
        datePicker(mDate);
        break;
      case R.id.txt_admission_date:
        datePicker(mAdmissionDate);
        break;
      case R.id.txt_emp_sick:
        datePicker(mEmployeeSick);
        break;
      case R.id.txt_leave_going:
        datePicker(mDateLeaveGoing);
        break;
      case R.id.txt_still_sick_date:
        datePicker(mDateDischargeStillSick);
        break;
      case R.id.txt_fitness_certif:
        datePicker(mDateFitnessCerti);
        break;
      default:
        break;
    }

  }

  /**
   * Builds the object sent to MainActivity. Most values are field text as shown, so picker dates
   * go out as MM-dd-yyyy. preAttested is not checked by validateAllDataCheck, so it is sent as
   * null when neither attested button is chosen.
   */
  private SaveDataClass4 saveAllDataInObj() {

    SaveDataClass4 saveData = new SaveDataClass4();

    saveData.setUIDNO(mUidTxt.getText().toString());
    saveData.setEMPNAME(mEmpNameTxt.getText().toString());
    saveData.setFATHERNAME(mEmpFatherNameTxt.getText().toString());
    String dob = mDobTxt.getText().toString();
    // DOB and DOA text are read at fixed positions as MM-dd-yyyy and sent as dd-MM-yyyy. For
    // example, "04-21-1980" is sent as "21-04-1980". A field shorter than 10 characters (for
    // example, left empty when the server had no DOB) is sent as it is.
    if (dob.length() >= 10) {
      String mon=dob.substring(0,2);
      String day=dob.substring(3,5);
      String year=dob.substring(6,10);
      dob = day+"-"+mon+"-"+year;
    }
    saveData.setDOB(dob);
    // DOA reuses the dob variable and goes through the same month-day swap, for example
    // "01-15-2005" becomes "15-01-2005".
    dob = mDoaTxt.getText().toString();
    if (dob.length() >= 10) {
      String mon=dob.substring(0,2);
      String day=dob.substring(3,5);
      String year=dob.substring(6,10);
      dob = day+"-"+mon+"-"+year;
    }
    saveData.setDOA(dob);
    saveData.setDESIGNATION(mDesigTxt.getText().toString());
    // Both the pay band as loaded and the current, possibly edited value are sent.
    saveData.setOLDPAYBAND(oldPay);
    saveData.setPAYBAND(mPayBandTxt.getText().toString());
    saveData.setDEPARTMENT(mDepartTxt.getText().toString());
    saveData.setDIVISION(mDIvisionTxt.getText().toString());
    saveData.setMOBILENO(mMobileTxt.getText().toString());
    saveData.setEMAILID(mEmailTxt.getText().toString());
    saveData.setLEAVETILLDATE(mLeaveTillDate.getText().toString());
    saveData.setSICKFROMDATE(mSickFromDate.getText().toString());
    saveData.setLASTSALRYDATE(mLastSalDrawn.getText().toString());
    saveData.setWITHOUTSARALYDATE(mTxtWithoutSal.getText().toString());
    saveData.setLeaveNotNueButSanctioned(leaveDue);
    saveData.setDuration(mTxtDuration.getText().toString());
    saveData.setDate(mDate.getText().toString());
    saveData.setNameOfHospitalEmployeeAdmit(mTxtNameHospital.getText().toString());
    saveData.setAdmissionDate(mAdmissionDate.getText().toString());
    saveData.setWhetherEm_paneledForThatDiseaseOrNot(emPaneled);
    saveData.setNameOfDisease(mTxtNameDisease.getText().toString());
    saveData.setFromWhichEmployeeSick(mEmployeeSick.getText().toString());
    saveData.setFromWhichDateLeaveGoingOn(mDateLeaveGoing.getText().toString());
    saveData.setDischargeDateButStillSick(mDateDischargeStillSick.getText().toString());
    saveData.setDateOfFitnessCertificateGivenToEmployee(mDateFitnessCerti.getText().toString());
    // The form type is always "4" for this screen.
    saveData.setFORMTYPE("4");
    saveData.setFORM_ATTESTED_Y_N(preAttested);
    // Outside edit mode the two Base64 photos and their ".jpg" extensions are attached. In edit
    // mode these setters are not called.
    if (((MainActivity) getActivity()).formMode != 1) {
      saveData.setImage1(sendedImage);
      saveData.setLatterOfSanctionOfLeaveWithoutPayImage(sendedImage1);
      saveData.setExtLETTER(".jpg");
      saveData.setExt1(".jpg");
    }

    return saveData;
  }

  /**
   * Checks every field rather than stopping at the first problem, so each empty field gets its own
   * error mark at once. type ends at 0 to pass, 1 for a single summary alert, or 2 when a
   * selection alert has already been shown.
   */
  private boolean validateAllDataCheck() {

    //type = 1 means empty fields, 2 means a selection alert was already shown
    int type = 0;
    //Date of fitness certification
    if (mDateFitnessCerti.getText().toString().length() < 1) {
      mDateFitnessCerti.setError("can not be empty.");
      type = 1;
    }
    if (mDateDischargeStillSick.getText().toString().length() < 1) {
      mDateDischargeStillSick.setError("can not be empty.");
      type = 1;
    }
    if (mDateLeaveGoing.getText().toString().length() < 1) {
      mDateLeaveGoing.setError("can not be empty.");
      type = 1;
    }
    if (mEmployeeSick.getText().toString().length() < 1) {
      mEmployeeSick.setError("can not be empty.");
      type = 1;
    }
    if (mTxtNameDisease.getText().toString().length() < 1) {
      mTxtNameDisease.setError("can not be empty.");
      type = 1;
    }
    if (mAdmissionDate.getText().toString().length() < 1) {
      mAdmissionDate.setError("can not be empty.");
      type = 1;
    }
    // Both photos are required only outside edit mode, matching saveAllDataInObj, which attaches
    // them only then.
    if (((MainActivity) getActivity()).formMode != 1) {
      if (sendedImage == null || sendedImage.length() < 1) {
        image1.setError("Please Click photo of payslip");
        type = 1;
      }
    }
    if (((MainActivity) getActivity()).formMode != 1) {

      if (sendedImage1 == null || sendedImage1.length() < 1) {
        image2.setError("Please Click photo of Letter");
        type = 1;
      }
    }
    if (mTxtNameHospital.getText().toString().length() < 1) {
      mTxtNameHospital.setError("can not be empty.");
      type = 1;
    }
    if (mDate.getText().toString().length() < 1) {
      mDate.setError("can not be empty.");
      type = 1;
    }
    if (mTxtDuration.getText().toString().length() < 1) {
      mTxtDuration.setError("can not be empty.");
      type = 1;
    }
    if (mTxtWithoutSal.getText().toString().length() < 1) {
      mTxtWithoutSal.setError("can not be empty.");
      type = 1;
    }
    if (mLastSalDrawn.getText().toString().length() < 1) {
      mLastSalDrawn.setError("can not be empty.");
      type = 1;
    }
    if (mSickFromDate.getText().toString().length() < 1) {
      mSickFromDate.setError("can not be empty.");
      type = 1;
    }
    if (mLeaveTillDate.getText().toString().length() < 1) {
      mLeaveTillDate.setError("can not be empty.");
      type = 1;
    }
    // Only the length is checked, so any 10 characters pass. For example "98765432" fails and
    // "9876543210" passes.
    if (mMobileTxt.getText().toString().length() != 10) {
      mMobileTxt.setError("Please Enter Valid Phone number.");
      type = 1;
    }
    // Empty pay band is flagged first; otherwise the number must not exceed 4800. For example
    // "4800" passes and "5000" is marked.
    if (mPayBandTxt.getText().toString().trim().equals("")) {
      mPayBandTxt.setError("can not be empty.");
      type = 1;
    } else if (Integer.parseInt(mPayBandTxt.getText().toString().trim()) >
        4800) {

      mPayBandTxt.setError("not more then 4800!!");
      type = 1;
    }

    // Only leaveDue and emPaneled are required here. type 2 replaces any earlier 1, so the summary
    // alert is skipped, but the field errors already set stay visible.
    if (leaveDue == null && emPaneled == null) {

      Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Gender and Institute Recognized", "Please select Gender or Instutute type");
      type = 2;

    } else if (leaveDue == null || emPaneled == null) {
      if (leaveDue == null) {
        Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Select Gender", "Please select yes or no");
      } else {
        Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Institute Recognized?", "Please select yes or no");
      }
      type = 2;
    }

    // type 0 means every check passed. type 2 returns false without another alert because one was
    // just shown.
    if (type == 0) {
      return true;
    } else if (type == 2) {
      return false;
    } else {
      Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Empty Fields?", "Please fill up all fields");
      return false;
    }
  }

  public static boolean isEditTextContainEmail(EditText argEditText) {
    try {
      String EMAIL_STRING = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
      Pattern emailPattern = Pattern.compile(EMAIL_STRING);
      return emailPattern.matcher(argEditText.getText()).matches();

    } catch (Exception except) {
      except.printStackTrace();
    }
    return false;
  }

  public void addLeaveDueListener(View view) {
    leaveDueGroup = view.findViewById(R.id.radioSex);
    // clearCheck runs before the listener is attached, so it fires no callback here.
    leaveDueGroup.clearCheck();
    // Android calls this with -1 when the group is cleared. That matches neither case, so a later
    // clearCheck leaves leaveDue at its previous value.
    leaveDueGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checked) {
        // Check which radio button has been checked
        switch (checked) {
          case R.id.radioYes1:

            leaveDue = "Yes";
            break;
          case R.id.radioNo1:

            leaveDue = "No";
            break;
        }
      }
    });
  }

  public void addAttestedListener(View view) {
    attestedGroup = view.findViewById(R.id.radio_pre);
    attestedGroup.clearCheck();
    // Maps the pre-attested buttons to "Y" or "N", the same letters setAllDataToFields compares
    // when loading a saved form.
    attestedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checked) {
        // Check which radio button has been checked
        switch (checked) {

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

  public void addEmpanelledListener(View view) {
    empanelledGroup = view.findViewById(R.id.radio);
    empanelledGroup.clearCheck();
    // Maps the empanelled buttons to "Yes" or "No". validateAllDataCheck requires one of them
    // before saving.
    empanelledGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checked) {
        // Check which radio button has been checked
        switch (checked) {

          case R.id.radioYes:

            emPaneled = "Yes";
            break;
          case R.id.radioNo:

            emPaneled = "No";
            break;
        }
      }
    });
  }

  /**
   * true shows the form and save button and hides the fetch button; false does the reverse.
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
   * Stops the progress indicator first. An empty cargo list shows an alert and leaves the fields
   * untouched; otherwise the form is shown and filled from the first entry.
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
   * Reads only the first cargo entry, so the cargo list must be non-empty; onViewCreated calls
   * this outside edit mode without checking. A null father name shows "-----", while other nulls
   * leave the field unchanged.
   */
  private void setDataToFields() {
    ReturnEmpDetailUid userDetail = ((MainActivity) getActivity()).userDetail;

    mEmpNameTxt.setText(userDetail.getCargo().get(0).getEMPNAME());
    mUidTxt.setText(((MainActivity) getActivity()).uid);
    if (userDetail.getCargo().get(0).getEMPFATHERNAME() != null) {
      mEmpFatherNameTxt.setText(userDetail.getCargo().get(0).getEMPFATHERNAME().toString());
    } else mEmpFatherNameTxt.setText("-----");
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
      // oldPay keeps the fetched value so the save can send it beside the edited pay band.
      oldPay = userDetail.getCargo().get(0).getGRADEPAY().toString();
      mPayBandTxt.setText(userDetail.getCargo().get(0).getGRADEPAY().toString());
    }
    // Identity fields are locked. Pay band, mobile and email stay editable.
    mEmpNameTxt.setEnabled(false);

    mEmpFatherNameTxt.setEnabled(false);

    mDobTxt.setEnabled(false);

    mDoaTxt.setEnabled(false);

    mDesigTxt.setEnabled(false);

    mDepartTxt.setEnabled(false);

    mDIvisionTxt.setEnabled(false);
  }

  /**
   * Shows a dialog with a DatePicker. For the three dependent fields the leave-till date sets a
   * limit, and any existing text presets the picker. The done button writes zero-padded MM-dd-yyyy
   * text back to the field.
   */
  private void datePicker(final TextView textView) {
    Date c;
    View view = View.inflate(getActivity(), R.layout.date_time_picker, null);
    final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
    final DatePicker datePicker = view.findViewById(R.id.date_picker);
    // Dates depending on the leave-till date are bounded by it
    if (textView.getId() == R.id.txt_sick_date || textView.getId() == R.id.txt_last_sal_date || textView.getId() == R.id.txt_without_sal_date) {

      // The date bound comes from day1/month1/year1, which are set when the leave-till date is
      // picked in this dialog (see the done button below) or filled from a saved form in
      // setAllDataToFields. onClick refuses to open these three pickers while the leave-till text
      // is empty.
      String curr_date = month1 + "-" + day1 + "-" + year1;
      SimpleDateFormat sdf;
      // The parts are not zero-padded, for example "4-7-2023"; SimpleDateFormat still reads MM and
      // dd from single digits.
      sdf = new SimpleDateFormat("MM-dd-yyyy");
      try {
        c = sdf.parse(curr_date);
      } catch (ParseException e) {
        c = null;
        e.printStackTrace();
      }

      // Milliseconds at the start of the leave-till day in the device's time zone.
      long time = c.getTime();
      switch (textView.getId()) {
        // Sick-from and last salary dates may not be after the leave-till date, while the
        // without-salary date may not be before it.
        case R.id.txt_last_sal_date:
          datePicker.setMaxDate(time);
          break;
        case R.id.txt_sick_date:
          datePicker.setMaxDate(time);
          break;
        case R.id.txt_without_sal_date:

          datePicker.setMinDate(time);
          break;
        default:
          break;

      }

    }
    // Parses the field's own MM-dd-yyyy text. The year is the last four characters, the day is
    // between the dashes and the month is before the first dash, minus 1 for DatePicker. For
    // example "04-21-2023" gives 2023, month 3 and day 21.
    if (!textView.getText().toString().equals("")) {
      String date = textView.getText().toString();
      int y = Integer.parseInt(date.substring(date.length() - 4, date.length()));
      int d = Integer.parseInt(date.substring(date.indexOf("-") + 1, date.lastIndexOf("-")));
      int m = Integer.parseInt(date.substring(0, date.indexOf("-"))) - 1;
      datePicker.updateDate(y,m,d);
    }

    View datetimeSet = view.findViewById(R.id.date_time_set);
    datetimeSet.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        GregorianCalendar C = new GregorianCalendar(datePicker.getYear(),
            datePicker.getMonth(),
            datePicker.getDayOfMonth(),
            10, 10);
        year = datePicker.getYear();
        // DatePicker months run from 0 to 11, so 1 is added before storing and display.
        month = datePicker.getMonth() + 1;
        day = datePicker.getDayOfMonth();
        // Only the leave-till field updates the bound values, so later pickers for the three
        // dependent dates read the newly chosen day.
        if (textView.getId() == R.id.txt_leave_till_date) {
          day1 = datePicker.getDayOfMonth();
          month1 = datePicker.getMonth() + 1;
          year1 = datePicker.getYear();
        }
        // For example, 5 April 2023 is written as "04-05-2023".
        textView.setText(dateConvert(month) + "-" + dateConvert(day) + "-" + year);
        alertDialog.dismiss();
      }
    });

    alertDialog.setView(view);
    alertDialog.show();
  }

  private String dateConvert(int d) {
    // Pads single-digit values with a leading zero, for example 7 becomes "07" while 12 stays
    // "12".
    if (String.valueOf(d).length() < 2) {
      return "0" + String.valueOf(d);
    } else return String.valueOf(d);
  }

  /**
   * Loads a photo from a file path into a slot, where 1 is the payslip and 2 is the letter. Any
   * other slot encodes the image but stores nothing.
   */
  public void setImage(String imagePath, int slot) {
    // Any exception inside is caught and ignored, for example when decodeFile cannot read the path
    // and returns null. The slot's string and preview then keep their previous values.
    try {
      BitmapFactory.Options bmOptions = new BitmapFactory.Options();
      // This quarter-size decode is used only for the on-screen preview; the uploaded bytes come
      // from the loop below.
      bmOptions.inSampleSize = 4;
      Bitmap bmap = BitmapFactory.decodeFile(imagePath, bmOptions);
      int i;

      int sampleSizes[] = {2, 4, 8, 16};
      int bmSize = 400000;
      Bitmap sampled = null;
      // Decode with growing sample sizes until the bitmap is small enough
      for (i = 0; bmSize > 302800; i++) {
        bmOptions.inSampleSize = sampleSizes[i];
        sampled = BitmapFactory.decodeFile(imagePath, bmOptions);
        bmSize = BitmapCompat.getAllocationByteCount(sampled);
        if (i >= 2) {
          // Only a bitmap reached at the third sample size is passed to ImageUtility's saveBitmap
          // before the loop ends.
          ImageUtility.getInstance().saveBitmap(sampled, "sbf");
          break;
        }
      }

      ByteArrayOutputStream stream = new ByteArrayOutputStream();
      // JPEG at quality 100. Base64.DEFAULT wraps the encoded text with line breaks.
      sampled.compress(Bitmap.CompressFormat.JPEG, 100, stream);
      byte[] byteArray = stream.toByteArray();
      // The slot chooses which Base64 string and which preview to set; any other value stores
      // nothing.
      switch (slot) {
        case 1:
          sendedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
          imageView.setImageBitmap(bmap);
          break;
        case 2:

          sendedImage1 = Base64.encodeToString(byteArray, Base64.DEFAULT);
          imageView1.setImageBitmap(bmap);
          break;
      }
    } catch (Exception e) {

    }
  }

  /**
   * cargo holds a number as text. A value above 1 is shown as the new reference number, exactly 1
   * means an update succeeded, and null or anything lower shows an error. For example "1052" is
   * shown as the reference and "1" as "Successfully Updated".
   */
  public void refrenceNo(ReffReturn body) {

    MainActivity.progressCustom.stop();
    if (body.getCargo() != null && Integer.parseInt(body.getCargo()) > 1) {
      Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE, body.getCargo(), "Is Your Refrence Number");
      // After 50 ms three back-stack entries are popped, and any exception from the pops is
      // ignored.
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
    } else if (body.getCargo() != null && Integer.parseInt(body.getCargo()) == 1) {
      Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE, "Successfully Updated", "");
      // Same three back-stack pops as for a new reference number.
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
   * Edit mode: fills the fields from the first entry of editDetail4's cargo, which must be
   * non-empty. Date values pass through dateString, so they must be dd-MM-yyyy with at least 10
   * characters. Null values leave the field as it was.
   */
  public void setAllDataToFields() {
    Form4EditDataReturn form4EditDataReturn = ((MainActivity) getActivity()).editDetail4;
    if (form4EditDataReturn.getCargo().get(0).getUIDNO() != null) {
      mUidTxt.setText(form4EditDataReturn.getCargo().get(0).getUIDNO());
    }
    if (form4EditDataReturn.getCargo().get(0).getEMPNAME() != null) {
      mEmpNameTxt.setText(form4EditDataReturn.getCargo().get(0).getEMPNAME());

    }
    if (form4EditDataReturn.getCargo().get(0).getFATHERNAME() != null) {
      mEmpFatherNameTxt.setText(form4EditDataReturn.getCargo().get(0).getFATHERNAME());

    }
    if (form4EditDataReturn.getCargo().get(0).getDOB() != null) {
      mDobTxt.setText(form4EditDataReturn.getCargo().get(0).getDOB());

    }

    if (form4EditDataReturn.getCargo().get(0).getDOA() != null) {
      mDoaTxt.setText(form4EditDataReturn.getCargo().get(0).getDOA());

    }
    if (form4EditDataReturn.getCargo().get(0).getDESIGNATION() != null) {
      mDesigTxt.setText(form4EditDataReturn.getCargo().get(0).getDESIGNATION());

    }
    if (form4EditDataReturn.getCargo().get(0).getPAYBAND() != null) {
      oldPay = form4EditDataReturn.getCargo().get(0).getPAYBAND();
      mPayBandTxt.setText(form4EditDataReturn.getCargo().get(0).getPAYBAND());

    }
    if (form4EditDataReturn.getCargo().get(0).getDEPARTMENT() != null) {
      mDepartTxt.setText(form4EditDataReturn.getCargo().get(0).getDEPARTMENT());

    }
    if (form4EditDataReturn.getCargo().get(0).getDIVISION() != null) {
      mDIvisionTxt.setText(form4EditDataReturn.getCargo().get(0).getDIVISION());

    }
    if (form4EditDataReturn.getCargo().get(0).getMOBILENO() != null) {
      mMobileTxt.setText(form4EditDataReturn.getCargo().get(0).getMOBILENO().toString());

    }
    if (form4EditDataReturn.getCargo().get(0).getEMAILID() != null) {
      mEmailTxt.setText(form4EditDataReturn.getCargo().get(0).getEMAILID());

    }
    // dateString turns the saved dd-MM-yyyy into MM-dd-yyyy, and the split restores
    // day1/month1/year1, so the dependent pickers get their bound without reopening the leave-till
    // picker. For example "21-04-2023" becomes "04-21-2023", giving month1 4, day1 21 and year1
    // 2023.
    if (form4EditDataReturn.getCargo().get(0).getLEAVETILLDATE() != null) {
      mLeaveTillDate.setText(dateString(form4EditDataReturn.getCargo().get(0).getLEAVETILLDATE()));
      String[] leaveTill = mLeaveTillDate.getText().toString().split("-");
      month1 = Integer.parseInt(leaveTill[0]);
      day1 = Integer.parseInt(leaveTill[1]);
      year1 = Integer.parseInt(leaveTill[2]);

    }

    if (form4EditDataReturn.getCargo().get(0).getSICKFROMDATE() != null) {
      mSickFromDate.setText(dateString(form4EditDataReturn.getCargo().get(0).getSICKFROMDATE()));

    }
    if (form4EditDataReturn.getCargo().get(0).getLASTSALRYDATE() != null) {
      mLastSalDrawn.setText(dateString(form4EditDataReturn.getCargo().get(0).getLASTSALRYDATE()));

    }
    if (form4EditDataReturn.getCargo().get(0).getWITHOUTSARALYDATE() != null) {
      mTxtWithoutSal.setText(dateString(form4EditDataReturn.getCargo().get(0).getWITHOUTSARALYDATE()));

    }
    if (form4EditDataReturn.getCargo().get(0).getSANCTIONLEAVE() != null) {
      // Checking a button fires the group listener, which sets leaveDue. The saved "Yes", in any
      // case, selects Yes; anything else selects No.
      leaveDueGroup.clearCheck();
      if (form4EditDataReturn.getCargo().get(0).getSANCTIONLEAVE().trim().equalsIgnoreCase("yes")) {
        leaveDueYesRadio.setChecked(true);
      } else {
        leaveDueNoRadio.setChecked(true);
      }

    }
    if (form4EditDataReturn.getCargo().get(0).getDURATION() != null) {
      mTxtDuration.setText(form4EditDataReturn.getCargo().get(0).getDURATION());

    }
    if (form4EditDataReturn.getCargo().get(0).getLEAVEDATE() != null) {
      mDate.setText(dateString(form4EditDataReturn.getCargo().get(0).getLEAVEDATE()));

    }
    if (form4EditDataReturn.getCargo().get(0).getHOSPITALNAME() != null) {
      mTxtNameHospital.setText(form4EditDataReturn.getCargo().get(0).getHOSPITALNAME());

    }
    if (form4EditDataReturn.getCargo().get(0).getHOSPITALADMITDATE() != null) {
      mAdmissionDate.setText(dateString(form4EditDataReturn.getCargo().get(0).getHOSPITALADMITDATE()));

    }
    if (form4EditDataReturn.getCargo().get(0).getEMPANELEDFORDISEASE() != null) {
      // Unlike leave, this comparison is case-sensitive after trimming, so a saved "yes" selects
      // No.
      empanelledGroup.clearCheck();
      if (form4EditDataReturn.getCargo().get(0).getEMPANELEDFORDISEASE().trim().equals("Yes")) {
        empanelledYesRadio.setChecked(true);
      } else {
        empanelledNoRadio.setChecked(true);
      }

    }
    if (form4EditDataReturn.getCargo().get(0).getDISEASENAME() != null) {
      mTxtNameDisease.setText(form4EditDataReturn.getCargo().get(0).getDISEASENAME());

    }
    if (form4EditDataReturn.getCargo().get(0).getEMPLOYEESICKDATE() != null) {
      mEmployeeSick.setText(dateString(form4EditDataReturn.getCargo().get(0).getEMPLOYEESICKDATE()));

    }
    if (form4EditDataReturn.getCargo().get(0).getLEAVGOINGONDATE() != null) {
      mDateLeaveGoing.setText(dateString(form4EditDataReturn.getCargo().get(0).getLEAVGOINGONDATE()));

    }
    if (form4EditDataReturn.getCargo().get(0).getDISCHARGEBUTSICK() != null) {
      mDateDischargeStillSick.setText(dateString(form4EditDataReturn.getCargo().get(0).getDISCHARGEBUTSICK()));

    }
    if (form4EditDataReturn.getCargo().get(0).getFITNESSCERTIFICATEDATE() != null) {
      mDateFitnessCerti.setText(dateString(form4EditDataReturn.getCargo().get(0).getFITNESSCERTIFICATEDATE()));

    }
    if (form4EditDataReturn.getCargo().get(0).getFORMATTESTED() != null) {
      attestedGroup.clearCheck();
      // Only an exact "Y" after trimming selects Yes; any other value selects No.
      if (form4EditDataReturn.getCargo().get(0).getFORMATTESTED().trim().equals("Y")) {
        attestedYesRadio.setChecked(true);
      } else {
        attestedNoRadio.setChecked(true);
      }

    }
    // The same save button is relabelled to make the edit mode visible; its handler is unchanged.
    btnSaveAllDetail.setText("Update");
  }

  // Swaps the first two parts of a date string, keeping the year last
  private String dateString(String dob) {
    // For example "21-04-2023" becomes "04-21-2023", and applying it again gives back the
    // original.
    String s1 = dob;
    String mon = s1.substring(0, 2);
    String day = s1.substring(3, 5);
    String year = s1.substring(6, 10);
    return (day + "-" + mon + "-" + year);
  }

  /**
   * Scales the image so its longer side is 500 pixels, for example 4000x3000 to 500x375 and
   * 2000x3000 to 333x500, then encodes it as JPEG at quality 50. The preview is always 100 pixels
   * tall with the width in proportion, such as 133x100. Both the passed bitmap and the scaled copy
   * are recycled, so callers must not use the image afterwards, whatever the slot.
   */
  public void setImage1(Bitmap image, int slot) {
    double width, height;
    if (image.getHeight() > image.getWidth()) {
      width = 500;
      height = ((width / image.getHeight()) * image.getWidth());
    } else {
      height = 500;
      width = ((height / image.getWidth()) * image.getHeight());
    }

    // The local names are swapped here: height holds the target width and width holds the target
    // height.
    Bitmap bitmap = Bitmap.createScaledBitmap(image, (int) height, (int) width, true);
    ByteArrayOutputStream stream = new ByteArrayOutputStream();
    bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
    byte[] byteArray = stream.toByteArray();

    Bitmap thumbnail;
    switch (slot) {
      case 1:
        sendedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        width = 100;
        height = ((width / image.getHeight()) * image.getWidth());
        thumbnail = Bitmap.createScaledBitmap(image, (int) height, (int) width, true);
        imageView.setImageBitmap(thumbnail);
        break;
      case 2:
        sendedImage1 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        width = 100;
        height = ((width / image.getHeight()) * image.getWidth());
        thumbnail = Bitmap.createScaledBitmap(image, (int) height, (int) width, true);
        imageView1.setImageBitmap(thumbnail);
        break;
    }

    image.recycle();
    bitmap.recycle();
  }
}
