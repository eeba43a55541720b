package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.mw.diary.secret.personal.Activities.Dashboard;
import com.mw.diary.secret.personal.Activities.FingerprintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 1: the start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startSavesDefaultColoursStaysUnpaidAndOpensDashboard() {
        Activity screen = Screens.launch();

        SharePrefHelper prefs = new SharePrefHelper(RuntimeEnvironment.getApplication());
        assertEquals(Dashboard.class, screen.getClass());
        assertEquals("#2a2e43", prefs.getColor_code());
        assertEquals("#181c30", prefs.getToolbarColor_code());
        assertFalse(prefs.getPurchased_KEY());
        assertFalse(General.showads);
    }

    @Test
    public void startWithPinLockOpensUnlockScreen() {
        SharePrefHelper prefs = new SharePrefHelper(RuntimeEnvironment.getApplication());
        prefs.setPin("1234");
        prefs.setPin_code("PinOn");

        assertEquals(FingerprintActivity.class, Screens.launch().getClass());
    }

    @Test
    public void startWithFingerprintOnOpensUnlockScreen() {
        new SharePrefHelper(RuntimeEnvironment.getApplication()).setFinger_code("FingerOn");

        assertEquals(FingerprintActivity.class, Screens.launch().getClass());
    }
}
