/*
 * Gives typed access to a request-detail screen. It holds a toolbar, a shimmer block, a shared
 * error block, a scroll container and eight text views, including a separate title and value for
 * the answer date and a hint value. Inflating leads to bind, which checks ids in layout order and
 * binds the shimmer and error views as soon as each is found. The first id that cannot be found
 * ends the method with a NullPointerException naming that id.
 */
package ru.obvera.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding for R.layout.interdepartmental_requests_detail. Provides type safe access to views.
 */
public final class InterdepartmentalRequestsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final UserActionsShimmerBinding firdSflShimmer;

  @NonNull
  public final ViewErrorUiKitBinding firdVError;

  @NonNull
  public final NestedScrollView firdNsvContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView purpose;

  @NonNull
  public final TextView organization;

  @NonNull
  public final TextView informationProvides;

  @NonNull
  public final TextView requestDate;

  /**
   * The answer-date label and its value are two separate views, so the two fields can each be set
   * and shown on their own.
   */
  @NonNull
  public final TextView firdTvAnswerDateTitle;

  @NonNull
  public final TextView firdTvAnswerDateValue;

  @NonNull
  public final TextView firdTvHintValue;

  private InterdepartmentalRequestsDetailBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull UserActionsShimmerBinding firdSflShimmer, @NonNull ViewErrorUiKitBinding firdVError, @NonNull NestedScrollView firdNsvContainer, @NonNull TextView title, @NonNull TextView purpose, @NonNull TextView organization, @NonNull TextView informationProvides, @NonNull TextView requestDate, @NonNull TextView firdTvAnswerDateTitle, @NonNull TextView firdTvAnswerDateValue, @NonNull TextView firdTvHintValue) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.firdSflShimmer = firdSflShimmer;
    this.firdVError = firdVError;
    this.firdNsvContainer = firdNsvContainer;
    this.title = title;
    this.purpose = purpose;
    this.organization = organization;
    this.informationProvides = informationProvides;
    this.requestDate = requestDate;
    this.firdTvAnswerDateTitle = firdTvAnswerDateTitle;
    this.firdTvAnswerDateValue = firdTvAnswerDateValue;
    this.firdTvHintValue = firdTvHintValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InterdepartmentalRequestsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InterdepartmentalRequestsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent only supplies layout parameters. It is
    // added to parent afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.interdepartmental_requests_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InterdepartmentalRequestsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails breaks out with id still holding that view's id. For example, a layout
    // that lacks only fird_tv_hint_value passes eleven checks and then reports fird_tv_hint_value.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.fird_sfl_shimmer;
      View firdSflShimmerRoot = ViewBindings.findChildViewById(rootView, id);
      if (firdSflShimmerRoot == null) {
        break missingId;
      }
      // The shimmer binding is created right after its view is found. A failure inside it comes
      // before the error block and text views are looked up.
      UserActionsShimmerBinding firdSflShimmer = UserActionsShimmerBinding.bind(firdSflShimmerRoot);
      id = R.id.fird_v_error;
      View firdVErrorRoot = ViewBindings.findChildViewById(rootView, id);
      if (firdVErrorRoot == null) {
        break missingId;
      }
      // The error block comes from the shared UI components package and is bound at once. Any
      // failure there stops the method before the scroll container check.
      ViewErrorUiKitBinding firdVError = ViewErrorUiKitBinding.bind(firdVErrorRoot);
      id = R.id.fird_nsv_container;
      NestedScrollView firdNsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (firdNsvContainer == null) {
        break missingId;
      }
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
      id = R.id.organization;
      TextView organization = ViewBindings.findChildViewById(rootView, id);
      if (organization == null) {
        break missingId;
      }
      id = R.id.information_provides;
      TextView informationProvides = ViewBindings.findChildViewById(rootView, id);
      if (informationProvides == null) {
        break missingId;
      }
      id = R.id.request_date;
      TextView requestDate = ViewBindings.findChildViewById(rootView, id);
      if (requestDate == null) {
        break missingId;
      }
      id = R.id.fird_tv_answer_date_title;
      TextView firdTvAnswerDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (firdTvAnswerDateTitle == null) {
        break missingId;
      }
      id = R.id.fird_tv_answer_date_value;
      TextView firdTvAnswerDateValue = ViewBindings.findChildViewById(rootView, id);
      if (firdTvAnswerDateValue == null) {
        break missingId;
      }
      id = R.id.fird_tv_hint_value;
      TextView firdTvHintValue = ViewBindings.findChildViewById(rootView, id);
      if (firdTvHintValue == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. The arguments must stay in constructor order,
      // because eight of them are TextView and a swap would still compile.
      return new InterdepartmentalRequestsDetailBinding((LinearLayout) rootView, toolbar, firdSflShimmer, firdVError, firdNsvContainer, title, purpose, organization, informationProvides, requestDate, firdTvAnswerDateTitle, firdTvAnswerDateValue, firdTvHintValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
