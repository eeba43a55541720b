/*
 * Binds the exit popup layout. bind resolves five children of the RelativeLayout root by id in
 * declaration order: three Buttons, a FrameLayout and a LinearLayout. It throws naming the first
 * child missing, and both inflate overloads read exit_popup before delegating to it. Click
 * handlers and any content for the FrameLayout are left to callers.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class ExitPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final LinearLayout llLists;

  @NonNull
  public final Button no;

  @NonNull
  public final Button yes;

  private ExitPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button cancel,
      @NonNull FrameLayout flAdplaceholder, @NonNull LinearLayout llLists, @NonNull Button no,
      @NonNull Button yes) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.flAdplaceholder = flAdplaceholder;
    this.llLists = llLists;
    this.no = no;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes wait until a caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; passing false keeps the returned view the popup
    // root that bind casts.
    View root = inflater.inflate(R.layout.exit_popup, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is invoked on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in this order and stop at the first absence. If no and yes were both missing,
    // the message would name no, because yes is never reached.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.ll_lists;
      LinearLayout llLists = ViewBindings.findChildViewById(rootView, id);
      if (llLists == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ExitPopupBinding((RelativeLayout) rootView, cancel, flAdplaceholder, llLists, no,
          yes);
    }
    // The numeric id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
