/*
 * Edits one reminder, received from AlarmMe through Alarm.toIntent: its title, date, time,
 * "every day" and enabled flags. Save hands the alarm back with RESULT_OK through Alarm.toIntent
 * on the result intent; Cancel (or Back) returns RESULT_CANCELED.
 */
package com.mw.diary.secret.personal.Reminder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;
import android.widget.Toast;

import com.mw.diary.secret.personal.Activities.BaseActivity;
import com.mw.diary.secret.personal.R;

import java.util.Calendar;

public class EditAlarm extends BaseActivity {
    /**
     * Starts from the caller's alarm; because fromIntent overwrites the id, the alarm returned by
     * save keeps the id it arrived with.
     */
    private Alarm mAlarm;
    private EditText et_title;
    private DatePicker date_picker;
    private TimePicker time_picker;
    private CheckBox cb_daily, cb_enabled;
    private Button btn_save, btn_cancel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_alarm);
        initView();

        // The constructor draws a counter id and sets defaults (one hour ahead, enabled, one-off),
        // which fromIntent replaces with any matching extras from the intent.
        mAlarm = new Alarm(this);
        mAlarm.fromIntent(getIntent());

        Calendar calendar = Calendar.getInstance();
        // Splits the stored millis into fields in the device's time zone; Calendar.MONTH is
        // zero-based like DatePicker's month, so it is passed on unchanged.
        calendar.setTimeInMillis(mAlarm.getDate());
        et_title.setText(mAlarm.getTitle());
        date_picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Uses the same 12/24-hour setting as DateTime, so the picker matches the list's text.
        time_picker.setIs24HourView(DateFormat.is24HourFormat(this));
        // setCurrentHour takes 0 to 23 in either view, so HOUR_OF_DAY needs no conversion.
        time_picker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        time_picker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        cb_daily.setChecked(mAlarm.getDaily());
        cb_enabled.setChecked(mAlarm.getEnabled());

        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
    }

    private void initView() {
        et_title = findViewById(R.id.et_title);
        date_picker = findViewById(R.id.date_picker);
        time_picker = findViewById(R.id.time_picker);
        cb_daily = findViewById(R.id.cb_daily);
        cb_enabled = findViewById(R.id.cb_enabled);
        btn_save = findViewById(R.id.btn_save);
        btn_cancel = findViewById(R.id.btn_cancel);
    }

    /**
     * An empty title is refused with a toast and the screen stays open. Otherwise the pickers give
     * the date at the whole minute, and the alarm goes back to AlarmMe.
     */
    private void save() {
        // Trimming makes a title of only spaces count as empty and strips edge spaces from the
        // saved title.
        String title = et_title.getText().toString().trim();
        if (title.isEmpty()) {
            Toast.makeText(this, "Please enter a title", Toast.LENGTH_SHORT).show();
            return;
        }
        Calendar calendar = Calendar.getInstance();
        // Seconds are zeroed here and milliseconds on the next line; otherwise the current time's
        // milliseconds would remain. Picking 7:30 gives 07:30:00.000 on the chosen day.
        calendar.set(date_picker.getYear(), date_picker.getMonth(), date_picker.getDayOfMonth(),
                time_picker.getCurrentHour(), time_picker.getCurrentMinute(), 0);
        calendar.set(Calendar.MILLISECOND, 0);

        mAlarm.setTitle(title);
        mAlarm.setDate(calendar.getTimeInMillis());
        // A daily alarm whose time is already past is kept as is here; DataSource.update moves it
        // forward a day at a time.
        mAlarm.setDaily(cb_daily.isChecked());
        mAlarm.setEnabled(cb_enabled.isChecked());

        Intent result = new Intent();
        // Writes every field, the id included, so the caller can match the result to the alarm it
        // sent.
        mAlarm.toIntent(result);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
