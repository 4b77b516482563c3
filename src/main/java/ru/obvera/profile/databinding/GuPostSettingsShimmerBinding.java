/*
 * Wraps one view that has no typed children: bind stores whatever view it is given without checks,
 * and with no inflate method and a private constructor, instances come only from bind on an
 * existing view.
 */
package ru.obvera.profile.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding for R.layout.gu_post_settings_shimmer. Provides type safe access to views.
 */
public final class GuPostSettingsShimmerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private GuPostSettingsShimmerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static GuPostSettingsShimmerBinding bind(@NonNull View rootView) {
    return new GuPostSettingsShimmerBinding(rootView);
  }
}
