/*
 * Drives the upload screen. showForm opens it from home, waits for its main panel and searches by
 * reference and form type, and a found form shows linear_all with the employee's details, where an
 * image is attached and sent. The first test uploads the same reference twice and expects success,
 * then refusal; the second walks through each refusal, ending with the server stopped.
 */
package com.example.waheguru.staffbenifitfund;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;

/**
 * Job 12: the image of the attested form is uploaded once per reference.
 */
public class UploadTest extends AppFlow {

    private void showForm(String reference, int number) {
        click(R.id.btn_upload_form);
        // Waits for the panel so that typing does not start before the views exist.
        await(() -> view(R.id.main_linear) != null && view(R.id.main_linear).getVisibility() == View.VISIBLE);
        type(R.id.txt_ref, reference);
        chooseForm(R.id.txt_formtype, number);
        click(R.id.btn_show_data);
    }

    @Test
    public void theAttestedFormIsUploadedOnceAndARepeatIsRefused() throws Exception {
        loggedIn("1001");
        int reference = saveNewForm(5);
        closeAlert();
        showForm(String.valueOf(reference), 5);
        // linear_all appears once the search has found the form.
        await(() -> view(R.id.linear_all).getVisibility() == View.VISIBLE);
        assertEquals("1001", text(R.id.txt_uid));
        assertEquals("Harpreet Kaur", text(R.id.txt_name));
        attachFromGallery(R.id.image_form123);
        click(R.id.btn_save_data);
        awaitAlert("Success");
        closeAlert();
        await(() -> view(R.id.linear_home) != null && view(R.id.linear_home).isShown());

        showForm(String.valueOf(reference), 5);
        await(() -> view(R.id.linear_all).getVisibility() == View.VISIBLE);
        // The second try uses the camera, yet the server refuses it because this reference already
        // has an upload.
        attachFromCamera(R.id.image_form123);
        click(R.id.btn_save_data);
        awaitAlert("Already Uploaded");
    }

    @Test
    public void missingFieldsAClosedFormAnUnknownReferenceNoImageAndNoServerEachShowTheirMessage() throws Exception {
        loggedIn("1001");
        showForm("", 1);
        // An empty reference gives an alert rather than a search.
        awaitAlert("InComplete Data");
        closeAlert();
        type(R.id.txt_ref, "1001");
        chooseForm(R.id.txt_formtype, 3);
        click(R.id.btn_show_data);
        awaitAlert("Expired");
        closeAlert();
        chooseForm(R.id.txt_formtype, 5);
        click(R.id.btn_show_data);
        awaitAlert("No data Found");
        closeAlert();

        activity.onBackPressed();
        settle();
        int reference = saveNewForm(7);
        closeAlert();
        showForm(String.valueOf(reference), 7);
        await(() -> view(R.id.linear_all).getVisibility() == View.VISIBLE);
        click(R.id.btn_save_data);
        // Save with no image attached gives the Form Image alert.
        awaitAlert("Form Image");
        closeAlert();
        attachFromGallery(R.id.image_form123);
        // With the server stopped the request fails, and the app reports Server Error!
        server.stop();
        click(R.id.btn_save_data);
        awaitAlert("Server Error!");
    }
}
