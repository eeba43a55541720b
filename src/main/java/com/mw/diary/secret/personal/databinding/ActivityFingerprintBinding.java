/*
 * Binds the activity_fingerprint layout, whose root is a RelativeLayout holding an icon, a title,
 * a forgot-PIN text, and a PinLockView with its IndicatorDots. inflate creates the view tree and
 * hands it to bind. bind checks five child IDs in order and then fills the final fields through
 * the private constructor. If any ID is absent, bind throws with that ID's resource name instead
 * of returning a partly filled binding.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.mw.diary.secret.personal.R;

public final class ActivityFingerprintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root itself rather than a child, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout activityFingerprint;

  @NonNull
  public final ImageView icon;

  /**
   * Comes from the pinlockview library; bind only checks that a view with this ID exists and has
   * this type.
   */
  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvForgot;

  private ActivityFingerprintBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityFingerprint, @NonNull ImageView icon,
      @NonNull IndicatorDots indicatorDots, @NonNull PinLockView pinLockView,
      @NonNull TextView title, @NonNull TextView tvForgot) {
    this.rootView = rootView;
    this.activityFingerprint = activityFingerprint;
    this.icon = icon;
    this.indicatorDots = indicatorDots;
    this.pinLockView = pinLockView;
    this.title = title;
    this.tvForgot = tvForgot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so the inflater only uses parent to build the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_fingerprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before any ID is checked.
      RelativeLayout activityFingerprint = (RelativeLayout) rootView;

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      return new ActivityFingerprintBinding((RelativeLayout) rootView, activityFingerprint, icon,
          indicatorDots, pinLockView, title, tvForgot);
    }
    // Only the first missing ID is named: if pin_lock_view and title were both absent, the message
    // would mention pin_lock_view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
