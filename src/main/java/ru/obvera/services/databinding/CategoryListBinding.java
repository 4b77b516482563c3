/*
 * Holds typed references to the views of the category_list layout, so a screen can reach them
 * without repeated lookups. inflate creates the view tree and passes its root to bind. bind looks
 * up each required child by id in a fixed order and either builds the binding or throws, naming
 * the first id it could not find. The error area is wrapped in its own ServicesErrorViewBinding,
 * so that area's inner views are checked during the same bind.
 */
package ru.obvera.services.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.services.R;

/**
 * A view binding for R.layout.category_list. Provides type safe access to views.
 */
public final class CategoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fclFlRegionTutorial;

  @NonNull
  public final TextView fclWidgetRegion;

  @NonNull
  public final View fclShimmer;

  /**
   * Nested binding for the error area; its texts and repeat button are reached through this field.
   */
  @NonNull
  public final ServicesErrorViewBinding fclVError;

  @NonNull
  public final NestedScrollView fclNsvRoot;

  @NonNull
  public final RecyclerView fclRvCategoriesList;

  private CategoryListBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout fclFlRegionTutorial, @NonNull TextView fclWidgetRegion, @NonNull View fclShimmer, @NonNull ServicesErrorViewBinding fclVError, @NonNull NestedScrollView fclNsvRoot, @NonNull RecyclerView fclRvCategoriesList) {
    this.rootView = rootView;
    this.fclFlRegionTutorial = fclFlRegionTutorial;
    this.fclWidgetRegion = fclWidgetRegion;
    this.fclShimmer = fclShimmer;
    this.fclVError = fclVError;
    this.fclNsvRoot = fclNsvRoot;
    this.fclRvCategoriesList = fclRvCategoriesList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches with addView afterwards, so bind gets
    // the layout root rather than the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it still holds the id of the child
    // that was missing.
    int id;
    missingId: {
      id = R.id.fcl_fl_region_tutorial;
      FrameLayout fclFlRegionTutorial = ViewBindings.findChildViewById(rootView, id);
      if (fclFlRegionTutorial == null) {
        break missingId;
      }

      id = R.id.fcl_widget_region;
      TextView fclWidgetRegion = ViewBindings.findChildViewById(rootView, id);
      if (fclWidgetRegion == null) {
        break missingId;
      }

      id = R.id.fcl_shimmer;
      View fclShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fclShimmer == null) {
        break missingId;
      }

      id = R.id.fcl_v_error;
      View fclVError = ViewBindings.findChildViewById(rootView, id);
      if (fclVError == null) {
        break missingId;
      }
      // Binding the error area here also checks that area's own children, so a gap inside it
      // throws from ServicesErrorViewBinding.bind before the later ids are tried.
      ServicesErrorViewBinding binding_fclVError = ServicesErrorViewBinding.bind(fclVError);

      id = R.id.fcl_nsv_root;
      NestedScrollView fclNsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (fclNsvRoot == null) {
        break missingId;
      }

      id = R.id.fcl_rv_categories_list;
      RecyclerView fclRvCategoriesList = ViewBindings.findChildViewById(rootView, id);
      if (fclRvCategoriesList == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with any other top-level class fails here
      // with ClassCastException.
      return new CategoryListBinding((FrameLayout) rootView, fclFlRegionTutorial, fclWidgetRegion, fclShimmer, binding_fclVError, fclNsvRoot, fclRvCategoriesList);
    }
    // getResourceName turns the int id into its full resource name for the message; for example, a
    // missing region widget is reported as fcl_widget_region.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
