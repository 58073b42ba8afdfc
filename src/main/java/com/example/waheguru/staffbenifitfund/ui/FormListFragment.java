/*
 * Shows form names in a RecyclerView once the host MainActivity holds two data sets: expiry dates
 * and form names. onViewCreated asks the activity to load the dates if they are missing; otherwise
 * it calls onDateReturn. That method moves one step forward each time it runs: load the dates,
 * then the names, then call formNameFetched. formNameFetched fills the activity's shared
 * validities list and binds the adapter. Every step casts getActivity() to MainActivity, so the
 * fragment only works inside that activity.
 */
package com.example.waheguru.staffbenifitfund.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.waheguru.staffbenifitfund.R;
import com.example.waheguru.staffbenifitfund.adapters.NewOffersAdapter;
import com.example.waheguru.staffbenifitfund.base_classes.BaseFragment;
import com.example.waheguru.staffbenifitfund.classes.DateValidation;

import java.util.ArrayList;

public class FormListFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private NewOffersAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    private ArrayList<String> formNameList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_form_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((MainActivity)getActivity()).getSupportActionBar().show();
        fetchId(view);
        // A null expireDateData means nothing is loaded yet, so a fetch starts and the progress
        // indicator is shown instead of building the list.
        if(((MainActivity)getActivity()).expireDateData==null){
            ((MainActivity)getActivity()).callDateExpireAsyncTask();
            MainActivity.progressCustom.start();
        }else {
            onDateReturn();
        }
    }

    /**
     * The indicator is stopped first, because each branch below either restarts it for a new fetch
     * or stops it again in formNameFetched.
     */
    public void onDateReturn(){
        MainActivity.progressCustom.stop();
        if(((MainActivity)getActivity()).expireDateData==null){
            ((MainActivity)getActivity()).callDateExpireAsyncTask();
            MainActivity.progressCustom.start();
        } else if(((MainActivity)getActivity()).formNameList==null){
            ((MainActivity)getActivity()).callFormNameAsyncTask();
            MainActivity.progressCustom.start();
        } else {
            formNameFetched();
        }
    }

    private void fetchId(View view) {
        mRecyclerView = view.findViewById(R.id.recycler_view);
        // use a linear layout manager
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    private void setRecyclerAdapter() {

        mAdapter = new NewOffersAdapter(getActivity(),formNameList,((MainActivity)getActivity()).validities);
        mRecyclerView.setAdapter(mAdapter);
    }

    public void formNameFetched(){
        // Validity is computed only while the activity's list is empty, so a list already filled
        // by an earlier run is reused as it is.
        if(((MainActivity)getActivity()).validities==null||((MainActivity)getActivity()).validities.size()<1){
            // Work out for every form whether today lies within its validity date range

            ((MainActivity) getActivity()).validities.clear();
            for (int i = 0; i < ((MainActivity) getActivity()).expireDateData.getCargo().size(); i++) {

                DateValidation dateValidation = new DateValidation();
                String minDateString = ((MainActivity) getActivity()).expireDateData.getCargo().get(i).getMAXFROMDATE();
                // Each date comes as "/Date(<ms>)/"; the offset 6 skips "/Date(" and the end index
                // stops before ")/". For example, "/Date(1500)/" yields "1500".
                String minDateMilliSeconds = minDateString.substring(minDateString.indexOf("/Date(") + 6, minDateString.indexOf(")/"));

                String maxDateString = ((MainActivity) getActivity()).expireDateData.getCargo().get(i).getMAXTODATE();
                String maxDateMilliSeconds = maxDateString.substring(maxDateString.indexOf("/Date(") + 6, maxDateString.indexOf(")/"));

                String currDateString = ((MainActivity) getActivity()).expireDateData.getCargo().get(i).getSYSDATE();
                String currDateMilliSeconds = currDateString.substring(currDateString.indexOf("/Date(") + 6, currDateString.indexOf(")/"));

                // A form is valid only when the record's own SYSDATE lies strictly between its
                // from and to dates. For example, with from 1000 and to 3000, SYSDATE 2000 is
                // valid but 3000 is not.
                if ((Long.valueOf(minDateMilliSeconds) < Long.valueOf(currDateMilliSeconds)) && (Long.valueOf(maxDateMilliSeconds) > Long.valueOf(currDateMilliSeconds))) {
                    // Both branches add exactly one entry per cargo record, so validities follows
                    // cargo order.
                    dateValidation.setFonrmNum(((MainActivity) getActivity()).expireDateData.getCargo().get(i).getFORMTYPE());
                    dateValidation.setValid(true);
                    ((MainActivity) getActivity()).validities.add(dateValidation);

                } else {
                    dateValidation.setFonrmNum(((MainActivity) getActivity()).expireDateData.getCargo().get(i).getFORMTYPE());
                    dateValidation.setValid(false);
                    ((MainActivity) getActivity()).validities.add(dateValidation);
                }
            }
        }



        // The names are rebuilt from scratch on each call, in the activity's cargo order, which
        // drops any earlier contents.
        formNameList = new ArrayList<>();
        for(int i=0;i<((MainActivity)getActivity()).formNameList.getCargo().size();i++){
            formNameList.add(((MainActivity)getActivity()).formNameList.getCargo().get(i).getNAME());
        }
        setRecyclerAdapter();
        // Stopped only after the adapter is bound, so the indicator covers the whole load.
        MainActivity.progressCustom.stop();
    }
}
