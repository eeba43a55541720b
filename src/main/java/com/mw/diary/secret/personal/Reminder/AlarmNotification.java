/*
 * The alarm screen that AlarmReceiver opens when a reminder fires: it shows the alarm's title,
 * read from the intent with Alarm.fromIntent, and the dismiss button closes it.
 */
package com.mw.diary.secret.personal.Reminder;

import android.os.Bundle;
import android.view.View;

import com.mw.diary.secret.personal.Activities.BaseActivity;
import com.mw.diary.secret.personal.databinding.NotificationBinding;

public class AlarmNotification extends BaseActivity {
    private NotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NotificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Alarm alarm = new Alarm(this);
        alarm.fromIntent(getIntent());
        binding.alarmTitleText.setText(alarm.getTitle());

        binding.dismissAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
