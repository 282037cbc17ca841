/*
 * Binds the sign-in sheet layout to typed view references. Both inflate overloads build the view
 * tree and hand its root to bind. bind looks up the button and both text fields by ID and stores
 * them with the root, so a layout missing any of the three IDs fails when the binding is created,
 * not later.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brivera.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class SignInSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final TextInputLayout fieldEmail;

  @NonNull
  public final TextInputLayout fieldPassword;

  private SignInSheetBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnSignIn, @NonNull TextInputLayout fieldEmail, @NonNull TextInputLayout fieldPassword) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.fieldEmail = fieldEmail;
    this.fieldPassword = fieldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but false, and attaching is done by hand below, so the parent
    // still supplies layout params in both cases.
    View root = inflater.inflate(R.layout.sign_in_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the missing ID, which the code after the
    // block turns into a resource name for the message. The root must be a LinearLayout for the
    // cast to succeed.
    missingId: {
      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.field_email;
      TextInputLayout fieldEmail = rootView.findViewById(id);
      if (fieldEmail == null) {
        break missingId;
      }

      id = R.id.field_password;
      TextInputLayout fieldPassword = rootView.findViewById(id);
      if (fieldPassword == null) {
        break missingId;
      }

      return new SignInSheetBinding((LinearLayout) rootView, btnSignIn, fieldEmail, fieldPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
