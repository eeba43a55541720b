/*
 * Binds the font dialog layout. bind resolves four children of the RelativeLayout root by id in a
 * fixed order: a LinearLayout, a RecyclerView, a RelativeLayout and a TextView. It constructs the
 * binding only when all four are present. The inflate overloads read font_dialogview and route
 * through bind, and the RecyclerView is returned with no adapter set here.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class FontDialogviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final RecyclerView recyclerviewView;

  @NonNull
  public final RelativeLayout rlEmojidialogview;

  @NonNull
  public final TextView tvFont;

  private FontDialogviewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull RecyclerView recyclerviewView,
      @NonNull RelativeLayout rlEmojidialogview, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.recyclerviewView = recyclerviewView;
    this.rlEmojidialogview = rlEmojidialogview;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FontDialogviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontDialogviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the check below, so the returned view is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.font_dialogview, parent, false);
    // attachToParent true requires a non-null parent for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontDialogviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with banner_container present but recyclerview_view absent, the block exits holding
    // R.id.recyclerview_view, and rl_emojidialogview and tv_font are not searched.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.recyclerview_view;
      RecyclerView recyclerviewView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewView == null) {
        break missingId;
      }

      // The emoji dialog binding looks up this same id, which is one app-wide integer. That causes
      // no clash, because each bind searches only beneath the root it is given.
      id = R.id.rl_emojidialogview;
      RelativeLayout rlEmojidialogview = ViewBindings.findChildViewById(rootView, id);
      if (rlEmojidialogview == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      // Casting requires a RelativeLayout root, matching getRoot's return type.
      return new FontDialogviewBinding((RelativeLayout) rootView, bannerContainer, recyclerviewView,
          rlEmojidialogview, tvFont);
    }
    // The id's resource name goes into the message so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
