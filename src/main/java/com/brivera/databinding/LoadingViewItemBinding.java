/*
 * Binds a row with an image and two text views under a ConstraintLayout root. bind resolves image,
 * text1 and textViewUserEmail in that order. It returns the binding only when all three are
 * present; otherwise it names the first absent one in a NullPointerException.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivera.R;

public final class LoadingViewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textViewUserEmail;

  private LoadingViewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image,
      @NonNull TextView text1, @NonNull TextView textViewUserEmail) {
    this.rootView = rootView;
    this.image = image;
    this.text1 = text1;
    this.textViewUserEmail = textViewUserEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens below on request, and then
    // parent must be non-null.
    View root = inflater.inflate(R.layout.loading_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break always leaves id naming the failed
    // view. For example, a missing text1 is reported even if textViewUserEmail is missing too.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textViewUserEmail;
      TextView textViewUserEmail = rootView.findViewById(id);
      if (textViewUserEmail == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found.
      return new LoadingViewItemBinding((ConstraintLayout) rootView, image, text1,
          textViewUserEmail);
    }
    // getResourceName maps the failed id to its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
