/*
 * Binds the billing layout's root and six child views to typed fields. inflate builds the view
 * tree from R.layout.activity_billing and hands its root to bind. bind looks up each id among the
 * root's descendants in a fixed order, and either builds the binding or throws with the name of
 * the first view it could not find. Callers take getRoot as the content view and use the public
 * fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mw.diary.secret.personal.R;

/**
 * Holds typed references to the billing screen's views. llMain carries a shape background, since
 * the screen tints it through GradientDrawable. Every field is non-null once built.
 */
public final class ActivityBillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final Button btnProduct;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView lvProducts;

  @NonNull
  public final Toolbar toolbarTop;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found.
   */
  private ActivityBillingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bannerContainer, @NonNull Button btnProduct,
      @NonNull ImageView ivBack, @NonNull LinearLayout llMain, @NonNull RecyclerView lvProducts,
      @NonNull Toolbar toolbarTop) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnProduct = btnProduct;
    this.ivBack = ivBack;
    this.llMain = llMain;
    this.lvProducts = lvProducts;
    this.toolbarTop = toolbarTop;
  }

  /**
   * Typed as RelativeLayout rather than View, so callers get the root's real type without a cast;
   * it is the same object that was passed to bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the root is added through
   * parent.addView. With a null parent, the root's layout_ attributes have no parent to resolve
   * against.
   */
  @NonNull
  public static ActivityBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_billing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillingBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each search, so after a break it names the first view not found.
    missingId: {
      id = R.id.banner_container;
      LinearLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btn_product;
      Button btnProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnProduct == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.lv_products;
      RecyclerView lvProducts = ViewBindings.findChildViewById(rootView, id);
      if (lvProducts == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      Toolbar toolbarTop = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTop == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-view error.
      return new ActivityBillingBinding((RelativeLayout) rootView, bannerContainer, btnProduct,
          ivBack, llMain, lvProducts, toolbarTop);
    }
    // Turns the missing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking both btn_product and lv_products fails on btn_product, since
    // btn_product is looked up first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
