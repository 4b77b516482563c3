/*
 * Binds the two_ndfl layout, a LinearLayout with a toolbar, a details list, an included shimmer
 * block and an included error view. bind only casts the root. The constructor finds each child by
 * id and wraps the two included views in their own bindings: the shimmer through data binding, and
 * the error view through its binding class in the UI components package.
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
 * A view binding for R.layout.two_ndfl. Provides type safe access to views.
 */
public final class TwoNdflBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ftnRvDetails;

  @NonNull
  public final PersonalDocumentsListItemShimmerBinding ftnIncShimmer;

  @NonNull
  public final ru.obvera.uicomponents.binding.ViewErrorUiKitBinding ftnIncError;

  private TwoNdflBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    this.ftnRvDetails = rootView.findViewById(R.id.ftn_rv_details);
    // The shimmer binding comes from DataBindingUtil, through
    // PersonalDocumentsListItemShimmerBinding.bind on the child found under ftn_inc_shimmer.
    this.ftnIncShimmer = PersonalDocumentsListItemShimmerBinding.bind(rootView.findViewById(R.id.ftn_inc_shimmer));
    this.ftnIncError = ru.obvera.uicomponents.binding.ViewErrorUiKitBinding.bind(rootView.findViewById(R.id.ftn_inc_error));
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoNdflBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoNdflBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.two_ndfl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoNdflBinding bind(@NonNull View rootView) {
    // Requires a LinearLayout root. All child lookups happen in the constructor.
    return new TwoNdflBinding((android.widget.LinearLayout) rootView);
  }
}
