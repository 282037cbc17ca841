/*
 * Gives typed access to the comment entry sheet under a ConstraintLayout root: a submit button, a
 * text input layout, an avatar, a linear progress indicator, a plain separator view and a name
 * label. It is created either through inflate, which delegates to bind, or directly through bind
 * on an existing root. bind resolves the six ids in declaration order and stops at the first
 * absent one, naming it in a NullPointerException.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.brivera.R;

public final class CommentSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * This is the TextInputLayout wrapper, not the edit text inside it; the inner field is reached
   * through its getEditText().
   */
  @NonNull
  public final TextInputLayout fieldComment;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final MaterialTextView tvName;

  private CommentSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull TextInputLayout fieldComment,
      @NonNull ShapeableImageView ivAvatar, @NonNull LinearProgressIndicator progressBar,
      @NonNull View separator, @NonNull MaterialTextView tvName) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.fieldComment = fieldComment;
    this.ivAvatar = ivAvatar;
    this.progressBar = progressBar;
    this.separator = separator;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the root pick up that parent's layout params.
    // The explicit addView below then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comment_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the missing view.
    // For example, a missing progress_bar leaves id at R.id.progress_bar, and the three views
    // already found are discarded.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.field_comment;
      TextInputLayout fieldComment = rootView.findViewById(id);
      if (fieldComment == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new CommentSheetBinding((ConstraintLayout) rootView, btnSubmit, fieldComment, ivAvatar,
          progressBar, separator, tvName);
    }
    // getResourceName gives the package-qualified name of the id, so the message shows a readable
    // name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
