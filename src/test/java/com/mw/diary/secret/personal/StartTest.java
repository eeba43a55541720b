/*
 * Checks where the start leads under different saved settings. A clean start lands on Dashboard
 * with the default dark colour pair and unpaid state. A saved PIN lock or a fingerprint switch
 * sends it to FingerprintActivity instead. An ad on the splash must not stop the way to Dashboard.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.mw.diary.secret.personal.Activities.Dashboard;
import com.mw.diary.secret.personal.Activities.FingerprintActivity;
import com.mw.diary.secret.personal.Activities.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/** The start. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startSavesDefaultColoursStaysUnpaidAndOpensDashboard() {
        // Builds the splash, runs 5 s of looper time and builds the activity it started.
        Activity screen = Screens.launch();

        SharePrefHelper prefs = new SharePrefHelper(RuntimeEnvironment.getApplication());
        assertEquals(Dashboard.class, screen.getClass());
        assertEquals("#2a2e43", prefs.getColor_code());
        assertEquals("#181c30", prefs.getToolbarColor_code());
        assertFalse(prefs.getPurchased_KEY());
        assertFalse(General.showads);
    }

    @Test
    public void splashAdThatFailsToLoadStillOpensDashboard() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The private flag is set by reflection after setup() but before the looper advances. The
        // splash's timer therefore runs with it already true, and the test asserts that this path
        // still ends on Dashboard.
        Field splashAds = SplashScreen.class.getDeclaredField("isActivityAdsShow");
        splashAds.setAccessible(true);
        splashAds.setBoolean(splash, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        assertEquals(Dashboard.class, Screens.next(splash).getClass());
    }

    @Test
    public void startWithPinLockOpensUnlockScreen() {
        SharePrefHelper prefs = new SharePrefHelper(RuntimeEnvironment.getApplication());
        // The PIN and its switch are both saved before Screens.launch, so they are in place when
        // the splash's timer picks the next screen.
        prefs.setPin("1234");
        prefs.setPin_code("PinOn");

        assertEquals(FingerprintActivity.class, Screens.launch().getClass());
    }

    @Test
    public void startWithFingerprintOnOpensUnlockScreen() {
        // Only the fingerprint switch is saved, with no PIN, so this covers the fingerprint route
        // on its own.
        new SharePrefHelper(RuntimeEnvironment.getApplication()).setFinger_code("FingerOn");

        assertEquals(FingerprintActivity.class, Screens.launch().getClass());
    }
}
