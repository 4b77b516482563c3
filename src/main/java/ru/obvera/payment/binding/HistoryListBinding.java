/*
 * Binds the history_list layout: a FrameLayout root holding a NestedScrollView, a RecyclerView, a
 * shimmer LinearLayout, a FragmentContainerView and an included empty-state layout. inflate hands
 * the inflated tree to bind, which resolves the five children in a fixed order. It wraps the
 * include in its own ViewEmptyStateBinding and throws, naming the first id it cannot find.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.history_list. Provides type safe access to views.
 */
public final class HistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView fhlNsvScroll;

  @NonNull
  public final RecyclerView fhlRvList;

  @NonNull
  public final LinearLayout fhlLlShimmer;

  @NonNull
  public final FragmentContainerView fhlFcvErrorWidget;

  /**
   * Binding of the included view found under fhlEmptyState, created by ViewEmptyStateBinding.bind.
   */
  @NonNull
  public final ViewEmptyStateBinding fhlEmptyState;

  private HistoryListBinding(@NonNull FrameLayout rootView, @NonNull NestedScrollView fhlNsvScroll, @NonNull RecyclerView fhlRvList, @NonNull LinearLayout fhlLlShimmer, @NonNull FragmentContainerView fhlFcvErrorWidget, @NonNull ViewEmptyStateBinding fhlEmptyState) {
    this.rootView = rootView;
    this.fhlNsvScroll = fhlNsvScroll;
    this.fhlRvList = fhlRvList;
    this.fhlLlShimmer = fhlLlShimmer;
    this.fhlFcvErrorWidget = fhlFcvErrorWidget;
    this.fhlEmptyState = fhlEmptyState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached, so it gets layout params derived from
    // parent. Attaching, when asked for, is done by the addView below, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so breaking out of the block leaves id pointing at the
    // missing view. If fhlRvList is absent, for instance, fhlNsvScroll has already been found, id
    // equals R.id.fhlRvList and the thrown message names it.
    missingId: {
      id = R.id.fhlNsvScroll;
      NestedScrollView fhlNsvScroll = ViewBindings.findChildViewById(rootView, id);
      if (fhlNsvScroll == null) {
        break missingId;
      }
      id = R.id.fhlRvList;
      RecyclerView fhlRvList = ViewBindings.findChildViewById(rootView, id);
      if (fhlRvList == null) {
        break missingId;
      }
      id = R.id.fhlLlShimmer;
      LinearLayout fhlLlShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fhlLlShimmer == null) {
        break missingId;
      }
      id = R.id.fhlFcvErrorWidget;
      FragmentContainerView fhlFcvErrorWidget = ViewBindings.findChildViewById(rootView, id);
      if (fhlFcvErrorWidget == null) {
        break missingId;
      }
      id = R.id.fhlEmptyState;
      View fhlEmptyStateView = ViewBindings.findChildViewById(rootView, id);
      if (fhlEmptyStateView == null) {
        break missingId;
      }
      // Runs only after the four plain children are found, so the nested binding is always built
      // last.
      ViewEmptyStateBinding fhlEmptyState = ViewEmptyStateBinding.bind(fhlEmptyStateView);
      return new HistoryListBinding((FrameLayout) rootView, fhlNsvScroll, fhlRvList, fhlLlShimmer, fhlFcvErrorWidget, fhlEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
