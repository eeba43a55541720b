/*
 * Binds the backupdialog layout's text view, cancel button, two image views and three nested
 * RelativeLayouts into final fields. inflate always delegates to bind after optional attachment.
 * bind checks seven ids in order and returns a binding only when all are found; otherwise it
 * throws a NullPointerException with the first missing resource name. Every field is a looked-up
 * child, so the root is reachable only through getRoot.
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

public final class BackupdialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backuptodrive;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivNeedhelp;

  @NonNull
  public final ImageView ivPrivacypolicy;

  /**
   * Found by R.id.relative under the root, so it is a descendant rather than the root itself.
   */
  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlChange;

  private BackupdialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView backuptodrive,
      @NonNull Button btnCancel, @NonNull ImageView ivNeedhelp, @NonNull ImageView ivPrivacypolicy,
      @NonNull RelativeLayout relative, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlChange) {
    this.rootView = rootView;
    this.backuptodrive = backuptodrive;
    this.btnCancel = btnCancel;
    this.ivNeedhelp = ivNeedhelp;
    this.ivPrivacypolicy = ivPrivacypolicy;
    this.relative = relative;
    this.rlBottom = rlBottom;
    this.rlChange = rlChange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackupdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, and no parent layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackupdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new view itself; attaching is left to addView, which requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.backupdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackupdialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.backuptodrive;
      TextView backuptodrive = ViewBindings.findChildViewById(rootView, id);
      if (backuptodrive == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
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

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_change;
      RelativeLayout rlChange = ViewBindings.findChildViewById(rootView, id);
      if (rlChange == null) {
        break missingId;
      }

      // The cast is the only type check on the root; a root that is not a RelativeLayout throws
      // ClassCastException here, after all lookups pass.
      return new BackupdialogBinding((RelativeLayout) rootView, backuptodrive, btnCancel,
          ivNeedhelp, ivPrivacypolicy, relative, rlBottom, rlChange);
    }
    // Only reached via break; for example, a missing btn_cancel leaves id at R.id.btn_cancel, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
