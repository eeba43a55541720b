/*
 * Runs the screen for writing a new diary entry or editing an existing one. An entry passed in the
 * "DiaryData" extra fills the views for editing; with no extra, the current date and time are
 * filled in. The user can pick a date and time, dictate text, attach a photo from the camera or
 * gallery, and choose an emoji. Camera, gallery and speech results come back through
 * onActivityResult under request codes 0, 1 and 2 and are written into the views. saveData later
 * reads those views into a new DiaryData, copies the picture into app-private storage, hands the
 * record to databaseHandler and moves to MyDiary_Activity.
 */
package com.mw.diary.secret.personal.Activities;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.mw.diary.secret.personal.Adapter.DisplayEmojiAdapter;
import com.mw.diary.secret.personal.Adapter.DisplayEmojiProAdapter;
import com.mw.diary.secret.personal.General;
import com.mw.diary.secret.personal.Model.DiaryData;
import com.mw.diary.secret.personal.Observer.GetSmilyPosition;
import com.mw.diary.secret.personal.Observer.GetSmilyProPosition;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.databinding.ActivityNewNoteBinding;
import com.mw.diary.secret.personal.databinding.CameraListBinding;
import com.mw.diary.secret.personal.databinding.EmojiDialogviewBinding;
import com.mw.diary.secret.personal.databinding.MoreListBinding;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * Implements both emoji callbacks so the emoji adapters can report a tapped index. smilypos
 * applies a free emoji; smilypospro only shows the upgrade dialog.
 */
public class New_Note extends BaseActivity implements GetSmilyPosition, GetSmilyProPosition {

    /**
     * onRequestPermissionsResult branches on this value. It is also the request code used when the
     * app settings screen is opened after a storage denial.
     */
    private static final int PERMISSION_StorageREQUEST_CODE = 100;
    /**
     * Camera counterpart of the storage code. It is also reused when the settings screen is opened
     * after a camera denial.
     */
    private static final int PERMISSION_CamerREQUEST_CODE = 200;
    /**
     * Set to true only in smilypos. When an existing entry is updated, saveData uses it to decide
     * between the emoji picked now and the one already stored.
     */
    boolean check = false;
    RecyclerView.LayoutManager RecyclerViewLayoutManager;
    DisplayEmojiAdapter displayEmojiAdapter;
    DisplayEmojiProAdapter displayEmojiProAdapter;
    DiaryData diary_Data;
    /**
     * Drawable resource id of the emoji picked in this session. It stays null until smilypos runs,
     * so a new note saved without a pick passes null to setSmilies.
     */
    Integer smilies;
    DatePickerDialog picker;
    TimePickerDialog timePicker;
    KProgressHUD hud;
    PopupMenu popup;
    PopupWindow popupwindow;
    /**
     * Holds the most recent image from the camera or gallery result. onActivityResult only assigns
     * it and never clears it, so a failed read shows the previous image again.
     */
    Bitmap bitmap = null;
    /**
     * Target file created in the camera-permission path and shared through FileProvider as the
     * capture output.
     */
    File mPath;
    private ActivityNewNoteBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated and set as the content view before intView or any listener
        // below touches binding fields.
        binding = ActivityNewNoteBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // If the stored toolbar colour string is malformed, Color.parseColor throws and the catch
        // leaves the default status bar colour. The parseColor calls further down are not wrapped
        // this way.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                window.setStatusBarColor(Color.parseColor(prefHelper.getToolbarColor_code()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fonts are applied before the saved entry's text is loaded, so loaded and typed text
        // share the chosen typeface.
        intView();
        // The cast requires that the layout backgrounds of rlTop and the three buttons are shape
        // drawables; any other drawable type throws ClassCastException here.
        GradientDrawable bgShape = (GradientDrawable) binding.rlTop.getBackground();
        bgShape.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        GradientDrawable bgShape1 = (GradientDrawable) binding.btnSave.getBackground();
        bgShape1.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));

        GradientDrawable bgShape2 = (GradientDrawable) binding.btnDelete.getBackground();
        bgShape2.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));

        GradientDrawable bgShape3 = (GradientDrawable) binding.btnShare.getBackground();
        bgShape3.setColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.toolbarTop.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.ivAddimg.setCardBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
        binding.rlNewNote.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));

        // Edit mode versus new-note mode depends only on whether the caller attached this
        // parcelable. Later, saveData and the delete actions test the same field.
        diary_Data = getIntent().getParcelableExtra("DiaryData");
        if (diary_Data != null) {
            binding.tvDate.setText(diary_Data.getDate());
            binding.tvDateformat.setText(diary_Data.getDateFormat());
            binding.tvTime.setText(diary_Data.getTime());
            // A stored emoji id of null or 0 means none was chosen, so the add-emoji placeholder is
            // shown instead.
            if (diary_Data.getSmilies() != null && diary_Data.getSmilies() != 0) {
                binding.ivSmilies.setImageResource(diary_Data.getSmilies());
            } else {
                binding.ivSmilies.setImageResource(R.drawable.add_emoji);
            }

            binding.edTitle.setText(diary_Data.getTitle());
            binding.edText.setText(diary_Data.getText());

            // A non-null path shows the picture card and decodes the file. If the file is missing,
            // the exception is caught and the card stays visible with an empty image.
            if (diary_Data.getImage_Path() != null) {
                binding.ivAddimg.setVisibility(View.VISIBLE);
                binding.ivPic.setVisibility(View.VISIBLE);
                try {


                    File f = new File(diary_Data.getImage_Path());

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, which halves
                    // the memory of large photos at the cost of alpha and some colour depth.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    FileInputStream in = new FileInputStream(f);
                    Bitmap b = BitmapFactory.decodeStream(in, null, options);
                    in.close();

                    binding.ivPic.setImageBitmap(b);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.ivAddimg.setVisibility(View.GONE);
                binding.ivPic.setVisibility(View.GONE);
            }

        } else {

            Date currentTime = new Date();
            // The English FULL date has the shape "Weekday, Month D, YYYY", which splits on spaces
            // into "Weekday,", "Month", "D," and "YYYY".
            String fullDate = DateFormat.getDateInstance(DateFormat.FULL, Locale.ENGLISH).format(currentTime);
            String[] datesplit = fullDate.split(" ");
            // When the second token is letters only, the month comes first. The tokens are then
            // reordered to "Weekday, D Month YYYY", and substring drops the trailing comma from
            // "D,". Any other shape is shown unchanged.
            if (datesplit[1].matches("[a-zA-Z]+")) {
                binding.tvDate.setText(datesplit[0] + " " + datesplit[2].substring(0, datesplit[2].length() - 1) + " " + datesplit[1] + " " + datesplit[3]);
            } else {
                binding.tvDate.setText(fullDate);
            }


            // tvDateformat holds a yyyy-MM-dd form alongside the display date, and saveData stores
            // it as the entry's DateFormat field.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            binding.tvDateformat.setText(simpleDateFormat.format(currentTime));

            // The clock reading is formatted in the device zone, as the date beside it. The result
            // is 12-hour text such as "09:30 PM" in the US locale.
            final Calendar c = Calendar.getInstance();

            Date currentLocalTime = c.getTime();
            DateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.US);

            String localTime = timeFormat.format(currentLocalTime);
            binding.tvTime.setText(localTime);

        }

        // Returns to Dashboard and discards unsaved edits. Nothing is written to the database on
        // this path.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), Dashboard.class);
                startActivity(i);
                finish();
            }
        });


        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's device date, even when editing an entry that
                // has a stored date.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);

                // date picker dialog
                picker = new DatePickerDialog(New_Note.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {


                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = null;
                                try {
                                    // monthOfYear is zero-based, hence the +1. The
                                    // parse-and-format round trip pads the parts, so month index 2
                                    // and day 5 arrive as "Y-3-5" and leave as "Y-03-05".
                                    date = formatter.parse(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                binding.tvDateformat.setText(formatter.format(date));

                                SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                                Date pickedDate = null;
                                try {
                                    pickedDate = sdf.parse(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The weekday name is English, as in onCreate, whatever the app
                                // language, and General.getMonth receives the one-based month. The
                                // display text therefore matches the "Weekday, D Month YYYY" shape
                                // built in onCreate, which the calendar's day match compares.
                                sdf = new SimpleDateFormat("EEEE", Locale.ENGLISH);
                                String day_Name = sdf.format(pickedDate);
                                binding.tvDate.setText(day_Name + ", " + dayOfMonth + " " + General.getMonth(monthOfYear + 1) + " " + year);
                            }
                        }, year, month, day);
                picker.show();

            }
        });


        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker starts at the current device time and runs in 24-hour mode (the final
                // true argument). Its answer is then converted to 12-hour text below.
                final Calendar cldr = Calendar.getInstance();
                int hour = cldr.get(Calendar.HOUR_OF_DAY);
                int minutes = cldr.get(Calendar.MINUTE);
                // time picker dialog
                timePicker = new TimePickerDialog(New_Note.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                                // Converts a 24-hour reading to AM/PM text: 13:05 becomes "1:05
                                // PM" (minutes always take two digits), 12 stays "12 … PM", 0
                                // becomes "12 … AM" and 1 to 11 keep their value with AM.
                                if (sHour > 12) {
                                    binding.tvTime.setText(String.valueOf(sHour - 12) + ":" + String.format(Locale.US, "%02d", sMinute) + " PM");
                                } else if (sHour == 12) {
                                    binding.tvTime.setText("12" + ":" + String.format(Locale.US, "%02d", sMinute) + " PM");
                                } else if (sHour < 12) {
                                    if (sHour != 0) {
                                        binding.tvTime.setText(String.valueOf(sHour) + ":" + String.format(Locale.US, "%02d", sMinute) + " AM");
                                    } else {
                                        binding.tvTime.setText("12" + ":" + String.format(Locale.US, "%02d", sMinute) + " AM");
                                    }

                                }
                            }
                        }, hour, minutes, true);
                timePicker.show();
            }
        });


        binding.ivSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //STEP 1: This is to prompt the user to speak
                Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                // Asks the recognizer for free-form speech in the device locale. The result
                // returns under request code 2 and replaces edText's contents rather than
                // appending to them.
                intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
                intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
                try {
                    //STEP 2: Activity is started with a unique request code
                    startActivityForResult(intent, 2);
                } catch (ActivityNotFoundException a) {
                    Toast.makeText(getApplicationContext(),
                            getString(R.string.speech_not_supported),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });


        binding.ivKeyboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm =
                        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Toggles the soft keyboard whatever view has focus, so a second tap hides it
                // again.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            }
        });


        binding.ivCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCameraPopup(view);
            }
        });

        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCustomPopup(view);
            }
        });


        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saving is refused only when both title and text are blank after trimming; either
                // one alone is enough to save.
                if (binding.edText.getText().toString().trim().equalsIgnoreCase("") && binding.edTitle.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(New_Note.this, "Please Enter Title and Description first...!", Toast.LENGTH_SHORT).show();
                } else {
                    saveData();
                }
            }
        });


        binding.btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.edText.getText().toString().trim().equalsIgnoreCase("") && binding.edTitle.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(New_Note.this, "Please Enter Title and Description first...!", Toast.LENGTH_SHORT).show();
                } else {

                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    // The shared text is the title, the platform line separator, then the body, as
                    // untrimmed plain text through a chooser.
                    String shareBody = binding.edTitle.getText().toString() + System.getProperty("line.separator") + binding.edText.getText().toString();
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_using)));

                }

            }
        });


        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deletion needs an entry loaded from the intent, because showAlert deletes by
                // diary_Data's id.
                if (diary_Data != null) {
                    showAlert();
                } else {
                    displayAlertDialog("No item found you have select note first..!");
                }
            }
        });


        binding.ivSmilies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EmojiDialogviewBinding dialogBinding = EmojiDialogviewBinding.inflate(getLayoutInflater());
                // dialog is an inherited field. smilypos dismisses this same instance, so it must
                // be assigned before an adapter can call back.
                dialog = new Dialog(New_Note.this, R.style.Theme_Dialog);
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                dialog.setCancelable(true);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(dialogBinding.getRoot());
                dialogBinding.recyclerviewView1.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));
                dialogBinding.rlEmojidialogview.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));
                // General.showads selects the emoji set. When true, only the free grid is filled
                // (mode 1). When false, the free grid is filled with mode 0 and the second grid
                // gets the pro list, whose taps go to smilypospro.
                if (General.showads) {
                    General.emojiList = General.setEmojies((ArrayList<Integer>) General.emojiList, 1);

                    RecyclerViewLayoutManager =
                            new LinearLayoutManager(getApplicationContext());

                    // Four columns, vertical scrolling. The LinearLayoutManager assigned just
                    // above is not the one attached to the grid.
                    GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4, GridLayoutManager.VERTICAL, false);
                    dialogBinding.recyclerviewView.setLayoutManager(manager);
                    displayEmojiAdapter = new DisplayEmojiAdapter(General.emojiList, New_Note.this, New_Note.this);
                    dialogBinding.recyclerviewView.setAdapter(displayEmojiAdapter);
                } else {
                    General.emojiList = General.setEmojies((ArrayList<Integer>) General.emojiList, 0);

                    RecyclerViewLayoutManager =
                            new LinearLayoutManager(getApplicationContext());

                    GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), 4, GridLayoutManager.VERTICAL, false);
                    dialogBinding.recyclerviewView.setLayoutManager(manager);
                    displayEmojiAdapter = new DisplayEmojiAdapter(General.emojiList, New_Note.this, New_Note.this);
                    dialogBinding.recyclerviewView.setAdapter(displayEmojiAdapter);

                    General.emojiListPro = General.setEmojiesPro((ArrayList<Integer>) General.emojiListPro);

                    GridLayoutManager manager1 = new GridLayoutManager(getApplicationContext(), 4, GridLayoutManager.VERTICAL, false);
                    dialogBinding.recyclerviewView1.setLayoutManager(manager1);
                    displayEmojiProAdapter = new DisplayEmojiProAdapter(General.emojiListPro, New_Note.this, New_Note.this);
                    dialogBinding.recyclerviewView1.setAdapter(displayEmojiProAdapter);
                }


                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dialog.show();


                // Tapping this area of the emoji dialog opens the upgrade prompt. The emoji dialog
                // stays open underneath.
                dialogBinding.relative.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        General.displayproUpgradeDialog(New_Note.this, prefHelper);
                    }
                });

            }
        });


    }

    /**
     * Asks for confirmation before deleting the loaded entry. After a deletion it goes to
     * MyDiary_Activity instead of back to the caller.
     */
    private void showAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("Are you sure you want to delete this..!");
        builder.setTitle(getString(R.string.app_name));
        builder.setCancelable(true);

        // The positive button carries the "No" label and only cancels. Deleting is wired to the
        // negative "Yes" button, so the labels and actions must be changed together.
        builder.setPositiveButton("No",
                (dialog, which) -> {
                    dialog.cancel();
                });

        builder.setNegativeButton("Yes",
                (dialog, which) -> {
                    dialog.cancel();
                    // Deletion uses the id of the entry that opened this screen. Once it succeeds,
                    // the list screen is started and this activity finishes.
                    databaseHandler.deleteItem(diary_Data.getId());
                    Intent i = new Intent(getApplicationContext(), MyDiary_Activity.class);
                    startActivity(i);
                    finish();
                });

        builder.create().show();
    }

    @Override
    public void smilypos(int smilyPos) {
        // The index is looked up in General.emojiList, so the list must not change between filling
        // the adapter and the tap. The resource id is kept in smilies and check is set for
        // saveData.
        dialog.dismiss();
        binding.ivSmilies.setImageResource(General.emojiList.get(smilyPos));
        smilies = General.emojiList.get(smilyPos);
        check = true;
    }

    @Override
    public void smilypospro(int smilyPos) {
        // Pro emoji are never applied to the note; a tap only opens the upgrade dialog.
        General.displayproUpgradeDialog(New_Note.this, prefHelper);
    }

    /**
     * Builds a fresh DiaryData from the current view contents instead of mutating diary_Data. An
     * update keeps the original id, while a new note gets the next id from prefHelper.
     */
    private void saveData() {
        if (diary_Data != null) {
            DiaryData dd = new DiaryData();
            dd.setId(diary_Data.getId());
            dd.setDate(binding.tvDate.getText().toString());
            dd.setDateFormat(binding.tvDateformat.getText().toString());
            dd.setTime(binding.tvTime.getText().toString());
            dd.setText(binding.edText.getText().toString());
            dd.setTitle(binding.edTitle.getText().toString());


            // The emoji view normally holds a drawable (the placeholder or a pick), so this branch
            // is usual. Without a new pick, the stored value of the existing entry is carried
            // over.
            if (binding.ivSmilies.getDrawable() != null) {
                if (check) {
                    dd.setSmilies(smilies);
                } else {
                    dd.setSmilies(diary_Data.getSmilies());
                }
            } else {
                dd.setSmilies(null);
            }

            if (binding.ivPic.getDrawable() != null) {
                // Whatever bitmap ivPic shows is written to a new file on every save, including an
                // unchanged loaded picture. The cast holds because ivPic only ever receives
                // bitmaps through setImageBitmap.
                dd.setImage_Path(saveToInternalStorage(((BitmapDrawable) binding.ivPic.getDrawable()).getBitmap()));
            } else {
                dd.setImage_Path(null);
            }

            databaseHandler.updateData(dd);
        } else {
            DiaryData dd = new DiaryData();
            Random rand = new Random();
            dd.setDate(binding.tvDate.getText().toString());
            dd.setDateFormat(binding.tvDateformat.getText().toString());
            dd.setTime(binding.tvTime.getText().toString());
            dd.setText(binding.edText.getText().toString());
            dd.setTitle(binding.edTitle.getText().toString());

            if (binding.ivSmilies.getDrawable() != null) {
                dd.setSmilies(smilies);
            } else {
                dd.setSmilies(null);
            }
            if (binding.ivPic.getDrawable() != null) {
                dd.setImage_Path(saveToInternalStorage(((BitmapDrawable) binding.ivPic.getDrawable()).getBitmap()));
            } else {
                dd.setImage_Path(null);
            }
            // Ids come from a counter kept in preferences. The first new note gets 10 and each
            // later one the stored value plus 1, for example 10, 11, 12, and every new value is
            // written back before the insert.
            if (prefHelper.getSETID() == 0) {
                dd.setId(10);
                prefHelper.setSETID(10);
            } else {
                int id = prefHelper.getSETID() + 1;
                dd.setId(id);
                prefHelper.setSETID(id);
            }
            databaseHandler.addItem(dd);
        }
        // Both the update and insert paths end on the list screen, and this activity finishes so
        // Back does not return to the editor.
        startActivity(new Intent(getApplicationContext(), MyDiary_Activity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed already finishes the activity; Dashboard is then started explicitly
        // so Back always lands there.
        super.onBackPressed();
        Intent i = new Intent(getApplicationContext(), Dashboard.class);
        startActivity(i);
        finish();
    }

    private void intView() {
        // The progress HUD is only built here with its style and label; nothing in this class
        // shows it.
        hud = KProgressHUD.create(this)
                .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                .setLabel("Please wait");

        try {
            // A font code of 0 keeps the layout's default typeface. A non-zero id that is not a
            // font resource makes getFont throw, and the catch leaves the defaults in place.
            if (prefHelper.getFont_code() != 0) {
                Typeface tf = ResourcesCompat.getFont(this, prefHelper.getFont_code());
                binding.tvDate.setTypeface(tf);
                binding.tvDateformat.setTypeface(tf);
                binding.tvTime.setTypeface(tf);
                binding.edTitle.setTypeface(tf);
                binding.edText.setTypeface(tf);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_StorageREQUEST_CODE:
                try {
                    //check if the permission is granted
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        // Same gallery pick as the popup, so the image arrives in onActivityResult
                        // case 1.
                        Intent mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                        startActivityForResult(mIntent, 1);
                    } else if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        displayAlertDialog("You need to allow Storage permission.If you disable this permission, You will not able to get the image from Gallery!");
                    } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, PERMISSION_StorageREQUEST_CODE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case PERMISSION_CamerREQUEST_CODE:
                try {
                    //check if the permission is granted
                    if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                        // Proceeds only if some app can handle image capture. createImageFile is
                        // inherited; a failure keeps the previous mPath, and with none nothing is
                        // launched.
                        if (intent.resolveActivity(getApplicationContext().getPackageManager()) != null) {
                            try {
                                mPath = createImageFile();
                            } catch (IOException ex) {
                                // Error occurred while creating the File
                            }
                            // Continue only if the File was successfully created
                            if (mPath != null) {
                                // The file is exposed through a content URI under the given
                                // authority, which must match a provider declared for the app. The
                                // capture result is handled under request code 0.
                                Uri photoURI = FileProvider.getUriForFile(getApplicationContext(),
                                        "com.kaopiz.kprogresshud.GenericFileProvider",
                                        mPath);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                                startActivityForResult(intent, 0);
                            }
                        }
                    } else if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        displayAlertDialog("You need to allow Camera permission.If you disable this permission, You will not able to take Picture.");
                    } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", this.getPackageName(), null);
                        intent.setData(uri);
                        startActivityForResult(intent, PERMISSION_CamerREQUEST_CODE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request codes used in this class: 0 for the camera, 1 for the gallery
        // and 2 for speech. Every branch ignores any result other than RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == RESULT_OK) {
                    try {
                        // Reads the inline bitmap from the "data" extra. A camera that was told
                        // to write into mPath (after a permission grant) returns no extras: the
                        // picture is then read from that file.
                        bitmap = (Bitmap) data.getExtras().get("data");
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (mPath != null) bitmap = BitmapFactory.decodeFile(mPath.getAbsolutePath());
                    }
                    binding.ivAddimg.setVisibility(View.VISIBLE);
                    binding.ivPic.setVisibility(View.VISIBLE);
                    binding.ivPic.setImageBitmap(bitmap);
                }
                break;

            case 1:
                if (resultCode == RESULT_OK && data != null) {
                    Uri selectedImage = data.getData();
                    // Resolves the picked content URI to a file path through the MediaStore DATA
                    // column, then decodes that file at full size.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};

                    if (selectedImage != null) {
                        Cursor cursor = getContentResolver().query(selectedImage,
                                filePathColumn, null, null, null);
                        if (cursor != null) {
                            try {
                                // Reads the first row of the single-item cursor. A missing column
                                // or null path throws inside the try, and the catch leaves bitmap
                                // unchanged.
                                cursor.moveToFirst();

                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                String picturePath = cursor.getString(columnIndex);
                                bitmap = BitmapFactory.decodeFile(picturePath);
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                cursor.close();
                            }

                        }
                    }
                    // The picture card is shown even if decoding failed, in which case it displays
                    // the previous bitmap or none.
                    binding.ivAddimg.setVisibility(View.VISIBLE);
                    binding.ivPic.setVisibility(View.VISIBLE);
                    binding.ivPic.setImageBitmap(bitmap);
                }
                break;

            case 2:
                if (resultCode == RESULT_OK && data != null) {
                    //STEP 3: Get the result from recognizer
                    ArrayList<String> result = data
                            .getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    // Uses the first and most likely recognition hypothesis and replaces any text
                    // already typed in the body.
                    binding.edText.setText(result.get(0));
                }
                break;
        }

    }

    public boolean checkPermissionStoage() {
        // Only WRITE_EXTERNAL_STORAGE is checked before the gallery is opened.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    public boolean checkPermissionCamera() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED;
    }


    private String saveToInternalStorage(Bitmap bitmapImage) {
        ContextWrapper cw = new ContextWrapper(getApplicationContext());
        // getDir creates the folder if needed in the app's private data area. The system adds an
        // "app_" prefix to the folder name on disk.
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        // The first number from 65 on that no saved picture uses names the file, for example
        // "65.png" for the first picture, so no picture replaces another.
        int n = 65;
        while (new File(directory, n + ".png").exists()) {
            n++;
        }
        File mypath = new File(directory, n + ".png");
        FileOutputStream fos = null;
        try {
            // The bitmap is compressed as JPEG at quality 100 into this file, whatever extension
            // the name carries.
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // The returned path is rebuilt from the same directory and name as mypath. saveData stores
        // it, and onCreate later reopens it with FileInputStream.
        return directory.getAbsolutePath() + "/" + n + ".png";
    }

    /**
     * Queries the content URI with all columns and returns the DATA column of the first row.
     * Nothing in this class calls it.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        return cursor.getString(idx);
    }

    /**
     * Popup repeating the save, share and delete actions of the bottom buttons, anchored below the
     * tapped view. Each item dismisses the popup before it acts.
     */
    private void showCustomPopup(View v) {
        MoreListBinding binding1 = MoreListBinding.inflate(getLayoutInflater());
        binding1.relativeMain.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));

        binding1.save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
                saveData();
            }
        });
        binding1.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                String shareBody = binding.edTitle.getText().toString() + System.getProperty("line.separator") + binding.edText.getText().toString();
                shareIntent.setType("text/plain");
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_using)));
            }
        });

        binding1.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupwindow.dismiss();
                if (diary_Data != null) {
                    showAlert();
                } else {
                    displayAlertDialog("No item found you have select note first..!");
                }
            }
        });
        // The popup is 250 by 250 pixels and focusable, so outside taps dismiss it. It is stored
        // in the shared field so the item listeners can close it; opening the other popup
        // overwrites the field.
        popupwindow = new PopupWindow(binding1.getRoot(), 250, 250, true);
        popupwindow.showAsDropDown(v);
    }

    /**
     * Popup that offers the camera or the gallery. Each choice goes straight to the intent when
     * permission is already granted, and otherwise through permissionDialogue.
     */
    private void showCameraPopup(View v) {
        CameraListBinding binding1 = CameraListBinding.inflate(getLayoutInflater());
        binding1.relativeMain.setBackgroundColor(Color.parseColor(prefHelper.getToolbarColor_code()));

        binding1.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPermissionCamera()) {
                    // This capture intent carries no EXTRA_OUTPUT, so the camera app returns only
                    // a small bitmap in the "data" extra, which case 0 reads.
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    startActivityForResult(intent, 0);
                    popupwindow.dismiss();
                } else {
                    popupwindow.dismiss();
                    permissionDialogue(0);
                }
            }
        });
        binding1.gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (checkPermissionStoage()) {
                    Intent mIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    startActivityForResult(mIntent, 1);
                    popupwindow.dismiss();
                } else {
                    popupwindow.dismiss();
                    // Argument 1 marks a gallery request and 0 a camera request. The value is
                    // passed unchanged to the inherited requestPermission.
                    permissionDialogue(1);
                }
            }
        });
        popupwindow = new PopupWindow(binding1.getRoot(), 250, 250, true);
        popupwindow.showAsDropDown(v);
    }

    public void permissionDialogue(int i) {
        // The dialog width is 90 percent of the screen; for a 1080-pixel-wide display that is 972
        // pixels.
        final int width = (int) (getApplicationContext().getResources().getDisplayMetrics().widthPixels * 0.90);
        final Dialog permissionDialogPhoneUsage = new Dialog(New_Note.this);
        permissionDialogPhoneUsage.requestWindowFeature(Window.FEATURE_NO_TITLE);
        permissionDialogPhoneUsage.setContentView(R.layout.permission_dialogue);
        permissionDialogPhoneUsage.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        permissionDialogPhoneUsage.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside taps do not close the dialog, but setCancelable(true) still lets the Back key
        // dismiss it.
        permissionDialogPhoneUsage.setCanceledOnTouchOutside(false);
        permissionDialogPhoneUsage.setCancelable(true);
        Button btnContinue = permissionDialogPhoneUsage.findViewById(R.id.btnConserContinue);
        Button btnExit = permissionDialogPhoneUsage.findViewById(R.id.btnConserExit);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The system permission request is made before this dialog is dismissed, and the
                // outcome returns through onRequestPermissionsResult.
                requestPermission(i);
                permissionDialogPhoneUsage.dismiss();
            }
        });
        btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                permissionDialogPhoneUsage.dismiss();
            }
        });
        permissionDialogPhoneUsage.show();
    }


}
