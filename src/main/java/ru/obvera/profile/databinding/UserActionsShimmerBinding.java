/*
 * Wraps the root of the shimmer placeholder layout without looking up any child, so bind accepts a
 * view of any type and never throws; inflating is left to the caller.
 */
package ru.obvera.profile.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for R.layout.user_actions_shimmer. Provides type safe access to views.
 */
public final class UserActionsShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private UserActionsShimmerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActionsShimmerBinding bind(@NonNull View rootView) {
    return new UserActionsShimmerBinding(rootView);
  }
}
