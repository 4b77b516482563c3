/*
 * Gives typed access to an interdepartmental-requests screen. It holds a toolbar, a list, three
 * nested state bindings (shimmer, empty state, consent state) and a documents button. bind checks
 * ids one after another and binds each nested block as soon as its view is found, so an error
 * inside a nested bind can come before later ids are checked. The button is found separately in
 * the constructor.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;

/**
 * A view binding for R.layout.interdepartmental_requests. Provides type safe access to views.
 */
public final class InterdepartmentalRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserActionsShimmerBinding firShimmer;

  @NonNull
  public final UserActionsEmptyStateBinding firEmptyState;

  @NonNull
  public final InterdepartmentalRequestsConsentStateBinding firConsentState;

  @NonNull
  public final RecyclerView firRv;

  /**
   * This field is not a constructor parameter. It is filled by findViewById in the constructor, so
   * bind does not check it.
   */
  @NonNull
  public final Button firDocuments;

  private InterdepartmentalRequestsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull UserActionsShimmerBinding firShimmer, @NonNull UserActionsEmptyStateBinding firEmptyState, @NonNull InterdepartmentalRequestsConsentStateBinding firConsentState, @NonNull RecyclerView firRv) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firShimmer = firShimmer;
    this.firEmptyState = firEmptyState;
    this.firConsentState = firConsentState;
    this.firRv = firRv;
    // The lookup runs on the root after the other fields are set. Whether it finds a view has no
    // effect on whether bind succeeds.
    this.firDocuments = rootView.findViewById(R.id.fir_documents);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterdepartmentalRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterdepartmentalRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, then added to parent only when attachToParent is
    // true, so it is never attached twice.
    View root = inflater.inflate(R.layout.interdepartmental_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterdepartmentalRequestsBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks here with id still set to the failed id. getResourceName then
    // turns that id into the name shown in the exception.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.fir_shimmer;
      View firShimmer = ViewBindings.findChildViewById(rootView, id);
      if (firShimmer == null) {
        break missingId;
      }
      UserActionsShimmerBinding binding_firShimmer = UserActionsShimmerBinding.bind(firShimmer);
      id = R.id.fir_empty_state;
      View firEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (firEmptyState == null) {
        break missingId;
      }
      UserActionsEmptyStateBinding binding_firEmptyState = UserActionsEmptyStateBinding.bind(firEmptyState);
      id = R.id.fir_consent_state;
      View firConsentState = ViewBindings.findChildViewById(rootView, id);
      if (firConsentState == null) {
        break missingId;
      }
      // InterdepartmentalRequestsConsentStateBinding.bind looks for accept and decline inside this
      // child. If either is missing, it throws its own NullPointerException naming that id before
      // fir_rv is checked.
      InterdepartmentalRequestsConsentStateBinding binding_firConsentState = InterdepartmentalRequestsConsentStateBinding.bind(firConsentState);
      id = R.id.fir_rv;
      RecyclerView firRv = ViewBindings.findChildViewById(rootView, id);
      if (firRv == null) {
        break missingId;
      }
      // The root is cast to LinearLayout. The nested bindings are already built at this point, and
      // the button lookup happens in the constructor.
      return new InterdepartmentalRequestsBinding((LinearLayout) rootView, toolbar, binding_firShimmer, binding_firEmptyState, binding_firConsentState, firRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
