/*
 * Wraps the views of the activity_privacy layout in typed fields, including a nested binding for
 * the view with ID toolbar. inflate inflates the layout and passes it to bind. bind looks up eight
 * views and then the toolbar, and throws on the first ID it cannot find. It then wraps the toolbar
 * view with LayoutCustomRoundedToolbarBinding.bind before building the instance. getRoot returns
 * the layout's top RelativeLayout.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton acPPBtnAccept;

  @NonNull
  public final AppCompatButton acPPBtnDecline;

  @NonNull
  public final RelativeLayout acPPButtonsRoot;

  @NonNull
  public final CheckBox acPPCheckBox1;

  @NonNull
  public final CheckBox acPPCheckBox2;

  @NonNull
  public final CheckBox acPPCheckBox3;

  @NonNull
  public final RelativeLayout acPPTextViewsRoot;

  @NonNull
  public final TextView acPrivacyPolicyMessageTextView;

  @NonNull
  public final LayoutCustomRoundedToolbarBinding toolbar;

  /**
   * Private; only bind creates instances, after all nine lookups have succeeded.
   */
  private ActivityPrivacyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton acPPBtnAccept, @NonNull AppCompatButton acPPBtnDecline,
      @NonNull RelativeLayout acPPButtonsRoot, @NonNull CheckBox acPPCheckBox1,
      @NonNull CheckBox acPPCheckBox2, @NonNull CheckBox acPPCheckBox3,
      @NonNull RelativeLayout acPPTextViewsRoot,
      @NonNull TextView acPrivacyPolicyMessageTextView,
      @NonNull LayoutCustomRoundedToolbarBinding toolbar) {
    this.rootView = rootView;
    this.acPPBtnAccept = acPPBtnAccept;
    this.acPPBtnDecline = acPPBtnDecline;
    this.acPPButtonsRoot = acPPButtonsRoot;
    this.acPPCheckBox1 = acPPCheckBox1;
    this.acPPCheckBox2 = acPPCheckBox2;
    this.acPPCheckBox3 = acPPCheckBox3;
    this.acPPTextViewsRoot = acPPTextViewsRoot;
    this.acPrivacyPolicyMessageTextView = acPrivacyPolicyMessageTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the new root; attaching happens below
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Labeled block: each lookup sets id first, so a break leaves id holding the missing view's
    // ID.
    missingId: {
      id = R.id.acPP_btnAccept;
      AppCompatButton acPPBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (acPPBtnAccept == null) {
        break missingId;
      }

      id = R.id.acPP_btnDecline;
      AppCompatButton acPPBtnDecline = ViewBindings.findChildViewById(rootView, id);
      if (acPPBtnDecline == null) {
        break missingId;
      }

      id = R.id.acPP_ButtonsRoot;
      RelativeLayout acPPButtonsRoot = ViewBindings.findChildViewById(rootView, id);
      if (acPPButtonsRoot == null) {
        break missingId;
      }

      id = R.id.acPP_CheckBox1;
      CheckBox acPPCheckBox1 = ViewBindings.findChildViewById(rootView, id);
      if (acPPCheckBox1 == null) {
        break missingId;
      }

      id = R.id.acPP_CheckBox2;
      CheckBox acPPCheckBox2 = ViewBindings.findChildViewById(rootView, id);
      if (acPPCheckBox2 == null) {
        break missingId;
      }

      id = R.id.acPP_CheckBox3;
      CheckBox acPPCheckBox3 = ViewBindings.findChildViewById(rootView, id);
      if (acPPCheckBox3 == null) {
        break missingId;
      }

      id = R.id.acPP_textViewsRoot;
      RelativeLayout acPPTextViewsRoot = ViewBindings.findChildViewById(rootView, id);
      if (acPPTextViewsRoot == null) {
        break missingId;
      }

      id = R.id.acPrivacyPolicyMessage_textView;
      TextView acPrivacyPolicyMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (acPrivacyPolicyMessageTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is not stored directly but handed to the nested
      // binding's bind on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutCustomRoundedToolbarBinding binding_toolbar = LayoutCustomRoundedToolbarBinding.bind(toolbar);

      // Casting the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new ActivityPrivacyBinding((RelativeLayout) rootView, acPPBtnAccept, acPPBtnDecline,
          acPPButtonsRoot, acPPCheckBox1, acPPCheckBox2, acPPCheckBox3, acPPTextViewsRoot,
          acPrivacyPolicyMessageTextView, binding_toolbar);
    }
    // Reached only by a break; getResourceName gives the ID's package:type/name form, so a missing
    // acPP_CheckBox2 yields a message ending in ":id/acPP_CheckBox2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
