/*
 * Binds the backup_activity layout: a Toolbar with a title text, several image views, nested
 * RelativeLayouts, a FrameLayout and a plain view. Both inflate overloads end in bind. bind
 * resolves eleven children by id in declaration order and constructs the binding only when every
 * one exists; the first absent id aborts with a NullPointerException carrying its resource name.
 * The RelativeLayout root is reused as relativeBackup, so getRoot and that field return the same
 * object. Fields are final and set once in the private constructor.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class BackupActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDropicon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivNeedhelp;

  @NonNull
  public final ImageView ivPrivacypolicy;

  /**
   * Not a child: bind assigns the cast root here, so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeBackup;

  @NonNull
  public final RelativeLayout rlBot;

  @NonNull
  public final RelativeLayout rlChangesecquestion;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Typed as plain View, so bind accepts any widget class carrying R.id.view, and callers get only
   * View methods.
   */
  @NonNull
  public final View view;

  private BackupActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull ImageView ivDropicon, @NonNull ImageView ivIcon, @NonNull ImageView ivNeedhelp,
      @NonNull ImageView ivPrivacypolicy, @NonNull RelativeLayout relativeBackup,
      @NonNull RelativeLayout rlBot, @NonNull RelativeLayout rlChangesecquestion,
      @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop, @NonNull View view) {
    this.rootView = rootView;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.ivDropicon = ivDropicon;
    this.ivIcon = ivIcon;
    this.ivNeedhelp = ivNeedhelp;
    this.ivPrivacypolicy = ivPrivacypolicy;
    this.relativeBackup = relativeBackup;
    this.rlBot = rlBot;
    this.rlChangesecquestion = rlChangesecquestion;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent;
    // attachment, when requested, is the separate addView below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.backup_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id into the shared local, so a break leaves id pointing at the
    // view that was not found.
    missingId: {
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

      id = R.id.iv_dropicon;
      ImageView ivDropicon = ViewBindings.findChildViewById(rootView, id);
      if (ivDropicon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      // The only field obtained by cast instead of lookup; id is not updated here, and a root that
      // is not a RelativeLayout throws ClassCastException instead of the missing-view error.
      RelativeLayout relativeBackup = (RelativeLayout) rootView;

      id = R.id.rl_bot;
      RelativeLayout rlBot = ViewBindings.findChildViewById(rootView, id);
      if (rlBot == null) {
        break missingId;
      }

      id = R.id.rl_changesecquestion;
      RelativeLayout rlChangesecquestion = ViewBindings.findChildViewById(rootView, id);
      if (rlChangesecquestion == null) {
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

      // Last check: only after this succeeds are all eleven looked-up references known to be
      // non-null, matching the @NonNull contract of the constructor.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new BackupActivityBinding((RelativeLayout) rootView, flAdplaceholder, ivBack,
          ivDropicon, ivIcon, ivNeedhelp, ivPrivacypolicy, relativeBackup, rlBot,
          rlChangesecquestion, toolbarTitle, toolbarTop, view);
    }
    // Example: if rl_bot is absent, the break happens with id equal to R.id.rl_bot, and the
    // message ends with its full resource name, com.mw.diary.secret.personal:id/rl_bot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
