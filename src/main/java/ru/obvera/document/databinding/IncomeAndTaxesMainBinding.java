/*
 * Gives typed access to the income and taxes main screen: a LinearLayout root with a toolbar, a
 * tab layout and a FrameLayout container. inflate calls bind, which casts the root and lets the
 * private constructor find the three views by id.
 */
package ru.obvera.document.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import ru.obvera.document.R;

/**
 * A view binding for R.layout.income_and_taxes_main. Provides type safe access to views.
 */
public final class IncomeAndTaxesMainBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.widget.FrameLayout container;

  private IncomeAndTaxesMainBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.tabLayout = rootView.findViewById(R.id.tab_layout);
    this.container = rootView.findViewById(R.id.container);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeAndTaxesMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeAndTaxesMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below is the only place the root joins the parent.
    View root = inflater.inflate(R.layout.income_and_taxes_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeAndTaxesMainBinding bind(@NonNull View rootView) {
    // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
    return new IncomeAndTaxesMainBinding((android.widget.LinearLayout) rootView);
  }
}
