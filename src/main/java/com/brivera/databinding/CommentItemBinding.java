/*
 * Holds typed references to the six child views of a single comment row under a ConstraintLayout
 * root: a guideline, an avatar image and four text views. Both inflate overloads end in bind,
 * which looks the views up in a fixed order. The first id that cannot be found ends the lookups
 * and is reported by resource name in a NullPointerException. CommentParentItemBinding also uses
 * this binding for its nested comment body.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.brivera.R;

public final class CommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, but bind still requires its id to be present like any other view.
   */
  @NonNull
  public final Guideline contentGuide;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final MaterialTextView tvDate;

  @NonNull
  public final MaterialTextView tvIsAuthor;

  @NonNull
  public final MaterialTextView tvName;

  private CommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline contentGuide,
      @NonNull ShapeableImageView ivAvatar, @NonNull MaterialTextView tvContent,
      @NonNull MaterialTextView tvDate, @NonNull MaterialTextView tvIsAuthor,
      @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.contentGuide = contentGuide;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvIsAuthor = tvIsAuthor;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to that
    // parent and keeps the inflated root as the value passed to bind. The parent is added to only
    // on request and must then be non-null.
    View root = inflater.inflate(R.layout.comment_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the shared error path. id is
    // assigned before each lookup, so after the break it still names the missing view. For
    // example, if tv_date is absent, the first three lookups succeed and the exception reports the
    // tv_date resource name.
    missingId: {
      id = R.id.content_guide;
      Guideline contentGuide = rootView.findViewById(id);
      if (contentGuide == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MaterialTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      MaterialTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_is_author;
      MaterialTextView tvIsAuthor = rootView.findViewById(id);
      if (tvIsAuthor == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. A root of any other type throws
      // ClassCastException here instead of the missing-view exception.
      return new CommentItemBinding((ConstraintLayout) rootView, contentGuide, ivAvatar, tvContent,
          tvDate, tvIsAuthor, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
