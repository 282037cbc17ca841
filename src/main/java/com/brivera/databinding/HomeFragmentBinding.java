/*
 * Binds the home screen, whose root view is itself a StateLayout containing a SwipeRefreshLayout
 * and a widgets RecyclerView. bind looks up the list and the refresh layout by id and reuses the
 * root for stateLayout. As a result, getRoot() and stateLayout return the same object.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.calnolor.statelayout.StateLayout;
import com.brivera.R;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rvWidgets;

  /**
   * Same instance as getRoot(), taken from the cast of the root inside bind.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private HomeFragmentBinding(@NonNull StateLayout rootView, @NonNull RecyclerView rvWidgets,
      @NonNull StateLayout stateLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvWidgets = rvWidgets;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_widgets is checked before the root is cast. A root of another type that also lacks
      // rv_widgets therefore fails with the missing-view message rather than a ClassCastException.
      id = R.id.rv_widgets;
      RecyclerView rvWidgets = rootView.findViewById(id);
      if (rvWidgets == null) {
        break missingId;
      }

      // The root view itself is the state layout.
      StateLayout stateLayout = (StateLayout) rootView;

      // By this point the root has already been cast, so a missing swipeRefresh is reported only
      // for a root that really is a StateLayout.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new HomeFragmentBinding((StateLayout) rootView, rvWidgets, stateLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
