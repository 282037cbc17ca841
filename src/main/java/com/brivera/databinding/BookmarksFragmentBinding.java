/*
 * Binds the bookmarks screen layout, whose root is a StateLayout holding a RecyclerView and a
 * SwipeRefreshLayout. The two children are looked up by id, and the method throws with the missing
 * id's name if either is absent.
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

public final class BookmarksFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rvBookmarks;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private BookmarksFragmentBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView rvBookmarks, @NonNull StateLayout stateLayout,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvBookmarks = rvBookmarks;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarksFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters; the next step attaches the view, and
    // only when asked to.
    View root = inflater.inflate(R.layout.bookmarks_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarksFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_bookmarks;
      RecyclerView rvBookmarks = rootView.findViewById(id);
      if (rvBookmarks == null) {
        break missingId;
      }

      // The stateLayout field is the root itself, taken by cast rather than lookup. It needs no
      // null check, and stateLayout and getRoot return the same object; a root of another type
      // throws ClassCastException.
      StateLayout stateLayout = (StateLayout) rootView;

      // This is looked up by R.id.swipeRefresh in camel case, not by the R.id.swipe_refresh that
      // the article binding uses.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new BookmarksFragmentBinding((StateLayout) rootView, rvBookmarks, stateLayout,
          swipeRefresh);
    }
    // id still holds the value assigned just before the break, which is the id of the view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
