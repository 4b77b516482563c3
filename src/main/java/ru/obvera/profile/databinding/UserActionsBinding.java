/*
 * Binds the user actions screen: a toolbar, a pull-to-refresh container, the action list and two
 * included layouts, a loading shimmer and an empty state, each exposed through its own binding
 * class. inflate adds the root to the parent only on request and always hands it to bind. bind
 * looks up the five ids in a fixed order and returns a binding only when all are found. The first
 * missing one is reported by name in a NullPointerException. Showing or hiding the list, the
 * shimmer and the empty state is left to the code that holds the binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.user_actions. Provides type safe access to views.
 */
public final class UserActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView fuaRv;

  /**
   * Held as a binding of the included layout, so its inner views are reached through this field
   * rather than found again from the root.
   */
  @NonNull
  public final UserActionsShimmerBinding fuaShimmer;

  @NonNull
  public final UserActionsEmptyStateBinding fuaEmptyState;

  private UserActionsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull RecyclerView fuaRv,
      @NonNull UserActionsShimmerBinding fuaShimmer,
      @NonNull UserActionsEmptyStateBinding fuaEmptyState) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefresh = swipeRefresh;
    this.fuaRv = fuaRv;
    this.fuaShimmer = fuaShimmer;
    this.fuaEmptyState = fuaEmptyState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActionsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the id that was absent.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.fua_rv;
      RecyclerView fuaRv = ViewBindings.findChildViewById(rootView, id);
      if (fuaRv == null) {
        break missingId;
      }

      id = R.id.fua_shimmer;
      View fuaShimmer = ViewBindings.findChildViewById(rootView, id);
      if (fuaShimmer == null) {
        break missingId;
      }
      // The include's root is checked first, so a missing include is reported by this method; any
      // exception thrown by the included binding's own bind passes through unchanged.
      UserActionsShimmerBinding binding_fuaShimmer = UserActionsShimmerBinding.bind(fuaShimmer);

      id = R.id.fua_empty_state;
      View fuaEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (fuaEmptyState == null) {
        break missingId;
      }
      UserActionsEmptyStateBinding binding_fuaEmptyState = UserActionsEmptyStateBinding.bind(fuaEmptyState);

      // Both included bindings are created before this point, so when the empty state id is
      // missing, the shimmer binding has already been built and is discarded.
      return new UserActionsBinding((LinearLayout) rootView, toolbar, swipeRefresh, fuaRv,
          binding_fuaShimmer, binding_fuaEmptyState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
