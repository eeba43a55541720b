/*
 * Binds one row of the language list: a RelativeLayout root holding a CheckBox, a RelativeLayout
 * and a TextView. It uses the ids cb, relative and tv_font, which the font list row also uses, but
 * not iv_pro. Because each bind searches only beneath its own root, the shared ids never cross
 * between the two row types. inflate reads languagelist_item and delegates to bind.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class LanguagelistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView tvFont;

  private LanguagelistItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cb,
      @NonNull RelativeLayout relative, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.cb = cb;
    this.relative = relative;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguagelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguagelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the returned view stays the row root for bind to
    // cast.
    View root = inflater.inflate(R.layout.languagelist_item, parent, false);
    // Callers asking to attach must supply a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguagelistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups go cb, relative, tv_font; a row missing both relative and tv_font reports
      // relative.
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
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

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new LanguagelistItemBinding((RelativeLayout) rootView, cb, relative, tvFont);
    }
    // The resource name of the failed id forms the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
