/*
 * Binds one billing_list_row view: a buy button, item and price texts, and two plain views.
 * inflate, with or without a parent, ends in bind. bind finds the five children in order and
 * throws a NullPointerException naming the first absent id; the binding is built only after all of
 * them are found. Passing a parent with attachToParent false gives the row the parent's layout
 * params without adding it.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

/**
 * Holds the views of R.layout.billing_list_row. Its root must be a LinearLayout.
 */
public final class BillingListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPrice;

  /**
   * viewTop and viewTopi are typed as plain View, so any widget class with those ids satisfies
   * bind.
   */
  @NonNull
  public final View viewTop;

  @NonNull
  public final View viewTopi;

  private BillingListRowBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull TextView tvItem, @NonNull TextView tvPrice, @NonNull View viewTop,
      @NonNull View viewTopi) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.tvItem = tvItem;
    this.tvPrice = tvPrice;
    this.viewTop = viewTop;
    this.viewTopi = viewTopi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillingListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillingListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; if attachToParent is true, the row is added by addView below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.billing_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillingListRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so a break leaves id on the failing one; btn_buy is
    // checked first and view_topi last.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      id = R.id.view_topi;
      View viewTopi = ViewBindings.findChildViewById(rootView, id);
      if (viewTopi == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups; a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new BillingListRowBinding((LinearLayout) rootView, btnBuy, tvItem, tvPrice, viewTop,
          viewTopi);
    }
    // Example: with tv_price missing, id stays R.id.tv_price and the message ends in its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
