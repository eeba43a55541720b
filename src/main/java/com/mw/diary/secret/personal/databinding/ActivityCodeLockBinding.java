/*
 * Binds the new-PIN layout's views to typed fields: the banner container, the Apply button, the
 * keypad and its indicator dots, the back icon and the toolbar, plus the root itself under a
 * second name. inflate turns R.layout.activity_code_lock into views and passes the root to bind.
 * bind checks each required id in a fixed order and either returns a complete binding or throws
 * naming the first view it could not find.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andrognito.pinlockview.IndicatorDots;
import com.andrognito.pinlockview.PinLockView;
import com.mw.diary.secret.personal.R;

/**
 * Holds typed references to the new PIN screen's views: the keypad, its dots and the Apply
 * button. An instance exists only if every lookup in bind succeeds.
 */
public final class ActivityCodeLockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final Button btnApply;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final RelativeLayout codeLockrelative;

  @NonNull
  public final IndicatorDots indicatorDots;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final PinLockView pinLockView;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Only bind calls this, after checking every view for null, so no field is ever null.
   */
  private ActivityCodeLockBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull Button btnApply,
      @NonNull RelativeLayout codeLockrelative, @NonNull IndicatorDots indicatorDots,
      @NonNull ImageView ivBack, @NonNull PinLockView pinLockView, @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnApply = btnApply;
    this.codeLockrelative = codeLockrelative;
    this.indicatorDots = indicatorDots;
    this.ivBack = ivBack;
    this.pinLockView = pinLockView;
    this.toolbarTop = toolbarTop;
  }

  /**
   * Returns the RelativeLayout at the top of the tree, which is the view to install as the content
   * view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_ attributes have no parent
   * to resolve against.
   */
  @NonNull
  public static ActivityCodeLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false and any attaching is done by the addView below, so root
    // stays the layout's own top view for bind to search.
    View root = inflater.inflate(R.layout.activity_code_lock, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCodeLockBinding bind(@NonNull View rootView) {
    // Records the id being checked, reused by the failure path.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, so indicator_dots is only checked
      // after banner_container and btn_apply pass.
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // codeLockrelative is the root itself, so it is cast rather than searched for among the
      // children.
      RelativeLayout codeLockrelative = (RelativeLayout) rootView;

      id = R.id.indicator_dots;
      IndicatorDots indicatorDots = ViewBindings.findChildViewById(rootView, id);
      if (indicatorDots == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.pin_lock_view;
      PinLockView pinLockView = ViewBindings.findChildViewById(rootView, id);
      if (pinLockView == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // Reached only when all six lookups found their view; both RelativeLayout arguments are
      // rootView itself.
      return new ActivityCodeLockBinding((RelativeLayout) rootView, bannerContainer, btnApply,
          codeLockrelative, indicatorDots, ivBack, pinLockView, toolbarTop);
    }
    // Turns the missing numeric id into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has every view before pin_lock_view but not pin_lock_view fails
    // with pin_lock_view's resource name, so no binding with null fields is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
