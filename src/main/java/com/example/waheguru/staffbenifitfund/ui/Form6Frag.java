/*
 * Shows a form about an employee's course (institute, type, course name, duration, fees,
 * disability choice and attestation) and submits it through the host MainActivity, whose shared
 * fields selectedForm, formMode, uid, userDetail and editDetail6 feed it. Outside form mode 1, the
 * employee fields come from userDetail and two photos are required. In mode 1, a saved record from
 * editDetail6 fills every field, the photo pickers are hidden and the save button reads Update. On
 * save, validateAllDataCheck gates saveAllDataInObj, which packs the fields into a SaveDataClass
 * for MainActivity. The public methods UserDetailFetched, setImage, setImage1 and refrenceNo take
 * results from outside the fragment.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.graphics.BitmapCompat;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.waheguru.staffbenifitfund.R;
import com.example.waheguru.staffbenifitfund.base_classes.BaseFragment;
import com.example.waheguru.staffbenifitfund.classes.SaveDataClass;
import com.example.waheguru.staffbenifitfund.json_model.ReffReturn;
import com.example.waheguru.staffbenifitfund.json_model.edit6.Form6EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.user_detail_uid.ReturnEmpDetailUid;
import com.example.waheguru.staffbenifitfund.utilities.ImageUtility;
import com.example.waheguru.staffbenifitfund.utilities.Utility;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

public class Form6Frag extends BaseFragment {

    private EditText mDurationCourse, mInstituteName, mTotalFees;
    private Bitmap finalBitmap;
    /**
     * oldPay keeps the pay value as loaded from the record, apart from the editable pay band
     * field, so that both the loaded and the edited values are sent.
     */
    private String institute_type,gender,oldPay;
    /**
     * These hold the codes chosen by the radio listeners. They stay null until a button in the
     * group is checked, and validateAllDataCheck treats null as an incomplete form.
     */
    private String afilated, challenged_value, preAttested, formType;
    private RadioButton attestedNoRadio, attestedYesRadio, self_sel, son_sel, daughter_sel, govt_sel,public_sel;
    private RadioGroup attestedGroup, challengedGroup, instituteTypeGroup;
    private TextView mUidTxt, mEmpNameTxt, mEmpFatherNameTxt, mDobTxt, mDoaTxt, mDesigTxt, mDepartTxt, mDIvisionTxt,
            mFromDateTxt, mToDateTxt;
    private EditText mEmailTxt, mMobileTxt,mPayBandTxt,mNameCourseTxt,mYearTxt,mMonthTxt;
    private Button btnFetchDetail, btnSaveAllDetail;
    private LinearLayout linearAll, linearImage, linearImage1;
    private ImageView imageView, imageView1;
    private TextView image1, image2;
    String base64String;
    /**
     * sendedImage and sendedImage2 hold Base64 JPEG text for the payslip and the certificate
     * photo. They are attached to the save only outside form mode 1.
     */
    private String sendedImage, picturePath, sendedImage2;
    /**
     * Created in onViewCreated and used by refrenceNo to delay the back-stack pops.
     */
    private Handler handler;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_form6, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler();
        // The casts here and throughout need the host activity to be MainActivity; any other host
        // throws ClassCastException.
        formType = String.valueOf(((MainActivity) getActivity()).selectedForm);
        fetchId(view);
    }

    /**
     * Binds every view and wires all listeners before filling data. The radio listeners must be
     * attached before setAllDataToFields checks buttons, or the chosen codes would stay null.
     */
    private void fetchId(View view) {
        attestedNoRadio = view.findViewById(R.id.radioNo_pre);
        attestedYesRadio = view.findViewById(R.id.radioYes_pre);
        self_sel = view.findViewById(R.id.radioself);
        son_sel = view.findViewById(R.id.radioNo_son);
        daughter_sel = view.findViewById(R.id.radioNo_daughter);
        govt_sel = view.findViewById(R.id.radio_govt);
        public_sel = view.findViewById(R.id.radio_public);
        addAttestedListener(view);
        addChallengedListener(view);
        addInstituteTypeListener(view);
        linearImage = view.findViewById(R.id.linear_img);
        linearImage1 = view.findViewById(R.id.linear_img1);

        // Form mode 1 is edit mode: the image pickers are hidden and the fields come from
        // editDetail6 rather than userDetail.
        if (((MainActivity) getActivity()).formMode == 1) {
            linearImage.setVisibility(View.GONE);
            linearImage1.setVisibility(View.GONE);
        } else {
            linearImage.setVisibility(View.VISIBLE);
            linearImage1.setVisibility(View.VISIBLE);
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
        mNameCourseTxt = view.findViewById(R.id.txt_course_name);
        mInstituteName = view.findViewById(R.id.txt_name_institute);
        mTotalFees = view.findViewById(R.id.txt_total_fee);

        mYearTxt = view.findViewById(R.id.txt_year);
        // The year and month watchers keep at most one duration. Typing in one field while the
        // other has text clears the other. The cleared field's own watcher then sees an empty
        // field, so the two watchers do not loop.
        mYearTxt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mYearTxt.getText().toString().trim().length() > 0 && mMonthTxt.getText().toString().trim().length() > 0 ){
                    mMonthTxt.setText("");
                }

            }
        });
        // mMonthTxt is bound after mYearTxt's watcher is added; the watcher reads it only when
        // text changes, which happens after this line has run.
        mMonthTxt = view.findViewById(R.id.txt_month);
        mMonthTxt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(mMonthTxt.getText().toString().trim().length() > 0 && mYearTxt.getText().toString().trim().length() > 0 ){
                    mYearTxt.setText("");
                }

            }
        });
        btnFetchDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty UID is rejected; a UID of spaces passes and is sent as
                // typed.
                if (mUidTxt.getText().toString().equals("")) {
                    Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "UID No", "can not be empty");
                } else {
                    // UserDetailFetched stops this same progress indicator.
                    MainActivity.progressCustom.start();
                    ((MainActivity) getActivity()).callUserDetailAsyncTask(mUidTxt.getText().toString());
                }
            }
        });

        btnSaveAllDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any nonzero level in validateAllDataCheck returns false, so nothing is sent and
                // the progress indicator is not started.
                if (validateAllDataCheck()) {
                    MainActivity.progressCustom.start();
                    ((MainActivity) getActivity()).callSaveForm6AsyncTask(saveAllDataInObj());
                }
            }
        });

        imageView = view.findViewById(R.id.image_pay);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).imageOption(1);
            }
        });
        imageView1 = view.findViewById(R.id.image_letter);
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) getActivity()).imageOption(2);
            }
        });

        // The full form is shown from the start with the UID locked. The employee data is expected
        // to be in MainActivity already, so the fetch button stays hidden.
        showAllField(true);
        mUidTxt.setEnabled(false);

        // setDataToFields reads userDetail.getCargo().get(0) without a size check, so outside edit
        // mode the lookup must already have returned at least one row.
        if (((MainActivity) getActivity()).formMode == 1) {
            setAllDataToFields();
        } else {
            setDataToFields();
        }
    }

    /**
     * Reads every field and the radio codes at the moment of saving, so validateAllDataCheck
     * should run first to rule out null codes and missing images.
     */
    private SaveDataClass saveAllDataInObj() {
        SaveDataClass sdc = new SaveDataClass();
        sdc.setUIDNO(mUidTxt.getText().toString());
        sdc.setEMPNAME(mEmpNameTxt.getText().toString());
        sdc.setFATHERNAME(mEmpFatherNameTxt.getText().toString());
        ////change the date from dd-mm-yyyy to mm-dd-yyyy////
        // A field left empty, because the record had no date, is sent empty.
        String dob = mDobTxt.getText().toString();
        if (dob.length() >= 10) {
            // For example, "25-12-1990" gives dobDay "25", month "12" and year "1990", and is sent
            // as "12-25-1990". Only the first ten characters are used.
            String dobDay = dob.substring(0, 2);
            dob = dob.substring(3, 5) + "-" + dobDay + "-" + dob.substring(6, 10);
        }
        sdc.setDOB(dob);

        String doa = mDoaTxt.getText().toString();
        if (doa.length() >= 10) {
            String doaDay = doa.substring(0, 2);
            doa = doa.substring(3, 5) + "-" + doaDay + "-" + doa.substring(6, 10);
        }
        sdc.setDOA(doa);
        sdc.setDESIGNATION(mDesigTxt.getText().toString());
        sdc.setOLDPAYBAND(oldPay);
        sdc.setPAYBAND(mPayBandTxt.getText().toString());
        sdc.setDEPARTMENT(mDepartTxt.getText().toString());
        sdc.setDIVISION(mDIvisionTxt.getText().toString());
        sdc.setMOBILENO(mMobileTxt.getText().toString());
        sdc.setEMAILID(mEmailTxt.getText().toString());
        sdc.setPHYCHALLENGED_Self_WardSon_WardDaughter(challenged_value);
        sdc.setINSTITUTENAME(mInstituteName.getText().toString());
        sdc.setTYPEOFINSTITUTE(institute_type);
        sdc.setCOURSENAME(mNameCourseTxt.getText().toString());
        // The year field goes to COURSEDURATION and the month field to COURSEDURATION_INMONTH. The
        // watchers leave at most one of them filled.
        sdc.setCOURSEDURATION(mYearTxt.getText().toString());
        sdc.setTOTALFEES(mTotalFees.getText().toString());
        sdc.setCOURSEDURATION_INMONTH(mMonthTxt.getText().toString());
        sdc.setFORMTYPE(formType);
        sdc.setFORM_ATTESTED_Y_N(preAttested);
        if (((MainActivity) getActivity()).formMode != 1) {
            // The extensions are sent empty; both images are always JPEG from setImage or
            // setImage1.
            sdc.setImage1(sendedImage);
            sdc.setExt1("");
            sdc.setImage2(sendedImage2);
            sdc.setExt2("");
        }
        return sdc;
    }

    /**
     * Checks every field before deciding, so each empty field gets its own error mark in one pass.
     * Level 1 means a marked text field or image, and level 2 means a missing duration or radio
     * choice. A later check can overwrite an earlier level, but any nonzero value fails.
     */
    private boolean validateAllDataCheck() {
        int level = 0;
        if (mTotalFees.getText().toString().length() < 1) {
            mTotalFees.setError("can not be empty.");
            level = 1;
        }
        if (mInstituteName.getText().toString().length() < 1) {
            mInstituteName.setError("can not be empty.");
            level = 1;
        }
        // Passes when either the year or the month field has text, because the watchers keep only
        // one of them.
        if (mYearTxt.getText().toString().length() < 1 &&  mMonthTxt.getText().toString().length() < 1){
            level = 2;}
        if (mNameCourseTxt.getText().toString().length() < 1) {
            mNameCourseTxt.setError("can not be empty.");
            level = 1;
        }

        // The mobile number must be exactly 10 characters long; its content is not checked beyond
        // that.
        if (mMobileTxt.getText().toString().length() != 10) {
            mMobileTxt.setError("Please Enter Valid Phone number.");
            level = 1;
        }
        // Only the pay band is trimmed; in the other fields a lone space counts as filled.
        if (mPayBandTxt.getText().toString().trim().equals("")) {
            mPayBandTxt.setError("can not be empty.");
            level = 1;
        }
        //upload code///
        if (((MainActivity) getActivity()).formMode != 1) {
            // Images are required only outside edit mode (form mode other than 1). This
            // matches saveAllDataInObj, which attaches images only in that case.
            if (sendedImage == null || sendedImage.length() < 1) {
                image1.setError("Please Click photo of payslip");
                level = 1;
            }
            if (sendedImage2 == null || sendedImage2.length() < 1) {
                image2.setError("Please Click photo of certificate");
                level = 1;
            }
        }
        if (institute_type == null)
            level = 2;
        if (challenged_value == null)
            level = 2;
        if (preAttested == null)
            level = 2;

        // Both failing levels show the same alert.
        if (level == 0) {
            return true;
        } else if (level == 1) {

            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Empty Fields?", "Please fill up all fields");
            return false;
        } else {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Empty Fields?", "Please fill up all fields");
            return false;
        }
    }

    public static boolean isEditTextContainEmail(EditText argEditText) {
        try {
            Pattern emailPattern = Pattern.compile("^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");

            return emailPattern.matcher(argEditText.getText()).matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void addAttestedListener(View view) {

        // clearCheck runs before the listener is set, so the group starts with nothing selected
        // and preAttested stays null until a button is checked.
        attestedGroup = view.findViewById(R.id.radio_pre);
        attestedGroup.clearCheck();
        attestedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                           @Override
                                           public void onCheckedChanged(RadioGroup group, int i) {
                                               // clearCheck later passes -1, which matches no case,
                                               // so a cleared group keeps the previous code.
                                               switch (i) {
                                                   case R.id.radioNo_pre: {
                                                       preAttested = "N";
                                                       break;
                                                   }
                                                   case R.id.radioYes_pre: {
                                                       preAttested = "Y";
                                                       break;
                                                   }
                                               }
                                           }
                                       }
        );
    }

    public void addChallengedListener(View view) {
        challengedGroup = view.findViewById(R.id.radio_challenged);
        challengedGroup.clearCheck();
        challengedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                                  @Override
                                                  public void onCheckedChanged(RadioGroup group, int i) {
                                                      switch (i) {
                                                          case R.id.radioNo_daughter: {
                                                              challenged_value = "Ward(Daughter)";
                                                              break;
                                                          }
                                                          case R.id.radioNo_son: {
                                                              challenged_value = "Ward(Son)";
                                                              break;
                                                          }
                                                          // setAllDataToFields maps back from these same three
                                                          // strings; any other stored value selects
                                                          // Ward(Daughter).
                                                          case R.id.radioself: {
                                                              challenged_value = "Self";
                                                              break;
                                                          }
                                                      }
                                                  }
                                              }
        );
    }

    public void addInstituteTypeListener(View view) {
        instituteTypeGroup = view.findViewById(R.id.radio);
        instituteTypeGroup.clearCheck();
        instituteTypeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                                            @Override
                                            public void onCheckedChanged(RadioGroup group, int i) {
                                                switch (i) {
                                                    case R.id.radio_govt: {
                                                        institute_type = "GOVERNMENT";
                                                        break;
                                                    }
                                                    // The button bound as public_sel sends "PRIVATE". On
                                                    // load, any stored type other than "GOVERNMENT"
                                                    // checks this button.
                                                    case R.id.radio_public: {
                                                        institute_type = "PRIVATE";
                                                        break;
                                                    }
                                                }
                                            }
                                        }
        );
    }

    /*******
     * allow field dynamically
     *****/
    private void showAllField(boolean status) {
        // true shows the form and the save button and hides the fetch button; false does the
        // reverse.
        if (status) {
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
     * Stops the progress indicator started by the fetch button. An empty cargo list only shows an
     * alert and leaves the fields unchanged. Otherwise the first row fills the form.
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
     * Fills the form from the first row of userDetail and the UID from MainActivity.uid. Null
     * values leave a field as it was, except the father's name, which shows "-----".
     */
    private void setDataToFields() {
        ReturnEmpDetailUid userDetail = ((MainActivity) getActivity()).userDetail;
        mEmpNameTxt.setText(userDetail.getCargo().get(0).getEMPNAME());
        mUidTxt.setText(((MainActivity) getActivity()).uid);
        if (userDetail.getCargo().get(0).getEMPFATHERNAME() != null)
            mEmpFatherNameTxt.setText(userDetail.getCargo().get(0).getEMPFATHERNAME().toString());
        else mEmpFatherNameTxt.setText("-----");
        if (userDetail.getCargo().get(0).getDOB() != null)
            mDobTxt.setText(userDetail.getCargo().get(0).getDOB());
        if (userDetail.getCargo().get(0).getDOA() != null)
            mDoaTxt.setText(userDetail.getCargo().get(0).getDOA());
        if (userDetail.getCargo().get(0).getEMPDESIG() != null)
            mDesigTxt.setText(userDetail.getCargo().get(0).getEMPDESIG());
        if (userDetail.getCargo().get(0).getEMPDEPT() != null)
            mDepartTxt.setText(userDetail.getCargo().get(0).getEMPDEPT());
        if (userDetail.getCargo().get(0).getEMPBBRANCH() != null)
            mDIvisionTxt.setText(userDetail.getCargo().get(0).getEMPBBRANCH());
        // The grade pay goes both into oldPay and into the editable pay band, so a user's change
        // is sent as PAYBAND while the loaded value is sent as OLDPAYBAND.
        if (userDetail.getCargo().get(0).getGRADEPAY() != null) {
            oldPay = userDetail.getCargo().get(0).getGRADEPAY().toString();
            mPayBandTxt.setText(userDetail.getCargo().get(0).getGRADEPAY().toString());
        }

        // Locks only the record-derived fields; mobile, email, pay band and the course fields stay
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
     * Shows the picked file at sample size 4, then re-decodes it for upload. The shared options
     * object is reused, so each loop pass overwrites its inSampleSize.
     */
    public void setImage(String imageLocation) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            Bitmap mBitmap = BitmapFactory.decodeFile(imageLocation, options);
            imageView.setImageBitmap(mBitmap);

            boolean flag = true;
            int i = 0;
            int[] sampleSizes = new int[]{
                    2, 4, 8, 16
            };
            // value starts above resValue, so the loop always decodes at least once, at sample
            // size 2. For example, a decode of 250000 bytes at size 2 is at or under 302800, and
            // the next pass breaks with that bitmap.
            int value = 400000;
            int resValue = 302800;

            // decode with growing sample size until the bitmap is small enough
            while (flag) {
                if (value > resValue) {
                    options.inSampleSize = sampleSizes[i];
                    finalBitmap = BitmapFactory.decodeFile(imageLocation, options);
                    value = BitmapCompat.getAllocationByteCount(finalBitmap);
                } else {
                    break;
                }
                // Index i runs 0, 1, 2, so the largest sample size tried is 8 and the 16 in
                // sampleSizes is never reached. After the decode at 8 the bitmap is saved and the
                // loop ends whatever its size. For example, a 4000x3000 ARGB_8888 photo sampled by
                // 8 decodes to 500x375, which is 750000 bytes.
                if (i < 2)
                    i++;
                else {
                    // base64String is set only on this path, when the size-8 decode is reached.
                    base64String = ImageUtility.getInstance().saveBitmap(finalBitmap, "sbf");
                    flag = false;
                    break;
                }
            }
            // This always encodes the last bitmap decoded in the loop, at JPEG quality 100. Any
            // exception, including a failed decode, clears sendedImage.
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            sendedImage = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e){
            sendedImage = null;
        }

    }

    /**
     * Reads the save result from the cargo string. A number above 1 is shown as the reference
     * number, exactly 1 means an update succeeded, and null or a number below 1 shows an error. A
     * non-numeric cargo makes Integer.parseInt throw NumberFormatException out of this method.
     */
    public void refrenceNo(ReffReturn result) {
        MainActivity.progressCustom.stop();
        if (result.getCargo() != null && Integer.parseInt(result.getCargo()) > 1) {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE, result.getCargo(), "Is Your Refrence Number");

            // After 50 ms, pops three back-stack entries. Any exception from the pops, such as
            // when the fragment has no fragment manager any more, is ignored.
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

        } else if (result.getCargo() != null && Integer.parseInt(result.getCargo()) == 1) {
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
     * Fills the form from the first row of editDetail6 for edit mode; a null value leaves that
     * field unchanged. Because the month is set before the year, the year watcher clears the month
     * when a record has both, so only the year survives.
     */
    public void setAllDataToFields() {
        Form6EditDataReturn form6EditDataReturn = ((MainActivity) getActivity()).editDetail6;
        if (form6EditDataReturn.getCargo().get(0).getUIDNO() != null)
            mUidTxt.setText(form6EditDataReturn.getCargo().get(0).getUIDNO());
        if (form6EditDataReturn.getCargo().get(0).getEMPNAME() != null)
            mEmpNameTxt.setText(form6EditDataReturn.getCargo().get(0).getEMPNAME());
        if (form6EditDataReturn.getCargo().get(0).getFATHERNAME() != null)
            mEmpFatherNameTxt.setText(form6EditDataReturn.getCargo().get(0).getFATHERNAME());
        if (form6EditDataReturn.getCargo().get(0).getDOB() != null)
            mDobTxt.setText(form6EditDataReturn.getCargo().get(0).getDOB());
        // The stored DOJ value is shown in the DOA field and is sent back as DOA on save.
        if (form6EditDataReturn.getCargo().get(0).getDOJ() != null)
            mDoaTxt.setText(form6EditDataReturn.getCargo().get(0).getDOJ());
        if (form6EditDataReturn.getCargo().get(0).getDESIGNATION() != null)
            mDesigTxt.setText(form6EditDataReturn.getCargo().get(0).getDESIGNATION());
        if (form6EditDataReturn.getCargo().get(0).getCOURSEDURATIONINMONTH() != null) {
            mMonthTxt.setText(form6EditDataReturn.getCargo().get(0).getCOURSEDURATIONINMONTH().toString());
        }
        if (form6EditDataReturn.getCargo().get(0).getPAYBAND() != null) {
            oldPay = form6EditDataReturn.getCargo().get(0).getPAYBAND();
            mPayBandTxt.setText(form6EditDataReturn.getCargo().get(0).getPAYBAND());
        }
        if (form6EditDataReturn.getCargo().get(0).getDEPARTMENT() != null)
            mDepartTxt.setText(form6EditDataReturn.getCargo().get(0).getDEPARTMENT());
        if (form6EditDataReturn.getCargo().get(0).getDIVISION() != null)
            mDIvisionTxt.setText(form6EditDataReturn.getCargo().get(0).getDIVISION());
        if (form6EditDataReturn.getCargo().get(0).getMOBILENO() != null) {
            mMobileTxt.setText(form6EditDataReturn.getCargo().get(0).getMOBILENO());
        }
        if (form6EditDataReturn.getCargo().get(0).getEMAILID() != null) {
            mEmailTxt.setText(form6EditDataReturn.getCargo().get(0).getEMAILID().toString());
        }
        if (form6EditDataReturn.getCargo().get(0).getCOURSENAME() != null) {
            mNameCourseTxt.setText(form6EditDataReturn.getCargo().get(0).getCOURSENAME());
        }
        if (form6EditDataReturn.getCargo().get(0).getCOURSEDURATION() != null) {
            mYearTxt.setText(form6EditDataReturn.getCargo().get(0).getCOURSEDURATION().toString());
        }
        if (form6EditDataReturn.getCargo().get(0).getINSTITUTENAME() != null) {
            mInstituteName.setText(form6EditDataReturn.getCargo().get(0).getINSTITUTENAME());
        }
        if (form6EditDataReturn.getCargo().get(0).getTOTALFEES() != null) {
            mTotalFees.setText(form6EditDataReturn.getCargo().get(0).getTOTALFEES().toString());
        }
        if (form6EditDataReturn.getCargo().get(0).getFORMATTESTED() != null) {
            // Clearing first and then checking one button fires the group's listener. That sets
            // preAttested, and likewise institute_type and challenged_value below, so an edited
            // record passes validation without new taps.
            attestedGroup.clearCheck();
            if (form6EditDataReturn.getCargo().get(0).getFORMATTESTED().trim().equals("Y")) {
                attestedYesRadio.setChecked(true);
            } else {
                attestedNoRadio.setChecked(true);
            }
        }
        if (form6EditDataReturn.getCargo().get(0).getTYPEOFINSTITUTENAME() != null) {
            instituteTypeGroup.clearCheck();
            if (form6EditDataReturn.getCargo().get(0).getTYPEOFINSTITUTENAME().trim().equals("GOVERNMENT")) {
                govt_sel.setChecked(true);
            } else {
                public_sel.setChecked(true);
            }
        }
        if (form6EditDataReturn.getCargo().get(0).getPHYCHALLENGED() != null) {
            challengedGroup.clearCheck();
            if (form6EditDataReturn.getCargo().get(0).getPHYCHALLENGED().trim().equals("Self")) {
                self_sel.setChecked(true);
            } else if (form6EditDataReturn.getCargo().get(0).getPHYCHALLENGED().trim().equals("Ward(Son)")) {
                son_sel.setChecked(true);
            } else {
                daughter_sel.setChecked(true);
            }
        }
        btnSaveAllDetail.setText("Update");
    }

    /**
     * Encodes a picked bitmap for upload with its longer side scaled to 500 and at JPEG quality
     * 50, and shows a thumbnail 100 pixels high. Type 1 fills the payslip slot and type 2 the
     * certificate slot; any other type encodes and discards the result. Both bitmaps are recycled
     * at the end, so the caller must not use the one it passed.
     */
    public void setImage1(Bitmap bitmap, int type) {
        double captureImageHeight = 500;
        double captureImageWidth = 100;
        double thumbnailHeight = 100;

        Bitmap bm;
        // Portrait case: a 3000x4000 photo gives ratio 500/4000 = 0.125 and an upload image of
        // 375x500. Landscape case: a 4000x3000 photo gives 500x375.
        if( bitmap.getHeight() > bitmap.getWidth()) {
            double ratio = captureImageHeight / bitmap.getHeight();
            double thumbnailWidth = ratio * bitmap.getWidth();
            bm = Bitmap.createScaledBitmap(bitmap, (int)thumbnailWidth, (int)captureImageHeight, true);
        }else {
            double ratio =  captureImageHeight / bitmap.getWidth();
            double thumbnailWidth = ratio * bitmap.getHeight();
            bm = Bitmap.createScaledBitmap(bitmap, (int)captureImageHeight, (int)thumbnailWidth, true);
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] b = baos.toByteArray();

        switch (type) {
            case 1: {
                sendedImage = Base64.encodeToString(b, Base64.DEFAULT);
                // The thumbnail always scales by height: 100/4000 times a width of 3000 gives
                // 75x100, and a 4000x3000 photo gives about 133x100.
                double ratio = captureImageWidth / bitmap.getHeight();
                double thumbnailWidth = ratio * bitmap.getWidth();
                imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap,(int) thumbnailWidth,(int) thumbnailHeight, true));
                break;
            }
            case 2: {
                sendedImage2 = Base64.encodeToString(b, Base64.DEFAULT);
                double ratio = captureImageWidth / bitmap.getHeight();
                double thumbnailWidth = ratio * bitmap.getWidth();
                imageView1.setImageBitmap(Bitmap.createScaledBitmap(bitmap, (int)thumbnailWidth, (int)thumbnailHeight, true));
                break;
            }
        }
        bitmap.recycle();
        bm.recycle();
    }
}
