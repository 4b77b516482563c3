/*
 * Gives typed access to the pay_widget layout: a LinearLayout root with nineteen children. Among
 * them are a frame container, linear and constraint layouts, text views for titles, amounts,
 * comment, date, overpayment and receipts, an avatar image, a PaymentButton from the UI kit
 * package, and two included sub-layouts wrapped as LayoutOuterPayStubBinding and
 * ItemBillErrorBinding. Both inflate overloads end in bind, which checks the ids in declaration
 * order and binds each included view as soon as it is found. The nested binds come last, so every
 * plain view is checked before either of them runs.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.uikit.view.control.button.PaymentButton;

/**
 * A view binding for R.layout.pay_widget. Provides type safe access to views.
 */
public final class PayWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed root to LinearLayout, so a different root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fopwFlContainer;

  /**
   * fopwLlReadyPay and fopwGpPayArea are both LinearLayout; their ids are looked up separately,
   * and neither is the root.
   */
  @NonNull
  public final LinearLayout fopwLlReadyPay;

  @NonNull
  public final TextView fopwTvReadyPayTitle;

  @NonNull
  public final TextView fopwTvReadyPayTitleFrom;

  @NonNull
  public final TextView fopwTvReadyPayBillUnidentified;

  @NonNull
  public final TextView fopwTvReadyPayBillAmount;

  @NonNull
  public final TextView fopwTvReadyPayBillComment;

  @NonNull
  public final ImageView fopwIvReadyPayBillAvatar;

  @NonNull
  public final TextView fopwTvPayDate;

  @NonNull
  public final TextView fopwTvReadyPayOriginalAmount;

  /**
   * A ConstraintLayout from androidx; the view under fopw_cl_overpayment_container must be one, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout fopwClOverpaymentContainer;

  @NonNull
  public final TextView fopwTvOverpaymentTitle;

  @NonNull
  public final TextView fopwTvOverpaymentDescription;

  @NonNull
  public final LinearLayout fopwGpPayArea;

  @NonNull
  public final TextView fopwTvReceipt;

  @NonNull
  public final TextView fopwTvPaidDownloadReceipt;

  /**
   * This id uses the fgd_ prefix, not fopw_ like every other id in the layout, so a search by the
   * fopw prefix misses it.
   */
  @NonNull
  public final PaymentButton fgdPbPay;

  /**
   * Despite the name, this holds the binding built from the view under fopw_stub, ready as soon as
   * bind returns.
   */
  @NonNull
  public final LayoutOuterPayStubBinding fopwStub;

  /**
   * An ItemBillErrorBinding built from the view under fopw_error_container, not the container view
   * itself.
   */
  @NonNull
  public final ItemBillErrorBinding fopwErrorContainer;

  /**
   * Twenty positional parameters, eleven of them TextView; bind must pass them in exactly this
   * order, because a swapped pair would still compile and wire the wrong text.
   */
  private PayWidgetBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fopwFlContainer, @NonNull LinearLayout fopwLlReadyPay, @NonNull TextView fopwTvReadyPayTitle, @NonNull TextView fopwTvReadyPayTitleFrom, @NonNull TextView fopwTvReadyPayBillUnidentified, @NonNull TextView fopwTvReadyPayBillAmount, @NonNull TextView fopwTvReadyPayBillComment, @NonNull ImageView fopwIvReadyPayBillAvatar, @NonNull TextView fopwTvPayDate, @NonNull TextView fopwTvReadyPayOriginalAmount, @NonNull ConstraintLayout fopwClOverpaymentContainer, @NonNull TextView fopwTvOverpaymentTitle, @NonNull TextView fopwTvOverpaymentDescription, @NonNull LinearLayout fopwGpPayArea, @NonNull TextView fopwTvReceipt, @NonNull TextView fopwTvPaidDownloadReceipt, @NonNull PaymentButton fgdPbPay, @NonNull LayoutOuterPayStubBinding fopwStub, @NonNull ItemBillErrorBinding fopwErrorContainer) {
    this.rootView = rootView;
    this.fopwFlContainer = fopwFlContainer;
    this.fopwLlReadyPay = fopwLlReadyPay;
    this.fopwTvReadyPayTitle = fopwTvReadyPayTitle;
    this.fopwTvReadyPayTitleFrom = fopwTvReadyPayTitleFrom;
    this.fopwTvReadyPayBillUnidentified = fopwTvReadyPayBillUnidentified;
    this.fopwTvReadyPayBillAmount = fopwTvReadyPayBillAmount;
    this.fopwTvReadyPayBillComment = fopwTvReadyPayBillComment;
    this.fopwIvReadyPayBillAvatar = fopwIvReadyPayBillAvatar;
    this.fopwTvPayDate = fopwTvPayDate;
    this.fopwTvReadyPayOriginalAmount = fopwTvReadyPayOriginalAmount;
    this.fopwClOverpaymentContainer = fopwClOverpaymentContainer;
    this.fopwTvOverpaymentTitle = fopwTvOverpaymentTitle;
    this.fopwTvOverpaymentDescription = fopwTvOverpaymentDescription;
    this.fopwGpPayArea = fopwGpPayArea;
    this.fopwTvReceipt = fopwTvReceipt;
    this.fopwTvPaidDownloadReceipt = fopwTvPaidDownloadReceipt;
    this.fgdPbPay = fgdPbPay;
    this.fopwStub = fopwStub;
    this.fopwErrorContainer = fopwErrorContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root has no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.pay_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is set before its lookup, so a break leaves id naming the first missing view;
    // snake_case ids map to camelCase locals, as fopw_tv_pay_date does to fopwTvPayDate.
    missingId: {
      id = R.id.fopw_fl_container;
      FrameLayout fopwFlContainer = ViewBindings.findChildViewById(rootView, id);
      if (fopwFlContainer == null) {
        break missingId;
      }

      id = R.id.fopw_ll_ready_pay;
      LinearLayout fopwLlReadyPay = ViewBindings.findChildViewById(rootView, id);
      if (fopwLlReadyPay == null) {
        break missingId;
      }

      id = R.id.fopw_tv_ready_pay_title;
      TextView fopwTvReadyPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvReadyPayTitle == null) {
        break missingId;
      }

      id = R.id.fopw_tv_ready_pay_title_from;
      TextView fopwTvReadyPayTitleFrom = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvReadyPayTitleFrom == null) {
        break missingId;
      }

      id = R.id.fopw_tv_ready_pay_bill_unidentified;
      TextView fopwTvReadyPayBillUnidentified = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvReadyPayBillUnidentified == null) {
        break missingId;
      }

      id = R.id.fopw_tv_ready_pay_bill_amount;
      TextView fopwTvReadyPayBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvReadyPayBillAmount == null) {
        break missingId;
      }

      id = R.id.fopw_tv_ready_pay_bill_comment;
      TextView fopwTvReadyPayBillComment = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvReadyPayBillComment == null) {
        break missingId;
      }

      id = R.id.fopw_iv_ready_pay_bill_avatar;
      ImageView fopwIvReadyPayBillAvatar = ViewBindings.findChildViewById(rootView, id);
      if (fopwIvReadyPayBillAvatar == null) {
        break missingId;
      }

      id = R.id.fopw_tv_pay_date;
      TextView fopwTvPayDate = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvPayDate == null) {
        break missingId;
      }

      id = R.id.fopw_tv_ready_pay_original_amount;
      TextView fopwTvReadyPayOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvReadyPayOriginalAmount == null) {
        break missingId;
      }

      id = R.id.fopw_cl_overpayment_container;
      ConstraintLayout fopwClOverpaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fopwClOverpaymentContainer == null) {
        break missingId;
      }

      id = R.id.fopw_tv_overpayment_title;
      TextView fopwTvOverpaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvOverpaymentTitle == null) {
        break missingId;
      }

      id = R.id.fopw_tv_overpayment_description;
      TextView fopwTvOverpaymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvOverpaymentDescription == null) {
        break missingId;
      }

      id = R.id.fopw_gp_pay_area;
      LinearLayout fopwGpPayArea = ViewBindings.findChildViewById(rootView, id);
      if (fopwGpPayArea == null) {
        break missingId;
      }

      id = R.id.fopw_tv_receipt;
      TextView fopwTvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvReceipt == null) {
        break missingId;
      }

      id = R.id.fopw_tv_paid_download_receipt;
      TextView fopwTvPaidDownloadReceipt = ViewBindings.findChildViewById(rootView, id);
      if (fopwTvPaidDownloadReceipt == null) {
        break missingId;
      }

      // Assigned to PaymentButton, so the view under fgd_pb_pay must be that class or a subclass.
      id = R.id.fgd_pb_pay;
      PaymentButton fgdPbPay = ViewBindings.findChildViewById(rootView, id);
      if (fgdPbPay == null) {
        break missingId;
      }

      id = R.id.fopw_stub;
      // Found as a plain View so it can be passed to the nested binding below.
      View fopwStubView = ViewBindings.findChildViewById(rootView, id);
      if (fopwStubView == null) {
        break missingId;
      }
      // Runs only after all seventeen plain views were found; an exception from this bind is not
      // caught by the block and skips the message below.
      LayoutOuterPayStubBinding fopwStub = LayoutOuterPayStubBinding.bind(fopwStubView);

      id = R.id.fopw_error_container;
      View fopwErrorContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fopwErrorContainerView == null) {
        break missingId;
      }
      // Last lookup; reaching the next line means both nested binds returned normally.
      ItemBillErrorBinding fopwErrorContainer = ItemBillErrorBinding.bind(fopwErrorContainerView);

      // The nested bindings go in the last two slots, after the PaymentButton, matching the
      // constructor order.
      return new PayWidgetBinding((LinearLayout) rootView, fopwFlContainer, fopwLlReadyPay, fopwTvReadyPayTitle, fopwTvReadyPayTitleFrom, fopwTvReadyPayBillUnidentified, fopwTvReadyPayBillAmount, fopwTvReadyPayBillComment, fopwIvReadyPayBillAvatar, fopwTvPayDate, fopwTvReadyPayOriginalAmount, fopwClOverpaymentContainer, fopwTvOverpaymentTitle, fopwTvOverpaymentDescription, fopwGpPayArea, fopwTvReceipt, fopwTvPaidDownloadReceipt, fgdPbPay, fopwStub, fopwErrorContainer);
    }
    // Builds the full resource name of the failing id for the message, for example one ending in
    // id/fopw_tv_receipt when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
