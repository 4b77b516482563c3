/*
 * Binds the payment_error layout: the inflate overloads create the view tree and pass its root to
 * bind, which looks up thirteen required ids under that root in a fixed order and stores each view
 * in a public final field. The first absent id ends the search and is named in a
 * NullPointerException, so a returned binding never holds a null field. The root itself must be a
 * LinearLayout, since bind casts it to that type.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.payment_error. Provides type safe access to views.
 */
public final class PaymentErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar fpeToolbar;

  @NonNull
  public final TextView fpeTvFragmentTitle;

  /**
   * Typed as LinearLayout, so the view under fpe_mcv_payment_info must be a LinearLayout or a
   * subclass; the same holds for fpeMcvMultipaymentInfo.
   */
  @NonNull
  public final LinearLayout fpeMcvPaymentInfo;

  @NonNull
  public final TextView fpeTvTitle;

  @NonNull
  public final TextView fpeTvDate;

  @NonNull
  public final TextView fpeTvAmount;

  @NonNull
  public final LinearLayout fpeMcvMultipaymentInfo;

  /**
   * Unlike its neighbours, this field's id, payment_info_text, has no fpe_ prefix, and it is
   * looked up under that exact name.
   */
  @NonNull
  public final TextView paymentInfoText;

  @NonNull
  public final TextView fpeTvMultipayAmount;

  @NonNull
  public final TextView fpeTvWarning;

  @NonNull
  public final TextView fpeTvPso;

  @NonNull
  public final Button fpeBtnRetry;

  @NonNull
  public final Button fpeBtnClose;

  /**
   * Private; only bind calls it, after every argument has been checked for null.
   */
  private PaymentErrorBinding(@NonNull LinearLayout rootView, @NonNull Toolbar fpeToolbar, @NonNull TextView fpeTvFragmentTitle, @NonNull LinearLayout fpeMcvPaymentInfo, @NonNull TextView fpeTvTitle, @NonNull TextView fpeTvDate, @NonNull TextView fpeTvAmount, @NonNull LinearLayout fpeMcvMultipaymentInfo, @NonNull TextView paymentInfoText, @NonNull TextView fpeTvMultipayAmount, @NonNull TextView fpeTvWarning, @NonNull TextView fpeTvPso, @NonNull Button fpeBtnRetry, @NonNull Button fpeBtnClose) {
    this.rootView = rootView;
    this.fpeToolbar = fpeToolbar;
    this.fpeTvFragmentTitle = fpeTvFragmentTitle;
    this.fpeMcvPaymentInfo = fpeMcvPaymentInfo;
    this.fpeTvTitle = fpeTvTitle;
    this.fpeTvDate = fpeTvDate;
    this.fpeTvAmount = fpeTvAmount;
    this.fpeMcvMultipaymentInfo = fpeMcvMultipaymentInfo;
    this.paymentInfoText = paymentInfoText;
    this.fpeTvMultipayAmount = fpeTvMultipayAmount;
    this.fpeTvWarning = fpeTvWarning;
    this.fpeTvPso = fpeTvPso;
    this.fpeBtnRetry = fpeBtnRetry;
    this.fpeBtnClose = fpeBtnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, which leaves the caller to add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root, not parent, which is what
    // bind needs; parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.payment_error, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentErrorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the error path with id left holding the id
    // that was not found.
    missingId: {
      id = R.id.fpe_toolbar;
      // The result is cast to Toolbar on assignment, so a view of another type under this id
      // throws ClassCastException instead of being reported missing.
      Toolbar fpeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fpeToolbar == null) {
        break missingId;
      }

      id = R.id.fpe_tv_fragment_title;
      TextView fpeTvFragmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpeTvFragmentTitle == null) {
        break missingId;
      }

      id = R.id.fpe_mcv_payment_info;
      LinearLayout fpeMcvPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (fpeMcvPaymentInfo == null) {
        break missingId;
      }

      id = R.id.fpe_tv_title;
      TextView fpeTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpeTvTitle == null) {
        break missingId;
      }

      id = R.id.fpe_tv_date;
      TextView fpeTvDate = ViewBindings.findChildViewById(rootView, id);
      if (fpeTvDate == null) {
        break missingId;
      }

      id = R.id.fpe_tv_amount;
      TextView fpeTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (fpeTvAmount == null) {
        break missingId;
      }

      id = R.id.fpe_mcv_multipayment_info;
      LinearLayout fpeMcvMultipaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (fpeMcvMultipaymentInfo == null) {
        break missingId;
      }

      id = R.id.payment_info_text;
      TextView paymentInfoText = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoText == null) {
        break missingId;
      }

      id = R.id.fpe_tv_multipay_amount;
      TextView fpeTvMultipayAmount = ViewBindings.findChildViewById(rootView, id);
      if (fpeTvMultipayAmount == null) {
        break missingId;
      }

      id = R.id.fpe_tv_warning;
      TextView fpeTvWarning = ViewBindings.findChildViewById(rootView, id);
      if (fpeTvWarning == null) {
        break missingId;
      }

      id = R.id.fpe_tv_pso;
      TextView fpeTvPso = ViewBindings.findChildViewById(rootView, id);
      if (fpeTvPso == null) {
        break missingId;
      }

      id = R.id.fpe_btn_retry;
      Button fpeBtnRetry = ViewBindings.findChildViewById(rootView, id);
      if (fpeBtnRetry == null) {
        break missingId;
      }

      id = R.id.fpe_btn_close;
      Button fpeBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (fpeBtnClose == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups have succeeded; casting rootView to LinearLayout
      // throws ClassCastException for any other root type.
      return new PaymentErrorBinding((LinearLayout) rootView, fpeToolbar, fpeTvFragmentTitle, fpeMcvPaymentInfo, fpeTvTitle, fpeTvDate, fpeTvAmount, fpeMcvMultipaymentInfo, paymentInfoText, fpeTvMultipayAmount, fpeTvWarning, fpeTvPso, fpeBtnRetry, fpeBtnClose);
    }
    // Example: if fpe_tv_warning is missing, id equals R.id.fpe_tv_warning here and the message
    // carries that resource's full name; fpe_tv_pso and both buttons are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
