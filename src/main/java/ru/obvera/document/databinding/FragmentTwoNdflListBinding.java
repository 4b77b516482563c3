/*
 * Gives typed access to a list screen whose FrameLayout root holds a RecyclerView, a shimmer
 * placeholder and an error panel. Both inflate overloads end in bind, which casts the root and
 * passes it to the private constructor. The constructor looks up each child by id and wraps the
 * two included layouts in their own bindings.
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
 * A view binding for R.layout.fragment_two_ndfl_list. Provides type safe access to views.
 */
public final class FragmentTwoNdflListBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView ftnlRvContent;

  @NonNull
  public final PersonalDocumentsListItemShimmerBinding ftnlIncShimmer;

  @NonNull
  public final ru.obvera.uicomponents.binding.ViewErrorUiKitBinding ftnlIncError;

  /**
   * Each child is found under the given root only, so the root must come from
   * fragment_two_ndfl_list.
   */
  private FragmentTwoNdflListBinding(@NonNull android.widget.FrameLayout rootView) {
    this.rootView = rootView;
    this.ftnlRvContent = rootView.findViewById(R.id.ftnl_rv_content);
    this.ftnlIncShimmer = PersonalDocumentsListItemShimmerBinding.bind(rootView.findViewById(R.id.ftnl_inc_shimmer));
    this.ftnlIncError = ru.obvera.uicomponents.binding.ViewErrorUiKitBinding.bind(rootView.findViewById(R.id.ftnl_inc_error));
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTwoNdflListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTwoNdflListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView lets the parent supply layout
    // parameters while the caller decides on attaching.
    View root = inflater.inflate(R.layout.fragment_two_ndfl_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTwoNdflListBinding bind(@NonNull View rootView) {
    // The root view must be a FrameLayout, or the cast throws ClassCastException.
    return new FragmentTwoNdflListBinding((android.widget.FrameLayout) rootView);
  }
}
