/*
 * Binds the notification layout: a RelativeLayout root with a title TextView, a bell ImageView and
 * a dismiss Button, each found by ID. inflate hands the inflated root to bind, which checks the
 * three IDs in order. bind throws a NullPointerException naming the first one that is absent.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class NotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alarmTitleText;

  @NonNull
  public final ImageView bell;

  @NonNull
  public final Button dismissAlarm;

  private NotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView alarmTitleText,
      @NonNull ImageView bell, @NonNull Button dismissAlarm) {
    this.rootView = rootView;
    this.alarmTitleText = alarmTitleText;
    this.bell = bell;
    this.dismissAlarm = dismissAlarm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind needs. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup. For example, a missing bell leaves id at R.id.bell, and
    // dismiss_alarm is never searched.
    missingId: {
      id = R.id.alarm_title_text;
      TextView alarmTitleText = ViewBindings.findChildViewById(rootView, id);
      if (alarmTitleText == null) {
        break missingId;
      }

      id = R.id.bell;
      ImageView bell = ViewBindings.findChildViewById(rootView, id);
      if (bell == null) {
        break missingId;
      }

      id = R.id.dismiss_alarm;
      Button dismissAlarm = ViewBindings.findChildViewById(rootView, id);
      if (dismissAlarm == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new NotificationBinding((RelativeLayout) rootView, alarmTitleText, bell, dismissAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
