/*
 * Binds the rounded toolbar layout: a RelativeLayout root holding a single TextView. The inflate
 * overloads read layout_custom_rounded_toolbar and delegate to bind, which resolves that TextView
 * by id and either returns the binding or throws with the id's resource name.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class LayoutCustomRoundedToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView llCustomToolBarTvTitle;

  private LayoutCustomRoundedToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView llCustomToolBarTvTitle) {
    this.rootView = rootView;
    this.llCustomToolBarTvTitle = llCustomToolBarTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomRoundedToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomRoundedToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the toolbar root, and attaching is handled by the
    // check below.
    View root = inflater.inflate(R.layout.layout_custom_rounded_toolbar, parent, false);
    // With attachToParent true, parent must be non-null for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomRoundedToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id is searched only among descendants, so it must be on a child of the root and not
      // on the root itself.
      id = R.id.ll_customToolBar_tvTitle;
      TextView llCustomToolBarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCustomToolBarTvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new LayoutCustomRoundedToolbarBinding((RelativeLayout) rootView, llCustomToolBarTvTitle);
    }
    // Turns the id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
