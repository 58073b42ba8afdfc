/*
 * Shows a list of form titles in a RecyclerView, where each row slides in from alternating sides
 * while it fades in. Tapping a row stores the 1-based form number on the hosting MainActivity. It
 * then looks up that number's validity in the DateValidation list, and either opens the matching
 * form fragment with a left-slide transition or shows an expired alert. The context given to the
 * constructor must be a MainActivity, because the click handler casts it.
 */
package com.example.waheguru.staffbenifitfund.adapters;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.waheguru.staffbenifitfund.R;
import com.example.waheguru.staffbenifitfund.classes.DateValidation;
import com.example.waheguru.staffbenifitfund.ui.Form123Frag;
import com.example.waheguru.staffbenifitfund.ui.Form4Frag;
import com.example.waheguru.staffbenifitfund.ui.Form5Frag;
import com.example.waheguru.staffbenifitfund.ui.Form6Frag;
import com.example.waheguru.staffbenifitfund.ui.Form7Frag;
import com.example.waheguru.staffbenifitfund.ui.FormListFragment;
import com.example.waheguru.staffbenifitfund.ui.MainActivity;
import com.example.waheguru.staffbenifitfund.utilities.Utility;

import java.util.ArrayList;
import java.util.List;

public class NewOffersAdapter extends RecyclerView.Adapter<NewOffersAdapter.ViewHolder> {

    public class ViewHolder extends RecyclerView.ViewHolder  {

        public TextView txtOne;

        public ViewHolder(View view) {
            super(view);
            // The row layout row_options must contain txt_zone_row, or txtOne is null and binding
            // fails.
            txtOne = view.findViewById(R.id.txt_zone_row);
        }
    }

    private Context context;
    private android.view.View.OnClickListener onClick;
    private List<String> offersList;
    private ArrayList<DateValidation> validities;
    private final int TYPE_ITEM = 0;

    public NewOffersAdapter(Context context, List<String> offersList, ArrayList<DateValidation> validities) {
        this.context = context;
        this.offersList = offersList;
        this.validities = validities;
    }



    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_options, parent, false);
        ViewHolder vh = new ViewHolder(itemView);

        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final String temp = offersList.get(position);

        // slideIn runs on every bind, so a recycled row animates again each time it is rebound
        // while scrolling.
        slideIn(holder.itemView, position);
        holder.txtOne.setText(temp);
        holder.txtOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) context).selectedForm = position + 1;
                // The default of false means a form with no matching DateValidation entry is
                // treated as expired. If several entries share the number, the last match in the
                // list wins.
                boolean validity = false;
                for (int i = 0; i < validities.size(); i++) {
                    if (validities.get(i).getFonrmNum() == (position + 1)) {
                        validity = validities.get(i).isValid();
                    }
                }

                if (validity) {
                    // Positions 0 to 2 share one fragment. Position 7 or higher matches no case,
                    // so a valid tap there only sets selectedForm.
                    switch (position) {
                        case 0:
                        case 1:
                        case 2:
                            Bundle bundle = new Bundle();
                            bundle.putString("FormType", String.valueOf(position + 1));
                            ((MainActivity) context).replaceFragmentwithAnimmationLeft(Form123Frag.class.getName(), FormListFragment.class.getName(), true, null);
                            break;
                        case 3:
                            ((MainActivity) context).replaceFragmentwithAnimmationLeft(Form4Frag.class.getName(), FormListFragment.class.getName(), true, null);
                            break;
                        case 4:
                            ((MainActivity) context).replaceFragmentwithAnimmationLeft(Form5Frag.class.getName(), FormListFragment.class.getName(), true, null);
                            break;
                        case 5:
                            ((MainActivity) context).replaceFragmentwithAnimmationLeft(Form6Frag.class.getName(), FormListFragment.class.getName(), true, null);
                            break;
                        case 6:
                            ((MainActivity) context).replaceFragmentwithAnimmationLeft(Form7Frag.class.getName(), FormListFragment.class.getName(), true, null);
                            break;

                    }
                } else {
                    Utility.showAlertDialog(context, 1, "Expired", "Last date of form submission has been expired !!!");
                }


            }
        });
    }

    @Override
    public int getItemCount() {
        return offersList.size();
    }


    /**
     * Even positions start 400 px to the right and odd ones 400 px to the left. For example,
     * position 3 starts at -400 and reaches 0 after 500 ms, while its alpha goes from 0 to 1 over
     * 1000 ms, so the fade outlasts the slide.
     */
    private void slideIn(View view, int position) {
        ObjectAnimator transAnimToRight = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 400f, 0f);
        transAnimToRight.setDuration(500);//0.5sec

        final ObjectAnimator transAnimToLeft = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, -400f, 0f);
        transAnimToLeft.setDuration(500);//0.5sec

        final ObjectAnimator fadeAnimLeftTop = ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f, 1.0f);
        fadeAnimLeftTop.setDuration(1000);
        if (position % 2 == 0) {
            startAnimation(transAnimToRight, fadeAnimLeftTop);
        } else {
            startAnimation(transAnimToLeft, fadeAnimLeftTop);
        }
    }

    /**
     * playTogether starts every given animator at the same moment. The set is not kept, so it
     * cannot be cancelled later.
     */
    private void startAnimation(Animator... item) {
        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(item);
        animSet.start();
    }

}
