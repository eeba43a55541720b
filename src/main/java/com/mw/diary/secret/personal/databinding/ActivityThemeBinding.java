package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

/**
 * Holds typed references to the theme picker's views. The theme grid is a GridView, since its
 * adapter is a BaseAdapter. No field is null once bind returns.
 */
public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityTheme;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final GridView lvThemes;

  @NonNull
  public final Toolbar toolbarTop;

  private ActivityThemeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityTheme, @NonNull LinearLayout bannerContainer,
      @NonNull ImageView ivBack, @NonNull GridView lvThemes, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.activityTheme = activityTheme;
    this.bannerContainer = bannerContainer;
    this.ivBack = ivBack;
    this.lvThemes = lvThemes;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // activityTheme is the root itself, cast rather than found by id, so it and rootView are
      // one object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout activityTheme = (RelativeLayout) rootView;

      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lv_themes;
      GridView lvThemes = ViewBindings.findChildViewById(rootView, id);
      if (lvThemes == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      return new ActivityThemeBinding((RelativeLayout) rootView, activityTheme, bannerContainer,
          ivBack, lvThemes, toolbarTop);
    }
    // id still holds the first id whose lookup returned null, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
