/*
 * Binds the post_list_item layout, a ConstraintLayout root, to its seven child views: the featured
 * image, the title, date and category texts with their icons, and a menu button. inflate creates
 * the row and passes it to bind, which checks the children one by one and throws on the first
 * absent id. A binding therefore holds every view, or none is made.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivera.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class PostListItemBinding implements ViewBinding {
  /**
   * The root of the row, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final ImageView ivCategoryIcon;

  @NonNull
  public final ImageView ivDateIcon;

  @NonNull
  public final ShapeableImageView ivFeatured;

  @NonNull
  public final MaterialTextView tvCategory;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvTitle;

  private PostListItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnMenu, @NonNull ImageView ivCategoryIcon, @NonNull ImageView ivDateIcon, @NonNull ShapeableImageView ivFeatured, @NonNull MaterialTextView tvCategory, @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvTitle) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout params from XML are dropped; the three-argument overload
   * keeps them by passing a container.
   */
  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the row itself rather than parent. When
    // attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup lets the break carry the failing id out. If ivFeatured were
    // missing, id would be R.id.iv_featured and the three later lookups would be skipped.
    missingId: {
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
      ShapeableImageView ivFeatured = rootView.findViewById(id);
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

      return new PostListItemBinding((ConstraintLayout) rootView, btnMenu, ivCategoryIcon, ivDateIcon, ivFeatured, tvCategory, tvDate, tvTitle);
    }
    // This is reached only by a break, and the resource name makes the message readable rather
    // than a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
