/*
 * Binds the camera_list layout's two text views, camera and gallery, and a nested RelativeLayout.
 * inflate calls bind after optional attachment. bind resolves the three ids in order and throws a
 * NullPointerException naming the first one not found; otherwise it casts the root to
 * RelativeLayout for the returned binding.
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

public final class CameraListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView camera;

  @NonNull
  public final TextView gallery;

  /**
   * Looked up by R.id.relative_main, so it is a child view, separate from the private root.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  private CameraListBinding(@NonNull RelativeLayout rootView, @NonNull TextView camera,
      @NonNull TextView gallery, @NonNull RelativeLayout relativeMain) {
    this.rootView = rootView;
    this.camera = camera;
    this.gallery = gallery;
    this.relativeMain = relativeMain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated view as the return value; attaching is done by addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.camera_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraListBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so on a break it identifies the missing view.
    missingId: {
      id = R.id.camera;
      TextView camera = ViewBindings.findChildViewById(rootView, id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.gallery;
      TextView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      // All three children were found; a root that is not a RelativeLayout fails at this cast with
      // ClassCastException.
      return new CameraListBinding((RelativeLayout) rootView, camera, gallery, relativeMain);
    }
    // For example, if gallery is missing, the message names R.id.gallery by its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
