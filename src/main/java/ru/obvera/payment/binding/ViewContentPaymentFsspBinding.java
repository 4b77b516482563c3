/*
 * Binds a content layout made of eight PaymentParamView rows under a LinearLayout root, one row
 * per field from title through bill number. inflate creates the tree detached and calls bind,
 * which resolves the rows by id in field order. Only when all eight are found does the private
 * constructor run, so every public field is non-null. The first id not found stops the search and
 * is reported by resource name in a NullPointerException.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;
import ru.obvera.payment.view.PaymentParamView;

/**
 * A view binding for R.layout.view_content_payment_fssp. Provides type safe access to views.
 */
public final class ViewContentPaymentFsspBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every row field shares the PaymentParamView type, so the rows differ only by the id they were
   * found under.
   */
  @NonNull
  public final PaymentParamView vcpfPpvTitle;

  @NonNull
  public final PaymentParamView vcpfPpvProceeding;

  @NonNull
  public final PaymentParamView vcpfPpvReason;

  @NonNull
  public final PaymentParamView vcpfPpvDocument;

  @NonNull
  public final PaymentParamView vcpfPpvPerformer;

  @NonNull
  public final PaymentParamView vcpfPpvAddress;

  @NonNull
  public final PaymentParamView vcpfPpvComment;

  @NonNull
  public final PaymentParamView vcpfPpvBillNumber;

  /**
   * Private: instances come only from bind, which has already checked every argument.
   */
  private ViewContentPaymentFsspBinding(@NonNull LinearLayout rootView, @NonNull PaymentParamView vcpfPpvTitle, @NonNull PaymentParamView vcpfPpvProceeding, @NonNull PaymentParamView vcpfPpvReason, @NonNull PaymentParamView vcpfPpvDocument, @NonNull PaymentParamView vcpfPpvPerformer, @NonNull PaymentParamView vcpfPpvAddress, @NonNull PaymentParamView vcpfPpvComment, @NonNull PaymentParamView vcpfPpvBillNumber) {
    this.rootView = rootView;
    this.vcpfPpvTitle = vcpfPpvTitle;
    this.vcpfPpvProceeding = vcpfPpvProceeding;
    this.vcpfPpvReason = vcpfPpvReason;
    this.vcpfPpvDocument = vcpfPpvDocument;
    this.vcpfPpvPerformer = vcpfPpvPerformer;
    this.vcpfPpvAddress = vcpfPpvAddress;
    this.vcpfPpvComment = vcpfPpvComment;
    this.vcpfPpvBillNumber = vcpfPpvBillNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContentPaymentFsspBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContentPaymentFsspBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be generated against it, yet
    // attachment waits for the explicit addView.
    View root = inflater.inflate(R.layout.view_content_payment_fssp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContentPaymentFsspBinding bind(@NonNull View rootView) {
    int id;
    // With eight lookups, the break-to-label pattern keeps one throw site. id is reassigned before
    // each lookup so it always names the view that failed; for example, a layout lacking only the
    // comment row gets past six checks and reports vcpf_ppv_comment.
    missingId: {
      id = R.id.vcpf_ppv_title;
      PaymentParamView vcpfPpvTitle = ViewBindings.findChildViewById(rootView, id);
      if (vcpfPpvTitle == null) {
        break missingId;
      }

      id = R.id.vcpf_ppv_proceeding;
      PaymentParamView vcpfPpvProceeding = ViewBindings.findChildViewById(rootView, id);
      if (vcpfPpvProceeding == null) {
        break missingId;
      }

      id = R.id.vcpf_ppv_reason;
      PaymentParamView vcpfPpvReason = ViewBindings.findChildViewById(rootView, id);
      if (vcpfPpvReason == null) {
        break missingId;
      }

      id = R.id.vcpf_ppv_document;
      PaymentParamView vcpfPpvDocument = ViewBindings.findChildViewById(rootView, id);
      if (vcpfPpvDocument == null) {
        break missingId;
      }

      id = R.id.vcpf_ppv_performer;
      PaymentParamView vcpfPpvPerformer = ViewBindings.findChildViewById(rootView, id);
      if (vcpfPpvPerformer == null) {
        break missingId;
      }

      id = R.id.vcpf_ppv_address;
      PaymentParamView vcpfPpvAddress = ViewBindings.findChildViewById(rootView, id);
      if (vcpfPpvAddress == null) {
        break missingId;
      }

      id = R.id.vcpf_ppv_comment;
      PaymentParamView vcpfPpvComment = ViewBindings.findChildViewById(rootView, id);
      if (vcpfPpvComment == null) {
        break missingId;
      }

      id = R.id.vcpf_ppv_bill_number;
      PaymentParamView vcpfPpvBillNumber = ViewBindings.findChildViewById(rootView, id);
      if (vcpfPpvBillNumber == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws ClassCastException if the layout's top element is of
      // another class.
      return new ViewContentPaymentFsspBinding((LinearLayout) rootView, vcpfPpvTitle, vcpfPpvProceeding, vcpfPpvReason, vcpfPpvDocument, vcpfPpvPerformer, vcpfPpvAddress, vcpfPpvComment, vcpfPpvBillNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used for a missing view; the message is the only place the failing
    // id appears.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
