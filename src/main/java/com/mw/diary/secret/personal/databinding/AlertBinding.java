/*
 * Binds the alert layout's title text and question field to typed fields. inflate always ends in
 * bind, which requires both children and treats the RelativeLayout root itself as rlAlert. bind
 * throws a NullPointerException naming the first id not found.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class AlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edQuestion;

  /**
   * Same object as the private root returned by getRoot; it is not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final TextView title;

  private AlertBinding(@NonNull RelativeLayout rootView, @NonNull EditText edQuestion,
      @NonNull RelativeLayout rlAlert, @NonNull TextView title) {
    this.rootView = rootView;
    this.edQuestion = edQuestion;
    this.rlAlert = rlAlert;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflated view as the return value; the optional attach happens
    // afterwards through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, ed_question before title, so if both are missing only
      // ed_question is reported.
      id = R.id.ed_question;
      EditText edQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edQuestion == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so id still holds R.id.ed_question here, and a
      // failed cast surfaces as ClassCastException.
      RelativeLayout rlAlert = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AlertBinding((RelativeLayout) rootView, edQuestion, rlAlert, title);
    }
    // id holds whichever lookup broke out; getResourceName turns it into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
