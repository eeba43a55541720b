/*
 * Binds the views of the activity_export layout to typed fields so callers reach them without
 * doing their own ID lookups. A caller gets an instance from inflate, which inflates the layout
 * and passes the new root to bind, or calls bind directly on a tree that is already inflated. bind
 * looks up twenty required IDs in a fixed order. It either returns a binding that holds every one
 * of them plus the root, or throws an exception naming the first ID it could not find. All fields
 * are final and are set once in the private constructor, so a binding never changes after it is
 * built.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

public final class ActivityExportBinding implements ViewBinding {
  /**
   * The inflated layout root that getRoot returns; bind stores this same object in relativeMain as
   * well.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Comes from the ID View_center, whose capital first letter carries into the field name.
   */
  @NonNull
  public final View ViewCenter;

  @NonNull
  public final Button btnExport;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final CheckBox cb1;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView ivBack;

  /**
   * Never looked up by ID: bind stores the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout relativeMain;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final Toolbar toolbarTop;

  @NonNull
  public final TextView tvDescription;

  /**
   * tvEndDate and tvEnddate come from two different IDs, tv_end_date and tv_enddate, and are
   * separate views, so mixing them up when editing would bind the wrong text.
   */
  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEnddate;

  @NonNull
  public final TextView tvExportnotes;

  @NonNull
  public final TextView tvExporttopdf;

  @NonNull
  public final TextView tvExporttotext;

  @NonNull
  public final TextView tvLastdate;

  @NonNull
  public final TextView tvStartdate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, so each field
   * is non-null once an instance exists.
   */
  private ActivityExportBinding(@NonNull RelativeLayout rootView, @NonNull View ViewCenter,
      @NonNull Button btnExport, @NonNull CheckBox cb, @NonNull CheckBox cb1,
      @NonNull FrameLayout flAdplaceholder, @NonNull ImageView ivBack,
      @NonNull RelativeLayout relativeMain, @NonNull RelativeLayout rlBottom,
      @NonNull RelativeLayout rlTop, @NonNull TextView toolbarTitle, @NonNull Toolbar toolbarTop,
      @NonNull TextView tvDescription, @NonNull TextView tvEndDate, @NonNull TextView tvEnddate,
      @NonNull TextView tvExportnotes, @NonNull TextView tvExporttopdf,
      @NonNull TextView tvExporttotext, @NonNull TextView tvLastdate, @NonNull TextView tvStartdate,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ViewCenter = ViewCenter;
    this.btnExport = btnExport;
    this.cb = cb;
    this.cb1 = cb1;
    this.flAdplaceholder = flAdplaceholder;
    this.ivBack = ivBack;
    this.relativeMain = relativeMain;
    this.rlBottom = rlBottom;
    this.rlTop = rlTop;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTop = toolbarTop;
    this.tvDescription = tvDescription;
    this.tvEndDate = tvEndDate;
    this.tvEnddate = tvEnddate;
    this.tvExportnotes = tvExportnotes;
    this.tvExporttopdf = tvExporttopdf;
    this.tvExporttotext = tvExporttotext;
    this.tvLastdate = tvLastdate;
    this.tvStartdate = tvStartdate;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  /**
   * Required by ViewBinding; returns the root that bind cast to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActivityExportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are resolved against it, but the inflater
    // is told not to attach; attaching happens below through addView.
    View root = inflater.inflate(R.layout.activity_export, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts below throw ClassCastException; each child
   * must also be of the type its field declares.
   */
  @NonNull
  public static ActivityExportBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it still names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw that follows it; only a
    // pass where every lookup succeeds reaches the return.
    missingId: {
      id = R.id.View_center;
      View ViewCenter = ViewBindings.findChildViewById(rootView, id);
      if (ViewCenter == null) {
        break missingId;
      }

      id = R.id.btn_export;
      Button btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cb1;
      CheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.fl_adplaceholder;
      FrameLayout flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdplaceholder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is reused here rather than found by ID, because this field stands for the layout
      // root itself.
      RelativeLayout relativeMain = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_enddate;
      TextView tvEnddate = ViewBindings.findChildViewById(rootView, id);
      if (tvEnddate == null) {
        break missingId;
      }

      id = R.id.tv_exportnotes;
      TextView tvExportnotes = ViewBindings.findChildViewById(rootView, id);
      if (tvExportnotes == null) {
        break missingId;
      }

      id = R.id.tv_exporttopdf;
      TextView tvExporttopdf = ViewBindings.findChildViewById(rootView, id);
      if (tvExporttopdf == null) {
        break missingId;
      }

      id = R.id.tv_exporttotext;
      TextView tvExporttotext = ViewBindings.findChildViewById(rootView, id);
      if (tvExporttotext == null) {
        break missingId;
      }

      id = R.id.tv_lastdate;
      TextView tvLastdate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastdate == null) {
        break missingId;
      }

      id = R.id.tv_startdate;
      TextView tvStartdate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivityExportBinding((RelativeLayout) rootView, ViewCenter, btnExport, cb, cb1,
          flAdplaceholder, ivBack, relativeMain, rlBottom, rlTop, toolbarTitle, toolbarTop,
          tvDescription, tvEndDate, tvEnddate, tvExportnotes, tvExporttopdf, tvExporttotext,
          tvLastdate, tvStartdate, tvTitle, view);
    }
    // Turns the numeric ID into its resource name for the message; if both btn_export and cb were
    // absent, only btn_export would be reported, because the lookups stop at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
