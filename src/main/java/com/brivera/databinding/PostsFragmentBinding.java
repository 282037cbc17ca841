/*
 * Binds the posts_fragment layout, whose root is a StateLayout, to a RecyclerView and a
 * SwipeRefreshLayout. The root serves as both the private root and the public stateLayout field,
 * so both name one view. bind looks up only the two children and throws naming the first absent
 * id.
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

import com.brivera.R;
import com.calnolor.statelayout.StateLayout;

public final class PostsFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private PostsFragmentBinding(@NonNull StateLayout rootView, @NonNull RecyclerView rvPosts, @NonNull StateLayout stateLayout, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.rvPosts = rvPosts;
    this.stateLayout = stateLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the view returned is the fragment root itself. The addView below
    // attaches it only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.posts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched, so a break leaves it naming the absent view. For example,
    // with rv_posts present and swipeRefresh missing, the message carries the swipeRefresh name.
    missingId: {
      id = R.id.rv_posts;
      RecyclerView rvPosts = rootView.findViewById(id);
      if (rvPosts == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a StateLayout fails with
      // ClassCastException, not the missing-id error.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      return new PostsFragmentBinding((StateLayout) rootView, rvPosts, stateLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
