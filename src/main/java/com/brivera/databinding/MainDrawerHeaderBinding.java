/*
 * Binds the main_drawer_header layout, a LinearLayout root, to its sign-in button, its avatar, its
 * name and email text views and a userProfile container. inflate builds the tree and passes it to
 * bind, which looks up the five views in order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivera.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class MainDrawerHeaderBinding implements ViewBinding {
  /**
   * The root LinearLayout is exposed only through getRoot, and it is a different view from
   * userProfile, which is found by id below.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final LinearLayout userProfile;

  private MainDrawerHeaderBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSignIn, @NonNull ShapeableImageView ivAvatar, @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull LinearLayout userProfile) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.ivAvatar = ivAvatar;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.userProfile = userProfile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout params.
    // Attaching is done by the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDrawerHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup so that, after a break, id still holds the view that
    // was not found. With btn_sign_in and iv_avatar present but tv_email absent, the error names
    // tv_email.
    missingId: {
      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.user_profile;
      LinearLayout userProfile = rootView.findViewById(id);
      if (userProfile == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout, and any other root type fails here
      // with ClassCastException.
      return new MainDrawerHeaderBinding((LinearLayout) rootView, btnSignIn, ivAvatar, tvEmail, tvName, userProfile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
