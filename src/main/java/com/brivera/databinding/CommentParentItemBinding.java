/*
 * Binds a comment row that wraps a nested comment body together with a reply button and a
 * RecyclerView for child items. bind looks up the button first, then the included body, which it
 * hands to CommentItemBinding.bind, and then the list. The result exposes the nested binding
 * rather than the raw body view, so a body that lacks one of its own views also makes this bind
 * fail.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.brivera.R;

public final class CommentParentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnReply;

  /**
   * A nested binding, so callers reach the body's avatar and text views through commentBody
   * without looking them up again.
   */
  @NonNull
  public final CommentItemBinding commentBody;

  @NonNull
  public final RecyclerView rvChildren;

  private CommentParentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnReply, @NonNull CommentItemBinding commentBody,
      @NonNull RecyclerView rvChildren) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.commentBody = commentBody;
    this.rvChildren = rvChildren;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comment_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentParentItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reply;
      MaterialButton btnReply = rootView.findViewById(id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.comment_body;
      // Fetched as a plain View because its root type is cast inside CommentItemBinding.bind.
      View commentBody = rootView.findViewById(id);
      if (commentBody == null) {
        break missingId;
      }
      // The body is bound before rv_children is looked up. If a view inside the body is missing,
      // the exception names that inner id, even when rv_children is also absent.
      CommentItemBinding binding_commentBody = CommentItemBinding.bind(commentBody);

      id = R.id.rv_children;
      RecyclerView rvChildren = rootView.findViewById(id);
      if (rvChildren == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children resolve, so a missing
      // child is reported before any ClassCastException.
      return new CommentParentItemBinding((ConstraintLayout) rootView, btnReply,
          binding_commentBody, rvChildren);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
