/*
 * Robolectric tests for the upgrade dialog opened from the drawer's pro item. Upgrade closes the
 * dialog and opens Billing. There, asking for products while billing is unavailable shows a toast
 * and leaves the list, the purchase flag and the ad flag unchanged. Later closes the dialog and
 * starts nothing.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.mw.diary.secret.personal.Activities.Billing;
import com.mw.diary.secret.personal.Activities.Dashboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The upgrade dialog leads to Billing, which cannot sell while billing is unavailable. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    @Test
    public void upgradeOpensBillingWhichUnlocksNothing() {
        Activity dashboard = Screens.launch();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.ll_pro).performClick();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        upgrade.findViewById(R.id.btn_upgrade).performClick();
        assertFalse(upgrade.isShowing());
        Billing billing = Screens.next(dashboard);

        // The product request is answered by queued work, so the run of that work must finish
        // before the toast and the list are checked.
        billing.findViewById(R.id.btn_product).performClick();
        Screens.idle();

        assertEquals("Billing Client not ready", ShadowToast.getTextOfLatestToast());
        // No adapter is set, so no product list was ever built.
        assertNull(((RecyclerView) billing.findViewById(R.id.lv_products)).getAdapter());
        // Both flags stay false, since no purchase went through; SharePrefHelper reads the stored
        // flag from the application.
        assertFalse(new SharePrefHelper(RuntimeEnvironment.getApplication()).getPurchased_KEY());
        assertFalse(General.showads);
        assertNull(shadowOf(billing).getNextStartedActivity());

        // Back must open Dashboard, checked by Screens.assertOpensOnce, and then finish Billing.
        Screens.assertOpensOnce(billing, billing.findViewById(R.id.iv_back), Dashboard.class);
        assertTrue(billing.isFinishing());
    }

    @Test
    public void laterClosesTheUpgradeDialogWithoutBilling() {
        Activity dashboard = Screens.launch();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.ll_pro).performClick();
        Dialog upgrade = ShadowDialog.getLatestDialog();
        // Later must close the dialog without opening Billing or any other screen.
        upgrade.findViewById(R.id.btn_later).performClick();

        assertFalse(upgrade.isShowing());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
