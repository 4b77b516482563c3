/*
 * Binds a layout whose only referenced view is its FrameLayout root. No children are looked up, so
 * bind cannot fail on a missing id and only checks the root's type through a cast. This lets the
 * loading layout be inflated and returned through the same ViewBinding interface as the other
 * layouts in this package.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.electronic_signature_loading. Provides type safe access to views.
 */
public final class ElectronicSignatureLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ElectronicSignatureLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ElectronicSignatureLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ElectronicSignatureLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.electronic_signature_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ElectronicSignatureLoadingBinding bind(@NonNull View rootView) {
    // Throws ClassCastException when the root is not a FrameLayout; no other check is made.
    return new ElectronicSignatureLoadingBinding((FrameLayout) rootView);
  }
}
