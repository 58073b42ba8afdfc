/*
 * Tries to save new forms with required parts missing and checks each refusal: the alert title,
 * the error text set on each offending field, and that nothing is stored under 1001, the first
 * reference the server hands out. bound opens a date field's dialog to read the limits its picker
 * enforces after another date is picked.
 */
package com.example.waheguru.staffbenifitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/**
 * The checks that guard a new form's save: each shows its message and sends nothing.
 */
public class FormChecksTest extends AppFlow {

    private void assertNothingSaved() {
        // Settles before looking, so a save still in progress would be caught.
        settle();
        assertNull(server.savedForm(1001));
    }

    private String error(int id) {
        // Gives null when the field has no error, so a check can compare it with null.
        CharSequence error = ((TextView) view(id)).getError();
        return error == null ? null : error.toString();
    }

    @Test
    public void form1NeedsItsChoicesFieldsPhotoAndAPayBandInRange() {
        loggedIn("1001");
        openNewForm(1);
        click(R.id.btn_save_data);
        // With nothing chosen the alert names the two radio groups.
        awaitAlert("Gender and Institute Recognized");
        closeAlert();

        click(R.id.radioMale);
        click(R.id.radioNo);
        // 5000 lies above the 2400 to 4800 range, so the pay band gets the range error, while the
        // same press also marks the missing payslip photo and the empty txt_name_scholar.
        type(R.id.txt_payband, "5000");
        click(R.id.btn_save_data);
        awaitAlert("Empty Fields?");
        assertEquals("Should be from 2400 to 4800!!", error(R.id.txt_payband));
        assertEquals("Please Click photo of payslip", error(R.id.image1txt));
        assertEquals("can not be empty.", error(R.id.txt_name_scholar));
        assertNothingSaved();
    }

    private long bound(int dateViewId, boolean max) {
        click(dateViewId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(R.id.date_picker);
        long bound = max ? picker.getMaxDate() : picker.getMinDate();
        // Dismissing and settling lets the next click open a fresh dialog, which
        // ShadowDialog.getLatestDialog then returns.
        dialog.dismiss();
        settle();
        return bound;
    }

    @Test
    public void form4DatesAreBoundByTheLeaveTillDate() {
        loggedIn("1001");
        openNewForm(4);
        click(R.id.txt_sick_date);
        // Before a leave-till date exists, the sick date answers with an alert asking for it.
        awaitAlert("Leave on till date");
        closeAlert();

        pickDate(R.id.txt_leave_till_date, 2025, 3, 15);
        Calendar leaveTill = Calendar.getInstance();
        // clear() resets every field, including the time of day, so only the set day remains.
        leaveTill.clear();
        leaveTill.set(2025, Calendar.MARCH, 15);
        Calendar bound = Calendar.getInstance();
        bound.setTimeInMillis(bound(R.id.txt_sick_date, true));
        // Comparing day of year ignores the time part of the picker's bound: the sick and
        // last-salary dates cannot pass the leave-till date and the without-salary date cannot
        // start before it.
        assertEquals(leaveTill.get(Calendar.DAY_OF_YEAR), bound.get(Calendar.DAY_OF_YEAR));
        bound.setTimeInMillis(bound(R.id.txt_last_sal_date, true));
        assertEquals(leaveTill.get(Calendar.DAY_OF_YEAR), bound.get(Calendar.DAY_OF_YEAR));
        bound.setTimeInMillis(bound(R.id.txt_without_sal_date, false));
        assertEquals(leaveTill.get(Calendar.DAY_OF_YEAR), bound.get(Calendar.DAY_OF_YEAR));
        assertEquals(2025, bound.get(Calendar.YEAR));

        click(R.id.btn_save_data);
        // The dates alone do not let the save through; the missing radio choices still stop it.
        awaitAlert("Gender and Institute Recognized");
        assertNothingSaved();
    }

    @Test
    public void forms5And7NeedTheAttestationChoice() {
        loggedIn("1001");
        openNewForm(5);
        type(R.id.txt_name_scholar, "12 Mall Road, Ludhiana");
        click(R.id.btn_save_data);
        // Form 5 with its address filled is still refused without the attestation choice.
        awaitAlert("Form Attested?");
        closeAlert();
        activity.onBackPressed();
        settle();
        activity.onBackPressed();
        settle();

        openNewForm(7);
        click(R.id.btn_save_data);
        awaitAlert("Form Attested?");
        // Form 7 left empty gets the same alert and also marks its empty address field.
        assertEquals("can not be empty.", error(R.id.txt_name_scholar));
        assertNothingSaved();
    }

    @Test
    public void form6NeedsItsChoicesAndBothPhotos() {
        loggedIn("1001");
        openNewForm(6);
        type(R.id.txt_name_institute, "Special School");
        click(R.id.btn_save_data);
        // With only the institute name typed, the errors mark the missing certificate photo and
        // course name.
        awaitAlert("Empty Fields?");
        assertEquals("Please Click photo of certificate", error(R.id.image2txt));
        assertEquals("can not be empty.", error(R.id.txt_course_name));
        assertNothingSaved();
    }
}
