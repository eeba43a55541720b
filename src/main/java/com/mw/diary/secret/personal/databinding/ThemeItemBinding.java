/*
 * Binds the theme_item layout's RelativeLayout root and its two ImageViews, iv_pink and iv_pro,
 * found by ID. bind looks up iv_pink first, then iv_pro, and throws a NullPointerException naming
 * whichever is absent first.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class ThemeItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPink;

  @NonNull
  public final ImageView ivPro;

  private ThemeItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPink,
      @NonNull ImageView ivPro) {
    this.rootView = rootView;
    this.ivPink = ivPink;
    this.ivPro = ivPro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.theme_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeItemBinding bind(@NonNull View rootView) {
    int id;
    // If iv_pink is absent, id still holds R.id.iv_pink and iv_pro is never searched.
    missingId: {
      id = R.id.iv_pink;
      ImageView ivPink = ViewBindings.findChildViewById(rootView, id);
      if (ivPink == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ThemeItemBinding((RelativeLayout) rootView, ivPink, ivPro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
