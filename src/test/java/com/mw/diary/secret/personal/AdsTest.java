/*
 * Robolectric tests that check the ad slots stay empty on the export screen, the settings screen
 * and the fonts dialog. Screens are reached by clicking items in the navigation drawer's header on
 * a launched Dashboard. One test writes Dashboard fields by reflection before opening the fonts
 * dialog, then removes the active network and opens the dialog again. The last test calls both ad
 * manager classes directly and checks that they fill nothing and start no activity.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.navigation.NavigationView;
import com.mw.diary.secret.personal.Activities.Dashboard;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

/** Ads follow remote config (no values here), the ad services fill nothing, offline hides the space. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Each call launches a fresh Dashboard, clicks the header item with the given id and returns
     * whatever Screens.next reports as started from it.
     */
    private static Activity fromDrawer(int id) {
        Activity dashboard = Screens.launch();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(id).performClick();
        return Screens.next(dashboard);
    }

    /**
     * An empty slot here means visible with no children; an offline slot is GONE instead, so this
     * check would fail on it.
     */
    private static void assertNoAd(ViewGroup space) {
        assertEquals(View.VISIBLE, space.getVisibility());
        assertEquals(0, space.getChildCount());
    }

    /** Sets what remote config would have brought the Dashboard. */
    private static void remote(Dashboard dashboard, String field, Object value) throws Exception {
        // getDeclaredField finds the field whatever its access, and setAccessible lets set write
        // it; a misspelt name throws NoSuchFieldException.
        Field f = Dashboard.class.getDeclaredField(field);
        f.setAccessible(true);
        f.set(dashboard, value);
    }

    /**
     * Each call clicks the fonts item again, so a new dialog is built, and the latest dialog is
     * the one searched.
     */
    private static ViewGroup fontDialogBanner(Activity dashboard) {
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.ll_fonts).performClick();
        return ShadowDialog.getLatestDialog().findViewById(R.id.banner_container);
    }

    @Test
    public void withoutRemoteValuesNoScreenLoadsAnAd() {
        assertNoAd(fromDrawer(R.id.ll_export).findViewById(R.id.fl_adplaceholder));
        assertNoAd(fromDrawer(R.id.ll_setting).findViewById(R.id.fl_adplaceholder));
        assertNoAd(fontDialogBanner(Screens.launch()));
    }

    @Test
    public void remoteBannerIsUnfilledOnlineAndHiddenOffline() throws Exception {
        Dashboard dashboard = (Dashboard) Screens.launch();
        // Both values are written after launch and before any click, so the dialog opened next
        // belongs to this same Dashboard.
        remote(dashboard, "isActivityAdsShow", true);
        remote(dashboard, "which_bannerAd", "AdMob");

        ViewGroup online = fontDialogBanner(dashboard);
        assertEquals(View.VISIBLE, online.getVisibility());
        // Online, the banner gets one child, but that child has no children of its own, so no ad
        // filled it.
        assertEquals(1, online.getChildCount());
        assertEquals(0, ((ViewGroup) online.getChildAt(0)).getChildCount());

        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is read as offline, and the next dialog then hides its banner and
        // adds nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        ViewGroup offline = fontDialogBanner(dashboard);
        assertEquals(View.GONE, offline.getVisibility());
        assertEquals(0, offline.getChildCount());
    }

    @Test
    public void adManagersFillNothingAndShowNoInterstitial() {
        Activity dashboard = Screens.launch();
        AdMobManager adMob = new AdMobManager(dashboard);
        FBAdManager fb = new FBAdManager(dashboard);
        LinearLayout admobBanner = new LinearLayout(dashboard);
        LinearLayout fbBanner = new LinearLayout(dashboard);

        adMob.showBannerAd(admobBanner);
        fb.ShowBannerAd(fbBanner);
        adMob.loadInterstitialAd();
        fb.loadInterstitialAd();
        adMob.showInterstitialAd();
        fb.showInterstitialAd();
        // Runs queued work, so any callbacks from the calls above have happened before the checks.
        Screens.idle();

        // getChildAt(0) assumes each manager added a child; without one, the cast child is null
        // and the check fails with NullPointerException.
        assertEquals(0, ((ViewGroup) admobBanner.getChildAt(0)).getChildCount());
        assertEquals(0, ((ViewGroup) fbBanner.getChildAt(0)).getChildCount());
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
