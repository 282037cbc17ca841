/*
 * Wraps a layout whose only bound view is its ShimmerFrameLayout root. There are no child lookups,
 * so the binding just carries the typed root.
 */
package com.brivera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brivera.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  private LoadingViewBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflation path as the other bindings: parent supplies layout params, and attaching
    // happens only on request with a non-null parent.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // With no child ids to check, the only failure bind reports itself is a null root, thrown as a
    // NullPointerException with the message rootView. A non-null root of another type fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingViewBinding((ShimmerFrameLayout) rootView);
  }
}
