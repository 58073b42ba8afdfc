/*
 * Fragment screen where the user enters a reference id and picks a form type, then asks
 * MainActivity to fetch that form's saved details and opens the matching form screen. All shared
 * data lives in MainActivity fields. On start the screen needs the expiry data and then the
 * form-name list, starting each missing fetch with the progress spinner running. onDateReturn and
 * formNameFetched move the screen on as these arrive. Pressing the button rebuilds MainActivity's
 * validities list from the expiry rows, refuses a form whose window is closed, and otherwise
 * starts the detail fetch; editDetailFetched then reads the matching editDetail field and either
 * navigates or shows a no-data alert.
 */
package com.example.waheguru.staffbenifitfund.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.example.waheguru.staffbenifitfund.R;
import com.example.waheguru.staffbenifitfund.base_classes.BaseFragment;
import com.example.waheguru.staffbenifitfund.classes.DateValidation;
import com.example.waheguru.staffbenifitfund.utilities.Utility;
import com.example.waheguru.staffbenifitfund.utilities.Utils;

import java.util.ArrayList;

public class EditInfoForData extends BaseFragment
{

    EditText mTxtRef;
    TextView edit2;
    Button btnShow;
    LinearLayout linearFormType;
    /**
     * Created in onViewCreated and used only to post the delayed result step in editDetailFetched;
     * onDestroyView clears its queue.
     */
    private Handler handler;
    private ArrayList<DateValidation> validities;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_edit_info_for_data, container, false);

    }

    /**
     * fetchId must run before onDateReturn, which toggles linearFormType, and handler must exist
     * before editDetailFetched can post to it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handler = new Handler();
        fetchId(view);

        // With no cached expiry data the fetch is started and the spinner is left running;
        // otherwise the next checks happen at once.
        if (((MainActivity) getActivity()).expireDateData == null)
        {
            ((MainActivity) getActivity()).callDateExpireAsyncTask();
            MainActivity.progressCustom.start();
        }
        else
        {
            onDateReturn();
        }

    }


    /**
     * Stops the spinner, then checks again. Expiry data must come before form names, and whichever
     * is still missing is fetched with the spinner restarted, so the spinner stays on across the
     * chain of fetches.
     */
    public void onDateReturn()
    {
        MainActivity.progressCustom.stop();
        if (((MainActivity)getActivity()).expireDateData==null)
        {
            ((MainActivity)getActivity()).callDateExpireAsyncTask();
            MainActivity.progressCustom.start();
        }
        else
        {
            if (((MainActivity)getActivity()).formNameList==null)
            {
                ((MainActivity)getActivity()).callFormNameAsyncTask();
                MainActivity.progressCustom.start();
                // The form-type row stays hidden while names load, because the selection dialog
                // builds its list from formNameList and would fail on null.
                linearFormType.setVisibility(View.GONE);
            }
            else
            {
                formNameFetched();
            }
        }
    }

    private void fetchId(View view) {
        linearFormType = view.findViewById(R.id.linear2);
        mTxtRef = view.findViewById(R.id.reff_id);
        edit2 = view.findViewById(R.id.form_type);
        // Tapping the form-type field opens the list of form names, and the chosen number is
        // written back into this field.
        edit2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                showSelectFormAlertDialog(getActivity(),0, edit2);

            }
        });
        btnShow = view.findViewById(R.id.btn_login);
        btnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {

                // MainActivity's validities list is shared and rebuilt on every valid tap. Without
                // clearing it, rows from earlier taps would pile up and could still be matched
                // below.
                if (checkValidation())
                {
                    ((MainActivity)getActivity()).validities.clear();
                    boolean checkValid = false;
                    // A form is open when its from-date is before the server date and its to-date after it
                    for (int i=0; i<((MainActivity)getActivity()).expireDateData.getCargo().size(); i++)
                    {
                        DateValidation dateValidation = new DateValidation();
                        String s1 = ((MainActivity)getActivity()).expireDateData.getCargo().get(i).getMAXFROMDATE();
                        // Takes the digits between "/Date(" and ")/". For "/Date(1500)/" the start
                        // is 0+6=6 and the end is 10, giving "1500". A null string, or one missing
                        // ")/", throws here.
                        String s2 = s1.substring(s1.indexOf("/Date(")+6, s1.indexOf(")/"));

                        String s3 = ((MainActivity)getActivity()).expireDateData.getCargo().get(i).getMAXTODATE();
                        String s4 = s3.substring(s3.indexOf("/Date(") + 6, s3.indexOf(")/"));

                        String s5 = ((MainActivity)getActivity()).expireDateData.getCargo().get(i).getSYSDATE();
                        String s6 = s5.substring(s5.indexOf("/Date(") + 6, s5.indexOf(")/"));

                        // Both bounds are strict. With a from-value of 100 and a to-value of 300,
                        // a server value of 200 marks the form open, while 100 or 300 marks it
                        // closed.
                        if (Long.valueOf(s2) < Long.valueOf(s6) && Long.valueOf(s4) > Long.valueOf(s6))
                        {
                            // Every expiry row adds one entry, open or closed, keyed by its
                            // FORM_TYPE.
                            dateValidation.setFonrmNum(((MainActivity)getActivity()).expireDateData.getCargo().get(i).getFORMTYPE());
                            dateValidation.setValid(true);
                            ((MainActivity)getActivity()).validities.add(dateValidation);
                        }
                        else
                        {
                            dateValidation.setFonrmNum(((MainActivity)getActivity()).expireDateData.getCargo().get(i).getFORMTYPE());
                            dateValidation.setValid(false);
                            ((MainActivity)getActivity()).validities.add(dateValidation);
                        }
                    }
                    // Compares each entry with the chosen form number. A later match overwrites an
                    // earlier one, so the last row for that form decides. No match leaves
                    // checkValid false, which shows the expired alert.
                    for (int i=0; i<((MainActivity)getActivity()).validities.size(); i++)
                    {
                        if (((MainActivity)getActivity()).validities.get(i).getFonrmNum()==Integer.parseInt(edit2.getText().toString()))
                        {
                            checkValid = ((MainActivity)getActivity()).validities.get(i).isValid();
                        }
                    }
                    if (checkValid)
                    {
                        // The spinner started here is stopped in editDetailFetched.
                        MainActivity.progressCustom.start();

                        ((MainActivity) getActivity()).callEditDetailAsyncTask(mTxtRef.getText().toString(), edit2.getText().toString());
                    }
                    else
                    {
                        Utility.showAlertDialog(getActivity(), 1, "Expired", "Last date of form submission has been expired !!!");
                    }

                }
            }
        });
    }
    /**
     * Wraps the activity in the Holo light dialog theme without an action bar, for the selection
     * dialog.
     */
    private ContextThemeWrapper dialogTheme()
    {
        return new ContextThemeWrapper(getActivity(), android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
    }

    /**
     * Shows the names from formNameList in list order. The dialog cannot be cancelled, and the -1
     * below leaves no item preselected, so the user must pick one to close it.
     */
    private void showSelectFormAlertDialog(Context context, final int group, TextView targetEditText)
    {
        Utils.hideSoftKeyboard(getActivity());
        final TextView target = targetEditText;
        final AlertDialog.Builder builder = new AlertDialog.Builder(dialogTheme()).setCancelable(false);
        // formNameList must already be loaded, or this line throws.
        String[] arr = new String[((MainActivity)getActivity()).formNameList.getCargo().size()];
        for (int i=0; i<((MainActivity)getActivity()).formNameList.getCargo().size(); i++)
        {
            arr[i] = ((MainActivity)getActivity()).formNameList.getCargo().get(i).getNAME();
        }
        builder.setTitle("Select One");
        builder.setSingleChoiceItems(arr,
                -1,
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Form types are numbered from 1 in list order
                        target.setText(String.valueOf(which+1));
                        // Clears the "Can not be empty" error that checkValidation may have set on
                        // this field.
                        target.setError(null);
                        dialog.dismiss();

                }
                });
        builder.show();

    }

    /**
     * Returns true only when both fields are non-empty; otherwise it marks every empty field, so
     * both errors can show at once. Only the empty string fails, so text made of spaces passes.
     */
    private boolean checkValidation()
    {
        if (!mTxtRef.getText().toString().equals("") && !edit2.getText().toString().equals(""))
        {
            return true;
        }
        if (mTxtRef.getText().toString().equals(""))
        {
            mTxtRef.setError("Can not be empty");
        }
        if (edit2.getText().toString().equals(""))
        {
            edit2.setError("Can not be empty");
        }
        return false;
    }


    /**
     * Stops the spinner started for the form-name fetch and shows the form-type row.
     */
    public void formNameFetched()
    {
        MainActivity.progressCustom.stop();
        linearFormType.setVisibility(View.VISIBLE);
    }

    public void editDetailFetched()
    {
        // The 100 ms delay defers the result handling to the main thread after the fetch
        // completes; onDestroyView drops it if the screen goes first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity.progressCustom.stop();

               // Dispatches on the chosen form number. Forms 1 to 3 share editDetail123 and
               // Form123Frag, forms 4 to 7 each have their own field and screen, and any other
               // number matches no case, so only the spinner stops.
               switch (Integer.parseInt(edit2.getText().toString()))
               {
                   case 1:
                   case 2:
                   case 3:
                        // The checks run left to right and stop at the first false, so get(0) is
                        // never called on a null or empty list. A null or empty result shows the
                        // no-data alert instead.
                        if (((MainActivity)getActivity()).editDetail123.getCargo()!=null && ((MainActivity)getActivity()).editDetail123.getCargo().size()>0 && ((MainActivity)getActivity()).editDetail123.getCargo().get(0)!=null)
                        {
                            ((MainActivity)getActivity()).selectedForm = Integer.parseInt(edit2.getText().toString());
                            ((MainActivity)getActivity()).rId = mTxtRef.getText().toString();
                            ((MainActivity)getActivity()).replaceFragmentwithAnimmationLeft(Form123Frag.class.getName(), EditInfoForData.class.getName(), true, null);
                        }
                        else
                        {
                            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "No data Found", "Please check your entered details");
                        }


                       break;

                   // Same check and hand-off as above: the form number and reference id are stored
                   // on MainActivity before the screen is replaced.
                   case 4:
                        if (((MainActivity)getActivity()).editDetail4.getCargo()!=null && ((MainActivity)getActivity()).editDetail4.getCargo().size()>0 && ((MainActivity)getActivity()).editDetail4.getCargo().get(0)!=null)
                        {
                                ((MainActivity) getActivity()).selectedForm = Integer.parseInt(edit2.getText().toString());
                                ((MainActivity) getActivity()).rId = mTxtRef.getText().toString();
                                ((MainActivity) getActivity()).replaceFragmentwithAnimmationLeft(Form4Frag.class.getName(), EditInfoForData.class.getName(), true, null);
                        }
                        else
                        {
                            Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "No data Found", "Please check your entered details");
                        }

                       break;

                   case 5:
                            if (((MainActivity)getActivity()).editDetail5.getCargo()!=null && ((MainActivity)getActivity()).editDetail5.getCargo().size()>0 && ((MainActivity)getActivity()).editDetail5.getCargo().get(0)!=null)
                            {
                        ((MainActivity)getActivity()).selectedForm = Integer.parseInt(edit2.getText().toString());
                        ((MainActivity)getActivity()).rId = mTxtRef.getText().toString();
                        ((MainActivity)getActivity()).replaceFragmentwithAnimmationLeft(Form5Frag.class.getName(), EditInfoForData.class.getName(), true, null);
                            }
                            else
                            {
                                Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "No data Found", "Please check your entered details");
                            }

                       break;

                   case 6:
                            if (((MainActivity)getActivity()).editDetail6.getCargo()!=null && ((MainActivity)getActivity()).editDetail6.getCargo().size()>0 && ((MainActivity)getActivity()).editDetail6.getCargo().get(0)!=null)
                            {
                                ((MainActivity)getActivity()).selectedForm = Integer.parseInt(edit2.getText().toString());
                                ((MainActivity)getActivity()).rId = mTxtRef.getText().toString();
                                ((MainActivity)getActivity()).replaceFragmentwithAnimmationLeft(Form6Frag.class.getName(), EditInfoForData.class.getName(), true, null);
                            }
                            else
                            {
                                Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "No data Found", "Please check your entered details");
                            }


                       break;

                   case 7:
                            if (((MainActivity)getActivity()).editDetail7.getCargo()!=null && ((MainActivity)getActivity()).editDetail7.getCargo().size()>0 && ((MainActivity)getActivity()).editDetail7.getCargo().get(0)!=null)
                            {
                                ((MainActivity)getActivity()).selectedForm = Integer.parseInt(edit2.getText().toString());
                                ((MainActivity)getActivity()).rId = mTxtRef.getText().toString();
                                ((MainActivity)getActivity()).replaceFragmentwithAnimmationLeft(Form7Frag.class.getName(), EditInfoForData.class.getName(), true, null);
                            }
                            else
                            {
                                Utility.showAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE, "No data Found", "Please check your entered details");
                            }


                       break;
               }



            }
        }, 100);
    }

    /**
     * Passing null removes every pending callback and message on this handler, not just those for
     * one token.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }
}
