/*
 * Binds the settings layout's root and eleven child views to typed public fields, and also exposes
 * the root under the name relativeCodelocksetting. inflate builds R.layout.activity_setting and
 * passes the root to bind. bind looks up each id among the root's descendants in a fixed order,
 * stopping at the first one not found and throwing with that view's resource name. A binding
 * therefore exists only when the layout holds every required view.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

/**
 * Holds typed references to the settings screen's views. The four panels carry shape
 * backgrounds, because the screen tints them through GradientDrawable. Every field is non-null
 * once built.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNeedhelp;

  @NonNull
  public final ImageView ivPrivacypolicy;

  /**
   * Not a separate child view: it holds the same object as rootView.
   */
  @NonNull
  public final RelativeLayout relativeCodelocksetting;

  @NonNull
  public final RelativeLayout rlBot;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlChangesecquestion;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final Switch switchThemes;

  @NonNull
  public final Button syncoff;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Private, and bind is its only caller; bind passes rootView twice, once as the root and once as
   * relativeCodelocksetting.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull ImageView ivNeedhelp, @NonNull ImageView ivPrivacypolicy,
      @NonNull RelativeLayout relativeCodelocksetting, @NonNull RelativeLayout rlBot,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlChangesecquestion,
      @NonNull RelativeLayout rlTop, @NonNull Switch switchThemes, @NonNull Button syncoff,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.ivNeedhelp = ivNeedhelp;
    this.ivPrivacypolicy = ivPrivacypolicy;
    this.relativeCodelocksetting = relativeCodelocksetting;
    this.rlBot = rlBot;
    this.rlBottom = rlBottom;
    this.rlChangesecquestion = rlChangesecquestion;
    this.rlTop = rlTop;
    this.switchThemes = switchThemes;
    this.syncoff = syncoff;
    this.toolbarTop = toolbarTop;
  }

  /**
   * Returns the same reference that relativeCodelocksetting holds, typed as RelativeLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the returned root is not yet in
   * any view tree.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, but returns the layout's own root.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view that
    // was not found.
    missingId: {
      // fl_adplaceholder is checked first, so a layout missing it reports fl_adplaceholder even if
      // later views are missing too.
      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_needhelp;
      ImageView ivNeedhelp = ViewBindings.findChildViewById(rootView, id);
      if (ivNeedhelp == null) {
        break missingId;
      }

      id = R.id.iv_privacypolicy;
      ImageView ivPrivacypolicy = ViewBindings.findChildViewById(rootView, id);
      if (ivPrivacypolicy == null) {
        break missingId;
      }

      // The root is cast rather than looked up by id, so relativeCodelocksetting and rootView are
      // the same object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout relativeCodelocksetting = (RelativeLayout) rootView;

      // rl_bot and rl_bottom are two separate ids, and each must match its own view.
      id = R.id.rl_bot;
      RelativeLayout rlBot = ViewBindings.findChildViewById(rootView, id);
      if (rlBot == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_changesecquestion;
      RelativeLayout rlChangesecquestion = ViewBindings.findChildViewById(rootView, id);
      if (rlChangesecquestion == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.switch_themes;
      // The result is assigned to android.widget.Switch, so a view under switch_themes of another
      // class throws ClassCastException here rather than the missing-view error.
      Switch switchThemes = ViewBindings.findChildViewById(rootView, id);
      if (switchThemes == null) {
        break missingId;
      }

      id = R.id.syncoff;
      Button syncoff = ViewBindings.findChildViewById(rootView, id);
      if (syncoff == null) {
        break missingId;
      }

      // toolbar_top is looked up last, so it is reported missing only when every earlier view is
      // present.
      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. The cast of rootView already passed for
      // relativeCodelocksetting, so this cast cannot fail.
      return new ActivitySettingBinding((RelativeLayout) rootView, flAdplaceholder, ivBack,
          ivNeedhelp, ivPrivacypolicy, relativeCodelocksetting, rlBot, rlBottom,
          rlChangesecquestion, rlTop, switchThemes, syncoff, toolbarTop);
    }
    // Every failed lookup ends here as a NullPointerException rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the package-qualified name, in the form package:id/syncoff when
    // syncoff is the first view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
