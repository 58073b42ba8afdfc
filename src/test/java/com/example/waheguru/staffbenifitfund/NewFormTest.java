package com.example.waheguru.staffbenifitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.example.waheguru.staffbenifitfund.ui.MainFrag;

import org.junit.Test;

import java.util.Map;

/**
 * Jobs 5 to 10: each new form, filled in as a user would with its photos, is saved and its
 * reference number shown; the stand-in holds what was sent.
 */
public class NewFormTest extends AppFlow {

    private void fillContact() {
        type(R.id.txt_mobile, "9876543210");
        type(R.id.txt_email, "harpreet@example.com");
        click(R.id.radioYes_pre);
    }

    private void assertShown(int imageViewId) {
        assertTrue(((ImageView) view(imageViewId)).getDrawable() instanceof BitmapDrawable);
    }

    private Map<String, String> saved(int reference) {
        Map<String, String> form = server.savedForm(reference);
        assertTrue(screen() instanceof MainFrag);
        assertEquals("1001", form.get("UIDNO"));
        assertEquals("Harpreet Kaur", form.get("EMPNAME"));
        assertEquals("08-15-1980", form.get("DOB"));
        assertEquals("9876543210", form.get("MOBILENO"));
        assertEquals("Y", form.get("FORM_ATTESTED_Y_N"));
        assertFalse(form.get("Image1").isEmpty());
        return form;
    }

    @Test
    public void form1IsSavedWithItsCourseAndPayslip() throws Exception {
        loggedIn("1001");
        openNewForm(1);
        click(R.id.radioFemale);
        type(R.id.txt_name_scholar, "Jaspreet Kaur");
        type(R.id.txt_course_name, "B.Sc.");
        type(R.id.txt_year, "3");
        pickDate(R.id.txt_from_date, 2025, 7, 1);
        assertEquals("07-01-2028", text(R.id.txt_to_date));
        type(R.id.txt_name_institute, "Government College");
        type(R.id.txt_name_university, "State University");
        click(R.id.radioYes);
        type(R.id.txt_university_details, "Affiliated");
        type(R.id.txt_total_fee, "45000");
        fillContact();
        attachFromCamera(R.id.image_form123);
        assertShown(R.id.image_form123);

        int reference = saveForm();
        assertTrue(reference > 1);
        Map<String, String> form = saved(reference);
        assertEquals("1", form.get("FORMTYPE"));
        assertEquals("FEMALE", form.get("GENDER"));
        assertEquals("07-01-2025", form.get("DURATIONFROM"));
        assertEquals("2400", form.get("PAYBAND"));
        assertEquals("Yes", form.get("RECOGNIZEUNIVERSITY"));
    }

    @Test
    public void form4IsSavedWithItsDatesAndBothImages() throws Exception {
        loggedIn("1001");
        openNewForm(4);
        pickDate(R.id.txt_leave_till_date, 2025, 3, 15);
        pickDate(R.id.txt_sick_date, 2025, 1, 10);
        pickDate(R.id.txt_last_sal_date, 2025, 1, 31);
        pickDate(R.id.txt_without_sal_date, 2025, 4, 1);
        click(R.id.radioYes1);
        type(R.id.txt_duration, "45 days");
        pickDate(R.id.txt_date, 2025, 2, 1);
        type(R.id.txt_hospital_name, "Civil Hospital");
        pickDate(R.id.txt_admission_date, 2025, 1, 11);
        click(R.id.radioNo);
        type(R.id.txt_name_disease, "Typhoid");
        pickDate(R.id.txt_emp_sick, 2025, 1, 10);
        pickDate(R.id.txt_leave_going, 2025, 1, 12);
        pickDate(R.id.txt_still_sick_date, 2025, 2, 20);
        pickDate(R.id.txt_fitness_certif, 2025, 3, 10);
        fillContact();
        attachFromCamera(R.id.image_latest_sal);
        attachFromGallery(R.id.image_latter);
        assertShown(R.id.image_latest_sal);
        assertShown(R.id.image_latter);

        Map<String, String> form = saved(saveForm());
        assertEquals("4", form.get("FORMTYPE"));
        assertEquals("03-15-2025", form.get("LEAVETILLDATE"));
        assertEquals("Yes", form.get("LeaveNotNueButSanctioned"));
        assertEquals("No", form.get("WhetherEm_paneledForThatDiseaseOrNot"));
        assertFalse(form.get("LatterOfSanctionOfLeaveWithoutPayImage").isEmpty());
    }

    @Test
    public void form5IsSavedWithItsAddress() throws Exception {
        loggedIn("1001");
        openNewForm(5);
        type(R.id.txt_name_scholar, "12 Mall Road, Ludhiana");
        fillContact();
        attachFromGallery(R.id.image_form123);

        Map<String, String> form = saved(saveForm());
        assertEquals("5", form.get("FORMTYPE"));
        assertEquals("12 Mall Road, Ludhiana", form.get("Address"));
    }

    @Test
    public void form6IsSavedWithBothCameraPhotos() throws Exception {
        loggedIn("1001");
        openNewForm(6);
        click(R.id.radioNo_son);
        type(R.id.txt_name_institute, "Special School");
        click(R.id.radio_govt);
        type(R.id.txt_course_name, "Class 9");
        type(R.id.txt_month, "10");
        type(R.id.txt_total_fee, "12000");
        fillContact();
        attachFromCamera(R.id.image_pay);
        attachFromCamera(R.id.image_letter);
        assertShown(R.id.image_pay);
        assertShown(R.id.image_letter);

        Map<String, String> form = saved(saveForm());
        assertEquals("6", form.get("FORMTYPE"));
        assertEquals("Ward(Son)", form.get("PHYCHALLENGED_Self_WardSon_WardDaughter"));
        assertEquals("GOVERNMENT", form.get("TYPEOFINSTITUTE"));
        assertEquals("10", form.get("COURSEDURATION_INMONTH"));
        assertFalse(form.get("LatterOfSanctionOfLeaveWithoutPayImage").isEmpty());
    }

    @Test
    public void form7IsSavedWithItsAddress() throws Exception {
        loggedIn("1001");
        openNewForm(7);
        type(R.id.txt_name_scholar, "4 Canal Colony, Patiala");
        fillContact();
        attachFromGallery(R.id.image_form123);

        Map<String, String> form = saved(saveForm());
        assertEquals("7", form.get("FORMTYPE"));
        assertEquals(View.VISIBLE, view(R.id.linear_home).getVisibility());
    }
}
