package com.example.waheguru.staffbenifitfund;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.example.waheguru.staffbenifitfund.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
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
        server = StubServer.start(0);
        System.setProperty("sbf.server.url", server.url());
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
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T view(int id) {
        return (T) activity.findViewById(id);
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        view(id).performClick();
        settle();
    }

    protected Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    protected SweetAlertDialog alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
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
        await(() -> alert() != null && title.equals(alert().getTitleText()));
    }

    protected void closeAlert() {
        alert().dismiss();
        settle();
    }

    protected void register(String uid, String name, String email, String password) {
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
}
