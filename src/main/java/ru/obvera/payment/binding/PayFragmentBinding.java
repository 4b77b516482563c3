/*
 * Gives typed access to the pay_fragment layout: a LinearLayout root with a toolbar, a scroll
 * view, cards, many text views, an input, a progress bar, pay buttons and frame containers, plus
 * four included sub-layouts, each wrapped in its own LayoutPayHtmlMessageBinding. Both inflate
 * overloads end in bind, which looks the 28 children up in declaration order. Each included view
 * is bound right after it is found, before later lookups run, so a failure inside a nested bind
 * can surface even when a later plain view is also missing. An instance exists only after every
 * lookup and nested bind has returned.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.pay_fragment. Provides type safe access to views.
 */
public final class PayFragmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; its LinearLayout type matches the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fpToolbar;

  @NonNull
  public final NestedScrollView fpScrollView;

  @NonNull
  public final MaterialCardView fpMcvPayInfoLoader;

  @NonNull
  public final MaterialCardView fpMcvPaymentInfoRoot;

  /**
   * Holds a nested binding, not a view: bind passes the view found under the paymentInfoExpanded
   * id to LayoutPayHtmlMessageBinding.bind and stores the result.
   */
  @NonNull
  public final LayoutPayHtmlMessageBinding paymentInfoExpanded;

  /**
   * Same binding type as paymentInfoExpanded, but built from the view under its own
   * paymentInfoCompact id.
   */
  @NonNull
  public final LayoutPayHtmlMessageBinding paymentInfoCompact;

  @NonNull
  public final TextView fpTvComment;

  @NonNull
  public final TextView tvPayDate;

  @NonNull
  public final TextView fpTvDiscount;

  @NonNull
  public final MaterialCardView fpMcvMultipayInfo;

  @NonNull
  public final TextView tvOtherBills;

  /**
   * This field and fpVPayHtmlMessage are the other two nested LayoutPayHtmlMessageBinding
   * instances, each built from the view under its own id.
   */
  @NonNull
  public final LayoutPayHtmlMessageBinding fpVMultipayHtmlMessage;

  @NonNull
  public final LayoutPayHtmlMessageBinding fpVPayHtmlMessage;

  @NonNull
  public final FrameLayout fpFLPartialPrice;

  /**
   * fpEtInput is a plain EditText, unlike the GuEditText used in the card and partial price
   * layouts.
   */
  @NonNull
  public final EditText fpEtInput;

  @NonNull
  public final FrameLayout fpFlPayWidget;

  @NonNull
  public final TextView fpTvInfoMessage;

  @NonNull
  public final TextView fpTvCheckRequisites;

  @NonNull
  public final TextView fpTvHintMessage;

  @NonNull
  public final TextView fpTvHintButtonText;

  @NonNull
  public final ProgressBar fpAdbPayProgress;

  @NonNull
  public final TextView fpTvRedirect;

  /**
   * fpBtnPay is a Button, while the other pay controls below are ImageButton or FrameLayout
   * fields.
   */
  @NonNull
  public final Button fpBtnPay;

  @NonNull
  public final ImageButton ibFirstPay;

  @NonNull
  public final ImageButton ibSecondPay;

  @NonNull
  public final ImageButton fpIbGpayButton;

  @NonNull
  public final ImageButton fpIbSpayButton;

  @NonNull
  public final FrameLayout fpFlYandexPayButton;

  /**
   * Twenty-nine positional parameters, many sharing a type (TextView, FrameLayout, ImageButton and
   * four LayoutPayHtmlMessageBinding), so the call in bind must match this order exactly; a
   * swapped pair would compile and wire the wrong views.
   */
  private PayFragmentBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fpToolbar, @NonNull NestedScrollView fpScrollView, @NonNull MaterialCardView fpMcvPayInfoLoader, @NonNull MaterialCardView fpMcvPaymentInfoRoot, @NonNull LayoutPayHtmlMessageBinding paymentInfoExpanded, @NonNull LayoutPayHtmlMessageBinding paymentInfoCompact, @NonNull TextView fpTvComment, @NonNull TextView tvPayDate, @NonNull TextView fpTvDiscount, @NonNull MaterialCardView fpMcvMultipayInfo, @NonNull TextView tvOtherBills, @NonNull LayoutPayHtmlMessageBinding fpVMultipayHtmlMessage, @NonNull LayoutPayHtmlMessageBinding fpVPayHtmlMessage, @NonNull FrameLayout fpFLPartialPrice, @NonNull EditText fpEtInput, @NonNull FrameLayout fpFlPayWidget, @NonNull TextView fpTvInfoMessage, @NonNull TextView fpTvCheckRequisites, @NonNull TextView fpTvHintMessage, @NonNull TextView fpTvHintButtonText, @NonNull ProgressBar fpAdbPayProgress, @NonNull TextView fpTvRedirect, @NonNull Button fpBtnPay, @NonNull ImageButton ibFirstPay, @NonNull ImageButton ibSecondPay, @NonNull ImageButton fpIbGpayButton, @NonNull ImageButton fpIbSpayButton, @NonNull FrameLayout fpFlYandexPayButton) {
    this.rootView = rootView;
    this.fpToolbar = fpToolbar;
    this.fpScrollView = fpScrollView;
    this.fpMcvPayInfoLoader = fpMcvPayInfoLoader;
    this.fpMcvPaymentInfoRoot = fpMcvPaymentInfoRoot;
    this.paymentInfoExpanded = paymentInfoExpanded;
    this.paymentInfoCompact = paymentInfoCompact;
    this.fpTvComment = fpTvComment;
    this.tvPayDate = tvPayDate;
    this.fpTvDiscount = fpTvDiscount;
    this.fpMcvMultipayInfo = fpMcvMultipayInfo;
    this.tvOtherBills = tvOtherBills;
    this.fpVMultipayHtmlMessage = fpVMultipayHtmlMessage;
    this.fpVPayHtmlMessage = fpVPayHtmlMessage;
    this.fpFLPartialPrice = fpFLPartialPrice;
    this.fpEtInput = fpEtInput;
    this.fpFlPayWidget = fpFlPayWidget;
    this.fpTvInfoMessage = fpTvInfoMessage;
    this.fpTvCheckRequisites = fpTvCheckRequisites;
    this.fpTvHintMessage = fpTvHintMessage;
    this.fpTvHintButtonText = fpTvHintButtonText;
    this.fpAdbPayProgress = fpAdbPayProgress;
    this.fpTvRedirect = fpTvRedirect;
    this.fpBtnPay = fpBtnPay;
    this.ibFirstPay = ibFirstPay;
    this.ibSecondPay = ibSecondPay;
    this.fpIbGpayButton = fpIbGpayButton;
    this.fpIbSpayButton = fpIbSpayButton;
    this.fpFlYandexPayButton = fpFlYandexPayButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params come from a container and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the addView below decides; attachToParent true with a
    // null parent fails at that addView.
    View root = inflater.inflate(R.layout.pay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id holding the first missing view; with
    // fpTvComment and fpBtnPay both absent, the message names fpTvComment because it is checked
    // earlier.
    missingId: {
      id = R.id.fpToolbar;
      Toolbar fpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fpToolbar == null) {
        break missingId;
      }

      // Typed as androidx NestedScrollView; a different view class under this id would throw
      // ClassCastException on assignment.
      id = R.id.fpScrollView;
      NestedScrollView fpScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fpScrollView == null) {
        break missingId;
      }

      id = R.id.fpMcvPayInfoLoader;
      MaterialCardView fpMcvPayInfoLoader = ViewBindings.findChildViewById(rootView, id);
      if (fpMcvPayInfoLoader == null) {
        break missingId;
      }

      id = R.id.fpMcvPaymentInfoRoot;
      MaterialCardView fpMcvPaymentInfoRoot = ViewBindings.findChildViewById(rootView, id);
      if (fpMcvPaymentInfoRoot == null) {
        break missingId;
      }

      id = R.id.paymentInfoExpanded;
      // Included layouts are looked up as plain View and then passed to the nested binding's bind.
      View paymentInfoExpanded = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoExpanded == null) {
        break missingId;
      }
      // The nested bind runs immediately; an exception it throws is not caught by this block, so
      // it leaves this method without the message built below.
      LayoutPayHtmlMessageBinding binding_paymentInfoExpanded = LayoutPayHtmlMessageBinding.bind(paymentInfoExpanded);

      id = R.id.paymentInfoCompact;
      View paymentInfoCompact = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoCompact == null) {
        break missingId;
      }
      // Second nested binding of the same type, built from the paymentInfoCompact view.
      LayoutPayHtmlMessageBinding binding_paymentInfoCompact = LayoutPayHtmlMessageBinding.bind(paymentInfoCompact);

      id = R.id.fpTvComment;
      TextView fpTvComment = ViewBindings.findChildViewById(rootView, id);
      if (fpTvComment == null) {
        break missingId;
      }

      id = R.id.tvPayDate;
      TextView tvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDate == null) {
        break missingId;
      }

      id = R.id.fpTvDiscount;
      TextView fpTvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (fpTvDiscount == null) {
        break missingId;
      }

      id = R.id.fpMcvMultipayInfo;
      MaterialCardView fpMcvMultipayInfo = ViewBindings.findChildViewById(rootView, id);
      if (fpMcvMultipayInfo == null) {
        break missingId;
      }

      id = R.id.tvOtherBills;
      TextView tvOtherBills = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBills == null) {
        break missingId;
      }

      id = R.id.fpVMultipayHtmlMessage;
      View fpVMultipayHtmlMessage = ViewBindings.findChildViewById(rootView, id);
      if (fpVMultipayHtmlMessage == null) {
        break missingId;
      }
      // Same pattern for the multipay message: find the included view, then bind it at once.
      LayoutPayHtmlMessageBinding binding_fpVMultipayHtmlMessage = LayoutPayHtmlMessageBinding.bind(fpVMultipayHtmlMessage);

      id = R.id.fpVPayHtmlMessage;
      View fpVPayHtmlMessage = ViewBindings.findChildViewById(rootView, id);
      if (fpVPayHtmlMessage == null) {
        break missingId;
      }
      // Last nested binding; the plain views after this are only reached if it returned normally.
      LayoutPayHtmlMessageBinding binding_fpVPayHtmlMessage = LayoutPayHtmlMessageBinding.bind(fpVPayHtmlMessage);

      id = R.id.fpFLPartialPrice;
      // fpFLPartialPrice keeps its upper-case FL in both the id and the field, unlike the fpFl ids
      // below, so a search for fpFlPartialPrice misses it.
      FrameLayout fpFLPartialPrice = ViewBindings.findChildViewById(rootView, id);
      if (fpFLPartialPrice == null) {
        break missingId;
      }

      id = R.id.fpEtInput;
      EditText fpEtInput = ViewBindings.findChildViewById(rootView, id);
      if (fpEtInput == null) {
        break missingId;
      }

      id = R.id.fpFlPayWidget;
      FrameLayout fpFlPayWidget = ViewBindings.findChildViewById(rootView, id);
      if (fpFlPayWidget == null) {
        break missingId;
      }

      id = R.id.fpTvInfoMessage;
      TextView fpTvInfoMessage = ViewBindings.findChildViewById(rootView, id);
      if (fpTvInfoMessage == null) {
        break missingId;
      }

      id = R.id.fpTvCheckRequisites;
      TextView fpTvCheckRequisites = ViewBindings.findChildViewById(rootView, id);
      if (fpTvCheckRequisites == null) {
        break missingId;
      }

      id = R.id.fpTvHintMessage;
      TextView fpTvHintMessage = ViewBindings.findChildViewById(rootView, id);
      if (fpTvHintMessage == null) {
        break missingId;
      }

      id = R.id.fpTvHintButtonText;
      TextView fpTvHintButtonText = ViewBindings.findChildViewById(rootView, id);
      if (fpTvHintButtonText == null) {
        break missingId;
      }

      // Looked up as a ProgressBar, so the view under fpAdbPayProgress must be a ProgressBar or a
      // subclass, or the assignment throws ClassCastException.
      id = R.id.fpAdbPayProgress;
      ProgressBar fpAdbPayProgress = ViewBindings.findChildViewById(rootView, id);
      if (fpAdbPayProgress == null) {
        break missingId;
      }

      id = R.id.fpTvRedirect;
      TextView fpTvRedirect = ViewBindings.findChildViewById(rootView, id);
      if (fpTvRedirect == null) {
        break missingId;
      }

      id = R.id.fpBtnPay;
      Button fpBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (fpBtnPay == null) {
        break missingId;
      }

      // The four image buttons are checked in this order, so the first missing among them decides
      // the reported id.
      id = R.id.ibFirstPay;
      ImageButton ibFirstPay = ViewBindings.findChildViewById(rootView, id);
      if (ibFirstPay == null) {
        break missingId;
      }

      id = R.id.ibSecondPay;
      ImageButton ibSecondPay = ViewBindings.findChildViewById(rootView, id);
      if (ibSecondPay == null) {
        break missingId;
      }

      id = R.id.fpIbGpayButton;
      ImageButton fpIbGpayButton = ViewBindings.findChildViewById(rootView, id);
      if (fpIbGpayButton == null) {
        break missingId;
      }

      id = R.id.fpIbSpayButton;
      ImageButton fpIbSpayButton = ViewBindings.findChildViewById(rootView, id);
      if (fpIbSpayButton == null) {
        break missingId;
      }

      id = R.id.fpFlYandexPayButton;
      FrameLayout fpFlYandexPayButton = ViewBindings.findChildViewById(rootView, id);
      if (fpFlYandexPayButton == null) {
        break missingId;
      }

      // The binding_ locals go in the slots of the included views; all other arguments are the
      // views found above, in constructor order.
      return new PayFragmentBinding((LinearLayout) rootView, fpToolbar, fpScrollView, fpMcvPayInfoLoader, fpMcvPaymentInfoRoot, binding_paymentInfoExpanded, binding_paymentInfoCompact, fpTvComment, tvPayDate, fpTvDiscount, fpMcvMultipayInfo, tvOtherBills, binding_fpVMultipayHtmlMessage, binding_fpVPayHtmlMessage, fpFLPartialPrice, fpEtInput, fpFlPayWidget, fpTvInfoMessage, fpTvCheckRequisites, fpTvHintMessage, fpTvHintButtonText, fpAdbPayProgress, fpTvRedirect, fpBtnPay, ibFirstPay, ibSecondPay, fpIbGpayButton, fpIbSpayButton, fpFlYandexPayButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the message reads like
    // Missing required view with ID: followed by the package, then id/fpTvComment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
