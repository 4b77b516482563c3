/*
 * Gives typed access to an income and fees tab. Its FrameLayout root holds a NestedScrollView, an
 * IncomeAndTaxesStatusView, an item RecyclerView, a documents button, a shimmer placeholder and an
 * error panel. inflate leads to bind, which casts the root and hands it to the private constructor
 * for the id lookups.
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
 * A view binding for R.layout.income_and_fees_tab. Provides type safe access to views.
 */
public final class IncomeAndFeesTabBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.core.widget.NestedScrollView fiaftNsvContent;

  @NonNull
  public final ru.obvera.document.presentation.view.personalDocs.IncomeAndTaxesStatusView fiaftStatusView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView fiaftRvItems;

  @NonNull
  public final android.widget.Button fiaftBtnDocuments;

  @NonNull
  public final PersonalDocumentsListItemShimmerBinding fiaftIncShimmer;

  @NonNull
  public final ru.obvera.uicomponents.binding.ViewErrorUiKitBinding fiaftIncError;

  /**
   * findViewById searches the whole tree under the root, so each view is found at any depth, not
   * only among direct children.
   */
  private IncomeAndFeesTabBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    this.fiaftNsvContent = rootView.findViewById(R.id.fiaft_nsv_content);
    this.fiaftStatusView = rootView.findViewById(R.id.fiaft_status_view);
    this.fiaftRvItems = rootView.findViewById(R.id.fiaft_rv_items);
    this.fiaftBtnDocuments = rootView.findViewById(R.id.fiaft_btn_documents);
    // The two included layouts are wrapped in their own bindings built from the include views.
    this.fiaftIncShimmer = PersonalDocumentsListItemShimmerBinding.bind(rootView.findViewById(R.id.fiaft_inc_shimmer));
    this.fiaftIncError = ru.obvera.uicomponents.binding.ViewErrorUiKitBinding.bind(rootView.findViewById(R.id.fiaft_inc_error));
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomeAndFeesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncomeAndFeesTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the addView below attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.income_and_fees_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncomeAndFeesTabBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root is not a FrameLayout.
    return new IncomeAndFeesTabBinding((android.widget.FrameLayout) rootView);
  }
}
