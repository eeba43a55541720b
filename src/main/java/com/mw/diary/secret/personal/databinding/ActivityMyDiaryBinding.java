/*
 * Binds the activity_my_diary layout to typed fields covering the list screen. These are a toolbar
 * with back, calendar, search and add controls, a search EditText, a RecyclerView, a text for the
 * empty state, and a banner container. inflate builds the tree and then defers to bind. bind finds
 * thirteen child views by ID in a fixed order and takes the root itself as rlDiary. It either
 * returns a fully filled binding or throws naming the first ID that was not found. Nothing is
 * re-bound after construction, so a new layout needs a new binding.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityMyDiaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LinearLayout looked up by the ID banner_container; bind fails if the view under that ID is
   * of another type.
   */
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivSearch;

  /**
   * The RecyclerView bound from recyclerview_view; this binding only locates it, and no adapter or
   * layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerviewView;

  /**
   * Not looked up by ID: it is the root view, cast to RelativeLayout, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlDiary;

  /**
   * rlPlus and rlPluss come from two distinct IDs, rl_plus and rl_pluss, and refer to different
   * views.
   */
  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final RelativeLayout rlPluss;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvNonotes;

  private ActivityMyDiaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull EditText etSearch, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivCalender, @NonNull ImageView ivSearch,
      @NonNull RecyclerView recyclerviewView, @NonNull RelativeLayout rlDiary,
      @NonNull RelativeLayout rlPlus, @NonNull RelativeLayout rlPluss,
      @NonNull RelativeLayout rlSearch, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTop, @NonNull TextView tvNonotes) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.etSearch = etSearch;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivCalender = ivCalender;
    this.ivSearch = ivSearch;
    this.recyclerviewView = recyclerviewView;
    this.rlDiary = rlDiary;
    this.rlPlus = rlPlus;
    this.rlPluss = rlPluss;
    this.rlSearch = rlSearch;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.tvNonotes = tvNonotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls addView on it
   * directly.
   */
  @NonNull
  public static ActivityMyDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attaching, so the root's layout params come from parent while
    // the add is done by hand below.
    View root = inflater.inflate(R.layout.activity_my_diary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDiaryBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so that after any break it identifies the missing view for the
    // error message.
    int id;
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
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

      // Being a cast and not a lookup, this step can never be the one reported as missing; a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlDiary = (RelativeLayout) rootView;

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

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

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

      id = R.id.tv_nonotes;
      TextView tvNonotes = ViewBindings.findChildViewById(rootView, id);
      if (tvNonotes == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so both that field and rlDiary end up
      // pointing at the same view.
      return new ActivityMyDiaryBinding((RelativeLayout) rootView, bannerContainer, etSearch, ivAdd,
          ivBack, ivCalender, ivSearch, recyclerviewView, rlDiary, rlPlus, rlPluss, rlSearch,
          toolbarTitle, toolbarTop, tvNonotes);
    }
    // getResourceName maps the stored ID to its name; for example, if et_search were absent, the
    // message would name et_search, and no later ID would be checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
