/*
 * Gives typed access to the fns_payment layout, whose LinearLayout root holds one TextView and two
 * PaymentParamView children. Both inflate overloads end in bind. bind looks the three views up in
 * a fixed order and calls the private constructor only when all are found, so a built binding
 * never has a null field, and getRoot hands back the same LinearLayout that bind received.
 */
package ru.obvera.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import ru.obvera.payment.view.PaymentParamView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.String;
import ru.obvera.payment.R;

/**
 * A view binding for R.layout.fns_payment. Provides type safe access to views.
 */
public final class FnsPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fpfTvPaymentName;

  @NonNull
  public final PaymentParamView fpfTvPaymentAmount;

  @NonNull
  public final PaymentParamView fpfTvPaymentFee;

  private FnsPaymentBinding(@NonNull LinearLayout rootView, @NonNull TextView fpfTvPaymentName, @NonNull PaymentParamView fpfTvPaymentAmount, @NonNull PaymentParamView fpfTvPaymentFee) {
    this.rootView = rootView;
    this.fpfTvPaymentName = fpfTvPaymentName;
    this.fpfTvPaymentAmount = fpfTvPaymentAmount;
    this.fpfTvPaymentFee = fpfTvPaymentFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FnsPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FnsPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the parent only supplies layout parameters and the
    // result is the layout's own root rather than the parent; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.fns_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FnsPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out reports the first missing view in this order;
    // if amount and fee are both absent, the message names fpf_tv_payment_amount because it is
    // checked first.
    missingId: {
      id = R.id.fpf_tv_payment_name;
      TextView fpfTvPaymentName = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvPaymentName == null) {
        break missingId;
      }

      id = R.id.fpf_tv_payment_amount;
      PaymentParamView fpfTvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.fpf_tv_payment_fee;
      PaymentParamView fpfTvPaymentFee = ViewBindings.findChildViewById(rootView, id);
      if (fpfTvPaymentFee == null) {
        break missingId;
      }

      return new FnsPaymentBinding((LinearLayout) rootView, fpfTvPaymentName, fpfTvPaymentAmount, fpfTvPaymentFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
