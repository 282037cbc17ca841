/*
 * Binds the widget_categories_one layout, a LinearLayout root holding a category RecyclerView and
 * a title text view, to typed final fields. Both inflate overloads end in bind, and so does a
 * caller that already has the inflated view. Each child is therefore found once, and later code
 * reads fields instead of searching the view tree.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brivera.R;

public final class WidgetCategoriesOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final MaterialTextView tvTitle;

  private WidgetCategoriesOneBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCategoriesOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCategoriesOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, not the parent. The parent
    // still supplies layout params, and the explicit addView below keeps the attach step while
    // bind receives the right view.
    View root = inflater.inflate(R.layout.widget_categories_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCategoriesOneBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rv_categories;
      RecyclerView rvCategories = rootView.findViewById(id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WidgetCategoriesOneBinding((LinearLayout) rootView, rvCategories, tvTitle);
    }
    // id holds the last ID tried. With rv_categories found and tv_title absent, it is
    // R.id.tv_title, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
