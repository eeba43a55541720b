package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;
import com.stacktips.view.CustomCalendarView;

/**
 * Holds typed references to the calendar screen's views: the month view, the list of matching
 * notes and the empty-state text. No field is null once bind returns.
 */
public final class ActivityCalenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final CustomCalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RecyclerView recyclerviewView;

  @NonNull
  public final RelativeLayout rlCalender;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvNonotes;

  private ActivityCalenderBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull CustomCalendarView calendarView,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerviewView, @NonNull RelativeLayout rlCalender,
      @NonNull Toolbar toolbarTop, @NonNull TextView tvNonotes) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.recyclerviewView = recyclerviewView;
    this.rlCalender = rlCalender;
    this.toolbarTop = toolbarTop;
    this.tvNonotes = tvNonotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With true, inflate would return parent instead, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_calender, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalenderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before its null check, so a break leaves id naming the missing view.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      CustomCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.recyclerview_view;
      RecyclerView recyclerviewView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewView == null) {
        break missingId;
      }

      // rlCalender is the root, cast rather than looked up. A root of another type fails here with
      // ClassCastException instead of the missing-view error.
      RelativeLayout rlCalender = (RelativeLayout) rootView;

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tv_nonotes;
      TextView tvNonotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNonotes == null) {
        break missingId;
      }

      return new ActivityCalenderBinding((RelativeLayout) rootView, bannerContainer, calendarView,
          ivBack, ivSearch, recyclerviewView, rlCalender, toolbarTop, tvNonotes);
    }
    // Reached only through a break, so id is the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
