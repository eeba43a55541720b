/*
 * Robolectric tests for the diary list screen, MyDiary_Activity, which is reached by launching the
 * dashboard and tapping rl_diarybtn. Notes are written through a DatabaseHandler field before the
 * screen opens. card measures and lays out the RecyclerView so the wanted view holder exists. The
 * tests cover card order and date fields, case-insensitive search over titles and texts, the "no
 * notes" text, and the add-emoji placeholder for notes without a mood.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mw.diary.secret.personal.Activities.Calender_Activity;
import com.mw.diary.secret.personal.Activities.MyDiary_Activity;
import com.mw.diary.secret.personal.Activities.New_Note;
import com.mw.diary.secret.personal.Model.DiaryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The diary list. */
@RunWith(RobolectricTestRunner.class)
public class DiaryListTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own handler on
     * that test's application.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Test
    public void listShowsAllNotesSearchNarrowsCardOpensNoteAndButtonsOpenScreens() {
        // Three notes from March to May 2024. The expected first card is "Rain", dated 5 May, the
        // latest of the three.
        add(10, "Monday, 4 March 2024", "Market day", "apples");
        add(11, "Tuesday, 12 March 2024", "Walk", "saw the old market square");
        add(12, "Sunday, 5 May 2024", "Rain", "stayed in");
        MyDiary_Activity list = open();
        RecyclerView cards = list.findViewById(R.id.recyclerview_view);

        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals(View.GONE, list.findViewById(R.id.tv_nonotes).getVisibility());
        View first = card(cards, 0);
        assertEquals("5", text(first, R.id.tv_date));
        assertEquals("May", text(first, R.id.tv_month));
        assertEquals("2024", text(first, R.id.tv_year));
        assertEquals("Rain", text(first, R.id.tv_title));

        EditText search = list.findViewById(R.id.et_search);
        // "MARKET" matches the title "Market day" and the text "saw the old market square", so
        // search ignores case and looks at both title and text, leaving 2 cards.
        search.setText("MARKET");
        assertEquals(2, cards.getAdapter().getItemCount());
        // The first filtered card is id 11 (12 March), later than id 10 (4 March). Opening it
        // leaves the list running.
        card(cards, 0).findViewById(R.id.relative_main).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(New_Note.class.getName(), opened.getComponent().getClassName());
        assertEquals(11, ((DiaryData) opened.getParcelableExtra("DiaryData")).getId());
        assertFalse(list.isFinishing());
        // Clearing the search restores all 3 cards.
        search.setText("");
        assertEquals(3, cards.getAdapter().getItemCount());

        list.findViewById(R.id.rl_plus).performClick();
        Intent plus = shadowOf(list).getNextStartedActivity();
        assertEquals(New_Note.class.getName(), plus.getComponent().getClassName());
        // Without a "DiaryData" extra, New_Note receives no existing note.
        assertFalse(plus.hasExtra("DiaryData"));
        list.findViewById(R.id.iv_calender).performClick();
        assertEquals(Calender_Activity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        // The calendar button, unlike a card tap, finishes the list.
        assertTrue(list.isFinishing());
    }

    @Test
    public void noNotesOrNoMatchShowsNoNotesText() {
        // The no-notes text replaces the list both when the database is empty and when a search
        // such as "pears" matches nothing.
        MyDiary_Activity empty = open();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.tv_nonotes).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recyclerview_view).getVisibility());

        add(10, "Monday, 4 March 2024", "Market day", "apples");
        MyDiary_Activity list = open();
        ((EditText) list.findViewById(R.id.et_search)).setText("pears");
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_nonotes).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recyclerview_view).getVisibility());
    }

    @Test
    public void noteWithoutMoodShowsAddEmojiOnTheDashboardAndOnRecycledCards() {
        // Twenty notes, ids 10 to 29; only ids 10 and 29 have a null mood, and the rest use
        // smily_3.
        for (int id = 10; id < 30; id++) {
            add(id, "Monday, 4 March 2024", "Day " + id, "text", id == 10 || id == 29 ? null : R.drawable.smily_3);
        }
        Activity dashboard = Screens.launch();
        assertEquals(R.drawable.add_emoji, emoji(dashboard.findViewById(R.id.iv_smilies)));

        dashboard.findViewById(R.id.rl_diarybtn).performClick();
        RecyclerView cards = ((Activity) Screens.next(dashboard)).findViewById(R.id.recyclerview_view);
        // Card 0 and card 19 are the two notes without a mood, and card 1 has smily_3.
        assertEquals(R.drawable.add_emoji, emoji(card(cards, 0).findViewById(R.id.iv_smilies)));
        assertEquals(R.drawable.smily_3, emoji(card(cards, 1).findViewById(R.id.iv_smilies)));
        // Scrolling to card 19 binds it into a holder that may have shown smily_3 before, so
        // add_emoji must be set again on rebind and not left over from an earlier card.
        cards.scrollToPosition(19);
        assertEquals(R.drawable.add_emoji, emoji(card(cards, 19).findViewById(R.id.iv_smilies)));
    }

    private static int emoji(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Each call launches a fresh dashboard, so notes added after an earlier open are read on the
     * second open.
     */
    private MyDiary_Activity open() {
        Activity dashboard = Screens.launch();
        dashboard.findViewById(R.id.rl_diarybtn).performClick();
        return Screens.next(dashboard);
    }

    /**
     * The short form stores the note with a null mood.
     */
    private void add(int id, String date, String title, String text) {
        add(id, date, title, text, null);
    }

    private void add(int id, String date, String title, String text, Integer smilies) {
        DiaryData d = new DiaryData();
        d.setId(id);
        d.setDate(date);
        d.setTitle(title);
        d.setText(text);
        d.setSmilies(smilies);
        db.addItem(d);
    }

    /**
     * Measures the list at an exact 1080 by 1920 pixels and lays it out, so the view holder for
     * the position exists rather than being null.
     */
    private static View card(RecyclerView cards, int position) {
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        return cards.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }
}
