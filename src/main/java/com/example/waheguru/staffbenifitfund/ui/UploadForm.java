/*
 * Fragment for uploading a scanned paper form for a staff member's reference number. On creation
 * it makes sure the hosting MainActivity holds the expiry-date data and the form-name list,
 * requesting each one in turn. Show checks that the chosen form type is inside its submission
 * window and then asks the activity for the stored record. Once a record is shown, setImage1 turns
 * a picked Bitmap into a thumbnail and a Base64 JPEG, and submitData sends it with the record's
 * identifiers. State is shared with MainActivity through its public fields (uid, expireDateData,
 * formNameList, validities, editDetail*, selectedForm) and its static progressCustom, which each
 * request starts and each callback stops.
 */
package com.example.waheguru.staffbenifitfund.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.waheguru.staffbenifitfund.R;
import com.example.waheguru.staffbenifitfund.base_classes.BaseFragment;
import com.example.waheguru.staffbenifitfund.classes.DateValidation;
import com.example.waheguru.staffbenifitfund.classes.SaveDataUpload;
import com.example.waheguru.staffbenifitfund.utilities.Utility;
import com.example.waheguru.staffbenifitfund.utilities.Utils;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * Screen flow: the picker and Show step run first, then dataFetched shows the record through
 * showFields, then the image is attached and submitted, and uploadDone reports the result.
 */
public class UploadForm extends BaseFragment {

    TextView mTxtDept;
    TextView mTxtDiv;
    TextView mTxtUid;
    TextView mTxtFormType;
    TextView mTxtName;
    Button btnSubmit;
    Button btnShow;
    EditText mTxtRef;
    LinearLayout mainLinear;
    ImageView imageView;
    /**
     * Base64 text of the JPEG built by setImage1; submitData refuses to send while it is null or
     * shorter than two characters after trimming.
     */
    String imageString;
    /**
     * One-based position of the entry chosen in the form-name picker (for example, the third name
     * gives 3); submitData sends it as FORMTYPE.
     */
    int selectedForm;
    LinearLayout fullLinear;
    private ArrayList<DateValidation> validities;

    /**
     * Created in onViewCreated and used only by uploadDone to delay leaving the screen after a
     * successful upload.
     */
    private Handler handler;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_upload_form, container, false);

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler();
        // Views must be bound before onDateReturn runs, because that method and formNameFetched
        // change the visibility of mainLinear and fullLinear.
        fetchId(view);
        // Expiry data held by the activity is reused if present; otherwise it is requested and the
        // progress indicator runs until the next callback.
        if (((MainActivity) getActivity()).expireDateData == null) {
            ((MainActivity) getActivity()).callDateExpireAsyncTask();
            MainActivity.progressCustom.start();
        } else {
            onDateReturn();
        }
    }

    /**
     * Loads the prerequisites one at a time: expiry dates first, then form names. Each missing
     * piece triggers its request and restarts the progress indicator. Only when both are present
     * does it call formNameFetched, so calling it again after each load moves the chain one step
     * forward.
     */
    public void onDateReturn() {
        // Stopped first so that a request started below restarts it cleanly, and so it does not
        // keep spinning once everything is loaded.
        MainActivity.progressCustom.stop();
        if (((MainActivity) getActivity()).expireDateData == null) {
            ((MainActivity) getActivity()).callDateExpireAsyncTask();
            MainActivity.progressCustom.start();
        } else if (((MainActivity) getActivity()).formNameList == null) {
            ((MainActivity) getActivity()).callFormNameAsyncTask();
            MainActivity.progressCustom.start();
            // The main layout stays hidden while form names load, because the type picker builds
            // its list from formNameList.
            mainLinear.setVisibility(View.GONE);
        } else {
            formNameFetched();
        }
    }

    /**
     * Binds the views and wires the click handlers; the UID field is filled from the activity and
     * locked because the upload always uses the activity's uid.
     */
    private void fetchId(View view) {
        mainLinear = view.findViewById(R.id.main_linear);
        fullLinear = view.findViewById(R.id.linear_all);
        mTxtRef = view.findViewById(R.id.txt_ref);
        mTxtUid = view.findViewById(R.id.txt_uid);
        mTxtUid.setText(((MainActivity) getActivity()).uid);
        mTxtUid.setEnabled(false);
        mTxtName = view.findViewById(R.id.txt_name);
        mTxtFormType = view.findViewById(R.id.txt_formtype);
        mTxtFormType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker writes the chosen one-based number straight into mTxtFormType and
                // clears any error shown on it.
                showSelectFormAlertDialog(getActivity(), 0, mTxtFormType);
            }
        });
        mTxtDept = view.findViewById(R.id.txt_Dept);
        mTxtDiv = view.findViewById(R.id.txt_division);
        imageView = view.findViewById(R.id.image_form123);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ((MainActivity) getActivity()).imageOption(3);
            }
        });
        btnShow = view.findViewById(R.id.btn_show_data);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both the reference number and the form type must be non-blank; otherwise the
                // incomplete-data error is shown and nothing is requested.
                if (!(mTxtRef.getText().toString().trim().equals("")) && !(mTxtFormType.getText().toString().trim().equals(""))) {
                    ((MainActivity) getActivity()).validities.clear();
                    for (int i = 0; i < ((MainActivity) getActivity()).expireDateData.getCargo().size(); i++) {
                        DateValidation dateValidation = new DateValidation();
                        String startDate = ((MainActivity) getActivity()).expireDateData.getCargo().get(i).getMAXFROMDATE();
                        // Dates arrive as "/Date(millis)/"; the digits start 6 characters after
                        // "/Date(" and end before ")/". For example, "/Date(1500)/" gives
                        // substring(6, 10), which is "1500".
                        startDate = startDate.substring(startDate.indexOf("/Date(") + 6, startDate.indexOf(")/"));
                        String endDate = ((MainActivity) getActivity()).expireDateData.getCargo().get(i).getMAXTODATE();
                        endDate = endDate.substring(endDate.indexOf("/Date(") + 6, endDate.indexOf(")/"));
                        String currentDate = ((MainActivity) getActivity()).expireDateData.getCargo().get(i).getSYSDATE();
                        currentDate = currentDate.substring(currentDate.indexOf("/Date(") + 6, currentDate.indexOf(")/"));
                        // A form is valid only when start < now < end, strictly. For start 100,
                        // now 150 and end 200 it is valid; for end 150 or start 150 it is not.
                        if (Long.valueOf(startDate) < Long.valueOf(currentDate)) {
                            if (Long.valueOf(endDate) > Long.valueOf(currentDate)) {
                                dateValidation.setFonrmNum(((MainActivity) getActivity()).expireDateData.getCargo().get(i).getFORMTYPE());
                                dateValidation.setValid(true);
                                ((MainActivity) getActivity()).validities.add(dateValidation);
                            } else {
                                dateValidation.setFonrmNum(((MainActivity) getActivity()).expireDateData.getCargo().get(i).getFORMTYPE());
                                dateValidation.setValid(false);
                                ((MainActivity) getActivity()).validities.add(dateValidation);
                            }
                        } else {
                            dateValidation.setFonrmNum(((MainActivity) getActivity()).expireDateData.getCargo().get(i).getFORMTYPE());
                            dateValidation.setValid(false);
                            ((MainActivity) getActivity()).validities.add(dateValidation);
                        }
                    }
                    // Starts false, so a form type with no expiry row counts as expired. If
                    // several rows share a form number, the last one in the list decides.
                    boolean valid = false;
                    for (int i = 0; i < ((MainActivity) getActivity()).validities.size(); i++) {
                        // The type text is parsed as an int; it holds a number because the picker
                        // writes the one-based index into it.
                        if (((MainActivity) getActivity()).validities.get(i).getFonrmNum() == Integer.parseInt(mTxtFormType.getText().toString())) {
                            valid = ((MainActivity) getActivity()).validities.get(i).isValid();
                        }
                    }
                    if (valid) {
                        // The progress indicator runs until the activity delivers the record, at
                        // which point dataFetched stops it.
                        MainActivity.progressCustom.start();
                        ((MainActivity) getActivity()).callEditDetailAsyncTask(mTxtRef.getText().toString(), mTxtFormType.getText().toString());
                    } else {
                        Utility.showAlertDialog(getActivity(), 1, "Expired", "Last date of form submission has been expired !!!");
                    }
                } else {
                    Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "InComplete Data", "Please fill all the available fields");
                }
            }
        });
        btnSubmit = view.findViewById(R.id.btn_save_data);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });
    }

    public void formNameFetched() {
        MainActivity.progressCustom.stop();
        mainLinear.setVisibility(View.VISIBLE);
        fullLinear.setVisibility(View.GONE);
    }

    /**
     * Holo light dialog theme without an action bar, used as the picker's context.
     */
    private ContextThemeWrapper dialogTheme() {
        return new ContextThemeWrapper(
                getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
    }


    /**
     * Lists every form name in formNameList order with no item preselected. The dialog cannot be
     * cancelled, so it closes only when an item is chosen.
     */
    private void showSelectFormAlertDialog(Context context, final int newsOrResult, final TextView textView) {
        Utils.hideSoftKeyboard(getActivity());
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogTheme())
                .setCancelable(false);
        final String[] newList = new String[((MainActivity) getActivity()).formNameList.getCargo().size()];
        for (int i = 0; i < ((MainActivity) getActivity()).formNameList.getCargo().size(); i++) {
            newList[i] = ((MainActivity) getActivity()).formNameList.getCargo().get(i).getNAME();
        }
        builder.setTitle("Select One");
        builder.setSingleChoiceItems(newList, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is zero-based, so it is shifted to match form numbers: the first name
                // gives 1 and the fifth gives 5.
                selectedForm = which + 1;
                textView.setText(String.valueOf(selectedForm));
                textView.setError(null);
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Shows the record the activity fetched for the current form type. Types 1 to 3 share
     * editDetail123, while 4 to 7 each have their own holder. A record is used only when its cargo
     * has a non-null first element. Other type numbers match no case, so only the progress
     * indicator is stopped.
     */
    public void dataFetched() {
        MainActivity.progressCustom.stop();
        switch (Integer.parseInt(mTxtFormType.getText().toString())) {
            case 1:
            case 2:
            case 3:
                if (((MainActivity) getActivity()).editDetail123.getCargo() != null && ((MainActivity) getActivity()).editDetail123.getCargo().size() > 0 && ((MainActivity) getActivity()).editDetail123.getCargo().get(0) != null) {
                    ((MainActivity) getActivity()).selectedForm = Integer.parseInt(mTxtFormType.getText().toString());
                    mTxtName.setText(((MainActivity) getActivity()).editDetail123.getCargo().get(0).getEMPNAME());
                    // A null department or division leaves the field's current text unchanged
                    // instead of clearing it.
                    if (((MainActivity) getActivity()).editDetail123.getCargo().get(0).getDEPARTMENT() != null)
                        mTxtDept.setText(((MainActivity) getActivity()).editDetail123.getCargo().get(0).getDEPARTMENT());
                    if (((MainActivity) getActivity()).editDetail123.getCargo().get(0).getDIVISION() != null)
                        mTxtDiv.setText(((MainActivity) getActivity()).editDetail123.getCargo().get(0).getDIVISION());

                    showFields();
                } else {
                    Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "No data Found", "Please check your entered details");
                }
                break;
            case 4:
                if (((MainActivity) getActivity()).editDetail4 != null && ((MainActivity) getActivity()).editDetail4.getCargo() != null && ((MainActivity) getActivity()).editDetail4.getCargo().size() > 0 && ((MainActivity) getActivity()).editDetail4.getCargo().get(0) != null) {
                    ((MainActivity) getActivity()).selectedForm = Integer.parseInt(mTxtFormType.getText().toString());
                    mTxtName.setText(((MainActivity) getActivity()).editDetail4.getCargo().get(0).getEMPNAME());
                    if (((MainActivity) getActivity()).editDetail4.getCargo().get(0).getDEPARTMENT() != null)
                        mTxtDept.setText(((MainActivity) getActivity()).editDetail4.getCargo().get(0).getDEPARTMENT());
                    if (((MainActivity) getActivity()).editDetail4.getCargo().get(0).getDIVISION() != null)
                        mTxtDiv.setText(((MainActivity) getActivity()).editDetail4.getCargo().get(0).getDIVISION());

                    showFields();
                } else {
                    Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "No data Found", "Please check your entered details");
                }
                break;
            case 5:
                if (((MainActivity) getActivity()).editDetail5 != null && ((MainActivity) getActivity()).editDetail5.getCargo() != null && ((MainActivity) getActivity()).editDetail5.getCargo().size() > 0 && ((MainActivity) getActivity()).editDetail5.getCargo().get(0) != null) {
                    ((MainActivity) getActivity()).selectedForm = Integer.parseInt(mTxtFormType.getText().toString());
                    mTxtName.setText(((MainActivity) getActivity()).editDetail5.getCargo().get(0).getEMPNAME());
                    if (((MainActivity) getActivity()).editDetail5.getCargo().get(0).getDEPARTMENT() != null)
                        mTxtDept.setText(((MainActivity) getActivity()).editDetail5.getCargo().get(0).getDEPARTMENT());
                    if (((MainActivity) getActivity()).editDetail5.getCargo().get(0).getDIVISION() != null)
                        mTxtDiv.setText(((MainActivity) getActivity()).editDetail5.getCargo().get(0).getDIVISION());
                    showFields();
                } else {
                    Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "No data Found", "Please check your entered details");
                }
                break;
            case 6:
                if (((MainActivity) getActivity()).editDetail6 != null && ((MainActivity) getActivity()).editDetail6.getCargo() != null && ((MainActivity) getActivity()).editDetail6.getCargo().size() > 0 && ((MainActivity) getActivity()).editDetail6.getCargo().get(0) != null) {
                    ((MainActivity) getActivity()).selectedForm = Integer.parseInt(mTxtFormType.getText().toString());
                    mTxtName.setText(((MainActivity) getActivity()).editDetail6.getCargo().get(0).getEMPNAME());
                    if (((MainActivity) getActivity()).editDetail6.getCargo().get(0).getDEPARTMENT() != null)
                        mTxtDept.setText(((MainActivity) getActivity()).editDetail6.getCargo().get(0).getDEPARTMENT());
                    if (((MainActivity) getActivity()).editDetail6.getCargo().get(0).getDIVISION() != null)
                        mTxtDiv.setText(((MainActivity) getActivity()).editDetail6.getCargo().get(0).getDIVISION());
                    showFields();
                } else {
                    Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "No data Found", "Please check your entered details");
                }
                break;
            case 7:
                if (((MainActivity) getActivity()).editDetail7 != null && ((MainActivity) getActivity()).editDetail7.getCargo() != null && ((MainActivity) getActivity()).editDetail7.getCargo().size() > 0 && ((MainActivity) getActivity()).editDetail7.getCargo().get(0) != null) {
                    ((MainActivity) getActivity()).selectedForm = Integer.parseInt(mTxtFormType.getText().toString());
                    mTxtName.setText(((MainActivity) getActivity()).editDetail7.getCargo().get(0).getEMPNAME());
                    if (((MainActivity) getActivity()).editDetail7.getCargo().get(0).getDEPARTMENT() != null)
                        mTxtDept.setText(((MainActivity) getActivity()).editDetail7.getCargo().get(0).getDEPARTMENT());
                    if (((MainActivity) getActivity()).editDetail7.getCargo().get(0).getDIVISION() != null)
                        mTxtDiv.setText(((MainActivity) getActivity()).editDetail7.getCargo().get(0).getDIVISION());
                    showFields();
                } else {
                    Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "No data Found", "Please check your entered details");
                }
                break;
        }
    }

    /**
     * Locks every input so the submitted values match the record just fetched. It also hides Show,
     * so the lookup cannot be repeated on this screen, and reveals the upload section.
     */
    private void showFields() {
        mTxtDept.setEnabled(false);
        mTxtDiv.setEnabled(false);
        mTxtName.setEnabled(false);
        mTxtUid.setEnabled(false);
        mTxtFormType.setEnabled(false);
        mTxtRef.setEnabled(false);
        mainLinear.setVisibility(View.VISIBLE);
        btnShow.setVisibility(View.GONE);
        fullLinear.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the upload from the activity's uid, the locked fields and the fragment's
     * selectedForm. The extension is always ".jpg" because setImage1 encodes JPEG. Nothing is sent
     * until an image has been attached.
     */
    private void submitData() {
        SaveDataUpload saveDataUpload = new SaveDataUpload();
        saveDataUpload.setUIDNO(((MainActivity) getActivity()).uid);
        saveDataUpload.setRefNo(mTxtRef.getText().toString());
        // Uses the field value, not the field text; both come from the same picker choice.
        saveDataUpload.setFORMTYPE(String.valueOf(selectedForm));
        saveDataUpload.setEMPNAME(mTxtName.getText().toString());
        saveDataUpload.setImage1(imageString);
        saveDataUpload.setExt1(".jpg");
        if (imageString != null && imageString.trim().length() > 1) {
            MainActivity.progressCustom.start();
            ((MainActivity) getActivity()).callSaveUploadAsyncTask(saveDataUpload);
        } else {
            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Form Image", "Please attach the form image.");
        }
    }

    /**
     * Handles the server status: 200 confirms success and leaves the screen, 409 means this
     * reference already has an upload, and any other status gives a generic retry message.
     */
    public void uploadDone(com.example.waheguru.staffbenifitfund.json_model.Cargo cargo) {
        MainActivity.progressCustom.stop();
        switch (cargo.getStatus()) {
            case 200:
                Utility.showAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE, "Success", "Your form is uploaded successfully.");
                // The back-stack pop runs 50 ms later, and any exception it throws is ignored so
                // the success alert path cannot crash.
                handler.postDelayed(new Runnable() {
                    public void run() {
                        try {
                            getFragmentManager().popBackStack();
                        } catch (Exception e) {

                        }
                    }
                }, 50);
                break;
            case 409:
                Utility.showAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE, "Already Uploaded", "Form is already uploaded against this reference Id. It cannot be uploaded again.");
                break;
            default:
                Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "Some Error", "There is some error while uploading. Please try again later.");
                break;
        }
    }

    /**
     * Produces two scaled copies of the picked image. The thumbnail is 100 pixels high with its
     * width scaled to match, and the upload copy has its longer side set to 500. For 2000x1000,
     * the thumbnail is 200x100 and the upload copy 500x250. Casts to int truncate, so 1000x333
     * gives a 300x100 thumbnail.
     */
    public void setImage1(Bitmap myBitmap) {
        // Thumbnail: fixed height of 100, width keeps the aspect ratio
        double newWidth = 100;
        double newHeight = 100;
        double rate;
        rate = newHeight / myBitmap.getHeight();
        newWidth = myBitmap.getWidth() * rate;
        Bitmap resizedThumb = Bitmap.createScaledBitmap(myBitmap, (int) newWidth, (int) newHeight, true);
        imageView.setImageBitmap(resizedThumb);
        // Upload image: longer side scaled to 500
        newWidth = 500;
        newHeight = 500;
        // A square image takes the else branch and becomes 500x500.
        if (myBitmap.getHeight() > myBitmap.getWidth()) {
            rate = newHeight / myBitmap.getHeight();
            newWidth = myBitmap.getWidth() * rate;
            myBitmap = Bitmap.createScaledBitmap(myBitmap, (int) newWidth, (int) newHeight, true);
        } else {
            rate = newWidth / myBitmap.getWidth();
            newHeight = myBitmap.getHeight() * rate;
            myBitmap = Bitmap.createScaledBitmap(myBitmap, (int) newWidth, (int) newHeight, true);
        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 50 keeps the Base64 payload small; Base64.DEFAULT also inserts line
        // breaks into the text.
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] byteArrayImage = baos.toByteArray();
        imageString = Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
        // Called only after the compressed bytes are copied out, since recycling releases the
        // bitmap's pixel memory.
        myBitmap.recycle();
    }
}
