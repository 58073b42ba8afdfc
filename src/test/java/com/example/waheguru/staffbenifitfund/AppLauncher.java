package com.example.waheguru.staffbenifitfund;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.waheguru.staffbenifitfund.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Starts the app under Robolectric, its host here, against the stand-in server of stubs/, and
 * prints the screen: the visible fragment and the texts and hints of its views. The README's start
 * command runs it; the default test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // Port 0 lets the system pick a free loopback port. The URL property is set before the
        // activity is built, because setup() runs create, start and resume and anything read
        // during them should already point at this server.
        StubServer server = StubServer.start(0);
        System.setProperty("sbf.server.url", server.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Server: " + server.url());
        System.out.println("Screen: " + activity.getSupportFragmentManager().findFragmentById(R.id.container).getClass().getSimpleName());
        print(activity.findViewById(R.id.container), "  ");
        server.stop();
    }

    /**
     * Prints a flat list: hidden views and all their children are skipped, and nested groups keep
     * the same indent.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A view with no id prints an empty name, since looking up the entry name of NO_ID
            // throws.
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(indent + view.getClass().getSimpleName() + " " + id + " \"" + text.getText() + "\""
                    + (text.getHint() == null ? "" : " (hint: " + text.getHint() + ")"));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
