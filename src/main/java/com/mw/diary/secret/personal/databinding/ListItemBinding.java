/*
 * Wraps one inflated list_item layout in typed references to its views, so callers read fields
 * instead of searching by ID. Both inflate methods inflate the layout and hand the root to bind.
 * bind looks up eleven child views in a fixed order and builds the instance only when every one is
 * present. The parent field is not looked up; it is the root itself. If any lookup returns null,
 * bind stops there and throws a NullPointerException that names the first absent ID.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class ListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as parent, because bind passes the one cast root
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ViewCenter;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final ImageView ivBelow;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivUp;

  /**
   * Not found by ID: bind sets it to the root view itself, so parent and getRoot() return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final Switch switchThemes;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvTime;

  private ListItemBinding(@NonNull RelativeLayout rootView, @NonNull View ViewCenter,
      @NonNull RelativeLayout bottom, @NonNull ImageView ivBelow, @NonNull ImageView ivDelete,
      @NonNull ImageView ivUp, @NonNull RelativeLayout parent, @NonNull RelativeLayout relative,
      @NonNull RelativeLayout rlDelete, @NonNull Switch switchThemes, @NonNull RelativeLayout top,
      @NonNull TextView tvDay, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ViewCenter = ViewCenter;
    this.bottom = bottom;
    this.ivBelow = ivBelow;
    this.ivDelete = ivDelete;
    this.ivUp = ivUp;
    this.parent = parent;
    this.relative = relative;
    this.rlDelete = rlDelete;
    this.switchThemes = switchThemes;
    this.top = top;
    this.tvDay = tvDay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching, so no parent supplies layout
    // params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the next step, so the inflater never adds the view itself.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // absent view's ID and skips all later lookups. Example: if iv_delete is absent, the lookups
    // up to iv_below succeed, id equals R.id.iv_delete, and the exception names that resource.
    missingId: {
      id = R.id.View_center;
      View ViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (ViewCenter == null) {
        break missingId;
      }

      id = R.id.bottom;
      RelativeLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.iv_below;
      ImageView ivBelow = ViewBindings.findChildViewById(rootView, id);
      if (ivBelow == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      // The root must be a RelativeLayout. This cast throws ClassCastException otherwise, after
      // the first five lookups have already passed.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.rl_delete;
      RelativeLayout rlDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlDelete == null) {
        break missingId;
      }

      id = R.id.switch_themes;
      Switch switchThemes = ViewBindings.findChildViewById(rootView, id);
      if (switchThemes == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ListItemBinding((RelativeLayout) rootView, ViewCenter, bottom, ivBelow, ivDelete,
          ivUp, parent, relative, rlDelete, switchThemes, top, tvDay, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
