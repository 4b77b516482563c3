/*
 * Gives typed access to an item row with a LinearLayout root holding a title, an incomes text and
 * a TextView named itndVMenuTarget. inflate leads to bind, which casts the root and lets the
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
 * A view binding for R.layout.income_detail_item. Provides type safe access to views.
 */
public final class IncomeDetailItemBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView itndTvTitle;

  @NonNull
  public final android.widget.TextView itndTvIncomes;

  @NonNull
  public final android.widget.TextView itndVMenuTarget;

  /**
   * Lookups run under this root only, so it must come from income_detail_item.
   */
  private IncomeDetailItemBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.itndTvTitle = rootView.findViewById(R.id.itnd_tv_title);
    this.itndTvIncomes = rootView.findViewById(R.id.itnd_tv_incomes);
    this.itndVMenuTarget = rootView.findViewById(R.id.itnd_v_menu_target);
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeDetailItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.income_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeDetailItemBinding bind(@NonNull View rootView) {
    // Throws ClassCastException unless the root is a LinearLayout.
    return new IncomeDetailItemBinding((android.widget.LinearLayout) rootView);
  }
}
