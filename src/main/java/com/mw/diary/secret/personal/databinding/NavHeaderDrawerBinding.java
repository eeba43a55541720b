/*
 * Gives typed access to the nav_header_drawer layout: its LinearLayout root and sixteen children
 * found by ID. Most children are LinearLayouts; the others are one ImageView and one plain View.
 * inflate builds the hierarchy and hands it to bind, which looks the children up one by one in a
 * fixed order. bind builds the binding only once all sixteen are present. llTop is not looked up;
 * bind assigns it the root itself after the lookups. The first absent ID stops the sequence and
 * becomes a NullPointerException that names its resource.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class NavHeaderDrawerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that bind stores in llTop.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View ViewCenter;

  @NonNull
  public final ImageView imageView;

  /**
   * Declared as LinearLayout, so the view under iv_privacypolicy must be one. The generic lookup
   * result is cast on assignment, and any other view type throws ClassCastException.
   */
  @NonNull
  public final LinearLayout ivPrivacypolicy;

  @NonNull
  public final LinearLayout llBackup;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llFonts;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final LinearLayout llPro;

  @NonNull
  public final LinearLayout llRateus;

  @NonNull
  public final LinearLayout llReminder;

  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llSidenav;

  @NonNull
  public final LinearLayout llTheme;

  /**
   * Not searched for by ID: bind sets it to the root view, so llTop and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llTop;

  private NavHeaderDrawerBinding(@NonNull LinearLayout rootView, @NonNull View ViewCenter,
      @NonNull ImageView imageView, @NonNull LinearLayout ivPrivacypolicy,
      @NonNull LinearLayout llBackup, @NonNull LinearLayout llCode, @NonNull LinearLayout llExport,
      @NonNull LinearLayout llFonts, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llMore, @NonNull LinearLayout llPro, @NonNull LinearLayout llRateus,
      @NonNull LinearLayout llReminder, @NonNull LinearLayout llSetting,
      @NonNull LinearLayout llShare, @NonNull LinearLayout llSidenav,
      @NonNull LinearLayout llTheme, @NonNull LinearLayout llTop) {
    this.rootView = rootView;
    this.ViewCenter = ViewCenter;
    this.imageView = imageView;
    this.ivPrivacypolicy = ivPrivacypolicy;
    this.llBackup = llBackup;
    this.llCode = llCode;
    this.llExport = llExport;
    this.llFonts = llFonts;
    this.llLanguage = llLanguage;
    this.llMore = llMore;
    this.llPro = llPro;
    this.llRateus = llRateus;
    this.llReminder = llReminder;
    this.llSetting = llSetting;
    this.llShare = llShare;
    this.llSidenav = llSidenav;
    this.llTheme = llTheme;
    this.llTop = llTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the inflated root rather than the parent, which is
    // the view bind needs. When given, the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.nav_header_drawer, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDrawerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each lookup records its ID in id first, so after a
    // break id names the first absent view. Example: with ll_pro absent, the nine lookups before
    // it pass, id is R.id.ll_pro, and ll_rateus through ll_theme are never searched.
    missingId: {
      id = R.id.View_center;
      View ViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (ViewCenter == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.iv_privacypolicy;
      LinearLayout ivPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacypolicy == null) {
        break missingId;
      }

      id = R.id.ll_backup;
      LinearLayout llBackup = ViewBindings.findChildViewById(rootView, id);
      if (llBackup == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_export;
      LinearLayout llExport = ViewBindings.findChildViewById(rootView, id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.ll_fonts;
      LinearLayout llFonts = ViewBindings.findChildViewById(rootView, id);
      if (llFonts == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.ll_pro;
      LinearLayout llPro = ViewBindings.findChildViewById(rootView, id);
      if (llPro == null) {
        break missingId;
      }

      id = R.id.ll_rateus;
      LinearLayout llRateus = ViewBindings.findChildViewById(rootView, id);
      if (llRateus == null) {
        break missingId;
      }

      id = R.id.ll_reminder;
      LinearLayout llReminder = ViewBindings.findChildViewById(rootView, id);
      if (llReminder == null) {
        break missingId;
      }

      id = R.id.ll_setting;
      LinearLayout llSetting = ViewBindings.findChildViewById(rootView, id);
      if (llSetting == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.ll_sidenav;
      LinearLayout llSidenav = ViewBindings.findChildViewById(rootView, id);
      if (llSidenav == null) {
        break missingId;
      }

      id = R.id.ll_theme;
      LinearLayout llTheme = ViewBindings.findChildViewById(rootView, id);
      if (llTheme == null) {
        break missingId;
      }

      // This cast comes after all sixteen lookups. A root that is not a LinearLayout therefore
      // fails with ClassCastException only once every child has been found.
      LinearLayout llTop = (LinearLayout) rootView;

      return new NavHeaderDrawerBinding((LinearLayout) rootView, ViewCenter, imageView,
          ivPrivacypolicy, llBackup, llCode, llExport, llFonts, llLanguage, llMore, llPro, llRateus,
          llReminder, llSetting, llShare, llSidenav, llTheme, llTop);
    }
    // Reached only through a break. The resource name makes the exception message readable instead
    // of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
