/*
 * Binds the widget_posts_three_item layout to typed fields. The layout is a MaterialCardView root
 * holding a menu button, category and date icons, a featured image, and category, date and title
 * text views. bind resolves the seven children, and both inflate overloads call it. The children
 * are stored in final fields so callers can fill one post item without repeated tree searches,
 * while getRoot returns the card itself.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.brivera.R;

public final class WidgetPostsThreeItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final ImageView ivDateIcon;

  @NonNull
  public final ImageView ivFeatured;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvTitle;

  private WidgetPostsThreeItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton btnMenu, @NonNull ImageView ivCategoryIcon,
      @NonNull ImageView ivDateIcon, @NonNull ImageView ivFeatured,
      @NonNull MaterialTextView tvCategory, @NonNull MaterialTextView tvDate,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.ivCategoryIcon = ivCategoryIcon;
    this.ivDateIcon = ivDateIcon;
    this.ivFeatured = ivFeatured;
    this.tvCategory = tvCategory;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetPostsThreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetPostsThreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the card root and not the parent; attaching is
    // done separately by addView.
    View root = inflater.inflate(R.layout.widget_posts_three_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetPostsThreeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The seven lookups run in this fixed order, and each one sets id first, so a failure
      // reports exactly the view that was missing. For example, with btn_menu and both icons
      // present but iv_featured absent, the fourth check breaks and the message names iv_featured.
      id = R.id.btn_menu;
      ImageButton btnMenu = rootView.findViewById(id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.iv_category_icon;
      ImageView ivCategoryIcon = rootView.findViewById(id);
      if (ivCategoryIcon == null) {
        break missingId;
      }

      id = R.id.iv_date_icon;
      ImageView ivDateIcon = rootView.findViewById(id);
      if (ivDateIcon == null) {
        break missingId;
      }

      id = R.id.iv_featured;
      ImageView ivFeatured = rootView.findViewById(id);
      if (ivFeatured == null) {
        break missingId;
      }

      id = R.id.tv_category;
      MaterialTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MaterialTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only once every child is found, so a root of another
      // type fails with ClassCastException rather than with the missing-view error.
      return new WidgetPostsThreeItemBinding((MaterialCardView) rootView, btnMenu, ivCategoryIcon,
          ivDateIcon, ivFeatured, tvCategory, tvDate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
