/*
 * Binds the views of the dashboard layout to typed final fields so that callers can reach each
 * view without looking it up themselves. Both inflate methods end in bind, and bind can also be
 * called directly on a view that already holds this layout's tree. bind walks a fixed list of ids
 * and stops at the first one that is absent, throwing a NullPointerException that names it. Only
 * when every id is found does it call the private constructor, which just stores each reference.
 * The root view fills two fields: the private root returned by getRoot, and rlDiary.
 */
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

/**
 * Instances are made only through bind, so every public field refers to a view found in the same
 * tree, and none is null when the binding is created.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * The top of the inflated tree. bind casts it to RelativeLayout, so a layout whose root is
   * another type fails with a ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These five fields are declared as plain View, so their lookups need no cast, and any widget
   * type in the layout satisfies them.
   */
  @NonNull
  public final View ViewCenter;

  @NonNull
  public final View ViewDiary;

  @NonNull
  public final View ViewTheme;

  @NonNull
  public final View ViewwDiary;

  @NonNull
  public final View ViewwTheme;

  @NonNull
  public final RelativeLayout allIcons;

  @NonNull
  public final RelativeLayout darkIcons;

  @NonNull
  public final RelativeLayout icons;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Holds a CardView, unlike the ImageView fields around it, so code that treats it as an
   * ImageView will not compile.
   */
  @NonNull
  public final CardView ivAddimg;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivDiarybtn;

  @NonNull
  public final ImageView ivMydiary;

  @NonNull
  public final ImageView ivNavdrawer;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivReminder;

  @NonNull
  public final ImageView ivReminderbtn;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSettingbtn;

  @NonNull
  public final ImageView ivSmilies;

  @NonNull
  public final ImageView ivThemesbtn;

  @NonNull
  public final ImageView ivtheme;

  /**
   * The only LinearLayout among the fields, so the element with this id must be a LinearLayout or
   * a subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlBelowIcons;

  @NonNull
  public final RelativeLayout rlDescription;

  /**
   * Refers to the same object as rootView, because bind fills it from the root itself instead of
   * from a child lookup.
   */
  @NonNull
  public final RelativeLayout rlDiary;

  @NonNull
  public final RelativeLayout rlDiarybtn;

  @NonNull
  public final RelativeLayout rlIcons;

  @NonNull
  public final RelativeLayout rlPlus;

  @NonNull
  public final RelativeLayout rlReminderbtn;

  @NonNull
  public final RelativeLayout rlSettingbtn;

  @NonNull
  public final RelativeLayout rlThemesbtn;

  @NonNull
  public final RelativeLayout rllBelowIcons;

  @NonNull
  public final RelativeLayout rllIcons;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Typed as the AppCompat Toolbar, so the layout element with this id must be that class or a
   * subclass; a platform Toolbar there would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDiarybtn;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvReminderbtn;

  @NonNull
  public final TextView tvSettingbtn;

  @NonNull
  public final TextView tvThemesbtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Checks nothing and only stores what bind passes. Many parameters share a type, so swapping two
   * arguments in bind's call would still compile and wire the wrong view to a field.
   */
  private ActivityDashboardBinding(@NonNull RelativeLayout rootView, @NonNull View ViewCenter,
      @NonNull View ViewDiary, @NonNull View ViewTheme, @NonNull View ViewwDiary,
      @NonNull View ViewwTheme, @NonNull RelativeLayout allIcons, @NonNull RelativeLayout darkIcons,
      @NonNull RelativeLayout icons, @NonNull ImageView ivAdd, @NonNull CardView ivAddimg,
      @NonNull ImageView ivCalender, @NonNull ImageView ivDiarybtn, @NonNull ImageView ivMydiary,
      @NonNull ImageView ivNavdrawer, @NonNull ImageView ivPic, @NonNull ImageView ivReminder,
      @NonNull ImageView ivReminderbtn, @NonNull ImageView ivSetting,
      @NonNull ImageView ivSettingbtn, @NonNull ImageView ivSmilies, @NonNull ImageView ivThemesbtn,
      @NonNull ImageView ivtheme, @NonNull LinearLayout llDate, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout rlBelowIcons, @NonNull RelativeLayout rlDescription,
      @NonNull RelativeLayout rlDiary, @NonNull RelativeLayout rlDiarybtn,
      @NonNull RelativeLayout rlIcons, @NonNull RelativeLayout rlPlus,
      @NonNull RelativeLayout rlReminderbtn, @NonNull RelativeLayout rlSettingbtn,
      @NonNull RelativeLayout rlThemesbtn, @NonNull RelativeLayout rllBelowIcons,
      @NonNull RelativeLayout rllIcons, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTop, @NonNull TextView tvDate, @NonNull TextView tvDescription,
      @NonNull TextView tvDiarybtn, @NonNull TextView tvMonth, @NonNull TextView tvReminderbtn,
      @NonNull TextView tvSettingbtn, @NonNull TextView tvThemesbtn, @NonNull TextView tvTitle,
      @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ViewCenter = ViewCenter;
    this.ViewDiary = ViewDiary;
    this.ViewTheme = ViewTheme;
    this.ViewwDiary = ViewwDiary;
    this.ViewwTheme = ViewwTheme;
    this.allIcons = allIcons;
    this.darkIcons = darkIcons;
    this.icons = icons;
    this.ivAdd = ivAdd;
    this.ivAddimg = ivAddimg;
    this.ivCalender = ivCalender;
    this.ivDiarybtn = ivDiarybtn;
    this.ivMydiary = ivMydiary;
    this.ivNavdrawer = ivNavdrawer;
    this.ivPic = ivPic;
    this.ivReminder = ivReminder;
    this.ivReminderbtn = ivReminderbtn;
    this.ivSetting = ivSetting;
    this.ivSettingbtn = ivSettingbtn;
    this.ivSmilies = ivSmilies;
    this.ivThemesbtn = ivThemesbtn;
    this.ivtheme = ivtheme;
    this.llDate = llDate;
    this.relative = relative;
    this.rlBelowIcons = rlBelowIcons;
    this.rlDescription = rlDescription;
    this.rlDiary = rlDiary;
    this.rlDiarybtn = rlDiarybtn;
    this.rlIcons = rlIcons;
    this.rlPlus = rlPlus;
    this.rlReminderbtn = rlReminderbtn;
    this.rlSettingbtn = rlSettingbtn;
    this.rlThemesbtn = rlThemesbtn;
    this.rllBelowIcons = rllBelowIcons;
    this.rllIcons = rllIcons;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvDiarybtn = tvDiarybtn;
    this.tvMonth = tvMonth;
    this.tvReminderbtn = tvReminderbtn;
    this.tvSettingbtn = tvSettingbtn;
    this.tvThemesbtn = tvThemesbtn;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  /**
   * Satisfies ViewBinding by handing back the view that bind received, which is the same
   * RelativeLayout held in rlDiary.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to LayoutInflater makes the call return the layout's own root rather than the
    // parent. A non-null parent only supplies layout params for that root here.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      // addView with no index places the root after the parent's existing children.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout. Lookups search its descendants, and the view
   * itself must be a RelativeLayout.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view that failed. A
    // full pass returns from inside the block, so the code after it runs only after a break. If
    // two ids are absent, the one earlier in this sequence is the one reported.
    missingId: {
      id = R.id.View_center;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; that null is the only case treated as missing here.
      View ViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (ViewCenter == null) {
        break missingId;
      }

      id = R.id.View_diary;
      View ViewDiary = ViewBindings.findChildViewById(rootView, id);
      if (ViewDiary == null) {
        break missingId;
      }

      id = R.id.View_theme;
      View ViewTheme = ViewBindings.findChildViewById(rootView, id);
      if (ViewTheme == null) {
        break missingId;
      }

      id = R.id.Vieww_diary;
      View ViewwDiary = ViewBindings.findChildViewById(rootView, id);
      if (ViewwDiary == null) {
        break missingId;
      }

      id = R.id.Vieww_theme;
      View ViewwTheme = ViewBindings.findChildViewById(rootView, id);
      if (ViewwTheme == null) {
        break missingId;
      }

      id = R.id.all_icons;
      // The generic result is cast to the variable's type, so a view that has this id but is not a
      // RelativeLayout throws a ClassCastException rather than being reported as missing.
      RelativeLayout allIcons = ViewBindings.findChildViewById(rootView, id);
      if (allIcons == null) {
        break missingId;
      }

      id = R.id.dark_icons;
      RelativeLayout darkIcons = ViewBindings.findChildViewById(rootView, id);
      if (darkIcons == null) {
        break missingId;
      }

      id = R.id.icons;
      RelativeLayout icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_addimg;
      // The lookup is cast to CardView to match the field, so the element with this id must be a
      // CardView or a subclass.
      CardView ivAddimg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddimg == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_diarybtn;
      ImageView ivDiarybtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDiarybtn == null) {
        break missingId;
      }

      id = R.id.iv_mydiary;
      ImageView ivMydiary = ViewBindings.findChildViewById(rootView, id);
      if (ivMydiary == null) {
        break missingId;
      }

      id = R.id.iv_navdrawer;
      ImageView ivNavdrawer = ViewBindings.findChildViewById(rootView, id);
      if (ivNavdrawer == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_reminder;
      ImageView ivReminder = ViewBindings.findChildViewById(rootView, id);
      if (ivReminder == null) {
        break missingId;
      }

      id = R.id.iv_reminderbtn;
      ImageView ivReminderbtn = ViewBindings.findChildViewById(rootView, id);
      if (ivReminderbtn == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_settingbtn;
      ImageView ivSettingbtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingbtn == null) {
        break missingId;
      }

      id = R.id.iv_smilies;
      ImageView ivSmilies = ViewBindings.findChildViewById(rootView, id);
      if (ivSmilies == null) {
        break missingId;
      }

      id = R.id.iv_themesbtn;
      ImageView ivThemesbtn = ViewBindings.findChildViewById(rootView, id);
      if (ivThemesbtn == null) {
        break missingId;
      }

      id = R.id.ivtheme;
      ImageView ivtheme = ViewBindings.findChildViewById(rootView, id);
      if (ivtheme == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rl_below_icons;
      RelativeLayout rlBelowIcons = ViewBindings.findChildViewById(rootView, id);
      if (rlBelowIcons == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      // No lookup here: the field takes the root itself, so it can never be reported missing. If
      // the root is not a RelativeLayout, the cast throws before any of the remaining lookups run.
      RelativeLayout rlDiary = (RelativeLayout) rootView;

      id = R.id.rl_diarybtn;
      RelativeLayout rlDiarybtn = ViewBindings.findChildViewById(rootView, id);
      if (rlDiarybtn == null) {
        break missingId;
      }

      id = R.id.rl_icons;
      RelativeLayout rlIcons = ViewBindings.findChildViewById(rootView, id);
      if (rlIcons == null) {
        break missingId;
      }

      id = R.id.rl_plus;
      RelativeLayout rlPlus = ViewBindings.findChildViewById(rootView, id);
      if (rlPlus == null) {
        break missingId;
      }

      id = R.id.rl_reminderbtn;
      RelativeLayout rlReminderbtn = ViewBindings.findChildViewById(rootView, id);
      if (rlReminderbtn == null) {
        break missingId;
      }

      id = R.id.rl_settingbtn;
      RelativeLayout rlSettingbtn = ViewBindings.findChildViewById(rootView, id);
      if (rlSettingbtn == null) {
        break missingId;
      }

      id = R.id.rl_themesbtn;
      RelativeLayout rlThemesbtn = ViewBindings.findChildViewById(rootView, id);
      if (rlThemesbtn == null) {
        break missingId;
      }

      id = R.id.rll_below_icons;
      RelativeLayout rllBelowIcons = ViewBindings.findChildViewById(rootView, id);
      if (rllBelowIcons == null) {
        break missingId;
      }

      id = R.id.rll_icons;
      RelativeLayout rllIcons = ViewBindings.findChildViewById(rootView, id);
      if (rllIcons == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      // Cast to the AppCompat Toolbar declared on the field, so a view with this id of another
      // Toolbar class throws a ClassCastException here.
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_diarybtn;
      TextView tvDiarybtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDiarybtn == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_reminderbtn;
      TextView tvReminderbtn = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderbtn == null) {
        break missingId;
      }

      id = R.id.tv_settingbtn;
      TextView tvSettingbtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingbtn == null) {
        break missingId;
      }

      id = R.id.tv_themesbtn;
      TextView tvThemesbtn = ViewBindings.findChildViewById(rootView, id);
      if (tvThemesbtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only after every lookup has passed. The root is cast again for the first argument,
      // and rlDiary receives the same object in its slot.
      return new ActivityDashboardBinding((RelativeLayout) rootView, ViewCenter, ViewDiary,
          ViewTheme, ViewwDiary, ViewwTheme, allIcons, darkIcons, icons, ivAdd, ivAddimg,
          ivCalender, ivDiarybtn, ivMydiary, ivNavdrawer, ivPic, ivReminder, ivReminderbtn,
          ivSetting, ivSettingbtn, ivSmilies, ivThemesbtn, ivtheme, llDate, relative, rlBelowIcons,
          rlDescription, rlDiary, rlDiarybtn, rlIcons, rlPlus, rlReminderbtn, rlSettingbtn,
          rlThemesbtn, rllBelowIcons, rllIcons, toolbarTitle, toolbarTop, tvDate, tvDescription,
          tvDiarybtn, tvMonth, tvReminderbtn, tvSettingbtn, tvThemesbtn, tvTitle, tvYear);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means no caller ever receives a binding with
    // an absent field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
