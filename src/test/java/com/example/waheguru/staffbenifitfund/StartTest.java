/*
 * Checks the first screen after launch: MainFrag with its log-in panel visible and its home panel
 * gone until a user logs in.
 */
package com.example.waheguru.staffbenifitfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.example.waheguru.staffbenifitfund.ui.MainFrag;

import org.junit.Test;

/**
 * Job 1: the app opens with MainFrag's log-in screen.
 */
public class StartTest extends AppFlow {

    @Test
    public void startShowsTheLogInScreen() {
        assertTrue(screen() instanceof MainFrag);
        assertEquals(View.VISIBLE, view(R.id.linear_login).getVisibility());
        assertEquals(View.GONE, view(R.id.linear_home).getVisibility());
    }
}
