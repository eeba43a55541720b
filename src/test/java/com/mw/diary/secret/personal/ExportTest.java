/*
 * Robolectric tests for Export_Activity, which is opened from the ll_export item in the dashboard
 * drawer's header, with or without WRITE_EXTERNAL_STORAGE granted. A test picks start and end
 * dates through DatePickerDialogs and chooses text (cb) or PDF (cb1). It then presses export,
 * types a file name in the following AlertDialog and reads the output back from "My Secret Diary"
 * on external storage. PDF output is read with iText's PdfReader and PdfTextExtractor. Other tests
 * cover the pro gate on PDF, the refusal of a missing format or a blank name, and the
 * storage-permission flow.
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
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;
import com.mw.diary.secret.personal.Activities.Dashboard;
import com.mw.diary.secret.personal.Activities.Export_Activity;
import com.mw.diary.secret.personal.Model.DiaryData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Export the notes of a date range as text, the PDF writer, and the export's mistakes. */
@RunWith(RobolectricTestRunner.class)
public class ExportTest {

    private static File exported(String name) {
        return new File(Environment.getExternalStorageDirectory(), "My Secret Diary/" + name);
    }

    /**
     * The permission is granted before the dashboard launches, so the export screen already holds
     * it. ll_export lives in header view 0 of the NavigationView.
     */
    private static Export_Activity openExport(boolean granted) {
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        Activity dashboard = Screens.launch();
        ((NavigationView) dashboard.findViewById(R.id.nav_view)).getHeaderView(0)
                .findViewById(R.id.ll_export).performClick();
        return Screens.next(dashboard);
    }

    /**
     * Stores the note with mood 0 and a fixed time; dateFormat carries the yyyy-MM-dd date that
     * the range is matched against.
     */
    private static void note(int id, String date, String dateFormat, String title, String text) {
        DiaryData d = new DiaryData();
        d.setId(id);
        d.setDate(date);
        d.setDateFormat(dateFormat);
        d.setTime("10:00");
        d.setTitle(title);
        d.setText(text);
        d.setSmilies(0);
        new DatabaseHandler(RuntimeEnvironment.getApplication()).addItem(d);
    }

    /**
     * DatePickerDialog months are zero-based, so (2024, 2, 1) means 1 March 2024. Idling
     * afterwards runs the work the positive button posts.
     */
    private static void pick(Activity screen, int viewId, int year, int month, int day) {
        screen.findViewById(viewId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
    }

    /**
     * Idles first so that the name dialog, shown after export is pressed, is the latest dialog. It
     * returns the dialog so callers can check whether it closed.
     */
    private static AlertDialog nameDialog(String name) {
        Screens.idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        Screens.assertButtonsReadable(dialog);
        ((EditText) dialog.findViewById(R.id.ed_question)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return dialog;
    }

    @Test
    public void textExportWritesTheNotesOfTheChosenRange() throws Exception {
        note(10, "Tuesday, 5 March 2024", "2024-03-05", "Market", "Bought apples");
        note(11, "Tuesday, 2 April 2024", "2024-04-02", "Outside", "Not in range");
        Export_Activity export = openExport(true);

        // The tv_title click opens the start-date picker, whose result shows in tv_startdate; the
        // tv_enddate picker writes tv_lastdate. Month 2 appears as "03".
        pick(export, R.id.tv_title, 2024, 2, 1);
        pick(export, R.id.tv_enddate, 2024, 2, 31);
        assertEquals("2024-03-01", ((TextView) export.findViewById(R.id.tv_startdate)).getText().toString());
        assertEquals("2024-03-31", ((TextView) export.findViewById(R.id.tv_lastdate)).getText().toString());
        export.findViewById(R.id.cb).performClick();
        export.findViewById(R.id.btn_export).performClick();
        AlertDialog dialog = nameDialog("march");

        String text = new String(Files.readAllBytes(exported("march.txt").toPath()), StandardCharsets.UTF_8);
        // Each note is written as its date, title and text, each on its own line, followed by a
        // dashed separator line. Note 11, dated 2024-04-02, is outside the range and is left out.
        assertEquals("Tuesday, 5 March 2024\nMarket\nBought apples\n------------------------------------\n", text);
        assertFalse(dialog.isShowing());
        assertEquals("File Saved", ShadowToast.getTextOfLatestToast());

        // Back returns to the dashboard.
        Screens.assertOpensOnce(export, export.findViewById(R.id.iv_back), Dashboard.class);
    }

    @Test
    public void purchasedPdfExportWritesTheNotesOfTheChosenRange() throws Exception {
        note(10, "Tuesday, 5 March 2024", "2024-03-05", "Market", "Bought apples");
        note(11, "Tuesday, 2 April 2024", "2024-04-02", "Outside", "Not in range");
        Export_Activity export = openExport(true);
        CheckBox text = export.findViewById(R.id.cb);
        CheckBox pdf = export.findViewById(R.id.cb1);
        // Only this test marks the app purchased; the billing stand-in answers unpaid.
        General.showads = true;
        // finally resets the static flag even if an assertion fails, so the purchased state does
        // not leak into other tests in the same JVM.
        try {
            pick(export, R.id.tv_title, 2024, 2, 1);
            pick(export, R.id.tv_enddate, 2024, 2, 31);
            // Checking PDF after text clears text, so the two format boxes exclude each other.
            text.performClick();
            pdf.performClick();
            assertTrue(pdf.isChecked());
            assertFalse(text.isChecked());
            export.findViewById(R.id.btn_export).performClick();
            nameDialog("march");
        } finally {
            General.showads = false;
        }

        // Reads page 1 as text; passing the page text as the assertion message shows the content
        // if the check fails.
        String page = PdfTextExtractor.getTextFromPage(new PdfReader(exported("march.pdf").getPath()), 1);
        assertTrue(page, page.contains("Market") && page.contains("Bought apples"));
        assertFalse(page.contains("Not in range"));
        // Choosing PDF writes no .txt file next to the PDF.
        assertFalse(exported("march.txt").exists());
    }

    @Test
    public void pdfWriterWritesAReadablePdf() throws Exception {
        Export_Activity export = openExport(true);

        // Calls the PDF writer directly with a file name and a body, bypassing the range and
        // dialogs.
        export.createandDisplayPdf("diary", "Market\nBought apples");

        byte[] pdf = Files.readAllBytes(exported("diary.pdf").toPath());
        // A PDF file starts with the ASCII "%PDF" header and carries a "%%EOF" marker. ISO_8859_1
        // maps every byte to one char, so binary content cannot break the search.
        assertEquals("%PDF", new String(pdf, 0, 4, StandardCharsets.US_ASCII));
        assertTrue(new String(pdf, StandardCharsets.ISO_8859_1).contains("%%EOF"));
    }

    @Test
    public void pdfIsProAndMistakesAreRefused() {
        Export_Activity export = openExport(true);
        CheckBox pdf = export.findViewById(R.id.cb1);

        // Without a purchase, tapping PDF opens the upgrade dialog and leaves the box unchecked.
        pdf.performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btn_upgrade));
        assertFalse(pdf.isChecked());

        // Export with no format chosen is refused with an alert and no name dialog.
        export.findViewById(R.id.btn_export).performClick();
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please select to save Document in Text format or Pdf format..!",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());

        export.findViewById(R.id.cb).performClick();
        export.findViewById(R.id.btn_export).performClick();
        // A name of two spaces counts as blank. A toast appears, the dialog stays open for another
        // try, and no file is written.
        AlertDialog dialog = nameDialog("  ");
        assertEquals("Please enter the File name..!", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertFalse(exported("  .txt").exists());
    }

    @Test
    public void withoutStoragePermissionItAsksExplainsOrOpensAppSettings() {
        Export_Activity export = openExport(false);
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        int[] denied = {PackageManager.PERMISSION_DENIED};

        // Without the permission, export first shows a consent dialog; Continue requests
        // WRITE_EXTERNAL_STORAGE and dismisses the dialog.
        export.findViewById(R.id.btn_export).performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(R.id.btnConserContinue).performClick();
        assertEquals(storage[0], shadowOf(export).getLastRequestedPermission().requestedPermissions[0]);
        assertFalse(consent.isShowing());
        // Discards any started activities, so the null check below reflects only the handling of
        // the permission result.
        shadowOf(export).clearNextStartedActivities();

        // A denial while a rationale should be shown opens an explanatory alert and starts
        // nothing. Request code 100 is passed back as the screen's own request.
        shadowOf(export.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], true);
        export.onRequestPermissionsResult(100, storage, denied);
        AlertDialog why = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) why.findViewById(android.R.id.message)).getText().toString()
                .startsWith("You need to allow Storage permission."));
        assertNull(shadowOf(export).getNextStartedActivity());

        // A denial with no rationale to show, as after "don't ask again", opens the app-details
        // settings page for this package.
        shadowOf(export.getPackageManager()).setShouldShowRequestPermissionRationale(storage[0], false);
        export.onRequestPermissionsResult(100, storage, denied);
        Intent appSettings = shadowOf(export).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, appSettings.getAction());
        assertEquals("package:" + export.getPackageName(), appSettings.getDataString());
    }
}
