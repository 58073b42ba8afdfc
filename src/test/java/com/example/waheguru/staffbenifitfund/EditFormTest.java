/*
 * Saves a form of each kind through the app, reopens it from the edit search by its reference and
 * form type, and checks that the fields come back filled and that one change survives Update in
 * the server's stored copy. savedAndOpened, openEdit and updated keep the steps in the order each
 * test needs: log in, save, close the save alert, search, then update and read back with
 * server.savedForm. The last test covers the search's three refusals.
 */
package com.example.waheguru.staffbenifitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.example.waheguru.staffbenifitfund.ui.EditInfoForData;
import com.example.waheguru.staffbenifitfund.ui.Form123Frag;
import com.example.waheguru.staffbenifitfund.ui.Form4Frag;
import com.example.waheguru.staffbenifitfund.ui.Form5Frag;
import com.example.waheguru.staffbenifitfund.ui.Form6Frag;
import com.example.waheguru.staffbenifitfund.ui.Form7Frag;

import org.junit.Test;

import java.util.Map;

/**
 * Job 11: a saved form opens filled in edit mode, and Update stores the change.
 */
public class EditFormTest extends AppFlow {

    /**
     * Logs in, saves new form number and opens it again from "Edit a form".
     */
    private int savedAndOpened(int number) throws Exception {
        loggedIn("1001");
        int reference = saveNewForm(number);
        // Closes the alert that reports the new reference before the edit button is clicked.
        closeAlert();
        openEdit(String.valueOf(reference), number);
        // The search has succeeded once EditInfoForData is no longer the screen; an unknown
        // reference keeps it there, as the last test shows.
        await(() -> !(screen() instanceof EditInfoForData));
        // In edit mode the activity holds formMode 1 and the searched reference as text.
        assertEquals(1, activity.formMode);
        assertEquals(String.valueOf(reference), activity.rId);
        assertEquals("Update", text(R.id.btn_save_data));
        // The payslip photo prompt is hidden when editing, whereas a new form 1 gets a photo error
        // on this view in FormChecksTest; so the updates here succeed without a new photo.
        assertFalse(view(R.id.image1txt).isShown());
        // The server's edit reply swaps the first two parts of a month-first date, so ab-cd-yyyy
        // arrives as cd-ab-yyyy and the field shows the birth date day first.
        assertEquals("15-08-1980", text(R.id.txt_dob));
        assertEquals("9876543210", text(R.id.txt_mobile));
        return reference;
    }

    private void openEdit(String reference, int number) {
        click(R.id.btn_edit_form);
        // Waits until the search panel exists and is visible, since view() can give null before
        // then and typing would fail.
        await(() -> view(R.id.linear2) != null && view(R.id.linear2).getVisibility() == View.VISIBLE);
        type(R.id.reff_id, reference);
        chooseForm(R.id.form_type, number);
        // On the edit search screen this button submits the search.
        click(R.id.btn_login);
    }

    private Map<String, String> updated(int reference) {
        // On this screen the save button reads Update, as savedAndOpened checks.
        click(R.id.btn_save_data);
        awaitAlert("Successfully Updated");
        Map<String, String> form = server.savedForm(reference);
        // The DOB goes back month first even though the screen showed it day first, so each update
        // also proves the date is converted back.
        assertEquals("08-15-1980", form.get("DOB"));
        return form;
    }

    private boolean checked(int id) {
        return ((RadioButton) view(id)).isChecked();
    }

    @Test
    public void form1OpensFilledAndUpdates() throws Exception {
        int reference = savedAndOpened(1);
        assertTrue(screen() instanceof Form123Frag);
        assertEquals("07-01-2025", text(R.id.txt_from_date));
        assertEquals("07-01-2028", text(R.id.txt_to_date));
        // The radio choices made during the save come back selected.
        assertTrue(checked(R.id.radioFemale) && checked(R.id.radioYes) && checked(R.id.radioYes_pre));
        type(R.id.txt_total_fee, "50000");
        Map<String, String> form = updated(reference);
        assertEquals("50000", form.get("TOTALFEES"));
        assertEquals("07-01-2025", form.get("DURATIONFROM"));
    }

    @Test
    public void form4OpensFilledAndUpdates() throws Exception {
        int reference = savedAndOpened(4);
        assertTrue(screen() instanceof Form4Frag);
        // Like every month-first date, the leave-till date arrives day first in the edit reply,
        // yet this field shows it month first, as it is stored.
        assertEquals("03-15-2025", text(R.id.txt_leave_till_date));
        assertTrue(checked(R.id.radioYes1) && checked(R.id.radioNo));
        type(R.id.txt_hospital_name, "District Hospital");
        Map<String, String> form = updated(reference);
        assertEquals("District Hospital", form.get("NameOfHospitalEmployeeAdmit"));
        assertEquals("Yes", form.get("LeaveNotNueButSanctioned"));
        assertEquals("03-15-2025", form.get("LEAVETILLDATE"));
    }

    @Test
    public void form4SickDateChangesInEditModeWithoutPickingTheLeaveTillDateAgain() throws Exception {
        int reference = savedAndOpened(4);
        // pickDate takes year, month and day with the month counted from 1: month 2 and day 5 show
        // as 02-05, month first. A new form refuses the sick date before a leave-till date is
        // picked (FormChecksTest); here the filled one is enough.
        pickDate(R.id.txt_sick_date, 2025, 2, 5);
        assertEquals("02-05-2025", text(R.id.txt_sick_date));
        assertEquals("02-05-2025", updated(reference).get("SICKFROMDATE"));
    }

    @Test
    public void form5OpensFilledAndUpdates() throws Exception {
        int reference = savedAndOpened(5);
        assertTrue(screen() instanceof Form5Frag);
        // On form 5 the view named txt_name_scholar holds the address, stored under Address.
        assertEquals("12 Mall Road, Ludhiana", text(R.id.txt_name_scholar));
        type(R.id.txt_name_scholar, "7 Civil Lines, Ludhiana");
        assertEquals("7 Civil Lines, Ludhiana", updated(reference).get("Address"));
    }

    @Test
    public void form6OpensFilledAndUpdates() throws Exception {
        int reference = savedAndOpened(6);
        assertTrue(screen() instanceof Form6Frag);
        assertEquals("10", text(R.id.txt_month));
        assertTrue(checked(R.id.radioNo_son) && checked(R.id.radio_govt));
        type(R.id.txt_month, "12");
        assertEquals("12", updated(reference).get("COURSEDURATION_INMONTH"));
    }

    @Test
    public void form7OpensFilledAndUpdates() throws Exception {
        int reference = savedAndOpened(7);
        assertTrue(screen() instanceof Form7Frag);
        // The form was saved attested with Y, so choosing no must change it to N.
        click(R.id.radioNo_pre);
        assertEquals("N", updated(reference).get("FORM_ATTESTED_Y_N"));
    }

    @Test
    public void aClosedFormAnUnknownReferenceAndAnEmptyFieldEachShowTheirMessage() {
        loggedIn("1001");
        // An empty reference gives an error on the field itself rather than an alert.
        openEdit("", 1);
        assertEquals("Can not be empty", ((EditText) view(R.id.reff_id)).getError().toString());
        type(R.id.reff_id, "1001");
        // Form type 3 gives Expired here as it does in FormListTest.
        chooseForm(R.id.form_type, 3);
        click(R.id.btn_login);
        awaitAlert("Expired");
        closeAlert();
        // No form 1 was saved in this test, so the search finds nothing and the search screen
        // stays.
        chooseForm(R.id.form_type, 1);
        click(R.id.btn_login);
        awaitAlert("No data Found");
        assertTrue(screen() instanceof EditInfoForData);
    }
}
