/*
 * Holds typed references to the eleven child views of a diary list row whose root is a
 * RelativeLayout, so callers need not look them up by id again. Either inflate overload reads the
 * diarylist_item layout and passes its root to bind. bind finds each child by id in a fixed order
 * and calls the private constructor only once all are found, so every public field is set once and
 * is never null. Callers that already hold an inflated row, such as a recycled item view, can call
 * bind directly and skip inflation.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class DiarylistItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout
   * instead of plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView ivAddimg;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSmilies;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout rlDescription;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; each argument
   * is stored as given.
   */
  private DiarylistItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView ivAddimg,
      @NonNull ImageView ivPic, @NonNull ImageView ivSmilies, @NonNull LinearLayout llDate,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout rlDescription,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvMonth,
      @NonNull TextView tvTitle, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivAddimg = ivAddimg;
    this.ivPic = ivPic;
    this.ivSmilies = ivSmilies;
    this.llDate = llDate;
    this.relativeMain = relativeMain;
    this.rlDescription = rlDescription;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiarylistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiarylistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater uses parent only to build layout params.
    // Attaching is done below, which keeps bind receiving the layout root rather than the parent
    // that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.diarylist_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiarylistItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // findChildViewById searches only descendants of rootView, never rootView itself. If both
    // tv_date and tv_year were absent, id would hold R.id.tv_date when the block exits, because
    // lookups run top to bottom and stop at the first null.
    missingId: {
      id = R.id.iv_addimg;
      CardView ivAddimg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddimg == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_smilies;
      ImageView ivSmilies = ViewBindings.findChildViewById(rootView, id);
      if (ivSmilies == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.relative_main;
      RelativeLayout relativeMain = ViewBindings.findChildViewById(rootView, id);
      if (relativeMain == null) {
        break missingId;
      }

      id = R.id.rl_description;
      RelativeLayout rlDescription = ViewBindings.findChildViewById(rootView, id);
      if (rlDescription == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a RelativeLayout, for
      // example a view from another layout whose children happen to share these ids.
      return new DiarylistItemBinding((RelativeLayout) rootView, ivAddimg, ivPic, ivSmilies, llDate,
          relativeMain, rlDescription, tvDate, tvDescription, tvMonth, tvTitle, tvYear);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view that is missing instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
