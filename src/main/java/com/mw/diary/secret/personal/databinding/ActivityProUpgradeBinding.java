/*
 * Wraps the views of the activity_pro_upgrade layout in typed, final fields. inflate inflates the
 * layout and hands the tree to bind, and bind can also be called on a tree inflated elsewhere.
 * bind looks up twenty-five children by ID in declaration order and throws on the first one that
 * is absent, so every returned instance has all fields set. getRoot returns the layout's top
 * RelativeLayout, which is taken from the root by cast rather than by lookup.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class ActivityProUpgradeBinding implements ViewBinding {
  /**
   * Top of the tree; it has no lookup of its own in bind, being the passed-in root cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * The only LinearLayout among the bound views; the other containers are RelativeLayouts.
   */
  @NonNull
  public final LinearLayout llEmoji;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final RelativeLayout rlEmoji;

  @NonNull
  public final RelativeLayout rlEmojidialogview;

  /**
   * tick1 through tick7 are seven separate ImageView fields, each found by its own ID; there is no
   * array, so adding or removing one means changing the fields, the constructor signature and bind
   * together.
   */
  @NonNull
  public final ImageView tick1;

  @NonNull
  public final ImageView tick2;

  @NonNull
  public final ImageView tick3;

  @NonNull
  public final ImageView tick4;

  @NonNull
  public final ImageView tick5;

  @NonNull
  public final ImageView tick6;

  @NonNull
  public final ImageView tick7;

  @NonNull
  public final TextView tvBackup;

  @NonNull
  public final TextView tvExport;

  /**
   * tvFont and tvFonts are distinct fields bound to the distinct IDs tv_font and tv_fonts.
   */
  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvFonts;

  @NonNull
  public final TextView tvGetunlimited;

  @NonNull
  public final TextView tvLifetime;

  @NonNull
  public final TextView tvPremium;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvThemes;

  @NonNull
  public final TextView tvToall;

  /**
   * Private; only bind constructs instances, after all twenty-five lookups have passed. Arguments
   * are positional and many share a type, so a swap in the call from bind would still compile
   * while binding the wrong views.
   */
  private ActivityProUpgradeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnUpgrade, @NonNull ImageView ivEmoji, @NonNull LinearLayout llEmoji,
      @NonNull RelativeLayout rlBtn, @NonNull RelativeLayout rlEmoji,
      @NonNull RelativeLayout rlEmojidialogview, @NonNull ImageView tick1, @NonNull ImageView tick2,
      @NonNull ImageView tick3, @NonNull ImageView tick4, @NonNull ImageView tick5,
      @NonNull ImageView tick6, @NonNull ImageView tick7, @NonNull TextView tvBackup,
      @NonNull TextView tvExport, @NonNull TextView tvFont, @NonNull TextView tvFonts,
      @NonNull TextView tvGetunlimited, @NonNull TextView tvLifetime, @NonNull TextView tvPremium,
      @NonNull TextView tvPrice, @NonNull TextView tvRemove, @NonNull TextView tvThemes,
      @NonNull TextView tvToall) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnUpgrade = btnUpgrade;
    this.ivEmoji = ivEmoji;
    this.llEmoji = llEmoji;
    this.rlBtn = rlBtn;
    this.rlEmoji = rlEmoji;
    this.rlEmojidialogview = rlEmojidialogview;
    this.tick1 = tick1;
    this.tick2 = tick2;
    this.tick3 = tick3;
    this.tick4 = tick4;
    this.tick5 = tick5;
    this.tick6 = tick6;
    this.tick7 = tick7;
    this.tvBackup = tvBackup;
    this.tvExport = tvExport;
    this.tvFont = tvFont;
    this.tvFonts = tvFonts;
    this.tvGetunlimited = tvGetunlimited;
    this.tvLifetime = tvLifetime;
    this.tvPremium = tvPremium;
    this.tvPrice = tvPrice;
    this.tvRemove = tvRemove;
    this.tvThemes = tvThemes;
    this.tvToall = tvToall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received as its root.
    return rootView;
  }

  @NonNull
  public static ActivityProUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_* attributes are not resolved against any parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the new root rather than parent; parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_pro_upgrade, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProUpgradeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Labeled block: id is set before every lookup, so a break leaves it naming the missing view;
    // only the return at the end of the block skips the error path.
    missingId: {
      id = R.id.btn_later;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_upgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.ll_emoji;
      LinearLayout llEmoji = ViewBindings.findChildViewById(rootView, id);
      if (llEmoji == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.rl_emoji;
      RelativeLayout rlEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rlEmoji == null) {
        break missingId;
      }

      id = R.id.rl_emojidialogview;
      RelativeLayout rlEmojidialogview = ViewBindings.findChildViewById(rootView, id);
      if (rlEmojidialogview == null) {
        break missingId;
      }

      // The ticks are checked in order, so if tick3 and tick6 were both missing, only tick3 would
      // be reported.
      id = R.id.tick1;
      ImageView tick1 = ViewBindings.findChildViewById(rootView, id);
      if (tick1 == null) {
        break missingId;
      }

      id = R.id.tick2;
      ImageView tick2 = ViewBindings.findChildViewById(rootView, id);
      if (tick2 == null) {
        break missingId;
      }

      id = R.id.tick3;
      ImageView tick3 = ViewBindings.findChildViewById(rootView, id);
      if (tick3 == null) {
        break missingId;
      }

      id = R.id.tick4;
      ImageView tick4 = ViewBindings.findChildViewById(rootView, id);
      if (tick4 == null) {
        break missingId;
      }

      id = R.id.tick5;
      ImageView tick5 = ViewBindings.findChildViewById(rootView, id);
      if (tick5 == null) {
        break missingId;
      }

      id = R.id.tick6;
      ImageView tick6 = ViewBindings.findChildViewById(rootView, id);
      if (tick6 == null) {
        break missingId;
      }

      id = R.id.tick7;
      ImageView tick7 = ViewBindings.findChildViewById(rootView, id);
      if (tick7 == null) {
        break missingId;
      }

      id = R.id.tv_backup;
      TextView tvBackup = ViewBindings.findChildViewById(rootView, id);
      if (tvBackup == null) {
        break missingId;
      }

      id = R.id.tv_export;
      TextView tvExport = ViewBindings.findChildViewById(rootView, id);
      if (tvExport == null) {
        break missingId;
      }

      id = R.id.tv_font;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tv_fonts;
      TextView tvFonts = ViewBindings.findChildViewById(rootView, id);
      if (tvFonts == null) {
        break missingId;
      }

      id = R.id.tv_getunlimited;
      TextView tvGetunlimited = ViewBindings.findChildViewById(rootView, id);
      if (tvGetunlimited == null) {
        break missingId;
      }

      id = R.id.tv_lifetime;
      TextView tvLifetime = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetime == null) {
        break missingId;
      }

      id = R.id.tv_premium;
      TextView tvPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPremium == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_themes;
      TextView tvThemes = ViewBindings.findChildViewById(rootView, id);
      if (tvThemes == null) {
        break missingId;
      }

      id = R.id.tv_toall;
      TextView tvToall = ViewBindings.findChildViewById(rootView, id);
      if (tvToall == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout; this check comes only after
      // all lookups have succeeded.
      return new ActivityProUpgradeBinding((RelativeLayout) rootView, btnLater, btnUpgrade,
          ivEmoji, llEmoji, rlBtn, rlEmoji, rlEmojidialogview, tick1, tick2, tick3, tick4, tick5,
          tick6, tick7, tvBackup, tvExport, tvFont, tvFonts, tvGetunlimited, tvLifetime, tvPremium,
          tvPrice, tvRemove, tvThemes, tvToall);
    }
    // Reached only by a break; getResourceName returns the package:type/name form of the ID, so a
    // message ends in ":id/tv_price" when tv_price is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as an exception rather than returning null, which keeps every field
    // of a returned binding non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
