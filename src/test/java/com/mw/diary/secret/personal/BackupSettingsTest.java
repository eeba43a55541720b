/*
 * Robolectric tests for the backup screen and the settings screen, both opened from the navigation
 * drawer's header on a launched Dashboard. A shared helper clicks the help and privacy icons under
 * a given view and checks the intents they start. It works on a whole screen or on a dialog's
 * decor view. The backup test also checks the saved toolbar and panel colours, the two dialogs,
 * the Drive sign-in start and the back button. The settings test toggles sync twice and feeds
 * sign-in results back to the screen.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.mw.diary.secret.personal.Activities.BackupActivity;
import com.mw.diary.secret.personal.Activities.Dashboard;
import com.mw.diary.secret.personal.Activities.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The backup screen and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class BackupSettingsTest {

    /**
     * Started components are compared by class name against this sign-in activity from the Google
     * sign-in library, since the test only sees the intent.
     */
    private static final String SIGN_IN = "com.google.android.gms.auth.api.signin.internal.SignInHubActivity";

    /**
     * T is inferred from the caller's variable, so a screen of another type fails with
     * ClassCastException at the assignment.
     */
    private static <T extends Activity> T fromDrawer(int id) {
        Activity dashboard = Screens.launch();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(id).performClick();
        return Screens.next(dashboard);
    }

    /** Help opens a mail chooser to support, privacy opens the policy page. */
    private static void assertLinks(Activity screen) {
        // The decor view holds the whole window, so icons anywhere on the screen are found.
        assertLinks(screen, screen.getWindow().getDecorView());
    }

    /** The same, for the help and privacy icons under the given view (a screen's or a dialog's). */
    private static void assertLinks(Activity screen, View icons) {
        // Help must start a chooser whose EXTRA_INTENT is the mail intent; the mail address is
        // read from that inner intent.
        icons.findViewById(R.id.iv_needhelp).performClick();
        // getNextStartedActivity removes the intent it returns, so each click is checked against
        // its own intent only.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("mailto:support@mail.example", mail.getDataString());

        icons.findViewById(R.id.iv_privacypolicy).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://privacy.example/privacy-policy.html", web.getDataString());
    }

    @Test
    public void backupScreenInSavedColoursOffersDriveBackupAndLinks() {
        BackupActivity backup = fromDrawer(R.id.ll_backup);

        // The casts require plain ColorDrawable backgrounds; a gradient or other drawable would
        // fail with ClassCastException before the colour is compared.
        assertEquals(Color.parseColor("#181c30"),
                ((ColorDrawable) backup.findViewById(R.id.toolbar_top).getBackground()).getColor());
        assertEquals(Color.parseColor("#2a2e43"),
                ((ColorDrawable) backup.findViewById(R.id.relative_backup).getBackground()).getColor());

        // Cancel in the drop-icon dialog must close it and start nothing.
        backup.findViewById(R.id.iv_dropicon).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(backup).getNextStartedActivity());

        // This panel's dialog has its own help and privacy icons, so the links are checked within
        // the dialog's decor view before the Drive button closes it.
        backup.findViewById(R.id.rl_changesecquestion).performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertLinks(backup, dialog.getWindow().getDecorView());
        dialog.findViewById(R.id.backuptodrive).performClick();
        assertFalse(dialog.isShowing());
        // The Drive backup starts sign-in for a result, so it is read through the for-result
        // queue, not the plain one.
        ShadowActivity.IntentForResult signIn = shadowOf(backup).getNextStartedActivityForResult();
        assertEquals(SIGN_IN, signIn.intent.getComponent().getClassName());

        assertLinks(backup);

        // Back must start Dashboard and finish the backup screen.
        backup.findViewById(R.id.iv_back).performClick();
        assertEquals(Dashboard.class.getName(), shadowOf(backup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backup.isFinishing());
    }

    @Test
    public void settingsLinksAndSyncSignsOutThenIn() {
        SettingActivity settings = fromDrawer(R.id.ll_setting);
        TextView sync = settings.findViewById(R.id.syncoff);
        // Clears intents started while the screen opened, so the nulls below reflect the sync
        // clicks only.
        shadowOf(settings).clearNextStartedActivities();

        // The first click signs out: it shows a toast, sets the label and starts nothing.
        sync.performClick();
        assertEquals("Sign Off user successfully..!", ShadowToast.getTextOfLatestToast());
        assertEquals("Sync Off", sync.getText().toString());
        assertNull(shadowOf(settings).getNextStartedActivity());

        // The second click starts sign-in and sets the label to the on state.
        sync.performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(settings).getNextStartedActivityForResult();
        assertEquals(SIGN_IN, signIn.intent.getComponent().getClassName());
        assertEquals("Sync On", sync.getText().toString());

        // Sign-in reported OK but no account cached: it asks again; a cancelled one is left alone.
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent());
        assertEquals(SIGN_IN, shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // A cancelled result with null data must start no new sign-in.
        shadowOf(settings).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(settings).getNextStartedActivityForResult());

        // The link icons are checked last, after the sign-in intents have been read.
        assertLinks(settings);
    }
}
