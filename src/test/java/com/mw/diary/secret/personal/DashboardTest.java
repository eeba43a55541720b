/*
 * Robolectric tests drive the dashboard activity and check what it shows and what it opens. When
 * needed, a test first writes notes into the app database through DatabaseHandler, then launches
 * the dashboard with Screens.launch. It then clicks views and inspects the started intents, the
 * latest dialog from ShadowDialog and the values saved in SharePrefHelper. Helpers seed notes,
 * reach items inside the navigation drawer, and lay out a dialog's RecyclerView so its rows exist.
 * The font and language tests pick a row in a dialog, then follow the next started Dashboard to
 * check that it redraws with the new choice.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.mw.diary.secret.personal.Activities.ActivityPrivacy;
import com.mw.diary.secret.personal.Activities.BackupActivity;
import com.mw.diary.secret.personal.Activities.Calender_Activity;
import com.mw.diary.secret.personal.Activities.CodeLockSettingActivity;
import com.mw.diary.secret.personal.Activities.Dashboard;
import com.mw.diary.secret.personal.Activities.Export_Activity;
import com.mw.diary.secret.personal.Activities.MyDiary_Activity;
import com.mw.diary.secret.personal.Activities.New_Note;
import com.mw.diary.secret.personal.Activities.SettingActivity;
import com.mw.diary.secret.personal.Activities.Theme_Activity;
import com.mw.diary.secret.personal.Model.DiaryData;
import com.mw.diary.secret.personal.Reminder.AlarmMe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Dashboard, fonts, language, exit, and share, rate and more apps. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * Writes one note directly into the database before the screen launches, so the dashboard can
     * read it when it is created; the time is fixed at "10:30 AM" for every note.
     */
    private static void addNote(int id, String date, String dateFormat, String title, String text, Integer smilies) {
        DiaryData d = new DiaryData();
        d.setId(id);
        d.setDate(date);
        d.setDateFormat(dateFormat);
        d.setTime("10:30 AM");
        d.setTitle(title);
        d.setText(text);
        d.setSmilies(smilies);
        new DatabaseHandler(RuntimeEnvironment.getApplication()).addItem(d);
    }

    /**
     * Drawer items sit inside nav_view, and findViewById ignores visibility, so they can be found
     * and clicked even while the drawer is closed.
     */
    private static View drawerItem(Activity dashboard, int id) {
        return dashboard.findViewById(R.id.nav_view).findViewById(id);
    }

    /**
     * A RecyclerView creates no view holders until it is measured and laid out. Giving it an exact
     * 1080 by 4000 pixel size makes the rows that fit into that height exist.
     * findViewHolderForAdapterPosition then returns a holder rather than null for the positions
     * used here (0 to 4).
     */
    private static View row(Dialog dialog, int position) {
        RecyclerView list = dialog.findViewById(R.id.recyclerview_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void dashboardShowsNewestNoteAndOpensEveryScreen() {
        // Note 11 is dated 2026-12-05, one day after note 10, and it is the one the card is
        // expected to show, so the card shows the latest date, not the first note inserted.
        addNote(10, "Thursday, 4 December 2026", "2026-12-04", "Older", "old text", R.drawable.smily_1);
        addNote(11, "Friday, 5 December 2026", "2026-12-05", "Market day", "Bought apples", R.drawable.smily_3);
        Activity dashboard = Screens.launch();

        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.relative).getVisibility());
        // The long date "Friday, 5 December 2026" is expected to be split into day "5", short
        // month "Dec" and year "2026".
        assertEquals("5", ((TextView) dashboard.findViewById(R.id.tv_date)).getText().toString());
        assertEquals("Dec", ((TextView) dashboard.findViewById(R.id.tv_month)).getText().toString());
        assertEquals("2026", ((TextView) dashboard.findViewById(R.id.tv_year)).getText().toString());
        assertEquals("Market day", ((TextView) dashboard.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Bought apples", ((TextView) dashboard.findViewById(R.id.tv_description)).getText().toString());
        // getCreatedFromResId reports which drawable resource the image was built from, so the
        // mood icon can be compared by resource id.
        assertEquals(R.drawable.smily_3, shadowOf(((ImageView) dashboard.findViewById(R.id.iv_smilies))
                .getDrawable()).getCreatedFromResId());

        // Tapping the card opens New_Note with the shown note as a Parcelable extra under the key
        // "DiaryData"; id 11 confirms it is the newest note.
        dashboard.findViewById(R.id.relative).performClick();
        Intent edit = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(New_Note.class.getName(), edit.getComponent().getClassName());
        assertEquals(11, edit.<DiaryData>getParcelableExtra("DiaryData").getId());

        dashboard.findViewById(R.id.iv_navdrawer).performClick();
        // Idling the main looper lets the drawer's opening animation run. Drawing the decor view
        // once on a 1x1 bitmap runs a draw pass, in which DrawerLayout can update its drawer
        // offset before isDrawerVisible is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        dashboard.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        assertTrue(((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).isDrawerVisible(Gravity.START));

        // Every entry point is paired with the screen it must start. Several screens can be
        // reached from more than one view: MyDiary_Activity from rl_diarybtn and iv_mydiary, and
        // AlarmMe from two buttons and a drawer item.
        Screens.assertOpensOnce(dashboard, dashboard.findViewById(R.id.iv_calender), Calender_Activity.class);
        Screens.assertOpensOnce(dashboard, dashboard.findViewById(R.id.rl_plus), New_Note.class);
        Screens.assertOpensOnce(dashboard, dashboard.findViewById(R.id.rl_diarybtn), MyDiary_Activity.class);
        Screens.assertOpensOnce(dashboard, dashboard.findViewById(R.id.iv_mydiary), MyDiary_Activity.class);
        Screens.assertOpensOnce(dashboard, dashboard.findViewById(R.id.rl_reminderbtn), AlarmMe.class);
        Screens.assertOpensOnce(dashboard, dashboard.findViewById(R.id.iv_reminder), AlarmMe.class);
        Screens.assertOpensOnce(dashboard, dashboard.findViewById(R.id.rl_themesbtn), Theme_Activity.class);
        Screens.assertOpensOnce(dashboard, dashboard.findViewById(R.id.ivtheme), Theme_Activity.class);
        Screens.assertOpensOnce(dashboard, dashboard.findViewById(R.id.rl_settingbtn), SettingActivity.class);
        Screens.assertOpensOnce(dashboard, dashboard.findViewById(R.id.iv_setting), SettingActivity.class);
        // The drawer entries follow, reached through drawerItem.
        Screens.assertOpensOnce(dashboard, drawerItem(dashboard, R.id.ll_code), CodeLockSettingActivity.class);
        Screens.assertOpensOnce(dashboard, drawerItem(dashboard, R.id.ll_reminder), AlarmMe.class);
        Screens.assertOpensOnce(dashboard, drawerItem(dashboard, R.id.ll_backup), BackupActivity.class);
        Screens.assertOpensOnce(dashboard, drawerItem(dashboard, R.id.ll_export), Export_Activity.class);
        Screens.assertOpensOnce(dashboard, drawerItem(dashboard, R.id.ll_theme), Theme_Activity.class);
        Screens.assertOpensOnce(dashboard, drawerItem(dashboard, R.id.ll_setting), SettingActivity.class);
        Screens.assertOpensOnce(dashboard, drawerItem(dashboard, R.id.iv_privacypolicy), ActivityPrivacy.class);

        // The pro item opens a dialog rather than a screen; the presence of btn_upgrade identifies
        // it as the upgrade dialog.
        drawerItem(dashboard, R.id.ll_pro).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_upgrade));
    }

    @Test
    public void noNotesHidesTheCardAndItsTapOpensNothing() {
        // With an empty database the card is GONE. performClick still runs a listener on a hidden
        // view, so this checks that tapping the card with no note starts nothing.
        Activity dashboard = Screens.launch();

        View card = dashboard.findViewById(R.id.relative);
        assertEquals(View.GONE, card.getVisibility());
        card.performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }

    @Test
    public void pickedFontIsSavedAndDrawsDashboardAndList() {
        addNote(10, "Friday, 5 December 2026", "2026-12-05", "Market day", "Bought apples", R.drawable.smily_3);
        Activity dashboard = Screens.launch();
        SharePrefHelper prefs = new SharePrefHelper(dashboard);

        // Row 1 of the font dialog is expected to map to R.font.bebaskai. Clicking its checkbox
        // should close the dialog, save the font and restart the dashboard.
        drawerItem(dashboard, R.id.ll_fonts).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        ((CheckBox) row(fonts, 1).findViewById(R.id.cb)).performClick();

        assertFalse(fonts.isShowing());
        assertEquals(R.font.bebaskai, prefs.getFont_code());
        Typeface bebas = ResourcesCompat.getFont(dashboard, R.font.bebaskai);
        // Ensures the font resource loads in the test environment, so that the later typeface
        // comparisons are not passing as null against null.
        assertNotNull(bebas);
        // The saved font takes effect through a new Dashboard, which must already draw its title
        // in that typeface.
        Activity redrawn = Screens.next(dashboard);
        assertEquals(Dashboard.class, redrawn.getClass());
        assertEquals(bebas, ((TextView) redrawn.findViewById(R.id.tv_title)).getTypeface());

        // The font must also reach the cards of the diary list. The list is laid out at 1080 by
        // 1920 so that card 0 exists.
        redrawn.findViewById(R.id.rl_diarybtn).performClick();
        Activity list = Screens.next(redrawn);
        RecyclerView cards = list.findViewById(R.id.recyclerview_view);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        TextView cardTitle = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_title);
        assertEquals(bebas, cardTitle.getTypeface());
    }

    @Test
    public void everyThirdFontIsProAndOpensUpgradeWithoutSaving() {
        Activity dashboard = Screens.launch();

        drawerItem(dashboard, R.id.ll_fonts).performClick();
        Dialog fonts = ShadowDialog.getLatestDialog();
        // Row 3 is locked: its pro icon shows and its checkbox is disabled, so only a tap on the
        // row's relative layout reacts. Row 4 carries no pro icon.
        View locked = row(fonts, 3);
        assertEquals(View.VISIBLE, locked.findViewById(R.id.iv_pro).getVisibility());
        assertFalse(locked.findViewById(R.id.cb).isEnabled());
        assertEquals(View.GONE, row(fonts, 4).findViewById(R.id.iv_pro).getVisibility());

        // Tapping the locked row opens the upgrade dialog and leaves the font code at 0, the value
        // read when no font was saved.
        locked.findViewById(R.id.relative).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_upgrade));
        assertEquals(0, new SharePrefHelper(dashboard).getFont_code());
    }

    @Test
    public void pickedLanguageSwitchesStringsAndIsSaved() {
        Activity dashboard = Screens.launch();

        // The title of the language dialog sits in the view with id tv_font. Row 1 is expected to
        // be French.
        drawerItem(dashboard, R.id.ll_language).performClick();
        Dialog languages = ShadowDialog.getLatestDialog();
        assertEquals("Language", ((TextView) languages.findViewById(R.id.tv_font)).getText().toString());
        ((CheckBox) row(languages, 1).findViewById(R.id.cb)).performClick();

        assertEquals("French", new SharePrefHelper(dashboard).getLanguage());
        // The switch reaches the application's resources as well, not only the activity's, since
        // the application already returns the French app name.
        assertEquals("Mon journal secret", RuntimeEnvironment.getApplication().getString(R.string.app_name));
        Activity french = Screens.next(dashboard);
        assertEquals(Dashboard.class, french.getClass());
        assertEquals("Mon journal secret", french.getString(R.string.app_name));
        assertEquals("Mon journal secret", ((TextView) french.findViewById(R.id.toolbar_title)).getText().toString());
        // shows looks at the whole window, including the closed drawer. The absence of "New note"
        // confirms that the English texts were replaced, not kept alongside the French ones.
        assertTrue(shows(french, "Nouvelle note", "Mon journal", "Rappels", "Thèmes", "Paramètres", "Passer à Pro",
                "Polices", "Langue", "Verrouillage par code", "Sauvegarde", "Exporter les notes", "Évaluez-nous",
                "Politique de confidentialité", "Partager l'application", "Plus d'applications"));
        assertFalse(shows(french, "New note"));
        french.findViewById(R.id.nav_view).findViewById(R.id.ll_language).performClick();
        languages = ShadowDialog.getLatestDialog();
        assertEquals("Langue", ((TextView) languages.findViewById(R.id.tv_font)).getText().toString());

        ((CheckBox) row(languages, 0).findViewById(R.id.cb)).performClick();
        assertFalse(((CheckBox) row(languages, 1).findViewById(R.id.cb)).isChecked());
        Activity english = Screens.next(french);
        assertEquals("My Secret Diary", ((TextView) english.findViewById(R.id.toolbar_title)).getText().toString());
        assertTrue(shows(english, "New note", "My Diary", "Fonts", "Language", "Code lock", "More apps"));
    }

    /** Whether every one of the texts is in the screen's window, the closed drawer included. */
    private static boolean shows(Activity screen, String... texts) {
        // containsAll ignores order and duplicates. A text counts only if it equals a whole
        // TextView's text, so "Mon journal" must have its own view and is not matched by "Mon
        // journal secret".
        ArrayList<String> shown = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), shown);
        return shown.containsAll(Arrays.asList(texts));
    }

    /**
     * Walks the view tree depth first. Buttons and EditTexts extend TextView, so their texts are
     * collected too.
     */
    private static void collectTexts(View view, ArrayList<String> into) {
        if (view instanceof TextView) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), into);
            }
        }
    }

    @Test
    public void backShowsExitDialogThatOnlyNoCloses() {
        Activity dashboard = Screens.launch();

        // Back opens the exit dialog, and pressing back on the dialog leaves it showing.
        dashboard.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.onBackPressed();
        assertTrue(exit.isShowing());

        // "No" dismisses the dialog, and the dashboard keeps running instead of finishing.
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(dashboard.isFinishing());
    }

    @Test
    public void shareRateAndMoreOpenChooserStoreAndPublisher() {
        Activity dashboard = Screens.launch();
        // The https store page must end the shared text.
        String storePage = "https://play.google.com/store/apps/details?id=com.mw.diary.secret.personal";

        drawerItem(dashboard, R.id.ll_share).performClick();
        // Share wraps an ACTION_SEND intent in a chooser; the inner intent is read from
        // EXTRA_INTENT.
        Intent chooser = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("My Secret Diary", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(storePage));

        // Rate opens the store's market: details URI for this package, and more apps opens a
        // market: publisher search using the app's name.
        drawerItem(dashboard, R.id.ll_rateus).performClick();
        assertEquals("market://details?id=com.mw.diary.secret.personal",
                shadowOf(dashboard).getNextStartedActivity().getDataString());

        drawerItem(dashboard, R.id.ll_more).performClick();
        assertEquals("market://search?q=pub:My Secret Diary",
                shadowOf(dashboard).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutStoreAppRateOpensWebPageAndMoreDoesNothing() {
        Activity dashboard = Screens.launch();
        // The fallback page uses http, unlike the https link in the shared text.
        String webPage = "http://play.google.com/store/apps/details?id=com.mw.diary.secret.personal";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Only the web page gets a handling activity. With checkActivities on, Robolectric throws
        // ActivityNotFoundException for intents nothing can handle, so both market: intents fail.
        shadowOf(dashboard.getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(webPage)), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        // Rate falls back to the web page after the market: intent fails.
        drawerItem(dashboard, R.id.ll_rateus).performClick();
        assertEquals(webPage, shadowOf(dashboard).getNextStartedActivity().getDataString());

        // More apps has no fallback, so nothing is started.
        drawerItem(dashboard, R.id.ll_more).performClick();
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
