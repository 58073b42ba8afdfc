/*
 * Saves each new form through the app and checks what the server stored. saved() checks the header
 * fields that each of these forms sends, the app's return to MainFrag's home panel and the photo
 * in Image1, and each test then checks the fields of its own form. The last test saves forms for
 * employee 1003, whose record lacks a birth and an appointment date.
 */
package com.example.waheguru.staffbenifitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.waheguru.staffbenifitfund.ui.MainFrag;

import org.junit.Test;

import java.util.Map;

/**
 * Jobs 5 to 10: each new form, filled in as a user would with its photos from the camera or the
 * gallery, is saved and its reference number shown; the stand-in holds what was sent.
 */
public class NewFormTest extends AppFlow {

    private Map<String, String> saved(int number) throws Exception {
        loggedIn("1001");
        int reference = saveNewForm(number);
        // The server numbers saved forms upward from 1001, so a real reference passes.
        assertTrue(reference > 1);
        Map<String, String> form = server.savedForm(reference);
        assertTrue(screen() instanceof MainFrag);
        assertEquals(View.VISIBLE, view(R.id.linear_home).getVisibility());
        // FORMTYPE carries the form number as text; the server's edit search later matches it
        // against form_no.
        assertEquals(String.valueOf(number), form.get("FORMTYPE"));
        assertEquals("1001", form.get("UIDNO"));
        assertEquals("Harpreet Kaur", form.get("EMPNAME"));
        // The birth date is sent month first, while the edit screen shows it day first.
        assertEquals("08-15-1980", form.get("DOB"));
        assertEquals("9876543210", form.get("MOBILENO"));
        assertEquals("Y", form.get("FORM_ATTESTED_Y_N"));
        // Image1 must carry some photo data.
        assertFalse(form.get("Image1").isEmpty());
        return form;
    }

    @Test
    public void form1IsSavedWithItsCourseAndPayslip() throws Exception {
        Map<String, String> form = saved(1);
        assertEquals("FEMALE", form.get("GENDER"));
        assertEquals("07-01-2025", form.get("DURATIONFROM"));
        assertEquals("07-01-2028", form.get("DURATIONTO"));
        assertEquals("2400", form.get("PAYBAND"));
        assertEquals("Yes", form.get("RECOGNIZEUNIVERSITY"));
    }

    @Test
    public void form4IsSavedWithItsDatesAndBothImages() throws Exception {
        Map<String, String> form = saved(4);
        assertEquals("03-15-2025", form.get("LEAVETILLDATE"));
        assertEquals("01-31-2025", form.get("LASTSALRYDATE"));
        assertEquals("Yes", form.get("LeaveNotNueButSanctioned"));
        assertEquals("No", form.get("WhetherEm_paneledForThatDiseaseOrNot"));
        // Form 4 sends its second image under this key, and form 6 does so as well.
        assertFalse(form.get("LatterOfSanctionOfLeaveWithoutPayImage").isEmpty());
    }

    @Test
    public void form5IsSavedWithItsAddress() throws Exception {
        assertEquals("12 Mall Road, Ludhiana", saved(5).get("Address"));
    }

    @Test
    public void form6IsSavedWithBothCameraPhotos() throws Exception {
        Map<String, String> form = saved(6);
        assertEquals("Ward(Son)", form.get("PHYCHALLENGED_Self_WardSon_WardDaughter"));
        assertEquals("GOVERNMENT", form.get("TYPEOFINSTITUTE"));
        assertEquals("10", form.get("COURSEDURATION_INMONTH"));
        assertFalse(form.get("LatterOfSanctionOfLeaveWithoutPayImage").isEmpty());
    }

    @Test
    public void form7IsSavedWithItsAddress() throws Exception {
        assertEquals("12 Mall Road, Ludhiana", saved(7).get("Address"));
    }

    @Test
    public void eachFormIsSavedForAnEmployeeWhoseRecordHasNoBirthOrAppointmentDate() throws Exception {
        loggedIn("1003");
        // Forms 2, 4, 5, 6 and 7 are saved one after another, and closeAlert clears each save's
        // alert before the next.
        for (int number : new int[] {2, 4, 5, 6, 7}) {
            Map<String, String> form = server.savedForm(saveNewForm(number));
            // Missing dates are sent as empty strings: savedForm returns the received parameters,
            // where an omitted key would give null and fail this check.
            assertEquals("", form.get("DOB"));
            assertEquals("", form.get("DOA"));
            closeAlert();
        }
    }
}
