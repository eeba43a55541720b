/*
 * Binds the customalert layout's title and two edit fields, answer and question. Both inflate
 * overloads end in bind, which looks up ed_answer, ed_question and title in that order. bind
 * treats the RelativeLayout root itself as rlAlert and throws a NullPointerException naming the
 * first missing id.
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

public final class CustomalertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edAnswer;

  @NonNull
  public final EditText edQuestion;

  /**
   * Same object as the private root, assigned by cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlAlert;

  @NonNull
  public final TextView title;

  private CustomalertBinding(@NonNull RelativeLayout rootView, @NonNull EditText edAnswer,
      @NonNull EditText edQuestion, @NonNull RelativeLayout rlAlert, @NonNull TextView title) {
    this.rootView = rootView;
    this.edAnswer = edAnswer;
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
  public static CustomalertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root; attaching is left to addView, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.customalert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomalertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ed_answer is checked before ed_question, so if both are absent only ed_answer is reported.
      id = R.id.ed_answer;
      EditText edAnswer = ViewBindings.findChildViewById(rootView, id);
      if (edAnswer == null) {
        break missingId;
      }

      id = R.id.ed_question;
      EditText edQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edQuestion == null) {
        break missingId;
      }

      // No lookup and no id update here; a root that is not a RelativeLayout throws
      // ClassCastException rather than the missing-view error.
      RelativeLayout rlAlert = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new CustomalertBinding((RelativeLayout) rootView, edAnswer, edQuestion, rlAlert, title);
    }
    // id still holds the lookup that broke out, for example R.id.title if only title is missing,
    // and getResourceName makes it readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
