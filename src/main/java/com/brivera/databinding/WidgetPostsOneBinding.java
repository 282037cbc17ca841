/*
 * Maps the widget_posts_one layout, a LinearLayout root with a posts RecyclerView and a plain
 * TextView title, onto final fields. A caller gets an instance from inflate, which creates the
 * view from the layout resource, or from bind over an existing view. Either way the fields are
 * filled once and never change afterwards.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivera.R;

public final class WidgetPostsOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final TextView tvTitle;

  private WidgetPostsOneBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvPosts,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvPosts = rvPosts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPostsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPostsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params during inflation. addView then
    // attaches the returned root if attachToParent is true.
    View root = inflater.inflate(R.layout.widget_posts_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPostsOneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_posts;
      RecyclerView rvPosts = rootView.findViewById(id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetPostsOneBinding((LinearLayout) rootView, rvPosts, tvTitle);
    }
    // This line is reached only through a break. id then names whichever of rv_posts or tv_title
    // was searched for last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
