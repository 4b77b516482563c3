/*
 * Binds the duty payment details layout: a LinearLayout root with one title TextView and five
 * PaymentParamView rows. inflate builds the tree and delegates to bind, which finds each view by
 * id in field order. bind constructs the instance only when all six are present; otherwise it
 * throws naming the first absent id. The public fields are final references into that one view
 * tree.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.payment.view.PaymentParamView;

/**
 * A view binding for R.layout.state_duty_payment. Provides type safe access to views.
 */
public final class StateDutyPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpsdTvDutyTitle;

  /**
   * Rows use the custom PaymentParamView; findChildViewById takes its type from the assignment, so
   * a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final PaymentParamView fpsdPpvDocumentTitle;

  @NonNull
  public final PaymentParamView fpsdPpvByOrder;

  @NonNull
  public final PaymentParamView fpsdPpvDocumentNumber;

  @NonNull
  public final PaymentParamView fpsdPpvBillNumber;

  @NonNull
  public final PaymentParamView fpsdPpvDueDate;

  private StateDutyPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView fpsdTvDutyTitle, @NonNull PaymentParamView fpsdPpvDocumentTitle, @NonNull PaymentParamView fpsdPpvByOrder, @NonNull PaymentParamView fpsdPpvDocumentNumber, @NonNull PaymentParamView fpsdPpvBillNumber, @NonNull PaymentParamView fpsdPpvDueDate) {
    this.rootView = rootView;
    this.fpsdTvDutyTitle = fpsdTvDutyTitle;
    this.fpsdPpvDocumentTitle = fpsdPpvDocumentTitle;
    this.fpsdPpvByOrder = fpsdPpvByOrder;
    this.fpsdPpvDocumentNumber = fpsdPpvDocumentNumber;
    this.fpsdPpvBillNumber = fpsdPpvBillNumber;
    this.fpsdPpvDueDate = fpsdPpvDueDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateDutyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateDutyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.state_duty_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateDutyPaymentBinding bind(@NonNull View rootView) {
    int id;
    // The label block lets any null lookup jump to the shared throw with id set to the failing
    // view.
    missingId: {
      id = R.id.fpsd_tv_duty_title;
      TextView fpsdTvDutyTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpsdTvDutyTitle == null) {
        break missingId;
      }

      id = R.id.fpsd_ppv_document_title;
      PaymentParamView fpsdPpvDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (fpsdPpvDocumentTitle == null) {
        break missingId;
      }

      id = R.id.fpsd_ppv_by_order;
      PaymentParamView fpsdPpvByOrder = ViewBindings.findChildViewById(rootView, id);
      if (fpsdPpvByOrder == null) {
        break missingId;
      }

      id = R.id.fpsd_ppv_document_number;
      PaymentParamView fpsdPpvDocumentNumber = ViewBindings.findChildViewById(rootView, id);
      if (fpsdPpvDocumentNumber == null) {
        break missingId;
      }

      id = R.id.fpsd_ppv_bill_number;
      PaymentParamView fpsdPpvBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (fpsdPpvBillNumber == null) {
        break missingId;
      }

      id = R.id.fpsd_ppv_due_date;
      PaymentParamView fpsdPpvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (fpsdPpvDueDate == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; another root type throws
      // ClassCastException here.
      return new StateDutyPaymentBinding((LinearLayout) rootView, fpsdTvDutyTitle, fpsdPpvDocumentTitle, fpsdPpvByOrder, fpsdPpvDocumentNumber, fpsdPpvBillNumber, fpsdPpvDueDate);
    }
    // The message carries the id's resource name rather than its integer value, which is easier to
    // match to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
