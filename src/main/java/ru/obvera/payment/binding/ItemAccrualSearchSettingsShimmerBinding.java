/*
 * Wraps a view whose root LinearLayout is also the only exposed view, so rootView and iasssLlRoot
 * hold the same object. Only bind is offered, so the view must be inflated elsewhere and passed
 * in.
 */
package ru.obvera.payment.binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import java.lang.NullPointerException;

/**
 * A view binding for R.layout.item_accrual_search_settings_shimmer. Provides type safe access to views.
 */
public final class ItemAccrualSearchSettingsShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout iasssLlRoot;

  private ItemAccrualSearchSettingsShimmerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout iasssLlRoot) {
    this.rootView = rootView;
    this.iasssLlRoot = iasssLlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccrualSearchSettingsShimmerBinding bind(@NonNull View rootView) {
    // Checked explicitly because casting null would succeed and store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout iasssLlRoot = (LinearLayout) rootView;
    return new ItemAccrualSearchSettingsShimmerBinding(iasssLlRoot, iasssLlRoot);
  }
}
