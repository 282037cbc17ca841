/*
 * Binds the search_activity layout, a CoordinatorLayout root, to its toolbar, its SearchView, a
 * FragmentContainerView for history and a FrameLayout for results. inflate builds the tree and
 * passes it to bind, which resolves the four children by id in a fixed order and throws at the
 * first gap. Every field of a created binding is therefore set.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.brivera.R;

public final class SearchActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView historyFragmentContainer;

  @NonNull
  public final FrameLayout resultsContainer;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  private SearchActivityBinding(@NonNull CoordinatorLayout rootView, @NonNull FragmentContainerView historyFragmentContainer, @NonNull FrameLayout resultsContainer, @NonNull SearchView searchView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.historyFragmentContainer = historyFragmentContainer;
    this.resultsContainer = resultsContainer;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * This convenience form has no parent, so the root's XML layout params are not kept without a
   * container.
   */
  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: parent only supplies layout params, and attaching
    // happens in the step below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup, so a break carries the failing id. A layout without
    // searchView breaks on the third lookup and skips toolbar.
    missingId: {
      id = R.id.historyFragmentContainer;
      FragmentContainerView historyFragmentContainer = rootView.findViewById(id);
      if (historyFragmentContainer == null) {
        break missingId;
      }

      id = R.id.results_container;
      FrameLayout resultsContainer = rootView.findViewById(id);
      if (resultsContainer == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new SearchActivityBinding((CoordinatorLayout) rootView, historyFragmentContainer, resultsContainer, searchView, toolbar);
    }
    // Converts the remembered id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
