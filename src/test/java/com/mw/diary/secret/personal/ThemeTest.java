/*
 * Drives Dashboard to Theme_Activity and checks that tapping a theme saves its background and
 * toolbar colour pair. The screens opened afterwards must then paint in that pair. Grid items 0
 * and 1 are free: 0 gives the pink pair and 1 restores the default dark pair. Items 2 to 5 carry a
 * pro badge, and tapping them opens only an upgrade dialog, saving nothing and starting nothing.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.GridView;

import com.mw.diary.secret.personal.Activities.Dashboard;
import com.mw.diary.secret.personal.Activities.Theme_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Themes. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTest {

    private static Activity openThemes() {
        Activity dashboard = Screens.launch();
        dashboard.findViewById(R.id.rl_themesbtn).performClick();
        Activity themes = Screens.next(dashboard);
        assertEquals(Theme_Activity.class, themes.getClass());
        return themes;
    }

    private static View theme(Activity themes, int position) {
        GridView grid = themes.findViewById(R.id.lv_themes);
        // Lays the grid out at a fixed 1080 x 4000 px so all six items become children.
        // getChildAt(position) matches the adapter position only because nothing is scrolled and
        // every item fits.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        return grid.getChildAt(position);
    }

    private static int colour(Activity screen, int id) {
        // Works only for a plain colour background. Any other drawable throws ClassCastException,
        // and a missing background throws NullPointerException.
        return ((ColorDrawable) screen.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void freeThemesSaveTheirPairAndScreensAreDrawnInIt() {
        Activity themes = openThemes();
        SharePrefHelper prefs = new SharePrefHelper(themes);
        // Before any tap, the themes screen uses the default toolbar colour saved at start.
        assertEquals(Color.parseColor("#181c30"), colour(themes, R.id.toolbar_top));

        // assertOpensOnce only records the start. The pair must already be saved at the moment of
        // the click.
        Intent started = Screens.assertOpensOnce(themes, theme(themes, 0).findViewById(R.id.iv_pink), Dashboard.class);
        assertEquals("#FF98BA", prefs.getColor_code());
        assertEquals("#FB73A0", prefs.getToolbarColor_code());
        // The recorded intent is built into a real Dashboard, which paints itself from the saved
        // pair.
        Activity pink = Screens.open(started);
        assertEquals(Dashboard.class, pink.getClass());
        assertEquals(Color.parseColor("#FB73A0"), colour(pink, R.id.toolbar_top));
        assertEquals(Color.parseColor("#FF98BA"), colour(pink, R.id.dashboard));
        // Light pairs show the icons set and hide dark_icons. The dark pair below shows the
        // opposite.
        assertEquals(View.VISIBLE, pink.findViewById(R.id.icons).getVisibility());
        assertEquals(View.GONE, pink.findViewById(R.id.dark_icons).getVisibility());
        // The diary list must follow the same saved pair, which shows the colours reach screens
        // beyond Dashboard.
        pink.findViewById(R.id.rl_diarybtn).performClick();
        Activity list = Screens.next(pink);
        assertEquals(Color.parseColor("#FB73A0"), colour(list, R.id.toolbar_top));
        assertEquals(Color.parseColor("#FF98BA"), colour(list, R.id.rl_diary));

        pink.findViewById(R.id.ivtheme).performClick();
        Activity again = Screens.next(pink);
        assertEquals(Color.parseColor("#FB73A0"), colour(again, R.id.toolbar_top));
        // Item 1 restores the default dark pair, and the prefs are checked before the next
        // Dashboard is built.
        theme(again, 1).findViewById(R.id.iv_pink).performClick();
        assertEquals("#2a2e43", prefs.getColor_code());
        assertEquals("#181c30", prefs.getToolbarColor_code());
        Activity dark = Screens.next(again);
        assertEquals(Color.parseColor("#181c30"), colour(dark, R.id.toolbar_top));
        assertEquals(View.VISIBLE, dark.findViewById(R.id.dark_icons).getVisibility());
        assertEquals(View.GONE, dark.findViewById(R.id.icons).getVisibility());
    }

    @Test
    public void proThemesOpenUpgradeDialogAndSaveNothing() {
        Activity themes = openThemes();
        SharePrefHelper prefs = new SharePrefHelper(themes);
        assertEquals(View.GONE, theme(themes, 0).findViewById(R.id.iv_pro).getVisibility());
        assertEquals(View.GONE, theme(themes, 1).findViewById(R.id.iv_pro).getVisibility());

        for (int position = 2; position <= 5; position++) {
            View item = theme(themes, position);
            assertEquals(View.VISIBLE, item.findViewById(R.id.iv_pro).getVisibility());
            // Clears the remembered latest dialog, so getLatestDialog returns this item's dialog
            // and not one left over from the previous item.
            ShadowDialog.reset();
            item.findViewById(R.id.iv_pink).performClick();
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_upgrade));
            // Null means the pro tap started no screen.
            assertNull(shadowOf(themes).getNextStartedActivity());
        }
        // After all four pro taps, the saved pair is still the default.
        assertEquals("#2a2e43", prefs.getColor_code());
        assertEquals("#181c30", prefs.getToolbarColor_code());
        // The back arrow must still return to Dashboard, and only once.
        Screens.assertOpensOnce(themes, themes.findViewById(R.id.iv_back), Dashboard.class);
    }
}
