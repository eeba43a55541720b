/*
 * Binds one row of the font list: a RelativeLayout root holding a CheckBox, an ImageView, a
 * RelativeLayout and a TextView. The inflate overloads read fontlist_item and delegate to bind.
 * bind finds the four children by id in order and throws naming the first one absent, and a caller
 * can also pass an already inflated row to bind directly.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class FontlistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvFont;

  private FontlistItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull ImageView ivPro, @NonNull RelativeLayout relative, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.cb = cb;
    this.ivPro = ivPro;
    this.relative = relative;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching here would make inflate return the parent,
    // not the row root.
    View root = inflater.inflate(R.layout.fontlist_item, parent, false);
    // Passing true with a null parent fails at addView, so a container is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontlistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If cb is present but iv_pro is absent, id ends as R.id.iv_pro and the exception names it.
      // relative and tv_font are then never looked up.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.iv_pro;
      ImageView ivPro = ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, id);
      if (relative == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FontlistItemBinding((RelativeLayout) rootView, cb, ivPro, relative, tvFont);
    }
    // Converts the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
