/*
 * Gives typed, final references to the views of the alarm_me layout so callers do not repeat
 * findViewById calls. Both inflate overloads end in bind. bind looks up nine required children by
 * id in a fixed order and builds the binding only when all of them are found; otherwise it throws
 * a NullPointerException naming the first id that was missing. The root must be a RelativeLayout
 * and is exposed twice, through getRoot and through rlReminder. Fields are set once and stay tied
 * to the view tree they were bound from.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class AlarmMeBinding implements ViewBinding {
  /**
   * Holds the same object as rlReminder, since bind assigns both from the cast root view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView alarmList;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final RelativeLayout rlPluss;

  @NonNull
  public final RelativeLayout rlReminder;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvNoreminder;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private AlarmMeBinding(@NonNull RelativeLayout rootView, @NonNull ListView alarmList,
      @NonNull LinearLayout bannerContainer, @NonNull ImageView ivAdd, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlPlus, @NonNull RelativeLayout rlPluss,
      @NonNull RelativeLayout rlReminder, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTop, @NonNull TextView tvNoreminder) {
    this.rootView = rootView;
    this.alarmList = alarmList;
    this.bannerContainer = bannerContainer;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.rlPlus = rlPlus;
    this.rlPluss = rlPluss;
    this.rlReminder = rlReminder;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.tvNoreminder = tvNoreminder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so that parent only supplies layout params and the inflater returns the
    // new view rather than parent; attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.alarm_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmMeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alarm_list;
      ListView alarmList = ViewBindings.findChildViewById(rootView, id);
      if (alarmList == null) {
        break missingId;
      }

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_plus;
      RelativeLayout rlPlus = ViewBindings.findChildViewById(rootView, id);
      if (rlPlus == null) {
        break missingId;
      }

      id = R.id.rl_pluss;
      RelativeLayout rlPluss = ViewBindings.findChildViewById(rootView, id);
      if (rlPluss == null) {
        break missingId;
      }

      // Not looked up: the root itself serves as rlReminder, so id is left unchanged, and a root
      // that is not a RelativeLayout fails here with a ClassCastException rather than the
      // missing-id error.
      RelativeLayout rlReminder = (RelativeLayout) rootView;

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tv_noreminder;
      TextView tvNoreminder = ViewBindings.findChildViewById(rootView, id);
      if (tvNoreminder == null) {
        break missingId;
      }

      return new AlarmMeBinding((RelativeLayout) rootView, alarmList, bannerContainer, ivAdd, ivBack,
          rlPlus, rlPluss, rlReminder, toolbarTitle, toolbarTop, tvNoreminder);
    }
    // Reached only by a break. Example: if alarm_list is found but banner_container is not, id
    // still equals R.id.banner_container, and getResourceName yields a full name such as
    // com.mw.diary.secret.personal:id/banner_container for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
