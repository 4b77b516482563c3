/*
 * Gives typed access to the departments list screen: a title, a search field and a filter icon,
 * three included sub-layouts (an error block, an empty state and a shimmer placeholder), several
 * message and description containers, and two RecyclerViews. bind finds each child by id under the
 * root. For the three includes, it wraps the found view in that sub-layout's own binding, so the
 * result nests bindings rather than holding raw views. The private constructor runs only after
 * every lookup and nested bind succeeds, and getRoot returns the LinearLayout root.
 */
package ru.obvera.departments.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.departments.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.departments_list. Provides type safe access to views.
 */
public final class DepartmentsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabTitle;

  @NonNull
  public final EditText ldlEtSearch;

  @NonNull
  public final ImageView filterButton;

  /**
   * A binding object for the view included under ldl_inc_error, rather than the bare View.
   */
  @NonNull
  public final ViewErrorUiKitBinding ldlIncError;

  /**
   * Nested binding for the included empty state; its title and description are reached through
   * this object, not through top-level fields.
   */
  @NonNull
  public final DepartmentsListEmptyBinding ldlIncEmpty;

  /**
   * Nested binding for the shimmer include, which exposes only its root.
   */
  @NonNull
  public final DepartmentsListShimmerBinding ldlIncDepartmentsShimmer;

  @NonNull
  public final LinearLayout ldlLlErrorApi;

  @NonNull
  public final TextView ldlTvErrorApiMessage;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final LinearLayout ldlLlDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final LinearLayout ldlLlSuggestionNoFoundDescription;

  @NonNull
  public final LinearLayout clEmptyState;

  @NonNull
  public final TextView ldlTvEmptyDepartmentDescription;

  @NonNull
  public final RecyclerView ldlRvSuggestion;

  @NonNull
  public final RecyclerView ldlRvDepartments;

  /**
   * Receives binding objects for the three includes, not their views, and bind creates them before
   * this runs.
   */
  private DepartmentsListBinding(@NonNull LinearLayout rootView, @NonNull TextView tabTitle, @NonNull EditText ldlEtSearch, @NonNull ImageView filterButton, @NonNull ViewErrorUiKitBinding ldlIncError, @NonNull DepartmentsListEmptyBinding ldlIncEmpty, @NonNull DepartmentsListShimmerBinding ldlIncDepartmentsShimmer, @NonNull LinearLayout ldlLlErrorApi, @NonNull TextView ldlTvErrorApiMessage, @NonNull TextView tvError, @NonNull LinearLayout ldlLlDescription, @NonNull TextView tvDescription, @NonNull LinearLayout ldlLlSuggestionNoFoundDescription, @NonNull LinearLayout clEmptyState, @NonNull TextView ldlTvEmptyDepartmentDescription, @NonNull RecyclerView ldlRvSuggestion, @NonNull RecyclerView ldlRvDepartments) {
    this.rootView = rootView;
    this.tabTitle = tabTitle;
    this.ldlEtSearch = ldlEtSearch;
    this.filterButton = filterButton;
    this.ldlIncError = ldlIncError;
    this.ldlIncEmpty = ldlIncEmpty;
    this.ldlIncDepartmentsShimmer = ldlIncDepartmentsShimmer;
    this.ldlLlErrorApi = ldlLlErrorApi;
    this.ldlTvErrorApiMessage = ldlTvErrorApiMessage;
    this.tvError = tvError;
    this.ldlLlDescription = ldlLlDescription;
    this.tvDescription = tvDescription;
    this.ldlLlSuggestionNoFoundDescription = ldlLlSuggestionNoFoundDescription;
    this.clEmptyState = clEmptyState;
    this.ldlTvEmptyDepartmentDescription = ldlTvEmptyDepartmentDescription;
    this.ldlRvSuggestion = ldlRvSuggestion;
    this.ldlRvDepartments = ldlRvDepartments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root gets no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the list layout's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.departments_list, parent, false);
    // Attaches after inflating, and this path expects a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepartmentsListBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error after the block can name it.
    int id;
    missingId: {
      id = R.id.tab_title;
      TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.ldl_et_search;
      EditText ldlEtSearch = ViewBindings.findChildViewById(rootView, id);
      if (ldlEtSearch == null) {
        break missingId;
      }

      id = R.id.filter_button;
      ImageView filterButton = ViewBindings.findChildViewById(rootView, id);
      if (filterButton == null) {
        break missingId;
      }

      id = R.id.ldl_inc_error;
      // Found as a plain View because the id belongs to an include whose type comes from the
      // included layout.
      View ldlIncError = ViewBindings.findChildViewById(rootView, id);
      if (ldlIncError == null) {
        break missingId;
      }
      // Because the include is bound here, a problem inside it surfaces from that binding's own
      // bind and not through missingId.
      ViewErrorUiKitBinding binding_ldlIncError = ViewErrorUiKitBinding.bind(ldlIncError);

      id = R.id.ldl_inc_empty;
      View ldlIncEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ldlIncEmpty == null) {
        break missingId;
      }
      // DepartmentsListEmptyBinding.bind throws its own NullPointerException naming tv_title or
      // tv_description if either is absent inside this include.
      DepartmentsListEmptyBinding binding_ldlIncEmpty = DepartmentsListEmptyBinding.bind(ldlIncEmpty);

      id = R.id.ldl_inc_departments_shimmer;
      View ldlIncDepartmentsShimmer = ViewBindings.findChildViewById(rootView, id);
      if (ldlIncDepartmentsShimmer == null) {
        break missingId;
      }
      // The shimmer binding only casts its root, so the included view must be a LinearLayout or
      // this throws ClassCastException.
      DepartmentsListShimmerBinding binding_ldlIncDepartmentsShimmer = DepartmentsListShimmerBinding.bind(ldlIncDepartmentsShimmer);

      id = R.id.ldl_ll_error_api;
      LinearLayout ldlLlErrorApi = ViewBindings.findChildViewById(rootView, id);
      if (ldlLlErrorApi == null) {
        break missingId;
      }

      id = R.id.ldl_tv_error_api_message;
      TextView ldlTvErrorApiMessage = ViewBindings.findChildViewById(rootView, id);
      if (ldlTvErrorApiMessage == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.ldl_ll_description;
      LinearLayout ldlLlDescription = ViewBindings.findChildViewById(rootView, id);
      if (ldlLlDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.ldl_ll_suggestion_no_found_description;
      LinearLayout ldlLlSuggestionNoFoundDescription = ViewBindings.findChildViewById(rootView, id);
      if (ldlLlSuggestionNoFoundDescription == null) {
        break missingId;
      }

      id = R.id.cl_empty_state;
      LinearLayout clEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyState == null) {
        break missingId;
      }

      id = R.id.ldl_tv_empty_department_description;
      TextView ldlTvEmptyDepartmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (ldlTvEmptyDepartmentDescription == null) {
        break missingId;
      }

      id = R.id.ldl_rv_suggestion;
      RecyclerView ldlRvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (ldlRvSuggestion == null) {
        break missingId;
      }

      id = R.id.ldl_rv_departments;
      RecyclerView ldlRvDepartments = ViewBindings.findChildViewById(rootView, id);
      if (ldlRvDepartments == null) {
        break missingId;
      }

      // The nested bindings go in where the include views were found, and the root cast requires a
      // LinearLayout.
      return new DepartmentsListBinding((LinearLayout) rootView, tabTitle, ldlEtSearch, filterButton, binding_ldlIncError, binding_ldlIncEmpty, binding_ldlIncDepartmentsShimmer, ldlLlErrorApi, ldlTvErrorApiMessage, tvError, ldlLlDescription, tvDescription, ldlLlSuggestionNoFoundDescription, clEmptyState, ldlTvEmptyDepartmentDescription, ldlRvSuggestion, ldlRvDepartments);
    }
    // Reports the first missing id in lookup order: with tv_error absent, the text ends in
    // id/tv_error, and later views such as the RecyclerViews are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
