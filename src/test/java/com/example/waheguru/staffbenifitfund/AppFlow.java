/*
 * Base for the app's UI tests. Before each test it starts a fresh StubServer, publishes its URL in
 * the sbf.server.url system property and builds MainActivity, and it stops the server afterwards.
 * Helpers act as a user would: typing, tapping, picking dates, and choosing photos from a
 * simulated camera or gallery. They then settle or await the main looper so that posted work and
 * replies get delivered. Higher-level steps such as loggedIn, openNewForm and saveNewForm chain
 * these into whole journeys.
 */
package com.example.waheguru.staffbenifitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.graphics.drawable.BitmapDrawable;
import android.provider.MediaStore;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.waheguru.staffbenifitfund.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.pedant.SweetAlert.SweetAlertDialog;
import stubserver.StubServer;

/**
 * Starts the stand-in server and the app against it, and drives the app as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppFlow {

    protected StubServer server;
    protected MainActivity activity;

    @Before
    public void startApp() throws Exception {
        // Each test has its own storage folders, but FileProvider keeps the first test's roots in
        // a static cache that outlives it in Robolectric's sandbox: start each test afresh.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The server starts before the activity is built, so its URL is already in the property
        // when the app sets up.
        server = StubServer.start(0);
        System.setProperty("sbf.server.url", server.url());
        // setup() carries the activity through create, start and resume, so MainFrag is already
        // showing.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Runs the main looper, whose clock moves on, until the condition holds.
     */
    protected void await(BooleanSupplier condition) {
        // There is a 15-second wall-clock limit. Each pass idles the looper for 50 ms of its
        // clock, then sleeps 20 ms of real time so the server and background threads can make
        // progress.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // The message names the alert on screen, so a failure shows what the app displayed
                // instead.
                fail("Timed out; last alert: " + alertText());
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected void settle() {
        // Runs 500 ms of looper time for posted UI work; steps that wait on a server reply use
        // await instead.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        // Unchecked cast: asking for the wrong type fails with a ClassCastException where the
        // result is used.
        return (T) activity.findViewById(id);
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        // Each tap is followed by settle, so the handler's posted effects, such as a new fragment
        // or dialog, are in place for the next step.
        view(id).performClick();
        settle();
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected SweetAlertDialog alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the latest dialog is checked, and only while it shows. A dismissed alert counts as
        // none, and a later dialog such as a date picker hides an earlier alert from this check.
        return dialog instanceof SweetAlertDialog && dialog.isShowing() ? (SweetAlertDialog) dialog : null;
    }

    /**
     * "title: content" of the alert on screen, null when there is none.
     */
    protected String alertText() {
        SweetAlertDialog alert = alert();
        return alert == null ? null : alert.getTitleText() + ": " + alert.getContentText();
    }

    protected void awaitAlert(String title) {
        // Matches on the title only; callers check the content separately.
        await(() -> alert() != null && title.equals(alert().getTitleText()));
    }

    protected void closeAlert() {
        // dismiss() closes the alert without pressing its confirm button.
        alert().dismiss();
        settle();
    }

    protected void register(String uid, String name, String email, String password) {
        // Opens the register section first. The tap on btn_register returns after settle, before
        // any server reply, so callers await the outcome.
        click(R.id.btn_show_register);
        type(R.id.txt_reg_uid, uid);
        type(R.id.txt_reg_name, name);
        type(R.id.txt_reg_email, email);
        type(R.id.txt_reg_password, password);
        click(R.id.btn_register);
    }

    protected void logIn(String userName, String password) {
        type(R.id.txt_user_name, userName);
        type(R.id.txt_password, password);
        click(R.id.btn_login);
    }

    /**
     * Registers and logs in a user of stubs/employees.json, up to the home choices.
     */
    protected void loggedIn(String uid) {
        register(uid, "Employee " + uid, uid + "@example.com", "secret");
        awaitAlert("Registered");
        closeAlert();
        logIn(uid, "secret");
        await(() -> view(R.id.linear_home).getVisibility() == View.VISIBLE);
    }

    /**
     * From the home choices, opens the new form with this number from the form list.
     */
    protected void openNewForm(int number) {
        click(R.id.btn_new_form);
        RecyclerView list = view(R.id.recycler_view);
        // Waits until the adapter exists and holds 7 rows, so the requested position is there.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 7);
        // Form n sits at position n - 1. Scrolling first lays its row out, since
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.scrollToPosition(number - 1);
        settle();
        list.findViewHolderForAdapterPosition(number - 1).itemView.performClick();
        settle();
    }

    protected void pickDate(int id, int year, int month, int day) {
        // The month is given 1-based and shifted for DatePicker, which counts from 0, so month 7
        // becomes updateDate(year, 6, day). Tapping the field must open a dialog holding
        // R.id.date_picker and R.id.date_time_set.
        click(id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month - 1, day);
        dialog.findViewById(R.id.date_time_set).performClick();
        settle();
    }

    /**
     * Writes an 800x600 JPEG photo to the file.
     */
    protected static File photo(File file) throws IOException {
        // The bitmap is filled with one opaque colour and saved as a JPEG at quality 90, so
        // decoding it gives a real bitmap.
        Bitmap bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Taps the image view and picks Camera (0) or Gallery (1); returns the intent started.
     */
    protected Intent chooseImageSource(int imageViewId, int which) {
        // which is the item index in MainActivity's dialog: 0 is Camera, 1 is Gallery.
        click(imageViewId);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
        settle();
        // Each call takes the next started request off Robolectric's queue.
        return shadowOf(activity).getNextStartedActivityForResult().intent;
    }

    protected void attachFromGallery(int imageViewId) throws IOException {
        Intent started = chooseImageSource(imageViewId, 1);
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        // The picked file sits in the cache folder and comes back as a file Uri, which the
        // activity opens through its content resolver.
        File file = photo(new File(activity.getCacheDir(), "gallery.jpg"));
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
        assertTrue(((ImageView) view(imageViewId)).getDrawable() instanceof BitmapDrawable);
    }

    /**
     * The camera app writes its photo to the file that the intent names.
     */
    protected void attachFromCamera(int imageViewId) throws IOException {
        Intent started = chooseImageSource(imageViewId, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.getAction());
        Uri output = started.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes the photo where the camera would. This relies on the Uri's last segment being the
        // temp file's name in the external pictures folder where openCamera created it.
        photo(new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment()));
        // No result data is needed, because the camera branch reads the path held by the activity.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, null);
        settle();
        assertTrue(((ImageView) view(imageViewId)).getDrawable() instanceof BitmapDrawable);
    }

    /**
     * Saves the form on screen and returns the reference number that the app shows.
     */
    protected int saveForm() {
        click(R.id.btn_save_data);
        // The saved alert puts the reference number in its title and a fixed phrase in its
        // content. Waiting on the phrase and parsing the title gives the number; a non-numeric
        // title fails with NumberFormatException.
        await(() -> alert() != null && "Is Your Refrence Number".equals(alert().getContentText()));
        return Integer.parseInt(alert().getTitleText());
    }

    /**
     * Opens new form 1, 2, 4, 5, 6 or 7 from the home choices, fills it in as a user would, with
     * its photos from the camera and the gallery, and saves it; returns its reference number.
     */
    protected int saveNewForm(int number) throws IOException {
        openNewForm(number);
        // Forms 1 and 2 share one set of fields. Any number not listed, such as 5 or 7, takes the
        // default branch with its one text field and a gallery photo.
        switch (number) {
            case 1:
            case 2:
                click(R.id.radioFemale);
                type(R.id.txt_name_scholar, "Jaspreet Kaur");
                type(R.id.txt_course_name, "B.Sc.");
                type(R.id.txt_year, "3");
                pickDate(R.id.txt_from_date, 2025, 7, 1);
                type(R.id.txt_name_institute, "Government College");
                type(R.id.txt_name_university, "State University");
                click(R.id.radioYes);
                type(R.id.txt_university_details, "Affiliated");
                type(R.id.txt_total_fee, "45000");
                attachFromCamera(R.id.image_form123);
                break;
            case 4:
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
                attachFromCamera(R.id.image_latest_sal);
                attachFromGallery(R.id.image_latter);
                break;
            case 6:
                click(R.id.radioNo_son);
                type(R.id.txt_name_institute, "Special School");
                click(R.id.radio_govt);
                type(R.id.txt_course_name, "Class 9");
                type(R.id.txt_month, "10");
                type(R.id.txt_total_fee, "12000");
                attachFromCamera(R.id.image_pay);
                attachFromCamera(R.id.image_letter);
                break;
            default:
                type(R.id.txt_name_scholar, "12 Mall Road, Ludhiana");
                attachFromGallery(R.id.image_form123);
                break;
        }
        // These fields are common to every form and are filled after the form-specific ones.
        type(R.id.txt_mobile, "9876543210");
        type(R.id.txt_email, "harpreet@example.com");
        click(R.id.radioYes_pre);
        return saveForm();
    }

    /**
     * Picks form number from the form-type picker that the text view opens.
     */
    protected void chooseForm(int textViewId, int number) {
        // Tapping the text view opens a platform AlertDialog, not the androidx one; the list
        // position is the form number minus 1.
        click(textViewId);
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, number - 1, number - 1);
        settle();
    }
}
