/*
 * Holds typed references for the category_list_fragment_widget layout: a loading placeholder, an
 * error block and the services list. bind finds the placeholder, then the error block, then the
 * list, and wraps the first two in their own bindings. The first missing id ends the lookup with a
 * NullPointerException that carries the id's name. The root must be a LinearLayout for the final
 * cast to succeed.
 */
package ru.obvera.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.services.R;

/**
 * A view binding for R.layout.category_list_fragment_widget. Provides type safe access to views.
 */
public final class CategoryListFragmentWidgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the shimmer placeholder; that binding holds only a root, so it adds no child checks.
   */
  @NonNull
  public final ServicesShimmerBinding fclwShimmer;

  @NonNull
  public final ServicesWidgetErrorBinding fclwError;

  @NonNull
  public final RecyclerView fclwRvServices;

  private CategoryListFragmentWidgetBinding(@NonNull LinearLayout rootView, @NonNull ServicesShimmerBinding fclwShimmer, @NonNull ServicesWidgetErrorBinding fclwError, @NonNull RecyclerView fclwRvServices) {
    this.rootView = rootView;
    this.fclwShimmer = fclwShimmer;
    this.fclwError = fclwError;
    this.fclwRvServices = fclwRvServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.category_list_fragment_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListFragmentWidgetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fclw_shimmer;
      View fclwShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fclwShimmer == null) {
        break missingId;
      }
      // ServicesShimmerBinding.bind casts the found view to LinearLayout, so the placeholder must
      // be a LinearLayout too.
      ServicesShimmerBinding binding_fclwShimmer = ServicesShimmerBinding.bind(fclwShimmer);

      id = R.id.fclw_error;
      View fclwError = ViewBindings.findChildViewById(rootView, id);
      if (fclwError == null) {
        break missingId;
      }
      // Wrapping the error block also requires its inner button, so a block without that button
      // fails inside this call.
      ServicesWidgetErrorBinding binding_fclwError = ServicesWidgetErrorBinding.bind(fclwError);

      id = R.id.fclw_rv_services;
      RecyclerView fclwRvServices = ViewBindings.findChildViewById(rootView, id);
      if (fclwRvServices == null) {
        break missingId;
      }

      return new CategoryListFragmentWidgetBinding((LinearLayout) rootView, binding_fclwShimmer, binding_fclwError, fclwRvServices);
    }
    // id holds the last id assigned before the break; for example, it is fclw_rv_services when
    // only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
