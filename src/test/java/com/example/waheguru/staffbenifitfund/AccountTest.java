/*
 * Drives registration and log-in through the UI against AppFlow's StubServer, checking the
 * screens, alerts and MainActivity.uid each step reaches. The error cases cover a refused
 * registration, bad credentials, blank fields, no network and a stopped server. For refused
 * requests, the tests assert the server's own message texts.
 */
package com.example.waheguru.staffbenifitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;

/**
 * Jobs 2 and 3: register, log in to the home choices, and their error paths.
 */
public class AccountTest extends AppFlow {

    @Test
    public void registerShowsTheOutcomeAndRefusesTheSameUidAgain() {
        register("1001", "Harpreet Kaur", "harpreet@example.com", "secret");
        awaitAlert("Registered");
        closeAlert();
        // A successful registration switches to the log-in section.
        assertEquals(View.VISIBLE, view(R.id.linear_login).getVisibility());

        register("1001", "Someone Else", "else@example.com", "other");
        awaitAlert("Registration failed");
        // The second registration reuses UID 1001, so it is refused and the server's message
        // becomes the alert's content.
        assertEquals("UID 1001 is already registered.", alert().getContentText());
    }

    @Test
    public void logInReachesTheHomeChoices() {
        register("1002", "Rajesh Kumar", "rajesh@example.com", "secret");
        awaitAlert("Registered");
        closeAlert();
        // Logs in with the e-mail rather than the UID and still expects uid 1002, so either must
        // be accepted as the user name.
        logIn("rajesh@example.com", "secret");
        await(() -> view(R.id.linear_home).getVisibility() == View.VISIBLE);
        assertEquals("1002", activity.uid);
        assertEquals("Welcome, Rajesh Kumar", text(R.id.txt_welcome));
        assertEquals(View.GONE, view(R.id.linear_login).getVisibility());
    }

    @Test
    public void wrongPasswordAndUnknownUserShowTheServersMessage() {
        register("1001", "Harpreet Kaur", "harpreet@example.com", "secret");
        awaitAlert("Registered");
        closeAlert();
        logIn("1001", "wrong");
        awaitAlert("Alert!");
        assertEquals("Wrong password for 1001.", alert().getContentText());
        closeAlert();
        logIn("9999", "secret");
        awaitAlert("Alert!");
        assertEquals("No user is registered as 9999.", alert().getContentText());
        // A refused log-in leaves uid unset.
        assertNull(activity.uid);
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyCall() {
        logIn("", "secret");
        assertEquals("Can not be empty", ((EditText) view(R.id.txt_user_name)).getError().toString());
        register("1001", "", "harpreet@example.com", "secret");
        settle();
        assertEquals("Can not be empty", ((EditText) view(R.id.txt_reg_name)).getError().toString());
        // No alert at all shows that neither blank form reached the server.
        assertNull(alert());
    }

    @Test
    public void noNetworkShowsRetryAndRetryCallsAgain() {
        register("1001", "Harpreet Kaur", "harpreet@example.com", "secret");
        awaitAlert("Registered");
        closeAlert();
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        // The active network is kept so it can be restored. With none, the log-in is held back
        // behind a Network Error! alert offering Retry.
        shadowOf(manager).setActiveNetworkInfo(null);
        logIn("1001", "secret");
        awaitAlert("Network Error!");
        assertEquals("Retry", alert().getConfirmText());

        // The network is restored before Retry is tapped, so the repeated call reaches the server
        // and ends on the home choices.
        shadowOf(manager).setActiveNetworkInfo(network);
        alert().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        await(() -> view(R.id.linear_home).getVisibility() == View.VISIBLE);
    }

    @Test
    public void serverDownShowsServerError() {
        // The server is stopped before the first request, so every call fails.
        server.stop();
        register("1001", "Harpreet Kaur", "harpreet@example.com", "secret");
        awaitAlert("Server Error!");
        closeAlert();
        // Switches to the log-in section before typing into its fields.
        click(R.id.btn_show_login);
        logIn("1001", "secret");
        awaitAlert("Server Error!");
        // The failed log-in leaves the log-in section on screen instead of the home choices.
        assertEquals(View.VISIBLE, view(R.id.linear_login).getVisibility());
    }
}
