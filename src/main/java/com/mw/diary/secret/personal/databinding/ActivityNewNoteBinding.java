/*
 * Wraps the views of the activity_new__note layout in typed, final fields so callers need no
 * repeated lookups. An instance comes either from inflate, which inflates the layout and hands the
 * new tree to bind, or from bind called directly on a tree inflated elsewhere. bind looks up every
 * required child by ID in a fixed order and throws on the first one that is absent, so any
 * instance it returns has all fields non-null. The layout's top RelativeLayout serves both as
 * getRoot's result and as the rlNewNote field.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class ActivityNewNoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ViewBottom;

  @NonNull
  public final View ViewCenter;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final EditText edText;

  @NonNull
  public final EditText edTitle;

  @NonNull
  public final CardView ivAddimg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivSmilies;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final RelativeLayout rlDate;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rlNewNote;

  @NonNull
  public final RelativeLayout rlText;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateformat;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to construct one, and it does so only after every lookup has
   * succeeded; the constructor just stores references and checks nothing.
   */
  private ActivityNewNoteBinding(@NonNull RelativeLayout rootView, @NonNull View ViewBottom,
      @NonNull View ViewCenter, @NonNull Button btnDelete, @NonNull Button btnSave,
      @NonNull Button btnShare, @NonNull EditText edText, @NonNull EditText edTitle,
      @NonNull CardView ivAddimg, @NonNull ImageView ivBack, @NonNull ImageView ivCamera,
      @NonNull ImageView ivKeyboard, @NonNull ImageView ivMore, @NonNull ImageView ivPic,
      @NonNull ImageView ivSmilies, @NonNull ImageView ivSpeaker, @NonNull RelativeLayout rlDate,
      @NonNull RelativeLayout rlNewNote, @NonNull RelativeLayout rlText,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlTop, @NonNull TextView toolbarTitle,
      @NonNull Toolbar toolbarTop, @NonNull TextView tvDate, @NonNull TextView tvDateformat,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ViewBottom = ViewBottom;
    this.ViewCenter = ViewCenter;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.edText = edText;
    this.edTitle = edTitle;
    this.ivAddimg = ivAddimg;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivKeyboard = ivKeyboard;
    this.ivMore = ivMore;
    this.ivPic = ivPic;
    this.ivSmilies = ivSmilies;
    this.ivSpeaker = ivSpeaker;
    this.rlDate = rlDate;
    this.rlNewNote = rlNewNote;
    this.rlText = rlText;
    this.rlTitle = rlTitle;
    this.rlTop = rlTop;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.tvDate = tvDate;
    this.tvDateformat = tvDateformat;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to be resolved against, and
    // the result is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the new root rather
    // than the parent; parent only supplies layout params here, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_new__note, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Labeled block: id is assigned before each lookup, so a break leaves id holding the ID of the
    // view that was missing, and only the return at the end of the block avoids the error path.
    missingId: {
      id = R.id.View_bottom;
      // findChildViewById searches the descendants of rootView for the ID and returns null when
      // none matches.
      View ViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (ViewBottom == null) {
        break missingId;
      }

      id = R.id.View_center;
      View ViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (ViewCenter == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ed_text;
      EditText edText = ViewBindings.findChildViewById(rootView, id);
      if (edText == null) {
        break missingId;
      }

      id = R.id.ed_title;
      EditText edTitle = ViewBindings.findChildViewById(rootView, id);
      if (edTitle == null) {
        break missingId;
      }

      id = R.id.iv_addimg;
      CardView ivAddimg = ViewBindings.findChildViewById(rootView, id);
      if (ivAddimg == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_keyboard;
      ImageView ivKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyboard == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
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

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.rl_date;
      RelativeLayout rlDate = ViewBindings.findChildViewById(rootView, id);
      if (rlDate == null) {
        break missingId;
      }

      // The root itself is taken by cast instead of by lookup; a root that is not a RelativeLayout
      // throws ClassCastException here, after the sixteen lookups above have already passed.
      RelativeLayout rlNewNote = (RelativeLayout) rootView;

      id = R.id.rl_text;
      RelativeLayout rlText = ViewBindings.findChildViewById(rootView, id);
      if (rlText == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_dateformat;
      TextView tvDateformat = ViewBindings.findChildViewById(rootView, id);
      if (tvDateformat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rlNewNote is passed twice, once as the root and once as the field of that name.
      return new ActivityNewNoteBinding(rlNewNote, ViewBottom, ViewCenter, btnDelete, btnSave,
          btnShare, edText, edTitle, ivAddimg, ivBack, ivCamera, ivKeyboard, ivMore, ivPic,
          ivSmilies, ivSpeaker, rlDate, rlNewNote, rlText, rlTitle, rlTop, toolbarTitle, toolbarTop,
          tvDate, tvDateformat, tvTime);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/name
    // form, so if tv_time were the missing view the message would end in ":id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Fails loudly instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
