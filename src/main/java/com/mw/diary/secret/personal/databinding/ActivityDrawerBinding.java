/*
 * Binds the drawer layout: its DrawerLayout root, a NavigationView, and an included dashboard,
 * whose own views are bound by running ActivityDashboardBinding.bind on that subtree. Inflation
 * and lookup work as in the dashboard binding, and a view missing from either tree ends in a
 * NullPointerException that names its id.
 */
package com.mw.diary.secret.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.mw.diary.secret.personal.R;

public final class ActivityDrawerBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * A nested binding rather than a view; its getRoot is the view found under the dashboard id.
   */
  @NonNull
  public final ActivityDashboardBinding dashboard;

  /**
   * The same object as rootView, because bind takes it from a cast of the root.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityDrawerBinding(@NonNull DrawerLayout rootView,
      @NonNull ActivityDashboardBinding dashboard, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.dashboard = dashboard;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrawerBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.dashboard;
      View dashboard = ViewBindings.findChildViewById(rootView, id);
      if (dashboard == null) {
        break missingId;
      }
      // Binding the dashboard at this point means a view missing inside it throws from the nested
      // bind, naming that inner id, before nav_view is ever checked.
      ActivityDashboardBinding binding_dashboard = ActivityDashboardBinding.bind(dashboard);

      // The root must itself be a DrawerLayout, or this cast throws a ClassCastException instead
      // of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDrawerBinding((DrawerLayout) rootView, binding_dashboard, drawerLayout,
          navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
