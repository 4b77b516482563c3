/*
 * Gives typed access to the fragment_egrn_bill layout, a LinearLayout root holding a Toolbar, a
 * NestedScrollView, seven TextViews and three included sub-layouts. Plain views are stored as
 * found. For each included layout, its root is looked up and passed to that layout's own binding
 * class, so fbeIncError, fbeIncShimmer and fbeIncPayButton hold bindings rather than views. bind
 * walks all twelve IDs in order and builds the object only after the last one succeeds, and both
 * inflate overloads end in bind.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fragment_egrn_bill. Provides type safe access to views.
 */
public final class FragmentEgrnBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds a nested binding, not a view; bind builds it by passing the included root found under
   * R.id.fbe_inc_error to ViewErrorUiKitBinding.bind.
   */
  @NonNull
  public final ViewErrorUiKitBinding fbeIncError;

  /**
   * Nested binding built from the view found under R.id.fbe_inc_shimmer.
   */
  @NonNull
  public final LayoutBillShimmerBinding fbeIncShimmer;

  @NonNull
  public final NestedScrollView fbeNsv;

  @NonNull
  public final TextView billAddress;

  @NonNull
  public final TextView fbeTvAccrualProvider;

  @NonNull
  public final TextView fbeTvAccrualProviderContent;

  @NonNull
  public final TextView fbeTvDocument;

  @NonNull
  public final TextView fbeTvDocumentContent;

  @NonNull
  public final TextView fbeTvUin;

  @NonNull
  public final TextView fbeTvUinContent;

  /**
   * Nested binding built from the view found under R.id.fbe_inc_pay_button, which is the last ID
   * bind checks.
   */
  @NonNull
  public final LayoutPayButtonBinding fbeIncPayButton;

  private FragmentEgrnBillBinding(@NonNull LinearLayout rootView, @NonNull Toolbar toolbar, @NonNull ViewErrorUiKitBinding fbeIncError, @NonNull LayoutBillShimmerBinding fbeIncShimmer, @NonNull NestedScrollView fbeNsv, @NonNull TextView billAddress, @NonNull TextView fbeTvAccrualProvider, @NonNull TextView fbeTvAccrualProviderContent, @NonNull TextView fbeTvDocument, @NonNull TextView fbeTvDocumentContent, @NonNull TextView fbeTvUin, @NonNull TextView fbeTvUinContent, @NonNull LayoutPayButtonBinding fbeIncPayButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.fbeIncError = fbeIncError;
    this.fbeIncShimmer = fbeIncShimmer;
    this.fbeNsv = fbeNsv;
    this.billAddress = billAddress;
    this.fbeTvAccrualProvider = fbeTvAccrualProvider;
    this.fbeTvAccrualProviderContent = fbeTvAccrualProviderContent;
    this.fbeTvDocument = fbeTvDocument;
    this.fbeTvDocumentContent = fbeTvDocumentContent;
    this.fbeTvUin = fbeTvUin;
    this.fbeTvUinContent = fbeTvUinContent;
    this.fbeIncPayButton = fbeIncPayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEgrnBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEgrnBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so this returns the inflated LinearLayout rather than the
    // parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_egrn_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEgrnBillBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, including the three includes, so the error path always
    // names the first ID in this sequence that was not found.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.fbe_inc_error;
      // The include is first fetched as a plain View so that its presence can be checked here;
      // only then is the nested bind called, so a missing include is reported as fbe_inc_error by
      // this method.
      View fbeIncErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fbeIncErrorView == null) {
        break missingId;
      }
      ViewErrorUiKitBinding fbeIncError = ViewErrorUiKitBinding.bind(fbeIncErrorView);

      id = R.id.fbe_inc_shimmer;
      View fbeIncShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (fbeIncShimmerView == null) {
        break missingId;
      }
      // Converts the shimmer include's root into its own binding only after the null check above
      // has passed.
      LayoutBillShimmerBinding fbeIncShimmer = LayoutBillShimmerBinding.bind(fbeIncShimmerView);

      id = R.id.fbe_nsv;
      NestedScrollView fbeNsv = ViewBindings.findChildViewById(rootView, id);
      if (fbeNsv == null) {
        break missingId;
      }

      id = R.id.bill_address;
      TextView billAddress = ViewBindings.findChildViewById(rootView, id);
      if (billAddress == null) {
        break missingId;
      }

      id = R.id.fbe_tv_accrual_provider;
      TextView fbeTvAccrualProvider = ViewBindings.findChildViewById(rootView, id);
      if (fbeTvAccrualProvider == null) {
        break missingId;
      }

      id = R.id.fbe_tv_accrual_provider_content;
      TextView fbeTvAccrualProviderContent = ViewBindings.findChildViewById(rootView, id);
      if (fbeTvAccrualProviderContent == null) {
        break missingId;
      }

      id = R.id.fbe_tv_document;
      TextView fbeTvDocument = ViewBindings.findChildViewById(rootView, id);
      if (fbeTvDocument == null) {
        break missingId;
      }

      id = R.id.fbe_tv_document_content;
      TextView fbeTvDocumentContent = ViewBindings.findChildViewById(rootView, id);
      if (fbeTvDocumentContent == null) {
        break missingId;
      }

      id = R.id.fbe_tv_uin;
      TextView fbeTvUin = ViewBindings.findChildViewById(rootView, id);
      if (fbeTvUin == null) {
        break missingId;
      }

      id = R.id.fbe_tv_uin_content;
      TextView fbeTvUinContent = ViewBindings.findChildViewById(rootView, id);
      if (fbeTvUinContent == null) {
        break missingId;
      }

      id = R.id.fbe_inc_pay_button;
      View fbeIncPayButtonView = ViewBindings.findChildViewById(rootView, id);
      if (fbeIncPayButtonView == null) {
        break missingId;
      }
      // Same two-step pattern as the other includes: check that the view is present, then wrap it
      // in its binding.
      LayoutPayButtonBinding fbeIncPayButton = LayoutPayButtonBinding.bind(fbeIncPayButtonView);

      // All twelve lookups succeeded; the root passed to bind must be a LinearLayout for this
      // cast.
      return new FragmentEgrnBillBinding((LinearLayout) rootView, toolbar, fbeIncError, fbeIncShimmer, fbeNsv, billAddress, fbeTvAccrualProvider, fbeTvAccrualProviderContent, fbeTvDocument, fbeTvDocumentContent, fbeTvUin, fbeTvUinContent, fbeIncPayButton);
    }
    // Builds the message from the resource name of the ID that failed and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
