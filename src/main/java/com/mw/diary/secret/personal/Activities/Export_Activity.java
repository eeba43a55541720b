/*
 * Lets the user pick a date range, reads the diary entries in that range from the database and
 * saves them as a plain-text or PDF file in a folder on external storage. onCreate wires the two
 * date pickers, the two format checkboxes and the export button. The pickers write yyyy-MM-dd
 * strings into tvStartdate/tvLastdate, which the export query reads, and a readable form into the
 * description views. Export checks the storage permission, builds the shared body string from the
 * entries, then shows a file-name dialog whose Apply button calls the text or PDF writer. Ad
 * settings come from remote config fetched at creation, which also decides which interstitial the
 * back button shows.
 */
package com.mw.diary.secret.personal.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.PdfWriter;
import com.mw.diary.secret.personal.AdsManager.AdMobManager;
import com.mw.diary.secret.personal.AdsManager.FBAdManager;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.Model.DiaryData;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.databinding.ActivityExportBinding;
import com.mw.diary.secret.personal.databinding.AlertBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class Export_Activity extends BaseActivity {
    private ActivityExportBinding binding;
    /**
     * Set while the text-format box (cb) is ticked; the export button reads it first, so it wins
     * over check2.
     */
    boolean check1 = false;
    /**
     * Read by the export button after check1; a true value leads to showAlertDialog(1), the PDF
     * path.
     */
    boolean check2 = false;
    DatePickerDialog picker;
    /**
     * Replaced on each export click by the database result for the chosen range.
     */
    List<DiaryData> diaryList;
    Random random = new Random();
    /**
     * Export text built by the export button and read later by the dialog's Apply handler, so it
     * always holds the content of the most recent export click.
     */
    String body = "";
    /**
     * onRequestPermissionsResult acts only on results that carry this code.
     */
    private static final int PERMISSION_StorageREQUEST_CODE = 100;
    /**
     * Kept as a field so the show listener and button handlers inside showAlertDialog can reach
     * the dialog they belong to.
     */
    AlertDialog alert;
    /*Firebase Remote Config And Ad Manger*/
    AdMobManager adMobManager;
    FBAdManager fbAdManager;
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    boolean isActivityAdsShow = false;
    /**
     * Provider name from remote config; it stays empty until a fetch succeeds, so a back tap
     * before then shows no ad.
     */
    String which_interstitialAd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adMobManager = new AdMobManager(this);
        fbAdManager = new FBAdManager(this);
        binding = ActivityExportBinding.inflate(getLayoutInflater());
        // Color.parseColor throws IllegalArgumentException on a stored colour it cannot parse; the
        // catch means a failure only skips the status-bar tint.
        try {
            setContentView(binding.getRoot());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        diaryList = new ArrayList<>();

        // Fills the range fields with today before any listener runs, so exporting without opening
        // a picker covers just today.
        initView();
        // Ads are requested only when General.showads is false.
        if (!General.showads) {
            ShowAds(binding.flAdplaceholder);
        }

        ((GradientDrawable) binding.rlTop.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        ((GradientDrawable) binding.rlBottom.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        ((GradientDrawable) binding.btnExport.getBackground()).setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.relativeMain.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));

        // Both the title and the description open the start-date picker (which 0), and its
        // readable result always goes into tvDescription.
        binding.tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayDateDialog(binding.tvDescription, 0);
            }
        });

        binding.tvDescription.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayDateDialog(binding.tvDescription, 0);
            }
        });

        // Both end-date views open the end-date picker (which 1), writing tvLastdate and the
        // readable text in tvEndDate.
        binding.tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayDateDialog(binding.tvEndDate, 1);
            }
        });

        binding.tvEnddate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DisplayDateDialog(binding.tvEndDate, 1);
            }
        });

        // Ticking the text box unticks cb1, so at most one format box stays ticked.
        binding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.cb1.setChecked(false);
                    check1 = true;
                } else {
                    check1 = false;
                }
            }
        });

        // PDF is pro: once purchased (General.showads), ticking cb1 unticks the text box and sets
        // check2. Unpaid, it shows the upgrade dialog and unticks cb1 at once; setChecked(false)
        // re-enters this listener with isChecked false, which clears check2.
        binding.cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked && General.showads) {
                    binding.cb.setChecked(false);
                    check2 = true;
                } else if (isChecked) {
                    General.displayproUpgradeDialog(Export_Activity.this, prefHelper);
                    buttonView.setChecked(false);
                } else {
                    check2 = false;
                }
            }
        });

        binding.btnExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without write permission, nothing is queried and the explanatory permission
                // dialog opens instead.
                if (checkPermissionStoage()) {
                    // The range uses the yyyy-MM-dd strings from tvStartdate and tvLastdate, not
                    // the readable description texts.
                    diaryList = databaseHandler.getAllItemsDate(binding.tvStartdate.getText().toString(), binding.tvLastdate.getText().toString());

                    // Reset so entries from an earlier export are not appended again.
                    body = "";
                    if (diaryList.size() > 0) {
                        // Each entry adds four lines (date, title, text, dashed separator), so two
                        // entries give eight lines; an empty result leaves body as "" and the
                        // dialog still writes an empty file.
                        for (int i = 0; i < diaryList.size(); i++) {
                            body = body + diaryList.get(i).getDate() + "\n" + diaryList.get(i).getTitle() + "\n" + diaryList.get(i).getText() + "\n" + "------------------------------------" + "\n";
                        }
                    }

                    // When neither flag is set, an alert asks the user to choose a format instead
                    // of opening the file-name dialog.
                    if (check1 || check2) {
                        if (check1) {
                            showAlertDialog(0);
                        } else {
                            if (check2) {
                                showAlertDialog(1);
                            }
                        }
                    } else {
                        displayAlertDialog("Please select to save Document in Text format or Pdf format..!");
                    }
                } else {
                    permissionDialogue(1);
                }
            }
        });

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Dashboard.class);
                startActivity(intent);
                finish();

                // matches needs the whole string to equal "AdMob" or "Facebook", case included;
                // any other value, including empty, shows no ad.
                if (which_interstitialAd.matches("AdMob")) {
                    adMobManager.showInterstitialAd();
                } else if (which_interstitialAd.matches("Facebook")) {
                    fbAdManager.showInterstitialAd();
                }
            }
        });
    }

    /**
     * Builds a custom consent dialog 90% of the screen width, e.g. a 1080 px wide display gives
     * 972 px. Continue passes permissionNo on to requestPermission and closes the dialog; Exit
     * only closes it.
     */
    public void permissionDialogue(int permissionNo) {
        DisplayMetrics display = getApplicationContext().getResources().getDisplayMetrics();
        int width = (int) (display.widthPixels * 0.9);
        Dialog permissionDialogPhoneUsage = new Dialog(Export_Activity.this);
        permissionDialogPhoneUsage.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialogPhoneUsage.setContentView(R.layout.permission_dialogue);
        permissionDialogPhoneUsage.getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        permissionDialogPhoneUsage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touches outside do not close it, but the back key still does because it stays
        // cancelable.
        permissionDialogPhoneUsage.setCanceledOnTouchOutside(false);
        permissionDialogPhoneUsage.setCancelable(true);

        Button btnConserExit = permissionDialogPhoneUsage.findViewById(R.id.btnConserExit);
        Button btnConserContinue = permissionDialogPhoneUsage.findViewById(R.id.btnConserContinue);
        btnConserContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestPermission(permissionNo);
                permissionDialogPhoneUsage.dismiss();
            }
        });

        btnConserExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialogPhoneUsage.dismiss();
            }
        });
        permissionDialogPhoneUsage.show();
    }

    /**
     * Opens a picker preset to today. which 0 writes the chosen day to tvStartdate, any other
     * value writes it to tvLastdate, and dateView receives the readable form.
     */
    private void DisplayDateDialog(TextView dateView, int which) {

        final Calendar cldr = Calendar.getInstance();
        final int day = cldr.get(Calendar.DAY_OF_MONTH);
        final int month = cldr.get(Calendar.MONTH);
        final int year = cldr.get(Calendar.YEAR);

        picker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {

                Date date = null;
                if (which == 0) {
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        // The picker's month is zero-based, hence +1. Parsing and then formatting
                        // pads the parts: month index 2 and day 5 build "…-3-5", which comes back
                        // as "…-03-05", the form the database query receives.
                        date = format1.parse(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    binding.tvStartdate.setText(format1.format(date));
                } else {
                    SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
                    try {
                        date = format1.parse(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    binding.tvLastdate.setText(format1.format(date));
                }

                // This second parse only produces a Date from which the weekday name is taken.
                SimpleDateFormat format1 = new SimpleDateFormat("dd-MM-yyyy");
                Date date1 = null;
                try {
                    date1 = format1.parse(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // EEEE gives the full weekday name in the device's default locale.
                String dayOfTheWeek = new SimpleDateFormat("EEEE").format(date1); // Thursday
                String monthString = General.getMonth(monthOfYear + 1);

                // Readable form: weekday, day number, the month string from General.getMonth, and
                // year.
                dateView.setText(dayOfTheWeek + ", " + dayOfMonth + " " + monthString + " " + year);
            }
        }, year, month, day);

        picker.show();
    }

    /**
     * Seeds both range fields with today's yyyy-MM-dd and both description views with today's full
     * date in English.
     */
    private void initView() {

        Date date = new Date();
        SimpleDateFormat simpleSpec = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = simpleSpec.format(date);

        binding.tvStartdate.setText(strDate);
        binding.tvLastdate.setText(strDate);

        // Locale.ENGLISH fixes the FULL pattern so the token positions used below are predictable.
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL, Locale.ENGLISH);
        String strDate1 = dateFormat.format(date);

        // Reorder "Weekday, Month Day, Year" into "Weekday, Day Month Year"
        String[] strDateAry = strDate1.split(" ");
        // An alphabetic second token means the month name comes before the day, and the third
        // token is the day with a trailing comma, which is cut off: tokens "W,", "Month", "5,",
        // "Y" become "W, 5 Month Y".
        if (strDateAry[1].matches("[a-zA-Z]+")) {
            String day = strDateAry[2];
            day = day.substring(0, day.length() - 1);

            binding.tvDescription.setText(strDateAry[0] + " " + day + " " + strDateAry[1] + " " + strDateAry[3]);
            binding.tvEndDate.setText(strDateAry[0] + " " + day + " " + strDateAry[1] + " " + strDateAry[3]);
        } else {
            // Any other layout is shown exactly as the formatter produced it.
            binding.tvDescription.setText(strDate1);
            binding.tvEndDate.setText(strDate1);
        }
    }

    /**
     * Writes sBody to a "My Secret Diary" folder under the external storage root, creating it when
     * missing. FileWriter opens without append, so a file with the same name is overwritten. The
     * writer is closed on failure too, and an IOException shows a "File not saved" toast.
     */
    public void generateNoteOnSD(String sFileName, String sBody) {
        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/My Secret Diary";
            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();

            // The name is used as the user typed it, untrimmed, with only ".txt" added.
            File file = new File(dir, sFileName + ".txt");
            try (FileWriter writer = new FileWriter(file)) {
                writer.append(sBody);
                writer.flush();
            }
            Toast.makeText(this, "File Saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(this, "File not saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves sBody as a single centred paragraph in the Courier family, in the same folder as the
     * text export, with ".pdf" added to the name. Either exception is logged under the PDFCreator
     * tag and shows a "File not saved" toast.
     */
    public void createandDisplayPdf(String sFileName, String sBody) {
        Document doc = new Document();

        try {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/My Secret Diary";

            File dir = new File(path);
            if (!dir.exists())
                dir.mkdirs();

            File file = new File(dir, sFileName + ".pdf");

            FileOutputStream fOut = new FileOutputStream(file);

            // The writer must be attached before open(), and content can only be added after
            // open().
            PdfWriter.getInstance(doc, fOut);

            //open the document
            doc.open();

            Paragraph p1 = new Paragraph(sBody);
            Font fontFamily = new Font(Font.getFamily("Courier"));
            p1.setAlignment(Paragraph.ALIGN_CENTER);
            p1.setFont(fontFamily);

            //add paragraph to document
            doc.add(p1);
            Toast.makeText(this, "File Saved", Toast.LENGTH_SHORT).show();
        } catch (DocumentException de) {
            Log.e("PDFCreator", "DocumentException:" + de);
            Toast.makeText(this, "File not saved", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
            Log.e("PDFCreator", "ioException:" + e);
            Toast.makeText(this, "File not saved", Toast.LENGTH_SHORT).show();
        } finally {
            // Closing the document in finally writes out the PDF through the writer, on both
            // success and failure.
            doc.close();
        }
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE is checked; returns true only when it is granted.
     */
    public boolean checkPermissionStoage() {
        return ContextCompat.checkSelfPermission(Export_Activity.this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Handles only the storage request code. On a grant it calls requestPermission(1). Otherwise
     * it branches on the rationale check, and on a plain denial it opens this app's details page
     * in system settings, built from getPackageName.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        //Checking the request code of our request
        if (requestCode == PERMISSION_StorageREQUEST_CODE) {
            // grantResults can be empty when the request is interrupted, so its length is tested
            // before index 0 is read.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestPermission(1);
            } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                displayAlertDialog("You need to allow Storage permission." + "If you disable this permission, You will not able to get the image from Gallery!");
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivityForResult(intent, PERMISSION_StorageREQUEST_CODE);
            }
        }
    }

    /**
     * After the default back handling, opens the Dashboard and finishes this screen so it is not
     * left on the stack.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        startActivity(new Intent(getApplicationContext(), Dashboard.class));
        finish();
    }

    /**
     * fileType 0 saves text and any other value saves a PDF. The dialog theme comes from a
     * case-insensitive exact match of the toolbar colour string against five values, with
     * MyDialogTheme for anything else.
     */
    private void showAlertDialog(int fileType) {
        AlertBinding alertBinding = AlertBinding.inflate(getLayoutInflater());
        AlertDialog.Builder builder;
        if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#FB73A0")) {
            builder = new AlertDialog.Builder(this, R.style.MyDialogThemePink);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#89A8EF")) {
            builder = new AlertDialog.Builder(this, R.style.MyDialogThemeBlue);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#6CAC44")) {
            builder = new AlertDialog.Builder(this, R.style.MyDialogThemeGreen);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#B48B6D")) {
            builder = new AlertDialog.Builder(this, R.style.MyDialogThemeGradient);
        } else if (prefHelper.getToolbarColor_code().equalsIgnoreCase("#F95675")) {
            builder = new AlertDialog.Builder(this, R.style.MyDialogThemeRed);
        } else {
            builder = new AlertDialog.Builder(this, R.style.MyDialogTheme);
        }
        alertBinding.rlAlert.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        builder.setView(alertBinding.getRoot());
        // Null listeners here, with real ones set in onShow, because builder listeners always
        // dismiss the dialog; setting them on the buttons keeps it open when the name is blank.
        builder.setPositiveButton("Apply", null);
        builder.setNegativeButton("Cancel", null);

        alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {

                // getButton returns the buttons only once the dialog is showing, which is why this
                // runs in the show listener.
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.WHITE);
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.WHITE);

                Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                positiveButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // A blank or whitespace-only name shows a toast and leaves the dialog
                        // open.
                        if (alertBinding.edQuestion.getText().toString().trim().equalsIgnoreCase("")) {
                            Toast.makeText(Export_Activity.this, "Please enter the File name..!", Toast.LENGTH_SHORT).show();
                        } else {
                            if (fileType == 0) {
                                // body is read at click time, so it holds what the last export
                                // click built.
                                generateNoteOnSD(alertBinding.edQuestion.getText().toString(), body);
                            } else {
                                createandDisplayPdf(alertBinding.edQuestion.getText().toString(), body);
                            }
                            alert.dismiss();
                        }

                    }
                });

                negativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        alert.dismiss();
                    }
                });
            }
        });
        // Outside touches cannot close it; only Apply with a name, or Cancel, closes it.
        alert.setCanceledOnTouchOutside(false);
        alert.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls hideNativeAd on the AdMob manager as the screen is destroyed.
        adMobManager.hideNativeAd();
    }

    /**
     * Returns true only when an active network exists and is connected or connecting; with no
     * active network, getActiveNetworkInfo gives null and the result is false.
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return ((netInfo != null) && netInfo.isConnectedOrConnecting());
    }

    /**
     * Fetches remote config with a cache expiration of zero, so each creation asks the server
     * again. On success it reads the native-ad provider, the interstitial provider and the
     * isExportAds switch. A failed fetch only shows a toast.
     */
    private void ShowAds(FrameLayout flAdplaceholder) {
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        mFirebaseRemoteConfig.fetch(0).onSuccessTask(unused -> mFirebaseRemoteConfig.activate()).addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                if (task.isSuccessful()) {
                    String which_natAd = mFirebaseRemoteConfig.getString("Export_NativeAd");
                    which_interstitialAd = mFirebaseRemoteConfig.getString("Export_InterstitialAd");
                    isActivityAdsShow = mFirebaseRemoteConfig.getBoolean("isExportAds");

                    // Nothing is shown or loaded unless isExportAds is true; an empty provider
                    // name skips that ad type.
                    if (isActivityAdsShow) {
                        if (!which_natAd.isEmpty()) {
                            // Offline, the placeholder is hidden so no empty ad space remains on
                            // screen.
                            if (isOnline()) {
                                if (which_natAd.matches("AdMob")) {
                                    adMobManager.showNativeAd();
                                } else if (which_natAd.matches("Facebook")) {
                                    adMobManager.showNativeAd();
                                }
                            } else {
                                flAdplaceholder.setVisibility(View.GONE);
                            }
                        }

                        // The interstitial is only loaded here; the back button shows it. An
                        // unrecognised provider name produces a toast instead.
                        if (!which_interstitialAd.isEmpty()) {
                            if (which_interstitialAd.matches("AdMob")) {
                                adMobManager.loadInterstitialAd();
                            } else if (which_interstitialAd.matches("Facebook")) {
                                fbAdManager.loadInterstitialAd();
                            } else {
                                Toast.makeText(Export_Activity.this, "No InterstitialAd Loaded", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    Toast.makeText(Export_Activity.this, "Failed To Load", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
