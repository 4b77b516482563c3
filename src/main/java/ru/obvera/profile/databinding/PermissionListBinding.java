/*
 * Binds a permissions list layout: a LinearLayout root holding a toolbar, a shimmer container, the
 * permissions RecyclerView and an empty state container. bind resolves the four children in that
 * order and returns a binding only when each one exists. The first missing child ends in a
 * NullPointerException that names its resource. The binding only hands out the views; which of
 * shimmer, list or empty state is visible is left to callers.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.permission_list. Provides type safe access to views.
 */
public final class PermissionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout fwcLlShimmer;

  @NonNull
  public final RecyclerView fplRvPermissions;

  @NonNull
  public final LinearLayout fplLlEmptyState;

  private PermissionListBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull LinearLayout fwcLlShimmer, @NonNull RecyclerView fplRvPermissions, @NonNull LinearLayout fplLlEmptyState) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fwcLlShimmer = fwcLlShimmer;
    this.fplRvPermissions = fplRvPermissions;
    this.fplLlEmptyState = fplLlEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.permission_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PermissionListBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the code after the block knows which view failed;
    // for example, a layout with the toolbar and shimmer but no RecyclerView reports the
    // RecyclerView's resource name.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.fwc_ll_shimmer;
      LinearLayout fwcLlShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fwcLlShimmer == null) {
        break missingId;
      }
      id = R.id.fpl_rv_permissions;
      RecyclerView fplRvPermissions = ViewBindings.findChildViewById(rootView, id);
      if (fplRvPermissions == null) {
        break missingId;
      }
      id = R.id.fpl_ll_empty_state;
      LinearLayout fplLlEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fplLlEmptyState == null) {
        break missingId;
      }
      // All four children were found; the root itself must still be a LinearLayout for this cast.
      return new PermissionListBinding((LinearLayout) rootView, toolbar, fwcLlShimmer, fplRvPermissions, fplLlEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
