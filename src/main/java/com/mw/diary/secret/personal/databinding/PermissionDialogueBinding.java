/*
 * Binds the permission_dialogue layout, whose root is a CardView, to two AppCompatButton fields
 * and four TextView fields found by ID. Either inflate method inflates the layout and hands its
 * root to bind. bind looks up the six IDs in a fixed order, continue button first and consent
 * heading last. The first ID that yields no view ends the lookups and becomes a
 * NullPointerException naming that resource. Otherwise the CardView root and the six views are
 * stored in final fields.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class PermissionDialogueBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to CardView, so a layout with any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnConserContinue;

  @NonNull
  public final AppCompatButton btnConserExit;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvConsentHead;

  private PermissionDialogueBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnConserContinue, @NonNull AppCompatButton btnConserExit,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView9,
      @NonNull TextView tvConsentHead) {
    this.rootView = rootView;
    this.btnConserContinue = btnConserContinue;
    this.btnConserExit = btnConserExit;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.tvConsentHead = tvConsentHead;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the inflated CardView rather
    // than the parent. A true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.permission_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionDialogueBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before the lookup. For example, with textView2 absent, id stays
    // R.id.textView2, and textView9 and tvConsentHead are skipped.
    missingId: {
      id = R.id.btnConserContinue;
      AppCompatButton btnConserContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnConserContinue == null) {
        break missingId;
      }

      id = R.id.btnConserExit;
      AppCompatButton btnConserExit = ViewBindings.findChildViewById(rootView, id);
      if (btnConserExit == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tvConsentHead;
      TextView tvConsentHead = ViewBindings.findChildViewById(rootView, id);
      if (tvConsentHead == null) {
        break missingId;
      }

      return new PermissionDialogueBinding((CardView) rootView, btnConserContinue, btnConserExit,
          textView1, textView2, textView9, tvConsentHead);
    }
    // Reached only by a break from the block above. The ID is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
