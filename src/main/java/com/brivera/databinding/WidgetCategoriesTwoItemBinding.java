/*
 * Binds the widget_categories_two_item layout, whose root view is itself the name text view, so no
 * child lookup takes place. The root and tvName fields hold the same MaterialTextView object.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.brivera.R;

public final class WidgetCategoriesTwoItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvName;

  private WidgetCategoriesTwoItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCategoriesTwoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCategoriesTwoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.widget_categories_two_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetCategoriesTwoItemBinding bind(@NonNull View rootView) {
    // A cast lets null through, so without this check a null root would be stored in both @NonNull
    // fields. Instead the call fails early with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole root is the name view, so a root that is not a MaterialTextView fails here with
    // ClassCastException.
    MaterialTextView tvName = (MaterialTextView) rootView;

    return new WidgetCategoriesTwoItemBinding((MaterialTextView) rootView, tvName);
  }
}
