/*
 * Typed access to the fragment_fssp layout: a toolbar, included error and shimmer blocks, and
 * scrolling content with a description and six PaymentParamView rows. It also holds a links card,
 * a text view, two action cards from the same included layout, and an included pay button. bind
 * resolves all sixteen views in order and wraps each of the five includes in its own binding
 * class. It throws on the first id that is absent, and both inflate overloads end in bind.
 */
package ru.obvera.payment.binding;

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
import com.google.android.material.card.MaterialCardView;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.payment.view.PaymentParamView;
import ru.obvera.uicomponents.binding.ViewErrorUiKitBinding;

/**
 * A view binding for R.layout.fragment_fssp. Provides type safe access to views.
 */
public final class FsspBinding implements ViewBinding {
  /**
   * Layout root, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a Toolbar although its id is app_bar_layout; the view behind that id must be a
   * Toolbar, or bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar appBarLayout;

  @NonNull
  public final ViewErrorUiKitBinding ffIncErrorWidget;

  @NonNull
  public final LayoutBillShimmerBinding ffIncShimmer;

  @NonNull
  public final NestedScrollView ffNsvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final PaymentParamView tvFsspSum;

  @NonNull
  public final PaymentParamView tvProceedingNumber;

  @NonNull
  public final PaymentParamView tvDocument;

  @NonNull
  public final PaymentParamView tvDepartment;

  @NonNull
  public final PaymentParamView tvPhone;

  @NonNull
  public final PaymentParamView tvBailiff;

  @NonNull
  public final MaterialCardView linksCard;

  @NonNull
  public final TextView other;

  /**
   * Binding for the request action card; appealCard is a second instance of the same binding
   * class.
   */
  @NonNull
  public final LayoutFsspActionCardBinding requestCard;

  @NonNull
  public final LayoutFsspActionCardBinding appealCard;

  @NonNull
  public final LayoutPayButtonBinding ffIncPayButton;

  private FsspBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBarLayout, @NonNull ViewErrorUiKitBinding ffIncErrorWidget, @NonNull LayoutBillShimmerBinding ffIncShimmer, @NonNull NestedScrollView ffNsvContent, @NonNull TextView tvDescription, @NonNull PaymentParamView tvFsspSum, @NonNull PaymentParamView tvProceedingNumber, @NonNull PaymentParamView tvDocument, @NonNull PaymentParamView tvDepartment, @NonNull PaymentParamView tvPhone, @NonNull PaymentParamView tvBailiff, @NonNull MaterialCardView linksCard, @NonNull TextView other, @NonNull LayoutFsspActionCardBinding requestCard, @NonNull LayoutFsspActionCardBinding appealCard, @NonNull LayoutPayButtonBinding ffIncPayButton) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ffIncErrorWidget = ffIncErrorWidget;
    this.ffIncShimmer = ffIncShimmer;
    this.ffNsvContent = ffNsvContent;
    this.tvDescription = tvDescription;
    this.tvFsspSum = tvFsspSum;
    this.tvProceedingNumber = tvProceedingNumber;
    this.tvDocument = tvDocument;
    this.tvDepartment = tvDepartment;
    this.tvPhone = tvPhone;
    this.tvBailiff = tvBailiff;
    this.linksCard = linksCard;
    this.other = other;
    this.requestCard = requestCard;
    this.appealCard = appealCard;
    this.ffIncPayButton = ffIncPayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FsspBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FsspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; when attachToParent is true it is
    // added with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fssp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FsspBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup break straight to the throw, with id still naming
    // that view.
    missingId: {
      id = R.id.app_bar_layout;
      Toolbar appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.ff_inc_error_widget;
      // For an include, the id belongs to the include's root, which is found as a plain View and
      // then wrapped by the included layout's own bind.
      View ffIncErrorWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (ffIncErrorWidgetView == null) {
        break missingId;
      }
      // The error include is wrapped right after its lookup, so if this bind call throws, none of
      // the later ids are checked.
      ViewErrorUiKitBinding ffIncErrorWidget = ViewErrorUiKitBinding.bind(ffIncErrorWidgetView);

      id = R.id.ff_inc_shimmer;
      View ffIncShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (ffIncShimmerView == null) {
        break missingId;
      }
      LayoutBillShimmerBinding ffIncShimmer = LayoutBillShimmerBinding.bind(ffIncShimmerView);

      id = R.id.ff_nsv_content;
      NestedScrollView ffNsvContent = ViewBindings.findChildViewById(rootView, id);
      if (ffNsvContent == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fssp_sum;
      // Six PaymentParamView rows follow; each must be that class, or its assignment throws
      // ClassCastException.
      PaymentParamView tvFsspSum = ViewBindings.findChildViewById(rootView, id);
      if (tvFsspSum == null) {
        break missingId;
      }

      id = R.id.tv_proceeding_number;
      PaymentParamView tvProceedingNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProceedingNumber == null) {
        break missingId;
      }

      id = R.id.tv_document;
      PaymentParamView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tv_department;
      PaymentParamView tvDepartment = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      PaymentParamView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_bailiff;
      PaymentParamView tvBailiff = ViewBindings.findChildViewById(rootView, id);
      if (tvBailiff == null) {
        break missingId;
      }

      id = R.id.links_card;
      MaterialCardView linksCard = ViewBindings.findChildViewById(rootView, id);
      if (linksCard == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.request_card;
      View requestCardView = ViewBindings.findChildViewById(rootView, id);
      if (requestCardView == null) {
        break missingId;
      }
      // Bound from this card's own root view, so requestCard and appealCard wrap different view
      // trees.
      LayoutFsspActionCardBinding requestCard = LayoutFsspActionCardBinding.bind(requestCardView);

      id = R.id.appeal_card;
      View appealCardView = ViewBindings.findChildViewById(rootView, id);
      if (appealCardView == null) {
        break missingId;
      }
      LayoutFsspActionCardBinding appealCard = LayoutFsspActionCardBinding.bind(appealCardView);

      id = R.id.ff_inc_pay_button;
      View ffIncPayButtonView = ViewBindings.findChildViewById(rootView, id);
      if (ffIncPayButtonView == null) {
        break missingId;
      }
      LayoutPayButtonBinding ffIncPayButton = LayoutPayButtonBinding.bind(ffIncPayButtonView);

      // Reached only after all sixteen lookups succeed; the argument order must match the
      // constructor's parameter list, which has six PaymentParamView parameters in a row that the
      // compiler cannot tell apart.
      return new FsspBinding((LinearLayout) rootView, appBarLayout, ffIncErrorWidget, ffIncShimmer, ffNsvContent, tvDescription, tvFsspSum, tvProceedingNumber, tvDocument, tvDepartment, tvPhone, tvBailiff, linksCard, other, requestCard, appealCard, ffIncPayButton);
    }
    // Example: if the appeal card is absent, id is still R.id.appeal_card and its resource name
    // ends the message, while ff_inc_pay_button is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
