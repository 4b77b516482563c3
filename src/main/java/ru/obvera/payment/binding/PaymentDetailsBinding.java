/*
 * Binds the payment_details layout by finding each required view id under a LinearLayout root and
 * keeping the results in public final fields. The inflate overloads build the view tree and hand
 * its root to bind, which is the only place views are looked up; a caller with an already inflated
 * tree can call bind directly. Lookups run in a fixed order and stop at the first absent id, which
 * is named in a NullPointerException, so a returned binding has every field set. Four fields hold
 * nested bindings for included layouts rather than plain views.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.material.card.MaterialCardView;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.payment_details. Provides type safe access to views.
 */
public final class PaymentDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fpdToolbar;

  /**
   * A nested binding built from the include root found under fpd_inc_shimmer;
   * fpdIncShimmerAppealBanner holds a separate instance of the same class for another include.
   */
  @NonNull
  public final LayoutBillShimmerBinding fpdIncShimmer;

  /**
   * Nested binding from the ru.obvera.uicomponents package, built from the view found under
   * fpd_inc_error_widget.
   */
  @NonNull
  public final ViewErrorUiKitBinding fpdIncErrorWidget;

  @NonNull
  public final SwipeRefreshLayout fpdSrlRefresh;

  @NonNull
  public final NestedScrollView fpdNsvContent;

  @NonNull
  public final TextView fpdTvAmount;

  @NonNull
  public final TextView fpdTvStatus;

  @NonNull
  public final TextView fpdTvCommission;

  @NonNull
  public final MaterialCardView fpdMcvHint;

  @NonNull
  public final LayoutBillShimmerBinding fpdIncShimmerAppealBanner;

  @NonNull
  public final FrameLayout fpdWidgetContainer;

  /**
   * fpdIncRequest and fpdIncAppeal are two instances of the same link binding class, each built
   * from the view under its own id.
   */
  @NonNull
  public final LayoutPaymentDetailsLinkBinding fpdIncRequest;

  @NonNull
  public final LayoutPaymentDetailsLinkBinding fpdIncAppeal;

  @NonNull
  public final TextView fpdTvNotifications;

  @NonNull
  public final TextView fpdTvSupport;

  @NonNull
  public final LinearLayout fpdLlActions;

  @NonNull
  public final Button fpdBtnDownload;

  @NonNull
  public final Button fpdBtnSend;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every parameter;
   * the constructor itself checks nothing.
   */
  private PaymentDetailsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fpdToolbar, @NonNull LayoutBillShimmerBinding fpdIncShimmer, @NonNull ViewErrorUiKitBinding fpdIncErrorWidget, @NonNull SwipeRefreshLayout fpdSrlRefresh, @NonNull NestedScrollView fpdNsvContent, @NonNull TextView fpdTvAmount, @NonNull TextView fpdTvStatus, @NonNull TextView fpdTvCommission, @NonNull MaterialCardView fpdMcvHint, @NonNull LayoutBillShimmerBinding fpdIncShimmerAppealBanner, @NonNull FrameLayout fpdWidgetContainer, @NonNull LayoutPaymentDetailsLinkBinding fpdIncRequest, @NonNull LayoutPaymentDetailsLinkBinding fpdIncAppeal, @NonNull TextView fpdTvNotifications, @NonNull TextView fpdTvSupport, @NonNull LinearLayout fpdLlActions, @NonNull Button fpdBtnDownload, @NonNull Button fpdBtnSend) {
    this.rootView = rootView;
    this.fpdToolbar = fpdToolbar;
    this.fpdIncShimmer = fpdIncShimmer;
    this.fpdIncErrorWidget = fpdIncErrorWidget;
    this.fpdSrlRefresh = fpdSrlRefresh;
    this.fpdNsvContent = fpdNsvContent;
    this.fpdTvAmount = fpdTvAmount;
    this.fpdTvStatus = fpdTvStatus;
    this.fpdTvCommission = fpdTvCommission;
    this.fpdMcvHint = fpdMcvHint;
    this.fpdIncShimmerAppealBanner = fpdIncShimmerAppealBanner;
    this.fpdWidgetContainer = fpdWidgetContainer;
    this.fpdIncRequest = fpdIncRequest;
    this.fpdIncAppeal = fpdIncAppeal;
    this.fpdTvNotifications = fpdTvNotifications;
    this.fpdTvSupport = fpdTvSupport;
    this.fpdLlActions = fpdLlActions;
    this.fpdBtnDownload = fpdBtnDownload;
    this.fpdBtnSend = fpdBtnSend;
  }

  /**
   * Returns the same root bind received; the return type is LinearLayout because bind casts the
   * root to that type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root's layout attributes get no
   * LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only to make
    // LayoutParams and returns the layout's own root rather than parent; adding it by hand below
    // keeps bind working on that root.
    View root = inflater.inflate(R.layout.payment_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a failed lookup leaves the labelled block with id
    // still set to that id, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.fpd_toolbar;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; the assignment casts the result to Toolbar, so a view of another type under this
      // id throws ClassCastException instead of being reported missing.
      Toolbar fpdToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fpdToolbar == null) {
        break missingId;
      }

      id = R.id.fpd_inc_shimmer;
      View fpdIncShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (fpdIncShimmerView == null) {
        break missingId;
      }
      // The include's root view is wrapped by the included layout's own binding class; a missing
      // include root stops the search before that bind is called.
      LayoutBillShimmerBinding fpdIncShimmer = LayoutBillShimmerBinding.bind(fpdIncShimmerView);

      id = R.id.fpd_inc_error_widget;
      View fpdIncErrorWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (fpdIncErrorWidgetView == null) {
        break missingId;
      }
      ViewErrorUiKitBinding fpdIncErrorWidget = ViewErrorUiKitBinding.bind(fpdIncErrorWidgetView);

      id = R.id.fpd_srl_refresh;
      SwipeRefreshLayout fpdSrlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fpdSrlRefresh == null) {
        break missingId;
      }

      id = R.id.fpd_nsv_content;
      NestedScrollView fpdNsvContent = ViewBindings.findChildViewById(rootView, id);
      if (fpdNsvContent == null) {
        break missingId;
      }

      id = R.id.fpd_tv_amount;
      TextView fpdTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (fpdTvAmount == null) {
        break missingId;
      }

      id = R.id.fpd_tv_status;
      TextView fpdTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (fpdTvStatus == null) {
        break missingId;
      }

      id = R.id.fpd_tv_commission;
      TextView fpdTvCommission = ViewBindings.findChildViewById(rootView, id);
      if (fpdTvCommission == null) {
        break missingId;
      }

      id = R.id.fpd_mcv_hint;
      MaterialCardView fpdMcvHint = ViewBindings.findChildViewById(rootView, id);
      if (fpdMcvHint == null) {
        break missingId;
      }

      id = R.id.fpd_inc_shimmer_appeal_banner;
      View fpdIncShimmerAppealBannerView = ViewBindings.findChildViewById(rootView, id);
      if (fpdIncShimmerAppealBannerView == null) {
        break missingId;
      }
      // Same binding class as fpdIncShimmer, but built from the view under a different id, so the
      // two fields wrap different views.
      LayoutBillShimmerBinding fpdIncShimmerAppealBanner = LayoutBillShimmerBinding.bind(fpdIncShimmerAppealBannerView);

      id = R.id.fpd_widget_container;
      FrameLayout fpdWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (fpdWidgetContainer == null) {
        break missingId;
      }

      id = R.id.fpd_inc_request;
      View fpdIncRequestView = ViewBindings.findChildViewById(rootView, id);
      if (fpdIncRequestView == null) {
        break missingId;
      }
      LayoutPaymentDetailsLinkBinding fpdIncRequest = LayoutPaymentDetailsLinkBinding.bind(fpdIncRequestView);

      id = R.id.fpd_inc_appeal;
      View fpdIncAppealView = ViewBindings.findChildViewById(rootView, id);
      if (fpdIncAppealView == null) {
        break missingId;
      }
      LayoutPaymentDetailsLinkBinding fpdIncAppeal = LayoutPaymentDetailsLinkBinding.bind(fpdIncAppealView);

      id = R.id.fpd_tv_notifications;
      TextView fpdTvNotifications = ViewBindings.findChildViewById(rootView, id);
      if (fpdTvNotifications == null) {
        break missingId;
      }

      id = R.id.fpd_tv_support;
      TextView fpdTvSupport = ViewBindings.findChildViewById(rootView, id);
      if (fpdTvSupport == null) {
        break missingId;
      }

      id = R.id.fpd_ll_actions;
      LinearLayout fpdLlActions = ViewBindings.findChildViewById(rootView, id);
      if (fpdLlActions == null) {
        break missingId;
      }

      id = R.id.fpd_btn_download;
      Button fpdBtnDownload = ViewBindings.findChildViewById(rootView, id);
      if (fpdBtnDownload == null) {
        break missingId;
      }

      id = R.id.fpd_btn_send;
      Button fpdBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (fpdBtnSend == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups above returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new PaymentDetailsBinding((LinearLayout) rootView, fpdToolbar, fpdIncShimmer, fpdIncErrorWidget, fpdSrlRefresh, fpdNsvContent, fpdTvAmount, fpdTvStatus, fpdTvCommission, fpdMcvHint, fpdIncShimmerAppealBanner, fpdWidgetContainer, fpdIncRequest, fpdIncAppeal, fpdTvNotifications, fpdTvSupport, fpdLlActions, fpdBtnDownload, fpdBtnSend);
    }
    // Example: if the toolbar is found but fpd_inc_shimmer is absent, id still holds
    // R.id.fpd_inc_shimmer here, so the message gives that resource's full name and the ids later
    // in the order are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
