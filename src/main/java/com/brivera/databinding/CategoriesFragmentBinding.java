/*
 * Binds the categories screen layout in the same way as the bookmarks binding. The root
 * StateLayout doubles as the stateLayout field, and only the RecyclerView and the
 * SwipeRefreshLayout are looked up by id, with a NullPointerException naming the first one not
 * found.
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

public final class CategoriesFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private CategoriesFragmentBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull StateLayout stateLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoriesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters. The view is attached in the next step
    // only when attachToParent is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.categories_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoriesFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // rv_categories is checked first, so if both children are missing the message names it rather
    // than swipeRefresh.
    missingId: {
      id = R.id.rv_categories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      // There is no lookup: the root is cast to StateLayout, so this field and getRoot refer to
      // the same view, and a root of another type fails with ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new CategoriesFragmentBinding((StateLayout) rootView, rvCategories, stateLayout,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
