/*
 * Holds the views of an organization picker: a close button, a search field, a list and three
 * included sub-layouts. The constructor resolves plain views by id and wraps each included layout
 * in its own binding. One of these is a shimmer, and two use the same empty-state binding type.
 * Everything is resolved once in bind, reached directly or through inflate.
 */
package ru.obvera.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.obvera.feed.R;

/**
 * A view binding for R.layout.select_organization. Provides type safe access to views.
 */
public final class SelectOrganizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button fsoBtnClose;

  @NonNull
  public final EditText fsoEtSearch;

  @NonNull
  public final RecyclerView fsoRvOrganizations;

  @NonNull
  public final GepsDetailsShimmerBinding fsoIncludeShimmer;

  @NonNull
  public final ViewFinOrganizationsEmptyBinding fsoIncludeEmpty;

  /**
   * Same binding type as fsoIncludeEmpty but bound to a separately found view, so the two fields
   * wrap distinct views.
   */
  @NonNull
  public final ViewFinOrganizationsEmptyBinding fsoIncludeError;

  private SelectOrganizationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.fsoBtnClose = rootView.findViewById(R.id.fso_btn_close);
    this.fsoEtSearch = rootView.findViewById(R.id.fso_et_search);
    this.fsoRvOrganizations = rootView.findViewById(R.id.fso_rv_organizations);
    // Each included layout is bound by passing the view found under its id to the nested binding's
    // bind; these lookups are not checked for null first.
    this.fsoIncludeShimmer = GepsDetailsShimmerBinding.bind(rootView.findViewById(R.id.fso_include_shimmer));
    this.fsoIncludeEmpty = ViewFinOrganizationsEmptyBinding.bind(rootView.findViewById(R.id.fso_include_empty));
    this.fsoIncludeError = ViewFinOrganizationsEmptyBinding.bind(rootView.findViewById(R.id.fso_include_error));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOrganizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOrganizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_organization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOrganizationBinding bind(@NonNull View rootView) {
    return new SelectOrganizationBinding((LinearLayout) rootView);
  }
}
