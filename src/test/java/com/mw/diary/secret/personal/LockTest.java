/*
 * Drives the app's PIN lock end to end in Robolectric. It covers setting a PIN from the lock
 * settings, refusing bad input, toggling the PIN and fingerprint switches, changing the recovery
 * question, and unlocking by PIN, by recovery answer or by fingerprint. Each test starts either
 * from the empty preferences of a fresh Robolectric application or from what savePin stores, and
 * checks its results by reading them back through SharePrefHelper. Screens are reached by clicking
 * real views and following the activity each one starts, and PINs are typed through the keypad's
 * digit keys.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.hardware.fingerprint.FingerprintManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mw.diary.secret.personal.Activities.CodeLockActivity;
import com.mw.diary.secret.personal.Activities.CodeLockSettingActivity;
import com.mw.diary.secret.personal.Activities.Dashboard;
import com.mw.diary.secret.personal.Activities.FingerprintActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Setting a PIN, the lock settings and unlocking. */
@RunWith(RobolectricTestRunner.class)
public class LockTest {

    /**
     * Built on the Robolectric application, so it reads and writes the same preferences that the
     * activities under test use.
     */
    private final SharePrefHelper prefs = new SharePrefHelper(RuntimeEnvironment.getApplication());

    /**
     * With no PIN saved, turning the PIN switch on opens the PIN screen. Four digits plus a
     * recovery question and answer then store everything and lead to the Dashboard. The last check
     * relaunches the app and expects FingerprintActivity, showing that the lock now guards the
     * start.
     */
    @Test
    public void settingAPinTurnsTheLockOnAndOpensDashboard() {
        CodeLockSettingActivity settings = openSettings();
        ((CompoundButton) settings.findViewById(R.id.switch_codelock)).setChecked(true);
        CodeLockActivity lock = Screens.next(settings);

        type(lock, "1234");
        lock.findViewById(R.id.btn_apply).performClick();
        // answer fills and submits the recovery dialog that Apply opened; on valid input the
        // dialog must close.
        AlertDialog dialog = answer("First pet?", "Rex");

        assertFalse(dialog.isShowing());
        assertEquals(Dashboard.class, Screens.next(lock).getClass());
        assertEquals("1234", prefs.getPin());
        assertEquals("PinOn", prefs.getPin_code());
        assertEquals("First pet?", prefs.getQuestion());
        assertEquals("Rex", prefs.getAnswer());
        assertEquals(FingerprintActivity.class, Screens.launch().getClass());
    }

    /**
     * Covers the PIN screen's refusals: too few digits, and a recovery answer that is only spaces.
     */
    @Test
    public void shortPinOrEmptyRecoveryIsRefused() {
        CodeLockSettingActivity settings = openSettings();
        // Here the PIN screen is reached through the new-PIN arrow instead of the switch.
        settings.findViewById(R.id.iv_arrownewpin).performClick();
        CodeLockActivity lock = Screens.next(settings);

        type(lock, "1234");
        // "1234" followed by one delete leaves three digits, "123". Apply must refuse this with a
        // toast, store no PIN and open no dialog.
        deleteKey(lock).performClick();
        lock.findViewById(R.id.btn_apply).performClick();
        assertEquals("You must enter 4 digit pin code..!", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getPin());
        assertNull(ShadowDialog.getLatestDialog());

        // One more digit makes the four-digit "1235", so Apply now opens the recovery dialog.
        type(lock, "5");
        lock.findViewById(R.id.btn_apply).performClick();
        // An answer of two spaces counts as empty: the dialog stays open, the lock stays off and
        // no screen opens.
        AlertDialog dialog = answer("First pet?", "  ");

        assertEquals("Please set both question and answer..!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNotEquals("PinOn", prefs.getPin_code());
        assertNull(shadowOf(lock).getNextStartedActivity());
        // Back from the PIN screen returns to the lock settings exactly once.
        Screens.assertOpensOnce(lock, lock.findViewById(R.id.iv_back), CodeLockSettingActivity.class);
    }

    /**
     * With a PIN already saved, the PIN switch only flips the stored "PinOn"/"PinOff" flag and
     * keeps the PIN. Switching it back on opens no PIN screen. The fingerprint switch flips
     * "FingerOn"/"FingerOff" the same way.
     */
    @Test
    public void lockSettingsSwitchTheLocksAndChangeTheQuestion() {
        savePin();
        CodeLockSettingActivity settings = openSettings();
        CompoundButton pinSwitch = settings.findViewById(R.id.switch_codelock);
        CompoundButton fingerSwitch = settings.findViewById(R.id.switch_fingerprint);
        assertTrue(pinSwitch.isChecked());

        pinSwitch.setChecked(false);
        assertEquals("PinOff", prefs.getPin_code());
        assertEquals("1234", prefs.getPin());
        pinSwitch.setChecked(true);
        assertEquals("PinOn", prefs.getPin_code());
        assertNull(shadowOf(settings).getNextStartedActivity());
        fingerSwitch.setChecked(true);
        assertEquals("FingerOn", prefs.getFinger_code());
        fingerSwitch.setChecked(false);
        assertEquals("FingerOff", prefs.getFinger_code());

        // Each toolbar colour is set before the question dialog opens, so the dialog's buttons are
        // checked for readability under every theme. The dialog opened last, under "#181c30", is
        // the one answered below.
        for (String theme : new String[] {"#FB73A0", "#89A8EF", "#6CAC44", "#B48B6D", "#F95675", "#181c30"}) {
            prefs.setToolbarColor_code(theme);
            settings.findViewById(R.id.iv_arrowsecquestion).performClick();
            Screens.idle();
            Screens.assertButtonsReadable((AlertDialog) ShadowDialog.getLatestDialog());
        }
        AlertDialog dialog = answer("Best friend?", "Ann");
        assertFalse(dialog.isShowing());
        assertEquals("Best friend?", prefs.getQuestion());
        assertEquals("Ann", prefs.getAnswer());
        // Back from the lock settings goes to the Dashboard, unlike back from the PIN screen.
        Screens.assertOpensOnce(settings, settings.findViewById(R.id.iv_back), Dashboard.class);
    }

    /**
     * An empty question is refused even when an answer is given, and the pair that savePin stored
     * stays unchanged.
     */
    @Test
    public void lockSettingsRefuseAnEmptyQuestion() {
        savePin();
        CodeLockSettingActivity settings = openSettings();
        settings.findViewById(R.id.iv_arrowsecquestion).performClick();
        AlertDialog dialog = answer("", "Ann");

        assertEquals("Please set both question and answer..!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertEquals("First pet?", prefs.getQuestion());
        assertEquals("Rex", prefs.getAnswer());
    }

    /**
     * The fourth digit unlocks at once, with no Apply press; the lock screen finishes and opens
     * the Dashboard.
     */
    @Test
    public void rightPinUnlocks() {
        savePin();
        FingerprintActivity unlock = (FingerprintActivity) Screens.launch();

        type(unlock, "1234");

        assertTrue(unlock.isFinishing());
        assertEquals(Dashboard.class, Screens.next(unlock).getClass());
    }

    @Test
    public void wrongPinIsRefusedAndTheKeypadCleared() {
        savePin();
        FingerprintActivity unlock = (FingerprintActivity) Screens.launch();

        type(unlock, "9999");
        assertEquals("Wrong pin code..!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(unlock).getNextStartedActivity());
        assertFalse(unlock.isFinishing());
        // After a wrong PIN no keypad dot is left selected, so the next attempt starts from zero
        // digits. The right PIN typed straight after then unlocks.
        ViewGroup dots = unlock.findViewById(R.id.indicator_dots);
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertFalse(dots.getChildAt(i).isSelected());
        }

        type(unlock, "1234");
        assertEquals(Dashboard.class, Screens.next(unlock).getClass());
    }

    /**
     * The recovery dialog shows the stored question and must be answered correctly before the
     * Dashboard opens.
     */
    @Test
    public void forgotAsksTheQuestionAndOnlyTheRightAnswerUnlocks() {
        savePin();
        FingerprintActivity unlock = (FingerprintActivity) Screens.launch();
        unlock.findViewById(R.id.tv_forgot).performClick();
        Screens.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("First pet?", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        Screens.assertButtonsReadable(dialog);
        EditText answer = dialog.findViewById(R.id.ed_answer);

        answer.setText("Max");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("Wrong answer..!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(unlock).getNextStartedActivity());

        // The stored answer is "Rex", and "  rEX " passes, so the check ignores surrounding spaces
        // and letter case. "Max", by contrast, was refused and left the dialog open.
        answer.setText("  rEX ");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(Dashboard.class, Screens.next(unlock).getClass());
    }

    @Test
    public void fingerprintUnlocksOnlyWhenItIsOn() {
        savePin();
        // reader is the Robolectric shadow of the system fingerprint manager, through which the
        // test plays the sensor.
        ShadowFingerprintManager reader = Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setHasEnrolledFingerprints(true);
        Screens.launch();
        // The fingerprint flag was never set here, so the lock screen started no authentication
        // and the shadow throws IllegalStateException when asked to succeed.
        assertThrows(IllegalStateException.class, reader::authenticationSucceeds);

        prefs.setFinger_code("FingerOn");
        FingerprintActivity unlock = (FingerprintActivity) Screens.launch();
        // Once "FingerOn" is set, a failed read leaves the lock in place; only a successful read
        // opens the Dashboard.
        reader.authenticationFails();
        assertNull(shadowOf(unlock).getNextStartedActivity());
        reader.authenticationSucceeds();
        assertEquals(Dashboard.class, Screens.next(unlock).getClass());
    }

    /**
     * Stores an active PIN "1234" with the recovery pair "First pet?"/"Rex", the state most tests
     * unlock against.
     */
    private void savePin() {
        prefs.setPin("1234");
        prefs.setPin_code("PinOn");
        prefs.setQuestion("First pet?");
        prefs.setAnswer("Rex");
    }

    /** Goes from the start to the lock settings, unlocking with the saved PIN if asked. */
    private CodeLockSettingActivity openSettings() {
        Activity dashboard = Screens.launch();
        // The start screen is the lock screen only when a PIN is on; with no saved PIN, launch
        // gives the Dashboard directly.
        if (dashboard instanceof FingerprintActivity) {
            type(dashboard, "1234");
            dashboard = Screens.next(dashboard);
        }
        dashboard.findViewById(R.id.ll_code).performClick();
        return Screens.next(dashboard);
    }

    /** Fills the latest dialog's question and answer, then presses Apply. */
    private static AlertDialog answer(String question, String answer) {
        Screens.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.assertButtonsReadable(dialog);
        ((EditText) dialog.findViewById(R.id.ed_question)).setText(question);
        ((EditText) dialog.findViewById(R.id.ed_answer)).setText(answer);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    /**
     * The PIN keypad view, which both the PIN-setting screen and the unlock screen contain.
     */
    private static ViewGroup keypad(Activity screen) {
        return screen.findViewById(R.id.pin_lock_view);
    }

    /**
     * Finds the delete key by its content description. get(0) throws IndexOutOfBoundsException if
     * the keypad has no such key.
     */
    private static View deleteKey(Activity screen) {
        ArrayList<View> found = new ArrayList<>();
        keypad(screen).findViewsWithText(found, "delete", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /**
     * Presses one key per character, finding each key by its visible digit and clicking the first
     * match. A character with no matching key throws IndexOutOfBoundsException.
     */
    private static void type(Activity screen, String digits) {
        for (char digit : digits.toCharArray()) {
            ArrayList<View> found = new ArrayList<>();
            keypad(screen).findViewsWithText(found, String.valueOf(digit), View.FIND_VIEWS_WITH_TEXT);
            found.get(0).performClick();
        }
    }
}
