/*
 * Wraps the shimmer placeholder layout, which has no child views to look up, so the binding holds
 * only its root. inflate builds the tree, and bind simply checks the root and casts it to
 * LinearLayout.
 */
package ru.obvera.departments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.departments.R;

/**
 * A view binding for R.layout.departments_list_shimmer. Provides type safe access to views.
 */
public final class DepartmentsListShimmerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;


  private DepartmentsListShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;

  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentsListShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentsListShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.departments_list_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentsListShimmerBinding bind(@NonNull View rootView) {
    // Guards the argument directly because there are no lookups that could fail; a null root
    // throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type throws ClassCastException here.
    return new DepartmentsListShimmerBinding((LinearLayout) rootView);
  }
}
