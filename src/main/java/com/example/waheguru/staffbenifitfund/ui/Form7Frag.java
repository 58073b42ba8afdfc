/*
 * Drives one employee form screen. It fills the form from data the host MainActivity already
 * holds, lets the user edit a few fields, checks them, packs them into a SaveDataClass and passes
 * that to the activity to save. When formMode is 1 it loads a saved form for editing; otherwise it
 * loads an employee lookup result and requires a payslip photo. The activity reports back through
 * UserDetailFetched, refrenceNo and the two image setters, which share state here: preAttested,
 * oldPay and the Base64 photo in sendedImage. fetchId must bind every view before any of these
 * callbacks run.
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
import com.example.waheguru.staffbenifitfund.json_model.edit7.Form7EditDataReturn;
import com.example.waheguru.staffbenifitfund.json_model.user_detail_uid.ReturnEmpDetailUid;
import com.example.waheguru.staffbenifitfund.utilities.ImageUtility;
import com.example.waheguru.staffbenifitfund.utilities.Utility;

import java.io.ByteArrayOutputStream;
import java.util.regex.Pattern;

public class Form7Frag extends BaseFragment   {

    private TextView mUidTxt,
            mEmpNameTxt, mEmpFatherNameTxt,
            mDobTxt, mDoaTxt, mDesigTxt, mDepartTxt, mDIvisionTxt;
    private EditText mPayBandTxt,
            mMobileTxt, mEmailTxt,
            mNameScholarTxt;

    /**
     * oldPay keeps the pay value as loaded from the record, apart from the editable pay band
     * field. preAttested is "Y", "N" or null until a radio button is checked. formType is the
     * activity's selectedForm as text.
     */
    private String oldPay,preAttested,gender,formType,afilated;
    private ImageView imageView;

    /**
     * Used only to post the back-stack pops in refrenceNo a moment after the result dialog is
     * shown.
     */
    private   Handler handler;
    private Button btnFetchDetail,
            btnSaveAllDetail;
    private LinearLayout linearImage, linearAll;
    private TextView image1;

    private RadioButton attestedYesRadio,attestedNoRadio;
    private RadioGroup attestedGroup;
    /**
     * Holds the last bitmap decoded by setImage, which is the one compressed and sent.
     */
    private Bitmap finalBitmap;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_form7, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here with no looper argument, so it posts to the thread running onViewCreated,
        // the UI thread.
        handler=new Handler();

        // Read once when the view is created, so later changes to selectedForm do not reach forms
        // already on screen.
        formType=String.valueOf(((MainActivity) getActivity()).selectedForm);
        fetchId(view);

    }


    /**   Function to fetching ID*/
    private   void fetchId(View view){
        attestedNoRadio=view.findViewById(R.id.radioNo_pre);
        attestedYesRadio=view.findViewById(R.id.radioYes_pre);
        addAttestedListener(view);

        linearImage=view.findViewById(R.id.linear_img);

        // Later checks use the same formMode test, so whether the image row shows, whether a photo
        // is required and whether one is sent stay in step.
        if(((MainActivity) getActivity()).formMode==1){
            linearImage.setVisibility(View.GONE);
        }else{
            linearImage.setVisibility(View.VISIBLE);
        }


        image1=view.findViewById(R.id.image1txt);


        btnFetchDetail=view.findViewById(R.id.btn_fetch_detail);
        btnSaveAllDetail=view.findViewById(R.id.btn_save_data);
        linearAll=view.findViewById(R.id.linear_all);

        mUidTxt=view.findViewById(R.id.txt_uid);
        mEmpNameTxt=view.findViewById(R.id.txt_emp_name);
        mEmpFatherNameTxt=view.findViewById(R.id.txt_father_name);
        mDobTxt=view.findViewById(R.id.txt_dob);
        mDoaTxt = view.findViewById(R.id.txt_doa);
        mDesigTxt = view.findViewById(R.id.txt_desig);
        mPayBandTxt= view.findViewById(R.id.txt_payband);
        mDepartTxt = view.findViewById(R.id.txt_department);
        mDIvisionTxt = view.findViewById(R.id.txt_division);
        mMobileTxt = view.findViewById(R.id.txt_mobile);
        mEmailTxt = view.findViewById(R.id.txt_email);
        mNameScholarTxt = view.findViewById(R.id.txt_name_scholar);



        btnFetchDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an exactly empty string is rejected, so a UID made only of spaces is still
                // sent to the lookup.
                if (mUidTxt.getText().toString().equals("")) {
                    Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "UID No", "can not be empty");
                }else{
                    // The progress indicator started here is stopped in UserDetailFetched.
                    MainActivity.progressCustom.start();
                    ((MainActivity) getActivity()).callUserDetailAsyncTask( mUidTxt.getText().toString());
                }
            }
        });



        btnSaveAllDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(validateAllDataCheck()){

                    // The progress indicator started here is stopped in refrenceNo when the save
                    // result arrives.
                    MainActivity.progressCustom.start();
                    ((MainActivity)getActivity()).callSaveForm7AsyncTask(saveAllDataInObj());
                }
            }
        });


        imageView = view.findViewById(R.id.image_form123);
        // sendedImage is filled only by setImage or setImage1, so the photo counts for validation
        // only after one of them runs.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity)getActivity()).imageOption(0);

            }
        });


        // The form opens at once with Save shown, Fetch hidden and the UID locked, because the
        // data comes from the activity just below rather than from a fetch here.
        showAllField(true);
        mUidTxt.setEnabled(false);

        // Form mode 1 loads the saved form for editing, and any other mode loads the
        // employee lookup result. Both paths read cargo index 0, so an empty list throws.
        if(((MainActivity) getActivity()).formMode==1){
            setAllDataToFields();
        }else {
            setDataToFields();
        }

    }

    /**   Collects all field values into a SaveDataClass object*/
    private SaveDataClass saveAllDataInObj(){
        SaveDataClass sdc = new SaveDataClass();

        sdc.setUIDNO(mUidTxt.getText().toString());
        sdc.setEMPNAME(mEmpNameTxt.getText().toString());
        sdc.setFATHERNAME(mEmpFatherNameTxt.getText().toString());
        // Swap the day and month parts of the date
        String date = mDobTxt.getText().toString();
        // Assumes the text is laid out as dd?mm?yyyy with single-character separators at index 2
        // and 5. A shorter string, for example an empty field when the record had no DOB, is sent
        // as it is. Example: "07-03-1990" becomes "03-07-1990".
        String newFormatDate = date;
        if (date.length() >= 10) {
            String dayNew = date.substring(0,2);
            String monNew = date.substring(3,5);
            String yrNew = date.substring(6,10);
            newFormatDate = monNew+"-"+dayNew+"-"+yrNew;
        }
        sdc.setDOB(newFormatDate);

        date = mDoaTxt.getText().toString();
        newFormatDate = date;
        if (date.length() >= 10) {
            String dayNew = date.substring(0,2);
            String monNew = date.substring(3,5);
            String yrNew = date.substring(6,10);
            newFormatDate = monNew+"-"+dayNew+"-"+yrNew;
        }
        sdc.setDOA(newFormatDate);

        sdc.setDESIGNATION(mDesigTxt.getText().toString());
        // oldPay stays at the loaded value while PAYBAND takes the edited text, so the two differ
        // when the user changes the pay band. oldPay is null if the record had no value.
        sdc.setOLDPAYBAND(oldPay);
        sdc.setPAYBAND(mPayBandTxt.getText().toString());
        sdc.setDEPARTMENT(mDepartTxt.getText().toString());
        sdc.setDIVISION(mDIvisionTxt.getText().toString());
        sdc.setMOBILENO(mMobileTxt.getText().toString());
        sdc.setEMAILID(mEmailTxt.getText().toString());
        sdc.setSCHOALRNAME(mNameScholarTxt.getText().toString());
        sdc.setGENDER(gender);
        // Taken from the activity's selectedForm in onViewCreated.
        sdc.setFORMTYPE(formType);
        sdc.setFORM_ATTESTED_Y_N(preAttested);

        // The image is attached only outside form mode 1, to match the visible image row.
        // Ext1 is always sent empty.
        if(((MainActivity) getActivity()).formMode!=1){
            sdc.setImage1(sendedImage);
            sdc.setExt1("");
        }


        return sdc;
    }


    /**  Validates the form fields before saving*/
    private boolean validateAllDataCheck(){
        // Every check runs even after one fails, so all bad fields are marked with errors in a
        // single pass.
        boolean isError= false;



       // One character of any kind passes, including a space.
       if(mNameScholarTxt.getText().toString().length()<1){
            mNameScholarTxt.setError("can not be empty.");
            isError= true;
        }

        // Only the length is checked: exactly 10 characters.
        if(mMobileTxt.getText().toString().length()!=10){
            mMobileTxt.setError("Please Enter Valid Phone number.");
            isError= true;
        }
        // Trimmed first, so unlike the scholar name, a pay band of only spaces is rejected.
        if(mPayBandTxt.getText().toString().trim().equals("")){
            mPayBandTxt.setError("can not be empty.");
            isError= true;
        }


        // The payslip photo is required only when the form mode is not 1, and only then is
        // the image row shown.
        if(((MainActivity) getActivity()).formMode!=1){
            if(sendedImage==null || sendedImage.length()<1){
                image1.setError("Please Click photo of payslip");
                isError=true;
            }
        }

        // preAttested stays null until a radio button is checked, because clearCheck in
        // addAttestedListener leaves the group empty.
        if(preAttested==null){
            Utility.showAlertDialog(this.getActivity() , SweetAlertDialog.ERROR_TYPE, "Form Attested?", "Please select yes or no");
            isError=true;


        }

        // When the attested choice is missing, only that dialog is shown, and any other invalid
        // fields keep just their inline errors. Otherwise one general dialog covers them.
        if(!isError){
            return true;
        }else if(isError && preAttested==null){
            return  false;
        }else {
            Utility.showAlertDialog(this.getActivity() , SweetAlertDialog.ERROR_TYPE, "Empty Fields?", "Please fill up all fields");
            return  false;

        }

    }

    public static boolean isEditTextContainEmail(EditText argEditText){
        String EMAIL_STRING = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        try {
            return Pattern.compile(EMAIL_STRING).matcher(argEditText.getText()).matches();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }




    public void addAttestedListener(View view) {


        attestedGroup = view.findViewById(R.id.radio_pre);
        // The group is cleared before the listener is attached, so this clear does not reach the
        // listener. The setChecked calls in setAllDataToFields do reach it and set preAttested.
        attestedGroup.clearCheck();

        //Performs action on clicks
        attestedGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck reports -1, which matches neither case, so clearing leaves
                // preAttested as it was.
                switch(checkedId){
                    case R.id.radioNo_pre:
                        preAttested="N";
                        break;
                    case R.id.radioYes_pre:
                        preAttested="Y";
                        break;
                }

            }
        });
    }

    /**
     * true shows the form with Save, and false goes back to the lookup layout with only Fetch
     * visible.
     */
    private  void showAllField(boolean isShow){

        if(isShow){
            linearAll.setVisibility(View.VISIBLE);
            btnFetchDetail.setVisibility(View.GONE);
            btnSaveAllDetail.setVisibility(View.VISIBLE);
        }else {
            linearAll.setVisibility(View.GONE);
            btnFetchDetail.setVisibility(View.VISIBLE);
            btnSaveAllDetail.setVisibility(View.GONE);
        }

    }


    /**
     * Callback for the UID lookup. An empty cargo list shows an error and leaves the layout
     * unchanged; otherwise it fills the fields. setDataToFields needs that first entry to exist.
     */
    public void UserDetailFetched(){
        MainActivity.progressCustom.stop();

        if(((MainActivity)getActivity()).userDetail.getCargo().size()==0){
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Invalid UID", "No record found against this UID");
        }else {
            showAllField(true);
            mUidTxt.setEnabled(false);
            setDataToFields();
        }
    }


    private void setDataToFields(){
        // Only the first cargo entry is used. The UID shown comes from the activity's uid field,
        // not from the record.
        ReturnEmpDetailUid userDetail=((MainActivity)getActivity()).userDetail;
        mEmpNameTxt.setText(userDetail.getCargo().get(0).getEMPNAME());
        mUidTxt.setText(((MainActivity)getActivity()).uid);

       // Father name falls back to dashes when null. Every other null field keeps whatever text
       // the layout already has.
       if(userDetail.getCargo().get(0).getEMPFATHERNAME()!=null){
            mEmpFatherNameTxt.setText(  userDetail.getCargo().get(0).getEMPFATHERNAME().toString());
        }else {
            mEmpFatherNameTxt.setText(  "-----");
        }

        if(userDetail.getCargo().get(0).getDOB()!=null){
            mDobTxt.setText(  userDetail.getCargo().get(0).getDOB());


        }

        if(userDetail.getCargo().get(0).getDOA()!=null){
            mDoaTxt.setText(  userDetail.getCargo().get(0).getDOA());
        }
        if(userDetail.getCargo().get(0).getEMPDESIG()!=null){
            mDesigTxt.setText(  userDetail.getCargo().get(0).getEMPDESIG());
        }

        if(userDetail.getCargo().get(0).getEMPDEPT()!=null){
            mDepartTxt.setText(  userDetail.getCargo().get(0).getEMPDEPT());
        }

        if(userDetail.getCargo().get(0).getEMPBBRANCH()!=null){
            mDIvisionTxt.setText(  userDetail.getCargo().get(0).getEMPBBRANCH());
        }

        // Grade pay fills both oldPay and the editable pay band, so oldPay keeps the looked-up
        // value after the user edits the field.
        if(userDetail.getCargo().get(0).getGRADEPAY()!=null){

            oldPay=userDetail.getCargo().get(0).getGRADEPAY().toString();
            mPayBandTxt.setText(  userDetail.getCargo().get(0).getGRADEPAY().toString());
        }

        // Looked-up identity fields are locked. Pay band, mobile, email and scholar name stay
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
     * Pads to two characters when the decimal text is shorter: 5 gives "05" and 12 gives "12". A
     * negative such as -3 is already two characters and comes back as "-3".
     */
    private String dateConvert(int num){
        if(String.valueOf(num).length()<2){
            return "0"+String.valueOf(num);
        }else{
            return String.valueOf(num);
        }
    }


    /**
     * Receives the return value of ImageUtility.saveBitmap in setImage.
     */
    String base64String;
    private String picturePath;


    public void setImage(String imagePath) {
        try {

            // The preview is decoded at a quarter of each dimension and shown before the upload
            // copy is made.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize=4;
            Bitmap bm = BitmapFactory.decodeFile(imagePath, options);
            imageView.setImageBitmap(bm);
            // Starting above the 302800 limit forces at least one pass of the loop below.
            int size = 400000;

            int i = 0;

            int[] sampleSizes = {2, 4, 8, 16};
            // Decode with larger sample sizes until the bitmap is small enough
            while (size > 302800) {
                options.inSampleSize = sampleSizes[i];

                finalBitmap = BitmapFactory.decodeFile(imagePath, options);
                size = BitmapCompat.getAllocationByteCount(finalBitmap);
                if (i >= 2) {
                    base64String = ImageUtility.getInstance().saveBitmap(finalBitmap, "sbf");


                    break;
                }
                i++;
            }
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Compressed at full JPEG quality, so the loop above is the only size reduction on
            // this path.
            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] b = baos.toByteArray();
            sendedImage = Base64.encodeToString(b, Base64.DEFAULT);

        }catch (Exception e){
            // Any failure leaves no photo, for example a path decodeFile cannot read, which
            // returns null and then throws on the size call. Validation then asks for the payslip
            // again.
            sendedImage = null;
        }
    }


    /**
     * Cargo is parsed as an integer. Above 1 it is a new reference number shown to the user (for
     * example "1045"), 1 means an edit was updated, and null, 0 or a negative value shows an
     * error. Non-numeric cargo makes parseInt throw out of this method.
     */
    public void refrenceNo(final ReffReturn reffReturn){
        MainActivity.progressCustom.stop();
        if(reffReturn.getCargo()!=null && Integer.parseInt(reffReturn.getCargo())>1){
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE,reffReturn.getCargo(), "Is Your Refrence Number");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {


                    try {

                        // Three back-stack entries are removed 50 ms after the dialog is shown.
                        // Any exception, such as when the fragment is no longer attached, is
                        // ignored.
                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();

                    }catch (Exception e){

                    }
                }
            }, 50);
        }else
        if(reffReturn.getCargo()!=null && Integer.parseInt(reffReturn.getCargo())==1){
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE,"Successfully Updated", "");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {


                    try {

                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();
                        getFragmentManager().popBackStack();
                    }catch (Exception e){

                    }
                }
            }, 50);
        }else{
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE,"Error", "Their is some problem in system");
        }
    }


    public void setAllDataToFields(){

        // Reads only the first cargo entry. Each null field keeps the text already in the layout.
        Form7EditDataReturn editDetail7=((MainActivity)getActivity()).editDetail7;
        if(editDetail7.getCargo().get(0).getUIDNO()!=null){
            mUidTxt.setText(editDetail7.getCargo().get(0).getUIDNO());
        }

        if(editDetail7.getCargo().get(0).getEMPNAME()!=null){
            mEmpNameTxt.setText(editDetail7.getCargo().get(0).getEMPNAME());
        }

        if(editDetail7.getCargo().get(0).getFATHERNAME()!=null){
            mEmpFatherNameTxt.setText(editDetail7.getCargo().get(0).getFATHERNAME());
        }

        if(editDetail7.getCargo().get(0).getDOB()!=null){
            mDobTxt.setText(editDetail7.getCargo().get(0).getDOB());
        }

        if(editDetail7.getCargo().get(0).getDOA()!=null){
            mDoaTxt.setText(editDetail7.getCargo().get(0).getDOA());
        }

        if(editDetail7.getCargo().get(0).getDESIGNATION()!=null){
            mDesigTxt.setText(editDetail7.getCargo().get(0).getDESIGNATION());
        }



        if(editDetail7.getCargo().get(0).getPAYBAND()!=null){
            // In edit mode oldPay comes from the saved PAYBAND, the same value that first fills
            // the editable field.
            oldPay=editDetail7.getCargo().get(0).getPAYBAND();
            mPayBandTxt.setText(editDetail7.getCargo().get(0).getPAYBAND());
        }

        if(editDetail7.getCargo().get(0).getDEPARTMENT()!=null){
            mDepartTxt.setText(editDetail7.getCargo().get(0).getDEPARTMENT());
        }

        if(editDetail7.getCargo().get(0).getDIVISION()!=null){
            mDIvisionTxt.setText(editDetail7.getCargo().get(0).getDIVISION());
        }

        if(editDetail7.getCargo().get(0).getMOBILENO()!=null){
            mMobileTxt.setText(editDetail7.getCargo().get(0).getMOBILENO().toString());
        }

        if(editDetail7.getCargo().get(0).getEMAILID()!=null){
            mEmailTxt.setText(editDetail7.getCargo().get(0).getEMAILID());
        }

        // The saved ADDRESS value is what fills the scholar name field.
        if(editDetail7.getCargo().get(0).getADDRESS()!=null){
            mNameScholarTxt.setText(editDetail7.getCargo().get(0).getADDRESS());

        }

        if(editDetail7.getCargo().get(0).getFORMATTESTED()!=null){


            // A trimmed "Y" checks Yes, and any other non-null value checks No. Either way the
            // change goes through the group listener and sets preAttested. When the value is null
            // nothing is checked and the user must choose.
            attestedGroup.clearCheck();
            if(editDetail7.getCargo().get(0).getFORMATTESTED().trim().equals("Y")){
                attestedYesRadio.setChecked(true);
            }else{
                attestedNoRadio.setChecked(true);
            }

        }

        // Only the label changes. The click still validates and calls the same save method.
        btnSaveAllDetail.setText("Update");
    }


    private String sendedImage;

    /**
     * The preview is scaled to 100 px high with the width kept in proportion: 3000x4000 becomes
     * 75x100. The upload copy fits the longer side to 500: 3000x4000 becomes 375x500 and 4000x3000
     * becomes 500x375. A square goes to 500x500 through the else branch.
     */
    public void setImage1(Bitmap bitmap){


        double minSize = 100.0;
        double maxSize = 500.0;

        imageView.setImageBitmap(Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth()*(minSize/bitmap.getHeight())),(int)minSize, true));

        Bitmap scaledBitmap;
        if(bitmap.getHeight()> bitmap.getWidth()) {

            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * (maxSize / bitmap.getHeight())), (int) maxSize, true);
        } else {

            scaledBitmap = Bitmap.createScaledBitmap(bitmap, (int)maxSize, (int) (bitmap.getHeight()*(maxSize/bitmap.getWidth())), true);
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG quality 50 keeps the Base64 text small. The scaled copy is recycled once it is
        // encoded, since only the string is kept.
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] b = baos.toByteArray();
        sendedImage = Base64.encodeToString(b, Base64.DEFAULT);

        scaledBitmap.recycle();

    }




}
