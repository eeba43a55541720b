/*
 * Covers writing diary notes. A new note is filled through date and time pickers, an emoji, a
 * camera photo and dictation; a stored note is edited; and the tests check the delete
 * confirmation, sharing, and the refusal of empty or upgrade-only input. Notes are read back
 * through DatabaseHandler.getAllItems, which the tests expect newest first. A stored note is
 * opened the way a user does, from the Dashboard through the list. Camera and speech results are
 * fed back with Robolectric's receiveResult, and lists are measured and laid out by hand before a
 * row is clicked.
 */
package com.mw.diary.secret.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.mw.diary.secret.personal.Activities.MyDiary_Activity;
import com.mw.diary.secret.personal.Activities.New_Note;
import com.mw.diary.secret.personal.Model.DiaryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** Write a note; edit, delete and share it. */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    /**
     * Opens the same database the activities write to, so saved notes can be read back directly.
     */
    private final DatabaseHandler db = new DatabaseHandler(RuntimeEnvironment.getApplication());

    @Test
    public void writeNoteWithPickersEmojiPhotoAndDictationSavesItAndOpensList() throws Exception {
        // Eighty files, 65.png to 144.png, are first put in the app's private image folder. After
        // saving they must still hold "earlier", so the new photo must not be written over any of
        // them.
        File pictures = RuntimeEnvironment.getApplication().getDir("imageDir", Context.MODE_PRIVATE);
        for (int n = 65; n < 145; n++) {
            Files.write(new File(pictures, n + ".png").toPath(), "earlier".getBytes(StandardCharsets.UTF_8));
        }
        String before = clock();
        New_Note note = newNote();
        String shown = text(note, R.id.tv_time).getText().toString();
        // The time is read both before and after opening the note, so the check holds even if the
        // minute turns over in between.
        assertTrue(shown, shown.equals(before) || shown.equals(clock()));
        text(note, R.id.ed_title).setText("Market");

        note.findViewById(R.id.tv_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months count from zero here, so 2 is March. 5 March 2024 is a Tuesday, as the saved date
        // strings below show.
        date.updateDate(2024, 2, 5);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        note.findViewById(R.id.tv_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // 13:05 in 24-hour form is saved as "1:05 PM".
        time.updateTime(13, 5);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();

        note.findViewById(R.id.iv_smilies).performClick();
        // Picks the third emoji of the free list; the saved note must hold
        // General.emojiList.get(2).
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview_view), 2, R.id.iv_emoji);

        // Camera permission is granted first, so tapping the camera icon goes straight to the
        // popup and its camera entry.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        note.findViewById(R.id.iv_camera).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.camera).performClick();
        // The photo request uses request code 0 and gets back a 4 by 4 bitmap in the "data" extra.
        ShadowActivity.IntentForResult camera = shadowOf(note).getNextStartedActivityForResult();
        assertEquals(0, camera.requestCode);
        shadowOf(note).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));

        note.findViewById(R.id.iv_speaker).performClick();
        ShadowActivity.IntentForResult speech = shadowOf(note).getNextStartedActivityForResult();
        // Dictation uses request code 2. Of the two recognizer results, only the first, "Buy
        // apples", becomes the note text.
        assertEquals(2, speech.requestCode);
        shadowOf(note).receiveResult(speech.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("Buy apples", "Bye apples"))));

        note.findViewById(R.id.btn_save).performClick();

        DiaryData saved = db.getAllItems().get(0);
        // The first note gets id 10 and the second id 11; getAllItems lists 11 before 10.
        assertEquals(10, saved.getId());
        assertEquals("Market", saved.getTitle());
        assertEquals("Buy apples", saved.getText());
        assertEquals("Tuesday, 5 March 2024", saved.getDate());
        assertEquals("2024-03-05", saved.getDateFormat());
        assertEquals("1:05 PM", saved.getTime());
        assertEquals(General.emojiList.get(2), saved.getSmilies());
        assertTrue(new File(saved.getImage_Path()).isFile());
        for (int n = 65; n < 145; n++) {
            assertEquals("earlier", new String(Files.readAllBytes(new File(pictures, n + ".png").toPath()), StandardCharsets.UTF_8));
        }
        assertTrue(note.isFinishing());
        MyDiary_Activity list = Screens.next(note);

        list.findViewById(R.id.rl_plus).performClick();
        New_Note second = Screens.next(list);
        text(second, R.id.ed_text).setText("Only a text");
        second.findViewById(R.id.btn_save).performClick();

        // A note with only text, and no emoji or photo, saves null for both.
        assertEquals(Arrays.asList(11, 10), ids(db.getAllItems()));
        assertNull(db.getAllItems().get(0).getSmilies());
        assertNull(db.getAllItems().get(0).getImage_Path());
    }

    /**
     * A title of only spaces with no text is refused, and nothing is stored.
     */
    @Test
    public void emptyNoteIsRefusedAndProEmojiIsNotApplied() {
        New_Note note = newNote();
        text(note, R.id.ed_title).setText("   ");

        note.findViewById(R.id.btn_save).performClick();

        assertEquals("Please Enter Title and Description first...!", ShadowToast.getTextOfLatestToast());
        assertTrue(db.getAllItems().isEmpty());
        assertFalse(note.isFinishing());

        note.findViewById(R.id.iv_smilies).performClick();
        // Index 0 of the second emoji list opens the upgrade prompt instead of selecting the
        // emoji, so the note saved next has no emoji.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview_view1), 0, R.id.iv_emoji);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.btn_upgrade).isShown());
        text(note, R.id.ed_title).setText("Mood");
        note.findViewById(R.id.btn_save).performClick();
        assertNull(db.getAllItems().get(0).getSmilies());
    }

    /**
     * Opening a stored note fills every field from it. Saving keeps id 10, the emoji and the null
     * image, replaces only the title, and starts the note list.
     */
    @Test
    public void noteOpenedFromListIsFilledAndSaveUpdatesSameId() {
        db.addItem(stored());
        New_Note note = openStored();

        assertEquals("Old title", text(note, R.id.ed_title).getText().toString());
        assertEquals("Old text", text(note, R.id.ed_text).getText().toString());
        assertEquals("Monday, 4 March 2024", text(note, R.id.tv_date).getText().toString());
        assertEquals("09:15 AM", text(note, R.id.tv_time).getText().toString());
        text(note, R.id.ed_title).setText("New title");
        note.findViewById(R.id.btn_save).performClick();

        List<DiaryData> all = db.getAllItems();
        assertEquals(1, all.size());
        assertEquals(10, all.get(0).getId());
        assertEquals("New title", all.get(0).getTitle());
        assertEquals(Integer.valueOf(R.drawable.smily_3), all.get(0).getSmilies());
        assertNull(all.get(0).getImage_Path());
        assertEquals(MyDiary_Activity.class.getName(),
                shadowOf(note).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAsksAndOnlyYesDeletesAndShareSendsTitleAndText() {
        db.addItem(stored());
        New_Note note = openStored();

        note.findViewById(R.id.btn_share).performClick();
        Intent chooser = shadowOf(note).getNextStartedActivity();
        // The share intent is wrapped in a chooser, so the ACTION_SEND intent is read from the
        // chooser's EXTRA_INTENT extra. Its text is the title and body joined by the system line
        // separator.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Old title" + System.lineSeparator() + "Old text", send.getStringExtra(Intent.EXTRA_TEXT));

        note.findViewById(R.id.btn_delete).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button leaves the note stored and the screen open.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        assertEquals(1, db.getAllItems().size());
        assertFalse(note.isFinishing());

        // The negative button is the one that deletes: afterwards the table is empty, the note
        // screen finishes and the note list starts.
        note.findViewById(R.id.btn_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertTrue(db.getAllItems().isEmpty());
        assertTrue(note.isFinishing());
        assertEquals(MyDiary_Activity.class.getName(),
                shadowOf(note).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A new note has nothing to delete, so delete only shows a message and leaves the stored note
     * alone.
     */
    @Test
    public void deleteOnNewNoteOnlyAlerts() {
        db.addItem(stored());
        New_Note note = newNote();

        note.findViewById(R.id.btn_delete).performClick();

        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("No item found you have select note first..!",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, db.getAllItems().size());
        assertFalse(note.isFinishing());
    }

    /**
     * Native graphics mode lets Bitmap really compress and decode pixels, which the colour checks
     * need. A fake camera app is registered to resolve the capture intent, and the permission
     * result for request code 200 then starts a capture with EXTRA_OUTPUT. The test plays the
     * camera by writing a red PNG into that output file. Both the note screen and the first list
     * card must then show the red picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void photoOfACameraStartedAfterAGrantIsReadFromItsFileAndShownInTheList() throws Exception {
        New_Note note = newNote();
        ResolveInfo cameraApp = new ResolveInfo();
        cameraApp.activityInfo = new ActivityInfo();
        cameraApp.activityInfo.packageName = "camera.app";
        cameraApp.activityInfo.name = "camera.app.Capture";
        shadowOf(note.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), cameraApp);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        note.onRequestPermissionsResult(200, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult camera = shadowOf(note).getNextStartedActivityForResult();
        assertTrue(camera.intent.hasExtra(MediaStore.EXTRA_OUTPUT));
        // taken[0] is the file the app created in its external pictures folder before starting the
        // capture.
        File[] taken = note.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(taken[0])) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(note).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());

        assertRed(note.findViewById(R.id.iv_pic));
        text(note, R.id.ed_title).setText("Beach");
        note.findViewById(R.id.btn_save).performClick();
        RecyclerView cards = ((Activity) Screens.next(note)).findViewById(R.id.recyclerview_view);
        // The list is laid out by hand, as click does, so the first card's view holder exists.
        cards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1080, 1920);
        assertRed(cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_pic));
    }

    /** Fails unless the view shows a decoded red picture (JPEG may shift it by a shade). */
    private static void assertRed(ImageView view) {
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        // Pixel (1,1) lies inside the 4 by 4 bitmap. Requiring red above 240 and green and blue
        // below 16 allows a few steps of colour error.
        int pixel = ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
        assertTrue(Integer.toHexString(pixel), Color.red(pixel) > 240 && Color.green(pixel) < 16 && Color.blue(pixel) < 16);
    }

    /**
     * Expects the start screen to be the Dashboard, since these tests save no PIN, and opens a
     * blank New_Note from its plus button.
     */
    private New_Note newNote() {
        Activity dashboard = Screens.launch();
        dashboard.findViewById(R.id.rl_plus).performClick();
        return Screens.next(dashboard);
    }

    /**
     * Opens the list from the Dashboard and clicks the first card, which loads that note into
     * New_Note.
     */
    private New_Note openStored() {
        Activity dashboard = Screens.launch();
        dashboard.findViewById(R.id.rl_diarybtn).performClick();
        MyDiary_Activity list = Screens.next(dashboard);
        RecyclerView cards = list.findViewById(R.id.recyclerview_view);
        click(cards, 0, R.id.relative_main);
        return Screens.next(list);
    }

    /**
     * A stored note with id 10, matching date strings, an emoji and no image path.
     */
    private static DiaryData stored() {
        DiaryData d = new DiaryData();
        d.setId(10);
        d.setDate("Monday, 4 March 2024");
        d.setDateFormat("2024-03-04");
        d.setTime("09:15 AM");
        d.setTitle("Old title");
        d.setText("Old text");
        d.setSmilies(R.drawable.smily_3);
        return d;
    }

    /**
     * Lays the list out at 1080 by 1920 so the row at position has a view holder, clicks that
     * row's child with the given id, then lets pending work run. A row without a holder makes
     * findViewHolderForAdapterPosition return null, and the click then throws.
     */
    private static void click(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        Screens.idle();
    }

    /** The time now on the device's clock, as a new note shows it. */
    private static String clock() {
        // Formats with "hh:mm a" in the US locale; for example, 9:15 in the morning becomes "09:15
        // AM".
        return new SimpleDateFormat("hh:mm a", Locale.US).format(new Date());
    }

    private static TextView text(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Collects the ids in list order, so the order getAllItems returns can be compared.
     */
    private static List<Integer> ids(List<DiaryData> notes) {
        List<Integer> ids = new ArrayList<>();
        for (DiaryData d : notes) {
            ids.add(d.getId());
        }
        return ids;
    }
}
