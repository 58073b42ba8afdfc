/*
 * Opens forms from the list and checks that it follows the server's data: form 2 opens on
 * Form123Frag with seven submission windows loaded, while form 3, whose window has closed, leaves
 * the list on screen behind an Expired alert.
 */
package com.example.waheguru.staffbenifitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.waheguru.staffbenifitfund.ui.Form123Frag;
import com.example.waheguru.staffbenifitfund.ui.FormListFragment;

import org.junit.Test;

/**
 * Job 4: the form list, from the submission windows and the form names.
 */
public class FormListTest extends AppFlow {

    @Test
    public void listShowsTheServersFormsAndATapOpensAnOpenOne() {
        loggedIn("1001");
        openNewForm(2);
        assertTrue(screen() instanceof Form123Frag);
        assertEquals(2, activity.selectedForm);
        assertEquals(7, activity.validities.size());
    }

    @Test
    public void aFormWhoseWindowHasClosedShowsExpired() {
        loggedIn("1001");
        openNewForm(3);
        awaitAlert("Expired");
        assertTrue(screen() instanceof FormListFragment);
        RecyclerView list = view(R.id.recycler_view);
        // The first row shows the first form name that the server sent.
        assertEquals("Scholarship (grade pay 2400 to 4800)",
                ((TextView) list.findViewHolderForAdapterPosition(0).itemView).getText().toString());
    }
}
