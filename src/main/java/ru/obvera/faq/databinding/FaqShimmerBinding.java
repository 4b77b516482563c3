/*
 * Wraps an inflated faq_shimmer layout and exposes only its LinearLayout root. bind performs no
 * child lookups. FaqSubcategoriesQuestionsBinding and FragmentFaqCategoryInfoBinding call it on
 * their included shimmer views.
 */
package ru.obvera.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.faq.R;

/**
 * A view binding for R.layout.faq_shimmer. Provides type safe access to views.
 */
public final class FaqShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FaqShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaqShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaqShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.faq_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaqShimmerBinding bind(@NonNull View rootView) {
    // There are no required children, so binding cannot fail with the missing-view exception; it
    // throws ClassCastException only when rootView is not a LinearLayout.
    return new FaqShimmerBinding((LinearLayout) rootView);
  }
}
