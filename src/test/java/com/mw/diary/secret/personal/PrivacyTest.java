/*
 * Checks the privacy screen, reached from the policy icon in the drawer header. A consent dialog
 * shows first. Accept is enabled only while both check boxes are ticked, and it opens the
 * Dashboard and finishes the screen. Decline finishes the screen without opening anything.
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
import android.widget.Button;
import android.widget.CheckBox;

import com.google.android.material.navigation.NavigationView;
import com.mw.diary.secret.personal.Activities.ActivityPrivacy;
import com.mw.diary.secret.personal.Activities.Dashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The privacy consent screen (its dialog's Exit ends the process, so it is never clicked). */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    /**
     * The policy icon sits in the navigation drawer's first header view, not in the activity's own
     * layout.
     */
    private static ActivityPrivacy openPrivacy() {
        Activity dashboard = Screens.launch();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.iv_privacypolicy).performClick();
        return Screens.next(dashboard);
    }

    @Test
    public void acceptNeedsBothBoxesThenOpensDashboard() {
        ActivityPrivacy privacy = openPrivacy();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        // Continue must dismiss the consent dialog before the screen itself is used.
        consent.findViewById(R.id.btnConserContinue).performClick();
        assertFalse(consent.isShowing());

        Button accept = privacy.findViewById(R.id.acPP_btnAccept);
        assertFalse(accept.isEnabled());
        ((CheckBox) privacy.findViewById(R.id.acPP_CheckBox1)).setChecked(true);
        // The first box alone is not enough; Accept turns on only once the second box is ticked
        // too.
        assertFalse(accept.isEnabled());
        ((CheckBox) privacy.findViewById(R.id.acPP_CheckBox2)).setChecked(true);
        assertTrue(accept.isEnabled());

        accept.performClick();
        Intent next = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), next.getComponent().getClassName());
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void declineClosesAndUntickingDisablesAccept() {
        ActivityPrivacy privacy = openPrivacy();
        CheckBox second = privacy.findViewById(R.id.acPP_CheckBox2);
        ((CheckBox) privacy.findViewById(R.id.acPP_CheckBox1)).setChecked(true);
        second.setChecked(true);
        // Unticking either box turns Accept off again, even after both were ticked.
        second.setChecked(false);
        assertFalse(privacy.findViewById(R.id.acPP_btnAccept).isEnabled());

        privacy.findViewById(R.id.acPP_btnDecline).performClick();
        assertTrue(privacy.isFinishing());
        assertNull(shadowOf(privacy).getNextStartedActivity());
    }
}
