/*
 * Wraps the shimmer placeholder root as a plain View with no child lookups, so bind accepts any
 * view and never throws. It has no inflate; it is built by bind from an existing view, as
 * EnterToSystemBinding does with fets_shimmer.
 */
package ru.obvera.profile.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for R.layout.enter_to_system_shimmer. Provides type safe access to views.
 */
public final class EnterToSystemShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private EnterToSystemShimmerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterToSystemShimmerBinding bind(@NonNull View rootView) {
    return new EnterToSystemShimmerBinding(rootView);
  }
}
