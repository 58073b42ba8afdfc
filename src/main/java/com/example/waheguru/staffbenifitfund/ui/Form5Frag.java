/*
 * Collects and submits one staff member's form for a single UID, either prefilled from the user
 * detail that MainActivity fetched or, when MainActivity.formMode is 1, from saved data being
 * edited. MainActivity owns the network calls and the shared results (userDetail, editDetail5,
 * uid, selectedForm) and calls back into UserDetailFetched, setImage or setImage1, and refrenceNo.
 * The fields and radio listener are wired in fetchId before either fill method runs, so a
 * programmatic radio check also sets preAttested. On save, validateAllDataCheck gates
 * saveAllDataInObj, whose SaveDataClass goes to callSaveForm57AsyncTask. The server reply then
 * arrives in refrenceNo, which stops the progress view and closes the screen on success.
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
import com.example.waheguru.staffbenifitfund.json_model.edit5.Form5EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.user_detail_uid.ReturnEmpDetailUid;
import com.example.waheguru.staffbenifitfund.utilities.ImageUtility;
import com.example.waheguru.staffbenifitfund.utilities.Utility;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

/**
 * Form screen for a single UID. The data source depends on MainActivity.formMode:
 * mode 1 loads saved data for editing, any other mode fills from the fetched user detail.
 * sendedImage and preAttested must be set before the save passes validation.
 */
public class Form5Frag extends BaseFragment {
    private Button btnFetchDetail, btnSaveAllDetail;
    private TextView mUidTxt, mEmpNameTxt, mEmpFatherNameTxt, mDobTxt, mDoaTxt, mDesigTxt, mDepartTxt, mDIvisionTxt;
    private EditText mMobileTxt, mEmailTxt, mNameScholarTxt, mPayBandTxt;
    private LinearLayout linearAll, linearImage;
    /**
     * oldPay keeps the pay value as loaded, so the save can send both it and the possibly edited
     * pay band. sendedImage is the Base64 JPEG of the payslip and is written by setImage or
     * setImage1. preAttested stays null until a radio button is checked, and then it is "Y" or
     * "N".
     */
    private String gender, formType, oldPay, sendedImage, afilated, preAttested;
    /**
     * Set only when setImage reaches sample size 8, to whatever ImageUtility.saveBitmap returns.
     * This class never reads it.
     */
    String base64String;
    private String picturePath;
    private ImageView imageView;
    /**
     * The last bitmap decoded in setImage, which is the one compressed into sendedImage.
     */
    private Bitmap finalBitmap;
    private RadioGroup attestedGroup;
    private RadioButton attestedNoRadio, attestedYesRadio;
    private android.os.Handler handler;
    private TextView image1;

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_form57, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new android.os.Handler();
        // selectedForm is stored as text because SaveDataClass takes FORMTYPE as a String.
        formType = String.valueOf(((MainActivity) getActivity()).selectedForm);
        fetchId(view);
    }

    private void fetchId(View view) {
        attestedNoRadio = view.findViewById(R.id.radioNo_pre);
        attestedYesRadio = view.findViewById(R.id.radioYes_pre);
        // The listener must exist before setAllDataToFields checks a radio button, or preAttested
        // would stay null on edit and validation would fail.
        addAttestedListener(view);
        linearImage = view.findViewById(R.id.linear_img);
        // no payslip image section for form mode 1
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
        btnFetchDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mUidTxt.getText().toString().equals("")) {
                    Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "UID No", "can not be empty");
                } else {
                    // The progress view started here is stopped in UserDetailFetched, which
                    // MainActivity calls when the lookup finishes.
                    MainActivity.progressCustom.start();
                    ((MainActivity) getActivity()).callUserDetailAsyncTask(mUidTxt.getText().toString());
                }
            }
        });
        btnSaveAllDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validateAllDataCheck()) {
                    // Stopped again in refrenceNo once the save reply arrives.
                    MainActivity.progressCustom.start();
                    ((MainActivity) getActivity()).callSaveForm57AsyncTask(saveAllDataInObj());
                }
            }
        });
        imageView = view.findViewById(R.id.image_form123);
        // MainActivity captures the photo and hands the result back through setImage or setImage1.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).imageOption(0);
            }
        });
        // The form is shown right away, which also hides the fetch button. The UID is locked
        // because it comes from MainActivity or the saved record.
        showAllField(true);
        mUidTxt.setEnabled(false);
        // form mode 1 edits saved data, otherwise fill from the fetched user detail
        if (((MainActivity) getActivity()).formMode == 1) {
            setAllDataToFields();
        } else {
            setDataToFields();
        }
    }

    /**
     * Builds the save payload from the current screen text plus oldPay, gender, formType and
     * preAttested. gender is never assigned in this class, so it goes as whatever it holds.
     */
    private SaveDataClass saveAllDataInObj() {
        SaveDataClass sdc = new SaveDataClass();
        sdc.setUIDNO(mUidTxt.getText().toString());
        sdc.setEMPNAME(mEmpNameTxt.getText().toString());
        sdc.setFATHERNAME(mEmpFatherNameTxt.getText().toString());
        String dobStr = mDobTxt.getText().toString();
        // Dates are expected as two digits, separator, two digits, separator, four-digit year.
        // Shorter text, such as an empty field when the record had no date, is sent as it is. The
        // first two fields are swapped, so "25-12-1990" is sent as "12-25-1990".
        if (dobStr.length() >= 10) {
            String firstDobStr = dobStr.substring(0, 2);
            String lastDobStr = dobStr.substring(3, 5);
            dobStr = lastDobStr + "-" + firstDobStr + "-" + dobStr.substring(6, 10);
        }
        sdc.setDOB(dobStr);

        String doaStr = mDoaTxt.getText().toString();
        // Same two-digit swap as the DOB above: "01-06-2015" becomes "06-01-2015".
        if (doaStr.length() >= 10) {
            String firstDoaStr = doaStr.substring(0, 2);
            String lastDoaStr = doaStr.substring(3, 5);
            doaStr = lastDoaStr + "-" + firstDoaStr + "-" + doaStr.substring(6, 10);
        }
        sdc.setDOA(doaStr);


        sdc.setDESIGNATION(mDesigTxt.getText().toString());
        // When the record had no pay value, this is still null, since only the fill methods assign
        // it.
        sdc.setOLDPAYBAND(oldPay);
        sdc.setPAYBAND(mPayBandTxt.getText().toString());
        sdc.setDEPARTMENT(mDepartTxt.getText().toString());
        sdc.setDIVISION(mDIvisionTxt.getText().toString());
        sdc.setMOBILENO(mMobileTxt.getText().toString());
        sdc.setEMAILID(mEmailTxt.getText().toString());
        sdc.setSCHOALRNAME(mNameScholarTxt.getText().toString());
        sdc.setGENDER(gender);
        sdc.setFORMTYPE(formType);
        sdc.setFORM_ATTESTED_Y_N(preAttested);

        // Only new forms carry the payslip image. Ext1 is always sent empty alongside
        // it.
        if (((MainActivity) getActivity()).formMode != 1) {
            sdc.setImage1(sendedImage);
            sdc.setExt1("");
        }
        return sdc;
    }

    /**
     * Every check runs, so all bad fields get their error marks at once. checkPoint 1 means a
     * field failed, and the attested check runs last so its value 2 overrides that. In that case
     * only the attested dialog appears and not the generic one. Email is not checked here.
     */
    private boolean validateAllDataCheck() {
        int checkPoint = 0;

        if (mNameScholarTxt.getText().toString().length() < 1) {//for scholar name
            mNameScholarTxt.setError("can not be empty.");
            checkPoint = 1;
        }

        // Only the length is checked, so any 10 characters pass, while 9 or 11 fail.
        if (mMobileTxt.getText().toString().length() != 10) {//for mobile
            mMobileTxt.setError("Please Enter Valid Phone number.");
            checkPoint = 1;
        }


        if (mPayBandTxt.getText().toString().trim().equals("")) {//for pay band
            mPayBandTxt.setError("can not be empty.");
            checkPoint = 1;
        }

        if (((MainActivity) getActivity()).formMode != 1) {
            // The image is required only when the image section is visible, that is, when the
            // form mode is not 1.
            if (sendedImage == null || sendedImage.length() < 1) {
                image1.setError("Please Click photo of payslip");
                checkPoint = 1;
            }
        }

        // This sets 2 even when earlier checks already set 1, so the "Empty Fields?" dialog is
        // skipped and only the attested prompt shows.
        if (preAttested == null) {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Form Attested?", "Please select yes or no");
            checkPoint = 2;
        }
        if (checkPoint == 0) {
            return true;
        } else {
            if (checkPoint == 2) {
                return false;
            } else {
                Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Empty Fields?", "Please fill up all fields");
                return false;
            }
        }
    }

    public static boolean isEditTextContainEmail(EditText argEditText) {
        try {
            String EMAIL_REGEX = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
            Pattern EMAIL_PATTERN = Pattern.compile(EMAIL_REGEX);
            return EMAIL_PATTERN.matcher(argEditText.getText()).matches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void addAttestedListener(View view) {
        attestedGroup = view.findViewById(R.id.radio_pre);
        // Starts with nothing selected, so preAttested stays null until the user or
        // setAllDataToFields picks one.
        attestedGroup.clearCheck();

        attestedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup rg, int checkedId) {
                // Any other id, including the -1 that clearCheck reports, leaves preAttested
                // unchanged.
                switch (checkedId) {
                    case R.id.radioNo_pre:
                        preAttested = "N";
                        break;
                    case R.id.radioYes_pre:
                        preAttested = "Y";
                        break;
                }
            }
        });
    }


    /**
     * true shows the form with the save button and hides the fetch button, and false does the
     * reverse.
     */
    private void showAllField(boolean status) {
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
     * Called by MainActivity after callUserDetailAsyncTask. With an empty cargo list the form
     * stays as it is and only the alert shows.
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

    private void setDataToFields() {

        // Reads only the first cargo entry, so the list must not be empty. UserDetailFetched
        // checks this, but the direct call from fetchId does not.
        ReturnEmpDetailUid userDetail = ((MainActivity) getActivity()).userDetail;
        //fields set
        mEmpNameTxt.setText(userDetail.getCargo().get(0).getEMPNAME());
        mUidTxt.setText(((MainActivity) getActivity()).uid);
        // A missing father name shows "-----", and that placeholder is what gets saved. Other
        // missing values leave the view's current text.
        if (userDetail.getCargo().get(0).getEMPFATHERNAME() != null) {
            mEmpFatherNameTxt.setText(userDetail.getCargo().get(0).getEMPFATHERNAME().toString());
        } else {
            mEmpFatherNameTxt.setText("-----");
        }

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
        // GRADEPAY fills both oldPay and the editable pay band, so a later edit still leaves the
        // original in oldPay.
        if (userDetail.getCargo().get(0).getGRADEPAY() != null) {
            oldPay = userDetail.getCargo().get(0).getGRADEPAY().toString();
            mPayBandTxt.setText(userDetail.getCargo().get(0).getGRADEPAY().toString());
        }
        //set not Editable
        mEmpNameTxt.setEnabled(false);
        // Identity fields are locked. Mobile, email, scholar name and pay band stay editable and
        // are the ones validateAllDataCheck checks.
        mEmpFatherNameTxt.setEnabled(false);
        mDobTxt.setEnabled(false);
        mDoaTxt.setEnabled(false);
        mDesigTxt.setEnabled(false);
        mDepartTxt.setEnabled(false);
        mDIvisionTxt.setEnabled(false);
    }

    /**
     * Pads a single-digit number to two digits: 7 gives "07" and 12 gives "12". A negative such as
     * -5 already has two characters and comes back as "-5".
     */
    private String dateConvert(int value) {
        if (String.valueOf(value).length() < 2) {
            return "0" + String.valueOf(value);
        } else {
            return String.valueOf(value);
        }
    }

    /**
     * Shows a preview decoded at 1/4 size, then re-decodes at sample sizes 2, 4 and 8 until the
     * allocation is at most 302800 bytes. Sample size 16 is never tried, because the loop breaks
     * once i reaches 2. Any exception, such as a failed decode, clears sendedImage.
     */
    public void setImage(String photo1Path) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 4;
            Bitmap myBitmap = BitmapFactory.decodeFile(photo1Path, options);
            imageView.setImageBitmap(myBitmap);
            // Starting above the 302800 limit forces at least one decode at sample size 2.
            int byteCount = 400000;
            int i = 0;
            int[] sampleSizes = {2, 4, 8, 16};
            // decode with growing sample sizes until the bitmap is small enough
            while (byteCount > 302800) {
                options.inSampleSize = sampleSizes[i];
                finalBitmap = BitmapFactory.decodeFile(photo1Path, options);
                byteCount = BitmapCompat.getAllocationByteCount(finalBitmap);
                // At i == 2, meaning sample size 8, the loop stops whatever the size. For a
                // 4000x3000 photo at 4 bytes per pixel, the sizes are 12,000,000, then 3,000,000,
                // then 750,000 bytes, so it stops still above the limit.
                if (i >= 2) {
                    ImageUtility mImageUtility = ImageUtility.getInstance();
                    base64String = mImageUtility.saveBitmap(finalBitmap, "sbf");
                    break;
                }
                i++;
            }
            // Encodes whichever bitmap the loop ended on, at JPEG quality 100. A null bitmap from
            // a failed decode throws here and lands in the catch.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] b = baos.toByteArray();
            sendedImage = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
            sendedImage = null;
        }
    }

    /**
     * A numeric cargo above 1 is a new reference number, exactly 1 means an update succeeded, and
     * null or any other number shows the error. Both success paths pop three back-stack entries 50
     * ms later and ignore any exception from doing so.
     */
    public void refrenceNo(ReffReturn reffReturn) {
        MainActivity.progressCustom.stop();


        if (reffReturn.getCargo() != null && Integer.parseInt(reffReturn.getCargo()) > 1) {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE, reffReturn.getCargo(), "Is Your Refrence Number");
            // The delay posts the pops after the dialog call returns instead of inside it.
            handler.postDelayed(new Runnable() {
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
            if (reffReturn.getCargo() != null && Integer.parseInt(reffReturn.getCargo()) == 1) {
                Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE, "Successfully Updated", "");
                handler.postDelayed(new Runnable() {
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
    }

    /**
     * Edit-mode fill from editDetail5, reading only its first cargo entry. Null values leave the
     * view's current text, and oldPay is set only when PAYBAND is present.
     */
    public void setAllDataToFields() {
        Form5EditDataReturn form5EditDataReturn = ((MainActivity) getActivity()).editDetail5;
        if (form5EditDataReturn.getCargo().get(0).getUIDNO() != null) {
            mUidTxt.setText(form5EditDataReturn.getCargo().get(0).getUIDNO());
        }
        if (form5EditDataReturn.getCargo().get(0).getEMPNAME() != null) {
            mEmpNameTxt.setText(form5EditDataReturn.getCargo().get(0).getEMPNAME());
        }
        if (form5EditDataReturn.getCargo().get(0).getFATHERNAME() != null) {
            mEmpFatherNameTxt.setText(form5EditDataReturn.getCargo().get(0).getFATHERNAME());
        }
        if (form5EditDataReturn.getCargo().get(0).getDOB() != null)
            mDobTxt.setText(form5EditDataReturn.getCargo().get(0).getDOB());

        if (form5EditDataReturn.getCargo().get(0).getDOA() != null)
            mDoaTxt.setText(form5EditDataReturn.getCargo().get(0).getDOA());
        if (form5EditDataReturn.getCargo().get(0).getDESIGNATION() != null)
            mDesigTxt.setText(form5EditDataReturn.getCargo().get(0).getDESIGNATION());
        if (form5EditDataReturn.getCargo().get(0).getPAYBAND() != null) {
            oldPay = form5EditDataReturn.getCargo().get(0).getPAYBAND();
            mPayBandTxt.setText(form5EditDataReturn.getCargo().get(0).getPAYBAND());
        }
        if (form5EditDataReturn.getCargo().get(0).getDEPARTMENT() != null)
            mDepartTxt.setText(form5EditDataReturn.getCargo().get(0).getDEPARTMENT());
        if (form5EditDataReturn.getCargo().get(0).getDIVISION() != null)
            mDIvisionTxt.setText(form5EditDataReturn.getCargo().get(0).getDIVISION());
        if (form5EditDataReturn.getCargo().get(0).getMOBILENO() != null)
            mMobileTxt.setText(form5EditDataReturn.getCargo().get(0).getMOBILENO().toString());
        if (form5EditDataReturn.getCargo().get(0).getEMAILID() != null)
            mEmailTxt.setText(form5EditDataReturn.getCargo().get(0).getEMAILID().toString());
        // The scholar name field is filled from the record's ADDRESS value.
        if (form5EditDataReturn.getCargo().get(0).getADDRESS() != null)
            mNameScholarTxt.setText(form5EditDataReturn.getCargo().get(0).getADDRESS());

        // Any value other than "Y" after trimming, such as "N" or "", checks No. The check change
        // fires the listener from addAttestedListener, which sets preAttested.
        if (form5EditDataReturn.getCargo().get(0).getFORMATTESTED() != null) {
            attestedGroup.clearCheck();
            if ((form5EditDataReturn.getCargo().get(0).getFORMATTESTED().trim()).equals("Y")) {
                attestedYesRadio.setChecked(true);
            } else {
                attestedNoRadio.setChecked(true);
            }


        }


        // Only the label changes. The same click handler and save call are used for updates.
        btnSaveAllDetail.setText("Update");
    }

    /**
     * Shows a 100 px high preview, then saves a JPEG at quality 50 whose longer side is 500 px.
     * The scaled copy is recycled after encoding, while the bitmap passed in is left as it is.
     */
    public void setImage1(final Bitmap bitmap) {
        final int DEFAULT_HEIGHT = (int) 100.0;
        final int DEFAULT_WIDTH = (int) 500.0;
        // A 2000x1000 bitmap gives a scale of 0.1, so the preview is 200x100.
        double scale = (100.0 / (double) bitmap.getHeight());
        int bitmapWidth = (int) ((double) bitmap.getWidth() * scale);
        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, bitmapWidth, DEFAULT_HEIGHT, true));

        // scale the longer side down to 500 px before encoding
        Bitmap compressedBitmap = null;
        // Portrait 1000x2000 scales by 0.25 to 250x500. Landscape or square 2000x1000 scales by
        // 0.25 to 500x250. In the portrait branch, DEFAULT_WIDTH is used as the height.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            double scal = (500.0 / (double) bitmap.getHeight());
            int bitmapwidt = (int) ((double) bitmap.getWidth() * scal);
            compressedBitmap = Bitmap.createScaledBitmap(bitmap, bitmapwidt, DEFAULT_WIDTH, true);
        } else {
            double scal = (500.0 / (double) bitmap.getWidth());
            int bitmaphe = (int) ((double) bitmap.getHeight() * scal);
            compressedBitmap = Bitmap.createScaledBitmap(bitmap, DEFAULT_WIDTH, bitmaphe, true);
        }


        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] b = baos.toByteArray();
        sendedImage = Base64.encodeToString(b, Base64.DEFAULT);
        compressedBitmap.recycle();
    }
}
