/*
 * Builds the reminder list rows, each showing one Alarm's day and time text taken from
 * DateTime.formatDetails and colored from SharePrefHelper preferences. The rows and count come
 * from the static DataSource methods, so the list follows whatever AlarmMe adds, removes or
 * updates there. User actions go out through a GetReminderPosition callback: tapping the row sends
 * action 0, the delete icon action 1, and the switch action 2 after it flips the alarm's enabled
 * flag. The arrow icons only swap the row between its collapsed and delete-revealing states.
 */
package com.mw.diary.secret.personal.Reminder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.mw.diary.secret.personal.Observer.GetReminderPosition;
import com.mw.diary.secret.personal.R;
import com.mw.diary.secret.personal.SharePrefHelper;

class AlarmListAdapter extends BaseAdapter {
    private final String TAG = "AlarmMe";
    private LayoutInflater mInflater;
    public DataSource mDataSource;
    private Context mContext;
    private DateTime mDateTime;
    private int mColorOutdated;
    private int mColorActive;
    String timeRecord = "";
    SharePrefHelper prefHelper;
    String[] arr;
    GetReminderPosition getReminderPosition;

    public AlarmListAdapter(Context context, GetReminderPosition getReminderPosition, DataSource dataSource) {
        mContext = context;
        this.getReminderPosition = getReminderPosition;
        prefHelper = new SharePrefHelper(mContext);
        Log.i(TAG, "AlarmListAdapter.create()");
        mInflater = LayoutInflater.from(mContext);
        mDateTime = new DateTime(mContext);
        mColorOutdated = mContext.getResources().getColor(R.color.alarm_title_outdated);
        mColorActive = mContext.getResources().getColor(R.color.alarm_title_active);
        this.mDataSource = dataSource;
    }

    /**
     * Reads the shared static store, so after AlarmMe changes DataSource a notifyDataSetChanged is
     * enough to show the new count.
     */
    public int getCount() {
        return DataSource.size();
    }

    public Alarm getItem(int position) {
        return DataSource.get(position);
    }

    /**
     * The position doubles as the id, so ids shift when an earlier row is deleted.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup viewGroup) {
        final Alarm alarm = DataSource.get(position);

        final ViewHolder holder;
        // Only freshly inflated rows get the preference colors; a recycled row keeps the colors it
        // was given when first inflated. A malformed stored color string makes Color.parseColor
        // throw here.
        if (view == null) {
            view = mInflater.inflate(R.layout.list_item, null);
            holder = new ViewHolder();
            holder.switch_themes = view.findViewById(R.id.switch_themes);
            holder.tv_time = view.findViewById(R.id.tv_time);
            holder.tv_day = view.findViewById(R.id.tv_day);
            holder.tv_noreminder = view.findViewById(R.id.tv_noreminder);
            holder.iv_delete = view.findViewById(R.id.iv_delete);
            holder.relative = view.findViewById(R.id.relative);
            holder.parent = view.findViewById(R.id.parent);
            holder.iv_below = view.findViewById(R.id.iv_below);
            holder.iv_up = view.findViewById(R.id.iv_up);
            holder.rl_delete = view.findViewById(R.id.rl_delete);
            holder.parent.setBackgroundColor(Color.parseColor(prefHelper.getColor_code()));
            GradientDrawable bgShape = (GradientDrawable)holder.relative.getBackground();
            bgShape.setColor (Color.parseColor(prefHelper.getToolbarColor_code()));
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // The formatted text is split on commas, and which pieces hold the day and time depends on
        // whether it names a daily repeat.
        timeRecord = mDateTime.formatDetails(alarm);

        try {

            // For "Every day, 08:30" the split gives ["Every day", " 08:30"], so the trimmed time
            // is "08:30" and the day is "Every day". Otherwise three parts are expected, the first
            // two rejoined as the day and the third trimmed as the time; too few parts throw
            // inside the try and the row keeps whatever text it showed before.
            if (timeRecord.contains("Every day")) {
                arr = timeRecord.split(",");
                holder.tv_time.setText(arr[1].trim());
                holder.tv_day.setText(arr[0].trim());
            } else {
                arr = timeRecord.split(",");
                holder.tv_time.setText(arr[2].trim());
                holder.tv_day.setText(arr[0] + "," + arr[1]);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Listeners are replaced on every bind so they capture this row's position and holder
        // rather than the ones a recycled view last showed.
        holder.iv_below.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.iv_below.setVisibility(View.GONE);
                holder.rl_delete.setVisibility(View.VISIBLE);
            }
        });

        holder.iv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.iv_below.setVisibility(View.VISIBLE);
                holder.rl_delete.setVisibility(View.GONE);
            }
        });
        holder.relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Action 0 asks the host to open this alarm for editing.
                getReminderPosition.reminderposition(position, 0);
            }
        });
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Action 1 asks the host to cancel and remove the alarm at this position.
                getReminderPosition.reminderposition(position, 1);
            }
        });
        // A recycled row still carries the listener of its previous alarm
        holder.switch_themes.setOnCheckedChangeListener(null);
        // The state is set while no listener is attached, so binding a row never reports action 2
        // on its own.
        if (alarm.getEnabled()) {
            holder.switch_themes.setChecked(true);
        } else {
            holder.switch_themes.setChecked(false);
        }
        holder.switch_themes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The enabled flag is changed on the stored Alarm instance itself, and action 2
                // makes the host re-register all alarms and refresh the list.
                if (buttonView.isChecked()) {
                    alarm.setEnabled(true);
                    getReminderPosition.reminderposition(position, 2);

                } else {
                    alarm.setEnabled(false);
                    getReminderPosition.reminderposition(position, 2);
                }
            }

        });
        return view;

    }

    /**
     * Holds the row's view lookups and is stored as the view's tag so recycled rows skip
     * findViewById.
     */
    static class ViewHolder {
        Switch switch_themes;
        TextView tv_time, tv_day, tv_noreminder;
        ImageView iv_delete, iv_below, iv_up;
        RelativeLayout relative, parent, rl_delete;

    }

}
