/*
 * Gives typed access to a consent screen. It holds a toolbar, a shimmer block, an error block from
 * the shared UI components package, a scroll container, six text views and two action buttons.
 * Both inflate overloads go through bind, which checks ids in layout order and wraps the shimmer
 * and error views in their own bindings as each is found. The first id that cannot be found ends
 * the method with a NullPointerException naming that id.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.profile.R;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.interdepartmental_requests_consent. Provides type safe access to views.
 */
public final class InterdepartmentalRequestsConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserActionsShimmerBinding fircSflShimmer;

  /**
   * The error block uses ViewErrorUiKitBinding from ru.obvera.uicomponents, so it follows the
   * rules of that package's binding rather than the ones here.
   */
  @NonNull
  public final ViewErrorUiKitBinding fircVError;

  @NonNull
  public final NestedScrollView fircNsvContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView actionWithPersonalData;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView expiredDate;

  @NonNull
  public final TextView createDate;

  @NonNull
  public final Button firstActionButton;

  @NonNull
  public final Button secondActionButton;

  /**
   * Only stores the views it is given. Every argument has already been checked and, where needed,
   * wrapped by bind.
   */
  private InterdepartmentalRequestsConsentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull UserActionsShimmerBinding fircSflShimmer, @NonNull ViewErrorUiKitBinding fircVError, @NonNull NestedScrollView fircNsvContainer, @NonNull TextView title, @NonNull TextView purpose, @NonNull TextView actionWithPersonalData, @NonNull TextView organization, @NonNull TextView expiredDate, @NonNull TextView createDate, @NonNull Button firstActionButton, @NonNull Button secondActionButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fircSflShimmer = fircSflShimmer;
    this.fircVError = fircVError;
    this.fircNsvContainer = fircNsvContainer;
    this.title = title;
    this.purpose = purpose;
    this.actionWithPersonalData = actionWithPersonalData;
    this.organization = organization;
    this.expiredDate = expiredDate;
    this.createDate = createDate;
    this.firstActionButton = firstActionButton;
    this.secondActionButton = secondActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterdepartmentalRequestsConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterdepartmentalRequestsConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added to parent only on request, so attachment
    // happens once at most.
    View root = inflater.inflate(R.layout.interdepartmental_requests_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterdepartmentalRequestsConsentBinding bind(@NonNull View rootView) {
    int id;
    // One shared exit serves all twelve lookups. If title and purpose were both missing, only
    // title would be reported, because the lookups stop at the first failure.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.firc_sfl_shimmer;
      View fircSflShimmerRoot = ViewBindings.findChildViewById(rootView, id);
      if (fircSflShimmerRoot == null) {
        break missingId;
      }
      // The shimmer view is wrapped right after it is found. Any failure inside
      // UserActionsShimmerBinding.bind happens before the error, scroll and text views are looked
      // up.
      UserActionsShimmerBinding fircSflShimmer = UserActionsShimmerBinding.bind(fircSflShimmerRoot);
      id = R.id.firc_v_error;
      View fircVErrorRoot = ViewBindings.findChildViewById(rootView, id);
      if (fircVErrorRoot == null) {
        break missingId;
      }
      // The error block is bound at once in the same way. A failure there stops the method before
      // firc_nsv_container is checked.
      ViewErrorUiKitBinding fircVError = ViewErrorUiKitBinding.bind(fircVErrorRoot);
      id = R.id.firc_nsv_container;
      NestedScrollView fircNsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (fircNsvContainer == null) {
        break missingId;
      }
      // Short ids such as title, purpose and organization are resolved through findChildViewById
      // on this root, so only a view under this root can fill these fields.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      id = R.id.purpose;
      TextView purpose = ViewBindings.findChildViewById(rootView, id);
      if (purpose == null) {
        break missingId;
      }
      id = R.id.action_with_personal_data;
      TextView actionWithPersonalData = ViewBindings.findChildViewById(rootView, id);
      if (actionWithPersonalData == null) {
        break missingId;
      }
      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }
      id = R.id.expired_date;
      TextView expiredDate = ViewBindings.findChildViewById(rootView, id);
      if (expiredDate == null) {
        break missingId;
      }
      id = R.id.create_date;
      TextView createDate = ViewBindings.findChildViewById(rootView, id);
      if (createDate == null) {
        break missingId;
      }
      id = R.id.first_action_button;
      Button firstActionButton = ViewBindings.findChildViewById(rootView, id);
      if (firstActionButton == null) {
        break missingId;
      }
      id = R.id.second_action_button;
      Button secondActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondActionButton == null) {
        break missingId;
      }
      // The cast requires a LinearLayout root, or it throws ClassCastException. Argument order
      // must match the constructor exactly, because many arguments share the type TextView.
      return new InterdepartmentalRequestsConsentBinding((LinearLayout) rootView, toolbar, fircSflShimmer, fircVError, fircNsvContainer, title, purpose, actionWithPersonalData, organization, expiredDate, createDate, firstActionButton, secondActionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
